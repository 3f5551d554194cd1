// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage. It reads a message from the
// extras Bundle the host delivers, with the real key names for the notification fields.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * One message: its notification part, if any, and its data pairs.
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

    /**
     * The String extras that are not the host's own fields (google.*, gcm.*, from, message_type,
     * collapse_key).
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type")
                    && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
