/*
 * Requests the landlord wallet balance and a payout-application check through HttpRepository,
 * keeping each raw string response in its own LiveData. The two calls are independent and may run
 * in any order.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 *
 * 我的账户
 */
class MyAccountVM : BaseViewModel() {

    /**
     * Wallet-balance response; within this class only getAccountData writes it.
     */
    var mDataJson = MutableLiveData<String>()
    /**
     * Payout-check response; within this class only checkPayoutApply writes it.
     */
    var mCheckDataJson = MutableLiveData<String>()

    fun getAccountData(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mDataJson.value = HttpRepository.getAccountWallet(params).await()
                Logger.d("getAccountData== " + mDataJson.value.toString())
            }
            loadingType = 1
            loadingMessage = "加载中..."
            requestCode = "/app/my/landlord/walletBalance"
        }
    }

    fun checkPayoutApply(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mCheckDataJson.value = HttpRepository.checkPayoutApply(params).await()
                Logger.d("checkPayoutApply== " + mCheckDataJson.value.toString())
            }
            // Uses the same loading message as getAccountData, but loadingType 0 instead of 1.
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/my/landlord/checkPayoutApply"
        }
    }

}
