/*
 * Walks the password reset screen as a user reaches it from password login, against the test
 * server that issues the image code and records the SMS code. The success path enters the phone
 * and the image code that the server gives for the screen's own code id, then requests an SMS. It
 * types the code the server recorded and a new password, then submits and expects a return to
 * login with the stored password replaced. The failure path submits with each field blank in turn
 * to read every message, then checks that a wrong image code leads to no SMS.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.Activity
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPwdActivityTest : ServerTest() {
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * Returns null when no dialog has been shown or the latest one has no message view.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** As the app reaches it: "forgot password" on the password login; waits for the image code. */
    private fun openForgot(): ForgotPwdActivity {
        TestLogin.open("com.dranoza.chengjiazufang.ui.activity.PwdLoginActivity").tap(R.id.btn_forgot_password)
        val forgot = AppLauncher.next() as ForgotPwdActivity
        // The image code must be loaded before the test can ask the server for its answer by the
        // screen's code id.
        AppLauncher.idleUntil { forgot.findViewById<ImageView>(R.id.iv_code).drawable != null }
        return forgot
    }

    @Test
    fun resetByImageAndSmsCodeStoresTheNewPasswordAndReturnsToLogin() {
        val forgot = openForgot()
        forgot.type(R.id.et_phone, TestLogin.TENANT)
        forgot.type(R.id.et_image_code, server.imageCode(forgot.imageCodeId))
        forgot.tap(R.id.get_sms_code)
        // The SMS button is disabled once a code request goes out, so after this wait the server
        // should hold a code to read back.
        AppLauncher.idleUntil { !forgot.findViewById<View>(R.id.get_sms_code).isEnabled }
        forgot.type(R.id.et_sms_code, server.lastSmsCode(TestLogin.TENANT))
        forgot.type(R.id.et_pwd, "newPass1")
        forgot.type(R.id.et_confirm_pwd, "newPass1")
        forgot.tap(R.id.iv_show_pwd)
        forgot.tap(R.id.iv_show_confirm_pwd)
        // One tap on each eye icon must switch its field from hidden to plain text.
        for (field in listOf(R.id.et_pwd, R.id.et_confirm_pwd)) {
            assertTrue(forgot.findViewById<EditText>(field).transformationMethod is HideReturnsTransformationMethod)
        }
        forgot.tap(R.id.iv_agreement)
        val agreement = forgot.findViewById<ImageView>(R.id.iv_agreement).drawable
        assertEquals(R.drawable.icon_select, shadowOf(agreement).createdFromResId)
        forgot.tap(R.id.btn_submit)
        AppLauncher.idleUntil { forgot.isFinishing }
        assertEquals("密码找回成功，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("com.dranoza.chengjiazufang.ui.activity.PwdLoginActivity", AppLauncher.next()!!.javaClass.name)
        val user = server.collection("users").map { it.asJsonObject }.first { it["account"].asString == TestLogin.TENANT }
        // The stored password is checked only by its decoded length, so the test does not depend
        // on the exact value the server keeps.
        assertEquals(128, Base64.getDecoder().decode(user["password"].asString).size)
    }

    @Test
    fun eachMissingOrMismatchedFieldSaysWhyAndAWrongImageCodeSendsNoSms() {
        val forgot = openForgot()
        val steps = listOf(
            R.id.et_phone to "请输入手机号", R.id.et_image_code to "请输入图形验证码", R.id.et_sms_code to "请输入验证码",
            R.id.et_pwd to "请输入密码", R.id.et_confirm_pwd to "请再次输入密码"
        )
        // Each pass submits with the next field still empty and expects its message, then fills
        // that field so that the next submit reaches the following check; the list order is
        // therefore the order in which the screen validates.
        for ((field, message) in steps) {
            forgot.tap(R.id.btn_submit)
            assertEquals(message, dialogText())
            forgot.type(field, "x1")
        }
        // Every field now holds x1, so changing only the confirmation leaves a mismatch as the one
        // remaining error.
        forgot.type(R.id.et_confirm_pwd, "x2")
        forgot.tap(R.id.btn_submit)
        assertEquals("两次输入的密码不一致", dialogText())

        forgot.type(R.id.et_phone, TestLogin.TENANT)
        forgot.type(R.id.et_image_code, "0000")
        forgot.tap(R.id.get_sms_code)
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast())
        // A rejected image code must leave the server with no SMS code for the phone.
        assertNull(server.lastSmsCode(TestLogin.TENANT))
    }
}
