/*
 * Fetches the version-check string through HttpRepository and publishes it in versionCheckStr. The
 * value stays unset until versionCheck is called.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class MainVM : BaseViewModel() {

    // 版本检查结果
    val versionCheckStr = MutableLiveData<String>()

    /**
     * 检查新版本
     */
    fun versionCheck(){
        rxHttpRequest {
            // Setting value requires the main thread, so this relies on onRequest running there.
            // The log then reads back the value just stored.
            onRequest = {
                versionCheckStr.value = HttpRepository.getVersionCheck().await()
                LogUtils.debugInfo("versionCheck " + versionCheckStr.value.toString())
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "/app/version/update"
        }
    }

}
