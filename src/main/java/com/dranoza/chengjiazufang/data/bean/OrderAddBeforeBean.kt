/*
 * Wraps code, count and message with a Data holding a list of product entries that defaults to
 * empty.
 */
package com.dranoza.chengjiazufang.data.bean

data class OrderAddBeforeBean(
    val code: String = "",
    val count: String = "",
    val data: Data = Data(),
    val message: String = ""
) {
    data class Data(
        val infos: List<Info> = listOf()
    ) {
        data class Info(
            val priceDesc: String = "",
            val productId: String = "",
            val productName: String = "",
            var isSelect: Boolean =false
        )
    }
}
