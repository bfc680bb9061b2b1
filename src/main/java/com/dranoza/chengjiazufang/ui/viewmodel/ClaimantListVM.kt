/*
 * Loads the claimant list through HttpRepository inside rxHttpRequest and exposes the returned
 * JSON string, unparsed, in claimantListJson.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ClaimantListVM :BaseViewModel(){


    val claimantListJson = MutableLiveData<String?>()


    /**
     * The params map is passed unchanged to the repository; the LiveData is only updated after
     * await returns.
     */
    fun getClaimantList(params:Map<String,Any> = emptyMap()) {

        rxHttpRequest {
            onRequest = {
                claimantListJson.value = HttpRepository.getClaimantList(params).await()
                Logger.d("getClaimantList "+claimantListJson.value)

            }
            requestCode = "/app/my/landlord/claim/getList"
            loadingType = 0
            loadingMessage = "加载中....."
        }


    }




}
