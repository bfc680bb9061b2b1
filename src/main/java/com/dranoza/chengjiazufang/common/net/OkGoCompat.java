/*
 * Static helpers that send OkGo GET and POST requests. Each method first binds the callback to a
 * Context or Fragment through handleCallback, then builds the request with headers from
 * getHttpHeaders, attaches either form params or a JSON string body, and calls execute, which runs
 * the request asynchronously and reports through that same callback. Headers come from the shared
 * static listener, so setListener must be called before requests that need headers; until then
 * each request carries an empty header set.
 */
package com.dranoza.chengjiazufang.common.net;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dranoza.chengjiazufang.common.net.callback.HttpProgressCallback;
import com.dranoza.chengjiazufang.common.net.callback.OtherCallback;
import com.dranoza.chengjiazufang.common.net.callback.QGFCallback;
import com.dranoza.chengjiazufang.common.net.callback.QGFListCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each chain casts back to raw GetRequest or PostRequest between builder calls, and the
 * suppression covers those raw casts.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class OkGoCompat {

    // JSON 请求类型
    public static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";

    // Static and shared by every request, so one setListener call affects all later requests; null
    // means no headers are supplied.
    private static OkGoListener listener;

    public static OkGoListener getListener() {
        return listener;
    }

    // Passing null makes every later request send an empty header set.
    public static void setListener(OkGoListener listener) {
        OkGoCompat.listener = listener;
    }

    // GET with form params and a QGFCallback result; the callback receives the context before
    // execute starts the request.
    public static <D> void get(Context context, String url, HttpParams params, QGFCallback<D> callback) {
        handleCallback(context, callback);
        ((GetRequest) ((GetRequest) OkGo.get(url).headers(getHttpHeaders(context))).params(params)).execute(callback);
    }

    // The fragment is handed to the callback first, then requireContext throws
    // IllegalStateException if the fragment is not attached, so in that case the callback is bound
    // but no request is sent.
    public static <D> void get(Fragment fragment, String url, HttpParams params, QGFCallback<D> callback) {
        handleCallback(fragment, callback);
        ((GetRequest) ((GetRequest) OkGo.get(url).headers(getHttpHeaders(fragment.requireContext()))).params(params)).execute(callback);
    }

    // An OtherCallback makes HttpBaseCallback parse the whole body straight into the callback's
    // type argument instead of rebuilding a code, message and data envelope.
    public static <D> void getOther(Context context, String url, HttpParams params, OtherCallback<D> callback) {
        handleCallback(context, callback);
        ((GetRequest) ((GetRequest) OkGo.get(url).headers(getHttpHeaders(context))).params(params)).execute(callback);
    }

    public static <D> void getOther(Fragment fragment, String url, HttpParams params, OtherCallback<D> callback) {
        handleCallback(fragment, callback);
        ((GetRequest) ((GetRequest) OkGo.get(url).headers(getHttpHeaders(fragment.requireContext()))).params(params)).execute(callback);
    }

    // A QGFListCallback makes HttpBaseCallback build a BaseResultPageBean with code, message,
    // count and a list of items.
    public static <D> void getPageList(Context context, String url, HttpParams params, QGFListCallback<D> callback) {
        handleCallback(context, callback);
        ((GetRequest) ((GetRequest) OkGo.get(url).headers(getHttpHeaders(context))).params(params)).execute(callback);
    }

    public static <D> void getPageList(Fragment fragment, String url, HttpParams params, QGFListCallback<D> callback) {
        handleCallback(fragment, callback);
        ((GetRequest) ((GetRequest) OkGo.get(url).headers(getHttpHeaders(fragment.requireContext()))).params(params)).execute(callback);
    }

    // POST counterpart of get; params are attached through params, not as a JSON body.
    public static <D> void post(Context context, String url, HttpParams params, QGFCallback<D> callback) {
        handleCallback(context, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(context))).params(params)).execute(callback);
    }

    public static <D> void post(Fragment fragment, String url, HttpParams params, QGFCallback<D> callback) {
        handleCallback(fragment, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(fragment.requireContext()))).params(params)).execute(callback);
    }

    public static <D> void postOther(Context context, String url, HttpParams params, OtherCallback<D> callback) {
        handleCallback(context, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(context))).params(params)).execute(callback);
    }

    public static <D> void postOther(Fragment fragment, String url, HttpParams params, OtherCallback<D> callback) {
        handleCallback(fragment, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(fragment.requireContext()))).params(params)).execute(callback);
    }

    public static <D> void postPageList(Context context, String url, HttpParams params, QGFListCallback<D> callback) {
        handleCallback(context, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(context))).params(params)).execute(callback);
    }

    public static <D> void postPageList(Fragment fragment, String url, HttpParams params, QGFListCallback<D> callback) {
        handleCallback(fragment, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(fragment.requireContext()))).params(params)).execute(callback);
    }

    // Sends content as the raw body with the JSON media type instead of form params, so the caller
    // passes JSON that is already serialized.
    public static <D> void postPageListContent(Context context, String url, String content, QGFListCallback<D> callback) {
        handleCallback(context, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(context))).upRequestBody(RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), content))).execute(callback);
    }

    public static <D> void postPageListContent(Fragment fragment, String url, String content, QGFListCallback<D> callback) {
        handleCallback(fragment, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(fragment.requireContext()))).upRequestBody(RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), content))).execute(callback);
    }

    public static <D> void postContent(Context context, String url, String content, QGFCallback<D> callback) {
        handleCallback(context, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(context))).upRequestBody(RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), content))).execute(callback);
    }

    public static <D> void postContent(Fragment fragment, String url, String content, QGFCallback<D> callback) {
        handleCallback(fragment, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(fragment.requireContext()))).upRequestBody(RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), content))).execute(callback);
    }

    public static <D> void postOtherContent(Context context, String url, String content, OtherCallback<D> callback) {
        handleCallback(context, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(context))).upRequestBody(RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), content))).execute(callback);
    }

    public static <D> void postOtherContent(Fragment fragment, String url, String content, OtherCallback<D> callback) {
        handleCallback(fragment, callback);
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders(fragment.requireContext()))).upRequestBody(RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), content))).execute(callback);
    }

    // Returns the listener's headers, or a new empty HttpHeaders when no listener is set or it
    // returns null, so callers never get null.
    public static HttpHeaders getHttpHeaders(final Context context) {
        HttpHeaders httpHeaders = listener != null ? listener.getHttpHeaders() : null;
        return httpHeaders == null ? new HttpHeaders() : httpHeaders;
    }

    // Only one of the two overloads runs per request, so this class gives a callback either a
    // context or a fragment, not both.
    private static <D> void handleCallback(Context context, HttpProgressCallback<D> callback) {
        callback.setContext(context);
    }

    private static <D> void handleCallback(Fragment fragment, HttpProgressCallback<D> callback) {
        callback.setFragment(fragment);
    }

}
