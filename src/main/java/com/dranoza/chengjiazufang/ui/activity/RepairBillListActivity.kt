/*
 * Shows a paged list of repair bills and lets the user open a bill or go to the add screen.
 * initView sets up the list and the pull-to-refresh and load-more handlers, then calls initData,
 * which reads the intent extras and sends a query map with the current pageNum to the view model.
 * onRequestSuccess observes the returned JSON, clears the list on page 1 or appends later pages,
 * and parseData shows either the list or the empty view. A RepairListEvent from EventBus reloads
 * page 1 from the stored fields without reading the extras again; registration happens in initView
 * and is removed in onDestroy.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.RepairBillListBean
import com.dranoza.chengjiazufang.data.eventbus.RepairListEvent
import com.dranoza.chengjiazufang.databinding.ActivityRepairBillBinding
import com.dranoza.chengjiazufang.ui.adapter.RepairListAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.RepairBillListVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class RepairBillListActivity : BaseActivity<RepairBillListVM, ActivityRepairBillBinding>() {
    var houseId: String? = null
    private val mAdapter: RepairListAdapter by lazy { RepairListAdapter() }
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    var businessType: String? = null
    /**
     * A value of 1 selects the house-level query, which reads only businessType, houseId and
     * companyId; any other value also reads roomId and tenantsId. getInt yields 0 when the key is
     * absent, and the safe call yields null when there are no extras at all.
     */
    private var roleType: Int? = 0
    var roomId: String? = null
    var tenantsId: String? = null
    var companyId: String? = null

    /** 当前页 */
    private var pageNum = 1

    /**
     * Holds every page loaded so far and is handed to the adapter as is, so the click listener
     * indexes the same items that are displayed.
     */
    private var data: MutableList<RepairBillListBean.Data.Info> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = getStringExt(R.string.repair_bill)
        toolbarTitle.visibility = View.VISIBLE
        getMBind().rvList.vertical()
        getMBind().rvList.layoutParams
        getMBind().rvList.adapter = mAdapter

        initData()

        //下拉刷新
        getMBind().mSmartRefresh.refresh {
            // Setting page 1 before the request makes the success handler clear the old items
            // instead of appending to them.
            pageNum = 1
            initData()
        }
        //上拉加载
        getMBind().mSmartRefresh.loadMore {
            // If this page's request fails, onRequestError steps pageNum back.
            pageNum++
            initData()
        }
        // The check prevents registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 加载数据
     */
    private fun initData() {
        // The extras are read again on every request, so refresh and load-more always use the
        // values the screen was opened with.
        val bundle = intent.extras
        roleType = bundle?.getInt("roleType")
        if (roleType == 1) {
            businessType = bundle?.getString("businessType")
            houseId = bundle?.getString("houseId")
            companyId = bundle?.getString("companyId")
        } else {
            businessType = bundle?.getString("businessType")
            houseId = bundle?.getString("houseId")
            roomId = bundle?.getString("roomId")
            tenantsId = bundle?.getString("tenantsId")
            companyId = bundle?.getString("companyId")
        }

        // All seven keys are always sent, even when their values are null. pageSize is fixed at
        // 20.
        val map = HashMap<String, Any?>()
        map["businessType"] = businessType
        map["tenantsId"] = tenantsId
        map["roomId"] = roomId
        map["houseId"] = houseId
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        map["roleType"] = roleType
        mViewModel.repairBillList(map)
    }

    override fun onRequestSuccess() {
        mViewModel.repairBillListJson.observe(this) {
            // Both indicators are stopped, because this observer cannot tell whether a refresh or
            // a load-more started the request.
            mBind.mSmartRefresh.finishRefresh()
            mBind.mSmartRefresh.finishLoadMore()
            // A null bean means the JSON could not be parsed into a RepairBillListBean.
            val bean = GsonUtils.parseFromJson(it, RepairBillListBean::class.java)
            if (bean != null) {
                if ("200" == bean.code) {
                    // Page 1 replaces the list and later pages add to it, so two full pages give
                    // 40 items.
                    if (pageNum == 1) {
                        data.clear()
                    }
                    data.addAll(bean.data.infos)
                    parseData()
                } else {
                    ToasterUtils.show(bean.message)
                    // Closes the screen after 1000 ms. The task cancels its own timer so that the
                    // timer's thread ends.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        //延迟一秒关闭界面
                        override fun run() {
                            finish()
                            timer.cancel()
                        }
                    }, 1000)
                }
            } else {
                ToasterUtils.show("网络访问失败")
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    //延迟一秒关闭界面
                    override fun run() {
                        finish()
                        timer.cancel()
                    }
                }, 1000)
            }
        }
    }

    /**
     * 数据列表的配置
     */
    private fun parseData() {
        // An empty result shows the default view instead of the list.
        if (data.isNotEmpty()) {
            mBind.rlDefault.visibility = View.GONE
            mBind.rvList.visibility = View.VISIBLE
            mAdapter.setList(data)
            // The listener is set again on every update; it reads data when a click happens, so
            // the position matches the current list.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putString("repairId", data[position].id)
                // For roleType 1 the houseId is sent under the tenantsId key.
                if (roleType == 1) {
                    bundle.putString("tenantsId", houseId)
                } else {
                    bundle.putString("tenantsId", tenantsId)
                }
                ARouterUtils.start("/activity/repairBillDetails", bundle)
            }
        } else {
            mBind.rlDefault.visibility = View.VISIBLE
            mBind.rvList.visibility = View.GONE
        }
    }

    /**
     * Runs on the main thread and reuses the fields from the last initData call. Resetting to page
     * 1 makes the response replace the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RepairListEvent) {
        pageNum = 1
        val map = HashMap<String, Any?>()
        map["businessType"] = businessType
        map["tenantsId"] = tenantsId
        map["roomId"] = roomId
        map["houseId"] = houseId
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        map["roleType"] = roleType
        mViewModel.repairBillList(map)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the repair list request are handled here; errors with any other request
        // code are ignored.
        if ("/app/my/repair/list" == loadStatus.requestCode) {
            mBind.mSmartRefresh.finishRefresh()
            mBind.mSmartRefresh.finishLoadMore()
            if (pageNum > 1) pageNum-- // the failed page is asked for again next time
            showDialogMessage(loadStatus.errorMessage)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(ivBack, mBind.btnAdd) {
            when (it) {
                ivBack -> {
                    finish()
                }
                mBind.btnAdd -> {
                    // The add screen receives the same extras, chosen by roleType in the same way,
                    // that this screen received.
                    val bundle = Bundle()
                    if (roleType == 1) {
                        bundle.putString("businessType", businessType)
                        bundle.putString("houseId", houseId)
                        bundle.putString("companyId", companyId)
                    } else {
                        bundle.putString("businessType", businessType)
                        bundle.putString("houseId", houseId)
                        bundle.putString("roomId", roomId)
                        bundle.putString("tenantsId", tenantsId)
                        bundle.putString("companyId", companyId)
                    }
                    bundle.putInt("roleType", roleType!!)
                    ARouterUtils.start("/activity/repairBillAdd", bundle)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView, so no more events reach the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
