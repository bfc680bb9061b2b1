// Replacement for the unserved MvvmHelper library (its LoadSir part): a registered view and the
// state page shown over it.
package me.hgj.mvvmhelper.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback

class LoadService internal constructor(private val target: View, private val onReload: (View) -> Unit) {

    /** Takes target's place in its parent; put it on screen instead of target if it had none. */
    val loadLayout = FrameLayout(target.context)

    private val pages = HashMap<Class<out Callback>, View>()
    private var shown: View? = null

    init {
        val parent = target.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            parent.addView(loadLayout, index, params)
        } else if (target.layoutParams != null) {
            loadLayout.layoutParams = target.layoutParams
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(-1, -1))
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) {
        shown?.let { loadLayout.removeView(it) }
        shown = null
        val cb = LoadSir.callbacks.firstOrNull { it.javaClass == callback }
        if (cb == null) {
            target.visibility = View.VISIBLE
            return
        }
        val page = pages.getOrPut(callback) {
            cb.createView(target.context).also { view ->
                if (cb !== LoadSir.loadingCallback) {
                    view.setOnClickListener { if (!cb.onReloadEvent(target.context, it)) onReload(it) }
                }
            }
        }
        target.visibility = View.INVISIBLE
        loadLayout.addView(page, FrameLayout.LayoutParams(-1, -1))
        shown = page
    }
}
