/*
 * Sends three landlord order requests through HttpRepository, each inside rxHttpRequest, and
 * stores each raw JSON string response in its own LiveData for observers. Each call awaits the
 * repository result in onRequest, stores it, then logs it. The three calls share no state.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class OrderListVM: BaseViewModel() {
    /**
     * Holds the unparsed response string, so observers must parse it themselves.
     */
    val orderListJson = MutableLiveData<String>()
    val orderAddBeforeJson = MutableLiveData<String>()
    val orderAddJson = MutableLiveData<String>()

    /**
     * Params default to an empty map, so the request carries no extra fields unless the caller
     * passes some.
     */
    fun getOrderList(params: Map<String, Any> = emptyMap()){
        rxHttpRequest {

            // The LiveData is written only after await returns, so observers get nothing if the
            // request fails first.
            onRequest ={
                orderListJson.value = HttpRepository.getOrderList(params).await()
                Logger.d("getOrderList ${orderListJson.value}")
            }

            loadingType = 0
            loadingMessage = "获取订单列表中....."
            // requestCode is set to the endpoint path string of this call.
            requestCode = "/app/my/landlord/order/list"
        }
    }

    fun orderAddBefore(params: Map<String, Any> = emptyMap()){
        rxHttpRequest {

            onRequest ={
                orderAddBeforeJson.value = HttpRepository.orderAddBefore(params).await()
                Logger.d("getOrderAddBefore ${orderAddBeforeJson.value}")
            }

            loadingType = 0
            loadingMessage = "获取产品中....."
            requestCode = "/app/my/landlord/order/addbefore"
        }
    }

    fun orderAdd(params: Map<String, Any> = emptyMap()){
        rxHttpRequest {

            onRequest ={
                orderAddJson.value = HttpRepository.orderAdd(params).await()
                Logger.d("getOrderAdd ${orderAddJson.value}")
            }

            loadingType = 0
            loadingMessage = "新建订单中....."
            requestCode = "/app/my/landlord/order/add"
        }
    }

}
