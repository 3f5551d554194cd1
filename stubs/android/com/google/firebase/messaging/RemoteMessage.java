// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage. It reads a message from the
// extras Bundle the host delivers, with the real key names for the notification fields.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * One message, of which the app reads the notification part, if any.
 */
public final class RemoteMessage {

    public static final String EXTRA_NOTIFICATION_TITLE = "gcm.notification.title";
    public static final String EXTRA_NOTIFICATION_BODY = "gcm.notification.body";

    /**
     * The title and body shown to the user.
     */
    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Null for a data-only message, that is one with neither a title nor a body.
     */
    public Notification getNotification() {
        String title = bundle.getString(EXTRA_NOTIFICATION_TITLE);
        String body = bundle.getString(EXTRA_NOTIFICATION_BODY);
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }
}
