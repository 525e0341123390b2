/*
 * Runs on the IntentService worker thread, checking repeatedly until this app's own input method
 * is enabled and then opening MainActivity in a new task. Each pass queries the enabled list again
 * with no delay between passes.
 */
package com.Torrorio.typing.inputmethod.service;

import android.app.IntentService;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.Torrorio.typing.inputmethod.MainActivity;

public class KeyboardService extends IntentService{

    public KeyboardService(){
        super("KeyboardService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String myPackageName = getPackageName();

        // Poll until this app's input method shows up among the enabled ones
        boolean completed = false;
        while (completed == false) {

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The list is fetched fresh on each pass, so a keyboard enabled in system settings is
            // seen on the next pass.
            for (InputMethodInfo inputMethodInfo : inputMethodManager.getEnabledInputMethodList()) {

                if (inputMethodInfo.getPackageName().equals(myPackageName)) {
                    completed = true;
                }
            }
        }
        final Intent i = new Intent(this, MainActivity.class);
        // Starting an activity from a Service context, rather than an Activity, needs
        // FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(i);

    }
}
