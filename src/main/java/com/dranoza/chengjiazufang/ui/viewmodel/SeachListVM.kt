/*
 * Loads a paged list one page per call and moves a shared page counter forward after each
 * successful fetch. getList keeps the page as a raw string, and getList1 keeps it as a parsed
 * ApiPagerResponse. Both read and advance the same pageIndex, so calling them in turn skips pages.
 * For example, a refresh requests page 0 and leaves pageIndex at 1, and the next load-more
 * requests page 1.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.dranoza.chengjiazufang.data.repository.UserRepository
import com.dranoza.chengjiazufang.data.response.ApiPagerResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class SeachListVM : BaseViewModel() {
    var pageIndex = 1
    val listDataStr = MutableLiveData<String>()
    var listData = MutableLiveData<ApiPagerResponse<Any>>()

    /**
     * 请求列表数据
     * @param isRefresh 是否刷新
     * @param loadingXml 是否在页面中心显示加载的提示视图（true 显示 false 不显示）
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // A refresh goes back to page 0. A load-more keeps the page where the last successful call
        // left it.
        if (isRefresh) {
            pageIndex = 0
        }
        rxHttpRequest {
            // pageIndex increases only after await returns, so a failed request is retried at the
            // same page on the next call.
            onRequest = {
                listDataStr.value = HttpRepository.getList(pageIndex).await()
                pageIndex++
                LogUtils.debugInfo("pageIndex== " + pageIndex)
            }
            // 2: loading view in page, 0: no loading
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = "正在拉取网络中..."
            requestCode = "article/list/"
            // Passes on whether this call was a refresh or a load-more.
            isRefreshRequest = isRefresh
        }
    }

    /**
     * Follows the same paging steps as getList, but stores the parsed pager response in listData.
     */
    fun getList1(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 0
        }
        rxHttpRequest {
            onRequest = {
                listData.value = UserRepository.getList(pageIndex).await()
                pageIndex++
                LogUtils.debugInfo("pageIndex== " + pageIndex)
            }
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = "正在拉取网络中..."
            // The %1$d is part of a fixed tag string, and nothing here puts pageIndex into it.
            requestCode = "article/list/%1\$d/json"
            isRefreshRequest = isRefresh
        }
    }
}
