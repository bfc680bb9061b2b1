// Replacement for the unserved JsBridge library: the handler of messages no other handler takes;
// it answers with the data it got.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(data);
        }
    }
}
