// Stand-in for Google Play services' com.google.android.gms.location.ActivityTransitionRequest.
package com.google.android.gms.location;

import java.util.List;

/**
 * The transitions to be told about. Nothing here detects activities, so they are not kept.
 */
public final class ActivityTransitionRequest {

    public ActivityTransitionRequest(List<ActivityTransition> transitions) {
    }
}
