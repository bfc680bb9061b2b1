// Replacement for the unserved MvvmHelper library: logs each request and its answer (debug only).
package me.hgj.mvvmhelper.net.interception

import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils.debugInfo("--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        LogUtils.debugInfo("<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
