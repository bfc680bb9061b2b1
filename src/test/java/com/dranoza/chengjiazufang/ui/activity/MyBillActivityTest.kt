/*
 * Tests the tenant's bill screen and the cashier. It logs in as the seed tenant, opens bills from
 * the profile fragment, and takes the list adapter's `BillBean` data as the record of what is
 * shown and selected. `row` scrolls a position into view before reading it. `tapBill` waits for
 * either a toast or a change in selection, and `confirm` returns only the activity that its own
 * tap starts. The tests cover the type tabs and paging, the rule that rents are paid in order,
 * coupons and deposit limits, cashier payments that leave orders unpaid, a load-more with no
 * result, and a withholding order opened with its own payBefore reply. The screen registers on the
 * static EventBus, so `tearDown` unregisters it after each test.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.BillBean
import com.dranoza.chengjiazufang.ui.adapter.MyBillListAdapter
import com.dranoza.chengjiazufang.ui.fragment.NewUserFragment
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tenant bills and the cashier, from the profile's bill row of the seed tenant (room 101). */
@RunWith(RobolectricTestRunner::class)
class MyBillActivityTest : ServerTest() {
    /**
     * Kept so the last test can check that the main screen stays open after backing out of bills.
     */
    private lateinit var main: FragmentActivity
    private lateinit var screen: MyBillActivity

    @After
    fun tearDown() {
        // The `isInitialized` check covers tests that fail before the bill screen opens.
        if (::screen.isInitialized) EventBus.getDefault().unregister(screen) // a test's screen outlives it, the bus is static
    }

    /** Login, the profile's "my bills" row; the screen once its first type's (rent) bills are in. */
    private fun bills(): MyBillActivity {
        TestLogin.login(server, TestLogin.TENANT)
        main = AppLauncher.next() as FragmentActivity
        AppLauncher.idle()
        // `single` fails unless exactly one profile fragment is attached.
        main.supportFragmentManager.fragments.filterIsInstance<NewUserFragment>().single().requireView()
            .findViewById<View>(R.id.ll_my_bill).performClick()
        screen = AppLauncher.next() as MyBillActivity
        // Returns once the first tab's first page has arrived.
        AppLauncher.idleUntil { shown(screen).isNotEmpty() }
        return screen
    }

    private fun shown(s: Activity): List<BillBean> = (s.findViewById<RecyclerView>(R.id.recyclerView).adapter as MyBillListAdapter).data

    private fun row(s: Activity, list: Int, position: Int): View {
        val rv = s.findViewById<RecyclerView>(list)
        // Scrolls first and then idles, so an off-screen position is laid out before
        // `findViewByPosition`.
        rv.scrollToPosition(position)
        AppLauncher.idle()
        return rv.layoutManager!!.findViewByPosition(position)!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /** The total to pay (the rows have a tv_amount of their own). */
    private fun amount(s: Activity) = s.findViewById<View>(R.id.ll_bottom).text(R.id.tv_amount)

    /** Taps a bill and waits for the server's answer (a toast or the selection changing). */
    private fun tapBill(s: Activity, position: Int) {
        // Clears the last toast so that an earlier one cannot end the wait at once.
        ShadowToast.reset()
        val before = shown(s)[position].isSelected
        row(s, R.id.recyclerView, position).performClick()
        // Returns on a refusal toast or once the tapped bill's selection flips, whichever comes
        // first.
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() != null || shown(s)[position].isSelected != before }
    }

