package com.dranoza.chengjiazufang.data.bean

/**
 * The tenant's rooms (GET /app/bill/tenants/getRoomList).
 */
data class SiftRoomListBean(
    val code: String?,
    val message: String?,
    val data: Data?
) {
    data class Data(val list: List<SiftRoomBean>?)
}
