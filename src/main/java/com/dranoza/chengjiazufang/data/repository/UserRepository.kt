/*
 * Builds the session HTTP calls for login, logout and fetching the logged-in user; each attaches
 * the shared headers and returns an Await<String> holding the raw response body for the caller to
 * parse.
 */
package com.dranoza.chengjiazufang.data.repository

import rxhttp.RxHttp
import rxhttp.toAwaitString
import rxhttp.wrapper.coroutines.Await

object UserRepository {

    val headers: Map<String, String> = BaseHeaders.getHeaders()

    // 登录
    fun login2(params: Map<String, Any> = mapOf()): Await<String> {
        return RxHttp.postJson("/app/user/doLogin")
            .addAllHeader(headers)
            .addAll(params)
            .toAwaitString()
    }

    // 登出
    fun loginOut(): Await<String> {
        return RxHttp.get("/app/user/logout")
            .addAllHeader(headers)
            .toAwaitString()
    }


    // get 获取登录用户信息
    fun getLoginUser(): Await<String> {
        return RxHttp.get("/app/user/getLoginUser")
            .addAllHeader(headers)
            .toAwaitString()
    }

}
