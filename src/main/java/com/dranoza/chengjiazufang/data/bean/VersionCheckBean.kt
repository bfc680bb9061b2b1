/*
 * Holds a version-check response: a code, count and message around per-platform content, version
 * strings and integer force flags, all defaulting to empty or zero.
 */
package com.dranoza.chengjiazufang.data.bean

data class VersionCheckBean(

    val code: String = "",
    val count: String = "",
    val data: Data = Data(),
    val message: String = ""
) {
    data class Data(
        val androidContent: String = "",
        val androidVersion: String = "",
        val iosContent: String = "",
        val iosVersion: String = "",
        val isAndroidForce: Int = 0,
        val isIosForce: Int = 0
    )
}
