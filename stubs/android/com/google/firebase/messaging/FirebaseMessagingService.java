// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService, whose real
// messages and tokens arrive from the Play services host. This service takes them as the host
// delivers them: a started Intent with action ACTION_NEW_TOKEN and the token in EXTRA_TOKEN, or
// with action ACTION_MESSAGING_EVENT and the message fields as extras (see RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Base of the app's messaging service; the app overrides onNewToken and onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    /** The action the app's service declares in its intent filter; also the action of a message. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Hands the Intent to onNewToken or onMessageReceived, then stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
