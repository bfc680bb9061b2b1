/*
 * Tests the landlord's account screens: it logs in through the app, opens the wallet from the
 * profile row, and checks each screen against direct GET requests sent to the backend with the
 * stored token. `waitFor` idles the main looper until a condition holds and fails if it never
 * does. `row` lets a list lay out before fetching a child view, and `dialogMessage` reads the
 * latest alert that is not a progress dialog. The tests walk through balance masking, the
 * statement's years and rows, the withdrawal form's checks and debt deduction, the saved
 * withdrawal and its history, a landlord with nothing to withdraw, a failed bank request and a
 * missing cached house. Some tests replace a server route to delay or fail one reply.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.server.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The landlord's money: wallet, yearly statement, withdrawal, its history and detail. */
@RunWith(RobolectricTestRunner::class)
class MyAccountActivityTest : ServerTest() {
    /** Logged in through the app; its profile tab, after [before], opens "我的账户". */
    private fun wallet(phone: String = TestLogin.LANDLORD, before: () -> Unit = {}): MyAccountActivity {
        // Logs in with the given phone and lands on the profile tab.
        val profile = TestLogin.profile(server, phone)
        // Runs after login and before the wallet opens, so changes to stored values, such as
        // removing the cached house, are in place when the wallet starts.
        before()
        // The cast fails if the row opens any other screen.
        return TestLogin.openRow(profile, R.id.ll_my_account) as MyAccountActivity
    }

    /** The wallet's "bill records": the yearly statement, with its list once loaded. */
    private fun statement(wallet: MyAccountActivity): Pair<MyLandlordBillActivity, RecyclerView> {
        wallet.mBind.btnBillingRecords.performClick()
        // Takes the next started activity; the cast fails if the button opened anything else.
        val bill = AppLauncher.next() as MyLandlordBillActivity
        val list = bill.findViewById<RecyclerView>(R.id.recyclerView)
        // Returns only after the statement's first reply has filled the list.
        waitFor { list.adapter!!.itemCount > 0 }
        return bill to list
    }

    /** The server's reply to a GET as the signed-in user. */
    private fun reply(path: String): JsonObject = JsonParser.parseString(URL(server.url() + path).openConnection()
        .apply { setRequestProperty("token", mmkv.getString("app_token", null)) }.getInputStream().reader().readText()).asJsonObject

    /**
     * Reads data.balanceMoney as a Double for the given housing id.
     */
    private fun balance(house: Int) = reply("/app/my/landlord/walletBalance?housingId=$house")["data"].asJsonObject["balanceMoney"].asDouble

    private fun waitFor(condition: () -> Boolean) {
        // `idleUntil` can return without the condition holding, so the `check` that follows turns
        // a timeout into a failure with the message "timed out".
        AppLauncher.idleUntil(condition)
        check(condition()) { "timed out" }
    }

    private fun RecyclerView.row(position: Int): View {
        // Idles 100 ms so the list lays out before the lookup; `!!` fails when the row at that
        // position is not laid out.
        AppLauncher.idle(Duration.ofMillis(100))
        return layoutManager!!.findViewByPosition(position)!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Opens a statement row's inner lines and taps the first line's amount. */
    private fun tapFirstAmount(list: RecyclerView) {
        // The outer row must be expanded through ll_more before its inner list has rows to tap.
        list.row(0).findViewById<View>(R.id.ll_more).performClick()
        // Tapping the first inner amount starts a withdrawal check on the server.
        list.row(0).findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.tv_value).performClick()
    }

