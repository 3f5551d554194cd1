// Stand-in for Google Play services' com.google.android.gms.location.ActivityRecognition.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Entry point for the activity recognition client.
 */
public final class ActivityRecognition {

    private ActivityRecognition() {
    }

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient();
    }
}
