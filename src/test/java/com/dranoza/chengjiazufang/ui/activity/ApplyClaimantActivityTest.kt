/*
 * Drives ApplyClaimantActivity for the LANDLORD seed account on house 1. One test walks the submit
 * checks in order (pictures, then video, then remark) and finds nothing saved. Another makes the
 * save endpoint answer 503 and expects an error dialog, the loading dialog gone and the screen
 * still open. The last refuses the media permissions and expects the settings screen instead of
 * the picker.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.server.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApplyClaimantActivityTest : ClaimRepairFixture() {
    @Before
    fun signedIn() = signIn(TestLogin.LANDLORD)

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
        // The two entries are house 1's seed claims. An unchanged count shows the failed checks
        // sent no save.
        assertEquals(2, server.collection("claims").size())
    }

    @Test
    fun failedSaveShowsWhyAndTakesTheLoadingDown() {
        // Only the save endpoint is replaced. A 503 with an empty body drives the screen's error
        // path.
        server.route("POST", "/app/my/landlord/claim/save") { BackendServer.Raw(503, "text/plain", ByteArray(0)) }
        val apply = openApply()
        pick(apply, apply.mBind.rvPic, R.id.picture_tv, media("a.jpg", "image/jpeg"))
        pick(apply, apply.mBind.rvVideo, R.id.take_picture_tv, media("v.mp4", "video/mp4"))
        apply.mBind.etMsg.setText("逾期")
        tap(apply.mBind.btnSubmit)
        // Loading appears as soon as submit is tapped, before waitFor lets the failing reply
        // arrive.
        assertTrue(loadingShown())
        waitFor { dialogMessage() != null }
        assertTrue(dialogMessage()!!.contains("503"))
        assertFalse(loadingShown())
        assertFalse(apply.isFinishing)
    }

    @Test
    fun mediaPermissionsRefusedSendToTheSettingsAndOpenNoPicker() {
        val media = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        shadowOf(app).denyPermissions(*media)
        val apply = openApply()
        // In the empty picture grid, position 0 is the add tile. Tapping it asks for the media
        // permissions before any picker opens.
        apply.mBind.rvPic.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.fiv).performClick()
        val asked = shadowOf(apply).lastRequestedPermission
        assertEquals(media.toList(), asked.requestedPermissions.toList())
        // Robolectric records the permission request but never answers it, so the denial is fed
        // back by hand.
        apply.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(media.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("获取部分权限成功，但部分权限未正常授予", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertNull(apply.supportFragmentManager.findFragmentByTag("CheckOutVideoAndImageDialog"))
    }
}
