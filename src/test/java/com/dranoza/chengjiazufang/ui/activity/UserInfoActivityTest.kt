/*
 * Opens the user info screen through the router. It checks that the nickname row and the password
 * row each open ModifyUserInfoActivity with the matching title and the form for that mode visible.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.view.View
import android.widget.TextView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.common.ARouterPath
import com.dranoza.chengjiazufang.utils.ARouterUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    @Test
    fun eachRowOpensTheModifyScreenInItsMode() {
        ARouterUtils.start(ARouterPath.path_activity_userInfo)
        val info = AppLauncher.next()!!
        assertEquals("个人中心", info.findViewById<TextView>(R.id.barCenterTitle).text.toString())
        // Each triple holds a row, the title expected on the modify screen and the form that must
        // be visible there. The same info screen serves both rows.
        for ((row, title, form) in listOf(
            Triple(R.id.ll_user_name, "修改昵称", R.id.layout_modify_user_name),
            Triple(R.id.ll_user_pwd, "修改密码", R.id.layout_modify_pwd)
        )) {
            info.findViewById<View>(row).performClick()
            val modify = AppLauncher.next()!!
            assertEquals("com.dranoza.chengjiazufang.ui.activity.ModifyUserInfoActivity", modify.javaClass.name)
            assertEquals(title, modify.findViewById<TextView>(R.id.barCenterTitle).text.toString())
            assertEquals(View.VISIBLE, modify.findViewById<View>(form).visibility)
        }
    }
}
