/*
 * Same shape as LoginOutBean: code, count, message and nested Data.
 */
package com.dranoza.chengjiazufang.data.response

data class LoginUserInfo(
    var code: String,
    var count: String,
    var data: Data,
    var message: String
) {
    /**
     * Carries account, token and an Int userType.
     */
    data class Data(
        var account: String,
        var openId: Any,
        var token: String,
        var userType: Int
    )
}
