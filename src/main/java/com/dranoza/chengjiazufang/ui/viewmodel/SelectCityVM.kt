/*
 * Loads the city list by awaiting HttpRepository.getCityList inside rxHttpRequest and publishing
 * the raw response string in mCityDataJson.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 选择城市ViewModel
 */
class SelectCityVM:BaseViewModel() {
    /**
     * This is a var, so reassigning it would cut off observers of the old LiveData. Only its value
     * is set here.
     */
    var mCityDataJson = MutableLiveData<String>()

    /**
     * 获取城市列表
     */
    fun getCityList(){
        rxHttpRequest {
            onRequest = {
                mCityDataJson.value = HttpRepository.getCityList().await()
                Logger.d("getCityList== ${mCityDataJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/home/cityList"
        }
    }
}
