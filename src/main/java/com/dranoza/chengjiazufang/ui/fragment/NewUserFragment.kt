/*
 * Renders the rental app's personal-centre screen and sends each tap to another screen, showing or
 * hiding rows by a stored user role. initView reads the role from mmkv and sets row visibility.
 * setUserType repeats the landlord or tenant layout when a dual-role user flips the switch, and
 * userTypeChecked records which of the two layouts is on screen for later taps. Most taps parse
 * the cached landlord or tenant house JSON with Gson and pass its ids to an ARouter path in a
 * Bundle. The service rows fill phone and then start a permission chain that ends in callPhone,
 * and an EventBus subscription reloads the house label while the fragment is registered.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.api.NetUrl
import com.dranoza.chengjiazufang.app.base.BaseFragment
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.common.listener.TipsDialogListener
import com.dranoza.chengjiazufang.common.view.TipsDialog
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean
import com.dranoza.chengjiazufang.data.eventbus.HouseEvent
import com.dranoza.chengjiazufang.databinding.FragmentNewUserBinding
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Calendar
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewUserFragment : BaseFragment<BaseViewModel, FragmentNewUserBinding>(), TipsDialogListener {
    /**
     * Records which layout is on screen: 0 for the landlord rows, 1 for the tenant rows. initView
     * and setUserType set it, and the bill, change-house and contract taps read it. Role 3 leaves
     * it at its initial 1.
     */
    var userTypeChecked = 1
    /**
     * Filled by the service rows just before the call flow starts. It is cleared when the
     * matching house cache is absent. callPhone refuses an empty value.
     */
    var phone: String = ""

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle; nothing in this class reads the
         * arguments.
         */
        fun newInstance(): NewUserFragment {
            val args = Bundle()
            val fragment = NewUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registers with EventBus, then picks one of four layouts from the stored "user_type". The
     * value is read with default 3, so a missing key gets the role 3 layout. Role 0 shows the
     * landlord rows, 1 the tenant rows, and 2 the tenant rows plus the role switch. Any other
     * stored value leaves the layout as inflated.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        // The guard skips a second register call, which EventBus rejects for a subscriber that is
        // already registered, if the view is set up again while the fragment instance lives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (mmkv.getInt("user_type", 3) == 0) {
            mBind.llMyAccount.visibility = View.VISIBLE
            mBind.llMyLease.visibility = View.GONE
            mBind.llMyEntrust.visibility = View.VISIBLE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.GONE
            mBind.llSwitchHouse.visibility = View.GONE
            mBind.ivMiniProgram.visibility = View.GONE
            mBind.llMineCenterLandlord.visibility = View.VISIBLE
            mBind.llMineOrder.visibility = View.VISIBLE
            mBind.llMineCenterTenant.visibility = View.GONE
            userTypeChecked = 0
            // The cached house is optional; when it is absent tvHouse keeps its layout text.
            val landlordHouse = mmkv.getString("landlordChangeHouse", null)
            if (landlordHouse != null) {
                val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                mBind.tvHouse.text = landlordHouseBean.houseStatus + " | " + landlordHouseBean.property
            }
        } else if (mmkv.getInt("user_type", 3) == 1) {
            mBind.llMyAccount.visibility = View.GONE
            mBind.llMyLease.visibility = View.VISIBLE
            mBind.llMyEntrust.visibility = View.GONE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.VISIBLE
            mBind.llSwitchHouse.visibility = View.VISIBLE
            mBind.ivMiniProgram.visibility = View.VISIBLE
            mBind.llMineCenterLandlord.visibility = View.GONE
            mBind.llMineCenterTenant.visibility = View.VISIBLE
            mBind.llMineOrder.visibility = View.GONE
            userTypeChecked = 1
            val changeHouse = mmkv.getString("tenantChangeHouse", null)
            if (changeHouse != null) {
                val siftRoomBean = Gson().fromJson(changeHouse, SiftRoomBean::class.java)
                mBind.tvHouse.text = siftRoomBean.houseStatus + " | " + siftRoomBean.roomName
            }
        } else if (mmkv.getInt("user_type", 3) == 2) {
            //房东租客都有
            mBind.llUserType.visibility = View.VISIBLE
            mBind.llMyAccount.visibility = View.GONE
            mBind.llMyLease.visibility = View.VISIBLE
            mBind.llMyEntrust.visibility = View.GONE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.VISIBLE
            mBind.llSwitchHouse.visibility = View.VISIBLE
            mBind.ivMiniProgram.visibility = View.VISIBLE
            mBind.llMineCenterLandlord.visibility = View.GONE
            mBind.llMineCenterTenant.visibility = View.VISIBLE
            mBind.llMineOrder.visibility = View.GONE
            userTypeChecked = 1
            mBind.tvChangeUser.text = "切换成业主"
            val changeHouse = mmkv.getString("tenantChangeHouse", null)
            if (changeHouse != null) {
                val siftRoomBean = Gson().fromJson(changeHouse, SiftRoomBean::class.java)
                mBind.tvHouse.text = siftRoomBean.houseStatus + " | " + siftRoomBean.roomName
            }
        } else if (mmkv.getInt("user_type", 3) == 3) {
            // Role 3, also used when no role is stored, hides the account, lease, entrust,
            // contract, bill, house-switch, mini-program, service and order rows, plus the top,
            // centre and change-house blocks.
            mBind.llMyAccount.visibility = View.GONE
            mBind.llMyLease.visibility = View.GONE
            mBind.llMyEntrust.visibility = View.GONE
            mBind.llMyContract.visibility = View.GONE
            mBind.llMyBill.visibility = View.GONE
            mBind.llSwitchHouse.visibility = View.GONE
            mBind.ivMiniProgram.visibility = View.GONE
            mBind.llMineCenterLandlord.visibility = View.GONE
            mBind.llMineCenterTenant.visibility = View.GONE
            mBind.llTopLayout.visibility = View.GONE
            mBind.llCenterLayout.visibility = View.GONE
            mBind.llChangeHouse.visibility = View.GONE
            mBind.llMineOrder.visibility = View.GONE
        }
    }

    /**
     * Refreshes the greeting on every resume so that it follows the clock when the user comes back
     * to the screen.
     */
    override fun onResume() {
        super.onResume()
        setTimeAndBg()
    }

    /**
     * Both bounds count: hour 11 gives the morning text and the light background, 12 through 17
     * the afternoon text, and 18 through 5 fall to the else branch. For example, at 05:40 the hour
     * is 5, neither range matches, and the evening text with icon_mine_top_black is used.
     */
    private fun setTimeAndBg() {
        val title = if (isBetween(6, 11)) {
            mBind.rlTopLayout.setBackgroundResource(R.mipmap.icon_mine_top)
            "上午好"
        } else if (isBetween(12, 17)) {
            mBind.rlTopLayout.setBackgroundResource(R.mipmap.icon_mine_top)
            "下午好"
        } else {
            mBind.rlTopLayout.setBackgroundResource(R.mipmap.icon_mine_top_black)
            "晚上好"
        }
        // Joins the greeting and the stored account name with a full-width comma.
        mBind.tvUserName.text = title + "，" + mmkv.getString("user_account", null)
    }

    override fun onBindViewClick() {
        // All the listed views share one lambda. The when below dispatches on the clicked view,
        // and a view without a branch does nothing.
        setOnclickNoRepeat(
            mBind.llUserInfo,
            mBind.llMyAccount,
            mBind.llMyLease,
            mBind.llMyEntrust,
            mBind.llMyBill,
            mBind.llSwitchHouse,
            mBind.llMySetting,
            mBind.llChangeHouse,
            mBind.llMyContract,
            mBind.ivMiniProgram,
            mBind.llUserType,
            mBind.llMineLandlordService,
            mBind.llMineTenantService,
            mBind.llMineOrder,
            mBind.llMineClaimant,
            mBind.llMineRepairTenant,
            mBind.llMineRepairLandlord,
            mBind.llMineLock
        ) {
            when (it) {
                // Toggles by comparing the label text. If the label offers tenant, the tenant
                // layout is shown and the label then offers owner; otherwise the reverse. Only the
                // layout and userTypeChecked change; the stored user_type stays 2.
                mBind.llUserType -> {
                    if (mBind.tvChangeUser.text == "切换成租客") {
                        mBind.tvChangeUser.text = "切换成业主"
                        setUserType(1)
                    } else {
                        mBind.tvChangeUser.text = "切换成租客"
                        setUserType(0)
                    }
                }
                mBind.llUserInfo -> {

                }
                //我的账户
                mBind.llMyAccount -> {
                    ARouterUtils.start("/activity/myAccount")
                }
                //我的租约
                mBind.llMyLease -> {
                    // Navigates only when a tenant house is cached; otherwise the tap does nothing
                    // and shows no message.
                    val tenantHouse = mmkv.getString("tenantChangeHouse", null)
                    if (tenantHouse != null) {
                        val bundle = Bundle()
                        val tenantHouseBean = Gson().fromJson(tenantHouse, SiftRoomBean::class.java)
                        bundle.putString("businessType", tenantHouseBean.businessType.toString())
                        bundle.putString("roomId", tenantHouseBean.roomId.toString())
                        bundle.putString("tenantsId", tenantHouseBean.tenantsId.toString())
                        bundle.putString("title", "租约详情")
                        ARouterUtils.start("/activity/entrustOrLease", bundle)
                    }
                }
                //我的委托
                mBind.llMyEntrust -> {
                    // The landlord rows read landlordChangeHouse. The entrust, order and claimant
                    // branches send the same businessType and houseId pair to different paths.
                    val landlordHouse = mmkv.getString("landlordChangeHouse", null)
                    if (landlordHouse != null) {
                        val bundle = Bundle()
                        val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                        bundle.putString("businessType", landlordHouseBean.businessType.toString())
                        bundle.putString("houseId", landlordHouseBean.houseId.toString())
                        bundle.putString("title", "委托详情")
                        ARouterUtils.start("/activity/entrustOrLease", bundle)
                    }
                }
                //我的账单
                mBind.llMyBill -> {
                    // Uses the role on screen, not the stored one, so a dual-role user who
                    // switches to owner gets the landlord bill records.
                    if (userTypeChecked == 0) {
                        ActivityNavigator.navigateToBillRecordsActivity()
                    } else {
                        ARouterUtils.start("/activity/mybill")
                    }

                }
                //切换房源
                mBind.llSwitchHouse -> {
                    //租客
                    ARouterUtils.start("/activity/tenantChangeHouse")
                }
                //切换房源
                mBind.llChangeHouse -> {
                    //房东
                    if (userTypeChecked == 0)
                        // Reached when userTypeChecked is 0; the tenant layout goes to the tenant
                        // change-house screen below.
                        ARouterUtils.start("/activity/landlordChangeHouse")
                    else
                        ARouterUtils.start("/activity/tenantChangeHouse")
                }
                //系统设置
                mBind.llMySetting -> {
                    ARouterUtils.start("/activity/setup")
                }
                //我的合同
                mBind.llMyContract -> {
                    // setBundleData fills the ids from whichever house cache matches
                    // userTypeChecked.
                    ARouterUtils.start("/activity/contractList", setBundleData())
                }
                //拉起小程序
                mBind.ivMiniProgram -> {
                    toMiniProgram()
                }
                //租客服务
                mBind.llMineTenantService -> {
                    // phone is reset first. If the tenant cache is missing, phone stays empty and
                    // callPhone stops with a toast instead of dialling a number left from an
                    // earlier tap.
                    phone = ""
                    val tenantHouse = mmkv.getString("tenantChangeHouse", null)
                    if (tenantHouse != null) {
                        val tenantHouseBean = Gson().fromJson(tenantHouse, SiftRoomBean::class.java)
                        phone = tenantHouseBean.stewardPhone
                    }
                    // Must run after phone is set, because every path through the call chain reads
                    // the field only when it finally reaches callPhone.
                    checkPermission(requireContext())
                }
                //管家服务
                mBind.llMineLandlordService -> {
                    // Same reset as the tenant branch, but takes the steward phone of the landlord
                    // house.
                    phone = ""
                    val landlordHouse = mmkv.getString("landlordChangeHouse", null)
                    if (landlordHouse != null) {
                        val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                        phone = landlordHouseBean.stewardPhone
                    }
                    checkPermission(requireContext())
                }
                //订单管理
                mBind.llMineOrder -> {
                    val landlordHouse = mmkv.getString("landlordChangeHouse", null)
                    if (landlordHouse != null) {
                        val bundle = Bundle()
                        val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                        bundle.putString("businessType", landlordHouseBean.businessType.toString())
                        bundle.putString("houseId", landlordHouseBean.houseId.toString())
                        ARouterUtils.start("/activity/orderList", bundle)
                    }
                }
                //认领申请
                mBind.llMineClaimant -> {
                    val landlordHouse = mmkv.getString("landlordChangeHouse", null)
                    if (landlordHouse != null) {
                        val bundle = Bundle()
                        val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                        bundle.putString("businessType", landlordHouseBean.businessType.toString())
                        bundle.putString("houseId", landlordHouseBean.houseId.toString())
                        ARouterUtils.start("/activity/claimantList", bundle)
                    }
                }
                //租客报修
                mBind.llMineRepairTenant -> {
                    val tenantHouse = mmkv.getString("tenantChangeHouse", null)
                    if (tenantHouse != null) {
                        val bundle = Bundle()
                        val tenantHouseBean = Gson().fromJson(tenantHouse, SiftRoomBean::class.java)
                        bundle.putString("businessType", tenantHouseBean.businessType.toString())
                        // The tenant cache names this field housingId, but it is sent under the
                        // same "houseId" key that the landlord branch uses. roleType 2 marks the
                        // tenant side here and 1 the landlord side below.
                        bundle.putString("houseId", tenantHouseBean.housingId.toString())
                        bundle.putString("roomId", tenantHouseBean.roomId.toString())
                        bundle.putString("tenantsId", tenantHouseBean.tenantsId.toString())
                        bundle.putString("companyId", tenantHouseBean.companyId.toString())
                        bundle.putInt("roleType", 2)
                        ARouterUtils.start("/activity/repairBillList", bundle)
                    }
                }
                //房东报修
                mBind.llMineRepairLandlord -> {
                    val landlordHouse = mmkv.getString("landlordChangeHouse", null)
                    if (landlordHouse != null) {
                        val bundle = Bundle()
                        val landlordHouseBean =
                            Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                        bundle.putString("businessType", landlordHouseBean.businessType.toString())
                        bundle.putString("houseId", landlordHouseBean.houseId.toString())
                        bundle.putString("companyId", landlordHouseBean.companyId.toString())
                        bundle.putInt("roleType", 1)
                        ARouterUtils.start("/activity/repairBillList", bundle)
                    }
                }
                //智能门锁
                mBind.llMineLock -> {
                    ARouterUtils.start("/activity/smartLock")
                }
            }
        }
    }

    /**
     * 拨打电话权限授权
     */
    private fun checkPermission(context: Context) {
        // If CALL_PHONE is already granted, goes straight to checkPhonePermission. Otherwise it
        // logs and shows TipsDialog type 2 with this fragment as its listener, and the system
        // request starts only when setOnClickDialogListener gets type 2 with true. No dialog is
        // shown when the fragment has no activity.
        val checkSelfPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            //有权限
            checkPhonePermission()
        } else {
            //没有权限，进行申请
            Logger.d("拨打电话授权失败")
            activity?.supportFragmentManager?.let { TipsDialog(2, this).show(it, "TipsDialog") }
        }
    }

    /**
     * 拨打电话
     */
    private fun checkPhonePermission() {
        // Asks SoulPermission to check CALL_PHONE and request it if needed. The grant callback
        // dials; a refusal shows a toast and ends the flow, leaving phone as it was.
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(Manifest.permission.CALL_PHONE),
            object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                    callPhone()
                }

                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                    ToasterUtils.show("您拒绝了拨打电话权限的使用，无法进行该操作")
                }
            })
    }

    /**
     * Refuses an empty phone with a toast. Otherwise ACTION_CALL with a tel: URI dials at once,
     * with no confirmation in the dialer, which is why CALL_PHONE must be held before this runs.
     */
    private fun callPhone() {
        if (TextUtils.isEmpty(phone)) {
            ToasterUtils.show("电话号码获取失败")
            return
        }
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        startActivity(intent)
    }

    /**
     * 拉起小程序
     */
    fun toMiniProgram() {
        // Needs a cached tenant house; without one the tap does nothing. The launch path carries
        // the business, tenant, room, company and housing ids plus the stored app token as query
        // parameters, each appended as it stands.
        val houseRoom = mmkv.getString("tenantChangeHouse", null)
        if (houseRoom != null) {
            val appToken = mmkv.getString("app_token", null)

            val tenantHouseBean = Gson().fromJson(houseRoom, SiftRoomBean::class.java)
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.path = "pages/lease/index?businessType=" + tenantHouseBean.businessType +
                    "&tenantsId=" + tenantHouseBean.tenantsId + "&roomId=" + tenantHouseBean.roomId +
                    "&token=" + appToken + "&companyId=" + tenantHouseBean.companyId +
                    "&housingId=" + tenantHouseBean.housingId
            // Sends 0 when DEV_URL contains that substring and 2 otherwise; value 1 is never sent
            // from here.
            req.miniprogramType =
                if (NetUrl.DEV_URL.contains("devhost2020")) { //正式版:0，测试版:1，体验版:2
                    0
                } else {
                    2
                }
            api.sendReq(req)
        }
    }

    /**
     * Builds the contract-list arguments for the role on screen. Landlord sends businessType,
     * houseId, companyId and contractUserType "1"; tenant sends businessType, roomId, tenantsId,
     * companyId and "2". If the matching cache is missing, the Bundle comes back empty and the
     * caller still navigates.
     */
    private fun setBundleData(): Bundle {
        val bundle = Bundle()
        if (userTypeChecked == 0) {
            val landlordHouse = mmkv.getString("landlordChangeHouse", null)
            if (landlordHouse != null) {
                val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                bundle.putString("businessType", landlordHouseBean.businessType.toString())
                bundle.putString("houseId", landlordHouseBean.houseId.toString())
                bundle.putString("companyId", landlordHouseBean.companyId.toString())
                bundle.putString("contractUserType", "1")
            }
        } else {
            val changeHouse = mmkv.getString("tenantChangeHouse", null)
            if (changeHouse != null) {
                val siftRoomBean = Gson().fromJson(changeHouse, SiftRoomBean::class.java)
                bundle.putString("businessType", siftRoomBean.businessType.toString())
                bundle.putString("roomId", siftRoomBean.roomId.toString())
                bundle.putString("tenantsId", siftRoomBean.tenantsId.toString())
                bundle.putString("companyId", siftRoomBean.companyId.toString())
                bundle.putString("contractUserType", "2")
            }
        }
        return bundle
    }


    /**
     * 设置用户类型
     * @param userType Int(1 租客 0 业主)
     */
    fun setUserType(userType: Int) {
        // Any value other than 0 selects the tenant layout, so 1 and any other value behave the
        // same. The visibilities repeat roles 0 and 1 in initView, so a change to one set should
        // be matched in the other.
        if (userType == 0) {
            mBind.llMyAccount.visibility = View.VISIBLE
            mBind.llMyLease.visibility = View.GONE
            mBind.llMyEntrust.visibility = View.VISIBLE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.GONE
            mBind.llSwitchHouse.visibility = View.GONE
            mBind.ivMiniProgram.visibility = View.GONE
            mBind.llMineCenterLandlord.visibility = View.VISIBLE
            mBind.llMineCenterTenant.visibility = View.GONE
            mBind.llMineOrder.visibility = View.VISIBLE
            userTypeChecked = 0
            val landlordHouse = mmkv.getString("landlordChangeHouse", null)
            if (landlordHouse != null) {
                val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                mBind.tvHouse.text = landlordHouseBean.houseStatus + " | " + landlordHouseBean.property
            }
        } else {
            mBind.llMyAccount.visibility = View.GONE
            mBind.llMyLease.visibility = View.VISIBLE
            mBind.llMyEntrust.visibility = View.GONE
            mBind.llMyContract.visibility = View.VISIBLE
            mBind.llMyBill.visibility = View.VISIBLE
            mBind.llSwitchHouse.visibility = View.VISIBLE
            mBind.ivMiniProgram.visibility = View.VISIBLE
            mBind.llMineCenterLandlord.visibility = View.GONE
            mBind.llMineCenterTenant.visibility = View.VISIBLE
            mBind.llMineOrder.visibility = View.GONE
            userTypeChecked = 1
            val changeHouse = mmkv.getString("tenantChangeHouse", null)
            if (changeHouse != null) {
                val siftRoomBean = Gson().fromJson(changeHouse, SiftRoomBean::class.java)
                mBind.tvHouse.text = siftRoomBean.houseStatus + " | " + siftRoomBean.roomName
            }
        }
    }

    //房源变更事件监听，刷新房源显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun houseNameEvent(event: HouseEvent) {
        // Roles 0 and 1 ignore the event type and reload their own cache. For role 2 the event
        // type picks the cache: 1 or 2 reload the tenant house, 0 the landlord house, and any
        // other type leaves tvHouse unchanged. userTypeChecked plays no part in this choice.
        if (mmkv.getInt("user_type", 3) == 0) {
            val landlordHouse = mmkv.getString("landlordChangeHouse", null)
            if (landlordHouse != null) {
                val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                mBind.tvHouse.text = landlordHouseBean.houseStatus + " | " + landlordHouseBean.property
            }
        } else if (mmkv.getInt("user_type", 3) == 1) {
            val changeHouse = mmkv.getString("tenantChangeHouse", null)
            if (changeHouse != null) {
                val siftRoomBean = Gson().fromJson(changeHouse, SiftRoomBean::class.java)
                mBind.tvHouse.text = siftRoomBean.houseStatus + " | " + siftRoomBean.roomName
            }
        } else if (mmkv.getInt("user_type", 3) == 2) {
            when (event.type) {
                1, 2 -> {
                    val changeHouse = mmkv.getString("tenantChangeHouse", null)
                    if (changeHouse != null) {
                        val siftRoomBean = Gson().fromJson(changeHouse, SiftRoomBean::class.java)
                        mBind.tvHouse.text = siftRoomBean.houseStatus + " | " + siftRoomBean.roomName
                    }
                }
                0 -> {
                    val landlordHouse = mmkv.getString("landlordChangeHouse", null)
                    if (landlordHouse != null) {
                        val landlordHouseBean = Gson().fromJson(landlordHouse, LandlordHouseBean::class.java)
                        mBind.tvHouse.text =
                            landlordHouseBean.houseStatus + " | " + landlordHouseBean.property
                    }
                }
            }
        }
    }

    /**
     * Reads the current hour on the 24-hour clock, 0 to 23, and tests start ≤ hour ≤ end. So
     * isBetween(6, 11) is true from 06:00 through 11:59.
     */
    fun isBetween(start: Int, end: Int): Boolean {
        val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return start <= hour && hour <= end
    }

    /**
     * Pairs with the registration in initView so that the fragment stops receiving HouseEvent once
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Callback from TipsDialog. Only type 2, the call-permission prompt shown by checkPermission,
     * is handled, and only a true state moves on to the system permission request; false ends the
     * flow silently.
     */
    override fun setOnClickDialogListener(type: Int, state: Boolean?) {
        if (type == 2) {
            if (state!!) {
                checkPhonePermission()
            }
        }
    }
}
