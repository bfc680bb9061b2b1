/*
 * Loads and shows one landlord order, identified by orderId, businessType and houseId from the
 * intent extras. initData sends these to OrderDetailsVM, and the observer registered in
 * onRequestSuccess parses the reply. A failed parse or a non-"200" code shows a toast and closes
 * the screen after one second. On success the bean is stored and parseData fills six text views
 * from it.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.OrderDetailsBean
import com.dranoza.chengjiazufang.databinding.ActivityOrderDetailsBinding
import com.dranoza.chengjiazufang.ui.viewmodel.OrderDetailsVM
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

class OrderDetailsActivity : BaseActivity<OrderDetailsVM, ActivityOrderDetailsBinding>() {

    lateinit var toolbarTitle:AppCompatTextView
    lateinit var ivBack:ImageView
    /**
     * Assigned only on a "200" reply; reading it earlier throws, so parseData must run after that
     * assignment.
     */
    private lateinit var orderDetailsBean:OrderDetailsBean
    var orderId:String = ""
    var businessType:String = ""
    var houseId:String = ""
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "订单详情"
        toolbarTitle.visibility = View.VISIBLE
        initData()
    }

    private fun initData() {
        // Without extras no request is sent, and the views stay empty.
        val bundle = intent.extras?:return
        // Missing keys default to empty strings, and those empty values are still sent in the
        // request.
        orderId = bundle.getString("orderId","")
        businessType = bundle.getString("businessType","")
        houseId = bundle.getString("houseId","")
        val params = HashMap<String,Any>()
        params["businessType"] = businessType
        params["houseId"] = houseId
        params["orderId"] = orderId
        mViewModel.orderDetails(params)
    }

    override fun onRequestSuccess() {
        mViewModel.orderDetailsJson.observe(this,{ json ->
            val bean = GsonUtils.parseFromJson(json,OrderDetailsBean::class.java)
            if (bean == null){
                ToasterUtils.show("网络访问失败")
                // A one-shot Timer delays finish by 1000 ms so the toast shows first; cancelling
                // inside run ends the timer after its single task.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000L)
                return@observe
            }
            // Any code other than "200" takes the same toast-and-close path as a failed parse.
            if ("200" != bean.code){
                ToasterUtils.show(bean.message)
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000L)
            }else{
                orderDetailsBean = bean
                parseData()
            }
        })
    }

    private fun parseData() {
        mBind.tvOrderState.text = orderDetailsBean.data.statusDesc
        mBind.tvOrderType.text = orderDetailsBean.data.productName
        // The fields are copied as given, and only the amount gets a "¥" prefix, e.g. an amount of
        // 88 shows as "¥88".
        mBind.tvOrderMoney.text = "¥${orderDetailsBean.data.amount}"
        mBind.tvOrderNumber.text = orderDetailsBean.data.orderId
        mBind.tvTradeNumber.text = orderDetailsBean.data.bizOrderNo
        mBind.tvTradeTime.text = orderDetailsBean.data.successTime
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failure of the order-detail request shows a dialog, and in that case the screen
        // stays open, unlike after a bad reply.
        if (loadStatus.requestCode == "/app/my/landlord/order/detail"){
            showDialogMessage(loadStatus.errorMessage)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(ivBack){
            when(it.id){
                R.id.ivBack ->{
                    finish()
                }
            }
        }
    }
}
