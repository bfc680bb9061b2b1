package com.dranoza.chengjiazufang.utils

object ConvertUtil {
    /** The text as a number, or the default when it is not one (empty, a lone ".", ...). */
    @JvmStatic
    fun convertToDouble(text: String?, default: Double): Double = text?.trim()?.toDoubleOrNull() ?: default
}
