/*
 * Runs a cashier screen that turns a pay-info JSON extra into a list of payment ways and starts
 * the chosen payment. The way whose description has the WeChat label is picked first. Confirming
 * sends a parameter request through CashierVM. The JSON reply, watched in onRequestSuccess, drives
 * toPay, which opens either a WeChat mini program or an ACTION_VIEW on a returned URI. The payCode
 * string picks the branch at each step. Once a payment app is launched, isToPay makes onResume and
 * onNewIntent route to "/activity/main" and close the screen.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.ccb.ccbnetpay.message.CcbPayResultListener
import com.ccb.ccbnetpay.platform.CcbPayAliPlatform
import com.ccb.ccbnetpay.platform.CcbPayPlatform
import com.ccb.ccbnetpay.platform.CcbPayWechatPlatform
import com.ccb.ccbnetpay.platform.Platform
import com.ccb.ccbnetpay.util.IPUtil
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.CCBParamsBean
import com.dranoza.chengjiazufang.data.bean.PayInfoBean
import com.dranoza.chengjiazufang.data.bean.PayWayBean
import com.dranoza.chengjiazufang.data.eventbus.BillListEvent
import com.dranoza.chengjiazufang.databinding.ActivityCashierBinding
import com.dranoza.chengjiazufang.ui.adapter.PaymentMethodAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.CashierVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

class CashierActivity : BaseActivity<CashierVM, ActivityCashierBinding>() {

    lateinit var toolbarTitle: AppCompatTextView
    lateinit var ivBack: ImageView

    val mAdapter: PaymentMethodAdapter by lazy { PaymentMethodAdapter(this) }
    /**
     * Filled by getBundleData from the launching intent; it is read again in getCcbParams when no
     * orderId is present.
     */
    lateinit var result:PayInfoBean
    var mList:List<PayWayBean>? = null
    /**
     * Empty means no way is chosen, and the confirm path refuses to go on. Substring checks for
     * "WECHAT", "ALIPAY", "_WX_" and "_ALIPAY_" in this value pick every later branch.
     */
    var payCode:String = ""
    /**
     * A non-empty value sends getCcbParams down the getPayInfo request; otherwise it uses the
     * tenantsOrderId request.
     */
    var orderId:String? = ""
    /**
     * Set only inside the observer before toPay runs, so the pay methods can read its data.
     */
    lateinit var mCcbParamsresult:CCBParamsBean
    override fun initView(savedInstanceState: Bundle?) {
          setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = getStringExt(R.string.cashier_title)
        toolbarTitle.visibility = View.VISIBLE
        getBundleData()
        initAdapter()
    }

    override fun onRequestSuccess() {
        mViewModel.mCcbParamsJson.observe(this, Observer {
            // Gson returns null for null or empty JSON input, which the next check turns into a
            // network-failure toast.
            val result: CCBParamsBean? = Gson().fromJson(it,CCBParamsBean::class.java)
            if (result==null){
                ToasterUtils.show("网络访问失败")
                return@Observer
            }
            mCcbParamsresult = result
            // The code is compared as the string "200", and data must also be present before any
            // payment app is launched.
            if ("200" == mCcbParamsresult.code && mCcbParamsresult.data != null) {
                    toPay()

            } else {
                ToasterUtils.show(mCcbParamsresult.message)
            }
        })
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        var dataString:String ?= null
        if (intent!=null) {
            dataString = intent.dataString
        }
        Logger.e("backParam -- "+dataString)
        if (dataString!=null){
            if (dataString.contains("yptest://")){
                if (dataString.contains("status=cancel")){
                    ToasterUtils.show("支付取消")
                }else if (dataString.contains("status=success")){
                    ToasterUtils.show("支付成功")
                }
                ARouterUtils.start("/activity/main")
                finish()
            }
        }else{
            if (isToPay){
                ARouterUtils.start("/activity/main")
                finish()
            }
        }
    }

    /**
     * Returning from the payment app resumes this screen. Because isToPay is already true, the
     * screen then closes, whatever the payment outcome.
     */
    override fun onResume() {
        super.onResume()
        if (isToPay){
            ARouterUtils.start("/activity/main")
            finish()
        }



    }
    var isToPay:Boolean = false


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The request code is the API path, so only these two pay-info requests show a failure
        // toast; other failures stay silent.
        when(loadStatus.requestCode){
            "/app/pay/income/personalPay"->{
                ToasterUtils.show("获取支付信息失败")
            }
            "/app/my/landlord/order/personalPay"->{
                ToasterUtils.show("获取支付信息失败")
            }

        }

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(ivBack, mBind.tvConfirm) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.tv_confirm -> ChoosePayWay()

            }
        }
    }

    fun initAdapter() {
        mBind.rvPayType.vertical()
        mBind.rvPayType.run {
            layoutParams
            adapter = mAdapter
        }
        // Single selection: tapping position 1 in a three-item list checks only index 1 and copies
        // its payerCode, then redraws every row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mList!!.forEachIndexed { index, payWayBean ->
                if (position == index){
                    payWayBean.setChecked(true)
                    payCode = payWayBean.payerCode
                }else{
                    payWayBean.setChecked(false)
                }
            }
          mAdapter.notifyDataSetChanged()
        }
    }



         fun getBundleData() {
                val intent = intent
                // The extra must hold parseable PayInfoBean JSON; if parsing yields null, the !!
                // throws and the screen cannot start.
                val extras = intent.extras
                val payInfoJson = extras?.getString("payInfoJson")
                result = GsonUtils.parseFromJson(payInfoJson, PayInfoBean::class.java)!!
                orderId = result.data.orderId
                // An amount of 88.00 shows as "¥88.00".
                mBind.tvPayAmount.text = "¥"+result.data.amount
                mList = result.data.payWay
                mList?.let {
                    val size = it.size
                    // Preselects only the first way whose description contains the WeChat label.
                    // If none matches, payCode stays empty until the user taps a row.
                    for (i in 0 until size){
                        if (it[i].desc.contains("微信")){
                            it[i].setChecked(true)
                            payCode = it[i].payerCode
                            break
                        }
                    }

                }

                mAdapter.setList(mList)
                mAdapter.notifyDataSetChanged()
    }

    fun ChoosePayWay(){
        if (TextUtils.isEmpty(payCode)){
            ToasterUtils.show("请选择支付方式")
            return
        }
        getCcbParams()
    }

    /**
     * payWay is set only when payCode names WeChat or Alipay; any other code sends no payWay key.
     * For example, payCode "X_WECHAT" with orderId "12" sends {payWay=YIBAO_SDK_WECHAT,
     * orderId=12, payClientSource=android}. Both requests end in the mCcbParamsJson observer.
     */
    fun getCcbParams(){
        if (TextUtils.isEmpty(payCode)){
            ToasterUtils.show("请选择支付方式")
            return
        }
        var params = HashMap<String,Any?>()
        if (payCode.contains("WECHAT")){
            params["payWay"] = "YIBAO_SDK_WECHAT"
        }else if (payCode.contains("ALIPAY")){
            params["payWay"] = "YIBAO_SDK_ALIPAY"
        }
        if (!TextUtils.isEmpty(orderId)){
            params["orderId"] = orderId
            params["payClientSource"] = "android"
            mViewModel.getPayInfo(params)
        }else{
            params["tenantsOrderId"] = result.data.tenantsOrderId
            params["ip"] = IPUtil.getIpAddress(this)
            params["systemType"] = "01"
            mViewModel.getCcbParams(params)
        }


    }

    fun toPay(){
      // The flag is set only once a payment app has been launched, so the next onResume sends the
      // user to the main screen and closes the cashier instead of leaving a stale order open.
      if (payCode.contains("WECHAT")){
          weChatPay1()
          isToPay = true
      }else if (payCode.contains("ALIPAY")){
          // When Alipay is absent, isToPay stays false, so resuming keeps the cashier open for
          // another try.
          if(isAlipayInstalled(this)){
              // prePayTn is used as the URI that the Alipay app opens through ACTION_VIEW.
              val uri: Uri = Uri.parse(mCcbParamsresult.data?.yeePayVO?.prePayTn)
              val intent = Intent(Intent.ACTION_VIEW, uri)
              startActivity(intent)
              isToPay = true
          } else {
              ToasterUtils.show("您未安装支付宝，请安装后重试")
          }
      }
    }
    /**
     * Shared result callback for the three builder-based pay methods. A success map is forwarded
     * to parsePaydata, while a failure or cancel message is shown as a toast.
     */
    var ccbPayListener: CcbPayResultListener = object : CcbPayResultListener {
        override fun onSuccess(result: MutableMap<String, String>) {
            /**请求成功
             * 返回第三方支付数据
             */
            Logger.d("CcbPay接口请求成功 -- $result")
            for ((key, value) in result) {
                Logger.d("key --${key}  value --$value")
            }
            parsePaydata(result)
        }

        override fun onFailed(msg: String) {
            /**
             * 接口请求失败或用户取消支付
             */
            Logger.d("CcbPay接口请求失败 -- $msg")
            ToasterUtils.show(msg)

        }
    }

    /**
     * Hands payInfoParams to the platform builder, which may pay in an app or in an H5 page; the
     * result comes back through ccbPayListener.
     */
    fun ccbPay(){
        CcbPayPlatform.Builder()
            .setActivity(this)
            .setListener(ccbPayListener) //结果回调
            .setParams(mCcbParamsresult.data.payInfoParams)
            .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
            .build()
            .pay()
    }

    /**
     * Same flow as ccbPay, but through the WeChat platform builder and without a pay style.
     */
    fun weChatPay(){
        CcbPayWechatPlatform.Builder()
            .setActivity(this)
            .setListener(ccbPayListener) //结果回调
            .setParams(mCcbParamsresult.data.payInfoParams)
            .build()
            .pay()
    }

    /**
     * Same flow as ccbPay, but through the Alipay platform builder.
     */
    fun aliPay(){
        CcbPayAliPlatform.Builder()
            .setActivity(this)
            .setListener(ccbPayListener) //结果回调
            .setParams(mCcbParamsresult.data.payInfoParams)
            .build()
            .pay()
    }

    /**
     * WeChat codes read the "STATUS" key and Alipay codes read "SUCCESS". Only the value "Y"
     * closes the screen and posts BillListEvent(true) so bill lists can refresh. A missing key
     * becomes the string "null", so nothing happens.
     */
    fun parsePaydata(result: MutableMap<String, String>){
        if(payCode.contains("_WX_")){
            if (result["STATUS"].toString() == "Y") {
                ToasterUtils.show("支付成功")
                finish()
                EventBus.getDefault().post(BillListEvent(true))
            }
        }else if (payCode.contains("_ALIPAY_")){
            if (result["SUCCESS"].toString() == "Y") {
                ToasterUtils.show("支付成功")
                finish()
                EventBus.getDefault().post(BillListEvent(true))
            }
        }
    }

    /**
     * Opens the released mini program named by miniProgramOrgId at path prePayTn, the same field
     * the Alipay branch uses as a URI. The request is built fresh each call, and no result is read
     * back here.
     */
    fun weChatPay1() {
        val APP_ID = "YOUR_WECHAT_APP_ID"
        val api: IWXAPI = WXAPIFactory.createWXAPI(applicationContext, APP_ID, true)
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = mCcbParamsresult?.data?.yeePayVO?.miniProgramOrgId
        // 拉起小程序页面的路径
        req.path = mCcbParamsresult?.data?.yeePayVO?.prePayTn
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // IWXAPI 的实例，调用sendReq发送请求拉起微信
        api.sendReq(req)
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible as installed;
     * that exception is turned into false.
     */
    fun isAlipayInstalled(context: Context): Boolean {
        val packageName = "com.eg.android.AlipayGphone"
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
