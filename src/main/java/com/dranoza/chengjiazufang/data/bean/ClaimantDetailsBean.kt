/*
 * Holds one detail response, with code, count and message strings around a Data record of
 * pictures, video and remark.
 */
package com.dranoza.chengjiazufang.data.bean

data class ClaimantDetailsBean(
    val code: String = "",
    val count: String = "",
    val `data`: Data = Data(),
    val message: String = ""
) {
    /**
     * Every field has a default, so a Data can be built with no arguments; applicant and
     * propertyName are untyped.
     */
    data class Data(
        val applicant: Any = Any(),
        val createTime: String = "",
        val id: String = "",
        val pictures: List<String> = listOf(),
        val propertyName: Any = Any(),
        val remark: String = "",
        val video: String = ""
    )
}
