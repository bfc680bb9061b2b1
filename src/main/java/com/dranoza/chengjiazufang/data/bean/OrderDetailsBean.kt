/*
 * Holds one order's detail response; every field has a default, so missing values become empty
 * strings, zero or an empty Data.
 */
package com.dranoza.chengjiazufang.data.bean

/**
 * 订单详情
 */
data class OrderDetailsBean(
    val code: String = "",
    val count: String = "",
    val data: Data = Data(),
    val message: String = ""
) {
    /**
     * Status is a numeric code, and statusDesc carries its text.
     */
    data class Data(
        val amount: String = "", //支付金额，
        val bizOrderNo: String = "",  //订单交易号
        val orderId: String = "",  //订单编号
        val price: String = "", //购买单价
        val productId: String = "",  //商品id
        val productName: String = "", //商品标题
        val status: Int = 0,
        val statusDesc: String = "",
        val successTime: String = ""
    )
}
