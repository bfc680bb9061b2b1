/*
 * Pairs a required heading with a list of elements that may be null.
 */
package com.dranoza.chengjiazufang.data.bean

data class TradingTip(
    val head: String,
    val list: List<ListElement>?,
)
