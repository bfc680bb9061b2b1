/*
 * Drives a password-reset screen in three steps: it loads a graphic captcha, sends the phone
 * number and typed captcha to request an SMS code, and then submits that SMS code with a new
 * password, which is encrypted first. Every request goes through ForgotPwdVM. Each result comes
 * back as a JSON string on a LiveData that onRequestSuccess observes, parses with Gson and acts
 * on. The captcha id from the first step must be stored before an SMS request can be built. A
 * successful SMS request starts a countdown that locks the send button, and the countdown is
 * cancelled when the activity is destroyed.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.response.ImageCodeBean
import com.dranoza.chengjiazufang.data.response.SmsCodeBean
import com.dranoza.chengjiazufang.data.response.UpdatePwdBean
import com.dranoza.chengjiazufang.databinding.ActivityForgotPasswordBinding
import com.dranoza.chengjiazufang.ui.viewmodel.ForgotPwdVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.EncryotUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson

import java.util.Base64

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class ForgotPwdActivity : BaseActivity<ForgotPwdVM, ActivityForgotPasswordBinding>() {

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    /**
     * Holds the countdown started after the latest successful SMS request, so that onDestroy can
     * cancel it.
     */
    private var timer: CountDownTimer? = null//倒计时对象
    /**
     * The countdown length in seconds: countDownTimer starts the visible count at this value and
     * runs for one second longer.
     */
    var totalTime = 60//倒计时时间-秒
    var isShowPwd = false //默认隐藏密码
    var isConfirmPwd = false //默认隐藏密码
    var isRead = false //默认不同意协议

    /**
     * The id of the captcha on screen. The imageCodeJson observer sets it, and it is sent with the
     * typed captcha. Reading it before the first captcha arrives would throw, which is why
     * getSmsCode checks isInitialized.
     */
    lateinit var imageCodeId: String

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()

        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = getStringExt(R.string.retrieve_password)

        // Requests a captcha on open, so its id is usually ready before the user asks for an SMS
        // code.
        getImageCode()
    }

    override fun onRequestSuccess() {
        mViewModel.imageCodeJson.observe(this) {
            val data = Gson().fromJson<ImageCodeBean>(it, ImageCodeBean::class.java)
            // The image is decoded only on API 26 and above, but the id is still stored, so on
            // older devices the captcha stays blank while requests can still be made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val base64Image = data.data.image // Base64编码的图片数据
                loadBase64Image(base64Image, mBind.ivCode)
            }
            imageCodeId = data.data.id
        }

        mViewModel.smsCodeJson.observe(this) {
            val data = Gson().fromJson<SmsCodeBean>(it, SmsCodeBean::class.java)
            // The server marks success with the string code "200". Any other code shows the
            // server's message, and the send button stays enabled.
            if ("200" == data.code) {
                ToasterUtils.show("验证码获取成功")
                countDownTimer()
            } else {
                ToasterUtils.show(data.message)
            }
        }

        mViewModel.updatePwdJson.observe(this) {
            val data = Gson().fromJson<UpdatePwdBean>(it, UpdatePwdBean::class.java)
            if ("200" == data.code) {
                ToasterUtils.show("密码找回成功，请重新登录")
                jumpToLoginActivity()
            } else {
                ToasterUtils.show(data.message)
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failed captcha request opens an error dialog here. Failures from the SMS and
        // reset requests are not handled in this method.
        if (loadStatus.requestCode == "/app/user/getImageCode") {
            showDialogMessage(loadStatus.errorMessage)
        }
    }

    override fun onBindViewClick() {
        setOnclick(
            ivBack,
            mBind.btnSubmit,
            mBind.ivShowPwd,
            mBind.ivShowConfirmPwd,
            mBind.ivAgreement,
            mBind.ivCode,
            mBind.getSmsCode
        ) {
            when (it) {
                ivBack -> {
                    finish()
                }
                mBind.btnSubmit -> { //重置密码
                    checkPwdData()
                }
                mBind.ivShowPwd -> { //密码显示隐藏
                    showPwd()
                }
                mBind.ivShowConfirmPwd -> { //确认密码显示隐藏
                    showConfirmPwd()
                }
                mBind.ivAgreement -> { //同意协议
                    readAgree()
                }
                mBind.ivCode -> { //图形验证码
                    getImageCode()
                }
                mBind.getSmsCode -> { //获取验证码
                    getSmsCode()
                }
            }
        }
    }

    fun countDownTimer() {
        var num = totalTime
        // With totalTime 60, the timer runs for 61000 ms and ticks every second. The first tick
        // shows "60 s", disables the button and sets num to 59, and each later tick counts down by
        // one. If num reaches 0 before onFinish, it resets to totalTime.
        timer = object : CountDownTimer((num + 1) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) { //接受秒数
                LogUtils.debugInfo("当时计数：$num")
                mBind.getSmsCode.text = "$num s"
                if (num == 0) {
                    LogUtils.debugInfo("重新开始")
                    num = totalTime
                } else {
                    num--
                    mBind.getSmsCode.isEnabled = false
                }
            }

            // Restores the resend label and re-enables the button once the full duration has
            // passed.
            override fun onFinish() {
                LogUtils.debugInfo("倒计时结束了..." + "$num")
                mBind.getSmsCode.text = "重新发送验证码"
                mBind.getSmsCode.isEnabled = true
            }
        }
        timer?.start()
    }

    //获取图形验证码
    fun getImageCode() {
        mViewModel.getImageCode()
    }

    //密码显示隐藏
    fun showPwd() {
        if (!isShowPwd) {
            mBind.ivShowPwd.setImageResource(R.drawable.ic_eye_show)
            mBind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mBind.ivShowPwd.setImageResource(R.drawable.ic_eye_hide)
            mBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation method has been
        // switched.
        val pos = mBind.etPwd.text.toString().length
        mBind.etPwd.setSelection(pos)
        // The flag is flipped after the icon and transformation are applied, so it always
        // describes the current state.
        isShowPwd = !isShowPwd
    }

    //密码显示隐藏
    fun showConfirmPwd() {
        if (!isConfirmPwd) {
            mBind.ivShowConfirmPwd.setImageResource(R.drawable.ic_eye_show)
            mBind.etConfirmPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mBind.ivShowConfirmPwd.setImageResource(R.drawable.ic_eye_hide)
            mBind.etConfirmPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor to the end of the confirm field, as showPwd does for the password
        // field.
        val pos = mBind.etConfirmPwd.text.toString().length
        mBind.etConfirmPwd.setSelection(pos)
        isConfirmPwd = !isConfirmPwd
    }

    //同意协议
    fun readAgree() {
        // Switches the agreement icon between selected and unselected and flips isRead to match.
        if (isRead) {
            mBind.ivAgreement.setImageResource(R.drawable.icon_unselect)
        } else {
            mBind.ivAgreement.setImageResource(R.drawable.icon_select)
        }
        isRead = !isRead
    }

    //获取短信验证码
    fun getSmsCode() {
        // The checks run in order. The first one that fails shows its hint dialog, and no request
        // is sent.
        when {
            mBind.etPhone.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_phone))
            }
            mBind.etImageCode.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_image_code))
            }
            // If no captcha has arrived yet, a new one is requested instead of sending the SMS
            // request, and the user must tap again.
            !::imageCodeId.isInitialized -> {
                getImageCode()
            }
            else -> {
                val mParam = HashMap<String, String>()
                mParam["code"] = mBind.etImageCode.text.toString()
                mParam["id"] = imageCodeId
                mParam["account"] = mBind.etPhone.text.toString()
                mViewModel.getSMSCode(mParam)
            }
        }
    }

    //重置密码
    fun checkPwdData() {
        when {
            mBind.etPhone.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_phone))
            }
            mBind.etImageCode.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_image_code))
            }
            mBind.etSmsCode.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_verify_code))
            }
            mBind.etPwd.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_password))
            }
            mBind.etConfirmPwd.isEmpty() -> {
                showDialogMessage(getStringExt(R.string.hint_confirm_password))
            }
            // An exact, case-sensitive string comparison: "abc" and "ABC" count as different and
            // show the mismatch dialog.
            mBind.etPwd.text.toString() != mBind.etConfirmPwd.text.toString() -> {
                showDialogMessage(getStringExt(R.string.two_pwd_no_same))
            }
            else -> {
                updatePwd()
            }
        }
    }

    fun updatePwd() {
        val mParam = HashMap<String, String>()
        mParam["account"] = mBind.etPhone.text.toString()
        mParam["smsCode"] = mBind.etSmsCode.text.toString()
        // Only the password is encrypted, using the public key from EncryotUtils. The phone number
        // and SMS code are sent as they were typed.
        val encryptedData = EncryotUtils.encryptByPublicKey(mBind.etPwd.text.toString(), EncryotUtils.PUBLIC_KEY)
        mParam["password"] = encryptedData//公钥加密
        mViewModel.updatePwd(mParam)
    }

    private fun jumpToLoginActivity() { //tip1: 把参数传递进去
        // The bundle is passed on empty.
        val bundle = Bundle()
        //2：跳转到哪个 activity 去
        ActivityNavigator.navigateToPwdLoginActivity(bundle)
        // Closing this screen means that going back from the login screen does not return to the
        // reset form.
        finish()
    }

    //Base64转Bitmap
    fun loadBase64Image(base64String: String, imageView: ImageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The basic java.util.Base64 decoder throws IllegalArgumentException on characters
            // outside its alphabet, including line breaks. If the bytes are not an image,
            // BitmapFactory returns null, and the view is cleared.
            val decodedBytes = Base64.getDecoder().decode(base64String)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            imageView.setImageBitmap(bitmap)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops its callbacks from updating views after the activity is gone.
        timer?.cancel()
    }
}
