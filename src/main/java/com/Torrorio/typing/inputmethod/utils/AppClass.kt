/*
 * Starts Koin with the app module, forces light mode and hands the application to OpenApp. It also
 * observes the whole process lifecycle, so the shared flags in the companion report whether any
 * activity of the app is started.
 */
package com.Torrorio.typing.inputmethod.utils

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.Torrorio.typing.inputmethod.ads.OpenApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class AppClass : Application(), DefaultLifecycleObserver {
    private var appOpenManager: OpenApp? = null

    companion object {

        var isActivityRunning = false
        var isForgrounded = false
        var currentActivity: Activity? = null

    }

    override fun onCreate()
    {
        super<Application>.onCreate()

        startKoin()
        {
            androidLogger(Level.NONE)
            androidContext(this@AppClass)
            modules(AppModule.getModule)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // With ProcessLifecycleOwner, onStart fires when the first activity starts and onStop
        // after the last one stops, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenManager = OpenApp(this)
    }

    /***     ---------------------------------- lifeCycle Method ------------------------------------    */
    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        // Both flags are cleared together here and set together in onStart, so they always hold
        // the same value.
        isForgrounded = false
        isActivityRunning = false

    }

    override fun onStart(owner: LifecycleOwner)
    {
        super<DefaultLifecycleObserver>.onStart(owner)
        isForgrounded = true
        isActivityRunning = true
    }


}
