/*
 * An OkGo callback whose result is the entire response body as a String, read with OkGo's
 * StringConvert.
 */
package com.dranoza.chengjiazufang.common.net;

import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import okhttp3.Response;

// 将响应解析为原始String的回调
public abstract class StringCallBack extends AbsCallback<String> {

    private static final String TAG = "StringCallBack";

    @Override
    public String convertResponse(Response response) throws Throwable {
        String s = null;
        try {
            // Any exception from reading the body is logged and then rethrown to the caller.
            s = new StringConvert().convertResponse(response);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "convertSuccess: 解析成String出错");
            response.close();
            throw e;
        }
        // The response is closed even when conversion fails. The failure is then rethrown.
        response.close();
        return s;
    }
}
