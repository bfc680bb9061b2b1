/*
 * Exercises the password login screen as it is reached from the code login screen, with the typed
 * phone carried over. One test walks a landlord login to completion and reads what was stored in
 * `mmkv`: token, user type and the selected house. The other submits repeatedly and checks that
 * the validations fire one at a time, in a fixed order. They run in this order: empty phone
 * (dialog), empty password (dialog), unticked agreement (toast), then the server's refusal
 * (toast).
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.Activity
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PwdLoginActivityTest : ServerTest() {
    /**
     * Shorthand for filling an EditText on any activity by view id.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** Password login as the app reaches it: from the code login, the phone typed there carried over. */
    private fun openFromCodeLogin(phone: String): Activity {
        val codeLogin = TestLogin.open("com.dranoza.chengjiazufang.ui.activity.CodeLoginActivity")
        codeLogin.type(R.id.et_phone, phone)
        codeLogin.tap(R.id.btn_to_pwd_login)
        // The code login starts the password screen; `!!` fails the test if nothing was started.
        return AppLauncher.next()!!
    }

    @Test
    fun passwordLoginSendsTheEncryptedPasswordAndStoresTheLandlordsHouse() {
        val login = openFromCodeLogin(TestLogin.LANDLORD)
        assertEquals("com.dranoza.chengjiazufang.ui.activity.PwdLoginActivity", login.javaClass.name)
        // The phone typed on the code login screen must appear prefilled here.
        assertEquals(TestLogin.LANDLORD, login.findViewById<TextView>(R.id.login_phone).text.toString())
        login.type(R.id.login_pwd, "abc12345")
        val pwd = login.findViewById<EditText>(R.id.login_pwd)
        // The eye icon toggles the field: the first tap reveals the password, and the second masks
        // it again.
        login.tap(R.id.iv_show_pwd)
        assertTrue(pwd.transformationMethod is HideReturnsTransformationMethod)
        login.tap(R.id.iv_show_pwd)
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)

        // The agreement must be ticked before the login request is sent, or only a toast appears
        // (second test).
        login.tap(R.id.iv_agreement)
        login.tap(R.id.login_btn)
        // A successful login finishes this screen, and only then are the stored values checked.
        AppLauncher.idleUntil { login.isFinishing }
        assertTrue(mmkv.getString("app_token", "")!!.isNotEmpty())
        // User type 0 is what this landlord login stores; -1 is only the read default, meaning
        // absent.
        assertEquals(0, mmkv.getInt("user_type", -1))
        // The landlord's selected house is stored as JSON under landlordChangeHouse and must map
        // to house 1.
        val house = Gson().fromJson(mmkv.getString("landlordChangeHouse", null), LandlordHouseBean::class.java)
        assertEquals(1L, house.houseId)
        assertEquals("com.dranoza.chengjiazufang.ui.activity.MainActivity", AppLauncher.next()!!.javaClass.name)
    }

    @Test
    fun missingInputsAndUnknownAccountsAreRefused() {
        // An empty phone is carried over, so the first submit meets the empty-phone check.
        val login = openFromCodeLogin("")
        login.tap(R.id.login_btn)
        assertEquals("手机号不能为空", dialogText())
        login.type(R.id.login_phone, "13900000000")
        login.tap(R.id.login_btn)
        assertEquals("密码不能为空", dialogText())
        login.type(R.id.login_pwd, "abc12345")
        login.tap(R.id.login_btn)
        // The agreement check comes after both field checks and is reported by toast, not by
        // dialog.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        login.tap(R.id.iv_agreement)
        login.tap(R.id.login_btn)
        // Only now is a request sent; the unregistered number is refused by the server reply,
        // shown as a toast.
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() == "该手机号未注册" }
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast())
        // A refused login stores no token; null is the read default, so the key must be absent.
        assertNull(mmkv.getString("app_token", null))
    }

    /**
     * Reads the message view of the most recent dialog, or gives null when no dialog was shown
     * yet.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
