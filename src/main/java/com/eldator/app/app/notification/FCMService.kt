/*
 * Receives Firebase Cloud Messaging callbacks: a new token is stored on the device ID manager and
 * the device is registered again through the session manager, while a message carrying a
 * notification payload is logged and shown as a system notification that opens MainActivity.
 * Dagger fills the injected fields in onCreate, before either callback can read them.
 */
package com.eldator.app.app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.eldator.app.R
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.ui.main.activity.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.intentFor

private const val TAG = "FCMService"
private const val NOTIFICATION_ID = 0

class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var eldatorService: EldatorService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var deviceIdManager: DeviceIdManager

    @Inject
    lateinit var geoManager: GeoManager

    override fun onCreate() {
        // Injection must come first; both callbacks read lateinit fields, which would throw if
        // still unset.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "new token received")
        super.onNewToken(token)
        // hold the ID for the registration
        deviceIdManager.firebaseToken = token
        // Runs only after firebaseToken is assigned, so the registration sees the new value.
        sessionManager.registerDevice(geoManager)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // if this is a notification message, log it and just put up a simple
        // notification window allowing the user to open the app.
        remoteMessage.notification?.let {
            Log.d(TAG, "notification received: ${it.body}")
            // Only a non-null body is logged, but a notification is still shown when the title or
            // body is null.
            it.body?.let { body -> sessionManager.logNotifications(body) }
            val builder = NotificationCompat.Builder(this, "Default")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(it.title)
                    .setContentText(it.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(it.body))
                    .setAutoCancel(true)
                    .setGroup("Default")

            val intent = intentFor<MainActivity>()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A unique action makes each Intent distinct, so getActivity with request code 0
            // builds a new PendingIntent instead of matching an earlier one.
            intent.action = "data ${System.currentTimeMillis()}"
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            builder.setContentIntent(pendingIntent)

            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From Android O a notification needs a channel whose id matches the builder's
            // "Default"; creating it again on later messages only updates its name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "Default"
                val channel = NotificationChannel(
                        channelId,
                        resources.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager.createNotificationChannel(channel)
            }
            // The current time cut to Int is the id, so each message posts a separate notification
            // rather than replacing the previous one.
            mNotificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }
}
