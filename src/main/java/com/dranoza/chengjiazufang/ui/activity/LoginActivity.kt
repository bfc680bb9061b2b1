/*
 * Runs the login screen: the click handler requires a phone, a password and a ticked agreement,
 * then encrypts the password with a public key and passes it with the phone to
 * LoginViewModel.login. The JSON that the view model posts to loginDataStr is parsed into
 * LoginUserInfo; code "200" stores the session in mmkv and opens MainActivity, and anything else
 * toasts the server message. isRead and isShowPwd hold the two toggle states the handler reads.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.response.LoginUserInfo
import com.dranoza.chengjiazufang.databinding.ActivityLoginBinding
import com.dranoza.chengjiazufang.ui.viewmodel.LoginViewModel
import com.dranoza.chengjiazufang.utils.EncryotUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    //是否同意阅读
    var isRead=false

    //是否显示密码
    var isShowPwd=true

    /**
     * Back never closes the screen directly; every press goes through exitApp.
     */
    override fun onBackPressed() { exitApp()}

    var backPressTime:Long?=null
    fun exitApp(){
        if(null==backPressTime){
            backPressTime=System.currentTimeMillis()
            toast("再按一次退出")
        }else{
            val exitTime=System.currentTimeMillis()
            // Example: a first press at t=0 and a second at t=700 ms exits, but a second press at
            // t=1500 ms only clears the timer, so two more presses are needed.
            if(exitTime-(backPressTime!!)<1000){
                super.onBackPressed()
                finish()
            }else{
                backPressTime=null
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setBackgroundResource(R.color.white)
        //设置全屏, 状态栏使用深色文字图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onRequestSuccess() {
        // Each call adds another observer bound to this activity's lifecycle.
        mViewModel.loginDataStr.observe(this, Observer {
            var loginUserInfo=Gson().fromJson(it, LoginUserInfo::class.java)
            // Gson returns null for an empty body, which is reported as a network failure.
            if(loginUserInfo==null){
                toast("网络访问失败")
                return@Observer
            }
            var code=loginUserInfo.code

            // Only the string "200" counts as success; any other code shows the server's message.
            if("200"==code){
                // Token, user type and account are persisted before navigating away.
                mmkv.putString("app_token",loginUserInfo.data.token)
                mmkv.putInt("user_type",loginUserInfo.data.userType)
                mmkv.putString("user_account",loginUserInfo.data.account)

                toast("登录成功")
                jumpToMainActivity()
                finish()
            }else{
                toast(loginUserInfo.message.toString())
            }
        })

    }

    /**
     * Only failures of the "/doLogin" request are shown; other request codes are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when(loadStatus.requestCode){
            "/doLogin" ->{
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    /**
     * isShowPwd starts true, so the first tap reveals the password; flipping it last means the
     * flag says what the next tap does.
     */
    fun showPwd(){
        if(isShowPwd){
            mBind.ivShowPwd.setImageResource(R.drawable.ic_eye_show)
            mBind.loginPwd.transformationMethod=HideReturnsTransformationMethod.getInstance()
        }else{
            mBind.ivShowPwd.setImageResource(R.drawable.ic_eye_hide)
            mBind.loginPwd.transformationMethod=PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor after the last character once the transformation method is swapped.
        var index=mBind.loginPwd.text.toString().length
        mBind.loginPwd.setSelection(index)
        isShowPwd=!isShowPwd
    }

    /**
     * isRead starts false, so the first tap ticks the box; login is refused until it is true.
     */
    fun readAgree(){
        if(isRead){
            mBind.ivAgreement.setImageResource(R.drawable.icon_unselect)
        }else{
            mBind.ivAgreement.setImageResource(R.drawable.icon_select)
        }
        isRead=!isRead
    }

    private fun jumpToMainActivity(){
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onBindViewClick() {

        setOnclick(mBind.loginBtn,mBind.btnForgotPassword,mBind.tvServiceGreement,mBind.tvPrivacyPolicy,mBind.ivShowPwd,mBind.ivAgreement){
            if(it == mBind.loginBtn){
                // Checks run in order: empty phone, empty password, then the agreement, and only
                // the first failing one is reported.
                if(mBind.loginPhone.isEmpty()){
                    showDialogMessage("手机号不能为空")
                }else if(mBind.loginPwd.isEmpty()){
                    showDialogMessage("密码不能为空")
                }else if(!isRead){
                    toast("请阅读并同意"+getStringExt(R.string.service_greement)+getStringExt(R.string.privacy_policy))
                }else{
                    //公钥加密
                    var encodeStr=EncryotUtils.encryptByPublicKey(mBind.loginPwd.textString(), EncryotUtils.PUBLIC_KEY)
                    // If encryption yields null, no request is sent and no message is shown.
                    encodeStr?.let { mViewModel.login(
                        mBind.loginPhone.textString(),
                        it
                    ) }
                }
            }else if(it == mBind.btnForgotPassword){
                //忘记密码
                toStartActivity(ForgotPwdActivity::class.java)
            }else if(it == mBind.tvServiceGreement){
                //服务协议
                val bundle= Bundle()
                bundle.putString("title",getStringExt(R.string.title_service_greement))
                toStartActivity(WebViewActivity::class.java,bundle)
            }else if(it == mBind.tvPrivacyPolicy){
                //隐私政策
                val bundle= Bundle()
                bundle.putString("title",getStringExt(R.string.title_privacy_policy))
                toStartActivity(WebViewActivity::class.java,bundle)
            }else if(it == mBind.ivShowPwd){
                //显示/隐藏密码
                showPwd()
            }else if(it == mBind.ivAgreement){
                //阅读协议
                readAgree()
            }
        }
    }
}
