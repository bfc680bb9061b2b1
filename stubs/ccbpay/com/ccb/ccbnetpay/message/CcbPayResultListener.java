// Plain stand-in for the CCB pay SDK's CcbPayResultListener: the outcome of a payment.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String message);
}
