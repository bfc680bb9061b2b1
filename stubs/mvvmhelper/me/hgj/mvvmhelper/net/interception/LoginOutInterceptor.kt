// Replacement for the unserved MvvmHelper library: watches for an expired login (HTTP 401) and logs
// it; the answer goes on to the caller unchanged.
package me.hgj.mvvmhelper.net.interception

import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

class LoginOutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) LogUtils.debugInfo("登录状态已过期: ${chain.request().url}")
        return response
    }
}
