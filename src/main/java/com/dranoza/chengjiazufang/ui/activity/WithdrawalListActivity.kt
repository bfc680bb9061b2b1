/*
 * Lists a landlord's withdrawal history for the house stored in the mmkv cache, and opens the
 * detail screen for a tapped row. initView wires up the list and its click handler, then calls
 * onLoadRetry, which reads the cached LandlordHouseBean and requests the history by businessType
 * and housingId. onRequestSuccess parses the JSON that WithdrawalHistoryVM posts to mDataJson. It
 * then switches between the list and the rlDefault placeholder. Failures here only show a toast
 * and never close the activity.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.WithdrawalListBean
import com.dranoza.chengjiazufang.databinding.ActivityWithdrawalListBinding
import com.dranoza.chengjiazufang.ui.adapter.WithdrawalListAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.WithdrawalHistoryVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class WithdrawalListActivity : BaseActivity<WithdrawalHistoryVM, ActivityWithdrawalListBinding>() {
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    private val historyAdapter: WithdrawalListAdapter by lazy { WithdrawalListAdapter() }
    var params: HashMap<String, Any?> = HashMap()
    var mList: List<WithdrawalListBean.DataDTO.WithdrawHistoryListDTO>? =null

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "提现记录"
        //初始化recyclerView
        mBind.listRecyclerView.apply {
            //使用线性布局
            vertical()
            adapter = historyAdapter
        }
        // The position indexes mList, which onRequestSuccess sets together with the adapter's
        // list, so a tapped row matches its record. The id travels under the key "withdrawId" that
        // the details screen reads.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            var bundle =Bundle()
            bundle.putLong("withdrawId",mList!!.get(position).withdrawId)
            ARouterUtils.start("/activity/withdrawalDetails",bundle)
        }
        onLoadRetry()
    }

    /**
     * Runs on the first load and on every retry; each call overwrites the two keys in the shared
     * params map.
     */
    override fun onLoadRetry() {
        val result = mmkv.getString("landlordChangeHouse", null)
        var historyData = LandlordHouseBean()
        if (result != null) {
            historyData = Gson().fromJson(result, LandlordHouseBean::class.java)
        }
        params["businessType"] = historyData.businessType
        // Without a cached house, both values come from a default LandlordHouseBean.
        params["housingId"] = historyData.houseId


        // Logs the exact request parameters as JSON.
        Logger.d("getWithdrawalHistory 参数= ${Gson().toJson(params)}")

        mViewModel.getWithdrawalHistory(params)


    }


    override fun onRequestSuccess() {
        mViewModel.mDataJson.observe(this, Observer { json ->
            val tempJsonMap: WithdrawalListBean? = Gson().fromJson(json, WithdrawalListBean::class.java)
            // Unlike the details screen, a reply that cannot be parsed only shows a toast and
            // keeps the current views.
            if (tempJsonMap == null) {
                ToasterUtils.show("网络访问失败")
                return@Observer
            }
            if ("200" == tempJsonMap.code) {
                if (tempJsonMap.data!=null){
                    mBind.rlDefault.visibility =View.GONE
                    mBind.listRecyclerView.visibility =View.VISIBLE

                    // Both mList and the adapter get the same list, which keeps click positions
                    // valid.
                    mList =tempJsonMap.data.getwithdrawHistoryList()
                    historyAdapter.setList(mList)
                    //通知adapter数据改变
                    historyAdapter.notifyDataSetChanged()
                }else{
                    // A 200 reply without data counts as empty: the placeholder is shown and the
                    // list is hidden.
                    ToasterUtils.show("暂无数据")
                    mBind.rlDefault.visibility =View.VISIBLE
                    mBind.listRecyclerView.visibility =View.GONE
                }


            } else {
                // For any code other than "200", the server message is shown and the visible list
                // or placeholder stays as it was.
                ToasterUtils.show(tempJsonMap.message)
            }


        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the history endpoint's path are shown.
        when (loadStatus.requestCode) {
            "/app/my/landlord/withdrawalHistory" -> {
                ToasterUtils.show(loadStatus.errorMessage)
            }

        }
    }

    override fun onBindViewClick() {
        arrayOf(ivBack).setOnclickNoRepeat {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }



}
