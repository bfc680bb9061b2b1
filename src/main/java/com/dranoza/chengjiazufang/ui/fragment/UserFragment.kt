/*
 * Builds the profile screen, whose menu rows change with a stored user type. initView reads
 * "user_type" from mmkv and shows the landlord rows, the tenant rows or no rows. setUserType
 * applies the landlord or tenant layout again when the switch buttons are pressed. Both set
 * userTypeChecked, which the click handler reads to pick the bill, house-switch and contract
 * routes. Menu actions build route arguments by parsing, with Gson, the JSON saved under
 * "tenantChangeHouse" or "landlordChangeHouse", and the mini-program button sends those values to
 * WeChat.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.os.Bundle
import android.view.View
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.api.NetUrl
import com.dranoza.chengjiazufang.app.base.BaseFragment
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean
import com.dranoza.chengjiazufang.databinding.FragmentUserBinding
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class UserFragment : BaseFragment<BaseViewModel, FragmentUserBinding>() {

    /**
     * Current mode: 0 selects the landlord menu and routes, and any other value the tenant ones.
     * It starts at 1, so a stored type of 3, or a type no branch matches, leaves the tenant routes
     * in effect for clicks.
     */
    var userTypeChecked = 1

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        mBind.tvUserName.text = mmkv.getString("user_account", null)
        // The stored type is read again in each branch and defaults to 3 when absent. Type 0 shows
        // the landlord rows, 1 and 2 show the tenant rows, and 3 hides every menu row; any other
        // value keeps the visibilities set in the layout.
        if (mmkv.getInt("user_type", 3) == 0) {
            mBind.llMyAccount.visibility = View.VISIBLE
            mBind.llMyLease.visibility = View.GONE
            mBind.llMyEntrust.visibility = View.VISIBLE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.VISIBLE
            mBind.llSwitchHouse.visibility = View.VISIBLE
            mBind.llRepairBill.visibility = View.VISIBLE
            mBind.ivMiniProgram.visibility = View.GONE
            userTypeChecked = 0
        } else if (mmkv.getInt("user_type", 3) == 1) {
            mBind.llMyAccount.visibility = View.GONE
            mBind.llMyLease.visibility = View.VISIBLE
            mBind.llMyEntrust.visibility = View.GONE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.VISIBLE
            mBind.llSwitchHouse.visibility = View.VISIBLE
            mBind.ivMiniProgram.visibility = View.VISIBLE
            mBind.llRepairBill.visibility = View.VISIBLE
            userTypeChecked = 1
        } else if (mmkv.getInt("user_type", 3) == 2) {
            // Only type 2 reveals llUserType, the row holding btnUserLandlord and btnUserTenant,
            // so only this type can switch modes through setUserType.
            mBind.llUserType.visibility = View.VISIBLE
            mBind.llMyAccount.visibility = View.GONE
            mBind.llMyLease.visibility = View.VISIBLE
            mBind.llMyEntrust.visibility = View.GONE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.VISIBLE
            mBind.llSwitchHouse.visibility = View.VISIBLE
            mBind.ivMiniProgram.visibility = View.VISIBLE
            mBind.llRepairBill.visibility = View.VISIBLE
            userTypeChecked = 1
        } else if (mmkv.getInt("user_type", 3) == 3) {
            mBind.llMyAccount.visibility = View.GONE
            mBind.llMyLease.visibility = View.GONE
            mBind.llMyEntrust.visibility = View.GONE
            mBind.llMyContract.visibility = View.GONE
            mBind.llMyBill.visibility = View.GONE
            mBind.llSwitchHouse.visibility = View.GONE
            mBind.ivMiniProgram.visibility = View.GONE
            mBind.llRepairBill.visibility = View.GONE
        }
    }

    override fun onBindViewClick() {
        mBind.apply {
            // One click handler is attached to every listed view, and the when below matches the
            // clicked view by reference to choose the action.
            setOnclickNoRepeat(
                llUserInfo,
                llMyAccount,
                llMyLease,
                llMyEntrust,
                llMyBill,
                llSwitchHouse,
                llMySetting,
                btnUserLandlord,
                btnUserTenant,
                llMyContract,
                ivMiniProgram,
                llMyContract,
                llRepairBill
            ) {
                when (it) {
                    llUserInfo -> {

                    }
                    llMyAccount -> {
                        ARouterUtils.start("/activity/myAccount")
                    }
                    llMyLease -> {
                        // The lease screen's ids come from the tenant house JSON saved under this
                        // key; if nothing was saved, the click does nothing.
                        val jsonStr = mmkv.getString("tenantChangeHouse", null)
                        if (jsonStr != null) {
                            val bundle = Bundle()
                            val dataStr =
                                Gson().fromJson(jsonStr, SiftRoomBean::class.java) as SiftRoomBean
                            bundle.putString("businessType", dataStr.businessType.toString())
                            bundle.putString("roomId", dataStr.roomId.toString())
                            bundle.putString("tenantsId", dataStr.tenantsId.toString())
                            bundle.putString("title", "租约详情")
                            ARouterUtils.start("/activity/entrustOrLease", bundle)
                        }
                    }
                    llMyEntrust -> {
                        // Same pattern on the landlord side, which passes houseId instead of
                        // roomId and tenantsId; with no saved JSON the click is ignored.
                        val jsonStr = mmkv.getString("landlordChangeHouse", null)
                        if (jsonStr != null) {
                            val bundle = Bundle()
                            val dataStr =
                                Gson().fromJson(jsonStr, LandlordHouseBean::class.java) as LandlordHouseBean
                            bundle.putString("businessType", dataStr.businessType.toString())
                            bundle.putString("houseId", dataStr.houseId.toString())
                            bundle.putString("title", "委托详情")
                            ARouterUtils.start("/activity/entrustOrLease", bundle)
                        }
                    }
                    llMyBill -> {
                        // The same row leads to different screens: mode 0 uses ActivityNavigator,
                        // and tenant mode uses a route.
                        if (userTypeChecked == 0) {
                            ActivityNavigator.navigateToBillRecordsActivity()
                        } else {
                            ARouterUtils.start("/activity/mybill")
                        }
                    }
                    llSwitchHouse -> {
                        if (userTypeChecked == 0) {
                            ARouterUtils.start("/activity/landlordChangeHouse")
                        } else {
                            ARouterUtils.start("/activity/tenantChangeHouse")
                        }
                    }
                    llMySetting -> {
                        ARouterUtils.start("/activity/setup")
                    }
                    btnUserLandlord -> {
                        setUserType(0)
                    }
                    btnUserTenant -> {
                        setUserType(1)
                    }
                    llMyContract -> {
                        // The arguments depend on the current mode and may be an empty bundle; see
                        // setBundleData.
                        ARouterUtils.start("/activity/contractList", setBundleData())
                    }
                    llRepairBill -> {
                        ARouterUtils.start("/activity/repairBillList")
                    }
                    ivMiniProgram -> {
                        toMiniProgram()
                    }
                }
            }
        }
    }

    /**
     * 发送跳转小程序请求
     */
    fun toMiniProgram() {
        // Without saved tenant house JSON the method returns without creating the API or sending a
        // request.
        val jsonStr = mmkv.getString("tenantChangeHouse", null)
        if (jsonStr != null) {
            val apptoken = mmkv.getString("app_token", null)
            val dataStr = Gson().fromJson(jsonStr, SiftRoomBean::class.java) as SiftRoomBean
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            val req = WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // The path is a query string built by plain concatenation. For example, businessType 1
            // and roomId 5 give "pages/lease/index?businessType=1&tenantsId=…&roomId=5&token=…".
            // If app_token is absent, Kotlin string concatenation inserts the text "null".
            req.path = "pages/lease/index?businessType=" + dataStr.businessType + "&tenantsId=" + dataStr.tenantsId + "&roomId=" + dataStr.roomId + "&token=" + apptoken + "&companyId=" + dataStr.companyId + "&housingId=" + dataStr.housingId;
            // The mini program flavour follows the configured server URL: release when
            // NetUrl.DEV_URL contains the marker text, preview otherwise.
            if (NetUrl.DEV_URL.contains("example2020")) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            }
            api.sendReq(req);
        }
    }

    /**
     * 记录点击项是房东还是租客的数据
     */
    private fun setBundleData(): Bundle {
        // If the current mode's JSON is absent, this bundle is returned empty and the contract
        // list receives no ids.
        var bundle = Bundle()
        if (userTypeChecked == 0) {
            val jsonStr = mmkv.getString("landlordChangeHouse", null)
            if (jsonStr != null) {
                val dataStr =
                    Gson().fromJson(jsonStr, LandlordHouseBean::class.java) as LandlordHouseBean
                bundle.putString("businessType", dataStr.businessType.toString())
                bundle.putString("houseId", dataStr.houseId.toString())
                bundle.putString("companyId", dataStr.companyId.toString())
                // "1" marks the landlord side; the tenant branch below sends "2" and adds roomId
                // and tenantsId in place of houseId.
                bundle.putString("contractUserType", "1")
            }
        } else {
            val jsonStr = mmkv.getString("tenantChangeHouse", null)
            if (jsonStr != null) {
                val dataStr = Gson().fromJson(jsonStr, SiftRoomBean::class.java) as SiftRoomBean
                bundle.putString("businessType", dataStr.businessType.toString())
                bundle.putString("roomId", dataStr.roomId.toString())
                bundle.putString("tenantsId", dataStr.tenantsId.toString())
                bundle.putString("companyId", dataStr.companyId.toString())
                bundle.putString("contractUserType", "2")
            }
        }
        return bundle
    }

    /**
     * 设置用户类型
     */
    fun setUserType(userType: Int) {
        // Any value other than 0 falls through to the tenant layout. The visibility settings
        // repeat the type 0 and type 1 branches of initView, so a change to one must be mirrored
        // in the other. llUserType is not touched here.
        if (userType == 0) {
            mBind.apply {
                // The chosen button gets colorPrimary text and the select background, and the
                // other button goes back to black text and the unselect background.
                btnUserLandlord.setTextColor(getColorExt(R.color.colorPrimary))
                btnUserTenant.setTextColor(getColorExt(R.color.common_text_black))
                btnUserLandlord.background =
                    resources.getDrawable(R.drawable.bg_user_type_select)
                btnUserTenant.background =
                    resources.getDrawable(R.drawable.bg_user_type_unselect)
                llMyAccount.visibility = View.VISIBLE
                llMyLease.visibility = View.GONE
                llMyEntrust.visibility = View.VISIBLE
                llMyContract.visibility = View.VISIBLE
                llMyBill.visibility = View.VISIBLE
                llSwitchHouse.visibility = View.VISIBLE
                ivMiniProgram.visibility = View.GONE
                llRepairBill.visibility = View.VISIBLE
                userTypeChecked = 0
            }
        } else {
            mBind.apply {
                btnUserLandlord.setTextColor(getColorExt(R.color.common_text_black))
                btnUserTenant.setTextColor(getColorExt(R.color.colorPrimary))
                btnUserLandlord.background =
                    resources.getDrawable(R.drawable.bg_user_type_unselect)
                btnUserTenant.background =
                    resources.getDrawable(R.drawable.bg_user_type_select)
                llMyAccount.visibility = View.GONE
                llMyLease.visibility = View.VISIBLE
                llMyEntrust.visibility = View.GONE
                llMyContract.visibility = View.VISIBLE
                llMyBill.visibility = View.VISIBLE
                llSwitchHouse.visibility = View.VISIBLE
                ivMiniProgram.visibility = View.VISIBLE
                llRepairBill.visibility = View.VISIBLE
                userTypeChecked = 1
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty, and nothing in this fragment reads from it.
         */
        fun newInstance() = UserFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
