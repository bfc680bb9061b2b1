// Replacement for the unserved MvvmHelper library (its LoadSir part): one state page (loading, error,
// empty) shown over a registered view.
package me.hgj.mvvmhelper.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {

    /** Layout of the page; a subclass that builds its page in onBuildView leaves it 0. */
    protected open fun onCreateView(): Int = 0

    protected open fun onBuildView(context: Context): View? = null

    /** Called when the page is clicked; return true to stop the reload. */
    open fun onReloadEvent(context: Context, view: View): Boolean = false

    fun createView(context: Context): View =
        onBuildView(context) ?: LayoutInflater.from(context).inflate(onCreateView(), null)
}
