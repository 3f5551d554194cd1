/*
 * Drives the app's screenless work, namely geofence registration and transitions, location checks
 * after a network change or a moved centre, activity transitions, boot, push token rotation and
 * incoming messages, by sending the intents, broadcasts and service starts those hosts would send.
 * It then checks the hub state that StandInServer reports and the app's shared preferences. Most
 * tests log in through PresenceFlow, turn presence on with flow.geo.setEnabled(true) and turn it
 * off again at the end. Several tests choose the event opposite to what the hub shows at the
 * start, so each report changes the hub's state whatever state an earlier test left. awaitLog and
 * logged read the app's log lines, which is how a test learns that an asynchronous report has
 * finished.
 */
package com.eldator.app;

import static com.eldator.app.PresenceFlow.HUB_LATITUDE;
import static com.eldator.app.PresenceFlow.HUB_LONGITUDE;
import static com.eldator.app.PresenceFlow.geofence;
import static com.eldator.app.PresenceFlow.hubPresence;
import static com.eldator.app.PresenceFlow.placePhone;
import static com.eldator.app.AppHost.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import com.eldator.app.app.notification.FCMService;
import com.eldator.app.ui.main.activity.MainActivity;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs that run without a screen, triggered as Android and the Play services / Firebase hosts
 * trigger them (a broadcast, a job, a service start), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.JobWork.class)
public class BackgroundJobsTest {

    @Test
    public void presenceOnRegistersTheGeofenceAtTheStoredCentre() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();

        flow.geo.setEnabled(true);

