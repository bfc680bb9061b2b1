package com.dranoza.chengjiazufang.data.bean

/**
 * Response of /app/home/recommendList: one page of rooms and whether more follow (1).
 */
data class RecommendListBean(
    val code: String = "",
    val message: String = "",
    val data: Data? = null
) {
    data class Data(
        val list: List<HousingBean>? = null,
        val hasMore: Int = 0
    )
}
