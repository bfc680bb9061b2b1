/*
 * Checks that choosing the landlord's second house on the house switch screen finishes that screen
 * and stores the house. The profile line and the entrust details must then follow the new house.
 * The list marks are read with TenantChangeHouseActivityTest.marks and the entrust lines with
 * EntrustOrLeaseActivityTest.lines.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.widget.TextView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandlordChangeHouseActivityTest : ServerTest() {
    @Test
    fun landlordSwitchesToHisOtherHouseAndTheProfileAndEntrustFollowIt() {
        val profile = TestLogin.profile(server, TestLogin.LANDLORD)
        val houses = TestLogin.openRow(profile, R.id.ll_change_house) as LandlordChangeHouseActivity
        // Two houses are listed, and only the first is marked as current before the switch.
        assertEquals(listOf(true, false), TenantChangeHouseActivityTest.marks(houses.mBind.listRecyclerView, 2))
        houses.mBind.listRecyclerView.layoutManager!!.findViewByPosition(1)!!.performClick()
        assertTrue(houses.isFinishing)

        // The choice is read back from the stored JSON under the same key that the contract list
        // test removes.
        val house = Gson().fromJson(mmkv.getString("landlordChangeHouse", null), LandlordHouseBean::class.java)
        assertEquals(2L, house.houseId)
        assertEquals("托管中 | 水上公园小区 7号楼1单元302", profile.findViewById<TextView>(R.id.tv_house).text.toString())
        val entrust = TestLogin.openRow(profile, R.id.ll_my_entrust) as EntrustOrLeaseActivity
        AppLauncher.idleUntil { (entrust.mBind.rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals("托管期限" to "2025-06-15 至 2027-06-14", EntrustOrLeaseActivityTest.lines(entrust.mBind.rv, 0)[1])
    }
}
