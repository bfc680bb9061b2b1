/*
 * Runs the login and current-user requests through rxHttpRequest and publishes each raw string
 * response in LiveData for observers.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranoza.chengjiazufang.data.repository.UserRepository

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class LoginViewModel : BaseViewModel() {

    val loginDataStr = MutableLiveData<String>()    //登录返回的data

    val userInfoJson = MutableLiveData<String>() //用户信息的json



    /**
     * Sends the credentials with fixed source and mode fields and awaits login2; only the length
     * of the response is logged.
     */
    fun login(phoneNumber: String,password:String) = rxHttpRequest {
        onRequest = {
            val login = hashMapOf<String, Any>()
            login["account"] = phoneNumber
            login["password"] = password
            login["source"] = "APP"
            login["isLoginMode"] = 1
            loginDataStr.value=UserRepository.login2(login).await()

            LogUtils.debugInfo("loginDataStr length== ${loginDataStr.value?.length}")
        }
        // 1 = 弹窗加载
        loadingType = 1
        loadingMessage="正在登录中....."
        requestCode = "/doLogin"
    }

    /**
     * Sets only a request code, so loading behaviour is left to rxHttpRequest's defaults; the
     * returned JSON is logged in full.
     */
    fun getLoginUser() = rxHttpRequest {
        onRequest = {
            userInfoJson.value=UserRepository.getLoginUser().await()
            LogUtils.debugInfo("getLoginUser ${userInfoJson.value}")
        }
        requestCode = "/app/getLoginUser"
    }
}
