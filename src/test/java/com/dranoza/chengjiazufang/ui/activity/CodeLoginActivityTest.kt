/*
 * Drives the SMS-code login screen against the in-process server. The full path reaches the screen
 * as a user would, from Main's user tab without a token. It logs in the TENANT seed account, then
 * checks what mmkv holds and that Main opens on its third page. Two other tests open the screen
 * directly. One taps through with inputs missing and expects each check's message, with no code
 * sent and no token stored. The other sends a wrong code and expects the server's message, with
 * the screen left open.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CodeLoginActivityTest : ServerTest() {
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * Gives the message view of the latest dialog, or null when no dialog was shown.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun smsCodeLoginStoresTheUserAndHisRoomThenOpensTheProfileTab() {
        val login = TestLogin.codeLogin()
        assertEquals("com.dranoza.chengjiazufang.ui.activity.CodeLoginActivity", login.javaClass.name)
        login.type(R.id.et_phone, TestLogin.TENANT)
        login.tap(R.id.get_sms_code)
        AppLauncher.idleUntil { !login.findViewById<View>(R.id.get_sms_code).isEnabled }
        val getCode = login.findViewById<TextView>(R.id.get_sms_code)
        // The countdown starts at 60 seconds and keeps the button disabled while it runs.
        assertEquals("60 s", getCode.text.toString())
        assertFalse(getCode.isEnabled)

        login.type(R.id.et_sms_code, server.lastSmsCode(TestLogin.TENANT))
        login.tap(R.id.iv_agreement)
        login.tap(R.id.btn_login)
        AppLauncher.idleUntil { login.isFinishing }
        assertTrue(mmkv.getString("app_token", "")!!.isNotEmpty())
        // A tenant is stored as user type 1 with its first room, 101, as tenantChangeHouse, and no
        // landlord house is stored.
        assertEquals(1, mmkv.getInt("user_type", -1))
        assertEquals(TestLogin.TENANT, mmkv.getString("user_account", null))
        val room = Gson().fromJson(mmkv.getString("tenantChangeHouse", null), SiftRoomBean::class.java)
        assertEquals(101L, room.roomId)
        assertNull(mmkv.getString("landlordChangeHouse", null))

        val main = AppLauncher.next()!!
        assertEquals("com.dranoza.chengjiazufang.ui.activity.MainActivity", main.javaClass.name)
        AppLauncher.idle()
        // Page 2 of the ViewPager2 is the profile tab that the finished login opens.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
    }

    @Test
    fun eachMissingInputSaysWhy() {
        val login = TestLogin.open("com.dranoza.chengjiazufang.ui.activity.CodeLoginActivity")
        login.tap(R.id.get_sms_code)
        assertEquals("请输入手机号", dialogText())
        login.tap(R.id.btn_login)
        assertEquals("手机号不能为空", dialogText())
        login.type(R.id.et_phone, TestLogin.TENANT)
        login.tap(R.id.btn_login)
        assertEquals("请输入验证码", dialogText())
        login.type(R.id.et_sms_code, "123456")
        login.tap(R.id.btn_login)
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        AppLauncher.idle()
        // lastSmsCode stays null because the get-code tap without a phone sent nothing to the
        // server.
        assertNull(server.lastSmsCode(TestLogin.TENANT))
        assertNull(mmkv.getString("app_token", null))
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val login = TestLogin.open("com.dranoza.chengjiazufang.ui.activity.CodeLoginActivity")
        login.type(R.id.et_phone, TestLogin.LANDLORD)
        login.tap(R.id.get_sms_code)
        AppLauncher.idleUntil { !login.findViewById<View>(R.id.get_sms_code).isEnabled }
        // Picks a six-digit code that surely differs from the one sent: 111111 if the sent code
        // happens to be 000000, otherwise 000000.
        login.type(R.id.et_sms_code, if (server.lastSmsCode(TestLogin.LANDLORD) == "000000") "111111" else "000000")
        login.tap(R.id.iv_agreement)
        login.tap(R.id.btn_login)
        // idleUntil gives up after 10 s without failing, so the assertion below is what reports a
        // timeout.
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(mmkv.getString("app_token", null))
    }
}
