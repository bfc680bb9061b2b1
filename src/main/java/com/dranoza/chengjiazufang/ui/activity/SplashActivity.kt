/*
 * Chooses between a first-launch guide and a short splash image, then sends the user on to the
 * main screen or the password login screen. A stored first-open flag picks the path. On first
 * launch a banner of guide images is shown, and an enter button appears on its last page.
 * Otherwise the splash image animates for one second and then moves on. When the view model
 * publishes login user JSON after getLoginUser, a "200" code saves the token, user type and
 * account, and any other code falls back to the login screen.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.response.LoginUserInfo
import com.dranoza.chengjiazufang.databinding.ActivitySplashBinding
import com.dranoza.chengjiazufang.ui.adapter.SplashBannerAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.LoginVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager
import me.hgj.mvvmhelper.ext.getPackageNameName
import me.hgj.mvvmhelper.ext.getAppVersion
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class SplashActivity : BaseActivity<LoginVM, ActivitySplashBinding>() {

    //轮播
    private lateinit var mViewPager: BannerViewPager<Int>

    //轮播的图片资源
    private val resList = arrayOf(R.drawable.splash)

    override fun initView(savedInstanceState: Bundle?) {
        // Stored as the package name, a slash and the app version, e.g. package "a.b" at version
        // "1.0" gives "a.b/1.0".
        mmkv.putString("User_Agent", getPackageNameName(this) + "/" + getAppVersion(this))
        setImmersionBar()
        //判读程序是否是第一次启动
        if (mmkv.getBoolean("app_is_first_open", true)) {
            //隐藏图片页面
            mBind.splashImage.gone()
            //初始化Banner
            mViewPager = findViewById(R.id.splash_banner)
            mViewPager.setAdapter(SplashBannerAdapter())
            //绑定生命周期
            mViewPager.registerLifecycleObserver(lifecycle)
            //设置轮播监听
            mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    //是最后一页的时候，显示进入按钮
                    mBind.splashJoin.visibleOrGone(position == resList.lastIndex - 0)
                }
            })
            //刷新数据
            mViewPager.create(resList.toList())

        } else {
            //显示图片页面
            mBind.splashImage.visible()
            mBind.splashBanner.gone()
            // The end action fires only once the 1000 ms animation has finished, so the jump to
            // the main screen waits out the animation.
            mBind.splashImage.animate().scaleX(1f).scaleY(1f).setDuration(1000)
                .withEndAction {
                    jumpToMainActivity()
                }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.userInfoJson.observe(this) {
            val info = Gson().fromJson(it, LoginUserInfo::class.java)
            if ("200" == info.code) {
                mmkv.putString("app_token", info.data.token)
                mmkv.putInt("user_type", info.data.userType)
                mmkv.putString("user_account", info.data.account)
                ToasterUtils.show(getStringExt(R.string.login_success))
                jumpToMainActivity()
            } else {
                ToasterUtils.show(info.message)
                jumpToLoginActivity()
            }
        }

    }

    override fun onBindViewClick() {
        arrayOf(mBind.splashJoin).setOnclick {
            when (it) {
                // 如果是第一次启动，展示新特性界面时，会有一个特性的展示一个能进入
                mBind.splashJoin -> {
                    //更改第一次启动标志
                    mmkv.putBoolean("app_is_first_open", false)
                    jumpToMainActivity()
                }

            }
        }
    }


    //获取登录用户信息
    fun getLoginUser() {
        mViewModel.getLoginUser()
    }

    /**
     * 跳转到应用主页
     */
    private fun jumpToMainActivity(){
        ActivityNavigator.navigateToMainActivity(this)
        finish()
    }

    /**
     * 跳转到登录页
     */
    private fun jumpToLoginActivity(){
        // Passes an empty bundle, so the login screen gets no extras from this path.
        ActivityNavigator.navigateToPwdLoginActivity(Bundle())
        finish()
    }

}
