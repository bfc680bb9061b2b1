/*
 * Loads tenant and landlord detail JSON over HTTP and exposes each response string as LiveData.
 * Both methods follow one rxHttpRequest pattern: await one HttpRepository call in onRequest,
 * assign the string to their own LiveData, then log it. They share no state.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class EntrustOrLeaseVM : BaseViewModel(){

    // 租户详情
    val mTenantsJson: MutableLiveData<String> = MutableLiveData()

    // 房东详情
    val mLandlordJson: MutableLiveData<String> = MutableLiveData()

    fun getTenantsDetails(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mTenantsJson.value = HttpRepository.getTenantsDetail(params).await()
                Logger.d("getTenantsDetails ${mTenantsJson.value}")
            }
            loadingType = 0
            loadingMessage = "获取租约详情中....."
            requestCode = "app/my/tenants/getTenantsDetail"
        }
    }

    /**
     * Unlike the contract requests, the params map here takes non-null values, and an empty map is
     * passed on when the caller gives none.
     */
    fun getLandlordDetails(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mLandlordJson.value = HttpRepository.getLandlordDetail(params).await()
                Logger.d("getLandlordDetails ${mLandlordJson.value}")
            }
            loadingType = 0
            loadingMessage = "获取委托详情中....."
            requestCode = "app/my/landlord/getlandlordDetail"
        }
    }
}
