/*
 * Covers the repair registration screen opened for the landlord's house 1, with every test signed
 * in as landlord first. It uses the fixture helpers `open`, `tap`, `pick`, `media`, `waitFor`,
 * `loadingShown` and `dialogMessage`. The tests check the order of the input validations and what
 * a 503 from the apply endpoint does to the loading indicator and the screen. They also check how
 * a day label plus two hour pickers end up in the stored repair. `choose` finds the dialog's
 * single NumberPicker by walking its view tree, because the picker dialog exposes no binding.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.dranoza.chengjiazufang.AppLauncher
import java.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.server.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RepairBillAddActivityTest : ClaimRepairFixture() {
    /**
     * Runs before each test, so every screen is opened with a landlord session.
     */
    @Before
    fun signedIn() = signIn(TestLogin.LANDLORD)

    /** Registration as the landlord's repair list opens it. */
    private fun openAdd() = open(RepairBillAddActivity::class.java, Intent().putExtra("businessType", "1")
        .putExtra("houseId", "1").putExtra("companyId", "C001").putExtra("roleType", 1))

    @Test
    fun eachMissingFieldHasItsMessage() {
        val add = openAdd()
        // Empties the phone field so that the first submit meets every check still open.
        add.mBind.etPhone.setText("")
        // Checks run in a fixed order (description, then contact, then picture or video), and each
        // submit reports only the first missing one.
        tap(add.mBind.btnSubmit)
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        add.mBind.etMsg.setText("门锁坏了")
        tap(add.mBind.btnSubmit)
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        add.mBind.etPhone.setText("13800000001")
        tap(add.mBind.btnSubmit)
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast())
        // Failed validation must never reach the loading step.
        assertFalse(loadingShown())
    }

    @Test
    fun failedApplyShowsWhyAndTakesTheLoadingDown() {
        // Every apply request now fails with an empty 503 body.
        server.route("POST", "/app/my/repair/apply") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        val add = openAdd()
        add.mBind.labelsView2.getChildAt(2).performClick()
        pick(add, add.mBind.rvVideo, R.id.picture_tv, media("door.mp4", "video/mp4"))
        add.mBind.etPhone.setText("13800000001")
        add.mBind.etMsg.setText("门锁坏了")
        tap(add.mBind.btnSubmit)
        // Loading is shown as soon as submit passes validation, before any reply.
        assertTrue(loadingShown())
        waitFor { dialogMessage() != null }
        // The error dialog carries the HTTP status, and afterwards the loading is gone and the
        // form stays open for another try.
        assertTrue(dialogMessage()!!.contains("503"))
        assertFalse(loadingShown())
        assertFalse(add.isFinishing)
    }

    /** Turns the shown picker's wheel to the value and confirms it. */
    private fun choose(value: String) {
        // Lets the picker dialog finish showing before its views are searched.
        AppLauncher.idle()
        val views = ArrayDeque(listOf(ShadowDialog.getLatestDialog().window!!.decorView))
        val all = mutableListOf<View>()
        // Breadth-first walk of the whole dialog view tree, collecting every view. Children are
        // queued from the last to the first.
        while (views.isNotEmpty()) views.removeFirst().also { all += it; if (it is ViewGroup) for (i in 0 until it.childCount) views += it.getChildAt(it.childCount - 1 - i) }
        // `single` throws unless the dialog holds exactly one NumberPicker.
        val wheel = all.filterIsInstance<NumberPicker>().single()
        // The wheel is set by the index of the value's label among its displayed values, so the
        // value must be one of those labels.
        wheel.value = wheel.displayedValues.indexOf(value)
        // Exactly one TextView may read "确定"; clicking it confirms the wheel's value.
        all.filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
    }

    @Test
    fun dayLabelAndHourPickersGiveTheExpectedVisit() {
        val add = openAdd()
        // The third day label is stored as the date two days from today, as the first assertion
        // below shows.
        add.mBind.labelsView1.getChildAt(2).performClick()
        tap(add.mBind.tvStartTime)
        choose("09:00")
        tap(add.mBind.tvEndTime)
        choose("11:00")
        pick(add, add.mBind.rvPic, R.id.picture_tv, media("lock.jpg", "image/jpeg"))
        add.mBind.etPhone.setText("13800000001")
        add.mBind.etMsg.setText("门锁坏了")
        tap(add.mBind.btnSubmit)
        waitFor { add.isFinishing }
        val saved = server.collection("repairs").last().asJsonObject
        // Both the app and the test read today's date, so the expected date is today plus 2.
        assertEquals(LocalDate.now().plusDays(2).toString(), saved["expectDate"].asString)
        assertEquals("09:00", saved["expectStartTime"].asString)
        assertEquals("11:00", saved["expectEndTime"].asString)
        // Explicit start and end hours leave the period type null in the stored repair.
        assertTrue(saved["expecPeriodType"].isJsonNull)
    }
}
