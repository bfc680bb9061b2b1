/*
 * Holds a response with required code and message, plus optional data and count.
 */
package com.dranoza.chengjiazufang.data.bean

data class TenantsAndLandlordBean(
    val code: String,
    val message: String,
    val data: Data?,
    val count: String?,
)
