/*
 * Fetches a withdrawal detail from HttpRepository with caller-supplied parameters inside
 * rxHttpRequest, which also sets a loading message and request code.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class WithdrawalDetailVM : BaseViewModel() {

    /**
     * Assigned with the raw string only after await returns, so observers see it once the request
     * completes.
     */
    var mDataJson: MutableLiveData<String> = MutableLiveData<String>()

    fun getWithdrawalDetail(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mDataJson.value = HttpRepository.getWithdrawalDetail(params).await()
                Logger.d("getWithdrawalDetail== ${mDataJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/my/landlord/withdrawalHistoryDetail"
        }
    }

}
