package com.dranoza.chengjiazufang.data.bean

/**
 * A facility of a room: its icon.
 */
data class HousingGoodsBean(val icon: String? = null)
