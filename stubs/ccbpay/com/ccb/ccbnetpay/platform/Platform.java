// Plain stand-in for the CCB pay SDK's Platform: the billing stand-in. pay() never takes money; it
// reports the payment as not made (onFailed) on the main thread.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public abstract class Platform {
    public enum PayStyle {
        APP_OR_H5_PAY
    }

    static final String UNPAID = "未支付：支付服务不可用";

    final Activity activity;
    final CcbPayResultListener listener;
    final String params;

    Platform(Builder<?> builder) {
        this.activity = builder.activity;
        this.listener = builder.listener;
        this.params = builder.params;
    }

    public void pay() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailed(UNPAID);
            }
        });
    }

    public abstract static class Builder<B extends Builder<B>> {
        Activity activity;
        CcbPayResultListener listener;
        String params;

        @SuppressWarnings("unchecked")
        public B setActivity(Activity activity) {
            this.activity = activity;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setParams(String params) {
            this.params = params;
            return (B) this;
        }
    }
}
