// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (its auto-init switch).
// The real library takes the app's context from FirebaseApp, which its content provider sets up
// at start; this one takes the application the platform runs.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Whether a token is fetched on its own. The switch is kept in the app's SharedPreferences and is
 * on until turned off.
 */
public final class FirebaseMessaging {

    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_AUTO_INIT = "auto_init";

    private final SharedPreferences preferences;

    private FirebaseMessaging(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(ActivityThread.currentApplication());
    }

    public boolean isAutoInitEnabled() {
        return preferences.getBoolean(KEY_AUTO_INIT, true);
    }

    /**
     * Turning it on fetches a token if there is none, as the host does, which reaches the app's
     * service through onNewToken.
     */
    public void setAutoInitEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_AUTO_INIT, enabled).commit();
        if (enabled) {
            FirebaseInstanceId.getInstance().getInstanceId();
        }
    }
}
