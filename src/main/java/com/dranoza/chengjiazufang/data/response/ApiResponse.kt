/*
 * Generic wrapper pairing a data payload with errorCode/errorMsg and code/message status fields.
 */
package com.dranoza.chengjiazufang.data.response

data class ApiResponse<T>(
    var errorCode: Int = -1,
    var errorMsg: String = "",
    var data: T,
    var code:String="",
    var message:String="",
    var count:String=""
)
