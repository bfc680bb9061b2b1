// Replacement for the unserved MvvmHelper library: click and visibility helpers on views.
package me.hgj.mvvmhelper.ext

import android.os.SystemClock
import android.view.View
import android.widget.EditText
import java.util.WeakHashMap

private const val CLICK_INTERVAL = 500L
private val lastClickTimes = WeakHashMap<View, Long>()

fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener { view -> onClick(view) } }
}

@JvmName("setOnclickOf")
fun Array<out View>.setOnclick(onClick: (View) -> Unit) = setOnclick(*this, onClick = onClick)

/** Like setOnclick, but a click on the same view within 500 ms of its last one is dropped. */
fun setOnclickNoRepeat(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTimes[view]
            if (last == null || now - last >= CLICK_INTERVAL) {
                lastClickTimes[view] = now
                onClick(view)
            }
        }
    }
}

@JvmName("setOnclickNoRepeatOf")
fun Array<out View>.setOnclickNoRepeat(onClick: (View) -> Unit) = setOnclickNoRepeat(*this, onClick = onClick)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun EditText.isEmpty(): Boolean = text.toString().isEmpty()

fun EditText.textString(): String = text.toString()
