package com.dranoza.chengjiazufang.app.api

import com.dranoza.chengjiazufang.data.repository.BaseHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the common headers of BaseHeaders (source, cityId, token, User-Agent, Content-Type), read
 * at each request, on every request of the RxHttp client.
 */
class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        BaseHeaders.getHeaders().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
