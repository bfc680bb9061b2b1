package com.dranoza.chengjiazufang.data.bean

/**
 * Response of /app/home/cityList.
 */
class CityListBean(
    val code: String = "",
    val message: String = "",
    val data: Data? = null
) {
    class Data(val citys: List<CityBean> = ArrayList())
}
