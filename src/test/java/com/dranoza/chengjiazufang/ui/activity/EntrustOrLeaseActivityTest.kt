/*
 * Checks the details screen that opens from the profile's lease or entrust row: its title, the
 * section heads held by the adapter and the key/value lines drawn inside the first section.
 * shown() waits until the adapter has items and returns the list. lines() reads the lines back
 * from the laid-out view. lines() sits in the companion object so that the house-switch test can
 * reuse it.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.ui.adapter.TenantsAndLandlordAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntrustOrLeaseActivityTest : ServerTest() {
    @Test
    fun tenantSeesTheLeaseOfHisRoomAndARecycledSectionKeepsItsLines() {
        val details = TestLogin.openRow(TestLogin.profile(server, TestLogin.TENANT), R.id.ll_my_lease) as EntrustOrLeaseActivity
        val rv = shown(details, "租约详情", listOf("租约信息", "账单情况", "管家服务"))
        val lease = lines(rv, 0)
        assertEquals(6, lease.size)
        assertEquals("租期" to "2026-01-01 至 2027-12-31", lease[1])
        // Comparing with the earlier read catches a section that appends its lines a second time,
        // or loses them, when the same holder is bound again.
        rv.adapter!!.notifyDataSetChanged() // the rows are rebound in recycled holders
        AppLauncher.idle(Duration.ofMillis(100))
        assertEquals(lease, lines(rv, 0))
    }

    @Test
    fun landlordSeesTheEntrustOfHisHouse() {
        val details = TestLogin.openRow(TestLogin.profile(server, TestLogin.LANDLORD), R.id.ll_my_entrust) as EntrustOrLeaseActivity
        val rv = shown(details, "委托详情", listOf("委托信息", "房间出租情况", "收益"))
        assertEquals("托管期限" to "2025-03-01 至 2028-02-29", lines(rv, 0)[1])
        // The second section holds one entry per room, and its keys are read from the adapter data
        // rather than from the views.
        assertEquals(listOf("A室", "B室", "C室"), (rv.adapter as TenantsAndLandlordAdapter).data[1]!!.body!!.map { it.key })
    }

    private fun shown(details: EntrustOrLeaseActivity, title: String, heads: List<String>): RecyclerView {
        assertEquals(title, details.findViewById<TextView>(R.id.barCenterTitle).text.toString())
        val rv = details.mBind.rv
        AppLauncher.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(heads, (rv.adapter as TenantsAndLandlordAdapter).data.map { it?.head })
        return rv
    }

    companion object {
        /** The key/value lines the section at this position shows. */
        fun lines(rv: RecyclerView, position: Int): List<Pair<String, String>> {
            val linear = rv.layoutManager!!.findViewByPosition(position)!!.findViewById<LinearLayout>(R.id.linear)
            // Each child of the section's linear layout is one line, read as its key and value
            // texts in order.
            return (0 until linear.childCount).map { linear.getChildAt(it) }.map {
                it.findViewById<TextView>(R.id.tv_key).text.toString() to it.findViewById<TextView>(R.id.tv_value).text.toString()
            }
        }
    }
}
