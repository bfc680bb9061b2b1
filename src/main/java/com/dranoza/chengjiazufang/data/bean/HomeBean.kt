package com.dranoza.chengjiazufang.data.bean

/**
 * Response of /app/home/getHome: the shortcut icons, the first page of rooms and the city.
 */
data class HomeBean(
    val code: String = "",
    val message: String = "",
    val data: Data? = null
) {
    data class Data(
        val diamonds: List<DiamondBean>? = null,
        val list: List<HousingBean>? = null,
        val city: City? = null
    )

    data class City(
        val cityId: Int = 0,
        val cityName: String = "",
        val longitude: Double = 0.0,
        val latitude: Double = 0.0
    )
}
