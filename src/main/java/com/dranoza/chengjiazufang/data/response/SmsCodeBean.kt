/*
 * Same envelope fields, with data as a plain String.
 */
package com.dranoza.chengjiazufang.data.response

data class SmsCodeBean(
    var code: String,
    var count: String,
    var data: String,
    var message: String
)
