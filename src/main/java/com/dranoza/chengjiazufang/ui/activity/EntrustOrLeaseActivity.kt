/*
 * Shows a detail list for either a tenant lease or a landlord entrustment, chosen by the "title"
 * extra. initView reads the intent extras, sets the toolbar title and asks the view model for
 * tenant or landlord details. onRequestSuccess observes the two JSON LiveData fields and parses
 * each reply into TenantsAndLandlordBean; a "200" code fills the RecyclerView through parseData. A
 * parse failure or any other code shows a toast and closes the screen after one second, and
 * request errors for the two endpoints show a dialog.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.TenantsAndLandlordBean
import com.dranoza.chengjiazufang.databinding.ActivityEntrustOrLeaseBinding
import com.dranoza.chengjiazufang.ui.adapter.TenantsAndLandlordAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.EntrustOrLeaseVM
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import java.util.Timer
import kotlin.concurrent.schedule
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 委托出租详情
 */
class EntrustOrLeaseActivity : BaseActivity<EntrustOrLeaseVM, ActivityEntrustOrLeaseBinding>() {

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    var businessType = ""
    var roomId = ""
    var tenantsId = ""
    var houseId = ""
    /**
     * Assigned only when a reply has code "200", right before parseData reads it.
     */
    private lateinit var tenantsAndLandlordBean: TenantsAndLandlordBean
    private val mAdapter by lazy {
        TenantsAndLandlordAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        // Without extras the method returns at once, so no title is set and no request is sent.
        val bundle = intent.extras ?: return
        val title = bundle.getString("title")
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        with(toolbarTitle) {
            text = title
            visibility = View.VISIBLE
        }

        businessType = bundle.getString("businessType", "")
        // A title containing 租约 selects the tenant request using roomId and tenantsId, while any
        // other title, including a null one, selects the landlord request using houseId; for
        // example "我的租约" leads to getTenantsData.
        if (title?.contains("租约") == true) {
            roomId = bundle.getString("roomId", "")
            tenantsId = bundle.getString("tenantsId", "")
            getTenantsData()
        } else {
            houseId = bundle.getString("houseId", "")
            getLandlordData()
        }

    }

    //租客数据
    private fun getTenantsData() {
        val params = HashMap<String, String>()
        params.put("businessType", businessType)
        params.put("roomId", roomId)
        // An empty id and the literal text "null" both send an empty value, so the tenantsId key
        // is always present in the request.
        if (tenantsId.isNotEmpty() && tenantsId != "null"){
            params.put("tenantsId", tenantsId)
        }else{
            params.put("tenantsId","")
        }

        mViewModel.getTenantsDetails(params)
    }

    //房东数据
    private fun getLandlordData() {
        val params = HashMap<String, String>()
        params.put("businessType", businessType)
        params.put("houseId", houseId)
        mViewModel.getLandlordDetails(params)
    }


    override fun onRequestSuccess() {
        with(mViewModel) {
            mTenantsJson.observe(this@EntrustOrLeaseActivity) {
                val tenantsBean = GsonUtils.parseFromJson(it, TenantsAndLandlordBean::class.java)

                if (tenantsBean == null) {
                    ToasterUtils.show("网络访问失败")
                    // The task runs once after 1000 ms, cancels its own timer and then closes the
                    // activity, leaving the toast time to appear first.
                    val timer = Timer()
                    timer.schedule(1000) {
                        timer.cancel()
                        finish()
                    }
                    return@observe
                }

                // The code is compared as a string, so only exactly "200" counts as success; any
                // other value shows the server message and closes the screen.
                when (tenantsBean.code) {
                    "200" -> {
                        tenantsAndLandlordBean = tenantsBean
                        parseData()
                    }
                    else -> {
                        ToasterUtils.show(tenantsBean.message)
                        val timer = Timer()
                        timer.schedule(1000) {
                            timer.cancel()
                            finish()
                        }
                    }
                }
            }

            // The landlord reply goes through the same parse, check and close steps as the tenant
            // reply and stores its result in the same field.
            mLandlordJson.observe(this@EntrustOrLeaseActivity) {
                val tenantsBean = GsonUtils.parseFromJson(it, TenantsAndLandlordBean::class.java)

                if (tenantsBean == null) {
                    ToasterUtils.show("网络访问失败")
                    val timer = Timer()
                    timer.schedule(1000) {
                        timer.cancel()
                        finish()
                    }
                    return@observe
                }

                when (tenantsBean.code) {
                    "200" -> {
                        tenantsAndLandlordBean = tenantsBean
                        parseData()
                    }
                    else -> {
                        ToasterUtils.show(tenantsBean.message)
                        val timer = Timer()
                        timer.schedule(1000) {
                            timer.cancel()
                            finish()
                        }
                    }
                }
            }

        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // requestCode is matched against the endpoint paths, and errors from any other request are
        // ignored here.
        when (loadStatus.requestCode) {
            "app/my/tenants/getTenantsDetail" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            "app/my/landlord/getlandlordDetail" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    private fun parseData() {
        with(mBind.rv) {
            vertical()
            layoutParams
            adapter = mAdapter
            // The list comes from data?.infos, so a reply without data passes null to the adapter.
            mAdapter.setList(tenantsAndLandlordBean.data?.infos)
        }

    }

    override fun onBindViewClick() {
        // Only ivBack is registered, so the when has a single branch that closes the activity.
        setOnclickNoRepeat(ivBack) {
            when (it.id) {
                R.id.ivBack -> finish()
            }
        }
    }

}
