/*
 * Checks that the map screen draws what the backend's map endpoint lists for the same city and
 * filters, running under Robolectric against the test server. `setUp` stores the city and grants
 * location permissions. Each test opens the activity, waits for markers, and reads them by
 * reflection from the map's overlay list, so a marker's bundled data can be compared with a direct
 * request to the same endpoint. Helpers tap a marker by sending touch events at its projected
 * screen point, draw frames so the bottom panel can move, and find popup views by walking every
 * window's view tree. The tests cover the area, property and house drill-down, search and the
 * area, rent and layout filters with their resets, location clients left over from an early list
 * load, location prompts after recreation, and centring on the located position.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.search.core.SearchData
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.common.view.TipsDialog
import com.dranoza.chengjiazufang.data.response.HousingCluesMapDataVO
import com.dranoza.chengjiazufang.ui.adapter.MapBottomListAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The fixed width, height and density qualifier keeps the map's pixel size the same, so its
 * visible bounds and the screen points that taps aim at depend only on the map state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MapHouseActivityTest : ServerTest() {
    @Before
    fun setUp() {
        // as choosing the city stores it
        mmkv.putInt("city_id", 20)
        // Coordinates are stored as strings, so the activity reading them must parse them.
        mmkv.putString("city_latitude", "39.084158")
        mmkv.putString("city_longitude", "117.200983")
        // With both location permissions granted the activity can start locating without showing a
        // prompt; the prompt test denies them again before opening the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * `setup()` runs create, start and resume, so the returned activity is visible and has already
     * sent its first map request.
     */
    private fun open(): MapHouseActivity = Robolectric.buildActivity(MapHouseActivity::class.java).setup().get()

    private fun map(a: MapHouseActivity) = a.findViewById<MapView>(R.id.map_view)

    /** The markers on the map, as drawn. */
    @Suppress("UNCHECKED_CAST")
    private fun markers(a: MapHouseActivity): List<Marker> =
        (BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(map(a).map) as List<Any>)
            .filterIsInstance<Marker>()

    /**
     * Every drawn marker carries its `HousingCluesMapDataVO` in the extra bundle under "data"; the
     * cast throws if a marker lacks it.
     */
    private fun data(m: Marker) = m.extraInfo.getSerializable("data") as HousingCluesMapDataVO

    /**
     * Area markers are those whose "isCheck" flag is false; after an area is tapped every marker
     * has it true, which the drill-down waits rely on.
     */
    private fun areaNames(a: MapHouseActivity) = markers(a).filter { !it.extraInfo.getBoolean("isCheck") }.map { data(it).houseAreaName }.toSet()

    /**
     * Builds the same map request the app makes for city id 20; `query` must be empty or start
     * with "&", and the result is the reply's data.areaList entries.
     */
    private fun mapList(query: String): List<JsonObject> =
        JsonParser.parseString(URL(server.url() + "/app/room/getMap?cityId=20$query").readText())
            .asJsonObject["data"].asJsonObject["areaList"].asJsonArray.map { it.asJsonObject }

    /** Name and house count of the properties the server lists for the query inside the map's bounds. */
    private fun inView(a: MapHouseActivity, query: String = ""): Set<String> {
        // Both ranges are inclusive, so a property lying exactly on the southwest or northeast
        // edge counts as in view.
        val bound = map(a).map.mapStatus.bound
        // Keys join name and count, for example "X:5", so when sets are compared a wrong house
        // count fails just as a missing property does.
        return mapList(query).flatMap { it["propertyList"].asJsonArray }.map { it.asJsonObject }.filter {
            it["latitude"].asDouble in bound.southwest.latitude..bound.northeast.latitude &&
                it["longitude"].asDouble in bound.southwest.longitude..bound.northeast.longitude
        }.map { it["propertyAdrrName"].asString + ":" + it["houseCount"].asString }.toSet()
    }

    /**
     * Builds the same "name:count" keys from the drawn markers, so equality with `inView` means
     * exactly the in-view properties are drawn, each with the server's count.
     */
    private fun shown(a: MapHouseActivity) = markers(a).map { data(it).propertyAdrrName + ":" + data(it).houseCount }.toSet()

    private fun tap(a: MapHouseActivity, m: Marker) {
        // Converts the marker's geographic position into screen pixels of the current map state.
        val p = map(a).map.projection.toScreenLocation(m.position)
        val t = SystemClock.uptimeMillis()
        // Down and up at the same point, 50 ms apart, form a click; the touch lands 4 px above the
        // projected point.
        map(a).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y - 4f, 0))
        map(a).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x.toFloat(), p.y - 4f, 0))
        // Idling lets the click's map move and the requests it starts finish before the caller
        // checks.
        AppLauncher.idle()
    }

    /** Draws the screen frame by frame for a second, as the device would (the panel slides from draw). */
    private fun frames(v: View) {
        // The bitmap takes the view's laid-out size; `createBitmap` throws if the width or height
        // is still 0.
        val canvas = Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))
        // 60 frames of 16 ms each come to 960 ms of clock time, with a draw after each step.
        repeat(60) {
            AppLauncher.idle(Duration.ofMillis(16))
            v.draw(canvas)
        }
    }

    /**
     * Depth-first and pre-order: the root is tested first, then each child's subtree in index
     * order, and the first match is returned.
     */
    private fun find(v: View, match: (View) -> Boolean): View? =
        if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /** The row of a popup's list that shows the text (an option, not the group holding it). */
    private fun popupRow(text: String): View = WindowManagerGlobal.getInstance().windowViews
        .firstNotNullOf { root -> find(root) { it.parent is RecyclerView && find(it) { t -> t is RecyclerView } == null && find(it) { t -> t is TextView && t.text.toString() == text } != null } }

    /**
     * Searches every window for a view with the id that is currently shown; `firstNotNullOf`
     * throws when no window has one.
     */
    private fun popup(id: Int) = WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { root -> find(root) { it.id == id && it.isShown } }

    @Test
    fun areasThenPropertiesThenAHouseOfTheTappedProperty() {
        val a = open()
        // The first load shows one marker per area the server lists.
        AppLauncher.idleUntil { markers(a).isNotEmpty() }
        assertEquals(mapList("").map { it["houseAreaName"].asString }.toSet(), areaNames(a))

        // the area on top: the map zooms in on it and shows its properties in view
        val area = data(markers(a).last())
        // The last overlay is drawn on top, so tapping its point hits that marker and not one it
        // overlaps.
        tap(a, markers(a).last())
        // Waits until the area markers are replaced by property markers, all flagged "isCheck".
        AppLauncher.idleUntil { markers(a).isNotEmpty() && markers(a).all { it.extraInfo.getBoolean("isCheck") } }
        // The map must centre on the tapped area's latitude to within 1e-9.
        assertEquals(area.latitude, map(a).map.mapStatus.target.latitude, 1e-9)
        // Guards the set comparison below against passing on an empty view: at least one of the
        // tapped area's own properties must be in view.
        assertTrue(area.propertyList.any { it.propertyAdrrName + ":" + it.houseCount in inView(a) })
        assertEquals(inView(a), shown(a))

        val property = data(markers(a).last())
        // Tapping a property marker loads its houses into the bottom list and fills the address
        // header.
        tap(a, markers(a).last())
        val list = a.findViewById<RecyclerView>(R.id.Recycler_View)
        AppLauncher.idleUntil { (list.adapter?.itemCount ?: 0) > 0 && a.findViewById<TextView>(R.id.tv_property_addr).text.isNotEmpty() }
        assertEquals(property.propertyAdrrName, a.findViewById<TextView>(R.id.tv_property_addr).text.toString())
        frames(a.window.decorView)
        assertEquals(SlidingUpPanelLayout.PanelState.ANCHORED, a.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState)
        // One list row per house that the property marker counted.
        assertEquals(property.houseCount.toInt(), list.adapter!!.itemCount)
        // Lets the list lay out, so a view holder exists for position 0.
        AppLauncher.idle()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_name).text.startsWith(property.propertyAdrrName))

        row.performClick()
        // The start may be recorded on the application or on the activity, so both shadows are
        // checked.
        val details = shadowOf(app).nextStartedActivity ?: shadowOf(a).nextStartedActivity
        assertEquals(HouseDetailsActivity::class.java.name, details.component!!.className)
        val house = (list.adapter as MapBottomListAdapter).data[0]
        // The details screen gets the first adapter item's roomId as a Long and its businessType
        // as an Int.
        assertEquals(house.roomId, details.extras!!.getLong("roomId"))
        assertEquals(house.businessType, details.extras!!.getInt("businessType"))
    }

    @Test
    fun searchAndAreaFilterReloadTheMarkersAndNoMatchSaysSo() {
        val a = open()
        AppLauncher.idleUntil { markers(a).isNotEmpty() }
        val all = areaNames(a)

        // A term with no match must show a toast and leave the area markers unchanged.
        a.findViewById<EditText>(R.id.et_search).setText("没有这个小区")
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("你搜索的关键词无匹配数据，请重新搜索", ShadowToast.getTextOfLatestToast())
        assertEquals(all, areaNames(a))

        a.findViewById<EditText>(R.id.et_search).setText("友谊")
        AppLauncher.idleUntil { areaNames(a) != all }
        // The expected areas come from the same endpoint with the search term percent-encoded as
        // the search parameter.
        assertEquals(mapList("&search=%E5%8F%8B%E8%B0%8A").map { it["houseAreaName"].asString }.toSet(), areaNames(a))

        // Clearing the search restores every area before the area filter is tried.
        a.findViewById<EditText>(R.id.et_search).setText("")
        AppLauncher.idleUntil { areaNames(a) == all }
        a.findViewById<View>(R.id.qy_rl).performClick()
        AppLauncher.idle()
        // Picking a district row in the popup must reload the map with that district's marker only
        // and show its name in the filter header.
        popupRow("和平区").performClick()
        AppLauncher.idleUntil { areaNames(a) == setOf("和平区") }
        assertEquals("和平区", a.findViewById<TextView>(R.id.qy_tv).text.toString())
    }

    @Test
    fun aSecondListLoadBeforeTheFixLeavesNoClientReporting() {
        val a = open()
        AppLauncher.idleUntil { markers(a).isNotEmpty() }
        a.findViewById<EditText>(R.id.et_search).setText("友谊")
        // Setting the text twice in a row starts two list loads.
        a.findViewById<EditText>(R.id.et_search).setText("")
        Thread.sleep(1000) // both replies wait on the main thread before either location fix
        AppLauncher.idle()
        val drawn = markers(a)
        // Advances the clock 101 s, just past the 100 s after which a left-over location client
        // would report.
        AppLauncher.idle(Duration.ofSeconds(101))
        assertEquals(drawn, markers(a)) // no client is left to report and redraw 100 s later
    }

    @Test
    fun theLocationPromptsAfterARotationAllAnswer() {
        // Without the permissions the activity shows a `TipsDialog` asking for location.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(MapHouseActivity::class.java).setup()
        AppLauncher.idleUntil { controller.get().supportFragmentManager.findFragmentByTag("TipsDialog") != null }
        // Recreating the activity, as a rotation does, can leave a restored prompt next to a new
        // one, so the loop cancels every `TipsDialog` it finds.
        val a = controller.recreate().get()
        AppLauncher.idleUntil { a.supportFragmentManager.findFragmentByTag("TipsDialog") != null }
        for (prompt in a.supportFragmentManager.fragments.filterIsInstance<TipsDialog>()) {
            prompt.dialog!!.findViewById<View>(R.id.tv_cancel).performClick()
        }
        AppLauncher.idle()
        // After each cancel tap no prompt may remain in the fragment manager.
        assertTrue(a.supportFragmentManager.fragments.none { it is TipsDialog })
    }

    @Test
    fun rentResetDropsTypedBounds() {
        val a = open()
        AppLauncher.idleUntil { markers(a).isNotEmpty() }
        val all = areaNames(a)

        a.findViewById<View>(R.id.zj_rl).performClick()
        AppLauncher.idle()
        (popup(R.id.et_zj_low) as EditText).setText("5000")
        popup(R.id.confirm).performClick()
        AppLauncher.idleUntil { areaNames(a) == setOf("和平区") }
        assertEquals(setOf("和平区"), areaNames(a))

        a.findViewById<View>(R.id.zj_rl).performClick()
        AppLauncher.idle()
        // Reset must clear the typed bound as well as the selection: the header text goes back to
        // "租金" and every area returns.
        popup(R.id.reset).performClick()
        AppLauncher.idleUntil { areaNames(a) == all }
        assertEquals("租金", a.findViewById<TextView>(R.id.zj_tv).text.toString())
        assertEquals(all, areaNames(a))
    }

    @Test
    fun aLayoutFilterAtStreetZoomAndItsResetLeaveTheMatchingPropertyMarkers() {
        val a = open()
        AppLauncher.idleUntil { markers(a).isNotEmpty() }
        // Drills into the 南开区 area first, so the layout filter is applied at property zoom.
        tap(a, markers(a).first { data(it).houseAreaName == "南开区" })
        AppLauncher.idleUntil { markers(a).isNotEmpty() && markers(a).all { it.extraInfo.getBoolean("isCheck") } }

        a.findViewById<View>(R.id.hx_rl).performClick()
        AppLauncher.idle()
        popupRow("一室").performClick()
        popup(R.id.confirm).performClick()
        // After picking "一室" and confirming, the markers must match the server's in-view
        // properties for layout=1.
        AppLauncher.idleUntil { shown(a) == inView(a, "&layout=1") }
        assertEquals(inView(a, "&layout=1"), shown(a))

        a.findViewById<View>(R.id.hx_rl).performClick()
        AppLauncher.idle()
        popup(R.id.reset).performClick()
        AppLauncher.idleUntil { shown(a) == inView(a) }
        // With no layout filter the seed data has exactly this one property in view.
        assertEquals(setOf("阳光花园:5"), shown(a))
        assertEquals(inView(a), shown(a))
    }

    @Test
    fun locateCentresOnTheReportedLocation() {
        val a = open()
        AppLauncher.idleUntil { markers(a).isNotEmpty() }
        a.findViewById<View>(R.id.ll_location).performClick()
        AppLauncher.idle()
        // The city coordinates in the location search data are what the located position must
        // centre the map on, to within 1e-6 degrees.
        val city = SearchData.get().getAsJsonObject("city")
        val target = map(a).map.mapStatus.target
        assertEquals(city["lat"].asDouble, target.latitude, 1e-6)
        assertEquals(city["lng"].asDouble, target.longitude, 1e-6)
    }
}
