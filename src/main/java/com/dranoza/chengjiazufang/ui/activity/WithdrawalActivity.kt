/*
 * Runs a landlord withdrawal screen. On start it reads the withdrawable balance from the launching
 * intent and the chosen house from mmkv, then asks the view model for payout details. The observer
 * of mApplyDataJson fills in the bank info and the debt. The text watcher on etAmount then keeps
 * realMoney equal to the typed amount minus the debt and switches between the grey and the active
 * submit button. The active button sends all amounts through toWithdrawal, and a "200" reply
 * closes the screen and posts RefreshLBillList; the customer-service icon leads through a
 * permission check to a phone call.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.common.listener.TipsDialogListener
import com.dranoza.chengjiazufang.common.view.TipsDialog
import com.dranoza.chengjiazufang.data.bean.BaseBean
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.WithdrawalInfoBean
import com.dranoza.chengjiazufang.databinding.ActivityWithdrawalBinding
import com.dranoza.chengjiazufang.ui.viewmodel.WithdrawalVM
import com.dranoza.chengjiazufang.utils.ConvertUtil
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

class WithdrawalActivity : BaseActivity<WithdrawalVM, ActivityWithdrawalBinding>(), TipsDialogListener {
    var isShow = true
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    var balanceMoney = 0.0 //可提现余额
    var arrearMoney = 0.0 // 欠款
    var inputMoney = 0.0 // 输入的提现金额
    /**
     * Written only by the text watcher as the typed amount minus arrearMoney, floored at 0.0:
     * typing 500 while owing 120 gives 380.0, and typing 100 gives 0.0.
     */
    var realMoney = 0.0 // 提现金额

    /**
     * 初始化参数
     */
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack =  findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "提现"
        // The watcher runs after every edit, so the button state, inputMoney, realMoney and
        // tvRealAmount always follow the current text.
        mBind.etAmount.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if( s.isNotEmpty()){
                    val money = ConvertUtil.convertToDouble(s.toString(), 0.0)
                    if (money - balanceMoney > 0){
                        mBind.tvTips.text = "提现金额不可大于可提现余额"
                        mBind.tvTips.visibility = View.VISIBLE
                        mBind.btnWithdrawalGrey.visibility = View.VISIBLE
                        mBind.btnWithdrawal.visibility = View.GONE
                    } else {
                        mBind.tvTips.visibility = View.GONE
                        mBind.btnWithdrawalGrey.visibility = View.GONE
                        mBind.btnWithdrawal.visibility = View.VISIBLE
                    }
                    // This runs after the balance check, so an amount of zero overrides a passing
                    // balance check and still leaves the grey button and the zero message showing.
                    if (money == 0.0){
                        mBind.tvTips.text = "提现金额不可为0"
                        mBind.tvTips.visibility = View.VISIBLE
                        mBind.btnWithdrawalGrey.visibility = View.VISIBLE
                        mBind.btnWithdrawal.visibility = View.GONE
                    }
                    realMoney = if( money - arrearMoney <=0){
                        0.0
                    } else {
                        money - arrearMoney
                    }
                    inputMoney = money
                } else {
                    mBind.tvTips.visibility = View.GONE
                    mBind.btnWithdrawalGrey.visibility = View.VISIBLE
                    mBind.btnWithdrawal.visibility = View.GONE
                    inputMoney = 0.0
                    realMoney = 0.0
                }
                // Uses US symbols with one or two fraction digits, then removes grouping commas:
                // 1234.5 formats as "1,234.5" and shows as "¥1234.5", and 380 shows as "¥380.0".
                val decimalFormat = DecimalFormat()
                val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
                decimalFormat.maximumFractionDigits = 2//保留小数位
                decimalFormat.minimumFractionDigits =1//如果不够，保留一位
                decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols)
                val price = decimalFormat.format(realMoney)
                mBind.tvRealAmount.text =  "¥" + price.replace(",", "")
            }
        })

        // Called after the watcher is attached, so the later re-apply of the text in the payout
        // observer reaches it.
        getBundleData()
    }

    fun getBundleData(){
        // Without extras the method returns before the payoutApply request, so balanceMoney stays
        // 0.0 and no bank info or debt is loaded.
        val mBundle = intent.extras ?: return
        balanceMoney = mBundle.getDouble("balanceMoney")
        val housJson = mmkv.getString("landlordChangeHouse" ,null)
        // With no saved house an empty LandlordHouseBean is used, so the map carries its default
        // businessType and houseId.
        val houseBean: LandlordHouseBean = if (housJson != null) {
             Gson().fromJson(housJson , LandlordHouseBean :: class.java)
        } else {
            LandlordHouseBean()
        }

        val dataMap = HashMap<String, Any?>()
        dataMap["businessType"] =houseBean.businessType
        dataMap["housingId"] = houseBean.houseId
        Logger.d("getAccountData 参数 ${Gson().toJson(dataMap)}")
        mViewModel.payoutApply(dataMap)
    }

    /**
     * LiveData回调异常，请求错误的时候等 滤重网络请求的error状态码
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the payoutApply request are shown as a dialog; errors from other
        // request codes are ignored here.
        when (loadStatus.requestCode) {
            "/app/my/landlord/payoutApply" -> showDialogMessage(loadStatus.errorMessage)
        }
    }

    /**
     * LiveData回调成功 可以是请求列表等
     */
    override fun onRequestSuccess() {
        // arrearMoney is only set here, and the typed amount is re-applied afterwards so that
        // realMoney deducts it.
        mViewModel.mApplyDataJson.observe(this, {
            val     bean = Gson().fromJson(it, WithdrawalInfoBean::class.java)
            when {
                // Gson returns null for a null or empty body, which is reported as a network
                // failure.
                bean == null -> {
                    ToasterUtils.show("网络访问失败")
                }
                "200" == bean.code && bean.data != null -> {
                    mBind.tvBankInfo.text = bean.data.transferBankAndNumber
                    mBind.tvCanAmount.text = "可提现金额 ¥$balanceMoney"
                    this.arrearMoney =  bean.data.arrearMoney
                    val amount = mBind.etAmount.text
                    // Replacing the Editable's whole range with its own text fires
                    // afterTextChanged without changing what the user typed.
                    amount.replace(0, amount.length, amount.toString())
                    mBind.tvDebtAmount.text = "¥$arrearMoney"
                }
                else -> {
                    ToasterUtils.show(bean.message)
                }
            }
        })

        mViewModel.mDataJson.observe(this, {
         val  bean = Gson().fromJson(it, BaseBean::class.java)
            when {
                bean == null -> {
                    ToasterUtils.show("网络访问失败")
                }
                "200" == bean.code -> {
                    ToasterUtils.show("提现申请成功")
                    finish()
                    EventBus.getDefault().post(RefreshLBillList( true))
                }
                else -> {
                    ToasterUtils.show(bean.message)
                }
            }
        })
    }

    override fun onBindViewClick() {
        setOnclick(ivBack, mBind.ivCustomerService, mBind.btnWithdrawalGrey,mBind.btnWithdrawal) {
            when (it) {
                ivBack -> {
                    finish()
                }
                mBind.ivCustomerService -> {
                    checkPermission(this)
                }
                // The grey button is registered so that clicks on it are consumed with no action.
                mBind.btnWithdrawalGrey -> {
                }

                mBind.btnWithdrawal -> {
                    val money = ConvertUtil.convertToDouble(  mBind.etAmount.text.toString() , 0.0)
                    // Repeats the zero check at click time, because the active button can be
                    // visible before the watcher has run on new text.
                    if (money - 0.0 == 0.0) {
                        ToasterUtils.show("提现金额不可为0")
                        return@setOnclick
                    }
                    // 提现申请
                    toWithdrawal()
                }
                else -> {
                }
            }
        }
    }

    /**
     * 提现申请
     */
    fun toWithdrawal(){
        // Reads the same mmkv key as getBundleData, so the request is sent for the house that was
        // stored when the button is pressed.
        val houseJson = mmkv.getString("landlordChangeHouse" ,null)
        val houseBean: LandlordHouseBean = if (houseJson != null) {
            Gson().fromJson(houseJson , LandlordHouseBean :: class.java)
        } else {
            LandlordHouseBean()
        }

        val dataMap = HashMap<String, Any?>()
        dataMap["businessType"] = houseBean.businessType
        dataMap["housingId"] = houseBean.houseId
        // These are the values last set by getBundleData, the payout observer and the text
        // watcher; the edit text is not parsed again here.
        dataMap["canApplyMoney"] = balanceMoney
        dataMap["arrearMoney"] = arrearMoney
        dataMap["money"] = this.inputMoney
        dataMap["realMoney"] =realMoney
        mViewModel.toWithdrawal(dataMap)
    }
    /**
     * 检查授权
     */
    fun checkPermission(activity: Activity) {
        // Even when the permission is already granted, the call goes through SoulPermission.
        // Otherwise a TipsDialog of type 2 is shown, and its answer comes back in
        // setOnClickDialogListener.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            checkPhonePermission()
        } else {
            Logger.d("拨打电话授权失败")
            val dialog = TipsDialog(2, this)
            dialog.show(supportFragmentManager, "TipsDialog")
        }
    }

    /**
     * 拨打电话
     */
    fun callPhone() {
        // ACTION_CALL places the call directly instead of opening the dialer, so it needs the
        // CALL_PHONE permission handled above.
        startActivity(
                Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:4000000000"))
        )
    }

    /**
     *  请求拨打电话权限
     */
    private fun checkPhonePermission(){
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CALL_PHONE),
                object : CheckRequestPermissionsListener {
                    override fun onAllPermissionOk(allPermissions: Array<Permission?>) {
                        callPhone()
                    }

                    override fun onPermissionDenied(refusedPermissions: Array<Permission?>) {
                        ToasterUtils.show("您拒绝了拨打电话权限的使用，无法进行该操作")
                    }
                })
    }

    /**
     * TipsDialogListener  提示框监听
     */
    override fun setOnClickDialogListener(type: Int, state: Boolean?) {
        // Type 2 is the dialog shown by checkPermission; a true state then asks for the phone
        // permission through checkPhonePermission.
        if (type == 2) {
            if (state!!) {
                checkPhonePermission()
            }
        }
    }
}
