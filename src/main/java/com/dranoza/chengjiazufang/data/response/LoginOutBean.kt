/*
 * Groups code, count, message and a nested Data payload.
 */
package com.dranoza.chengjiazufang.data.response

data class LoginOutBean(
    var code: String,
    var count: String,
    var data: Data,
    var message: String
) {
    /**
     * openId accepts any non-null value.
     */
    data class Data(
        var account: String,
        var openId: Any,
        var token: String,
        var userType: Int
    )
}
