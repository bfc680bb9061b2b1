/*
 * Loads a paged list: each getList call fetches one page from UserRepository, replaces listData
 * with that page and advances the page counter. A refresh restarts at page 0.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranoza.chengjiazufang.data.repository.UserRepository
import com.dranoza.chengjiazufang.data.response.ApiPagerResponse

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class ListViewModel : BaseViewModel() {

    //列表数据
    var listData = MutableLiveData<ApiPagerResponse<Any>>()
    //当前页码
    private var pageIndex = 1

    /**
     * Example: getList(true) fetches page 0 and leaves pageIndex at 1; getList(false) then fetches
     * page 1 and leaves it at 2. The increment comes after the await, so a failed call asks for
     * the same page on retry.
     */
    fun getList(isRefresh:Boolean,loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 0
        }
        rxHttpRequest {
            onRequest = {
                listData.value = UserRepository.getList(pageIndex).await()
                pageIndex ++
                LogUtils.debugInfo("pageIndex== $pageIndex");
            }
            // 2 = 布局内加载, 0 = 无加载提示
            loadingType = if(loadingXml){
                2
            }else{
                0
            }
            loadingMessage="正在拉取网络中..."
            requestCode = "article/list/%1\$d/json"
            isRefreshRequest = isRefresh
        }
    }
}
