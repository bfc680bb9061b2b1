package com.dranoza.chengjiazufang.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** What the claim and repair tests share: server, sign-in, routes, picks from the device, waiting. */
open class ClaimRepairFixture : ServerTest() {

    /** The account signed in on the server ServerTest started (the token stored where the login stores it). */
    fun signIn(phone: String) {
        server.smsIntervalMs = 0
        URL("${server.url()}/app/user/sendLoginSms?account=$phone").readText()
        val c = URL("${server.url()}/app/user/doLogin").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"account":"$phone","loginMode":1,"smsCode":"${server.lastSmsCode(phone)}"}""".toByteArray()) }
        val reply = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        mmkv.putString("app_token", reply["data"].asJsonObject["token"].asString)
        // a fresh device per test: the picker's double-tap guard (a static clock reading) starts over
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** The activity the app started last, running; its class checked. */
    fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return open(type, intent)
    }

    /** A click at a user's pace: the screens ignore a second click within half a second. */
    fun tap(view: View) {
        AppLauncher.idle(Duration.ofSeconds(1))
        view.performClick()
    }

    fun waitFor(condition: () -> Boolean) {
        AppLauncher.idleUntil(condition)
        check(condition()) { "timed out" }
    }

    /** The text of the message dialog shown last (not a loading dialog), null if none. */
    fun dialogMessage(): String? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it !is ProgressDialog }?.let { shadowOf(it).message?.toString() }

    fun loadingShown() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }

    /** The device's player knows the media at this address (a 3 s clip, ready after 10 ms). */
    fun playable(url: String) = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 10))

    /** A file on the device as the album or camera gives it. */
    fun media(name: String, mime: String) = LocalMedia().apply {
        val f = File.createTempFile("pick", name).apply { writeBytes("$name-bytes".toByteArray()) }
        path = f.path
        realPath = f.path
        mimeType = mime
    }

    /** Taps the add tile of a picture grid, chooses in the source dialog, and the device answers. */
    fun pick(activity: AppCompatActivity, grid: RecyclerView, choice: Int, vararg picked: LocalMedia) {
        AppLauncher.idle(Duration.ofSeconds(1)) // the picker ignores a second open within 600 ms
        grid.layoutManager!!.findViewByPosition(grid.adapter!!.itemCount - 1)!!.findViewById<View>(R.id.fiv).performClick()
        AppLauncher.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("CheckOutVideoAndImageDialog") as DialogFragment
        dialog.requireView().findViewById<View>(choice).performClick()
        AppLauncher.idle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(*picked)))
        AppLauncher.idle()
    }
}
