/*
 * Shows the personal center screen, where the back button closes it and the name and password rows
 * open the edit screen. Each row passes its own ModifyType value, so one edit screen serves both
 * cases. initView must have run first, because the click list reads ivBack.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.databinding.ActivityUserInfoBinding
import com.dranoza.chengjiazufang.ui.viewmodel.UserInfoVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import me.hgj.mvvmhelper.ext.setOnclick

/**
 * description :个人中心
 */
class UserInfoActivity : BaseActivity<UserInfoVM, ActivityUserInfoBinding>() {

    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "个人中心"

    }

    override fun onBindViewClick() {
        arrayOf(ivBack, mBind.llUserName, mBind.llUserPicture, mBind.llUserPwd).setOnclick {
            when (it) {
                ivBack -> {
                    finish()
                }
                mBind.llUserName -> {
                    //修改姓名
                    toActivity(ModifyUserInfoActivity.ModifyType.ModifyName.type)
                }
                mBind.llUserPwd -> {
                    //修改密码
                    toActivity(ModifyUserInfoActivity.ModifyType.ModifyPwd.type)
                }
            }
        }
    }


    /**
     * 跳转到修改页
     */
    private fun toActivity(tiype:String){
        // Unlike back, opening the edit screen does not finish this activity, so returning from it
        // lands here again.
        val bundle = Bundle()
        // The type travels under the "ModifyType" key in the bundle handed to the navigator, e.g.
        // ModifyName.type for the name row.
        bundle.putString("ModifyType",tiype)
        ActivityNavigator.navigateToModifyUserInfoActivity(bundle)
    }

}
