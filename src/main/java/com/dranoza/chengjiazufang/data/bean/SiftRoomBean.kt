package com.dranoza.chengjiazufang.data.bean

/**
 * A tenant's room, cached as JSON under "tenantChangeHouse".
 */
class SiftRoomBean {
    var houseStatus: String? = null
    var roomName: String? = null
    var businessType: Int = 0
    var roomId: Long? = null
    var tenantsId: Long? = null
    var housingId: Long? = null
    var companyId: Long? = null
    var stewardPhone: String = ""
    var isSelected: Boolean = false
}
