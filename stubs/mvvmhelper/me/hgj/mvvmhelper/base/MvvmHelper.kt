// Replacement for the unserved MvvmHelper library (me.hgj.mvvmhelper): start-up, application context
// and the activity on top, which the context-free ext helpers use.
package me.hgj.mvvmhelper.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

lateinit var appContext: Application
    private set

object MvvmHelper {

    var isDebug = false
        private set

    private var topActivity: WeakReference<Activity>? = null

    /** The most recently created or resumed activity that is still alive, if any. */
    val currentActivity: Activity?
        get() = topActivity?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun init(application: Application, isDebug: Boolean) {
        appContext = application
        this.isDebug = isDebug
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
