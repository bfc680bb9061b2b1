/*
 * Holds the success code as the text "200", which is compared as a string.
 */
package com.dranoza.chengjiazufang.common

/**
 * Description 请求状态码
 */
class HttpStatus {

    companion object {

        const val HttpSuccess: String = "200"
    }
}
