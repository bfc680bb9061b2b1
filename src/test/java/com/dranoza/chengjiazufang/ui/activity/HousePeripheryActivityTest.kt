/*
 * Drives the nearby places screen without the test server: the house's name and coordinates go in
 * as text extras, and expectations come from SearchData.nearby around the same point. One test
 * switches category chips and checks the listed names, then taps a place's marker to see the
 * walking route sheet and closes it. Another checks that selecting a second list row restores the
 * first marker's plain icon. The last checks that the go-there button asks for a map app until one
 * is installed and then hands that app the house coordinates.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchData
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ui.adapter.PeripheryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.pm.PackageInfo
import java.time.Duration
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HousePeripheryActivityTest {
    private val house = LatLng(39.1035, 117.2141)

    /** As house details opens it: the property's name and coordinates as text. */
    private fun open(): HousePeripheryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HousePeripheryActivity::class.java)
            .putExtra("title", "友谊新苑").putExtra("lat", house.latitude.toString()).putExtra("lng", house.longitude.toString())
        val activity = Robolectric.buildActivity(HousePeripheryActivity::class.java, intent).setup().get()
        AppLauncher.idle()
        return activity
    }

    private fun rows(a: HousePeripheryActivity): List<String> {
        val rv = a.findViewById<RecyclerView>(R.id.periphery_rv)
        AppLauncher.idle()
        // Checks that the first bound row shows the first item's name, so the list has been drawn
        // and not only filled.
        assertEquals((rv.adapter as PeripheryAdapter).data[0].name, rv.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
        return (rv.adapter as PeripheryAdapter).data.map { it.name }
    }

    /**
     * Mirrors the screen's query: places within 5000 m of the house for the keyword and tag,
     * taking the first 10 names in order.
     */
    private fun expected(keyword: String, tag: String) =
        SearchData.nearby(house, 5000, keyword, tag, true).take(10).map { it.name }

    private fun tapMarkerOf(a: HousePeripheryActivity, at: LatLng) {
        val map = a.findViewById<MapView>(R.id.map_view)
        // Turns the place's coordinates into a screen point on the map.
        val p = map.map.projection.toScreenLocation(at)
        val t = SystemClock.uptimeMillis()
        // Down and up land at the same point, slightly above the projected location and 50 ms
        // apart, so the map gets a single tap there.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y - 4f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x.toFloat(), p.y - 4f, 0))
        AppLauncher.idle()
    }

    @Test
    fun chipsListNearbyPlacesAndAPlaceShowsItsWalkingRoute() {
        val a = open()
        assertEquals("友谊新苑", a.findViewById<TextView>(R.id.barCenterTitle).text.toString())
        val bus = expected("交通", "公交")
        assertTrue(bus.isNotEmpty())
        assertEquals(bus, rows(a))

        // Position 1 of the chip row is taken to be the metro chip; the expectation with the 地铁
        // tag confirms it.
        a.findViewById<RecyclerView>(R.id.poi_keyword_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppLauncher.idle()
        val metro = expected("交通", "地铁")
        assertEquals(metro, rows(a))

        val poi = a.poiList[0]
        tapMarkerOf(a, poi.location)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.bottom_layout).visibility)
        assertEquals(poi.name, a.findViewById<TextView>(R.id.tv_name).text.toString())
        val text = a.findViewById<TextView>(R.id.tv_distance_content).text.toString()
        // The route text must name the house, give a walking time in minutes or seconds, and give
        // a distance in km or m.
        assertTrue(text, Regex("距离友谊新苑步行约\\d+(分钟|秒)，路程约[\\d.]+(km|m)").matches(text))

        a.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(View.GONE, a.findViewById<View>(R.id.bottom_layout).visibility)
    }

    @Test
    fun choosingAnotherPlaceFromTheListUnselectsTheFirst() {
        val a = open()
        AppLauncher.idle()
        val rv = a.findViewById<RecyclerView>(R.id.periphery_rv)
        // The first overlay is taken to be the first place's marker, and its bitmap is kept before
        // anything is selected.
        val first = a.allOverlays[0] as com.baidu.mapapi.map.Marker
        val plain = first.icon.bitmap
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle()
        assertFalse(plain.sameAs(first.icon.bitmap))
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppLauncher.idle()
        // Selecting row 1 must bring marker 0 back to the bitmap it had before any selection.
        assertTrue(plain.sameAs(first.icon.bitmap))
    }

    @Test
    fun goThereAsksForAMapAppThenOpensItAtTheHouse() {
        val a = open()
        a.findViewById<View>(R.id.ivRight).performClick()
        // No map app is installed yet, so the button only shows a toast.
        assertEquals("请安装百度地图或高德地图", ShadowToast.getTextOfLatestToast())

        // With only this one package installed, the other app's option must be hidden in the
        // chooser.
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        AppLauncher.idle(Duration.ofSeconds(1))
        a.findViewById<View>(R.id.ivRight).performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, popup.findViewById<View>(R.id.gaode_rel).visibility)
        popup.findViewById<View>(R.id.baidu_rel).performClick()
        // The intent may be started from the activity or from the application context, so both
        // queues are read.
        val go = shadowOf(a).nextStartedActivity ?: shadowOf(a.application).nextStartedActivity
        assertEquals("com.baidu.BaiduMap", go.`package`)
        // The link must carry the house coordinates as latitude, then longitude.
        assertTrue(go.dataString!!.contains("latlng:${house.latitude},${house.longitude}"))
    }
}
