// Stand-in for Google Play services' com.google.android.gms.location.ActivityTransitionResult. It
// reads the extras that a host (or a test) puts in the Intent it sends to the PendingIntent given
// to ActivityRecognitionClient; their names are the EXTRA_ constants below.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The transitions delivered in one Intent, in order.
 */
public final class ActivityTransitionResult {

    /** Int array: the activity type of each event. */
    public static final String EXTRA_ACTIVITY_TYPES = "com.google.android.location.internal.EXTRA_ACTIVITY_TYPES";
    /** Int array, as long as EXTRA_ACTIVITY_TYPES: the transition type of each event. */
    public static final String EXTRA_TRANSITION_TYPES = "com.google.android.location.internal.EXTRA_TRANSITION_TYPES";

    private final List<ActivityTransitionEvent> transitionEvents;

    private ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        this.transitionEvents = transitionEvents;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITY_TYPES)
                && intent.hasExtra(EXTRA_TRANSITION_TYPES);
    }

    /**
     * Null when the Intent carries no result.
     */
    public static ActivityTransitionResult extractResult(Intent intent) {
        if (!hasResult(intent)) {
            return null;
        }
        int[] activityTypes = intent.getIntArrayExtra(EXTRA_ACTIVITY_TYPES);
        int[] transitionTypes = intent.getIntArrayExtra(EXTRA_TRANSITION_TYPES);
        List<ActivityTransitionEvent> events = new ArrayList<>();
        for (int i = 0; i < activityTypes.length; i++) {
            events.add(new ActivityTransitionEvent(activityTypes[i], transitionTypes[i]));
        }
        return new ActivityTransitionResult(events);
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return transitionEvents;
    }
}
