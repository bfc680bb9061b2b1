/*
 * Loads one claimant's details through HttpRepository inside rxHttpRequest and exposes the
 * returned JSON string, unparsed, in claimantDetailsJson.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ClaimantDetailsVM :BaseViewModel(){


    val claimantDetailsJson = MutableLiveData<String?>()


    /**
     * The params map is passed unchanged to the repository; the LiveData is only updated after
     * await returns.
     */
    fun getClaimantDetails(params:Map<String,Any> = emptyMap()) {

        rxHttpRequest {
            onRequest = {
                claimantDetailsJson.value = HttpRepository.getClaimantDetails(params).await()
                Logger.d("getClaimantDetails "+claimantDetailsJson.value)

            }
            requestCode = "/app/my/landlord/claim/get"
            loadingType = 0
            loadingMessage = "加载中....."
        }


    }




}
