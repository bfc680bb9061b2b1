/*
 * Holds a list response whose code, count and message strings wrap a Data record carrying the
 * infos rows.
 */
package com.dranoza.chengjiazufang.data.bean

data class ClamantLisBean(
    val code: String = "",
    val count: String = "",
    val `data`: Data = Data(),
    val message: String = ""
) {
    data class Data(
        val infos: List<InfosBean> = listOf()
    ) {
        /**
         * One list row; status and statusName are separate strings, and every field defaults to
         * empty.
         */
        data class InfosBean(
            val createTime: String = "",
            val id: String = "",
            val propertyName: String = "",
            val remark: String = "",
            val status: String = "",
            val statusName: String = "",
            val storeName: String = ""
        )
    }
}
