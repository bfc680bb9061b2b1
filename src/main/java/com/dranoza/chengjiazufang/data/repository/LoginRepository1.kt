/*
 * Builds RxHttp requests for login, paged articles and the image code, each returned as an Await
 * that the caller awaits to get the parsed body.
 */
package com.dranoza.chengjiazufang.data.repository

import com.dranoza.chengjiazufang.data.response.ApiPagerResponse
import com.dranoza.chengjiazufang.data.response.ApiResponse
import com.dranoza.chengjiazufang.data.response.ImageCodeBean
import com.dranoza.chengjiazufang.data.response.UserInfo
import com.dranoza.chengjiazufang.utils.RxHttpUtils
import rxhttp.toAwait
import rxhttp.toAwaitString
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * RxHttp 请求数据仓库
 *
 */
object LoginRepository1 {
    /**
     * Sends both credentials as form fields and parses the reply straight into UserInfo, without
     * an ApiResponse wrapper.
     */
    fun login(
        userName: String,
        password: String
    ): Await<UserInfo> = RxHttp.postForm("/doLogin")
        .add("username", userName)
        .add("password", password)
        .toAwait<UserInfo>()

    private fun callAwait(
        userName: String,
        password: String
    ) = RxHttp.postForm("/doLogin")
        .add("username", userName)
        .add("password", password)
        .toAwait<UserInfo>()

    /**
     * pageIndex fills the %1$d placeholder, so page 2 requests article/list/2/json.
     */
    fun getList(
        pageIndex: Int,
    ): Await<ApiPagerResponse<Any>> = RxHttp.get("article/list/%1\$d/json", pageIndex)
        .toAwait<ApiPagerResponse<Any>>()

    fun getUserAuth(url: String): Await<ApiPagerResponse<Any>> = RxHttpUtils.get(url)

    /**
     * Same endpoint as the next two; here the ImageCodeBean sits inside ApiResponse, while
     * getImageCode1 parses it bare.
     */
    fun getImageCode(): Await<ApiResponse<ImageCodeBean>> = RxHttp.get("/app/getImageCode").toAwait<ApiResponse<ImageCodeBean>>()
    fun getImageCode1(): Await<ImageCodeBean> = RxHttp.get("/app/getImageCode").toAwait<ImageCodeBean>()

    /**
     * 返回字符串
     */
    fun getImageCodeStr(): Await<String> = RxHttp.get("/app/getImageCode").toAwaitString()
}
