/*
 * Pairs code, count and message strings with one nested Data; every field has a default, so
 * construction with no arguments works.
 */
package com.dranoza.chengjiazufang.data.bean

data class OrderAddBean(
    val code: String = "",
    val count: String = "",
    val data: Data = Data(),
    val message: String = ""
) {
    data class Data(
        val amount: String = "",
        val orderId: String = "",
        val productDesc: String = "",
        val productId: String = "",
        val productName: String = ""
    )
}
