/*
 * Fetches the tenant's repair bills, one bill's details, and submits a rating of repair speed and
 * quality. Each method runs its HttpRepository call inside rxHttpRequest and awaits it. It then
 * stores the raw response string in its own LiveData for the UI to observe. The three methods
 * share no state besides those fields, so they can be called in any order.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 报修账单列表
 */
class RepairBillListVM:BaseViewModel() {
    //报修账单列表
    val repairBillListJson = MutableLiveData<String>()
    //租户报修账单详情
    val repairBillDetailsJson = MutableLiveData<String>()
    //租户对维修响应速度和维修效果做评价：
    val repairAppraiseJson = MutableLiveData<String>()

    /**
     * params defaults to an empty map, so a caller with no filters still sends a request.
     */
    fun repairBillList(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            // The result is assigned before logging, so the log shows exactly the string observers
            // receive.
            onRequest = {
                repairBillListJson.value = HttpRepository.repairBillList(params).await()
                Logger.d("repairBillList ${repairBillListJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中....."
            // requestCode repeats the endpoint path and tags this request apart from the detail
            // and appraisal calls.
            requestCode = "/app/my/repair/list"
        }
    }
    /**
     *租户报修账单详情
     */
    fun getRepairDetails(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                repairBillDetailsJson.value = HttpRepository.getRepairDetails(params).await()
                Logger.d("getRepairDetails ${repairBillDetailsJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "/app/my/repair/detail"
        }
    }
    /**
     *租户对维修响应速度和维修效果做评价：
     */
    fun repairAppraise(params: Map<String, Any?> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                repairAppraiseJson.value = HttpRepository.getRepairAppraise(params).await()
                Logger.d("repairAppraise ${repairAppraiseJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "/app/my/repair/appraise"
        }
    }
}
