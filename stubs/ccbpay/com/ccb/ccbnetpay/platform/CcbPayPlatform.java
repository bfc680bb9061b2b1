// Plain stand-in for the CCB pay SDK's CcbPayPlatform (CCB app or H5 payment): answers unpaid, see Platform.
package com.ccb.ccbnetpay.platform;

public class CcbPayPlatform extends Platform {
    final PayStyle payStyle;

    CcbPayPlatform(Builder builder) {
        super(builder);
        this.payStyle = builder.payStyle;
    }

    public static class Builder extends Platform.Builder<Builder> {
        PayStyle payStyle = PayStyle.APP_OR_H5_PAY;

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
