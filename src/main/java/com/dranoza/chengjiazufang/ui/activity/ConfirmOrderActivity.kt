/*
 * Shows an order confirmation screen for a landlord order and hands payment off to the cashier
 * screen. initView reads the launch extras, fills the description and type fields, and asks
 * OrderDetailsVM to confirm the order when an order id is known. onRequestSuccess observes two
 * JSON results: a successful confirmation refreshes the same two fields, and a successful pay-type
 * reply opens the cashier screen. A response that fails to parse or whose code is not "200" shows
 * a toast and closes the screen a second later.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.OrderAddBean
import com.dranoza.chengjiazufang.data.bean.PayInfoBean
import com.dranoza.chengjiazufang.databinding.ActivityOrderConfirmBinding
import com.dranoza.chengjiazufang.ui.viewmodel.OrderDetailsVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

class ConfirmOrderActivity : BaseActivity<OrderDetailsVM, ActivityOrderConfirmBinding>() {
    var data: String = ""
    var orderId: String = ""
    var businessType: String = ""
    var houseId: String = ""
    /**
     * Assigned only after a successful confirmation reply, so parseData must not run before that.
     */
    private lateinit var confirmBean: OrderAddBean
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "确认订单"
        toolbarTitle.visibility = View.VISIBLE
        initData()
    }
    private fun initData() {
        // Without extras the method returns at once, so no confirmation request is sent and the
        // fields keep their layout text.
        val  bundle = intent.extras ?: return
        data = bundle.getString("data","")
        orderId = bundle.getString("orderId","")
        businessType = bundle.getString("businessType","")
        houseId = bundle.getString("houseId","")
        if(!TextUtils.isEmpty(data)) {
            // The "data" extra is JSON for OrderAddBean.Data, and it fills the fields before any
            // network reply arrives.
            val dataBean = GsonUtils.parseFromJson<OrderAddBean.Data>(json = data, type = OrderAddBean.Data::class.java)!!
            mBind.tvOrderDesc.text = dataBean.productDesc
            mBind.tvOrderType.text = dataBean.productName
            // The order id inside "data" replaces the "orderId" extra, so the request below and
            // the pay request both use it.
            orderId = dataBean.orderId
        }
        // The request is sent only when either source gave a non-empty order id; businessType and
        // houseId go out as empty strings if their extras were missing.
        if(!TextUtils.isEmpty(orderId)) {
            mViewModel.orderConfirm(HashMap<String,String>().apply {
                put("businessType",businessType)
                put("houseId",houseId)
                put("orderId",orderId)
            })
        }
    }
    override fun onRequestSuccess() {
        mViewModel.orderConfirmJson.observe(this) { result ->
            val orderAddBean =
                GsonUtils.parseFromJson<OrderAddBean>(json = result, type = OrderAddBean::class.java)
            if (orderAddBean == null) {
                ToasterUtils.show("网络访问失败")
                val timer = Timer()
                // The timer cancels itself and closes the screen after 1000 ms, which leaves time
                // for the toast to be seen.
                timer.schedule(object : TimerTask() { override fun run() { timer.cancel(); finish()  } }, 1000L)
            } else {
                // The code is compared as the string "200", so any other value, including a
                // missing one, counts as failure.
                if ("200" != orderAddBean.code) {
                    ToasterUtils.show(orderAddBean.message)
                    val timer = Timer()
                    timer.schedule(object : TimerTask() { override fun run() { timer.cancel(); finish()  } }, 1000L)
                } else {
                    confirmBean = orderAddBean
                    // A successful reply overwrites the fields that were filled from the "data"
                    // extra.
                    parseData()
                }
            }
        }
        mViewModel.payTypeJson.observe(this){ result ->
            val orderAddBean =
                GsonUtils.parseFromJson<PayInfoBean>(json = result, type = PayInfoBean::class.java)
            if (orderAddBean == null) {
                ToasterUtils.show("网络访问失败")
                val timer = Timer()
                timer.schedule(object : TimerTask() { override fun run() { timer.cancel(); finish()  } }, 1000L)
            } else {
                if ("200" != orderAddBean.code) {
                    ToasterUtils.show(orderAddBean.message)
                    val timer = Timer()
                    timer.schedule(object : TimerTask() { override fun run() { timer.cancel(); finish()  } }, 1000L)
                } else {
                    val bundle = Bundle().apply {
                        // The unparsed response string is passed on, so the cashier screen gets
                        // the whole reply under "payInfoJson".
                        putString("payInfoJson", result)
                    }
                    ActivityNavigator.navigateToCashierActivity(bundle)
                }
            }
        }
    }
    private fun parseData() {
        mBind.tvOrderDesc.text = confirmBean.data.productDesc
        mBind.tvOrderType.text = confirmBean.data.productName
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
       // Only these two request paths show a dialog; errors from any other request are ignored
       // here.
       when(loadStatus.requestCode) {
           "/app/my/landlord/order/confirm" -> {
               showDialogMessage(loadStatus.errorMessage)
           }
           "/app/my/landlord/order/payBefore" -> {
               showDialogMessage(loadStatus.errorMessage)
           }
       }
    }
    override fun onBindViewClick() {
        //设置点击事件
        setOnclickNoRepeat(ivBack, mBind.btnPay,mBind.btnCancel) {
          when(it) {
              ivBack -> {
                 finish()
              }
              mBind.btnCancel -> {
                  finish()
              }
              mBind.btnPay -> {
                  // It sends the same three parameters as the confirmation request, using the
                  // orderId that initData settled on.
                  mViewModel.getPayType(HashMap<String,String>().apply {
                      put("businessType",businessType)
                      put("houseId",houseId)
                      put("orderId",orderId)
                  })
              }
          }
        }
    }
}
