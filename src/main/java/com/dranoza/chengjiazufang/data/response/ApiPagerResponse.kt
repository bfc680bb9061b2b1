/*
 * Page envelope that adapts the server's paging fields to BasePage: datas is the page content,
 * offset decides refresh versus append, and over stops further loading.
 */
package com.dranoza.chengjiazufang.data.response

import me.hgj.mvvmhelper.entity.BasePage

data class ApiPagerResponse<T>(
    var datas: ArrayList<T>,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> {
        return datas
    }

    override fun isRefresh(): Boolean {
        return offset == 0  //第一页
    }

    override fun isEmpty(): Boolean {
        return datas.isEmpty()
    }

    override fun hasMore(): Boolean {
        return !over
    }
}
