/*
 * Runs two withdrawal requests through HttpRepository, each inside rxHttpRequest with its own
 * loading settings. payoutApply fills mApplyDataJson and toWithdrawal fills mDataJson, so
 * observers can tell the two responses apart even though both use the same request code.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class WithdrawalVM :BaseViewModel(){

    /**
     * Receives the raw string returned by toPayout.
     */
    var mDataJson: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Receives the raw string returned by payoutApply.
     */
    var mApplyDataJson: MutableLiveData<String> = MutableLiveData<String>()

    fun payoutApply(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mApplyDataJson.value = HttpRepository.payoutApply(params).await()
                Logger.d("payoutApply== ${mApplyDataJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/my/landlord/payoutApply"
        }
    }

    fun toWithdrawal(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mDataJson.value = HttpRepository.toPayout(params).await()
                Logger.d("getAccountData== ${mDataJson.value}")
            }
            // Uses a different loadingType and message from payoutApply above.
            loadingType = 1
            loadingMessage = "正在提交..."
            requestCode = "/app/my/landlord/payoutApply"
        }
    }

}
