/*
 * Loads a room's details and the trading tips through HttpRepository and stores each raw JSON
 * reply in its own LiveData for observers. The two requests share no state and can be made in
 * either order.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HouseDetailsVM : BaseViewModel() {
    //获取房间详情的数据 API
    val mRoomDetailJson = MutableLiveData<String>()
    //获取交易贴士数据
    val mTradeTipsJson = MutableLiveData<String>()

    /**
     * 获取房间详情的数据的
     *
     * @param params 请求参数
     */
    fun getHouseDetails(params: Map<String, Any> = mapOf()) {
        // params goes to the repository unchanged; if the caller passes nothing, it is an empty
        // map.
        rxHttpRequest {
            requestCode = "/app/room/getRoomDetail"
            onRequest = {
                mRoomDetailJson.value = HttpRepository.getRoomDetails(params).await()
                Logger.d("getHouseDetails ${mRoomDetailJson.value}")
            }
            loadingType = 0
            loadingMessage = "获取房间详情中....."
        }
    }

    /**
     * 获取交易贴士数据
     */
    fun getTradeTips() {
        rxHttpRequest {
            requestCode = "app/room/getTradingTip"
            // The reply is set through value, which LiveData allows only on the main thread, and
            // observers receive it as a string.
            onRequest = {
                mTradeTipsJson.value = HttpRepository.getTradeTips().await()
                Logger.d("getTradeTips ${mTradeTipsJson.value}")
            }
            loadingType = 0
            loadingMessage = "获取交易贴士信息....."
        }
    }
}
