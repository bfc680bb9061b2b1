// Replacement for the unserved MvvmHelper library: the view model that rxHttpRequest runs in. Its
// loadingChange LiveData carry the request states that the app's base activity/fragment observe.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingEntity

open class BaseViewModel : ViewModel() {

    /** Requests run here, on the main thread; cancelled when the view model is cleared. */
    val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** loadingType 1: show (isShow = true) / dismiss the loading dialog; 2: show the loading page. */
        val loading = MutableLiveData<LoadingEntity>()
        /** loadingType 2 request finished: show the success page. */
        val showSuccess = MutableLiveData<Boolean>()
        /** A request failed: the screen's onRequestError (and for loadingType 2 the error page). */
        val showError = MutableLiveData<LoadStatusEntity>()
    }

    override fun onCleared() {
        requestScope.cancel()
        super.onCleared()
    }
}
