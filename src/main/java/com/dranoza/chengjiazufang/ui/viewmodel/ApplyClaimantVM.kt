/*
 * Sends a claimant save request through HttpRepository and publishes the raw string reply in a
 * LiveData, which screens observe through the getter. Each reply is also logged.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ApplyClaimantVM : BaseViewModel() {

    private val saveClaimantJson = MutableLiveData<String>()
    fun getSaveClaimantJson(): MutableLiveData<String> {
        return saveClaimantJson
    }

    /**
     * Called with no argument, it sends an empty map. The LiveData is set only after the awaited
     * call returns inside onRequest.
     */
    fun saveClaimant(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                saveClaimantJson.value = HttpRepository.saveClaimant(params).await()
                Logger.d("saveClaimant ${saveClaimantJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "/app/my/landlord/claim/save"
        }
    }
}
