package com.dranoza.chengjiazufang.data.bean

/**
 * A home shortcut: title, icon URL and its search type (-1 opens the map).
 */
data class DiamondBean(
    val title: String = "",
    val icon: String = "",
    val diamondsType: Int = 0
)
