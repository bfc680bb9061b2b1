/*
 * Covers the main screen as the app reaches it through launch and splash: the privacy dialog until
 * it is agreed, the bottom tabs, a double back press to exit, and the version check. openMain()
 * marks the app as opened before so the splash leads to main, and tests that must skip the dialog
 * store the agreement first. Version tests add a release to the server's versions collection or
 * change the installed versionName. They then wait until the view model's version result is set
 * before looking for the TipsDialog fragment.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.common.view.PrivacyPopupDialog
import com.dranoza.chengjiazufang.ui.viewmodel.MainVM
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {
    /** The main screen as the app reaches it: launcher, splash (not the first open), then main. */
    private fun openMain(): AppCompatActivity {
        mmkv.putBoolean("app_is_first_open", false)
        AppLauncher.launch()
        // A second of idle lets the splash hand over to main before the next started activity is
        // read.
        AppLauncher.idle(Duration.ofSeconds(1))
        return AppLauncher.next() as AppCompatActivity
    }

    /**
     * Reading the next started activity also removes it from the queue, so each call sees only
     * activities started since the last read, or null.
     */
    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    private fun privacy(main: AppCompatActivity): Dialog? {
        AppLauncher.idle()
        // The dialog is looked up as an attached fragment, so null means no privacy dialog is
        // present.
        return main.supportFragmentManager.fragments.filterIsInstance<PrivacyPopupDialog>().firstOrNull()?.dialog
    }

    /** Lets the version check come back from the server. */
    private fun versionChecked(main: AppCompatActivity) =
        AppLauncher.idleUntil { ViewModelProvider(main)[MainVM::class.java].versionCheckStr.value != null }

    @Test
    fun privacyDialogUntilAgreed() {
        val main = openMain()
        val dialog = privacy(main)!!
        assertTrue(dialog.isShowing)
        // Declining closes the main screen and stores no agreement, so the next open shows the
        // dialog again.
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(main.isFinishing)

        val again = openMain()
        val second = privacy(again)!!
        assertTrue(second.isShowing)
        second.findViewById<View>(R.id.tvConfirm).performClick()
        AppLauncher.idle()
        assertFalse(second.isShowing)
        // Agreeing stores 1 under agree_privacy, which keeps the dialog away on the third open.
        assertEquals(1, mmkv.getInt("agree_privacy", 0))
        assertFalse(again.isFinishing)

        assertNull(privacy(openMain()))
    }

    @Test
    fun privacyDialogAfterARotationStillAnswers() {
        mmkv.putBoolean("app_is_first_open", false)
        // recreate() rebuilds the activity as a rotation would; exactly one dialog fragment must
        // remain and still handle the tap.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        AppLauncher.idle()
        val shown = main.supportFragmentManager.fragments.filterIsInstance<PrivacyPopupDialog>()
        assertEquals(1, shown.size)
        shown[0].dialog!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(1, mmkv.getInt("agree_privacy", 0))
    }

    @Test
    fun tabs() {
        mmkv.putInt("agree_privacy", 1)
        val main = openMain()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        val nav = main.findViewById<BottomNavigationView>(R.id.mainNavigation)
        assertEquals(0, pager.currentItem)
        // The home list may appear only after its data loads, so the test waits until it is shown.
        AppLauncher.idleUntil { main.findViewById<View>(R.id.mRecyclerView).isShown }
        assertTrue(main.findViewById<View>(R.id.mRecyclerView).isShown)

        nav.selectedItemId = R.id.navigationMap
        // The map tab starts a separate screen instead of moving the pager.
        assertEquals("com.dranoza.chengjiazufang.ui.activity.MapHouseActivity", started())
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.navigationHome, nav.selectedItemId) // the tab shown stays marked

        nav.selectedItemId = R.id.navigationUser
        // Without a stored token the user tab starts code login instead of showing its page.
        assertEquals("com.dranoza.chengjiazufang.ui.activity.CodeLoginActivity", started())
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.navigationHome, nav.selectedItemId)

        // Home is selected again first because it is still the marked item; once the token is
        // stored, the user tab must switch the pager to page 2 without starting anything.
        mmkv.putString("app_token", "t")
        nav.selectedItemId = R.id.navigationHome
        nav.selectedItemId = R.id.navigationUser
        assertNull(started())
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun backTwiceWithinASecondExits() {
        mmkv.putInt("agree_privacy", 1)
        val main = openMain()
        // The two presses run back to back, well inside the allowed gap, so only the second one
        // finishes.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun newerVersionShowsUpdateDialogAndOpensStore() {
        server.collection("versions").add(JsonObject().apply {
            addProperty("version", "1.1.0")
            addProperty("date", "2027-01-10")
            add("notes", JsonArray().apply { add("修复已知问题") })
        })
        // The expected text is read from the server's update endpoint after the release is added,
        // so the dialog is compared with the server's own rendering of the notes.
        val expected = JsonParser.parseString(URL(server.url() + "/app/version/update").readText())
            .asJsonObject["data"].asJsonObject["androidContent"].asString
        mmkv.putInt("agree_privacy", 1)
        val main = openMain()
        versionChecked(main)
        AppLauncher.idle()
        val dialog = (main.supportFragmentManager.findFragmentByTag("TipsDialog") as DialogFragment).dialog!!
        assertEquals(expected, dialog.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())

        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // The store intent may be started from either context, so both queues are read.
        val store = shadowOf(app).nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.dranoza.chengjiazufang", store.dataString)
    }

    @Test
    fun aNewerMajorVersionIsNewerThanATwoDigitMinor() {
        // With 1.10.0 installed, 2.0.0 must still count as newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.10.0"
        server.collection("versions").add(JsonObject().apply {
            addProperty("version", "2.0.0")
            add("notes", JsonArray())
        })
        mmkv.putInt("agree_privacy", 1)
        val main = openMain()
        versionChecked(main)
        AppLauncher.idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("TipsDialog"))
    }

    @Test
    fun equalVersionShowsNothing() {
        // No release is added here, so the server's version is expected to match the installed
        // one.
        mmkv.putInt("agree_privacy", 1)
        val main = openMain()
        versionChecked(main)
        AppLauncher.idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("TipsDialog"))
    }
}
