/*
 * Loads the url extra into the WebView under a toolbar titled by the title extra. A missing extra
 * becomes an empty string, and the toolbar's back action finishes the screen.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.initBack
import com.dranoza.chengjiazufang.databinding.ActivityWebViewBinding
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * A plain web page (agreements, privacy policy): extras "title" and "url".
 */
class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(intent.getStringExtra("title") ?: "") { finish() }
        mBind.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
