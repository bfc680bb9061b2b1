package com.dranoza.chengjiazufang.data.bean

/**
 * A photo of the house details banner.
 */
data class BannerImageBean(val image: String)
