// Replacement for the unserved MvvmHelper library: refresh and load-more listeners. The caller
// finishes the refresh or load itself.
package me.hgj.mvvmhelper.ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { refreshAction() }
    return this
}

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit): SmartRefreshLayout {
    setOnLoadMoreListener { loadMoreAction() }
    return this
}
