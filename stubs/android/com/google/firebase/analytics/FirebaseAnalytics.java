// Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics, whose real events go to
// the Firebase servers. The app only gets the instance and logs nothing, so this one holds nothing.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * The app's analytics handle.
 */
public final class FirebaseAnalytics {

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
