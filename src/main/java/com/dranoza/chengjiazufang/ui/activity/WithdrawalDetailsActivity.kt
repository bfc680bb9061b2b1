/*
 * Shows the details of one withdrawal. It takes the withdrawId from the launching intent's extras
 * and the businessType from the landlord house JSON cached in mmkv, then asks WithdrawalDetailVM
 * for the record. The reply comes back as a raw JSON string in mDataJson, and onRequestSuccess
 * parses it with Gson. If the reply is valid, the observer fills the detail list and the progress
 * views; otherwise it shows a toast and closes the screen. The request is sent only after initView
 * has set up the list, because getBundleData runs at its end.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.WithdrawalDetailsBean
import com.dranoza.chengjiazufang.databinding.ActivityWithdrawalDetailsBinding
import com.dranoza.chengjiazufang.ui.adapter.WithdrawalDetailsAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.WithdrawalDetailVM
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class WithdrawalDetailsActivity :
    BaseActivity<WithdrawalDetailVM, ActivityWithdrawalDetailsBinding>() {
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    /**
     * Created on first use, which happens when initView attaches it to the RecyclerView.
     */
    private val detailsAdapter: WithdrawalDetailsAdapter by lazy { WithdrawalDetailsAdapter() }
    /**
     * The same map is reused on every retry, and each call overwrites the same two keys.
     */
    var params: HashMap<String, Any?> = HashMap()
    /**
     * Bundle.getLong returns 0 when the key is missing, so a bundle without "withdrawId" still
     * sends a request with id 0.
     */
    var withdrawId: Long = 0
    var mList: List<WithdrawalDetailsBean.DataDTO.DetailDTO>? =null


    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "提现详情"
        //初始化recyclerView
        mBind.listRecyclerView.apply {
            //使用线性布局
            vertical()
            adapter = detailsAdapter
        }
        getBundleData()
    }

    fun getBundleData() {
        // If the intent has no extras, no request is sent and the screen stays empty.
        val bundle = intent.extras ?: return
        withdrawId = bundle.getLong("withdrawId")
        onLoadRetry()
    }

    override fun onLoadRetry() {
        // If nothing is cached, a fresh LandlordHouseBean is used, so businessType keeps that
        // bean's default value.
        val result = mmkv.getString("landlordChangeHouse", null)
        var historyData = LandlordHouseBean()
        if (result != null) {
            historyData = Gson().fromJson(result, LandlordHouseBean::class.java)
        }
        params["businessType"] = historyData.businessType
        params["withdrawId"] = withdrawId


        mViewModel.getWithdrawalDetail(params)


    }


    override fun onRequestSuccess() {
        // Each value posted to mDataJson is parsed again. If Gson returns null for the string, the
        // screen shows a toast and closes itself.
        mViewModel.mDataJson.observe(this, Observer { json ->
            val tempJsonMap: WithdrawalDetailsBean? = Gson().fromJson(json, WithdrawalDetailsBean::class.java)
            if (tempJsonMap == null) {
                ToasterUtils.show("网络访问失败")
                finish()
                return@Observer
            }
            // The server code is compared as the string "200". Any other code, or a 200 reply
            // without data, shows the server message and finishes the activity, so a partly filled
            // screen is never left open.
            if ("200" == tempJsonMap.code) {
                if (tempJsonMap.data != null) {
                    setDetail(tempJsonMap)
                } else {
                    ToasterUtils.show(tempJsonMap.message)
                    finish()
                }

            } else {
                ToasterUtils.show(tempJsonMap.message)
                finish()
            }


        })
    }

    fun setDetail(result: WithdrawalDetailsBean) {
        // mList and the adapter hold the same detail list from the response.
        mList =result.data.detail

        detailsAdapter.setList(mList)
        //通知adapter数据改变
        detailsAdapter.notifyDataSetChanged()

        mBind.tvWithdrawalingTime.text = "" + result.data.progress.applyBegin.time
        mBind.tvFinish.text = "" + result.data.progress.applyResult.constant
        mBind.tvFinishTime.text =result.data.progress.applyResult.time
        // The finish-time row is hidden when the result carries no time.
        if (result.data.progress.applyResult.time.isNullOrEmpty()){
            mBind.tvFinishTime.visibility=View.GONE
        }


        // The status picks the look of the last step: 1 means waiting (black text, grey bar), 2
        // means successful (primary colour for both), and 3 means failed (error-coloured text,
        // primary bar). Any other value leaves the layout's defaults in place.
        if (result.data.progress.applyResult.status ==1){
            mBind.tvFinish.setTextColor(ContextCompat.getColor(this, R.color.common_text_black))
            mBind.bgProgress.setBackgroundColor(ContextCompat.getColor(this, R.color.common_text_grey))
            mBind.ivFinish.setImageResource(R.drawable.icon_withdrawal_waiting)
        }else  if (result.data.progress.applyResult.status ==2){
            mBind.tvFinish.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            mBind.bgProgress.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            mBind.ivFinish.setImageResource(R.drawable.icon_withdrawal_successful)
        }else if (result.data.progress.applyResult.status ==3){
            mBind.tvFinish.setTextColor(ContextCompat.getColor(this, R.color.colorError))
            mBind.bgProgress.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            mBind.ivFinish.setImageResource(R.drawable.icon_withdrawal_failed)
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are shown only for the detail endpoint's path; errors from other request codes
        // are ignored here.
        when (loadStatus.requestCode) {
            "/app/my/landlord/withdrawalHistoryDetail" -> {
                ToasterUtils.show(loadStatus.errorMessage)
            }

        }
    }

    override fun onBindViewClick() {
        // setOnclickNoRepeat filters out quick repeated taps; the back icon closes the screen.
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
