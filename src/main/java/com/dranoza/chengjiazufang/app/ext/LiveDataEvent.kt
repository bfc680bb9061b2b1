package com.dranoza.chengjiazufang.app.ext

import androidx.lifecycle.MutableLiveData

/**
 * App-wide events observed by the tab fragments.
 */
object LiveDataEvent {
    val loginEvent = MutableLiveData<Boolean>()
}
