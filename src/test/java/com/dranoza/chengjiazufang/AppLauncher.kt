package com.dranoza.chengjiazufang

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dranoza.chengjiazufang.app.api.NetUrl
import com.dranoza.chengjiazufang.common.view.PrivacyPopupDialog
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: the backend replacement up, NetUrl.DEV_URL pointed at it, and the app run under
 * Robolectric from its launcher (App from the manifest, SplashActivity, on to MainActivity), each
 * screen shown saved as target/screenshots/NN-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppLauncher : ServerTest() {
    private var shots = 0

    @Test
    fun start() {
        val splash = launch()
        shot(splash.window.decorView, splash.javaClass.simpleName)
        // a first open shows the guide: join as a user would; later opens go on by themselves
        splash.findViewById<View>(R.id.splash_join).takeIf { it.isShown }?.performClick()
        idle(Duration.ofSeconds(1))
        val main = next() as? AppCompatActivity ?: return
        idleUntil { main.findViewById<View>(R.id.mRecyclerView)?.isShown == true } // the home page's houses
        shot(main.window.decorView, main.javaClass.simpleName)
        val privacy = main.supportFragmentManager.fragments.filterIsInstance<PrivacyPopupDialog>().firstOrNull()?.dialog ?: return
        shot(privacy.window!!.decorView, main.javaClass.simpleName + "-privacy")
        privacy.findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        shot(main.window.decorView, main.javaClass.simpleName)
    }

    private fun shot(view: View, name: String) {
        // lay out again: a view shown during a layout pass (e.g. the guide's join button) has no size yet
        relayout(view)
        idle()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "%02d-%s.png".format(++shots, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun relayout(view: View) {
        view.requestLayout()
        if (view is ViewGroup) for (i in 0 until view.childCount) relayout(view.getChildAt(i))
    }

    companion object {
        /** The activity the launcher intent resolves to, started as Android starts it. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            return start(intent.setClassName(info.packageName, info.name))
        }

        /** The activity the app started last, now running; null if none was started. */
        fun next(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

        @Suppress("UNCHECKED_CAST")
        private fun start(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

        /** Runs the main looper for the time given, or until it waits on nothing else. */
        fun idle(time: Duration = Duration.ZERO) {
            shadowOf(Looper.getMainLooper()).idleFor(time)
        }

        /** Lets requests to the server finish until the condition holds (at most 10 s). */
        fun idleUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                idle()
            }
        }
    }
}
