/*
 * Builds the common request headers source, cityId, token, User-Agent and Content-Type from values
 * saved in one MMKV store. getHeaders fills a shared static map, while getOkgoHeaders builds a
 * fresh OkGo HttpHeaders on each call. Both re-read the store each time, so saved changes show up
 * on the next call.
 */
package com.dranoza.chengjiazufang.data.repository;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class BaseHeaders {
    /**
     * Shared by every getHeaders caller. Each call overwrites the same five keys and returns this
     * same map, so a caller that edits it changes what later callers get.
     */
    private static Map<String, String> headers = new HashMap<>();

    private static MMKV mmkv;


    public static Map<String, String> getHeaders() {
        mmkv = MMKV.mmkvWithID("app_mmkv_storage");

        headers.put("source", "Android");
        // Falls back to city id 20 when none is saved, and to empty strings for the token and the
        // User-Agent.
        headers.put("cityId", "" + mmkv.getInt("city_id", 20));
        headers.put("token", mmkv.getString("app_token", ""));


        headers.put("User-Agent", mmkv.getString("User_Agent", ""));
        headers.put("Content-Type", "application/json;charset=UTF-8");
        return headers;
    }

    public static HttpHeaders getOkgoHeaders(Context context) {
        mmkv = MMKV.mmkvWithID("app_mmkv_storage");
        HttpHeaders headers = new HttpHeaders();
        headers.put("source", "Android");
        headers.put("cityId", "" + mmkv.getInt("city_id", 20));
        headers.put("token", mmkv.getString("app_token", ""));


        headers.put("User-Agent", mmkv.getString("User_Agent", ""));
        headers.put("Content-Type", "application/json;charset=UTF-8");
        return headers;
    }

}
