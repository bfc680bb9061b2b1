/*
 * Opens the photo viewer with two server URLs and a start index, pages between them and saves the
 * photo shown, comparing the saved file with the server's bytes; a second test checks the message
 * shown when the photo cannot be fetched.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LookPhotoAcitivityTest : ServerTest() {
    @Before
    fun setUp() {
        // Both storage permissions are granted before each test, so saving runs with them held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun open(vararg paths: String): LookPhotoAcitivity {
        val intent = Intent(app, LookPhotoAcitivity::class.java)
            .putStringArrayListExtra("pathList", ArrayList(paths.toList())).putExtra("picIndex", 1)
        return Robolectric.buildActivity(LookPhotoAcitivity::class.java, intent).setup().get()
    }

    private fun saveShown(a: LookPhotoAcitivity, done: String) {
        a.findViewById<android.view.View>(R.id.upArr).performClick()
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() == done }
        assertEquals(done, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pagesThroughThePhotosAndSavesTheShownOne() {
        val a = open(server.url() + "/files/rooms/101-1.png", server.url() + "/files/rooms/101-2.png")
        val counter = a.findViewById<TextView>(R.id.lookPhText)
        assertEquals("2/2", counter.text.toString())
        // Setting the page to 0 must update the counter to 1/2 right away.
        a.findViewById<ViewPager>(R.id.lookPhotoVp).currentItem = 0
        assertEquals("1/2", counter.text.toString())

        saveShown(a, "图片已保存到相册")
        // Exactly one file must be in the app's pictures folder, and it must match the first
        // photo, the one on screen when saving.
        val saved = File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "").listFiles()!!.single()
        assertArrayEquals(server.file("rooms/101-1.png"), saved.readBytes())
    }

    @Test
    fun aPhotoThatCannotBeFetchedSaysSo() {
        // Neither path exists on the server, so the shown photo fails to download whichever page
        // is current.
        val a = open(server.url() + "/files/none.png", server.url() + "/files/gone.png")
        saveShown(a, "图片下载失败，请重新下载！")
    }
}
