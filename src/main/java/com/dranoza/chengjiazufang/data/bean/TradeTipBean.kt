/*
 * Holds a response with required code and message and optional data.
 */
package com.dranoza.chengjiazufang.data.bean

data class TradeTipBean(
    val code: String,
    val message: String,
    val data: Data?,
)
