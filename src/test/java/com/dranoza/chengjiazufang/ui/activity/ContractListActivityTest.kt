/*
 * Drives the contract list through the running app against the test server: a login, a tap on the
 * profile's contract row, then checks on the rows shown and on the link a tapped row hands out.
 * contracts() covers the path from login to the list and waits for the adapter to hold the
 * expected count. row() forces a layout so that a row view exists, and shown() reads which labels
 * are visible. open() taps a row and captures the view intent. Each returned URL is then fetched
 * straight from the same server to check the page and, for signing, the contract's stored flag.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.ui.fragment.NewUserFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContractListActivityTest : ServerTest() {
    /** The contracts as the profile's "我的合同" row opens them for the user's current house or room. */
    private fun contracts(phone: String, rows: Int, forget: String? = null): ContractListActivity {
        TestLogin.login(server, phone)
        // Removing a stored key before the main screen starts lets a test run without a chosen
        // house; null removes nothing.
        forget?.let { mmkv.remove(it) }
        val main = AppLauncher.next() as FragmentActivity
        AppLauncher.idle()
        // single() fails the test unless exactly one profile fragment is attached, so the click
        // lands on that fragment's contract row.
        main.supportFragmentManager.fragments.filterIsInstance<NewUserFragment>().single()
            .requireView().findViewById<View>(R.id.ll_my_contract).performClick()
        val list = AppLauncher.next() as ContractListActivity
        // With rows = 0 this wait can end before any load has finished, so a caller expecting an
        // empty list must wait separately for the outcome it checks.
        AppLauncher.idleUntil { list.mBind.RecyclerView.adapter!!.itemCount == rows }
        assertEquals(rows, list.mBind.RecyclerView.adapter!!.itemCount)
        return list
    }

    private fun RecyclerView.row(position: Int): View {
        // Without a measure and layout pass the RecyclerView has no child views, so
        // findViewByPosition would return null; a position that does not fit in the 2000-pixel
        // height would still come back null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return layoutManager!!.findViewByPosition(position)!!
    }

    /**
     * Only visible views count, in the order the ids are passed, so each assertion also checks
     * which tags stay hidden.
     */
    private fun View.shown(vararg ids: Int) = ids.filter { findViewById<View>(it).visibility == View.VISIBLE }
        .map { findViewById<TextView>(it).text.toString() }

    /** Taps the row; returns the link the app hands to the browser (the list then closes). */
    private fun open(list: ContractListActivity, position: Int): String {
        list.mBind.RecyclerView.row(position).performClick()
        // Opening a contract finishes the list, so waiting for that makes sure the intent has been
        // started before it is read.
        AppLauncher.idleUntil { list.isFinishing }
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        return view.dataString!!
    }

    /**
     * Fetches a page from the test server outside the app with the given method and returns the
     * body as text.
     */
    private fun page(url: String, method: String = "GET") =
        (URL(url).openConnection() as HttpURLConnection).apply { requestMethod = method }.inputStream.reader().readText()

    @Test
    fun landlordSeesTheHouseContractAndASignedOneOpensItsPreview() {
        val list = contracts(TestLogin.LANDLORD, 1)
        val row = list.mBind.RecyclerView.row(0)
        assertEquals("合同编号：WT2025030101", row.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("合同周期：2025-03-01 至 2028-02-29", row.findViewById<TextView>(R.id.tv_cycle).text.toString())
        assertEquals(listOf("委托合同", "已签署"), row.shown(R.id.tv_contract_type1, R.id.tv_contract_type2, R.id.tv_contract_type3,
            R.id.tv_contract_type4, R.id.tv_contract_type5, R.id.sign_view, R.id.unsign_view))

        val url = open(list, 0)
        assertEquals(server.url() + "/contracts/1", url)
        assertTrue(page(url).contains("委托合同 WT2025030101"))
    }

    @Test
    fun tenantSignsTheUnsignedContractOfHisRoomThroughTheSigningPage() {
        val list = contracts(TestLogin.TENANT, 2)
        val rows = list.mBind.RecyclerView
        assertEquals(listOf("补充协议", "去签署"), rows.row(0).shown(R.id.tv_contract_type3, R.id.sign_view, R.id.unsign_view))
        assertEquals(listOf("租赁合同", "已签署"), rows.row(1).shown(R.id.tv_contract_type2, R.id.sign_view, R.id.unsign_view))

        val url = open(list, 0)
        assertEquals(server.url() + "/contracts/5/sign", url)
        assertTrue(page(url).contains("确认签署"))
        // A POST to the signing link signs the contract, and the server's stored record must then
        // hold isSign = 1.
        assertTrue(page(url, "POST").contains("已签署"))
        assertEquals(1, server.find("contracts", "contractId", 5)["isSign"].asInt)
    }

    @Test
    fun withNoHouseStoredTheListSaysSoAndCloses() {
        // Without the landlord's stored house, the list is expected to stay empty and close after
        // showing a toast.
        val list = contracts(TestLogin.LANDLORD, 0, forget = "landlordChangeHouse")
        AppLauncher.idleUntil { list.isFinishing }
        assertEquals("请先选择房屋", ShadowToast.getTextOfLatestToast())
    }
}
