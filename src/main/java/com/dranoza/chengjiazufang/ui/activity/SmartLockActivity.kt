/*
 * Shows the smart lock screen, which only titles its toolbar and closes on the back button.
 * initView must run before onBindViewClick, because the click handler reads the lateinit ivBack
 * that initView looks up.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.databinding.ActivitySmartLockBinding
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class SmartLockActivity : BaseActivity<BaseViewModel, ActivitySmartLockBinding>() {

    /**
     * Looked up by id in initView rather than through the binding, so reading it before initView
     * runs throws.
     */
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "智能门锁"
        toolbarTitle.visibility = View.VISIBLE
    }

    override fun onBindViewClick() {
        arrayOf(ivBack).setOnclickNoRepeat {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }
            }
        }
    }
}
