package com.dranoza.chengjiazufang.utils

import java.math.BigDecimal
import java.math.RoundingMode

object BigDecimalUtils {
    /** v1 / v2 as decimal text with scale digits after the point, rounded half up. */
    @JvmStatic
    fun div(v1: String, v2: String, scale: Int): String =
        BigDecimal(v1).divide(BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString()
}
