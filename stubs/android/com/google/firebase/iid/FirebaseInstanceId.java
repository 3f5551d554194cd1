// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId, whose real tokens come from
// the Firebase servers through the Play services host. This one makes a random id and token once
// and keeps them in the app's SharedPreferences until deleteInstanceId. Like the host, it hands a
// new token to the app's messaging service (the service whose intent filter has
// FirebaseMessagingService.ACTION_MESSAGING_EVENT) by starting it with ACTION_NEW_TOKEN. The real
// library takes the app's context from FirebaseApp; this one takes the application the platform
// runs.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.security.SecureRandom;
import java.util.List;

/**
 * The app's instance id and messaging token.
 */
public final class FirebaseInstanceId {

    private static final String PREFERENCES = "com.google.android.gms.appid";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Context context;
    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(ActivityThread.currentApplication());
    }

    /**
     * When no id and token are kept, new ones are made, kept and the token is handed to the app's
     * service.
     */
    public Task<InstanceIdResult> getInstanceId() {
        String id;
        String token;
        boolean made = false;
        synchronized (FirebaseInstanceId.class) {
            id = preferences.getString(KEY_ID, null);
            token = preferences.getString(KEY_TOKEN, null);
            if (id == null || token == null) {
                id = random(8);
                token = id + ":APA91b" + random(105);
                preferences.edit().putString(KEY_ID, id).putString(KEY_TOKEN, token).commit();
                made = true;
            }
        }
        if (made) {
            sendNewToken(token);
        }
        return Tasks.forResult(new InstanceIdResult());
    }

    /**
     * Drops the id and token, so the next getInstanceId makes new ones.
     */
    public void deleteInstanceId() {
        synchronized (FirebaseInstanceId.class) {
            preferences.edit().remove(KEY_ID).remove(KEY_TOKEN).commit();
        }
    }

    private void sendNewToken(String token) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.isEmpty()) {
            return;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setClassName(context, services.get(0).serviceInfo.name)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
        context.startService(intent);
    }

    /** URL-safe Base64 of the given number of random bytes. */
    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
