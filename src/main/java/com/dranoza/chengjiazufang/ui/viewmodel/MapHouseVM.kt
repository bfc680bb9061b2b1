/*
 * Sends a login request and a current-user request through rxHttpRequest, and writes each raw
 * string response into its own LiveData for observers. The two calls do not depend on each other
 * in this code, so fetching user info after a login has to be started separately, for example once
 * loginDataStr changes.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class MapHouseVM : BaseViewModel() {
    /**
     * Raw login response, assigned only after await returns, so a failed request leaves the
     * previous value unchanged.
     */
    val loginDataStr = MutableLiveData<String>()
    val userInfoJson = MutableLiveData<String>()

    /**
     * 登录
     */
    fun login(phoneNumber: String, password: String) {
        rxHttpRequest {
            onRequest = {
                loginDataStr.value = UserRepository.login2(hashMapOf(Pair("account", phoneNumber), Pair("password", password), Pair("source", "APP"), Pair("isLoginMode", 1))).await()
                LogUtils.debugInfo("loginDataStr " + loginDataStr.value.toString())
            }
            // 1: loading dialog
            loadingType = 1
            loadingMessage = "正在登录中....."
            // A requestCode separate from getLoginUser's, so the two requests can be told apart.
            requestCode = "/doLogin"
        }
    }

    fun getLoginUser() {
        rxHttpRequest {
            onRequest = {
                userInfoJson.value = UserRepository.getLoginUser().await()
                LogUtils.debugInfo("getLoginUser " + userInfoJson.value.toString())
            }
            // No loadingType is set here, so this request uses rxHttpRequest's default.
            requestCode = "/app/getLoginUser"
        }
    }
}
