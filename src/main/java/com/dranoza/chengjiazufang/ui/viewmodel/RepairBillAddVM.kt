/*
 * Submits a repair application through HttpRepository.saveRepair inside rxHttpRequest and stores
 * the raw response string in saveRepairJson.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class RepairBillAddVM: BaseViewModel() {
    val saveRepairJson = MutableLiveData<String>()

    /**
     * Unlike the order calls, params may hold null values, so a field can be passed as null.
     */
    fun saveRepair(params: Map<String, Any?> = emptyMap()){
        rxHttpRequest {

            onRequest ={
                saveRepairJson.value = HttpRepository.saveRepair(params).await()
                Logger.d("saveRepair ${saveRepairJson.value}")
            }

            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "/app/my/repair/apply"
        }
    }

}
