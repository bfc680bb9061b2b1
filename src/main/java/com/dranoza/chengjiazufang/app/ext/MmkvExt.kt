package com.dranoza.chengjiazufang.app.ext

import com.dranoza.chengjiazufang.data.annotation.ValueKey
import com.tencent.mmkv.MMKV

/**
 * The app's one store, the same id that BaseHeaders and the Java screens open.
 */
val mmkv: MMKV
    get() = MMKV.mmkvWithID(ValueKey.MMKV_APP_KEY)
