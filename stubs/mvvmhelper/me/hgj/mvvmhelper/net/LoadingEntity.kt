// Replacement for the unserved MvvmHelper library: a loading state of one request.
package me.hgj.mvvmhelper.net

data class LoadingEntity(
    val loadingType: Int,
    val loadingMessage: String,
    val isShow: Boolean,
    val requestCode: String
)
