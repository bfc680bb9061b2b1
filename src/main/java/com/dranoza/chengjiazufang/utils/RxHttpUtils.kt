/*
 * Wraps RxHttp calls. get returns a deferred GET parsed into ApiPagerResponse, get1 returns a GET
 * body as a string, and callAwait posts the username and password form to the login path.
 */
package com.dranoza.chengjiazufang.utils

import com.dranoza.chengjiazufang.data.response.ApiPagerResponse
import com.dranoza.chengjiazufang.data.response.UserInfo

import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.toAwaitString
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait

object RxHttpUtils {
    fun get(url: String): Await<ApiPagerResponse<Any>> {
        return RxHttp.get(url).toAwait()
    }

    /**
     * Runs the request synchronously, blocking the calling thread until the body arrives.
     */
    fun get1(url: String):String = RxHttp.get(url).executeString()

    fun callAwait(userName: String, password: String): CallAwait<UserInfo> {
        return RxHttp.postForm("/app/user/doLogin")
            .add("username",userName)
            .add("password",password).toAwait()
    }
}
