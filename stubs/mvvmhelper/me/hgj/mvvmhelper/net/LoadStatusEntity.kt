// Replacement for the unserved MvvmHelper library: the failure of one request, as the screen sees it.
package me.hgj.mvvmhelper.net

data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorMessage: String,
    val isRefresh: Boolean,
    val loadingType: Int
)
