/*
 * Builds the login-flow HTTP calls: image captcha, captcha check with SMS request, login SMS and
 * password change. Each attaches the shared headers, adds params as query (GET) or JSON body
 * (postJson), and returns an Await<String> of the raw response.
 */
package com.dranoza.chengjiazufang.data.repository

import rxhttp.RxHttp
import rxhttp.toAwaitString
import rxhttp.wrapper.coroutines.Await

object LoginRepository {

    /**
     * Read once when the object is first used; every request below reuses this same map.
     */
    val headers: Map<String, String> = BaseHeaders.getHeaders()

    // 获取图片验证码
    fun getImageCodeStr(): Await<String> {
        return RxHttp.get("/app/user/getImageCode")
            .addAllHeader(headers)
            .toAwaitString()
    }

    // 校验图片验证码并获取短信验证码
    fun checkImageCode(params: Map<String, Any> = mapOf()): Await<String> {
        return RxHttp.get("/app/user/getSmsCode")
            .addAllHeader(headers)
            .addAll(params)
            .toAwaitString()
    }

    // 修改密码
    fun updatePwd(params: Map<String, Any> = mapOf()): Await<String> {
        return RxHttp.postJson("/app/user/updatePwd")
            .addAllHeader(headers)
            .addAll(params)
            .toAwaitString()
    }

    // 发送验证码
    fun getSmsCode(params: Map<String, Any> = mapOf()): Await<String> {
        return RxHttp.get("/app/user/sendLoginSms")
            .addAllHeader(headers)
            .addAll(params)
            .toAwaitString()
    }
}
