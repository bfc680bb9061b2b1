// Replacement for the unserved JsBridge library: a WebView whose page sends messages with
// window.WebViewJavascriptBridge.send(data, callbackName); the default handler takes each one on
// the main thread, and its answer goes to the page's function window[callbackName], if named.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String data, String callbackName) {
                post(() -> receive(data, callbackName));
            }
        }, "WebViewJavascriptBridge");
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    private void receive(String data, String callbackName) {
        if (defaultHandler == null) {
            return;
        }
        defaultHandler.handler(data, answer -> {
            if (callbackName != null && !callbackName.isEmpty()) {
                evaluateJavascript("window[" + JSONObject.quote(callbackName) + "]("
                        + JSONObject.quote(answer == null ? "" : answer) + ")", null);
            }
        });
    }
}
