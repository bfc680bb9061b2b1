/*
 * Maps each screen change to a fixed ARouter path. Most methods go through ARouterUtils.start,
 * with or without a bundle that becomes the target's extras. The main screen is opened directly,
 * so it can carry task flags and use the calling activity as its context.
 */
package com.dranoza.chengjiazufang.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dranoza.chengjiazufang.common.ARouterPath

/**
 * The app's screen changes by name, each through its ARouter path.
 */
object ActivityNavigator {
    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the existing task before Main starts, so
     * back from Main leaves the app instead of returning to a login screen.
     */
    @JvmStatic
    fun navigateToMainActivity(activity: Activity) {
        // a new Main in place of the old task, so the profile tab is built for the user now logged in/out
        ARouter.getInstance().build(ARouterPath.path_activity_main)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).greenChannel().navigation(activity)
    }

    @JvmStatic
    fun navigateToCodeLoginActivity() = ARouterUtils.start(ARouterPath.path_activity_codeLogin)

    @JvmStatic
    fun navigateToPwdLoginActivity(bundle: Bundle) = ARouterUtils.start(ARouterPath.path_activity_pwdLogin, bundle)

    @JvmStatic
    fun navigateToForgotPwdActivity() = ARouterUtils.start(ARouterPath.path_activity_forgotPwd)

    @JvmStatic
    fun navigateToWebActivity(bundle: Bundle) = ARouterUtils.start(ARouterPath.path_activity_webview, bundle)

    @JvmStatic
    fun navigateToJsWebActivity(bundle: Bundle) = ARouterUtils.start(ARouterPath.path_activity_js_webview, bundle)

    @JvmStatic
    fun navigateToModifyUserInfoActivity(bundle: Bundle) =
        ARouterUtils.start(ARouterPath.path_activity_modifyUserInfo, bundle)

    /**
     * The bill records screen opens through the landlord-bill path, so changing what that path
     * registers also changes this screen.
     */
    @JvmStatic
    fun navigateToBillRecordsActivity() = ARouterUtils.start(ARouterPath.path_activity_myLandlordBill)

    /**
     * The bundle is passed through unchanged, so the caller must set every extra the cashier
     * screen reads.
     */
    @JvmStatic
    fun navigateToCashierActivity(bundle: Bundle) = ARouterUtils.start(ARouterPath.path_activity_cashier, bundle)

    @JvmStatic
    fun navigateToPeripheryActivity(bundle: Bundle) =
        ARouterUtils.start(ARouterPath.path_activity_houseDetails_periphery, bundle)

    @JvmStatic
    fun navigateToWithdrawalActivity(bundle: Bundle) = ARouterUtils.start(ARouterPath.path_activity_withdrawal, bundle)

    @JvmStatic
    fun navigateToWithdrawalRecordsActivity() = ARouterUtils.start(ARouterPath.path_activity_withdrawalList)
}
