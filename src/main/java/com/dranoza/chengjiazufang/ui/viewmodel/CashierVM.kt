/*
 * Fetches payment parameters for two personal-pay flows and writes each raw string reply into the
 * same LiveData. Observers cannot tell which call produced a value.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class CashierVM : BaseViewModel() {

    /**
     * The field is a public var, so assigning a new object leaves existing observers on the old
     * one.
     */
    var mCcbParamsJson: MutableLiveData<String> = MutableLiveData()

    fun getCcbParams(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mCcbParamsJson.value = HttpRepository.getCcbParams(params).await()
                Logger.d("getCcbParams== ${mCcbParamsJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/pay/income/personalPay"
        }
    }

    /**
     * Mirrors getCcbParams with another repository call and request code. Its log line reuses the
     * getCcbParams label.
     */
    fun getPayInfo(params: Map<String, Any?> = emptyMap()) {

        rxHttpRequest {
            onRequest = {
                mCcbParamsJson.value = HttpRepository.getPayInfo(params).await()
                Logger.d("getCcbParams== ${mCcbParamsJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/my/landlord/order/personalPay"
        }
    }

}