    private fun confirm(s: Activity): Activity? {
        // Earlier starts are dropped so that `AppLauncher.next()` can only return what this tap
        // opens.
        shadowOf(app).clearNextStartedActivities() // only the screen this tap opens
        s.findViewById<View>(R.id.tv_confirm).performClick()
        var next: Activity? = null
        // Returns null when a toast comes first, for example on an empty choice.
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() != null || AppLauncher.next()?.also { next = it } != null }
        return next
    }

    @Test
    fun tenantSeesBillsByTypeAndPageByPage() {
        val s = bills()
        // The three type tabs, in order.
        assertEquals(listOf("租金", "抵押金", "欠款"), (0..2).map { row(s, R.id.rv_bill_type, it).text(R.id.textview) })
        // The first page holds 20 bills.
        assertEquals(20, shown(s).size)
        val deposit = row(s, R.id.recyclerView, 0)
        assertEquals("应缴纳押金：", deposit.text(R.id.tv_payment_money_title))
        // The first row is the deposit, with its top-right mark visible.
        assertEquals(View.VISIBLE, deposit.findViewById<View>(R.id.iv_top_right).visibility)
        assertEquals("¥1550.0", row(s, R.id.recyclerView, 1).text(R.id.tv_amount)) // rent 1500 + service 50, paid in time
        val unpaid = row(s, R.id.recyclerView, 11)
        assertEquals("第11期租金", unpaid.text(R.id.tv_bill_title))
        // The late fee text is "¥" plus a number; dropping the sign and adding 1550 gives the
        // total, so a ¥30 fee must show "¥1580.0".
        assertEquals("¥" + (1550.0 + unpaid.text(R.id.tv_late_fee).drop(1).toDouble()), unpaid.text(R.id.tv_amount))

        s.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore()
        AppLauncher.idleUntil { shown(s).size == 25 }
        assertEquals(25, shown(s).size) // deposit and 24 monthly rents of 2026-2027

        // The third tab holds a single arrears bill.
        row(s, R.id.rv_bill_type, 2).performClick()
        AppLauncher.idleUntil { shown(s).size == 1 }
        val arrears = row(s, R.id.recyclerView, 0)
        assertEquals("2026年9月燃气欠费", arrears.text(R.id.tv_bill_title))
        assertEquals("欠款金额：", arrears.text(R.id.tv_payment_money_title))
        assertEquals("¥88.0", arrears.text(R.id.tv_amount))
    }

    @Test
    fun tenantChoosesRentsInOrderAndACouponAndConfirmsToTheCashier() {
        val s = bills()
        tapBill(s, 12)
        // Bill 12 cannot be chosen before bill 11 and stays unselected.
        assertEquals("请按顺序缴纳账单，请先缴纳第11期租金", ShadowToast.getTextOfLatestToast())
        assertFalse(shown(s)[12].isSelected)
        tapBill(s, 11)
        tapBill(s, 12)
        val sum = shown(s)[11].totalMoney + shown(s)[12].totalMoney
        // The total is the sum of both bills' `totalMoney`, shown with two decimals.
        assertEquals("¥" + "%.2f".format(sum), amount(s))

        s.findViewById<View>(R.id.tv_coupon_info).performClick()
        AppLauncher.idle()
        assertEquals(2, s.findViewById<RecyclerView>(R.id.rv_coupon).adapter!!.itemCount) // the summer coupon has expired
        row(s, R.id.rv_coupon, 0).performClick()
        // The first coupon takes 100 off the total.
        assertEquals("¥" + "%.2f".format(sum - 100), amount(s))

        val cashier = confirm(s) as CashierActivity
        val order = server.collection("tenantsOrders").last().asJsonObject
        // The stored order lists the chosen bill ids in order and the coupon id "1".
        assertEquals(listOf(shown(s)[11].id, shown(s)[12].id), order["billIds"].asJsonArray.map { it.asLong })
        assertEquals("1", order["vouchersIds"].asJsonArray.single().asString)
        assertEquals("¥" + "%.2f".format(sum - 100), cashier.mBind.tvPayAmount.text.toString())
    }

    @Test
    fun cashierPaymentStaysUnpaidAndBackLeadsToMain() {
        val s = bills()
        tapBill(s, 11)
        val cashier = confirm(s) as CashierActivity
        // Two pay types are offered; picking the second sets `payCode`.
        assertEquals(listOf("微信支付", "支付宝"), (0..1).map { row(cashier, R.id.rv_pay_type, it).text(R.id.tv_payment_title) })
        row(cashier, R.id.rv_pay_type, 1).performClick()
        assertEquals("YIBAO_SDK_ALIPAY", cashier.payCode)
        AppLauncher.idle(Duration.ofSeconds(1))
        ShadowToast.reset()
        cashier.mBind.tvConfirm.performClick()
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付渠道暂未开通，订单未支付", ShadowToast.getTextOfLatestToast())
        // After the failed payment the order stays at status 0 and the bill at payStatus 1.
        assertEquals(0, server.collection("tenantsOrders").last().asJsonObject["status"].asInt)
        assertEquals(1, server.collection("bills").map { it.asJsonObject }.single { it["id"].asLong == shown(s)[11].id }["payStatus"].asInt)
        assertFalse(cashier.isFinishing)

        AppLauncher.idle(Duration.ofSeconds(1))
        // Back closes the cashier, then the bill screen, while the main screen stays open.
        cashier.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(cashier.isFinishing)
        s.onBackPressed()
        assertTrue(s.isFinishing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun paidBillsAndAnEmptyChoiceAreRefusedOnTheScreenAndADepositTakesNoCoupon() {
        val s = bills()
        tapBill(s, 0)
        // Bill 0 is already paid and cannot be selected.
        assertEquals("该笔订单已支付，无需再次支付", ShadowToast.getTextOfLatestToast())
        var asked = 0
        // Counts every request to payBefore made from now on.
        server.route("POST", "/app/pay/income/payBefore") { asked++; null }
        ShadowToast.reset()
        assertEquals(null, confirm(s))
        assertEquals("请选择需要支付的账单", ShadowToast.getTextOfLatestToast())
        // With nothing chosen, confirm toasts and never reaches the server.
        assertEquals(0, asked)

        row(s, R.id.rv_bill_type, 1).performClick()
        AppLauncher.idleUntil { shown(s).size == 1 }
        row(s, R.id.recyclerView, 0).performClick()
        // Selecting the single deposit sets the total to 1500.00.
        assertEquals("¥1500.00", amount(s))
        s.findViewById<View>(R.id.tv_coupon_info).performClick()
        AppLauncher.idle()
        row(s, R.id.rv_coupon, 0).performClick()
        assertEquals("抵押金账单不能单独使用优惠券", ShadowToast.getTextOfLatestToast())
        // A coupon is refused for a deposit alone and the total stays the same.
        assertEquals("¥1500.00", amount(s))
    }

    @Test
    fun depositBillsAreChosenOneAtATime() {
        // Adds a second deposit bill (type 2) for tenant 1001 before the screen loads.
        server.collection("bills").add(JsonParser.parseString(
            """{"id": 9001, "tenantsId": 1001, "type": 2, "billName": "门禁卡押金", "payMoney": 200, "collectionDate": "2026-02-01", "payStatus": 1}"""))
        val s = bills()
        row(s, R.id.rv_bill_type, 1).performClick()
        AppLauncher.idleUntil { shown(s).size == 2 }
        row(s, R.id.recyclerView, 0).performClick()
        row(s, R.id.recyclerView, 1).performClick()
        // Choosing the second deposit unselects the first, so only one deposit is ever selected.
        assertEquals(listOf(false, true), shown(s).map { it.isSelected })
        assertEquals("¥" + "%.2f".format(shown(s)[1].totalMoney), amount(s))
    }

    @Test
    fun aLoadMoreThatFindsNoMoreBillsKeepsTheLoadedOnes() {
        val s = bills()
        // Removes the rent bills with payCount 20 or more, so the next page comes back empty.
        server.collection("bills").removeAll { it.asJsonObject["type"].asInt == 1 && it.asJsonObject["payCount"].asInt >= 20 }
        s.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore()
        repeat(20) { Thread.sleep(100); AppLauncher.idle() } // the answer (no list) is in
        // The 20 bills already shown must stay.
        assertEquals(20, shown(s).size)
    }

    @Test
    fun aWithholdingOrderIsPaidByItsOwnRequestAndStaysUnpaid() {
        TestLogin.login(server, TestLogin.LANDLORD)
        // The order's payBefore reply is fetched with the landlord's token and passed to the
        // cashier as its raw JSON text.
        val c = URL("${server.url()}/app/my/landlord/order/payBefore?businessType=1&houseId=1&orderId=DK2026120100002").openConnection()
        c.setRequestProperty("token", mmkv.getString("app_token", null)) // the order confirmation's request
        val cashier = TestLogin.open(CashierActivity::class.java.name, Bundle().apply { putString("payInfoJson", c.getInputStream().reader().readText()) }) as CashierActivity
        // The amount comes from that reply alone.
        assertEquals("¥199.00", cashier.mBind.tvPayAmount.text.toString())
        AppLauncher.idle(Duration.ofSeconds(1))
        ShadowToast.reset()
        cashier.mBind.tvConfirm.performClick()
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付渠道暂未开通，订单未支付", ShadowToast.getTextOfLatestToast())
        // The order keeps status 0 after the payment attempt.
        assertEquals(0, server.collection("orders").map { it.asJsonObject }.single { it["orderId"].asString == "DK2026120100002" }["status"].asInt)
    }
}
