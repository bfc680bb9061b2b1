// Replacement for the unserved MvvmHelper library (its LoadSir part): the app-wide state pages and
// register(), which wraps a view so those pages can be shown over it.
package me.hgj.mvvmhelper.loadsir.core

import android.view.View
import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback

object LoadSir {

    @Volatile
    internal var callbacks: List<Callback> = emptyList()

    @Volatile
    internal var loadingCallback: Callback? = null

    @Volatile
    internal var defaultCallback: Class<out Callback> = SuccessCallback::class.java

    fun beginBuilder() = Builder()

    /** Wraps target; a click on the error or empty page calls onReload. */
    fun register(target: View, onReload: (View) -> Unit): LoadService =
        LoadService(target, onReload).apply { showCallback(defaultCallback) }

    class Builder {
        private var error: Callback? = null
        private var empty: Callback? = null
        private var loading: Callback? = null
        private var default: Class<out Callback> = SuccessCallback::class.java

        fun setErrorCallBack(callback: Callback) = apply { error = callback }

        fun setEmptyCallBack(callback: Callback) = apply { empty = callback }

        fun setLoadingCallBack(callback: Callback) = apply { loading = callback }

        fun setDefaultCallback(callback: Class<out Callback>) = apply { default = callback }

        fun commit() {
            callbacks = listOfNotNull(error, empty, loading)
            loadingCallback = loading
            defaultCallback = default
        }
    }
}
