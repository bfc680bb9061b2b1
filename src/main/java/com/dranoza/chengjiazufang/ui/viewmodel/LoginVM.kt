/*
 * Runs login, logout, SMS-code, user-info and house-list requests through rxHttpRequest and
 * publishes each raw string response into its own MutableLiveData for observers to read. Every
 * method follows the same pattern: onRequest awaits one repository call, stores the result and
 * logs it, while loadingType, loadingMessage and requestCode configure the wrapper. The methods
 * share no state apart from these LiveData fields and can be called in any order.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.dranoza.chengjiazufang.data.repository.LoginRepository
import com.dranoza.chengjiazufang.data.repository.UserRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class LoginVM:BaseViewModel() {

    /**
     * Each LiveData here holds a response string exactly as the repository returned it, and only
     * one method writes to each field.
     */
    val loginDataStr:MutableLiveData<String> = MutableLiveData()
    val userInfoJson:MutableLiveData<String> = MutableLiveData()
    val smsCodeJson:MutableLiveData<String> = MutableLiveData()
    val loginOutJson:MutableLiveData<String> = MutableLiveData()
    /**
     * Declared var, unlike the vals above, so the reference can be replaced; observers attached to
     * the old instance would then stop receiving updates.
     */
    var mLandlordHouseJson= MutableLiveData<String>()
    var mTenantDataJson= MutableLiveData<String>()

    fun toLogin(parms:Map<String, Any>){
        rxHttpRequest {
            // The log line reads back the value that was just assigned, so it shows exactly what
            // observers receive.
            onRequest = {
                loginDataStr.value=UserRepository.login2(parms).await()
                LogUtils.debugInfo("loginDataStr ${loginDataStr.value}")
            }
            // The four user-triggered calls use loadingType 1, while the two list loads below use
            // 0.
            loadingType=1
            loadingMessage="正在登录中....."
            requestCode= "/app/user/doLogin"
        }

    }

    fun loginOut(){
        rxHttpRequest {
            onRequest = {
                loginOutJson.value=UserRepository.loginOut().await()
                LogUtils.debugInfo("loginOutJson ${loginOutJson.value}")
            }
            loadingType=1
            loadingMessage="正在退出....."
            requestCode= "/app/user/logout"
        }
    }

    /**
     * With no argument, an empty map is passed to the repository.
     */
    fun getSMSCode(params: Map<String, Any> = emptyMap()){
        rxHttpRequest {
            onRequest = {
                smsCodeJson.value= LoginRepository.getSmsCode(params).await()
                LogUtils.debugInfo("getSmsCode= ${smsCodeJson.value}")
            }
            loadingType=1
            loadingMessage="获取短信验证码......"
            requestCode= "/app/user/sendLoginSms"
        }
    }

    fun getLoginUser(){
        rxHttpRequest {
            onRequest = {
                userInfoJson.value=UserRepository.getLoginUser().await()
                LogUtils.debugInfo("getLoginUser ${userInfoJson.value}")
            }
            loadingType=1
            loadingMessage="获取用户信息中....."
            requestCode= "/app/user/getLoginUser"
        }
    }

    fun getLandlordHouseList() {
        rxHttpRequest {
            onRequest = {
                mLandlordHouseJson.value = HttpRepository.getLandlordHouseList().await()
                Logger.d("getHouseList== " + mLandlordHouseJson.value)
            }
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/my/landlord/getHouseList"
        }
    }

    fun getTenantHouseList(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                mTenantDataJson.value =
                    HttpRepository.getTenantHouseList(params).await()
                Logger.d("getHouseList== " + mTenantDataJson.value)
            }
            loadingType = 0
            loadingMessage = "加载中..."
            requestCode = "/app/bill/tenants/getRoomList"
        }
    }

}
