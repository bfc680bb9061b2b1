/*
 * Fetches home-screen data for a city through HttpRepository and puts each raw JSON reply into
 * LiveData for the screen to observe. Each method builds a parameter map, logs it as JSON, and
 * passes rxHttpRequest a block that awaits the call and stores the string it returns.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HomeFragmentVM : BaseViewModel() {

    var mHomeDataJson = MutableLiveData<String>()
    var mHomeRecommendDataJson = MutableLiveData<String>()
    /**
     * Starts at 1 and grows by one after each getHomeList reply is stored; getHomeRecommendList
     * never reads it.
     */
    var pageIndex = 1

    /**
     * 获取首页房间列表
     *
     * @param cityId 城市id
     */
    fun getHomeList(cityId: Int) {
        val parms = hashMapOf<String, Any>()
        parms["cityId"] = cityId
        Logger.d("getHomeList 参数== ${Gson().toJson(parms)}")
        rxHttpRequest {
            requestCode = "/app/home/getHome"
            // pageIndex++ comes after the await, so it advances only once the reply has been
            // assigned.
            onRequest = {
                mHomeDataJson.value = HttpRepository.getHomeList(parms).await()
                pageIndex++
                Logger.d("getHomeList== ${mHomeDataJson.value}")
            }
            loadingType = 2
            loadingMessage = "加载中..."
        }
    }

    /**
     * 首页的推荐列表
     *
     * @param pageIndex 页码
     * @param cityId 城市id
     */
    fun getHomeRecommendList(pageIndex: Int, cityId: Int) {
        val parms = hashMapOf<String, Any>()
        // This is the parameter, which shadows the field pageIndex, so the caller chooses the page
        // sent.
        parms["pageNum"] = pageIndex
        parms["pageCount"] = 10 //每页条数
        parms["cityId"] = cityId
        Logger.d("getHomeRecommendList 参数== ${Gson().toJson(parms)}")
        rxHttpRequest {
            requestCode = "/app/home/recommendList"
            onRequest = {
                mHomeRecommendDataJson.value = HttpRepository.getHomeRecommendList(parms).await()
                Logger.d("getHomeRecommendList== ${mHomeRecommendDataJson.value}")
            }
            loadingType = 1
            loadingMessage = "加载中..."
        }
    }
}
