// Replacement for the unserved MvvmHelper library: the message dialog and the one loading dialog of
// an activity.
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap

private val loadingDialogs = WeakHashMap<Activity, ProgressDialog>()
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun Activity.showDialogMessage(message: String) {
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton("确定", null)
        .show()
}

fun Activity.showLoadingExt(message: String) {
    if (isFinishing) return
    val dialog = loadingDialogs.getOrPut(this) {
        ProgressDialog(this).apply { setCancelable(false) }
    }
    dialog.setMessage(message)
    if (!dialog.isShowing) dialog.show()
}

/** Safe from any thread: the dialog is dismissed on the main thread. */
fun Activity.dismissLoadingExt() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        loadingDialogs.remove(this)?.dismiss()
    } else {
        mainHandler.post { loadingDialogs.remove(this)?.dismiss() }
    }
}
