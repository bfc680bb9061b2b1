/*
 * Covers the splash screen's two launch paths, each of which stores the User_Agent string in mmkv.
 * On first open, with app_is_first_open unset, it shows the guide banner and a join button that
 * clears the flag and starts MainActivity. On later opens it shows the still image and starts
 * MainActivity by itself after a delay, which the test passes by idling one second. No server is
 * involved.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.view.View
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.ext.mmkv
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val main = "com.dranoza.chengjiazufang.ui.activity.MainActivity"

    @Test
    fun firstOpenShowsGuideAndJoinOpensMain() {
        val splash = AppLauncher.launch()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        assertEquals("com.dranoza.chengjiazufang/1.0.0", mmkv.getString("User_Agent", null))
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splash_banner).visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splash_image).visibility)
        val join = splash.findViewById<View>(R.id.splash_join)
        assertEquals(View.VISIBLE, join.visibility)

        join.performClick()
        assertFalse(mmkv.getBoolean("app_is_first_open", true))
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assert(splash.isFinishing)
    }

    @Test
    fun laterOpenShowsImageThenMain() {
        // Setting the flag to false selects the image branch instead of the guide.
        mmkv.putBoolean("app_is_first_open", false)
        val splash = AppLauncher.launch()
        assertEquals("com.dranoza.chengjiazufang/1.0.0", mmkv.getString("User_Agent", null))
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splash_image).visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splash_banner).visibility)

        // One second of simulated time is enough for the delayed start; the test does not pin the
        // exact delay.
        AppLauncher.idle(Duration.ofSeconds(1))
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
