/*
 * Drives the landlord's order list end to end against the test backend, with `server` seeded with
 * two orders for house 1: an unpaid one at row 0 and a paid one at row 1. `orderList` opens the
 * screen through the profile row and waits for both rows. `row` forces a layout pass so rows can
 * be read, and `createOrder` works the product popup. Tests reach later screens through
 * `AppLauncher.next()` or the shadow application's started intents. Some tests rewrite server
 * records between steps (status 1 paid, 2 cancelled) to check that the screens reload state
 * instead of trusting what they showed before.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.server.BackendServer
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest : ServerTest() {
    /** The landlord's orders as the profile's "订单管理" row opens them (house 1: a paid and an unpaid order). */
    private fun orderList(): OrderListActivity {
        // The cast fails the test at once if the row opens any other screen.
        val list = TestLogin.openRow(TestLogin.profile(server, TestLogin.LANDLORD), R.id.ll_mine_order) as OrderListActivity
        // The list loads asynchronously, so every test starts only after both seeded orders are
        // bound.
        AppLauncher.idleUntil { list.mBind.RecyclerView.adapter!!.itemCount == 2 }
        return list
    }

    private fun RecyclerView.row(position: Int): View {
        // No window draws the list here, so an exact 1080×2000 measure and layout is what makes
        // the RecyclerView create its rows. findViewByPosition returns null for a position outside
        // that area, and the `!!` then throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return layoutManager!!.findViewByPosition(position)!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the product row of the create popup (after "创建订单"), then its confirm button. */
    private fun createOrder(list: OrderListActivity, product: Int) {
        list.mBind.btnCreateOrder.performClick()
        // The popup is built asynchronously; waiting for its confirm button means its product list
        // is in place before it is read.
        AppLauncher.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_confirm) != null }
        val popup = ShadowDialog.getLatestDialog()
        val products = popup.findViewById<RecyclerView>(R.id.recyclerView)
        products.row(product).performClick()
        // Expects only the tapped row to carry the selected icon: product 0 gives [true, false]
        // and product 1 gives [false, true]. The check compares the drawable's source resource
        // rather than its pixels.
        assertEquals(listOf(product == 0, product == 1), (0..1).map { // single selection
            shadowOf(products.row(it).findViewById<ImageView>(R.id.iv_select).drawable).createdFromResId == R.drawable.icon_select
        })
        popup.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirm must dismiss the popup synchronously, before any server reply is processed.
        assertTrue(!popup.isShowing)
    }

    @Test
    fun landlordCreatesAnOrderInThePopupAndItIsListedAndItsConfirmationOpens() {
        val list = orderList()
        val rows = list.mBind.RecyclerView
        // Row 0 is the unpaid order, and only an unpaid row shows the pay area; row 1, the paid
        // one, has it GONE.
        assertEquals("待支付", rows.row(0).text(R.id.tv_state))
        assertEquals(View.VISIBLE, rows.row(0).findViewById<View>(R.id.ll_pay).visibility)
        assertEquals(listOf("已支付", "¥99.00"), listOf(rows.row(1).text(R.id.tv_state), rows.row(1).text(R.id.tv_order_fee)))
        assertEquals(View.GONE, rows.row(1).findViewById<View>(R.id.ll_pay).visibility)

        createOrder(list, 0)
        // The reload after creation must bring a third row, and the new order is expected at the
        // top, as the next asserts show.
        AppLauncher.idleUntil { rows.adapter!!.itemCount == 3 }
        val saved = server.collection("orders").last().asJsonObject
        // Product 0 is stored as P001 with status 0, the unpaid value, for the landlord's house 1.
        assertEquals(listOf("P001", "0", "1"), listOf("productId", "status", "houseId").map { saved[it].asString })
        assertEquals("订单编号：" + saved["orderId"].asString, rows.row(0).text(R.id.tv_order_code))
        assertEquals("租金代扣服务（一年）", rows.row(0).text(R.id.tv_order_type))

        // Creating an order also opens its confirmation screen, keyed by the new order's id.
        val confirm = AppLauncher.next() as ConfirmOrderActivity
        assertEquals(saved["orderId"].asString, confirm.orderId)
        AppLauncher.idleUntil { confirm.mBind.tvOrderDesc.text.isNotEmpty() }
        assertEquals("租金代扣服务（一年）", confirm.mBind.tvOrderType.text.toString())
    }

    @Test
    fun pullToRefreshShowsAnOrderCancelledMeanwhileAndAFailedRefreshStopsWithItsMessage() {
        val list = orderList()
        // Status 2 is what the list shows as cancelled (checked below), written straight into the
        // server record so that only a refresh can reveal it.
        server.find("orders", "orderId", "DK2026120100002").addProperty("status", 2) // cancelled by the back office
        list.mBind.mSmartRefresh.autoRefresh()
        AppLauncher.idleUntil { list.mBind.RecyclerView.row(0).text(R.id.tv_state) == "已取消" }
        val state = list.mBind.RecyclerView.row(0).findViewById<TextView>(R.id.tv_state)
        // A cancelled state is drawn in colorGreen, so the check covers both the text and the
        // color.
        assertEquals(listOf("已取消", ContextCompat.getColor(list, R.color.colorGreen)), listOf(state.text, state.currentTextColor))

        // From here on every list request fails with an empty 503 body.
        server.route("GET", "/app/my/landlord/order/list") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        // Lets the earlier refresh settle before another one is triggered.
        AppLauncher.idle(Duration.ofSeconds(2))
        list.mBind.mSmartRefresh.autoRefresh()
        AppLauncher.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        // Waits again to show that the error dialog stays up and that the refresh indicator has
        // stopped rather than spinning on.
        AppLauncher.idle(Duration.ofSeconds(2))
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        assertFalse(list.mBind.mSmartRefresh.isRefreshing)
    }

    @Test
    fun aSecondOrderForAProductAwaitingPaymentIsRefusedAndTheListCloses() {
        val list = orderList()
        createOrder(list, 1) // 房屋财产保险 already has an unpaid order
        // Refusal ends the whole list screen, not just the popup.
        AppLauncher.idleUntil { list.isFinishing }
        assertTrue(list.isFinishing)
        assertEquals("该服务已有待支付的订单", ShadowToast.getTextOfLatestToast())
        // Only the two seeded orders remain; the refused order was not stored.
        assertEquals(2, server.collection("orders").size())
    }

    @Test
    fun payOnTheConfirmationAsksThePayTypesAndHandsThemToTheCashier() {
        val list = orderList()
        // Tapping the unpaid row opens the confirmation screen, whereas the paid row opens the
        // detail screen (see the last test).
        list.mBind.RecyclerView.row(0).performClick()
        val confirm = AppLauncher.next() as ConfirmOrderActivity
        AppLauncher.idleUntil { confirm.mBind.tvOrderType.text.isNotEmpty() }
        assertEquals("房屋财产保险（一年）", confirm.mBind.tvOrderType.text.toString())
        assertTrue(confirm.mBind.tvOrderDesc.text.startsWith("保障房屋"))

        confirm.mBind.btnPay.performClick()
        // The cashier is started as a plain intent. peekNextStartedActivity waits without
        // consuming it, and nextStartedActivity then takes it.
        AppLauncher.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val cashier = shadowOf(app).nextStartedActivity
        assertEquals("com.dranoza.chengjiazufang.ui.activity.CashierActivity", cashier.component!!.className)
        // The payInfoJson extra is a JSON string; its "data" object carries the order id, the
        // amount and the pay ways.
        val pay = JsonParser.parseString(cashier.getStringExtra("payInfoJson")).asJsonObject["data"].asJsonObject
        assertEquals(listOf("DK2026120100002", "199.00"), listOf(pay["orderId"].asString, pay["amount"].asString))
        assertEquals(listOf("YIBAO_SDK_WECHAT", "YIBAO_SDK_ALIPAY"), pay["payWay"].asJsonArray.map { it.asJsonObject["payerCode"].asString })
        assertEquals(0, server.find("orders", "orderId", "DK2026120100002")["status"].asInt) // the payment stays unpaid
    }

    @Test
    fun cancelClosesTheConfirmationAndAnOrderPaidMeanwhileIsNotConfirmedAgain() {
        val list = orderList()
        list.mBind.RecyclerView.row(0).performClick()
        val confirm = AppLauncher.next() as ConfirmOrderActivity
        confirm.mBind.btnCancel.performClick()
        // Cancel finishes the confirmation at once, without a server call to wait for.
        assertTrue(confirm.isFinishing)

        server.find("orders", "orderId", "DK2026120100002").addProperty("status", 1) // paid at the cashier meanwhile
        list.mBind.RecyclerView.row(0).performClick()
        val again = AppLauncher.next() as ConfirmOrderActivity
        // The second confirmation loads the order afresh, sees status 1, and closes itself with a
        // toast instead of asking for payment again.
        AppLauncher.idleUntil { again.isFinishing }
        assertTrue(again.isFinishing)
        assertEquals("订单已支付", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaidOrderOpensItsDetail() {
        val list = orderList()
        // Row 1 is the paid order, and paid rows open the detail screen.
        list.mBind.RecyclerView.row(1).performClick()
        val detail = AppLauncher.next() as OrderDetailsActivity
        AppLauncher.idleUntil { detail.mBind.tvOrderNumber.text.isNotEmpty() }
        detail.mBind.run {
            assertEquals(listOf("已支付", "租金代扣服务（一年）", "¥99.00", "DK2026061500001", "YB2026061510000123", "2026-06-15 10:02:11"),
                listOf(tvOrderState, tvOrderType, tvOrderMoney, tvOrderNumber, tvTradeNumber, tvTradeTime).map { it.text.toString() })
        }
    }
}
