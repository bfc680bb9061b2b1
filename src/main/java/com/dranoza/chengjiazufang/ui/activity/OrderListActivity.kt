/*
 * Shows the order list for the house and business type passed in the launching intent, and runs
 * the flow for creating a new order. initView sets up the toolbar, list and pull-to-refresh, then
 * initData asks the view model for the list. onRequestSuccess observes three JSON streams from the
 * view model: the list, the add-before data and the add result. Tapping create order requests
 * add-before data, which opens a popup given this activity as its ConfirmListener; confirm then
 * requests add, and on success the list is reloaded and the confirm page is opened. A response
 * that fails to parse or lacks code "200" shows a toast and closes the screen after one second.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.common.listener.ConfirmListener
import com.dranoza.chengjiazufang.common.view.CreateOrderPopupWindow
import com.dranoza.chengjiazufang.data.bean.OrderAddBean
import com.dranoza.chengjiazufang.data.bean.OrderAddBeforeBean
import com.dranoza.chengjiazufang.data.bean.OrderListBean
import com.dranoza.chengjiazufang.databinding.ActivityOrderListBinding
import com.dranoza.chengjiazufang.ui.adapter.OrderListAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.OrderListVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.lxj.xpopup.XPopup
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.getGson
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Implements ConfirmListener so the activity itself can be handed to CreateOrderPopupWindow and
 * receive the chosen product id through confirm.
 */
class OrderListActivity : BaseActivity<OrderListVM, ActivityOrderListBinding>(),ConfirmListener {

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    /**
     * Created on first use and kept for the activity's life, so each reload replaces its contents
     * through setList instead of building a new adapter.
     */
    private val mAdapter by lazy { OrderListAdapter() }

    /**
     * Assigned only when a list response parses and carries code "200"; parseData reads it, so
     * parseData must not run before that assignment.
     */
    private lateinit var orderListBean: OrderListBean
    /**
     * Assigned before showPopup runs, because the popup is built from it; reading it before the
     * first successful add-before response would throw.
     */
    private lateinit var orderAddBeforeBean: OrderAddBeforeBean

    /**
     * Both stay empty until initData reads the extras, and every request map and forwarded bundle
     * reuses them.
     */
    var businessType: String = ""
    var houseId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()

        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = getStringExt(R.string.my_order)
        toolbarTitle.visibility = View.VISIBLE


        mBind.RecyclerView.run {
            vertical()
            layoutParams
            adapter = mAdapter
        }

        // Load more is off, so each refresh replaces the whole list with one request.
        mBind.mSmartRefresh.run {
            setEnableRefresh(true) //是否启用下拉刷新功能
            setEnableLoadMore(false) //是否启用加载更多功能
            //触发刷新事件，在这里进行网络请求[即调用网络请求的方法]
            refresh {
                initData()
            }
        }


