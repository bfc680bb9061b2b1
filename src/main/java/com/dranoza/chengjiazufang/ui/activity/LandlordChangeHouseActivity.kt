/*
 * Lists the landlord's houses and lets the user pick one, and the choice is kept in mmkv between
 * launches. onLoadRetry asks ChangeHouseVM for the list. The observer set in onRequestSuccess then
 * parses the returned JSON, flags the house whose houseId matches the one stored under
 * landlordChangeHouse, and hands the list to the adapter. Tapping a row stores that house as JSON
 * under the same key, posts a HouseEvent with type 0 for other screens, and closes the activity.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.LandlordHouseListBean
import com.dranoza.chengjiazufang.data.eventbus.HouseEvent
import com.dranoza.chengjiazufang.databinding.ActivitySwitchHousesBinding
import com.dranoza.chengjiazufang.ui.adapter.SwitchHousesListAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.ChangeHouseVM
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

/**
 * 切换房屋
 */
class LandlordChangeHouseActivity : BaseActivity<ChangeHouseVM, ActivitySwitchHousesBinding>() {

    private val houseAdapter: SwitchHousesListAdapter by lazy { SwitchHousesListAdapter() }
    /**
     * Holds the list last given to the adapter. Row positions index into it, so it must be set
     * before any row can be tapped.
     */
    private var mHouseList: List<LandlordHouseBean>? = null

    lateinit var toolbarTitle: AppCompatTextView
    lateinit var ivBack: ImageView

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()

        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "切换房屋"

        //初始化recyclerView
        mBind.listRecyclerView.run {
            vertical()
            layoutParams
            adapter = houseAdapter
        }

        houseAdapter.setOnItemClickListener { adapter, view, position ->
            //点击选中房屋，保存当前点击房屋，发送事件
            val bean = mHouseList!![position]
            mmkv.putString("landlordChangeHouse", Gson().toJson(bean))
            EventBus.getDefault().post(HouseEvent(type = 0))
            finish()
        }

        onLoadRetry()
    }

    override fun onLoadRetry() {
        //加载房屋列表数据
        mViewModel.getLandlordHouseList()
    }


    override fun onRequestSuccess() {
        // The observer stops with a toast in three cases, checked in order: JSON that parses to
        // null, a code other than "200" (the server message is shown), and null data.
        mViewModel.mLandlordDataJson.observe(this, Observer {
            val bean = Gson().fromJson(it, LandlordHouseListBean::class.java)
            if (bean == null) { ToasterUtils.show("网络访问失败"); return@Observer }
            if ("200" != bean.code) { ToasterUtils.show(bean.message) ; return@Observer}
            if (bean.data == null) { ToasterUtils.show("暂无数据"); return@Observer }

            mHouseList = bean.data.houseList
            //得到已保存的选中房屋
            val landlordPickData: String? = mmkv.getString("landlordChangeHouse", null)
            // A fresh bean stands in when nothing has been saved yet, so the comparison below
            // still has an object to read.
            var landlordPickBean = LandlordHouseBean()
            if (landlordPickData != null) {
                landlordPickBean = Gson().fromJson(landlordPickData, LandlordHouseBean::class.java)
            }
            //筛选出当前选择房屋
            mHouseList!!.forEach {
                if (landlordPickBean.houseId == it.houseId) {
                    it.isSelcet = true
                } else {
                    it.isSelcet = false
                }
            }

            houseAdapter.run {
                setList(mHouseList)
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Only a failure of the house-list request is shown as a dialog; other request codes are
     * ignored.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.run {
            when(requestCode) {
                "/app/my/landlord/getHouseList" -> {
                    showDialogMessage(errorMessage)
                }
                else -> {}
            }
        }
    }

    override fun onBindViewClick() {
        arrayOf(ivBack).setOnclickNoRepeat {
            when(it.id) {
                R.id.ivBack -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


}
