package com.dranoza.chengjiazufang.common.net;

import android.content.Context;

import com.dranoza.chengjiazufang.data.repository.BaseHeaders;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * OkGo requests of the Java screens: a GET with query params or a POST with a JSON body, the headers
 * from BaseHeaders, the raw response text handed to an {@link HttpCallBack}.
 */
public class HttpUtils {

    public static HttpParams getHttpParams() {
        return new HttpParams();
    }

    public static void get(Context context, String url, HttpParams params, HttpCallBack callBack) {
        OkGo.<String>get(url).headers(BaseHeaders.getOkgoHeaders(context)).params(params).execute(stringCallBack(callBack));
    }

    public static void post(Context context, String url, String json, HttpCallBack callBack) {
        OkGo.<String>post(url).headers(BaseHeaders.getOkgoHeaders(context))
                .upRequestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json))
                .execute(stringCallBack(callBack));
    }

    private static StringCallBack stringCallBack(HttpCallBack callBack) {
        return new StringCallBack() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                callBack.Before();
            }

            @Override
            public void onSuccess(Response<String> response) {
                callBack.OnSucceess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                callBack.OnFailed();
            }

            @Override
            public void onFinish() {
                callBack.Finished();
            }
        };
    }
}
