/*
 * Supplies an unbuilt OkHttpClient.Builder. It is preset with a file-backed cookie store under the
 * external cache directory, 15-second connect, read and write timeouts, and the header, logging
 * and login-expiry interceptors. Each call makes a new builder, so callers can add settings before
 * build.
 */
package com.dranoza.chengjiazufang.app.api

import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.net.interception.LogInterceptor
import me.hgj.mvvmhelper.net.interception.LoginOutInterceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore

object NetHttpClient {

    fun getDefaultOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .cookieJar(CookieStore(File(appContext.externalCacheDir, "RxHttpCookie")))
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(LoginOutInterceptor())//状态过期拦截
    }


}
