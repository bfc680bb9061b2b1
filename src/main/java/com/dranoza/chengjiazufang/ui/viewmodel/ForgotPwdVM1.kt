/*
 * Holds LiveData for a password-recovery screen and runs its network calls through rxHttpRequest,
 * each with a dialog loader, message and request code. getImageCodeStr_2 awaits the repository's
 * image-code string, stores it in imageCodeStr for observers and logs it.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranoza.chengjiazufang.data.repository.LoginRepository
import com.dranoza.chengjiazufang.data.response.ApiResponse
import com.dranoza.chengjiazufang.data.response.ImageBean
import com.dranoza.chengjiazufang.data.response.ImageCodeBean

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class ForgotPwdVM1 : BaseViewModel(){

    val imageCode=MutableLiveData<ApiResponse<ImageCodeBean>>()

    val imageCode1=MutableLiveData<ImageCodeBean>()

    val imageCode2=MutableLiveData<ApiResponse<ImageBean>>()

    /**
     * Set by getImageCodeStr_2 after the awaited call returns; null until then.
     */
    val imageCodeStr=MutableLiveData<String>()


    fun submitPwd()= rxHttpRequest {
        onRequest = {
        }
        // 1 = 弹窗加载
        loadingType = 1
        loadingMessage = "正在提交请稍后....."
        requestCode = "/app/updatePswd"
    }


    fun getImageCodeStr_2()= rxHttpRequest {
        onRequest = {
            imageCodeStr.value=LoginRepository.getImageCodeStr().await()
            LogUtils.debugInfo("获取图像验证码-str== ${imageCodeStr.value}")
        }
        // 1 = 弹窗加载
        loadingType = 1
        loadingMessage = "正在获取图像验证码....."
        requestCode = "/app/getImageCode"
    }
}
