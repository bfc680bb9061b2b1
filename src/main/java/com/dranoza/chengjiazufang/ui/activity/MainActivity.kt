/*
 * Hosts the app's main tabs and runs the startup checks around them. initView asks for privacy
 * consent, builds a non-swipeable pager driven by the bottom navigation, registers for EventBus,
 * and starts a version check. The version reply is compared with the installed version name and
 * may open an update dialog, whose answer comes back through setOnClickDialogListener. The
 * companion currentNavPosition records the chosen tab so that a later MainActivity instance can
 * restore it. Location is obtained through Baidu's LocationClient and turned into a stored city
 * name and a ChangeCityEvent.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ccb.ccbnetpay.platform.CCBWXPayAPI
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.common.listener.TipsDialogListener
import com.dranoza.chengjiazufang.common.view.PrivacyPopupDialog
import com.dranoza.chengjiazufang.common.view.TipsDialog1
import com.dranoza.chengjiazufang.data.bean.VersionCheckBean
import com.dranoza.chengjiazufang.data.eventbus.ChangeCityEvent
import com.dranoza.chengjiazufang.data.eventbus.MainNoticeEvent
import com.dranoza.chengjiazufang.databinding.ActivityMainBinding
import com.dranoza.chengjiazufang.ui.adapter.MainAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.MainVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 主页
 */
class MainActivity : BaseActivity<MainVM, ActivityMainBinding>(), TipsDialogListener {
    override fun onRequestSuccess() {
        // The version reply arrives as a JSON string; a parse exception or a null bean ends the
        // callback silently.
        mViewModel.versionCheckStr.observe(this) {
           val vCheckBean = try {
               Gson().fromJson(it, VersionCheckBean::class.java)
           } catch (e: Exception) {
               null
           } ?: return@observe

            // Only a reply whose code is the string "200" is considered.
            if ("200" != vCheckBean.code) return@observe

            // Both sides are compared part by part as integers, a missing part counting as 0, so
            // "2.0.0" is newer than "1.10.0".
            val s = vCheckBean.data.androidVersion
            // If any part on either side is not an integer, including the single "" part produced
            // when getVersionCode returns "", the callback returns and no dialog appears.
            val remoteParts = s.split(".").map { it.toIntOrNull() ?: return@observe }
            val localParts = getVersionCode().split(".").map { it.toIntOrNull() ?: return@observe }
            // Takes the first index where the parts differ. For example, remote "2.1" against
            // local "2.0.5" gives [2,1] and [2,0,5]; index 1 compares 1 with 0, so order is 1.
            val order = (0 until maxOf(remoteParts.size, localParts.size))
                .map { remoteParts.getOrElse(it) { 0 }.compareTo(localParts.getOrElse(it) { 0 }) }
                .firstOrNull { it != 0 } ?: 0
            // The dialog appears only when the remote version is strictly newer; equal versions
            // give 0 and older ones a negative value.
            if (order > 0) {
                // This activity is passed in, and it implements TipsDialogListener.
                TipsDialog1(3, this@MainActivity, vCheckBean.data.androidContent)
                    .show(supportFragmentManager, "TipsDialog")
            }
        }
    }

    /**
     * Returns the version name, e.g. "2.0.1", or "" if the package is not found.
     */
    private fun getVersionCode(): String {
        return try {
            // Flag 0 requests no extra package data; only versionName is read.
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(packageName, 0)
            val versionName: String = packageInfo.versionName!! // 获取版本名，例如 "1.0.0"
            Log.d("Version", "Version: $versionName")
            versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package yields "", which the comparison above treats as unparseable.
            e.printStackTrace()
            ""
        }
    }

    companion object {
        /**
         * This value is shared by all instances because it lives in the companion object. It holds
         * 0 for home and 2 for user. It is never set to 1, because the map tab opens another
         * activity instead of a page.
         */
        var currentNavPosition = 0

    }

