/*
 * Pairs a nullable string key with a nullable string value.
 */
package com.dranoza.chengjiazufang.data.bean

data class Body(
    val key: String?,
    val value: String?
)
