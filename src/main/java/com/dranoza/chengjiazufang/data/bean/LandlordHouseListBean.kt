package com.dranoza.chengjiazufang.data.bean

/**
 * The landlord's houses (GET /app/my/landlord/getHouseList).
 */
data class LandlordHouseListBean(
    val code: String?,
    val message: String?,
    val data: Data?
) {
    data class Data(val houseList: List<LandlordHouseBean>?)
}
