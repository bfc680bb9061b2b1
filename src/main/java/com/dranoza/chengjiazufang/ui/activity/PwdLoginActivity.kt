/*
 * Runs the password login screen: it checks the phone, password and agreement inputs, sends the
 * password encrypted with a public key through LoginVM, and on a success code stores the token,
 * user type and account in mmkv. A successful login then fetches the landlord house list, the
 * tenant room list or both, depending on the user type. It saves the first entry of each list
 * under its own mmkv key and posts a HouseEvent. The housePending counter ties these calls
 * together: getHouseList sets it to the number of requests sent, and each reply or failure of
 * those requests lowers it. The screen opens the main activity and finishes only when the counter
 * reaches zero.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseListBean
import com.dranoza.chengjiazufang.data.bean.SiftRoomListBean
import com.dranoza.chengjiazufang.data.eventbus.HouseEvent
import com.dranoza.chengjiazufang.data.eventbus.MainNoticeEvent
import com.dranoza.chengjiazufang.data.response.LoginUserInfo
import com.dranoza.chengjiazufang.databinding.ActivityLoginBinding
import com.dranoza.chengjiazufang.ui.viewmodel.LoginVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.EncryotUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

class PwdLoginActivity : BaseActivity<LoginVM, ActivityLoginBinding>() {

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    var isShowPwd: Boolean = false //是否显示密码
    /**
     * Starts false, so the agreement icon must be tapped once before the login button sends
     * anything.
     */
    var isRead: Boolean = false //是否已阅读协议

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()

        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        // The toolbar title is cleared, so the bar shows no heading.
        toolbarTitle.text = ""

        getBundleData()
    }


    private fun getBundleData() {
        // Without extras nothing is prefilled; with a non-empty phone extra the phone field starts
        // filled in.
        val bundle = intent.extras ?: return
        if (!bundle.isEmpty) {
            if (bundle.getString("phone")!!.isNotEmpty()) {
                mBind.loginPhone.setText(bundle.getString("phone"))
            }
        }
    }

    override fun onRequestSuccess() {

        // Parses the raw login response; only code "200" counts as success, and any other code
        // shows the server message.
        mViewModel.loginDataStr.observe(this,  {
            val loginBean = Gson().fromJson(it, LoginUserInfo::class.java)
            if ("200" == loginBean.code) {
                mmkv.putString("app_token", loginBean.data.token)
                mmkv.putInt("user_type", loginBean.data.userType)
                mmkv.putString("user_account", loginBean.data.account)
                mmkv.putString("user_account_content", loginBean.data.account)

                // getHouseList must run before the check below because it sets housePending; a
                // user type other than 0, 1 or 2 leaves the count at 0, so the main screen opens
                // at once.
                getHouseList(loginBean)
                //登录成功
                ToasterUtils.show(R.string.login_success.getStringExt())
                if (housePending == 0) jumpToMainActivity()
            } else {
                ToasterUtils.show(loginBean.message)
            }
        })

        // Shows a fixed message when the body parses to null. On code 200 with a non-empty list,
        // only the first house is kept, as JSON under landlordChangeHouse, and the stored user
        // type goes out in a HouseEvent. An empty list stores nothing, since getHouseList already
        // removed the old key.
        mViewModel.mLandlordHouseJson.observe(this,  {
            val data = Gson().fromJson(it, LandlordHouseListBean::class.java)
            if (data == null) {
                ToasterUtils.show("\u7f51\u7edc\u8bbf\u95ee\u5931\u8d25")
                return@observe
            }
            if ("200" == data.code) {
                if (data.data == null) {
                    ToasterUtils.show(data.message)
                    return@observe
                }
                if (data.data.houseList != null && data.data.houseList.size > 0) {
                    val houseBean = data.data.houseList[0]
                    mmkv.putString("landlordChangeHouse", Gson().toJson(houseBean))
                    EventBus.getDefault().post(HouseEvent(null, mmkv.getInt("user_type", -1), 1, null))
                }
            } else {
                ToasterUtils.show(data.message)
            }
        })

        // Same handling as the landlord list, but it reads data.list, shows a different fixed
        // message when data is null, and stores under tenantChangeHouse.
        mViewModel.mTenantDataJson.observe(this,  {
            val data = Gson().fromJson(it, SiftRoomListBean::class.java)
            if (data == null) {
                ToasterUtils.show("\u7f51\u7edc\u8bbf\u95ee\u5931\u8d25")
                return@observe
            }
            if ("200" == data.code) {
                if (data.data == null) {
                    ToasterUtils.show("\u6682\u65e0\u6570\u636e")
                    return@observe
                }
                if (data.data.list != null && data.data.list.size > 0) {
                    val houseBean = data.data.list[0]
                    mmkv.putString("tenantChangeHouse", Gson().toJson(houseBean))
                    EventBus.getDefault().post(HouseEvent(null, mmkv.getInt("user_type", -1), 1, null))
                }
            } else {
                ToasterUtils.show(data.message)
            }
        })
        // this screen finishes (and its view model stops) only once the house lists are in
        mViewModel.mLandlordHouseJson.observe(this) { houseListed() }
        mViewModel.mTenantDataJson.observe(this) { houseListed() }
    }

    /**
     * Number of house-list requests still outstanding after a login; set in getHouseList.
     */
    private var housePending = 0

    private fun houseListed() {
        // Pre-decrement: with userType 2 the count starts at 2, the first reply takes it to 1, the
        // second to 0, and only then does the screen move on.
        if (--housePending == 0) jumpToMainActivity()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Requests are told apart by path. A failed login shows its message in a dialog and leaves
        // housePending untouched, while a failed house-list request counts as finished so the
        // pending count can still reach zero.
        when (loadStatus.requestCode) {
            "/app/user/doLogin" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            "/app/my/landlord/getHouseList", "/app/bill/tenants/getRoomList" -> houseListed()

        }
    }



    override fun onBindViewClick() {
        //注册点击事件
        mBind.run {
            setOnclick(
                ivBack,
                btnPwdLogin,
                loginBtn,
                btnForgotPassword,
                tvServiceGreement,
                tvPrivacyPolicy,
                ivShowPwd,
                ivAgreement

            ) {
                if (it == ivBack) {
                    onBackPressed()
                } else if (it == loginBtn) {
                    // Checks run in order phone, password, agreement; the first failing one shows
                    // its message and stops the click.
                    if (loginPhone.isEmpty()) {
                        showDialogMessage("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
                        return@setOnclick
                    }
                    if (loginPwd.isEmpty()) {
                        showDialogMessage("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a")
                        return@setOnclick
                    }
                    if (!isRead) {
                        ToasterUtils.show(R.string.login_tips1.getStringExt())
                        return@setOnclick
                    }
                    // The password is sent only in encrypted form; if encryption returns null, no
                    // request is made and nothing is shown.
                    val encryptByPwd =
                        EncryotUtils.encryptByPublicKey(
                            loginPwd.textString(),
                            EncryotUtils.PUBLIC_KEY
                        )
                    encryptByPwd?.let {
                        val map: MutableMap<String, Any> = HashMap()
                        map["account"] = loginPhone.textString()
                        map["password"] = encryptByPwd
                        // An empty smsCode and loginMode 0 go with this password login; the reply
                        // arrives through loginDataStr.
                        map["smsCode"] = ""
                        map["loginMode"] = 0
                        mViewModel.toLogin(map)
                    }
                } else if (it == btnPwdLogin) {  //返回上个界面
                    // btnPwdLogin just closes this screen.
                    finish()
                } else if (it == btnForgotPassword) {
                    ActivityNavigator.navigateToForgotPwdActivity()
                } else if (it == tvServiceGreement) {
                    jumpToWebviewActivity(R.string.title_service_greement.getStringExt(), "https://www.rental-app.example/toCMobile/protocol/userAgreement.html")
                } else if (it == tvPrivacyPolicy) {
                    jumpToWebviewActivity(R.string.title_privacy_policy.getStringExt(), "https://www.rental-app.example/toCMobile/protocol/privite.html")
                } else if (it == ivShowPwd) {
                    showPwd()
                } else if (it == ivAgreement) {
                    readAgree()
                }
            }
        }
    }

    // 是否显示密码
    fun showPwd() {
        // The branch uses the flag's value before the flip at the end. From the initial false, the
        // first tap shows plain text and sets the flag; the next tap masks the field.
        if (!isShowPwd) {
            mBind.ivShowPwd.setImageResource(R.drawable.ic_eye_show)
            mBind.loginPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mBind.ivShowPwd.setImageResource(R.drawable.ic_eye_hide)
            mBind.loginPwd.transformationMethod = PasswordTransformationMethod.getInstance()

        }
        // Changing the transformation method resets the cursor, so it is moved back to the end of
        // the text.
        mBind.loginPwd.setSelection(mBind.loginPwd.text.toString().length)
        isShowPwd = !isShowPwd

    }

    // 阅读协议
    fun readAgree() {
        // The icon is chosen from the current state before the flag flips; the login click reads
        // this flag.
        if (isRead) {
            mBind.ivAgreement.setImageResource(R.drawable.icon_unselect)
        } else {
            mBind.ivAgreement.setImageResource(R.drawable.icon_select)
        }
        isRead = !isRead
    }

    fun getHouseList(loginBean: LoginUserInfo) {
        // Old house selections are cleared first, so a list that comes back empty does not leave a
        // previous user's house stored.
        mmkv.remove("landlordChangeHouse")
        mmkv.remove("tenantChangeHouse")
        // The count matches the requests sent below: types 0 and 1 send one request each, type 2
        // sends both, and other types send none.
        housePending = when (loginBean.data.userType) { 0, 1 -> 1; 2 -> 2; else -> 0 }
        if (loginBean.data.userType == 0) {
            mViewModel.getLandlordHouseList()
        } else if (loginBean.data.userType == 1) {
            val map: MutableMap<String, Any> = HashMap()
            map["phone"] = loginBean.data.account
            map["userType"] = 1
            mViewModel.getTenantHouseList(map)
        } else if (loginBean.data.userType == 2) {
            // User type 2 asks for the tenant list with userType 1, the same as type 1, and also
            // fetches the landlord list.
            val map: MutableMap<String, Any> = HashMap()
            map["phone"] = loginBean.data.account
            map["userType"] = 1
            mViewModel.getLandlordHouseList()
            mViewModel.getTenantHouseList(map)
        }
    }


    //登陆成功 跳转到首页
    private fun jumpToMainActivity() {
        // Opens the main screen, posts MainNoticeEvent(2) for other listeners, then closes the
        // login screen.
        ActivityNavigator.navigateToMainActivity(this)
        EventBus.getDefault().post(MainNoticeEvent(2))
        finish()
    }


    private fun jumpToWebviewActivity(title: String, url: String) {
        // Title and url travel to the web activity in a bundle under the keys "title" and "url".
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("url", url)
        ActivityNavigator.navigateToWebActivity(bundle)
    }

    override fun onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed()
        finish()
    }


}
