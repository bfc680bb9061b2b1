// Plain stand-in for the Baidu map SDK's BaiduMapSDKException: thrown by SDKInitializer.initialize.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
