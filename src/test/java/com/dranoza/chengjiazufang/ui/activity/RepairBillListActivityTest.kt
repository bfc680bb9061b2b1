/*
 * Drives the repair list for both roles against the test backend. The tenant test registers a
 * repair with a photo through the add screen and sees it listed. It then marks the stored repair
 * as audited directly on the server object and evaluates it on the details screen, reading the
 * results back from that same object. The landlord test checks that the list matches the server's
 * repairs for house 1. It then makes every list request fail and checks that repeated load-mores
 * keep asking for the same page. Screens after the list are obtained with `next`, and waits use
 * `waitFor`.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.server.BackendServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RepairBillListActivityTest : ClaimRepairFixture() {
    /** The list as the profile's tenant row opens it for the current room. */
    private fun tenantList() = open(RepairBillListActivity::class.java, Intent().putExtra("businessType", "1")
        .putExtra("houseId", "1").putExtra("roomId", "101").putExtra("tenantsId", "1001").putExtra("companyId", "C001")
        .putExtra("roleType", 2))

    /**
     * Reads a row without forcing a layout, so it relies on the list already being laid out; `!!`
     * throws for a position that is not.
     */
    private fun row(list: RepairBillListActivity, position: Int) = list.mBind.rvList.layoutManager!!.findViewByPosition(position)!!

    @Test
    fun tenantRegistersARepairWithAPictureThenEvaluatesItOnceAudited() {
        signIn(TestLogin.TENANT)
        val list = tenantList()
        // The tenant's room starts with two repairs.
        waitFor { list.mBind.rvList.adapter!!.itemCount == 2 }
        val audit = row(list, 0).findViewById<TextView>(R.id.tv_audit_state)
        assertEquals("审核驳回", audit.text)
        // A rejected audit is drawn in text_reject_color.
        assertEquals(ContextCompat.getColor(list, R.color.text_reject_color), audit.currentTextColor)

        list.mBind.btnAdd.performClick()
        val add = next(RepairBillAddActivity::class.java)
        add.mBind.labelsView2.getChildAt(0).performClick()
        // The first period label fills the centre time text; it is stored as period type 1
        // (checked below).
        assertEquals("上午都可", add.mBind.tvCenterTime.text.toString())
        // The photo is added through the take-picture entry rather than picture_tv.
        pick(add, add.mBind.rvPic, R.id.take_picture_tv, media("leak.jpg", "image/jpeg"))
        add.mBind.etPhone.setText("13800000002")
        add.mBind.etMsg.setText("厨房下水道堵塞")
        add.mBind.btnSubmit.performClick()
        waitFor { add.isFinishing }
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast())
        val saved = server.collection("repairs").last().asJsonObject
        assertEquals(1, saved["expecPeriodType"].asInt)
        // The first image is a URL; the part after "/files/" names the stored file, whose bytes
        // must be those `media` built for leak.jpg.
        assertEquals("leak.jpg-bytes", String(server.file(saved["images"].asJsonArray[0].asString.substringAfter("/files/"))))

        // Finishing the add screen makes the list reload, now with three rows.
        waitFor { list.mBind.rvList.adapter!!.itemCount == 3 }
        // Edits the live server record, so the details screen opened next sees the audit as
        // passed.
        saved.getAsJsonObject("auditStatusVO").addProperty("status", 2) // the back office passes the audit
        // The new repair is at the top of the list.
        row(list, 0).performClick()
        val details = next(RepairBillDetailsActivity::class.java)
        waitFor { details.mBind.tvDesc.text.isNotEmpty() }
        assertEquals("厨房下水道堵塞", details.mBind.tvDesc.text.toString())
        assertEquals(1, details.mBind.recycleView.adapter!!.itemCount)
        // The evaluation section is shown only for an audited repair.
        assertEquals(View.VISIBLE, details.mBind.llEvaluate.visibility)
        listOf(details.mBind.labelsView1, details.mBind.labelsView5).forEach { it.getChildAt(0).performClick() }
        details.mBind.btnSubmit.performClick()
        // A successful evaluation replaces the prompt with a thank-you, hides submit, and sets
        // isAppraise and the overall status on the stored repair.
        waitFor { details.mBind.tvEvaluate.text == "感谢您的评价！" }
        assertEquals(View.GONE, details.mBind.btnSubmit.visibility)
        assertEquals(1, saved["isAppraise"].asInt)
        assertEquals(1, saved.getAsJsonObject("appraise")["overallStatus"].asInt)
    }

    @Test
    fun landlordListsTheHouseAndAFailedLoadMoreAsksForTheSamePageAgain() {
        signIn(TestLogin.LANDLORD)
        val list = open(RepairBillListActivity::class.java, Intent().putExtra("businessType", "1")
            .putExtra("houseId", "1").putExtra("companyId", "C001").putExtra("roleType", 1))
        // The landlord's list must hold exactly the server's repairs for house 1, whatever that
        // count is.
        waitFor { list.mBind.rvList.adapter!!.itemCount == server.collection("repairs").count { it.asJsonObject["houseId"].asInt == 1 } }

        val pages = mutableListOf<Long>()
        // Records each requested pageNum (0 if absent) and fails every list request with 503.
        server.route("GET", "/app/my/repair/list") { pages += it.num("pageNum", 0); BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        repeat(2) {
            list.mBind.mSmartRefresh.autoLoadMore()
            // Each failed load-more must have sent exactly one request and shown an error dialog.
            waitFor { pages.size == it + 1 && dialogMessage() != null }
            // Lets the failed load-more settle, so the next autoLoadMore is not swallowed.
            AppLauncher.idle(Duration.ofSeconds(2))
            assertFalse(list.mBind.mSmartRefresh.isLoading)
        }
        // Both attempts ask for page 2: a failed page does not advance the page counter.
        assertEquals(listOf(2L, 2L), pages)
    }
}
