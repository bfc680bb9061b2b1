// Plain stand-in for the CCB pay SDK's CCBWXPayAPI: WeChat pay registration, which this billing stand-in
// has no use for, so init does nothing.
package com.ccb.ccbnetpay.platform;

import android.content.Context;

public class CCBWXPayAPI {
    private static final CCBWXPayAPI INSTANCE = new CCBWXPayAPI();

    private CCBWXPayAPI() {
    }

    public static CCBWXPayAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }
}
