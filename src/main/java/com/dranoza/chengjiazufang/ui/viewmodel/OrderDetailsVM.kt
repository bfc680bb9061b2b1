/*
 * Holds a ViewModel that fetches order confirmation, order details and payment-type data through
 * HttpRepository, each inside an rxHttpRequest block. Each call awaits its repository request,
 * stores the raw JSON string in its own LiveData and logs it; the three share no state, so they
 * can be called in any order.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranoza.chengjiazufang.data.repository.HttpRepository
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class OrderDetailsVM : BaseViewModel() {
    /**
     * Each field holds an unparsed response string, and observers must parse it themselves.
     */
    val orderConfirmJson: MutableLiveData<String> = MutableLiveData()
    val orderDetailsJson: MutableLiveData<String> = MutableLiveData()
    val payTypeJson: MutableLiveData<String> = MutableLiveData()

    /**
     * The params map goes unchanged to the repository. The default empty map sends the request
     * without extra parameters.
     */
    fun orderConfirm(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            // The LiveData is assigned only after await returns, so observers see only completed
            // responses.
            onRequest = {
                orderConfirmJson.value = HttpRepository.orderConfirm(params).await()
                Logger.d("getOrderConfirm ${orderConfirmJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中....."
            // This endpoint path is the requestCode that tells this request apart from the other
            // two.
            requestCode = "/app/my/landlord/order/confirm"
        }
    }

    fun orderDetails(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                orderDetailsJson.value = HttpRepository.orderDetails(params).await()
                Logger.d("getOrderDetails ${orderDetailsJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "/app/my/landlord/order/detail"
        }
    }


    /**
     * Follows the same pattern but writes payTypeJson, with the payBefore path as its requestCode.
     */
    fun getPayType(params: Map<String, Any> = emptyMap()) {
        rxHttpRequest {
            onRequest = {
                payTypeJson.value = HttpRepository.getPayType(params).await()
                Logger.d("getPayType ${payTypeJson.value}")
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "/app/my/landlord/order/payBefore"
        }
    }

}