    /**
     * `ProgressDialog` extends `AlertDialog`, so it is excluded explicitly; the result is null
     * when no alert is shown or the alert has no message.
     */
    private fun dialogMessage() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it !is ProgressDialog }?.let { shadowOf(it).message?.toString() }

    @Test
    fun walletShowsTheBalanceBehindTheEyeAndOpensEachEntry() {
        val wallet = wallet()
        val balance = balance(1)
        // Waits until the activity holds the same balance the server reports.
        waitFor { wallet.balanceMoney == balance }
        assertEquals("*****", wallet.mBind.tvAmount.text.toString())
        wallet.mBind.ivShowMoney.performClick()
        // The shown amount is "¥" plus the Double's text, for example 1234.5 gives "¥1234.5".
        assertEquals("¥$balance", wallet.mBind.tvAmount.text.toString())
        wallet.mBind.ivShowMoney.performClick()
        assertEquals("*****", wallet.mBind.tvAmount.text.toString())

        // The application shadow records every start, and `nextStartedActivity` removes them one
        // at a time in order.
        val started = shadowOf(app)
        wallet.mBind.btnWithdrawal.performClick()
        waitFor { started.peekNextStartedActivity() != null }
        val withdrawal = started.nextStartedActivity
        assertEquals(WithdrawalActivity::class.java.name, withdrawal.component!!.className)
        // The balance is handed to the withdrawal screen as a Double extra.
        assertEquals(balance, withdrawal.getDoubleExtra("balanceMoney", 0.0), 0.0)
        wallet.mBind.btnBillingRecords.performClick()
        assertEquals(MyLandlordBillActivity::class.java.name, started.nextStartedActivity.component!!.className)
        wallet.mBind.btnWithdrawalRecords.performClick()
        assertEquals(WithdrawalListActivity::class.java.name, started.nextStartedActivity.component!!.className)
        wallet.mBind.btnAdvancePrice.performClick()
        val advance = started.nextStartedActivity
        assertEquals(JsWebViewActivity::class.java.name, advance.component!!.className)
        assertEquals("预支租金", advance.getStringExtra("title"))
        assertTrue(advance.getStringExtra("url")!!.endsWith("/aheadWithdrawalList"))
        // The advance-rent page gets its ids as string extras, each "1" for the seed landlord.
        assertEquals(listOf("1", "1", "1"), listOf("housingId", "companyId", "businessType").map { advance.getStringExtra(it) })
    }

    @Test
    fun statementShowsTheCheckedYearItsRowsAndDetailsAndSwitchesYear() {
        val (bill, list) = statement(wallet())
        val data = reply("/app/my/landlord/bill/list?businessType=1&houseId=1")["data"].asJsonObject
        val years = data["yearList"].asJsonArray.map { it.asJsonObject }
        // Builds a year's header text as "start 至 end（yearName）".
        val label = { y: JsonObject -> "${y["start"].asString} 至 ${y["end"].asString}（${y["yearName"].asString}）" }
        // `single` fails unless exactly one year has isCheck 1, and that year's label must be the
        // one shown.
        assertEquals(label(years.single { it["isCheck"].asInt == 1 }), bill.findViewById<TextView>(R.id.tv_room_sx).text.toString())
        val rows = data["yearStatistics"].asJsonArray.map { it.asJsonObject }
        assertEquals(rows.size, list.adapter!!.itemCount)
        assertEquals("可提现余额", list.row(0).text(R.id.tv_bill_title))
        // The first row is always the balance row, and its amount is the server's realMoney string
        // as given.
        assertEquals(rows[0]["head"].asJsonObject["realMoney"].asString, list.row(0).text(R.id.tv_amount))
        assertEquals("查看更多", list.row(0).text(R.id.tv_more))

        // A month row is the first row whose head has pageStyleType 2; if there is none,
        // `indexOfFirst` gives -1 and the row lookup throws.
        val month = rows.indexOfFirst { it["head"].asJsonObject["pageStyleType"].asInt == 2 }
        val head = rows[month]["head"].asJsonObject
        assertEquals("+" + head["realMoney"].asString, list.row(month).text(R.id.tv_amount1))
        assertEquals(head["startTime"].asString + "  至  " + head["endTime"].asString, list.row(month).text(R.id.tv_date))
        assertEquals("明细", list.row(month).text(R.id.tv_more))
        // ll_more toggles the row between "明细" and "收起" and shows its inner lines.
        list.row(month).findViewById<View>(R.id.ll_more).performClick()
        assertEquals("收起", list.row(month).text(R.id.tv_more))
        val inner = list.row(month).findViewById<RecyclerView>(R.id.recyclerView)
        val lines = rows[month]["body"].asJsonArray.map { it.asJsonObject }
        assertEquals(lines.size, inner.adapter!!.itemCount)
        assertEquals(lines[0]["key"].asString, inner.row(0).text(R.id.tv_key))
        // The line's value is parsed as a Double and printed back, so a value of 1500 shows as
        // "+1500.0".
        assertEquals("+" + lines[0]["value"].asDouble, inner.row(0).text(R.id.tv_value))

        bill.findViewById<View>(R.id.ll_room_sx).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // Tapping a year in the popup closes it and reloads the statement for that year.
        popup.contentView.findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        assertFalse(popup.isShowing)
        val first = reply("/app/my/landlord/bill/list?businessType=1&houseId=1&year=${years[0]["year"].asInt}")["data"].asJsonObject
        val firstRows = first["yearStatistics"].asJsonArray.map { it.asJsonObject["head"].asJsonObject["title"].asString }
        // The reload is complete only when the row count and the first title both match the first
        // year's reply.
        waitFor { list.adapter!!.itemCount == firstRows.size && list.row(0).text(R.id.tv_bill_title) == firstRows[0] }
        assertEquals(label(years[0]), bill.findViewById<TextView>(R.id.tv_room_sx).text.toString())
    }

    @Test
    fun withdrawingFromTheStatementChecksTheAmountLowersTheBalanceAndShowsInTheHistory() {
        val wallet = wallet()
        val (_, list) = statement(wallet)
        val balance = balance(1)
        tapFirstAmount(list)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val apply = AppLauncher.next() as WithdrawalActivity
        // The bank details arrive in a later reply, so the form is read only once they are shown.
        waitFor { apply.mBind.tvBankInfo.text.isNotEmpty() }
        assertEquals("招商银行(1234)", apply.mBind.tvBankInfo.text.toString())
        assertEquals("可提现金额 ¥$balance", apply.mBind.tvCanAmount.text.toString())
        assertEquals("¥200.0", apply.mBind.tvDebtAmount.text.toString())
        // Types an amount and returns the tip text only when both the tip and the grey button are
        // visible; otherwise it returns null.
        val tip = { amount: String ->
            apply.mBind.etAmount.setText(amount)
            if (apply.mBind.tvTips.visibility == View.VISIBLE && apply.mBind.btnWithdrawalGrey.visibility == View.VISIBLE) apply.mBind.tvTips.text.toString() else null
        }
        // 0.01 over the balance must be refused.
        assertEquals("提现金额不可大于可提现余额", tip((balance + 0.01).toString()))
        assertEquals("提现金额不可为0", tip("0"))
        // 150 is allowed even though it is below the 200 debt.
        assertNull(tip("150"))
        assertEquals("¥0.0", apply.mBind.tvRealAmount.text.toString()) // the debt takes it all
        assertNull(tip("500"))
        // 500 minus the 200 debt gives 300.
        assertEquals("¥300.0", apply.mBind.tvRealAmount.text.toString())
        apply.mBind.btnWithdrawal.performClick()
        waitFor { apply.isFinishing }
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast())
        // The newest stored withdrawal records the 500 asked for, the 200 debt, the 300 paid out
        // and status 1.
        val saved = server.collection("withdrawals").last().asJsonObject
        assertEquals(listOf(500.0, 200.0, 300.0, 1.0), listOf("money", "arrearMoney", "realMoney", "status").map { saved[it].asDouble })
        // The balance falls by the full 500, not by the 300 paid out.
        assertEquals(balance - 500, balance(1), 0.001)
        // The statement's first row shows the new balance with two decimals.
        waitFor { list.row(0).text(R.id.tv_amount) == "%.2f".format(balance - 500) } // the statement reloaded

        wallet.mBind.btnWithdrawalRecords.performClick()
        val history = AppLauncher.next() as WithdrawalListActivity
        // The history holds three entries: the new withdrawal and two from the seed data.
        waitFor { history.mBind.listRecyclerView.adapter!!.itemCount == 3 }
        val made = history.mBind.listRecyclerView.row(0)
        // The newest entry comes first and shows the paid-out amount.
        assertEquals(listOf("金额：300.0", "审核中"), listOf(made.text(R.id.tv_amount), made.text(R.id.tv_status1)))
        val failed = history.mBind.listRecyclerView.row(1)
        // A rejected entry hides the status text and shows the block holding its reason.
        assertEquals(listOf(false, true), listOf(failed.shown(R.id.tv_status1), failed.shown(R.id.ll2)))
        assertEquals("拒绝原因：收款银行卡信息有误", failed.text(R.id.tv_reason))
        made.performClick()
        val detail = AppLauncher.next() as WithdrawalDetailsActivity
        waitFor { detail.mBind.listRecyclerView.adapter!!.itemCount > 0 }
        assertEquals(listOf("提现金额", "500.00"), detail.mBind.listRecyclerView.row(0).let { listOf(it.text(R.id.tv_key), it.text(R.id.tv_value)) })
        assertEquals("审核中", detail.mBind.tvFinish.text.toString())
        assertEquals(saved["createTime"].asString, detail.mBind.tvWithdrawalingTime.text.toString())
        // An entry still under review has no finish time.
        assertEquals(View.GONE, detail.mBind.tvFinishTime.visibility)
    }

    @Test
    fun anAmountTypedBeforeTheDebtIsKnownIsPaidOutLessTheDebt() {
        val wallet = wallet()
        waitFor { wallet.balanceMoney > 0 }
        val info = reply("/app/my/landlord/payoutApply?housingId=1")["data"] // 200 owed
        val typed = CountDownLatch(1)
        // The replaced route holds its reply until the latch is counted down or 10 s pass, so the
        // amount can be typed before the debt is known.
        server.route("GET", "/app/my/landlord/payoutApply") { typed.await(10, TimeUnit.SECONDS); info }
        wallet.mBind.btnWithdrawal.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val apply = AppLauncher.next() as WithdrawalActivity
        apply.mBind.etAmount.setText("500")
        // Releases the held reply only after the amount is typed.
        typed.countDown()
        waitFor { apply.mBind.tvBankInfo.text.isNotEmpty() }
        // Once the debt arrives, the real amount is worked out again from the typed 500, giving
        // 300.
        assertEquals("¥300.0", apply.mBind.tvRealAmount.text.toString())
    }

    @Test
    fun aLandlordWithNothingToWithdrawIsRefusedAndFindsAnEmptyHistory() {
        val wallet = wallet("13800000004")
        val (_, list) = statement(wallet)
        tapFirstAmount(list)
        // The refusal text is whatever the check endpoint answers for housing 4.
        val refusal = reply("/app/my/landlord/checkPayoutApply?housingId=4")["message"].asString
        waitFor { ShadowToast.getTextOfLatestToast() == refusal }
        // A refused check must start no withdrawal screen.
        assertNull(shadowOf(app).peekNextStartedActivity())

        wallet.mBind.btnWithdrawalRecords.performClick()
        val history = AppLauncher.next() as WithdrawalListActivity
        // With no withdrawals the list is hidden, the empty view shows and a toast says so.
        waitFor { history.mBind.rlDefault.visibility == View.VISIBLE }
        assertEquals(View.GONE, history.mBind.listRecyclerView.visibility)
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theWithdrawalTakesALoneDotAndShowsAFailedBankRequest() {
        // The bank information request fails with a 503 and an empty body.
        server.route("GET", "/app/my/landlord/payoutApply") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        val wallet = wallet()
        waitFor { wallet.balanceMoney > 0 }
        wallet.mBind.btnWithdrawal.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val apply = AppLauncher.next() as WithdrawalActivity
        // The failure shows as an alert, and the bank line stays empty.
        waitFor { dialogMessage() != null }
        assertEquals("", apply.mBind.tvBankInfo.text.toString())

        // A lone "." is taken as a zero amount: the real amount shows ¥0.0 and the withdraw button
        // stays hidden.
        apply.mBind.etAmount.setText(".")
        assertEquals("¥0.0", apply.mBind.tvRealAmount.text.toString())
        assertEquals(View.GONE, apply.mBind.btnWithdrawal.visibility)
    }

    @Test
    fun theWalletWithoutACachedHouseShowsTheServersAnswer() {
        val wallet = wallet { mmkv.remove("landlordChangeHouse") } // a landlord with no house yet
        // With no cached house the wallet is expected to ask with businessType 0 and housingId 0,
        // and to toast whatever the server answers to that.
        val answer = reply("/app/my/landlord/walletBalance?businessType=0&housingId=0")["message"].asString
        waitFor { ShadowToast.getTextOfLatestToast() == answer }
        // The wallet stays open after that answer.
        assertFalse(wallet.isFinishing)
    }
}
