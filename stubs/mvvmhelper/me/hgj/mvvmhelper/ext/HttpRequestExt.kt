// Replacement for the unserved MvvmHelper library: the rxHttpRequest DSL of view models.
package me.hgj.mvvmhelper.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingEntity

class HttpRequestDsl {
    /** The request body; runs on the main thread, await() does the network work off it. */
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    /** 0 none, 1 loading dialog, 2 loading page in the layout. */
    var loadingType = 0
    var loadingMessage = "请求网络中..."
    var requestCode = "mmp"
    var isRefreshRequest = false
}

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    val change = loadingChange
    return requestScope.launch {
        if (dsl.loadingType != 0) {
            change.loading.value = LoadingEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        }
        try {
            dsl.onRequest(this)
            dismissDialog(dsl, change)
            if (dsl.loadingType == 2) change.showSuccess.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dismissDialog(dsl, change)
            change.showError.value = LoadStatusEntity(
                dsl.requestCode, e, e.message ?: e.toString(), dsl.isRefreshRequest, dsl.loadingType
            )
        }
    }
}

private fun dismissDialog(dsl: HttpRequestDsl, change: BaseViewModel.UiLoadingChange) {
    if (dsl.loadingType == 1) {
        change.loading.value = LoadingEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
    }
}
