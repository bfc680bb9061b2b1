/*
 * Covers the city picker opened from the home header. With GPS on and a located city injected
 * through a system property, the list shows three cities with the stored one ticked. Picking
 * another city stores its id, name and coordinates in mmkv, closes the picker and makes the home
 * fragment reload recommendations for that city. The second test checks that with GPS off the
 * picker shows exactly one warning toast.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Context
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.CityBean
import com.dranoza.chengjiazufang.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectCityActivityTest : ServerTest() {
    /**
     * The located-city property is process-wide, so it is cleared after each test to keep it from
     * leaking into others.
     */
    @After
    fun tearDown() {
        System.clearProperty("baidu.location.city")
    }

    /**
     * Toggles the GPS provider on the shadow location manager, whose state the gpsOffSaysSoOnce
     * test shows the picker reacts to.
     */
    private fun gps(on: Boolean) =
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    @Test
    fun choosingACityStoresItAndReloadsTheHomePage() {
        gps(true)
        System.setProperty("baidu.location.city", "上海")
        mmkv.putInt("agree_privacy", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        AppLauncher.idleUntil { home.hasMore == 0 }
        home.headerView.findViewById<View>(R.id.ll_location).performClick()
        // The header click's intent is replayed into a real SelectCityActivity, so the picker gets
        // the same extras it would get from home.
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(SelectCityActivity::class.java, intent).setup().get()

        val list = screen.mBind.listRecyclerView
        AppLauncher.idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // An extra idle after the rows arrive lets pending work, such as the located-city label,
        // finish before asserting.
        AppLauncher.idle()
        assertEquals("上海", screen.mBind.tvLocateCity.text.toString())
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Row 0, the stored city, carries the tick; row 1 does not.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.iv_select_city).visibility)
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.iv_select_city).visibility)

        // Picking row 1 (北京, id 21) must write all four mmkv keys and finish the picker. The home
        // fragment then refetches and holds the single room 501.
        row(1).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(21, mmkv.getInt("city_id", 0))
        assertEquals("北京", mmkv.getString("city_name", null))
        assertEquals("116.404", mmkv.getString("city_longitude", null))
        assertEquals("39.915", mmkv.getString("city_latitude", null))
        AppLauncher.idleUntil { home.mRecommendList.size == 1 }
        assertEquals("北京", home.tvLocation.text.toString())
        assertEquals(501L, home.mRecommendList[0].roomId)
    }

    @Test
    fun gpsOffSaysSoOnce() {
        gps(false)
        Robolectric.buildActivity(SelectCityActivity::class.java).setup()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Gps定位未打开，请开启位置信息 ", ShadowToast.getTextOfLatestToast())
    }
}
