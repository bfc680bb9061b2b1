/*
 * Checks that a tenant's repair evaluation, when refused by the screen's own check or failed by
 * the server, reports the reason and leaves the form usable. The first submit with no label chosen
 * must bring the toast. After one label is chosen and the appraise endpoint is made to answer 503,
 * the second submit must show a dialog with the status while the submit button stays visible.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.view.View
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.server.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RepairBillDetailsActivityTest : ClaimRepairFixture() {
    @Test
    fun refusedAndFailedEvaluationsSayWhyAndKeepTheForm() {
        signIn(TestLogin.TENANT)
        // The screen is opened for repair 1 as the tenant with id 1001.
        val details = open(RepairBillDetailsActivity::class.java, Intent().putExtra("repairId", "1").putExtra("tenantsId", "1001"))
        waitFor { details.mBind.tvDesc.text.isNotEmpty() }
        // The evaluate button shows only once the repair's details have loaded.
        assertEquals(View.VISIBLE, details.mBind.btnSubmit.visibility)

        tap(details.mBind.btnSubmit) // nothing chosen
        waitFor { ShadowToast.getTextOfLatestToast() == "请至少选择一项评价" }

        // Routed only now, so the details load above still succeeds.
        server.route("POST", "/app/my/repair/appraise") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        // Choosing one label passes the local check, so this submit reaches the server.
        details.mBind.labelsView2.getChildAt(1).performClick()
        tap(details.mBind.btnSubmit)
        waitFor { dialogMessage() != null }
        assertTrue(dialogMessage()!!.contains("503"))
        // A failed evaluation keeps the submit button visible, unlike a success, which hides it.
        assertEquals(View.VISIBLE, details.mBind.btnSubmit.visibility)
    }
}
