/*
 * Shows a landlord's or tenant's contract list and opens the chosen contract's web page in an
 * outside viewer. initView sets up the toolbar and list, then reads the intent extras and asks
 * ContractVM for the list. The list JSON comes back through an observer registered in
 * onRequestSuccess, is parsed into TenantsAndLandlordBean, stored, and drawn by parseData. Tapping
 * a row sends a second request, chosen by the row's isSign, and that request's observer starts an
 * ACTION_VIEW intent and then finishes this screen. The fields read from the extras feed both the
 * list request and every row-click request.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.TenantsAndLandlordBean
import com.dranoza.chengjiazufang.databinding.ActivityContractListBinding
import com.dranoza.chengjiazufang.ui.adapter.ContractListAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.ContractVM
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class ContractListActivity : BaseActivity<ContractVM, ActivityContractListBinding>() {

    private val mAdapter: ContractListAdapter by lazy { ContractListAdapter() }
    /**
     * Assigned only after a parsed response with code "200", and parseData runs only after that
     * assignment.
     */
    private lateinit var tenantsAndLandlordBean: TenantsAndLandlordBean
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    /**
     * Empty until initData reads the extras, and reused unchanged in each row-click request.
     */
    var businessType: String = ""
    var roomId: String = ""
    var tenantsId: String = ""
    var houseId: String = ""
    var contractUserType: String = ""
    var companyId: String = ""


    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = R.string.my_contract.getStringExt()
        toolbarTitle.visibility = View.VISIBLE

        mBind.RecyclerView.run {
            vertical()
            adapter = mAdapter
        }

        // Runs after the adapter is attached, so the list can be filled as soon as data comes
        // back.
        initData()

    }

    private fun initData() {
        val bundle = intent.extras
        // With no extras, no request is sent at all.
        if (bundle == null) {
            return
        }
        contractUserType = bundle.getString("contractUserType", "")
        businessType = bundle.getString("businessType", "")
        companyId = bundle.getString("companyId", "")

        val params = HashMap<String, Any?>()
        params["businessType"] = businessType
        params["companyId"] = companyId
        params["contractUserType"] = contractUserType
        // Only the exact string "1" picks the landlord branch; any other value, including "",
        // sends roomId and tenantsId instead of houseId.
        if (contractUserType == "1") {//房东身份
            houseId = bundle.getString("houseId", "")
            params["houseId"] = houseId
        } else {//租客身份
            roomId = bundle.getString("roomId", "")
            tenantsId = bundle.getString("tenantsId", "")
            params["roomId"] = roomId
            params["tenantsId"] = tenantsId
        }

        mViewModel.getContractList(params)

    }

    /**
     * 接口请求成功数据处理
     */
    override fun onRequestSuccess() {

        val activity = this

        // The observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        mViewModel.contractListJson.observe(this) {
            val bean =
                GsonUtils.parseFromJson(it, TenantsAndLandlordBean::class.java)

            if (null == bean) {
                ToasterUtils.show("网络访问失败")

                // The failure message is shown first, and the screen closes about 1000 ms later
                // from the timer's thread; cancel ends the timer after its single run.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        activity.finish()
                    }
                }, 1000)

                return@observe
            }
            // The string "200" is the only success code; a null code also fails this check and
            // shows the bean's message.
            if (!"200".equals(bean.code)) {
                ToasterUtils.show(bean.message)

                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        activity.finish()
                    }
                }, 1000)

                return@observe
            }
            tenantsAndLandlordBean = bean
            parseData()
        }

        // Handles the URL request sent for a row whose isSign is 1.
        mViewModel.signContractJson.observe(this) {
            var bean = GsonUtils.parseFromJson(it, TenantsAndLandlordBean::class.java)
            if (bean == null) {
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            if (!"200".equals(bean!!.code)) {
                ToasterUtils.show(bean!!.message)
                return@observe
            }
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            // A null contractViewUrl shows a toast and keeps the screen open. After the viewer is
            // launched, this screen finishes.
            val contractViewUrl = bean!!.data?.contractViewUrl
            if (contractViewUrl == null) {
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            val contractUrl = Uri.parse(contractViewUrl)
            intent.data = contractUrl
            startActivity(intent)

            activity.finish()
        }
        // Handles the request sent for any row whose isSign is not 1, including a null isSign,
        // through the same parse, check and launch steps as the signed branch.
        mViewModel.unSignContractJson.observe(this) {
            var bean = GsonUtils.parseFromJson(it, TenantsAndLandlordBean::class.java)
            if (bean == null) {
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            if (!"200".equals(bean!!.code)) {
                ToasterUtils.show(bean!!.message)
                return@observe
            }

            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contractViewUrl = bean!!.data?.contractViewUrl
            if (contractViewUrl == null) {
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            val contractUrl = Uri.parse(contractViewUrl)
            intent.data = contractUrl
            startActivity(intent)

            activity.finish()
        }
    }


    private fun parseData() {
        // Both a missing list and an empty list show the rlDefault placeholder and hide the list.
        if (tenantsAndLandlordBean.data?.infos == null || tenantsAndLandlordBean.data?.infos!!.size <= 0) {//提示没有合约数据
            mBind.rlDefault.visibility = View.VISIBLE
            mBind.RecyclerView.visibility = View.GONE
        } else {
            mBind.rlDefault.visibility = View.GONE
            mBind.RecyclerView.visibility = View.VISIBLE

            mAdapter.setList(tenantsAndLandlordBean.data?.infos)

            val activity = this
            // The listener is set again each time parseData runs, replacing the earlier one.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val params = HashMap<String, Any?>()
                params["businessType"] = businessType
                params["companyId"] = companyId
                params["contractUserType"] = contractUserType
                // Row data is read from tenantsAndLandlordBean when the row is tapped, so the
                // position indexes whatever list is stored at that moment.
                params["contractType"] =
                    tenantsAndLandlordBean.data?.infos?.get(position)?.contractType
                params["contractId"] = tenantsAndLandlordBean.data?.infos?.get(position)?.contractId
                // For example, isSign 1 calls getSignContractUrl, while 0 or null calls
                // getUnSignContractUrl.
                if (tenantsAndLandlordBean.data?.infos?.get(position)?.isSign == 1) {//查看合约
                    activity.getSignContractUrl(params)
                } else {//签署合约
                    activity.getUnSignContractUrl(params)
                }
            }

        }

    }

    private fun getUnSignContractUrl(params: HashMap<String, Any?>) {
        mViewModel.getUnSignContractUrl(params)
    }

    private fun getSignContractUrl(params: HashMap<String, Any?>) {
        mViewModel.getSignContractUrl(params)
    }

    /**
     * 接口请求失败处理
     * @param loadStatus 网络请求出错的回调
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        //可在此判断每个接口不懂的错误提示
        when (loadStatus.requestCode) {
            "app/my/getContractList" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    /**
     * 绑定图标的点击事件
     */
    override fun onBindViewClick() {
        // The lambda is given the clicked view, so the id check matches only ivBack, which closes
        // the screen.
        setOnclickNoRepeat(ivBack) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }
            }
        }
    }

}
