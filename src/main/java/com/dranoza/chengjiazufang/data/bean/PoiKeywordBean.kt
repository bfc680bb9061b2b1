package com.dranoza.chengjiazufang.data.bean

/**
 * A keyword chip of the surroundings screen.
 */
data class PoiKeywordBean(val keyword: String, var isSelected: Boolean)
