/*
 * An RxHttp parser that reads each response body as an ApiResponse wrapping the caller's type
 * arguments and returns only its data. When the code is not SUCCESS_CODE1, it throws
 * ParseException with the server code and message, and RxHttp delivers that as the request's
 * error.
 */
package com.dranoza.chengjiazufang.app.api

import com.dranoza.chengjiazufang.data.response.ApiResponse
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * @Description:使用 ApiResponse<T> 解析响应，code 不为成功码时抛出 ParseException
 */
open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        //使用 ApiResponse<T> 直接当做类上的泛型构造器的参数
        val baseResponse =
            response.convertTo(ApiResponse::class, *types) as ApiResponse<T>
        //解析data
        val data = baseResponse.data
        //获取code
        val code = baseResponse.code
        //服务器返回的错误
        if (code != NetUrl.SUCCESS_CODE1) {
            //抛出异常，会回调给 RxHttp 异常返回结果中
            throw ParseException(code.toString(), baseResponse.message, response)
        }
        // Reached only when the code equals "200". A code such as "500" throws above instead.
        return data
    }

}
