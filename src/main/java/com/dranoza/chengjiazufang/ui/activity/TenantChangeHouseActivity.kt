/*
 * Lets a tenant pick which rented room is current from a list fetched for the logged-in account.
 * onLoadRetry sends the stored phone and user type to the view model. onRequestSuccess parses the
 * returned JSON, marks the previously chosen room and fills the adapter. Tapping a row saves that
 * room as JSON under "tenantChangeHouse", posts a HouseEvent so listeners can reload, and closes
 * the screen. That saved value is what the next load compares against.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean
import com.dranoza.chengjiazufang.data.bean.SiftRoomListBean
import com.dranoza.chengjiazufang.data.eventbus.HouseEvent
import com.dranoza.chengjiazufang.databinding.ActivitySwitchHousesBinding
import com.dranoza.chengjiazufang.ui.adapter.TenantChangeHouseAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.ChangeHouseVM
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

/**
 * description : 租客切换房屋
 */
class TenantChangeHouseActivity : BaseActivity<ChangeHouseVM, ActivitySwitchHousesBinding>() {

    //房屋集合
    private var mHouseList: List<SiftRoomBean>? = null

    //RecyclerView Adapter
    private val houseAdapter by lazy { TenantChangeHouseAdapter() }

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "切换房屋"
        mBind.listRecyclerView.apply {
            vertical()
            layoutParams
            adapter = houseAdapter
        }
        // Rows exist only after a successful load has set mHouseList, so the position indexes the
        // same list the adapter was given.
        houseAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mHouseList!![position]
            //保存选中房屋
            mmkv.putString("tenantChangeHouse", Gson().toJson(bean))
            //通知首页修改数据
            EventBus.getDefault().post(HouseEvent(type = 1, landRefresh = 1))
            finish()
        }
        onLoadRetry()
    }

    override fun onLoadRetry() {
        val map = HashMap<String, Any>()//传入服务器的参数
        // Falls back to an empty phone and user type 3 when nothing was saved at login.
        map["phone"] = mmkv.getString("user_account", "")
        map["userType"] = mmkv.getInt("user_type", 3)
        mViewModel.getTenantHouseList(map)
    }

    override fun onRequestSuccess() {
        mViewModel.mTenantDataJson.observe(this) {
            //字符串转为Bean实体
            val bean = Gson().fromJson(it, SiftRoomListBean::class.java)
            //将新的数据给刷新掉
            if (bean == null) {
                // Gson returns null for empty JSON input, which ends up here.
                ToasterUtils.show("网络访问失败")
            } else {
                if ("200" != bean.code) {
                    ToasterUtils.show(bean.message)
                } else {
                    if (bean.data == null) {
                        ToasterUtils.show("暂无数据")
                    } else {
                        mHouseList = bean.data.list
                        //获取保存的房屋房间信息
                        val tenantChangeHouseStr =
                            mmkv.getString("tenantChangeHouse", null)
                        // Serves as the comparison target when no room has been saved yet.
                        var tenantChangeHouseBean = SiftRoomBean()
                        if (tenantChangeHouseStr != null) {
                            tenantChangeHouseBean =
                                Gson().fromJson(tenantChangeHouseStr, SiftRoomBean::class.java)
                        }
                        mHouseList!!.apply {
                            forEach {
                                // An item is marked only when both its tenantsId and roomId equal
                                // the saved room's, and every other item is reset to false, so
                                // flags from earlier loads never linger. For example, saved ids
                                // (5, 12) mark only the row with tenantsId 5 and roomId 12.
                                if (tenantChangeHouseBean.tenantsId == it.tenantsId
                                    && tenantChangeHouseBean.roomId == it.roomId
                                ) {
                                    it.isSelected = true
                                } else {
                                    it.isSelected = false
                                }
                            }
                        }
                        // setList receives the same list object that mHouseList holds, which keeps
                        // click positions and row data in step.
                        houseAdapter.setList(mHouseList)
                        houseAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the room list request open a dialog, and errors from any other request
        // path are ignored here.
        if (loadStatus.requestCode == "/app/bill/tenants/getRoomList") {//当获取房屋列表失败
            showDialogMessage(loadStatus.errorMessage)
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
