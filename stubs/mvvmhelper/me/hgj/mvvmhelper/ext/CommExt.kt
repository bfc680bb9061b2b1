// Replacement for the unserved MvvmHelper library: context-free helpers on appContext (Java sees them
// as CommExtKt).
package me.hgj.mvvmhelper.ext

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.MvvmHelper
import me.hgj.mvvmhelper.base.appContext

private val gsonInstance by lazy { Gson() }

fun getGson(): Gson = gsonInstance

fun getStringExt(id: Int): String = appContext.getString(id)

@JvmName("getStringExtOf")
fun Int.getStringExt(): String = appContext.getString(this)

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)

fun toast(message: String) {
    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
}

/** Starts clz from the activity on top, or from the application as a new task when there is none. */
@JvmOverloads
fun toStartActivity(clz: Class<*>, bundle: Bundle? = null) {
    val activity = MvvmHelper.currentActivity
    val intent = Intent(activity ?: appContext, clz)
    bundle?.let { intent.putExtras(it) }
    if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (activity ?: appContext).startActivity(intent)
}

fun dp2px(dpValue: Float): Int = (dpValue * appContext.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun Float.dp2px(): Int = dp2px(this)

fun getScreenWidth2(): Int = appContext.resources.displayMetrics.widthPixels

val screenWidth2: Int
    @JvmName("screenWidth2") get() = getScreenWidth2()

fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

val appVersion: String
    get() = getAppVersion(appContext)

fun getPackageNameName(context: Context): String = context.packageName

val currentProcessName: String?
    get() = Application.getProcessName()
        ?: (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
