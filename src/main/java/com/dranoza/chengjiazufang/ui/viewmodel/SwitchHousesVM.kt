/*
 * Fetches the landlord's house list through HttpRepository and publishes the raw JSON response as
 * LiveData, which the activity parses.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class SwitchHousesVM : BaseViewModel() {

    var mDataJson: MutableLiveData<String> = MutableLiveData()

    fun getHouseList() {
        rxHttpRequest {
            onRequest = {
                mDataJson.value = HttpRepository.getLandlordHouseList().await()
                Logger.d("getHouseList== ${mDataJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中..."
            // The activity's error handler uses this key to recognise failures of this request.
            requestCode = "/app/my/landlord/getHouseList"
        }
    }


}
