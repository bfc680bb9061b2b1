/*
 * Robolectric tests of the profile tab for landlord, tenant and dual-role accounts, covering which
 * rows show, what the house label says and which screen each row tap starts. Each test goes
 * through profileOf, which logs in against the inherited server, takes the next launched activity
 * as Main and returns it with the NewUserFragment's view. The shown, text and open helpers then
 * read that view. Expected labels are rebuilt from the JSON stored in MMKV under
 * landlordChangeHouse or tenantChangeHouse rather than written out.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUserFragmentTest : ServerTest() {
    /** The profile tab as a user reaches it: SMS-code login, then the Main it opens. */
    private fun profileOf(phone: String): Pair<FragmentActivity, View> {
        TestLogin.login(server, phone)
        val main = AppLauncher.next() as FragmentActivity
        AppLauncher.idle()
        // The profile tab sits at pager index 2; a failure here means the login landed on another
        // tab.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
        // single() fails if the fragment manager holds zero or several NewUserFragment instances,
        // and requireView() throws if that fragment has no view yet.
        return main to main.supportFragmentManager.fragments.filterIsInstance<NewUserFragment>().single().requireView()
    }

    /**
     * Gives one visibility flag per id, in argument order, so each expected list must line up with
     * its ids; an id absent from the layout throws a NullPointerException instead of giving false.
     */
    private fun View.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the row and returns the screen it started (simple class name) and its extras. */
    private fun View.open(id: Int): Pair<String?, android.os.Bundle?> {
        findViewById<View>(id).performClick()
        // nextStartedActivity removes and returns the oldest intent started since the last call,
        // or null if there is none, so each tap must be read before the next one and a tap that
        // starts nothing gives (null, null).
        val next = shadowOf(app).nextStartedActivity
        return next?.component?.className?.substringAfterLast('.') to next?.extras
    }

    @Test
    fun landlordSeesHisRowsAndHouseAndEachRowOpensItsScreen() {
        val (_, page) = profileOf(TestLogin.LANDLORD)
        assertEquals(listOf(true, true, true, false, false, false, false),
            page.shown(R.id.ll_my_account, R.id.ll_my_entrust, R.id.ll_mine_center_landlord,
                R.id.ll_my_lease, R.id.ll_my_bill, R.id.ll_mine_center_tenant, R.id.iv_mini_program))
        val house = Gson().fromJson(mmkv.getString("landlordChangeHouse", null), LandlordHouseBean::class.java)
        // The label joins status and property with " | ", so status A and property B would give "A
        // | B".
        assertEquals(house.houseStatus + " | " + house.property, page.text(R.id.tv_house))
        assertTrue(page.text(R.id.tv_user_name).endsWith("，" + TestLogin.LANDLORD))

        assertEquals("MyAccountActivity", page.open(R.id.ll_my_account).first)
        val (entrust, extras) = page.open(R.id.ll_my_entrust)
        assertEquals("EntrustOrLeaseActivity", entrust)
        assertEquals("1", extras!!.getString("houseId"))
        assertEquals("委托详情", extras.getString("title"))
        assertEquals("OrderListActivity", page.open(R.id.ll_mine_order).first)
        assertEquals("ClaimantListActivity", page.open(R.id.ll_mine_claimant).first)
        val (repairs, repairExtras) = page.open(R.id.ll_mine_repair_landlord)
        assertEquals("RepairBillListActivity", repairs)
        // The same repair list screen serves both roles: roleType 1 here for the landlord, 2 in
        // the tenant test.
        assertEquals(1, repairExtras!!.getInt("roleType"))
        assertEquals("1", page.open(R.id.ll_my_contract).second!!.getString("contractUserType"))
        assertEquals("LandlordChangeHouseActivity", page.open(R.id.ll_change_house).first)
        assertEquals("SetUpActivity", page.open(R.id.ll_my_setting).first)
        assertEquals("SmartLockActivity", page.open(R.id.ll_mine_lock).first)
    }

    @Test
    fun tenantSeesHisRoomRowsAndCallsTheStewardAfterThePermission() {
        val (main, page) = profileOf(TestLogin.TENANT)
        assertEquals(listOf(true, true, true, true, false, false),
            page.shown(R.id.ll_my_lease, R.id.ll_my_bill, R.id.ll_mine_center_tenant, R.id.iv_mini_program,
                R.id.ll_my_account, R.id.ll_mine_center_landlord))
        val room = Gson().fromJson(mmkv.getString("tenantChangeHouse", null), SiftRoomBean::class.java)
        assertEquals(room.houseStatus + " | " + room.roomName, page.text(R.id.tv_house))
        val (lease, extras) = page.open(R.id.ll_my_lease)
        assertEquals("EntrustOrLeaseActivity", lease)
        assertEquals("101", extras!!.getString("roomId"))
        assertEquals("MyBillActivity", page.open(R.id.ll_my_bill).first)
        assertEquals("TenantChangeHouseActivity", page.open(R.id.ll_switch_house).first)
        assertEquals(2, page.open(R.id.ll_mine_repair_tenant).second!!.getInt("roleType"))
        assertNull(page.open(R.id.iv_mini_program).first) // hands the lease page to WeChat, not to a screen

        page.findViewById<View>(R.id.ll_mine_tenant_service).performClick()
        // DialogFragment.show commits its transaction asynchronously, so queued main-thread work
        // has to run before findFragmentByTag can see the dialog.
        AppLauncher.idle()
        val tips = main.supportFragmentManager.findFragmentByTag("TipsDialog") as DialogFragment
        assertEquals("权限申请提示", tips.dialog!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // The permission is granted before the confirm tap, so the expected outcome is the call
        // intent itself and not a system permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tips.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dialled number comes from the same stored room record that the house label was
        // checked against.
        assertEquals("tel:" + room.stewardPhone, call.dataString)
    }

    @Test
    fun aUserOfBothKindsSwitchesBetweenTenantAndLandlordRows() {
        val (_, page) = profileOf(TestLogin.BOTH)
        // A dual-role account opens in tenant mode, with the toggle offering the switch to owner
        // and only the tenant block shown.
        assertEquals("切换成业主", page.text(R.id.tv_change_user))
        assertEquals(listOf(true, true, false), page.shown(R.id.ll_user_type, R.id.ll_mine_center_tenant, R.id.ll_mine_center_landlord))
        page.findViewById<View>(R.id.ll_user_type).performClick()
        // One tap flips the mode: the label changes, the tenant block hides, and the landlord
        // block and account row appear.
        assertEquals("切换成租客", page.text(R.id.tv_change_user))
        assertEquals(listOf(false, true, true), page.shown(R.id.ll_mine_center_tenant, R.id.ll_mine_center_landlord, R.id.ll_my_account))
        val house = Gson().fromJson(mmkv.getString("landlordChangeHouse", null), LandlordHouseBean::class.java)
        assertEquals(house.houseStatus + " | " + house.property, page.text(R.id.tv_house))
    }
}
