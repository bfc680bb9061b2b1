/*
 * Fetches landlord houses and tenant rooms through HttpRepository and publishes each raw JSON
 * string in its own LiveData for observers to parse. Each fetch runs in rxHttpRequest, whose
 * onRequest block awaits the repository call, stores the result, then logs it.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ChangeHouseVM :BaseViewModel(){


    /**
     * Holds unparsed JSON and is null until a request writes it; assigning value directly requires
     * the main thread.
     */
    var mLandlordDataJson = MutableLiveData<String?>()
    var mTenantDataJson = MutableLiveData<String?>()

    fun getLandlordHouseList() {

        rxHttpRequest {
            onRequest = {
                mLandlordDataJson.value = HttpRepository.getLandlordHouseList().await()
                Logger.d("getHouseList== "+mLandlordDataJson.value)
            }
            requestCode = "/app/my/landlord/getHouseList"
            loadingType = 0
            loadingMessage = "加载中..."
        }


    }

    /**
     * The params map goes unchanged to the repository and defaults to empty, so callers can omit
     * it.
     */
    fun getTenantHouseList(params:Map<String,Any> = emptyMap()) {

        rxHttpRequest {
            onRequest = {
                mTenantDataJson.value = HttpRepository.getTenantHouseList(params).await()
                Logger.d("getHouseList== "+mTenantDataJson.value)


            }
            requestCode = "/app/bill/tenants/getRoomList"
            loadingType = 0
            loadingMessage = "加载中..."
        }


    }




}
