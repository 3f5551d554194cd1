// Stand-in for Google Play services' com.google.android.gms.location.ActivityTransitionEvent.
package com.google.android.gms.location;

/**
 * One detected transition: an activity type (DetectedActivity) entered or left
 * (ActivityTransition.ACTIVITY_TRANSITION_ENTER or _EXIT).
 */
public final class ActivityTransitionEvent {

    private final int activityType;
    private final int transitionType;

    public ActivityTransitionEvent(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }
}
