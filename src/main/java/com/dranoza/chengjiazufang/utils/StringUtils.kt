/*
 * True only for non-null text of one or more characters, so a string of spaces counts as not
 * empty.
 */
package com.dranoza.chengjiazufang.utils

object StringUtils {
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
