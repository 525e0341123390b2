// Stand-in for com.google.firebase.messaging.FirebaseMessaging of Firebase Cloud Messaging (no
// FirebaseApp or push server here). No token is ever issued: getToken's Task (the real one of
// play-services-tasks) completes unsuccessfully. Pushes arrive as broadcasts to the app's
// FireBaseBroadcastReceiver instead.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    /**
     * Never throws, unlike Firebase's without an initialized FirebaseApp.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("No push server here: no token is issued"));
    }
}
