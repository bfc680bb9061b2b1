package com.dranoza.chengjiazufang.data.bean

/**
 * A city of /app/home/cityList; isSelcet marks the chosen row on the city screen.
 */
class CityBean(
    val cityId: Int = 0,
    val cityName: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    var isSelcet: Boolean = false
)
