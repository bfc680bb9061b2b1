/*
 * Shows the landlord's wallet balance for the house stored in MMKV under "landlordChangeHouse",
 * and links to withdrawal, bill records, withdrawal records and an advance-rent web page. initData
 * reads that house, fills the shared params map and asks MyAccountVM for the balance. The observer
 * in onRequestSuccess stores the balance and redraws it through showMoney. The withdrawal button
 * sends the same params as a payout check, and only a "200" reply opens the withdrawal screen with
 * the cached balance. Because initData also runs in onResume, the balance is fetched again
 * whenever the screen comes back.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.api.NetUrl
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.AccountWalletBean
import com.dranoza.chengjiazufang.data.bean.CCBParamsBean
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.databinding.ActivityMyAccountBinding
import com.dranoza.chengjiazufang.ui.viewmodel.MyAccountVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

class MyAccountActivity : BaseActivity<MyAccountVM, ActivityMyAccountBinding>() {
    /**
     * Request body shared by the balance query and the payout check; initData overwrites its two
     * keys each time, so both requests carry the house last read from storage.
     */
    var params = hashMapOf<String,Any>()
    lateinit var toolbarTitle:AppCompatTextView
    lateinit var ivBack:ImageView
    /**
     * Whether the balance is shown in plain text; it starts false, so the amount stays masked
     * until the eye icon is tapped.
     */
    var isShow:Boolean = false
    /**
     * Last balance from a successful wallet reply, which is also what the withdrawal screen
     * receives; it stays 0.0 until a balance reply succeeds.
     */
    var balanceMoney:Double=0.0
    var houseId = 0L
    var businessType = 0
    var companyId = ""
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "我的账户"
        initData()
    }

    fun initData(){
        // When nothing is stored under this key, a default LandlordHouseBean is used, so the
        // request still goes out with that bean's default ids.
        val houseInfo = mmkv.getString("landlordChangeHouse",null)
        val houseBean = if (houseInfo!=null){
            Gson().fromJson(houseInfo,LandlordHouseBean::class.java)
        }else{
            LandlordHouseBean()
        }
        houseId = houseBean.houseId
        businessType = houseBean.businessType
        // A null companyId becomes an empty string so it can go into the advance-rent bundle.
        companyId = houseBean.companyId ?: ""
        params["businessType"] = houseBean.businessType
        params["housingId"] = houseBean.houseId
        Logger.d("getAccountData 参数 ${Gson().toJson(params)}")
        mViewModel.getAccountData(params)
    }

    /**
     * Observers are registered here, and each later emission of the two JSON LiveData values is
     * parsed and handled by them.
     */
    override fun onRequestSuccess() {
        mViewModel.mDataJson.observe(this, { json ->
            val bean = Gson().fromJson(json,AccountWalletBean::class.java)
            if (bean == null){
                ToasterUtils.show("网络访问失败")
                return@observe
            }

            // Both a "200" code and non-null data are needed; otherwise the server message is
            // shown and the previous balance stays on screen.
            if ("200" == bean.code && bean.data !=null){
                this.balanceMoney = bean.data.balanceMoney
                showMoney()
            }else{
                ToasterUtils.show(bean.message)
            }
        })
        mViewModel.mCheckDataJson.observe(this,{json ->
            val bean = Gson().fromJson(json,CCBParamsBean::class.java)
            if (bean == null){
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            // Any code other than "200" stops the withdrawal; on "200" the screen opens with
            // balanceMoney as it stands, e.g. 1234.5 if the last balance reply held that.
            if ("200" != bean.code) {
                ToasterUtils.show(bean.message)
            } else {
                val bundle = Bundle()
                bundle.putDouble("balanceMoney",balanceMoney)
                ActivityNavigator.navigateToWithdrawalActivity(bundle)
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the balance and payout-check requests show a dialog; failures of other
        // requests are not handled here.
        if (loadStatus.requestCode == "/app/my/landlord/walletBalance"){
            showDialogMessage(loadStatus.errorMessage)
        }else if (loadStatus.requestCode == "/app/my/landlord/checkPayoutApply"){
            showDialogMessage(loadStatus.errorMessage)
        }
    }

    override fun onBindViewClick() {
        setOnclick(ivBack, mBind.ivShowMoney,mBind.btnWithdrawal,mBind.btnBillingRecords,mBind.btnWithdrawalRecords,mBind.btnAdvancePrice){
            when(it){
                ivBack ->{
                    finish()
                }

                mBind.ivShowMoney ->{
                    // Toggles and redraws with the stored balance; no new request is made.
                    isShow = !isShow
                    showMoney()
                }

                mBind.btnWithdrawal ->{
                    mViewModel.checkPayoutApply(params)
                }
                mBind.btnBillingRecords ->{
                    ActivityNavigator.navigateToBillRecordsActivity()
                }

                mBind.btnWithdrawalRecords ->{
                    ActivityNavigator.navigateToWithdrawalRecordsActivity()
                }

                mBind.btnAdvancePrice ->{
                    val bundle = Bundle()
                    // Pick the H5 page host matching the current API environment
                    val url = when{
                        // The checks run in order, so the first substring found in NetUrl.DEV_URL
                        // decides the host, and an address matching none falls back to the test
                        // host.
                        NetUrl.DEV_URL.contains("dev.rentapp") ->{"http://m.dev.rentapp.example/aheadWithdrawalList"}
                        NetUrl.DEV_URL.contains("test.rentapp") ->{"http://m.test.rentapp.example/aheadWithdrawalList"}
                        NetUrl.DEV_URL.contains("rentapp-prod") ->{"https://m.rentapp-prod.example/aheadWithdrawalList" }
                        else ->{"http://m.test.rentapp.example/aheadWithdrawalList"}
                    }
                    bundle.putString("title","预支租金")
                    bundle.putString("url",url)
                    // The ids go in as strings taken from the last initData call, e.g. a houseId
                    // of 12 becomes "12".
                    bundle.putString("housingId",houseId.toString())
                    bundle.putString("companyId",companyId)
                    bundle.putString("businessType",businessType.toString())
                    ActivityNavigator.navigateToJsWebActivity(bundle)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the stored house and fetches the balance again each time the screen returns to
        // the foreground, for example after a withdrawal.
        initData()
    }
    private fun showMoney(){
        if (isShow){
            // The balance uses Kotlin's Double formatting, so 1234.5 shows as "¥1234.5" and 100.0
            // as "¥100.0".
            mBind.tvAmount.text = "¥$balanceMoney"
            mBind.ivShowMoney.setImageResource(R.drawable.ic_eye_show)
        }else{
            mBind.tvAmount.text = "*****"
            mBind.ivShowMoney.setImageResource(R.drawable.ic_eye_hide)
        }
    }
}
