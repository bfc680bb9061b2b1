/*
 * Shows either a nickname form or a password form, depending on a string extra. initView looks up
 * the shared toolbar views first, and then getBundleData, which needs them, sets the titles and
 * reveals one layout. Any ModifyType value other than "ModifyName", including a missing one,
 * selects the password form. Without extras at all, neither layout is revealed.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.databinding.ActivityModifyUserInfoBinding
import com.dranoza.chengjiazufang.ui.viewmodel.ModifyUserInfoVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.ext.setOnclick

/**
 * 修改用户信息页面（密码、昵称等）
 */
class ModifyUserInfoActivity :
    BaseActivity<ModifyUserInfoVM, ActivityModifyUserInfoBinding>() {

    /**
     * Each type string is compared with the "ModifyType" extra.
     */
    enum class ModifyType(val type: String) {
        ModifyName("ModifyName"),
        ModifyPwd("ModifyPwd")
    }


    /**
     * These are assigned in initView before getBundleData reads them; an earlier access throws.
     */
    lateinit var ivBack: ImageView
    lateinit var barCenterTitle: AppCompatTextView
    lateinit var barRightTitle: AppCompatTextView

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        barCenterTitle = findViewById(R.id.barCenterTitle)
        barRightTitle = findViewById(R.id.barRightTitle)
        getBundleData()
    }

    /**
     * 获取传递的数据
     */
    fun getBundleData() {
        // With no extras, the titles and both layouts are left as they are.
        val bundle = intent.extras ?: return
        val type = bundle.getString("ModifyType") ?: ""
        Logger.d("type:==$type")
        if (type == ModifyType.ModifyName.type) {
            barCenterTitle.text = "修改昵称"
            barRightTitle.text = "保存"
            mBind.layoutModifyUserName.visibility = View.VISIBLE
        } else {
            barCenterTitle.text = "修改密码"
            barRightTitle.text = ""
            mBind.layoutModifyPwd.visibility = View.VISIBLE
        }
    }

    override fun onBindViewClick() {
        setOnclick(
            ivBack, barRightTitle,
            mBind.tvGetCode,
            mBind.ivDeleteUserName,
            mBind.btnSubmit
        ) {
            when (it) {
                // Of the registered views, only ivBack has a branch here; it closes the screen.
                ivBack -> finish()
            }
        }
    }

    private fun toActivity(title: String, url: String) {
        val bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
        ActivityNavigator.navigateToWebActivity(bundle)
    }


}
