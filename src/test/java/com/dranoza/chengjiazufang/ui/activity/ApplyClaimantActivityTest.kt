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
class ApplyClaimantActivityTest : ClaimRepairFixture() {

    @Before
    fun serverUp() = signIn("13800000001")

    @After
    fun serverDown() = server.stop()

    private fun openApply() = open(ApplyClaimantActivity::class.java,
        Intent().putExtra("businessType", "1").putExtra("houseId", "1"))

    @Test
    fun eachMissingPartHasItsMessage() {
        val apply = openApply()
        tap(apply.mBind.btnSubmit)
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast())
        pick(apply, apply.mBind.rvPic, R.id.take_picture_tv, media("a.jpg", "image/jpeg"))
        tap(apply.mBind.btnSubmit)
        assertEquals("请上传视频", ShadowToast.getTextOfLatestToast())
        pick(apply, apply.mBind.rvVideo, R.id.picture_tv, media("v.mp4", "video/mp4"))
        tap(apply.mBind.btnSubmit)
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast())
        assertFalse(loadingShown())
        assertEquals(2, server.collection("claims").size())
    }

    @Test
    fun failedSaveShowsWhyAndTakesTheLoadingDown() {
        server.route("POST", "/app/my/landlord/claim/save") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        val apply = openApply()
        pick(apply, apply.mBind.rvPic, R.id.picture_tv, media("a.jpg", "image/jpeg"))
        pick(apply, apply.mBind.rvVideo, R.id.take_picture_tv, media("v.mp4", "video/mp4"))
        apply.mBind.etMsg.setText("逾期")
        tap(apply.mBind.btnSubmit)
        assertTrue(loadingShown())
        waitFor { dialogMessage() != null }
        assertTrue(dialogMessage()!!.contains("503"))
        assertFalse(loadingShown())
        assertFalse(apply.isFinishing)
    }
}
