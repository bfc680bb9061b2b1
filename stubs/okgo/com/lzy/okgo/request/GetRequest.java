// Replacement for the unserved OkGo library: a GET, params in the query string.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Appends each param value to the url's query; an invalid url throws.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                httpUrl.addQueryParameter(e.getKey(), value);
            }
        }
        return newBuilder().url(httpUrl.build()).get().build();
    }
}
