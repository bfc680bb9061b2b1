/*
 * Logs a user in with a phone number and SMS code, then loads the house lists that match the
 * account type before opening the main screen. Button clicks check the input and call LoginVM.
 * Replies arrive as JSON strings on the view model's LiveData, which onRequestSuccess observes and
 * parses with Gson. A successful login stores the token, user type and account in mmkv, and
 * getHouseList sets housePending to the number of list requests it sends. Each list reply, or its
 * request error, lowers that count through houseListed, and the screen moves on once it reaches
 * zero.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.api.NetUrl
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.LandlordHouseListBean
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean
import com.dranoza.chengjiazufang.data.bean.SiftRoomListBean
import com.dranoza.chengjiazufang.data.eventbus.HouseEvent
import com.dranoza.chengjiazufang.data.eventbus.MainNoticeEvent
import com.dranoza.chengjiazufang.data.response.LoginUserInfo
import com.dranoza.chengjiazufang.data.response.SmsCodeBean
import com.dranoza.chengjiazufang.databinding.ActivityCodeLoginBinding
import com.dranoza.chengjiazufang.ui.viewmodel.LoginVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils
import org.greenrobot.eventbus.EventBus

class CodeLoginActivity : BaseActivity<LoginVM, ActivityCodeLoginBinding>() {
    /**
     * Agreement checkbox state, flipped by readAgree. Login is refused while it is false.
     */
    var isRead: Boolean = false
    /**
     * Length of the resend countdown in seconds. countDownTimer also resets its counter to this
     * value.
     */
    private var totalTime:Int = 60
    /**
     * Kept so onDestroy can cancel a countdown that is still running when the screen closes.
     */
    private var timer:CountDownTimer?=null

    lateinit var ivBack:ImageView
    lateinit var toolbarTitle:AppCompatTextView

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = ""
        // Prefills the phone with the account saved under user_account_content on the last
        // successful login. With no saved value the field stays empty.
        mBind.etPhone.setText(mmkv.getString("user_account_content", null))

    }

    override fun onRequestSuccess() {
        //发送短信验证码成功
        mViewModel.smsCodeJson.observe(this, Observer {
            // The code counts as sent only when the reply's code is the string "200". Any other
            // code shows the server's message and starts no countdown.
            var smsReply = Gson().fromJson(it, SmsCodeBean::class.java)
            if("200" == smsReply.code){
                ToasterUtils.show("验证码获取成功")
                //倒计时开述
                countDownTimer()
            }else{
                ToasterUtils.show(smsReply.message)
            }
        })

        //验证码登录返回数据
        mViewModel.loginDataStr.observe(this, Observer {
            // Gson.fromJson returns null for a null or empty string, which is treated here as a
            // failed request.
            var loginReply = Gson().fromJson(it, LoginUserInfo::class.java)
            if (loginReply == null) {
                ToasterUtils.show("网络访问失败")
                return@Observer
            }
            if ("200" == loginReply.code) {
                // These values are written before the house lists are requested, because the house
                // observers read user_type back from mmkv when they post HouseEvent.
                mmkv.putString("app_token", loginReply.data.token)
                mmkv.putInt("user_type",loginReply.data.userType)
                mmkv.putString("user_account", loginReply.data.account)
                mmkv.putString("user_account_content", loginReply.data.account)
                //获取用户房屋数据
                getHouseList(loginReply)
                ToasterUtils.show(getStringExt(R.string.login_success))
                // getHouseList has already set housePending by this point. An unknown user type
                // leaves it at 0, so the screen moves on at once. Otherwise houseListed moves on
                // when the last list reply arrives.
                if (housePending == 0) jumpToMainActivity()
            } else {
                ToasterUtils.show(loginReply.message)
            }
        })

        /**
         * 获取房东房屋数据
         */
        mViewModel.mLandlordHouseJson.observe(this, Observer {
            // Only the first house in the list is kept, stored as JSON under landlordChangeHouse,
            // and the HouseEvent carries the user type read from mmkv (-1 if absent). An empty
            // list stores nothing and posts no event. A reply with code 200 but no data falls to
            // the message branch.
            var houseListReply = Gson().fromJson(it, LandlordHouseListBean::class.java)
            if (houseListReply != null) {
                if ("200" == houseListReply.code && houseListReply.data != null) {
                    if (houseListReply.data.houseList != null && houseListReply.data.houseList.size > 0) {
                        val landlordBean: LandlordHouseBean = houseListReply.data.houseList.get(0)
                        mmkv.putString("landlordChangeHouse", Gson().toJson(landlordBean))
                        EventBus.getDefault().post(HouseEvent(null, mmkv.getInt("user_type", -1)))
                    }
                } else {
                    ToasterUtils.show(houseListReply.message)
                }
            } else {
                ToasterUtils.show("网络访问失败")
            }
        })
        /**
         * 获取租客房屋数据
         */
        mViewModel.mTenantDataJson.observe(this, Observer {
            // Same handling for the tenant list, with the first room stored as JSON under
            // tenantChangeHouse. Here a 200 reply without data shows 暂无数据 instead of the server
            // message.
            var roomListReply = Gson().fromJson(it, SiftRoomListBean::class.java)
            if (roomListReply != null) {
                if ("200" == roomListReply.code) {
                    if (roomListReply.data != null) {
                        if (roomListReply.data.list != null && roomListReply.data.list.size > 0) {
                            val tenantBean: SiftRoomBean = roomListReply.data.list.get(0)
                            mmkv.putString("tenantChangeHouse", Gson().toJson(tenantBean))
                            EventBus.getDefault().post(HouseEvent(null, mmkv.getInt("user_type", -1)))
                        }
                    } else {
                        ToasterUtils.show("暂无数据")
                    }
                } else {
                    ToasterUtils.show(roomListReply.message)
                }
            } else {
                ToasterUtils.show("网络访问失败")
            }
        })
        // this screen finishes (and its view model stops) only once the house lists are in
        mViewModel.mLandlordHouseJson.observe(this) { houseListed() }
        mViewModel.mTenantDataJson.observe(this) { houseListed() }
    }

    /**
     * Number of house-list replies still awaited after login. It is set by getHouseList and
     * lowered by houseListed and by onRequestError.
     */
    private var housePending = 0

    private fun houseListed() {
        // Decrements first and then checks, so the last awaited reply triggers the jump. Example:
        // userType 2 sets the count to 2; the landlord reply brings it to 1, a failed tenant
        // request brings it to 0, and the main screen opens.
        if (--housePending == 0) jumpToMainActivity()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are matched by request path. SMS and login failures show a dialog. A failed
        // house-list request still counts as finished, so login does not stall on it.
        when (loadStatus.requestCode) {
            "/app/user/sendLoginSms" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            "/app/user/doLogin" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            "/app/my/landlord/getHouseList", "/app/bill/tenants/getRoomList" -> houseListed()
        }
    }

    override fun onBindViewClick() {
        setOnclick(ivBack, mBind.btnLogin, mBind.btnToPwdLogin, mBind.tvServiceGreement, mBind.tvPrivacyPolicy,
            mBind.ivAgreement, mBind.getSmsCode, mBind.tvUrlConfig) {
            when (it) {
                ivBack -> {
                    onBackPressed()
                }
                //登录
                mBind.btnLogin -> {
                    // Checks run in this order and only the first failing one is reported: empty
                    // phone, then empty code, then the unchecked agreement.
                    when {
                        mBind.etPhone.isEmpty() -> showDialogMessage("手机号不能为空")
                        mBind.etSmsCode.isEmpty() -> showDialogMessage("请输入验证码")
                        !isRead -> {
                            ToasterUtils.show(getStringExt(R.string.login_tips1))
                        }
                        else -> {
                            val hashMap = HashMap<String, Any>()
                            hashMap["account"] = mBind.etPhone.textString()
                            // In code login the password is sent as an empty string.
                            hashMap["password"] = ""
                            //手机号登录方式
                            hashMap["smsCode"] = mBind.etSmsCode.text.toString()
                            //1：手机号登录
                            hashMap["loginMode"] = 1
                            mViewModel.toLogin(hashMap)
                        }
                    }
                }
                //跳转去密码登录
                mBind.btnToPwdLogin -> {
                    var bundle = Bundle()
                    // Passes the typed phone on under the bundle key phone.
                    bundle.putString("phone", mBind.etPhone.textString())
                    ActivityNavigator.navigateToPwdLoginActivity(bundle)
                }
                //用户协议
                mBind.tvServiceGreement -> {
                    jumpToWebviewActivity(
                        getStringExt(R.string.title_service_greement),
                        "https://www.rental-app.example/toCMobile/protocol/userAgreement.html"
                    )
                }
                //隐私政策
                mBind.tvPrivacyPolicy -> {
                    jumpToWebviewActivity(
                        getStringExt(R.string.title_privacy_policy),
                        "https://www.rental-app.example/toCMobile/protocol/privite.html"
                    )
                }
                //隐私协议勾选
                mBind.ivAgreement -> readAgree()

                //获取验证码
                mBind.getSmsCode -> getCodeData()

                //切换地址
                mBind.tvUrlConfig -> {
                }
            }
        }
    }

    private fun changeDevUrl(type:Int, url:String) {
        // Replaces the shared NetUrl.DEV_URL used for later requests and persists it under
        // url_change.
        NetUrl.DEV_URL = url
        ToasterUtils.show("切换成功")
        mmkv.putString("url_change",url)
    }

    fun getHouseList(userInfo: LoginUserInfo) {
        // Earlier house selections are cleared first. If a list then comes back empty or fails,
        // nothing from an earlier login stays stored.
        mmkv.remove("landlordChangeHouse")
        mmkv.remove("tenantChangeHouse")
        // The pending count matches the requests sent below: type 0 asks for the landlord list,
        // type 1 for the tenant list, type 2 for both, and any other type for none.
        housePending = when (userInfo.data.userType) { 0, 1 -> 1; 2 -> 2; else -> 0 }
        if(userInfo.data.userType == 0){
            mViewModel.getLandlordHouseList()
        }else if(userInfo.data.userType == 1){
            val hashMap = HashMap<String, Any>()
            // Tenant rooms are looked up by the account phone with userType 1, also when a type-2
            // user asks for them.
            hashMap["phone"] = userInfo.data.account
            hashMap["userType"] = 1
            mViewModel.getTenantHouseList(hashMap)
        }else if(userInfo.data.userType == 2){
            mViewModel.getLandlordHouseList()
            val hashMap = HashMap<String, Any>()
            hashMap["phone"] = userInfo.data.account
            hashMap["userType"] = 1
            mViewModel.getTenantHouseList(hashMap)
        }

    }

    /**
     * 倒计时
     */
    fun countDownTimer() {
        var num:Int = totalTime
        // Runs for (60 + 1) * 1000 = 61000 ms with a tick each 1000 ms. Each tick shows num as the
        // label, counts it down and disables the resend button. Once num has reached 0 it is reset
        // to totalTime instead. onFinish restores the label and enables the button.
        timer = object : CountDownTimer(((num + 1) * 1000 ).toLong(), 1000) {
            override fun onFinish() {
                LogUtils.debugInfo("倒计时结束了..." + num)
                mBind.getSmsCode.text = "重新发送验证码"
                mBind.getSmsCode.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                LogUtils.debugInfo("当时计数：" + num)
                mBind.getSmsCode.text = num.toString() + " s"
                if(num ==0){
                    LogUtils.debugInfo("重新开始")
                    num = totalTime
                }else{
                    num--
                    mBind.getSmsCode.isEnabled =false
                }
            }
        }
        timer!!.start()
    }

    /**
     * 协议勾选
     */
    fun readAgree() {
        // Swaps the checkbox icon to the opposite state before flipping isRead.
        if (isRead) {
            mBind.ivAgreement.setImageResource(R.drawable.icon_unselect)
        } else {
            mBind.ivAgreement.setImageResource(R.drawable.icon_select)
        }
        isRead = !isRead
    }

    fun getCodeData() {
        when{
            // The code request needs only the account. An empty phone shows the phone hint as a
            // dialog instead.
            mBind.etPhone.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_phone))
            }
            else ->{
                val hashMap = HashMap<String, Any>()
                hashMap["account"] = mBind.etPhone.text.toString()
                mViewModel.getSMSCode(hashMap)
            }
        }
    }

    private fun jumpToMainActivity(){
        ActivityNavigator.navigateToMainActivity(this)
        // Posts MainNoticeEvent(2) before finishing. Back navigation posts
        // MainActivity.currentNavPosition instead.
        EventBus.getDefault().post(MainNoticeEvent(2))
        finish()
    }

    private fun jumpToWebviewActivity(title: String,url: String){
        val bundle = Bundle()
        bundle.putString("title",title)
        bundle.putString("url",url)
        ActivityNavigator.navigateToWebActivity(bundle)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(MainNoticeEvent(MainActivity.currentNavPosition))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so its callbacks no longer touch this screen's views.
        timer?.cancel()
    }
}
