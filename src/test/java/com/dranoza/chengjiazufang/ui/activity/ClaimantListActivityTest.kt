/*
 * Drives ClaimantListActivity for the LANDLORD seed account. The long test goes from the list to a
 * seed claim's details and its served video, applies with two pictures, a video and a remark, then
 * opens the new claim. Along the way it checks both what the server stored and what the details
 * screen shows. The other test opens house 2, which has no claims, then stops the server and
 * expects a failed refresh to show an error dialog and stop spinning.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.server.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.dranoza.chengjiazufang.AppLauncher
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClaimantListActivityTest : ClaimRepairFixture() {
    /** The list as the profile opens it for the landlord's current house. */
    private fun openList(houseId: String = "1") = open(ClaimantListActivity::class.java,
        Intent().putExtra("businessType", "1").putExtra("houseId", houseId))

    private fun rows(activity: ClaimantListActivity) = activity.mBind.RecyclerView

    @Test
    fun listOpenASeedClaimsVideoApplyWithPicturesVideoAndRemarkThenOpenIt() {
        signIn(TestLogin.LANDLORD)
        val list = openList()
        // House 1 starts with two seed claims. waitFor lets the list request finish before rows
        // are read.
        waitFor { rows(list).adapter!!.itemCount == 2 }
        val first = rows(list).layoutManager!!.findViewByPosition(0)!!
        assertEquals("审核中", first.findViewById<TextView>(R.id.tv_status).text)
        // The status text of a pending claim is drawn in the primary colour.
        assertEquals(ContextCompat.getColor(list, R.color.colorPrimary), first.findViewById<TextView>(R.id.tv_status).currentTextColor)
        first.performClick() // a seed claim: its video tile opens the video screen on a file the server serves
        val seeded = next(ClaimantDetailsActivity::class.java)
        waitFor { seeded.mBind.etMsg.text.isNotEmpty() }
        seeded.mBind.rvVideo.layoutManager!!.findViewByPosition(0)!!.performClick()
        val player = shadowOf(app).nextStartedActivity
        assertEquals(CommonVideoActivity::class.java.name, player.component!!.className)
        val served = URL(player.getStringExtra("videoUrl")).openConnection() as HttpURLConnection
        // The extra's video address must be fetchable from the in-process server as an mp4.
        assertEquals(200 to "video/mp4", served.responseCode to served.contentType)

        list.mBind.btnApplyClaimant.performClick()
        val apply = next(ApplyClaimantActivity::class.java)
        val pics = apply.mBind.rvPic
        pick(apply, pics, R.id.picture_tv, media("a.jpg", "image/jpeg"), media("b.jpg", "image/jpeg"))
        pick(apply, apply.mBind.rvVideo, R.id.take_picture_tv, media("v.mp4", "video/mp4"))
        assertEquals(3, pics.adapter!!.itemCount) // two pictures and the add tile
        apply.mBind.etMsg.setText("租客逾期三个月")
        // The counter reads length over maximum, so the seven-character remark gives 7/300.
        assertEquals("7/300", apply.mBind.tvLength.text.toString())
        apply.mBind.btnSubmit.performClick()
        waitFor { apply.isFinishing }
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())

        val saved = server.collection("claims").last().asJsonObject
        assertEquals("租客逾期三个月", saved["remark"].asString)
        val pictures = saved["pictures"].asJsonArray.map { it.asString }
        assertEquals(2, pictures.size)
        // Picture addresses point at the server's /files/ path. The rest is the storage key under
        // app/claim/, and its bytes must be the ones media() wrote for a.jpg.
        val key = pictures[0].substringAfter("/files/")
        assertTrue(key.startsWith("app/claim/"))
        assertEquals("a.jpg-bytes", String(server.file(key)))

        // Three rows means the new claim has joined the two seeds. Position 0 is opened as the new
        // one, so the list shows the newest claim first.
        waitFor { rows(list).adapter!!.itemCount == 3 }
        rows(list).layoutManager!!.findViewByPosition(0)!!.performClick()
        val details = next(ClaimantDetailsActivity::class.java)
        waitFor { details.mBind.etMsg.text.isNotEmpty() }
        assertEquals("租客逾期三个月", details.mBind.etMsg.text.toString())
        val photos = details.mBind.rvPic
        assertEquals(2, photos.adapter!!.itemCount)
        photos.layoutManager!!.findViewByPosition(1)!!.performClick()
        // A picture tap starts the picture library's preview screen, which is checked only by its
        // package prefix.
        assertTrue(shadowOf(details).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib."))
        details.mBind.rvVideo.layoutManager!!.findViewByPosition(0)!!.performClick()
        // The media info is registered before the video screen starts, because the shadow player
        // prepares only sources it knows.
        playable(saved["video"].asString)
        val video = next(CommonVideoActivity::class.java)
        waitFor { video.mBind.videoPlayer.isPlaying }
        video.onBackPressed()
        assertTrue(video.isFinishing)
    }

    @Test
    fun emptyHouseShowsTheEmptyViewAndAFailedRefreshStopsSpinning() {
        signIn(TestLogin.LANDLORD)
        val list = openList("2")
        waitFor { list.mBind.rlDefault.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.mBind.RecyclerView.visibility)

        // With the server stopped, the refresh request fails on connecting.
        server.stop()
        list.mBind.mSmartRefresh.autoRefresh(0)
        waitFor { dialogMessage() != null }
        // The extra two seconds let the refresh layout settle after the failure before
        // isRefreshing is read.
        AppLauncher.idle(Duration.ofSeconds(2))
        assertFalse(list.mBind.mSmartRefresh.isRefreshing)
    }
}
