/*
 * Exercises the settings screen reached from a logged-in landlord's profile. Its logout and
 * account-cancellation rows each ask for confirmation in a dialog. Confirming clears the stored
 * session in mmkv, invalidates the token on the server and returns to MainActivity. choose drives
 * a row and its dialog and returns the dialog text. codeWithToken asks the test server directly,
 * outside the app, whether a token is still accepted. Other rows are checked by the screens they
 * launch, and a rotation test checks that an open dialog is not restored.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetUpActivityTest : ServerTest() {
    /** Settings as the app reaches them: logged in, profile tab, settings row. */
    private fun openSettings(): Activity {
        return TestLogin.openRow(TestLogin.profile(server, TestLogin.LANDLORD), R.id.ll_my_setting)
    }

    /** Taps the row, then the dialog's button (tvCancel or tvConfirm); returns the dialog's text. */
    private fun Activity.choose(row: Int, button: Int): String {
        findViewById<View>(row).performClick()
        AppLauncher.idle()
        // Takes the newest DialogFragment, since other fragments can sit in the manager; the idle
        // before it lets the show transaction commit.
        val dialog = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!
        val text = dialog.findViewById<TextView>(R.id.tvDesc).text.toString()
        // A second idle processes the button's effects before the caller asserts on them.
        dialog.findViewById<View>(button).performClick()
        AppLauncher.idle()
        return text
    }

    /**
     * Calls the landlord house list with the token as a header and returns the JSON "code" as a
     * string. Here "200" means the token was accepted, and any other code means it was refused.
     */
    private fun codeWithToken(token: String?) = JsonParser.parseString(
        URL(server.url() + "/app/my/landlord/getHouseList").openConnection().apply { setRequestProperty("token", token) }
            .getInputStream().reader().readText()
    ).asJsonObject["code"].asString

    @Test
    fun aChoiceShownDuringARotationCloses() {
        val controller = Robolectric.buildActivity(SetUpActivity::class.java).setup()
        // Exit is tapped without any login and the activity is recreated; no DialogFragment may be
        // left afterwards.
        controller.get().findViewById<View>(R.id.ll_exit).performClick()
        AppLauncher.idle()
        val settings = controller.recreate().get()
        AppLauncher.idle()
        assertEquals(emptyList<DialogFragment>(), settings.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
    }

    @Test
    fun logoutAfterConfirmingEndsTheSessionAndReturnsToMain() {
        val settings = openSettings()
        assertEquals("com.dranoza.chengjiazufang.ui.activity.SetUpActivity", settings.javaClass.name)
        val token = mmkv.getString("app_token", null)
        // Cancelling must keep the screen open and leave the token valid on the server.
        assertEquals("是否退出登录？", settings.choose(R.id.ll_exit, R.id.tvCancel))
        assertFalse(settings.isFinishing)
        assertEquals("200", codeWithToken(token))

        // Confirming removes the token and account. user_type is gone too, so the default of 3
        // comes back.
        settings.choose(R.id.ll_exit, R.id.tvConfirm)
        AppLauncher.idleUntil { settings.isFinishing }
        assertNull(mmkv.getString("app_token", null))
        assertNull(mmkv.getString("user_account", null))
        assertEquals(3, mmkv.getInt("user_type", 3))
        assertNotEquals("200", codeWithToken(token))
        // Logout must land on MainActivity's first page, item 0.
        val main = AppLauncher.next()!!
        assertEquals("com.dranoza.chengjiazufang.ui.activity.MainActivity", main.javaClass.name)
        assertEquals(0, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
    }

    @Test
    fun accountCancellationLogsOutTooAndTheUserInfoAndDocumentRowsOpenTheirScreens() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.ll_user_info).performClick()
        val info = AppLauncher.next()!!
        assertEquals("com.dranoza.chengjiazufang.ui.activity.UserInfoActivity", info.javaClass.name)
        assertEquals("个人中心", info.findViewById<TextView>(R.id.barCenterTitle).text.toString())
        // The licence row is checked through the raw started intent, reading its title and url
        // extras.
        val app = RuntimeEnvironment.getApplication()
        settings.findViewById<View>(R.id.ll_licence).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals("com.dranoza.chengjiazufang.ui.activity.WebViewActivity", page.component!!.className)
        assertEquals("证照信息", page.getStringExtra("title"))
        assertEquals("https://www.house-rent.example/toCMobile/protocol/certificate.html", page.getStringExtra("url"))

        // Account cancellation is confirmed the same way and must also end the session.
        assertEquals("您确认是否要注销账号，注销后部分功能无法正常使用", settings.choose(R.id.ll_unregister_service, R.id.tvConfirm))
        AppLauncher.idleUntil { settings.isFinishing }
        assertNull(mmkv.getString("app_token", null))
    }
}
