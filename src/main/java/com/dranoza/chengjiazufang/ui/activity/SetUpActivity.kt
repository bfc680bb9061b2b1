/*
 * Settings screen that shows the app version and sends each row to the user-info route, a titled
 * web page, or a confirmation dialog. The unregister row and the logout row both confirm through
 * CommonChoiceDialog and then call the same mViewModel.loginOut request. onRequestSuccess observes
 * the JSON reply. On code "200" it deletes the login keys from MMKV and moves to the main
 * activity, and for any code it toasts the server's message; a failed logout request shows its
 * error in a dialog.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.common.ARouterPath
import com.dranoza.chengjiazufang.common.view.CommonChoiceDialog
import com.dranoza.chengjiazufang.data.response.LoginOutBean
import com.dranoza.chengjiazufang.databinding.ActivitySetUpBinding
import com.dranoza.chengjiazufang.ui.viewmodel.LoginVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson

import me.hgj.mvvmhelper.ext.appVersion
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SetUpActivity : BaseActivity<LoginVM, ActivitySetUpBinding>() {
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    override fun initView(savedInstanceState: Bundle?) {

        setImmersionBar()

        //返回
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "设置"

        mBind.tvVersion.text = "  V " + appVersion
    }

    override fun onRequestSuccess() {
        mViewModel.loginOutJson.observe(this, Observer {
            val bean = Gson().fromJson(it, LoginOutBean::class.java)
            // The cache is cleared only on "200", but the toast below runs for both success and
            // failure replies.
            if ("200" == (bean.code)) {
                // 清除用户登录缓存
                removeCache()
                jumpToMainActivity()

            }
            ToasterUtils.show(bean.message)
        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the logout path are shown; errors from any other request code are
        // ignored.
        when (loadStatus.requestCode) {
            "/app/user/logout" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    override fun onBindViewClick() {
        setOnclick(
            ivBack, mBind.llUserInfo, mBind.llUserAgreement,
            mBind.llPrivacyAgreement, mBind.llLicence, mBind.llDetectVersion,
            mBind.llAbout, mBind.llUnregisterService, mBind.llExit
        ) {
            // Branches match by view reference, so each case has to be the same object that was
            // passed to setOnclick.
            when (it) {
                ivBack -> {
                    finish()
                }
                mBind.llUserInfo -> {
                    ARouterUtils.start(ARouterPath.path_activity_userInfo)
                }
                mBind.llUserAgreement -> {
                    jumpToWebviewActivity(
                        getStringExt(R.string.title_service_greement),
                        "https://www.house-rent.example/toCMobile/protocol/userAgreement.html"
                    )
                }
                mBind.llPrivacyAgreement -> {
                    jumpToWebviewActivity(
                        getStringExt(R.string.title_privacy_policy),
                        "https://www.house-rent.example/toCMobile/protocol/privite.html"
                    )
                }
                mBind.llLicence -> {
                    jumpToWebviewActivity(
                        getStringExt(R.string.title_certificate),
                        "https://www.house-rent.example/toCMobile/protocol/certificate.html"
                    )
                }
                mBind.llAbout -> {
                    ToasterUtils.show("关于我们")
                }
                mBind.llUnregisterService -> {
                    unregisterService()
                }
                mBind.llExit -> {
                    loginOut()
                }

            }
        }
    }

    /**
     * Calling finish after navigating removes the settings screen from the back stack.
     */
    private fun jumpToMainActivity() {
        ActivityNavigator.navigateToMainActivity(this)
        finish()
    }

    /**
     * The keys "title" and "url" are the contract with the web activity opened by
     * navigateToWebActivity.
     */
    private fun jumpToWebviewActivity(title: String, url: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("url", url)
        ActivityNavigator.navigateToWebActivity(bundle)
    }

    /**
     * Only these three keys are removed; the saved city and any other MMKV data stay in place.
     */
    fun removeCache(){
        mmkv.run {
            remove("app_token")
            remove("user_type")
            remove("user_account")
        }
    }

    fun unregisterService() {
        // Only button value 1 sends the request; any other value just closes the dialog. The
        // fragment tag is the current time in milliseconds, so each time the dialog is shown it
        // gets its own tag.
        CommonChoiceDialog(
            "温馨提示",
            "您确认是否要注销账号，注销后部分功能无法正常使用",
            "取消", "确定"
        ) { dialog, button ->
            if (button == 1) {
                mViewModel.loginOut()
            }
            dialog.dismiss()
        }.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Follows the same flow as unregisterService with different wording; both call
     * mViewModel.loginOut, so one observer handles the reply for both.
     */
    fun loginOut() {
        CommonChoiceDialog(
            "提示",
            "是否退出登录？",
            "取消", "确定"
        ) { dialog, button ->
            if (button == 1) {
                mViewModel.loginOut()
            }
            dialog.dismiss()
        }.show(supportFragmentManager, System.currentTimeMillis().toString())
    }
}
