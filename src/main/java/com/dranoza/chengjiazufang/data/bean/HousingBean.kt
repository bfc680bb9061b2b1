package com.dranoza.chengjiazufang.data.bean

/**
 * A room card of the home, search and map lists.
 */
data class HousingBean(
    val businessType: Int = 0,
    val roomId: Long = 0,
    val featureHousingType: Int = 0,
    val featureHousingTitle: String? = null,
    val property: String? = null,
    val buildingSpace: String? = null,
    val position: String? = null,
    val pricingMoney: String? = null,
    val url: String? = null
)