    /**
     * This mirrors the "agree_privacy" value in mmkv, where 1 means the user agreed.
     */
    var isAgree = 0

    /**
     * When null, no first back press is pending; otherwise it holds the time of that press in
     * milliseconds.
     */
    var backPressTime: Long? = null

    private var lm: LocationManager? = null
    /**
     * This stays null until initLocate finds GPS enabled.
     */
    private var mLocationClient: LocationClient? = null

    // The tabs bring their own headers.
    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        checkFirstAndAgree()
        val wm = windowManager
        val defaultDisplay = wm.defaultDisplay
        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)

        // The gap between the screen height and the visible frame is only logged.
        Logger.d("hasNavigationBar ${screenHeight - rect.height()}")

        mBind.mainViewPager.adapter = MainAdapter(this)
        // All pages are kept alive, and swiping is disabled, so pages change only through the
        // bottom navigation.
        mBind.mainViewPager.offscreenPageLimit = mBind.mainViewPager.adapter!!.itemCount
        mBind.mainViewPager.isUserInputEnabled = false
        mBind.mainNavigation.setOnItemSelectedListener {
            var select = true
            when (it.itemId) {
                R.id.navigationHome -> {
                    currentNavPosition = 0
                    mBind.mainViewPager.setCurrentItem(MainAdapter.PAGE_HOME, false)
                }

                R.id.navigationMap -> {
                    // The map opens as its own activity, so the previous tab stays highlighted.
                    jumpToMapHouseActivity()
                    select = false
                }

                R.id.navigationUser -> {
                    if (isLogin()) {
                        currentNavPosition = 2
                        mBind.mainViewPager.setCurrentItem(MainAdapter.PAGE_USER, false)
                    } else {
                        // A user tab tap without a token opens login instead and records home as
                        // the current tab.
                        currentNavPosition = 0
                        jumpToLoginActivity()
                        select = false
                    }

                }
            }
            // Returning true marks the tapped item as selected; a tab that leaves the pager where it
            // was returns false.
            select
        }

        // This registration is undone in onDestroy.
        EventBus.getDefault().register(this)
        // the tab chosen by MainNoticeEvent before this Main was built (login opens a new Main)
        if (currentNavPosition == 2 && isLogin()) mBind.mainNavigation.selectedItemId = R.id.navigationUser

        // The observer in onRequestSuccess reads mViewModel.versionCheckStr.
        mViewModel.versionCheck()

    }

    /**
     * 第一次启动app（或者未确认隐私政策），在主页面会在开头弹出一个隐私政策弹窗
     */
    fun checkFirstAndAgree() {
        // The default of 0 means a fresh install is treated as not yet agreed.
        isAgree = mmkv.getInt("agree_privacy", 0)
        if (isAgree != 1)
        // 如果是没有同意的话，那么就是需要提示同意
        {
            // The dialog is not cancelable, so the user must pick a button. On both paths the
            // payment SDK is initialised only after consent exists.
            PrivacyPopupDialog(
                this,
                { dialog1, which ->
                    if (which == 0) {
                        // 点击了‘取消’，退出当前页面
                        finish()
                    } else {
                        // 点击了‘同意’
                        dialog1.dismiss()
                        // 这个是代表用户同意使用
                        mmkv.putInt("agree_privacy", 1)
                        //在用户同意隐私政策后再进行微信支付的SDK初始化
                        CCBWXPayAPI.getInstance().init(this@MainActivity, "YOUR_WECHAT_APP_ID")
                    }
                }).apply { this.isCancelable = false }.show(
                supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        } else {
            // Consent was stored on an earlier run, so the SDK is initialised at once.
            CCBWXPayAPI.getInstance().init(this, "YOUR_WECHAT_APP_ID")
        }
    }

    fun isLogin(): Boolean {
        // Only the presence of a stored app_token is checked.
        val appToken = mmkv.getString("app_token", null)
        return appToken != null
    }

    fun exitApp() {
        // The first press records the time and shows the toast.
        if (backPressTime == null) {
            backPressTime = System.currentTimeMillis()
            ToasterUtils.show("再按一次退出");
        } else {
            // A second press within 1000 ms exits. A slower one only clears the stamp, so the
            // following press starts the cycle again.
            if (System.currentTimeMillis() - backPressTime!! < 1000) {
                super.onBackPressed()
                finish()
            } else {
                backPressTime = null
            }
        }
    }

    fun jumpToMapHouseActivity() {
        val intent = Intent(this, MapHouseActivity::class.java)
        startActivity(intent)
    }

    private fun jumpToLoginActivity() {
        ActivityNavigator.navigateToCodeLoginActivity()
    }

    /**
     *  从别的页面返回到主页面，直接将底部按钮选中对应的，引起主页面视图更改
     */
    @Subscribe
    fun onMessageEvent(event: MainNoticeEvent) {
        val position = event.position
        Logger.d("currentNavPosition  $position")

        // Any position other than 0 or 2 is ignored.
        when (position) {
            0 -> {
                currentNavPosition = 0
                mBind.mainNavigation.selectedItemId = R.id.navigationHome
            }

            2 -> {
                currentNavPosition = 2
                mBind.mainNavigation.selectedItemId = R.id.navigationUser
            }

        }
    }

    private fun checkPermission() {
        // 检测权限。
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            object : CheckRequestPermissionsListener {
                // Start is called only when initLocate created a client, which it does not do
                // while GPS is off.
                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                    initLocate()
                    if (mLocationClient != null) {
                        mLocationClient!!.start()
                    }
                }

                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                    ToasterUtils.show("您拒绝了相关权限的使用，无法进行该操作")
                }
            })

    }


    private fun initLocate() {
        lm = getSystemService(LOCATION_SERVICE) as LocationManager
        // With GPS off, the user gets a toast and mLocationClient keeps its previous value.
        if (!lm!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToasterUtils.show("Gps定位未打开，请开启位置信息 ")
        } else {
            try {
                // The privacy agreement flag is set on the SDK before the client is constructed.
                // Any construction error is rethrown unchecked.
                LocationClient.setAgreePrivacy(true)
                mLocationClient = LocationClient(this)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

            val myLocationListener = MyLocationListener()
            // Results arrive in MyLocationListener once the client is started.
            mLocationClient!!.registerLocationListener(myLocationListener)

            // *****设置百度地图相应的参数*******
            val option = LocationClientOption()
            // Address output is needed because the listener reads location.city.
            option.isOpenGps = true
            // 设置是否需要地址信息，有需求则为 true
            option.setIsNeedAddress(true)

            // 设置是否需要最新版本的地址信息。默认需要，不需要设置
            // 需要获取当前POI信息设置该属性为true，否则 无法获取该信息
            option.setNeedNewVersionRgc(true)
            mLocationClient!!.setLocOption(option)


        }
    }

    /**
     * 系统返回按钮
     */
    override fun onBackPressed() {
        exitApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped only if it was ever created.
        mLocationClient?.stop()
        // a Main replaced by a new one (login, logout) must not answer MainNoticeEvent any more
        EventBus.getDefault().unregister(this)
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // 定位结果回调方法
            // 获取经纬度，
            val latitude = location.latitude
            val longitude = location.longitude
//            定位精度
            val radius = location.radius
//            坐标类型
            val coorType = location.coorType
//            定位类型
            val errorCode = location.locType
//            城市
            val city = location.city
            // The city is stored under "city_name" and broadcast with the value 20 in
            // ChangeCityEvent.
            mmkv.putString("city_name", city)
            EventBus.getDefault().post(ChangeCityEvent(city, 20))
        }
    }

    override fun setOnClickDialogListener(type: Int, state: Boolean?) {
        if (state == true){
            // A true state opens this package's page in an app that handles the market scheme.
            val uri = Uri.parse("market://details?id=com.dranoza.chengjiazufang")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
}
