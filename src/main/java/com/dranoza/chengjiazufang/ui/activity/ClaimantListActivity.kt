/*
 * Shows a list fetched with the businessType and houseId passed in the intent extras. The same
 * request is sent on start, on pull-to-refresh and whenever a ClaimantListEvent arrives on the
 * EventBus. Each JSON response observed from the view model is parsed in onRequestSuccess; a null
 * parse or a code other than "200" shows a toast and closes the screen after one second. A good
 * response fills the adapter, or shows the empty view when there are no items. Tapping an item
 * opens the details route with that item's id; the apply button forwards houseId and businessType.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.ClamantLisBean
import com.dranoza.chengjiazufang.data.eventbus.ClaimantListEvent
import com.dranoza.chengjiazufang.databinding.ActivityClaimantListBinding
import com.dranoza.chengjiazufang.ui.adapter.ClaimantListAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.ClaimantListVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import java.util.HashMap
import java.util.Timer
import kotlin.concurrent.schedule
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClaimantListActivity : BaseActivity<ClaimantListVM, ActivityClaimantListBinding>() {

    private val mAdapter by lazy { ClaimantListAdapter() }
    /**
     * Assigned only after a response parses with code "200", so parseData must not run before
     * that.
     */
    private lateinit var clamantLisBean : ClamantLisBean
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    /**
     * Both default to "" and are filled only when extras exist; refreshList and the apply button
     * reuse the stored values.
     */
    var businessType = ""
    var houseId = ""

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        // The check stops a second register call on the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)//注册EventBus
        ivBack = findViewById(R.id.ivBack)
        //标题
        toolbarTitle = findViewById<AppCompatTextView>(R.id.barCenterTitle).apply {
            text = getStringExt(R.string.apply_claimant)
            visibility = View.VISIBLE
        }

        mBind.RecyclerView.run {
            vertical()   //初始化recyclerView 方向 和 adapter
            adapter = mAdapter
        }
        // The first request goes out before the refresh listener is set; pull-down later calls the
        // same initData.
        initData()

        mBind.mSmartRefresh.run {
            setEnableRefresh(true)    //使用下拉刷新功能
            setEnableLoadMore(false)  //关闭上拉加载功能
            refresh {
                initData()
            }
        }
    }

    override fun onRequestSuccess() {
        // The refresh spinner is stopped first on every emission, so it also stops when the
        // response is rejected below.
        mViewModel.claimantListJson.observe(this, { json ->
            mBind.mSmartRefresh.finishRefresh()
            val clamtListData = GsonUtils.parseFromJson(json,ClamantLisBean::class.java)
            if(clamtListData == null){
                ToasterUtils.show("网络访问失败")
                // A one-shot timer waits 1000 ms so the toast can be seen, then cancels itself and
                // closes the screen.
                val timer = Timer()
                timer.schedule(1000){
                    timer.cancel()
                    finish()
                }
                return@observe
            }
            // The status code is compared as the string "200", not as a number.
            if("200" != clamtListData.code){
                ToasterUtils.show(clamtListData.message)
                val timer = Timer()
                timer.schedule(1000){
                    timer.cancel()
                    finish()
                }
                return@observe
            }
            clamantLisBean = clamtListData
            parseData()
        })
    }

    private fun parseData() {
        clamantLisBean.let {
            if (it.data.infos.isNotEmpty()) {
                mBind.rlDefault.visibility = View.GONE
                mBind.RecyclerView.visibility = View.VISIBLE
                mAdapter.setList(it.data.infos)
                // The listener is set again on each successful load and reads clamantLisBean when
                // tapped, so a position maps to the latest list.
                mAdapter.setOnItemClickListener { _, _, position ->
                    val bundle = Bundle()
                    bundle.putString("id",clamantLisBean.data.infos[position].id)
                    ARouterUtils.start("/activity/claimantDetails", bundle)
                }
            } else {
                mBind.rlDefault.visibility = View.VISIBLE
                mBind.RecyclerView.visibility = View.GONE
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "/app/my/landlord/claim/getList" -> {
                mBind.mSmartRefresh.finishRefresh()
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    private fun initData() {
        // Without extras, no request is sent and businessType and houseId keep their previous
        // values.
        intent.extras?.let {
            businessType = it.getString("businessType","")
            houseId = it.getString("houseId","")
            val parame = HashMap<String,Any>()
            parame["businessType"] = businessType
            parame["housingId"] = houseId
            // The request always sends 0 for both pageNum and pageSize, the same as refreshList.
            parame["pageNum"] = 0
            parame["pageSize"] = 0
            mViewModel.getClaimantList(parame)
        }
    }

    /**
     * MAIN delivery starts the reload from the main thread; unlike initData, it reuses the stored
     * values instead of reading the extras again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: ClaimantListEvent){
        val parame = HashMap<String,Any>()
        parame["businessType"] = businessType
        parame["housingId"] = houseId
        parame["pageNum"] = 0
        parame["pageSize"] = 0
        mViewModel.getClaimantList(parame)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(ivBack,mBind.btnApplyClaimant) {
            when(it){
                ivBack -> {
                    finish()
                }
                mBind.btnApplyClaimant -> {
                    val bundle = Bundle()
                    bundle.putString("houseId",houseId)
                    bundle.putString("businessType",businessType)
                    ARouterUtils.start("/activity/applyClaimant", bundle)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering mirrors the guarded registration in initView, so this screen stops
        // receiving list events once destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)//反注册EventBus
    }
}