        initData()


    }

    /**
     * Reads the extras again on every call, so the list request always uses the intent's values; a
     * missing key becomes "", and with no extras at all nothing is requested.
     */
    private fun initData() {
        intent.extras?.let {
            businessType = it.getString("businessType","")
            houseId = it.getString("houseId","")
            var map = hashMapOf<String, String>()
            map["businessType"] = businessType
            map["houseId"] = houseId
            mViewModel.getOrderList(map)
        }

    }

    override fun onRequestSuccess() {
        mViewModel.orderListJson.observe(this){
            mBind.mSmartRefresh.finishRefresh()   //关闭刷新
            // This local shadows the field; the field changes only in the success branch, so a
            // failed reload leaves the previous list in place.
            val orderListBean = GsonUtils.parseFromJson(it, OrderListBean::class.java)
            if (orderListBean == null){
                ToasterUtils.show("网络访问失败")
                // The TimerTask runs on the timer's own thread; cancel inside run stops that
                // thread after this single run, and finish follows 1000 ms after the toast.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000)

            }else{
                // The code is compared as a string, so any other value, including null, takes the
                // failure branch.
                if ("200" != orderListBean.code){
                    ToasterUtils.show(orderListBean.message)
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            finish()
                        }
                    }, 1000)

                }else{
                    this.orderListBean = orderListBean
                    parseData()
                }
            }
        }

        mViewModel.orderAddBeforeJson.observe(this){
            val orderAddBeforeBean = GsonUtils.parseFromJson(it, OrderAddBeforeBean::class.java)
            if (orderAddBeforeBean == null){
                ToasterUtils.show("网络访问失败")
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000)

            }else{
                if ("200" != orderAddBeforeBean.code){
                    ToasterUtils.show(orderAddBeforeBean.message)
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            finish()
                        }
                    }, 1000)

                }else{
                    this.orderAddBeforeBean = orderAddBeforeBean
                    // Marks the first entry as selected before the popup opens, so the popup
                    // starts with a default choice. An empty list leaves nothing selected.
                    this.orderAddBeforeBean.data.infos.firstOrNull()?.isSelect = true
                    // Opens the popup only after the default selection above is set.
                    showPopup()

                }
            }
        }

        mViewModel.orderAddJson.observe(this){
            val orderAddBean = GsonUtils.parseFromJson(it, OrderAddBean::class.java)
            if (orderAddBean == null){
                ToasterUtils.show("网络访问失败")
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000)
            }else{
                if ("200" != orderAddBean.code){
                    ToasterUtils.show(orderAddBean.message)
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            finish()
                        }
                    }, 1000)
                }else{
                    // Reloads the list so the new order shows up when the user returns to this
                    // screen.
                    var map = hashMapOf<String, String>()
                    map["businessType"] = businessType
                    map["houseId"] = houseId
                    mViewModel.getOrderList(map)


                    var bundle = Bundle()
                    // The order data is passed on as a JSON string under "data", together with the
                    // same businessType and houseId.
                    bundle.putString("data", getGson().toJson(orderAddBean.data))
                    bundle.putString("businessType",businessType)
                    bundle.putString("houseId",houseId)
                    ARouterUtils.start("/activity/orderConfirm",bundle)
                }
            }
        }
    }

    private fun showPopup() {
        XPopup.Builder(this)
            .asCustom(CreateOrderPopupWindow(this, orderAddBeforeBean,this))
            .show()
    }


    private fun parseData() {
        // A null or empty infos list shows the rlDefault view and hides the list instead.
        if (orderListBean.data?.infos!=null && orderListBean.data?.infos?.size!! > 0){
            mBind.rlDefault.visibility = View.GONE
            mBind.RecyclerView.visibility = View.VISIBLE
            mAdapter.setList(orderListBean.data?.infos)
            // The click listener is set again on each successful parse and reads orderListBean
            // when a row is tapped, so the position always indexes the latest list.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                var bundle = Bundle()
                bundle.putString("orderId",orderListBean.data?.infos!![position]?.orderId)
                bundle.putString("houseId",houseId)
                bundle.putString("businessType",businessType)
                // 状态为 0 的订单打开确认页，其余打开详情页
                if (orderListBean.data?.infos!![position]?.status != null && orderListBean.data?.infos!![position]?.status == 0){
                    ARouterUtils.start("/activity/orderConfirm",bundle)
                }else{
                    ARouterUtils.start("/activity/orderDetails",bundle)
                }
            }
        }else{
            mBind.rlDefault.visibility = View.VISIBLE
            mBind.RecyclerView.visibility = View.GONE
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are matched by request path; only the list request ends the refresh animation,
        // and paths not listed are ignored.
        when(loadStatus.requestCode){
            "/app/my/landlord/order/list"->{
                mBind.mSmartRefresh.finishRefresh()
                showDialogMessage(loadStatus.errorMessage)
            }

            "/app/my/landlord/order/addbefore"->{
                showDialogMessage(loadStatus.errorMessage)
            }

            "/app/my/landlord/order/add"->{
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    override fun onBindViewClick() {
        mBind.run {
            // Both views share one handler and are told apart by id; setOnclickNoRepeat filters
            // repeated taps.
            setOnclickNoRepeat(
                ivBack,
                btnCreateOrder
            ) {
                when (it.id) {
                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.btn_create_order->{
                        var map = hashMapOf<String, String>()
                        map["businessType"] = businessType
                        map["houseId"] = houseId
                        mViewModel.orderAddBefore(map)
                    }
                }
            }
        }
    }

    /**
     * Sends the product id chosen in the popup together with the current businessType and houseId
     * to create the order.
     */
    override fun confirm(productId: String) {
        var map = hashMapOf<String, String>()
        map["businessType"] = businessType
        map["houseId"] = houseId
        map["productId"] = productId
        mViewModel.orderAdd(map)
    }
}
