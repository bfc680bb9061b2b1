/*
 * Runs three server calls through LoginRepository and publishes each raw string reply in its own
 * MutableLiveData for observers. Each method wraps one awaited repository call in rxHttpRequest
 * with loading type 1, a loading message and a request code. The three LiveData fields share no
 * state, and the class imposes no call order.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.LoginRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class ForgotPwdVM : BaseViewModel() {

    /**
     * Holds null until the first updatePwd call completes, then the latest reply string.
     */
    val updatePwdJson: MutableLiveData<String> = MutableLiveData()
    fun updatePwd(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            // Assigning value replaces the previous reply, and observers are notified even when
            // the new string is identical.
            onRequest = {
                updatePwdJson.value = LoginRepository.updatePwd(params).await()
                LogUtils.debugInfo("updatePwdJson== ${updatePwdJson.value}")
            }
            loadingType = 1
            loadingMessage = "正在提交请稍后....."
            requestCode = "/app/user/updatePwd"
        }
    }

    val imageCodeJson: MutableLiveData<String> = MutableLiveData()
    fun getImageCode() {
        rxHttpRequest {
            onRequest = {
                imageCodeJson.value = LoginRepository.getImageCodeStr().await()
                LogUtils.debugInfo("imageCodeJson= ${imageCodeJson.value}")
            }
            loadingType = 1
            loadingMessage = "正在获取图像验证码....."
            requestCode = "/app/user/getImageCode"
        }
    }

    /**
     * Receives the reply of checkImageCode, not of a separate SMS request.
     */
    val smsCodeJson: MutableLiveData<String> = MutableLiveData()
    /**
     * params defaults to an empty map and is forwarded unchanged to checkImageCode.
     */
    fun getSMSCode(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                smsCodeJson.value = LoginRepository.checkImageCode(params).await()
                LogUtils.debugInfo("checkImageCode= ${smsCodeJson.value}")
            }
            loadingType = 1
            loadingMessage = "获取短信验证码....."
            requestCode = "/app/user/getSmsCode"
        }
    }
}
