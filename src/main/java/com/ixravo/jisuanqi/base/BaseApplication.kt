package com.ixravo.jisuanqi.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.ixravo.jisuanqi.ads.GDT_AD
import com.ixravo.jisuanqi.ads.TT_AD

/**
 * Holds the application instance and the flags that the ad classes share, and starts both ad
 * networks. Kotlin, not Java: a static getMainThreadHandler() in Java would clash with the hidden
 * ContextWrapper method of that name, while a companion member does not.
 */
class BaseApplication : Application() {
    companion object {
        @JvmField
        var isHandle = false

        /** True while any activity of the app is started. */
        @JvmField
        var isForeground = false

        @JvmField
        var leftVideoTimeStr: String? = null

        private lateinit var instance: BaseApplication
        private lateinit var handler: Handler

        @JvmStatic
        fun getApplication(): BaseApplication = instance

        fun getMainThreadHandler(): Handler = handler
    }

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        handler = Handler(Looper.getMainLooper())
        isForeground = false
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                isForeground = ++startedActivities > 0
            }

            override fun onActivityStopped(activity: Activity) {
                isForeground = --startedActivities > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        GDT_AD.initGDT(this)
        TT_AD.initAd(this)
    }
}
