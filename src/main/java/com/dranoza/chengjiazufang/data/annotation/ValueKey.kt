/*
 * Groups the string constants used as keys for stored app values.
 */
package com.dranoza.chengjiazufang.data.annotation

object ValueKey {
    const val MMKV_APP_KEY = "app_mmkv_storage"   //mmkv key

    //是否成功引导浏览
    const val isFirst = "app_is_first_open"
}
