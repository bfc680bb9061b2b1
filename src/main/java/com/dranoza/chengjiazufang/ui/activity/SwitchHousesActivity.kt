/*
 * Shows the landlord's houses in a vertical list and lets the user pick one as the current house.
 * The view model's JSON string is parsed with Gson into a house list. Each entry is marked
 * selected when its houseId matches the id stored in MMKV, and the list is then handed to the
 * adapter. Tapping a row rewrites these flags, saves that house's property, houseId and
 * businessType to MMKV, and closes the screen. The click handler uses the same list field as the
 * observer, so it needs a successful load to have filled it first.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.LandlordHouseListBean
import com.dranoza.chengjiazufang.databinding.ActivitySwitchHousesBinding
import com.dranoza.chengjiazufang.ui.adapter.SwitchHousesListAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.SwitchHousesVM
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SwitchHousesActivity : BaseActivity<SwitchHousesVM, ActivitySwitchHousesBinding>() {

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    /**
     * Stays null until a response with code "200" and non-null data arrives.
     */
    private var mHouseList : List<LandlordHouseBean>? =null
    private val houseAdapter: SwitchHousesListAdapter by lazy { SwitchHousesListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "切换房屋"

        mBind.listRecyclerView.vertical()
        mBind.listRecyclerView.adapter = houseAdapter

        // Mark the tapped house as selected, persist it and close the screen
        houseAdapter.setOnItemClickListener { adapter, view, position ->
            mHouseList!!.forEachIndexed { index, landlordHouseBean ->
                if (position ==index){
                    // Only the tapped index is flagged, and every other house is cleared, so at
                    // most one entry ends up selected.
                    landlordHouseBean.isSelcet = true
                    mmkv.putString("landlordHouse",landlordHouseBean.property)
                    // The observer compares this stored id with each houseId on the next load to
                    // restore the selection.
                    mmkv.putLong("landlordHouseId",landlordHouseBean.houseId)
                    mmkv.putInt("landlordHouseBusinessType",landlordHouseBean.businessType)
                    ToasterUtils.show("已切换至："+landlordHouseBean.property)
                    finish()
                }else{
                    landlordHouseBean.isSelcet = false
                }
            }
            houseAdapter.notifyDataSetChanged()

        }

        // Starts the first fetch. The same method serves as the retry hook.
        onLoadRetry()

    }

    override fun onRequestSuccess() {
        // Each new JSON string replaces the whole list. If Gson yields null, a network-failure
        // toast is shown instead.
        mViewModel.mDataJson.observe(this) {
            var mData : LandlordHouseListBean? = Gson().fromJson(it, LandlordHouseListBean::class.java)

            if (mData == null) {
                ToasterUtils.show("网络访问失败")
            } else {
                // The code is compared as a string, so only the exact text "200" counts as
                // success.
                if ("200" == mData.code) {
                    if (mData.data == null){
                        ToasterUtils.show("暂无数据")
                        return@observe
                    }
                    mHouseList = mData.data!!.houseList
                    mHouseList!!.forEach {
                        // With the default of 0L, when no id has been saved, no house is selected
                        // unless one has houseId 0.
                        if (mmkv.getLong("landlordHouseId",0L) == it.houseId){
                            it.isSelcet = true

                        }else{
                            it.isSelcet = false
                        }
                    }

                    houseAdapter.setList(mHouseList)
                    houseAdapter.notifyDataSetChanged()

                } else {
                    ToasterUtils.show(mData.message)
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the house-list request shows an error dialog, and other request codes are ignored.
        // This path must match the requestCode set in SwitchHousesVM.
        when (loadStatus.requestCode) {
            "/app/my/landlord/getHouseList" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            else -> {
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(ivBack) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

                else -> {}
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.getHouseList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
