/*
 * Holds an order list response; every field, the infos list and each of its elements may be null.
 */
package com.dranoza.chengjiazufang.data.bean

/**
 * 订单列表
 */
data class OrderListBean(
    val code: String?,
    val count: String?,
    val data: Data?,
    val message: String?
) {
    data class Data(
        val infos: List<Info?>?
    ) {
        /**
         * These fields have no defaults, so each must be given, even if as null.
         */
        data class Info(
            val amount: String?,
            val orderId: String?,
            val price: String?,
            val productId: String?,
            val productName: String?,
            val status: Int?,
            val statusDesc: String?,
        )
    }
}
