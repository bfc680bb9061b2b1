/*
 * Opens the house details screen directly with the extras the map's house list passes, then
 * compares what it shows with the same detail fetched by hand from the test server. The first test
 * goes on through the nearby stop list, the tips dialog, the call button and the share popup. The
 * other tests check that a failing tip request leaves the screen open and that an unknown room id
 * closes it with a message. popupView() and find() search the view tree of every window root,
 * because popup views are not in the activity's own hierarchy.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchData
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.server.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HouseDetailsActivityTest : ServerTest() {
    /** As the map's house list opens it. */
    private fun open(roomId: Long): HouseDetailsActivity {
        // The screen gets the same businessType and roomId that detail() uses, so the shown values
        // and the expected ones come from the same query.
        val intent = Intent(app, HouseDetailsActivity::class.java).putExtra("businessType", 1).putExtra("roomId", roomId)
        return Robolectric.buildActivity(HouseDetailsActivity::class.java, intent).setup().get()
    }

    private fun text(a: HouseDetailsActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun detail(roomId: Long): JsonObject =
        JsonParser.parseString(URL(server.url() + "/app/room/getRoomDetail?businessType=1&roomId=$roomId").readText())
            .asJsonObject["data"].asJsonObject

    /** A view of the popup windows shown over the screen. */
    private fun popupView(id: Int): View = WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { find(it, id) }

    /**
     * Depth-first search that returns the view itself when its id matches, otherwise the first
     * match among its children, or null for a leaf with another id.
     */
    private fun find(v: View, id: Int): View? =
        if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    @Test
    fun showsTheHouseItsNearbyPlacesTipsBrokerAndShare() {
        val a = open(401)
        // The price is filled only after the detail arrives, so an empty price means the request
        // has not been answered yet.
        AppLauncher.idleUntil { text(a, R.id.tv_price).isNotEmpty() }
        val basic = detail(401)["detail"].asJsonObject["basic"].asJsonObject
        assertEquals(basic["pricingMoney"].asString, text(a, R.id.tv_price))
        assertEquals(basic["layout"].asString, text(a, R.id.tv_house_type1))
        assertEquals(basic["buildingSpace"].asString + " ㎡", text(a, R.id.tv_area))
        assertEquals("友谊新苑", text(a, R.id.tv_community_name1))
        assertEquals("在租" + basic["propertyAdrrCount"].asString + "套", text(a, R.id.btn_rent_number))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_banner_num).visibility)
        assertEquals(8, a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // nearby bus stops: 3 nearest within 1 km of the house
        AppLauncher.idle()
        // Taking the expectation from the same search data keeps the compared count independent of
        // fixture contents, and the non-empty check stops both sides from passing at zero.
        val near = SearchData.nearby(LatLng(basic["latitude"].asDouble, basic["longitude"].asDouble), 1000, "公交站", null, true).take(3)
        val rows = a.findViewById<RecyclerView>(R.id.recycler_periphery)
        assertEquals(near.size, rows.adapter!!.itemCount)
        assertTrue(near.isNotEmpty())

        a.findViewById<View>(R.id.btn_tip).performClick()
        AppLauncher.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val tips = ShadowDialog.getLatestDialog()
        assertEquals(basic["tradingTip"].asString, tips.findViewById<TextView>(R.id.tv_title).text.toString())
        tips.findViewById<View>(R.id.iv_close).performClick()

        // The permission is granted first so that the tap can go straight to the call intent read
        // on the next line.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        a.findViewById<View>(R.id.btn_call_phone).performClick()
        val call = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:02258880004", call.dataString)

        a.findViewById<View>(R.id.ivRight).performClick()
        // The share popup gets a second to appear before its views are searched.
        AppLauncher.idle(Duration.ofSeconds(1))
        popupView(R.id.ll_wxhy).performClick()
        assertEquals("手机上微信版本不支持分享功能", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedTipOnlySaysSoAndTheHouseStaysOpen() {
        val a = open(401)
        AppLauncher.idleUntil { text(a, R.id.tv_price).isNotEmpty() }
        // The tip route is replaced only after the house has loaded, so only the tip request
        // fails.
        server.route("GET", "/app/room/getTradingTip") { throw BackendServer.ApiError("500", "提示暂不可用") }
        a.findViewById<View>(R.id.btn_tip).performClick()
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() == "提示暂不可用" }
        Thread.sleep(1500) // past the second after which a failed house closes
        AppLauncher.idle()
        assertFalse(a.isFinishing)
    }

    @Test
    fun anUnknownHouseSaysSoAndCloses() {
        // The test expects the server to know no room with this id.
        val a = open(9999)
        AppLauncher.idleUntil { a.isFinishing }
        assertEquals("房源不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }
}
