package com.eldator.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldator.app.app.App;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.ui.dnis.SelectDNIActivity;
import com.eldator.app.ui.hubs.SelectHubActivity;
import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.login.LoginActivity;
import com.eldator.app.ui.main.activity.MainActivity;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * The steps the background tests share: alice's phone ("Pixel 7", presence device 10 of Home Hub)
 * logged in as a user does, the options as the settings screens store them, the phone's position,
 * a geofence transition as Play services delivers it, and the hub's presence as the stand-in
 * server records it.
 */
final class PresenceFlow {
    static final String ALICE = "alice@example.com";
    static final String HOME_HUB = "5c3b2a10-7d4e-4f61-9a8b-0e1f2a3b4c5d";
    static final double HUB_LATITUDE = 52.3731;
    static final double HUB_LONGITUDE = 4.8922;
    static final int PHONE_DEVICE = 10;

    final AppHost host = new AppHost();
    GeoManager geo;
    MainActivity main;

    /** Launches the app, logs in as alice, picks Home Hub and her phone: the main screen. */
    PresenceFlow logInAsAlice() throws Exception {
        host.launch();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.existingHubButton);
        host.settleOn(LoginActivity.class);
        LoginFlow.logIn(host, ALICE, "Alice-pass1");
        host.settleOn(SelectHubActivity.class);
        tapRow("Home Hub");
        host.settleOn(SelectDNIActivity.class);
        tapRow("Pixel 7");
        main = host.settleOn(MainActivity.class);
        host.settle();
        geo = ((App) AppHost.app()).geoManager;
        return this;
    }

    /** Taps the row of the current screen's list that shows the text, once the list shows it. */
    void tapRow(String text) throws Exception {
        host.settle(20000, () -> findRow(host.current.getWindow().getDecorView(), text) != null);
        findRow(host.current.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = findRow(group.getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The presence of alice's phone on Home Hub, as the hub records it. */
    static String hubPresence() throws Exception {
        for (JsonElement device : StandInServer.hook("state", "hubId", HOME_HUB).getAsJsonArray("devices")) {
            JsonObject d = device.getAsJsonObject();
            if (d.get("id").getAsInt() == PHONE_DEVICE) {
                return d.getAsJsonArray("attributes").get(0).getAsJsonObject().get("presence").getAsString();
            }
        }
        throw new AssertionError("no phone device on Home Hub");
    }

    /** The registered geofence, as Play services keeps it. */
    static GeofencingClient.Registration geofence() {
        List<GeofencingClient.Registration> registered = GeofencingClient.getRegistered();
        if (registered.size() != 1) throw new AssertionError("registered geofences: " + registered.size());
        return registered.get(0);
    }

    /** Play services delivers a transition of the registered geofence. */
    void transition(int transition) throws Exception {
        host.send(geofence().pendingIntent, new Intent().putExtra(GeofencingEvent.EXTRA_TRANSITION, transition));
    }

    /** Play services delivers an activity transition to the app's transition request. */
    void motion(int activityType, int transitionType) throws Exception {
        PendingIntent requested = null;
        for (PendingIntent pendingIntent : ActivityRecognitionClient.getRequested().keySet()) requested = pendingIntent;
        host.send(requested, new Intent()
                .putExtra(ActivityTransitionResult.EXTRA_ACTIVITY_TYPES, new int[] {activityType})
                .putExtra(ActivityTransitionResult.EXTRA_TRANSITION_TYPES, new int[] {transitionType}));
    }

    /** The phone's position, as its location provider reports it. */
    static void placePhone(double latitude, double longitude) {
        placePhone(latitude, longitude, 10);
    }

    /** The phone's position with the provider's accuracy in metres. */
    static void placePhone(double latitude, double longitude, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /**
     * Makes the hub show the given presence, reporting it through the geofence if it does not, and
     * sets the report's time back past the app's repeat rules (as the app stores it).
     */
    void hubShows(String presence) throws Exception {
        if (hubPresence().equals(presence)) return;
        boolean enter = presence.equals("present");
        transition(enter ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
        awaitLog((enter ? "ENTER" : "EXIT") + ": posting successful");
        geo.setLastGeoActionDate(System.currentTimeMillis() - 10 * 60 * 1000);
    }

    /** Whether the geofence log (what the debug screen lists) has an entry with the text. */
    boolean logged(String text) {
        for (String entry : geo.getDebugInfoList()) if (entry.contains(text)) return true;
        return false;
    }

    /** Runs the app until the geofence log has an entry with the text. */
    void awaitLog(String text) throws Exception {
        host.settle(20000, () -> logged(text));
    }
}