        // geofence() gives the registration PresenceFlow reads back. Its centre must match
        // PresenceFlow's hub coordinates to within 1e-9 degrees, and its radius must be exactly
        // 500 (a delta of 0).
        GeofencingClient.Registration registration = geofence();
        assertEquals("ELDATOR", registration.geofence.getRequestId());
        assertEquals(HUB_LATITUDE, registration.geofence.getLatitude(), 1e-9);
        assertEquals(HUB_LONGITUDE, registration.geofence.getLongitude(), 1e-9);
        assertEquals(500f, registration.geofence.getRadius(), 0f);
        assertEquals(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT, registration.geofence.getTransitionTypes());
        // With an initial trigger of ENTER | EXIT, Play services reports whether the phone is
        // inside or outside right after the fence is registered, not only on a later crossing.
        assertEquals(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_EXIT, registration.initialTrigger);
        flow.geo.setEnabled(false);
    }

    @Test
    public void radiusUnder100MetresRegistersNoGeofence() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);

        // 99 is just under the 100 metre floor the test name gives. settle runs whatever work the
        // change queued before the registry is read.
        flow.geo.setRadius(99f);
        flow.host.settle();

        assertTrue(GeofencingClient.getRegistered().isEmpty());
        flow.geo.setEnabled(false);
    }

    @Test
    public void geofenceTransitionReportsPresenceToTheHub() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        // With the hub at "present" the test sends EXIT and expects "not present", and with it at
        // "not present" it sends ENTER and expects "present". The expected log line is built from
        // the same event name.
        boolean wasPresent = hubPresence().equals("present");
        String event = wasPresent ? "EXIT" : "ENTER";

        flow.transition(wasPresent ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER);
        flow.awaitLog(event + ": posting successful, source: GEOFENCE_TRANSITION_" + event);

        assertEquals(wasPresent ? "not present" : "present", hubPresence());
        // isInside must follow the event: true after ENTER, false after EXIT.
        assertEquals(!wasPresent, flow.geo.isInside());
        assertEquals(event, prefs().getString("lastGeoEvent", null));
        // With no firmware version stored, the way back is reported too
        flow.geo.setLastGeoActionDate(System.currentTimeMillis() - 10 * 60 * 1000);
        // The last geo action was dated 10 * 60 * 1000 ms, or ten minutes, back just before this.
        // hubShows is then given the state the hub had before the first transition.
        prefs().edit().remove("firmwareVersion").commit();
        flow.hubShows(wasPresent ? "present" : "not present");
        flow.geo.setEnabled(false);
    }

    /** Settings' "Send a geofence event" registers the fence again; its initial trigger reports where the phone is. */
    @Test
    public void sendingAGeofenceEventReportsThePhoneInsideTheFence() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true); // no position known yet: no initial trigger
        flow.hubShows("not present");
        // The phone sits exactly at the fence centre, so the initial trigger of the next
        // registration finds it inside.
        placePhone(HUB_LATITUDE, HUB_LONGITUDE);

        flow.host.tapText("Skip"); // the tutorial
        flow.host.settleOn(MainActivity.class);
        // The helpers in ToolsAndSettingsJobsTest open MainActivity's settings tab and tap the
        // send button inside that tab's views.
        ToolsAndSettingsJobsTest.tapIn(ToolsAndSettingsJobsTest.tab(flow.host, ToolsAndSettingsJobsTest.SETTINGS_TAB), R.id.sendGeoEventButton);
        flow.awaitLog("ENTER: posting successful, source: GEOFENCE_TRANSITION_ENTER");
        assertEquals("present", hubPresence());
        flow.geo.setEnabled(false);
    }

    @Test
    public void geofencingErrorIsLoggedAndNothingIsReported() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        String before = hubPresence();

        // The fence's own PendingIntent is sent with only an error code extra. GeofencingEvent
        // reads that extra as an error and carries no transition.
        flow.host.send(geofence().pendingIntent, new Intent().putExtra(GeofencingEvent.EXTRA_ERROR_CODE, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
        // The expected text comes from the app's string resource, so rewording it in resources
        // keeps this check in step.
        flow.awaitLog(AppHost.app().getString(R.string.geofence_not_available));
        // settle runs after the error is logged, so any report that was going to follow has run
        // before the test asserts that none did.
        flow.host.settle();

        assertEquals(before, hubPresence());
        assertFalse(flow.logged("posting successful"));
        flow.geo.setEnabled(false);
    }

    @Test
    public void networkChangeChecksThePhonesLocationAndReportsIt() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        // Without this preference a network change checks nothing, as
        // networkChangeWithoutTheNetworkOptionChecksNothing shows.
        prefs().edit().putBoolean("presenceOnNetwork", true).commit();
        flow.geo.setEnabled(true);
        boolean wasPresent = hubPresence().equals("present");
        // 0.05 degrees of latitude is about 5.5 km, far outside the 500 m fence. The phone is put
        // outside if the hub shows present and at the centre if not.
        placePhone(wasPresent ? HUB_LATITUDE + 0.05 : HUB_LATITUDE, HUB_LONGITUDE);

        // This delivers a connectivity change to the app's receivers as Android would.
        flow.host.sendNetworkState();
        flow.awaitLog("posting successful, source: NETWORK_CHANGE");

        assertEquals(wasPresent ? "not present" : "present", hubPresence());
        assertEquals(!wasPresent, flow.geo.isInside());
        flow.geo.setEnabled(false);
    }

    @Test
    public void movedCentreChecksThePhonesLocationAndReportsIt() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean wasPresent = hubPresence().equals("present");
        // The phone stays 0.05 degrees north. Moving the centre back to the hub then leaves it
        // outside, and moving the centre onto the phone puts it inside.
        placePhone(HUB_LATITUDE + 0.05, HUB_LONGITUDE);

        flow.geo.updateGeofencePosition(new LatLng(
                wasPresent ? HUB_LATITUDE : HUB_LATITUDE + 0.05, HUB_LONGITUDE), "map pin change");
        flow.awaitLog("posting successful, source: map pin change");

        assertEquals(wasPresent ? "not present" : "present", hubPresence());
        // The fence is registered again at the new centre, which is what the latitude check reads.
        assertEquals(wasPresent ? HUB_LATITUDE : HUB_LATITUDE + 0.05, geofence().geofence.getLatitude(), 1e-9);
        flow.geo.setEnabled(false);
    }

    @Test
    public void olderSdkChecksLocationThroughLocationUpdates() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean wasPresent = hubPresence().equals("present");

        // The phone runs Android 9 (API 28), where the app asks for location updates instead.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so ReflectionHelpers writes it directly to make the
        // app's version check take its older branch. The finally block restores it even if an
        // await fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            flow.geo.updateGeofencePosition(new LatLng(wasPresent ? HUB_LATITUDE + 0.05 : HUB_LATITUDE, HUB_LONGITUDE), "map pin change");
            // Each of the three rounds advances the main looper by 5 seconds and then places the
            // phone at the centre. The log numbers the fixes (0), (1) and (2).
            for (int fix = 0; fix < 3; fix++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                placePhone(HUB_LATITUDE, HUB_LONGITUDE);
                flow.awaitLog("(" + fix + ") GPS locations");
            }
            // The source named in the log shows that this report came from the location update
            // path, not from a geofence transition.
            flow.awaitLog("posting successful, source: High accuracy location updates");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        assertEquals(wasPresent ? "not present" : "present", hubPresence());
        flow.geo.setEnabled(false);
    }

    @Test
    public void activityTransitionsSetMotion() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();

        // After each transition the flag shows whether the phone is moving: entering WALKING or
        // IN_VEHICLE sets it, and leaving STILL clears it, as does entering STILL.
        flow.motion(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER);
        assertTrue(flow.geo.getInMotion());
        flow.motion(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_EXIT);
        assertFalse(flow.geo.getInMotion());
        flow.motion(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER);
        assertTrue(flow.geo.getInMotion());
        flow.motion(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_ENTER);
        assertFalse(flow.geo.getInMotion());
    }

    @Test
    public void bootRegistersTheGeofenceAgain() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        // A reboot drops the geofences Play services kept.
        LocationServices.getGeofencingClient(AppHost.app()).removeGeofences(Collections.singletonList("ELDATOR"));

        // BOOT_COMPLETED goes to the app's registered receivers. settle lets them finish before
        // the fence is read.
        AppHost.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        flow.host.settle();

        // The registration is there again at the hub centre, so the boot path rebuilt it from
        // stored data.
        assertEquals(HUB_LATITUDE, geofence().geofence.getLatitude(), 1e-9);
        flow.geo.setEnabled(false);
    }

    @Test
    public void networkChangeWithoutTheNetworkOptionChecksNothing() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean wasPresent = hubPresence().equals("present");
        placePhone(wasPresent ? HUB_LATITUDE + 0.05 : HUB_LATITUDE, HUB_LONGITUDE);

        flow.host.sendNetworkState();
        flow.host.settle();

        assertFalse(flow.logged("NETWORK_CHANGE"));
        // Because nothing was checked, the hub keeps the state it had before the phone was moved.
        assertEquals(wasPresent ? "present" : "not present", hubPresence());
        flow.geo.setEnabled(false);
    }

    @Test
    public void newPushTokenIsStoredAndRegisteredWithTheCloud() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        // The token the log-in's new instance id brought reaches the cloud first.
        flow.host.settle(20000, () -> flow.host.runStartedServices() && !prefs().getString("FIREBASE_TOKEN_KEY", "").isEmpty());
        flow.host.settle(20000, () -> prefs().getString("FIREBASE_TOKEN_KEY", "").equals(cloudToken("alice-phone-0001")));
        // nanoTime makes this token differ from any token an earlier run produced.
        String token = "rotated-" + System.nanoTime();

        // Firebase rotates the token and hands it to the app's messaging service.
        AppHost.app().startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setClassName(AppHost.app(), FCMService.class.getName()).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        // Started services only run when the host runs them, so FCMService sees the new token only
        // after this call.
        flow.host.runStartedServices();

        assertEquals(token, prefs().getString("FIREBASE_TOKEN_KEY", ""));
        flow.host.settle(20000, () -> token.equals(cloudToken("alice-phone-0001")));
    }

    @Test
    public void notificationMessageIsLoggedAndShownAndOpensTheMainScreen() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();

        AppHost.app().startService(message().putExtra(RemoteMessage.EXTRA_NOTIFICATION_TITLE, "Front door")
                .putExtra(RemoteMessage.EXTRA_NOTIFICATION_BODY, "Front door was unlocked"));
        flow.host.runStartedServices();

        // The log entry is matched with the space before the body.
        assertTrue(prefs().getString("notificationsLog", "").contains(" Front door was unlocked"));
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        // The notification goes to the "Default" channel. Its title and text come straight from
        // the message's notification extras.
        assertEquals("Default", shown.getChannelId());
        assertEquals("Front door", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Front door was unlocked", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A message with a title and no text is shown too
        AppHost.app().startService(message().putExtra(RemoteMessage.EXTRA_NOTIFICATION_TITLE, "Hub restarted"));
        flow.host.runStartedServices();
        assertTrue(shadowOf(notifications()).getAllNotifications().stream()
                .anyMatch(n -> "Hub restarted".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
        // Sending the notification's contentIntent acts as the user's tap and must bring up
        // MainActivity.
        shown.contentIntent.send();
        flow.host.settleOn(MainActivity.class);
    }

    @Test
    public void dataOnlyMessageShowsNothing() throws Exception {
        // No log-in happens here. A message with only a data key must neither post a notification
        // nor add to the log.
        AppHost host = new AppHost();
        host.launch();
        host.settle();

        AppHost.app().startService(message().putExtra("hubEvent", "mode changed"));
        host.runStartedServices();

        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals("", prefs().getString("notificationsLog", ""));
    }

    @Test
    public void expiredTokenIsRefreshedBeforeTheReport() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean wasPresent = hubPresence().equals("present");
        String oldToken = prefs().getString("idToken", "");
        // The "expire" hook makes the server refuse the account's current token. expiredDate, set
        // 1000 ms in the past, makes the app see the token as expired before it reports.
        StandInServer.hook("expire", "email", PresenceFlow.ALICE);
        prefs().edit().putLong("expiredDate", System.currentTimeMillis() - 1000).commit();

        flow.transition(wasPresent ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER);
        flow.awaitLog("posting successful");

        assertEquals(wasPresent ? "not present" : "present", hubPresence());
        // After the report, idToken holds a new value and expiredDate lies in the future, so the
        // refresh ran before the post.
        assertNotEquals(oldToken, prefs().getString("idToken", ""));
        assertTrue(prefs().getLong("expiredDate", 0) > System.currentTimeMillis());
        flow.geo.setEnabled(false);
    }

    /** A message as the Firebase host delivers it to the app's messaging service. */
    private static Intent message() {
        // setClassName aims the intent straight at FCMService, the way the Firebase host delivers
        // to the app's messaging service.
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClassName(AppHost.app(), FCMService.class.getName());
    }

    private static NotificationManager notifications() {
        return (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The push token the cloud holds for alice's phone. */
    private static String cloudToken(String deviceId) {
        try {
            // The "state" hook returns the account's record, and its phones array holds one entry
            // per registered device. When no entry has the given deviceId the method returns null,
            // which never equals a token, so the waits above keep polling.
            for (JsonElement phone : StandInServer.hook("state", "email", PresenceFlow.ALICE).getAsJsonArray("phones")) {
                if (phone.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) {
                    return phone.getAsJsonObject().get("deviceToken").getAsString();
                }
            }
            return null;
        } catch (Exception e) {
            // Checked exceptions are rethrown as AssertionError so that this method can be called
            // inside the settle conditions' lambdas.
            throw new AssertionError(e);
        }
    }
}
