// Stand-in for Google Play services' com.google.android.gms.location.ActivityTransition and its
// Builder.
package com.google.android.gms.location;

/**
 * One activity type with the transition (entering or leaving it) that is wanted. Nothing here
 * detects activities, so neither is kept.
 */
public final class ActivityTransition {

    public static final int ACTIVITY_TRANSITION_ENTER = 0;
    public static final int ACTIVITY_TRANSITION_EXIT = 1;

    private ActivityTransition() {
    }

    public static final class Builder {

        public Builder setActivityType(int activityType) {
            return this;
        }

        public Builder setActivityTransition(int transitionType) {
            return this;
        }

        public ActivityTransition build() {
            return new ActivityTransition();
        }
    }
}
