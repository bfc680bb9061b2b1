/*
 * Tests the tenant room switcher reached from the profile. The icon marks the current room.
 * Picking a row stores that room as JSON under tenantChangeHouse, closes the list and makes the
 * profile label and lease screen follow it. A user who is both landlord and tenant is checked with
 * a lease added to the server's tenants collection at run time. A 503 from the room list must
 * surface as an error dialog. marks is shared with SwitchHousesActivityTest.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean
import com.dranoza.chengjiazufang.server.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TenantChangeHouseActivityTest : ServerTest() {
    @Test
    fun tenantSwitchesToHisOtherRoomAndTheProfileAndLeaseFollowIt() {
        val profile = TestLogin.profile(server, TestLogin.TENANT)
        val rooms = TestLogin.openRow(profile, R.id.ll_switch_house) as TenantChangeHouseActivity
        assertEquals(listOf(true, false), marks(rooms.mBind.listRecyclerView, 2)) // room 101, then the ended lease of 604
        rooms.mBind.listRecyclerView.layoutManager!!.findViewByPosition(1)!!.performClick()
        assertTrue(rooms.isFinishing)

        // The stored choice is a serialized SiftRoomBean, so it is read back with Gson to check
        // the room id.
        val room = Gson().fromJson(mmkv.getString("tenantChangeHouse", null), SiftRoomBean::class.java)
        assertEquals(604L, room.roomId)
        // Room 604's lease has ended, so the profile label is the ended-lease prefix joined to the
        // room name by " | ".
        assertEquals("已到期 | " + room.roomName, profile.findViewById<TextView>(R.id.tv_house).text.toString())
        val lease = TestLogin.openRow(profile, R.id.ll_my_lease) as EntrustOrLeaseActivity
        AppLauncher.idleUntil { (lease.mBind.rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals("租期" to "2024-01-01 至 2024-12-31", EntrustOrLeaseActivityTest.lines(lease.mBind.rv, 0)[1])
        // Reopening the list must show the mark moved to the row that was chosen.
        val again = TestLogin.openRow(profile, R.id.ll_switch_house) as TenantChangeHouseActivity
        assertEquals(listOf(false, true), marks(again.mBind.listRecyclerView, 2))
    }

    @Test
    fun aUserOfBothKindsSeesTheRoomHeSwitchedTo() {
        val profile = TestLogin.profile(server, TestLogin.BOTH) // tenant view, room 201
        server.collection("tenants").add(JsonParser.parseString( // a second lease, signed since
            """{"tenantsId": 1004, "userId": 3, "roomId": 102, "startDate": "2026-06-01", "endDate": "2027-05-31"}"""))
        val rooms = TestLogin.openRow(profile, R.id.ll_switch_house) as TenantChangeHouseActivity
        // The added lease for room 102 is listed first and unmarked, while the current room 201 is
        // second and marked.
        assertEquals(listOf(false, true), marks(rooms.mBind.listRecyclerView, 2))
        rooms.mBind.listRecyclerView.layoutManager!!.findViewByPosition(0)!!.performClick()
        val room = Gson().fromJson(mmkv.getString("tenantChangeHouse", null), SiftRoomBean::class.java)
        assertEquals(102L, room.roomId)
        // Here the label's prefix is the room's own houseStatus, not the ended-lease text.
        assertEquals(room.houseStatus + " | " + room.roomName, profile.findViewById<TextView>(R.id.tv_house).text.toString())
    }

    @Test
    fun aFailedRoomListShowsItsError() {
        val profile = TestLogin.profile(server, TestLogin.TENANT)
        // This route answers the room list with an empty 503 body for this test only.
        server.route("GET", "/app/bill/tenants/getRoomList") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        TestLogin.openRow(profile, R.id.ll_switch_house)
        // ProgressDialog is a subclass of AlertDialog, so the wait skips it and stops at the first
        // other dialog.
        AppLauncher.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is ProgressDialog } }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(shadowOf(dialog).message.isNotBlank())
    }

    companion object {
        /** Which rows of the switch list show the selected icon, once it holds this many rows. */
        fun marks(list: RecyclerView, rows: Int): List<Boolean> {
            // The wait needs the exact row count. Rows are then read through the layout manager,
            // and the !! fails if a row has not been laid out.
            AppLauncher.idleUntil { list.adapter?.itemCount == rows }
            return (0 until rows).map {
                val icon = list.layoutManager!!.findViewByPosition(it)!!.findViewById<ImageView>(R.id.iv_select).drawable
                // A row counts as marked when its icon drawable was created from icon_select.
                shadowOf(icon).createdFromResId == R.drawable.icon_select
            }
        }
    }
}
