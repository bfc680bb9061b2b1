package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.server.BackendServer
import org.junit.After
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

    @Before
    fun serverUp() = signIn("13800000001")

    @After
    fun serverDown() = server.stop()

    /** Registration as the landlord's repair list opens it. */
    private fun openAdd() = open(RepairBillAddActivity::class.java, Intent().putExtra("businessType", "1")
        .putExtra("houseId", "1").putExtra("companyId", "C001").putExtra("roleType", 1))

    @Test
    fun eachMissingFieldHasItsMessage() {
        val add = openAdd()
        add.mBind.etPhone.setText("")
        tap(add.mBind.btnSubmit)
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        add.mBind.etMsg.setText("门锁坏了")
        tap(add.mBind.btnSubmit)
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        add.mBind.etPhone.setText("13800000001")
        tap(add.mBind.btnSubmit)
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast())
        assertFalse(loadingShown())
    }

    @Test
    fun failedApplyShowsWhyAndTakesTheLoadingDown() {
        server.route("POST", "/app/my/repair/apply") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        val add = openAdd()
        add.mBind.labelsView2.getChildAt(2).performClick()
        pick(add, add.mBind.rvVideo, R.id.picture_tv, media("door.mp4", "video/mp4"))
        add.mBind.etPhone.setText("13800000001")
        add.mBind.etMsg.setText("门锁坏了")
        tap(add.mBind.btnSubmit)
        assertTrue(loadingShown())
        waitFor { dialogMessage() != null }
        assertTrue(dialogMessage()!!.contains("503"))
        assertFalse(loadingShown())
        assertFalse(add.isFinishing)
    }
}
