/*
 * Fetches contract data over HTTP and publishes each raw JSON response string through LiveData.
 * Each fetch method wraps one HttpRepository call in rxHttpRequest, awaits it inside onRequest,
 * then stores and logs the result. The three methods write to separate LiveData, so they can run
 * in any order.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ContractVM : BaseViewModel(){

    //合同列表
    val contractListJson: MutableLiveData<String> = MutableLiveData()

    //获取合同预览/签署链接(已签署)
    val signContractJson: MutableLiveData<String> = MutableLiveData()

    //获取合同预览/签署链接（未签署）
    val unSignContractJson: MutableLiveData<String> = MutableLiveData()

    // 获取合同列表
    fun getContractList(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            // The LiveData is assigned only after await returns, so if the call throws first,
            // observers keep the previous value.
            onRequest = {
                contractListJson.value = HttpRepository.getContractList(params).await()
                Logger.d("getContractList ${contractListJson.value}")
            }
            loadingType = 0
            loadingMessage = "获取合同列表中....."
            requestCode = "app/my/getContractList"
        }
    }

    fun getSignContractUrl(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                signContractJson.value = HttpRepository.getSignContractUrl(params).await()
                Logger.d("getContractList ${signContractJson.value}")
            }
            loadingType = 0
            loadingMessage = "获取合同中....."
            requestCode = "app/my/previewContract"
        }
    }

    /**
     * This differs from getSignContractUrl only in the repository call, the target LiveData and
     * the request code.
     */
    fun getUnSignContractUrl(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                unSignContractJson.value = HttpRepository.getUnSignContractUrl(params).await()
                Logger.d("getContractList ${unSignContractJson.value}")
            }
            loadingType = 0
            loadingMessage = "获取合同中....."
            requestCode = "app/my/contractSignLink"
        }
    }
}
