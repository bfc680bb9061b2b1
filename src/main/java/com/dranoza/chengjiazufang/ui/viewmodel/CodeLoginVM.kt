/*
 * Runs login-related network calls through rxHttpRequest and publishes each raw response string on
 * its own LiveData for the screen to observe. login sends the credentials, getLoginUser fetches
 * the current user, and getSMSCode sends the given parameters to the image-code check. Each block
 * tags its request with a requestCode path.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.LoginRepository
import com.dranoza.chengjiazufang.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class CodeLoginVM:BaseViewModel() {
    //登录返回的信息
    val loginDataStr=MutableLiveData<String>()

    //用户信息
    val userInfoJson=MutableLiveData<String>()

    //检查图形验证码是否正确
    val checkImageCodeJson=MutableLiveData<String>()

    /**
     * 手机号登录
     */
    fun login(phoneNumber:String,password:String){
        rxHttpRequest {
            // The result is written with .value, which LiveData permits only on the main thread.
            onRequest={
                //创建键值对
                val map= HashMap<String, Any>()
                map["account"] = phoneNumber
                map["password"] = password
                map["source"] = "APP"
                map["isLoginMode"] = 1
                loginDataStr.value=UserRepository.login2(map).await()
                LogUtils.debugInfo("loginDataStr ${loginDataStr.value}")
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode="/doLogin"
        }
    }

    /**
     * 获取登录信息
     */
    fun getLoginUser(){
        rxHttpRequest {
            // Unlike the other two calls, no loading type or message is set here.
            onRequest={
                userInfoJson.value=UserRepository.getLoginUser().await()
                LogUtils.debugInfo("getLoginUser ${userInfoJson.value}")
            }
            requestCode="/app/getLoginUser"
        }
    }

    /**
     * 发送短信验证码
     */
    fun getSMSCode(params: Map<String, Any> = mapOf()){
        // This calls only LoginRepository.checkImageCode and stores its reply in
        // checkImageCodeJson; with the default empty map, no parameters are sent.
        rxHttpRequest {
            onRequest={
                checkImageCodeJson.value= LoginRepository.checkImageCode(params).await()
                LogUtils.debugInfo("checkImageCode= ${checkImageCodeJson.value}")
            }
            loadingType = 1
            loadingMessage = "正在验证图形验证码是否正确....."
            requestCode="/app/getSmsCode"
        }
    }
}
