/*
 * Shows a web page in a bridge-enabled WebView and passes the login token and the housing, company
 * and business-type ids from the launching intent to the page as cookies. initView finds the
 * toolbar views, then initIntentData fills the fields from the extras, and only after that does
 * initWebview configure the settings, write the cookies and load the url, so this order must hold.
 * The back arrow and the back key step back through the WebView history before closing, while the
 * right-hand label closes at once. Pause, resume and destroy are forwarded to the WebView.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.databinding.ActivityJsWebViewBinding
import com.dranoza.chengjiazufang.ui.viewmodel.LoginVM
import com.github.lzyzsd.jsbridge.DefaultHandler
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

class JsWebViewActivity : BaseActivity<LoginVM, ActivityJsWebViewBinding>() {

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    lateinit var barRightTitle: AppCompatTextView
    /**
     * These are filled only by initIntentData, and a missing extra becomes an empty string. If the
     * intent has no extras at all, these fields stay unset, and reading them in initWebview
     * throws.
     */
    lateinit var housingId: String
    lateinit var companyId: String
    lateinit var businessType: String
    lateinit var url: String

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()

        ivBack = findViewById(com.dranoza.chengjiazufang.R.id.ivBack)
        toolbarTitle = findViewById(com.dranoza.chengjiazufang.R.id.barCenterTitle)
        barRightTitle = findViewById(com.dranoza.chengjiazufang.R.id.barRightTitle)
        // The right-hand toolbar label is reused as a close button, which is handled in
        // onBindViewClick.
        barRightTitle.text = "关闭"

        initIntentData()
        initWebview()
    }

    fun initIntentData() {
        val bundle = intent.extras ?: return
        bundle.run {
            toolbarTitle.text = getString("title") ?: ""
            housingId = getString("housingId") ?: ""
            companyId = getString("companyId") ?: ""
            businessType = getString("businessType") ?: ""
            url = getString("url") ?: ""
        }
    }

    fun initWebview() {
        mBind.webview.run {
            settings.run {
                useWideViewPort = true//将图片调整到适配webView的大小
                loadWithOverviewMode = true//缩放至屏幕的大小
                javaScriptEnabled = true//支持js
                allowFileAccess = true//允许访问文件
                builtInZoomControls = false//不显示缩放按钮
                domStorageEnabled = true
                blockNetworkImage = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                // Lets a secure page load some insecure sub-resources under the WebView
                // compatibility-mode rules.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // The cookies are written before loadUrl so that the first request for the page
            // already carries them.
            injectionCookie(this@JsWebViewActivity.url)
            loadUrl(this@JsWebViewActivity.url)
            // Messages that the page sends through the bridge without naming a registered handler
            // go to this default handler.
            setDefaultHandler(DefaultHandler())
            setWebChromeClient(webViewClient())


        }
    }

    override fun onRequestSuccess() {

    }

    override fun onResume() {
        super.onResume()
        mBind.webview.onResume()
    }


    private fun injectionCookie(url: String) {
        val token = mmkv.getString("app_token", null)    //cookie值
        try {
            val webCookieManager = CookieManager.getInstance()
            // Each cookie is scoped to path / for the given url; for example, a housingId of 12
            // gives housingId=12;path=/.
            val tokenCookie = "Token=" + token + ";path=/"
            val housingIdCookie = "housingId=$housingId;path=/"
            val companyIdCookie = "companyId=$companyId;path=/"
            val businessTypeCookie = "businessType=$businessType;path=/"
            // Session cookies left from earlier pages are cleared and flushed before the new ones
            // are set, so ids from a previous launch are not sent.
            webCookieManager.removeSessionCookies(null)
            webCookieManager.flush()
            webCookieManager.setAcceptCookie(true)
            webCookieManager.setCookie(url, tokenCookie)
            webCookieManager.setCookie(url, housingIdCookie)
            webCookieManager.setCookie(url, companyIdCookie)
            webCookieManager.setCookie(url, businessTypeCookie)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only a failed login request shows its error message in a dialog; every other request code is
     * ignored.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.run {
            when(requestCode) {
                "/app/user/doLogin" -> {
                    showDialogMessage(errorMessage)
                }
                else -> {}
            }
        }
    }

    override fun onBindViewClick() {
        arrayOf(ivBack, barRightTitle).setOnclick {
            if (it == ivBack) {
                if (mBind.webview.canGoBack()) {
                    mBind.webview.goBack()
                } else {
                    finish()
                }
            } else if (it == barRightTitle) {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBind.webview.onPause()
    }

    override fun onDestroy() {
        (window.decorView as ViewGroup).removeAllViews()
        mBind.webview.destroy()

        super.onDestroy()
    }

    /**
     * The back key mirrors the back arrow: it goes back in web history when possible and otherwise
     * finishes, and it is never passed on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (mBind.webview.canGoBack()) {
                    mBind.webview.goBack()
                } else {
                    finish()
                }
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }




    //========================================================================================
    /**
     * 自定义WebChromeClient，JS弹窗交由默认处理
     */

    inner class webViewClient : WebChromeClient() {

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return super.onJsAlert(view, url, message, result)
        }
    }

}
