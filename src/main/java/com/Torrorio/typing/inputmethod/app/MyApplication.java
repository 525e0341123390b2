/*
 * Initialises AdManager once per process, before any activity or service component is created.
 */
package com.Torrorio.typing.inputmethod.app;

import android.app.Application;

import com.Torrorio.typing.inputmethod.ads.AdManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.initialize(this);
    }
}
