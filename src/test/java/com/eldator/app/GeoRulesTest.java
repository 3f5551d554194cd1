/*
 * Robolectric tests that send geofence and activity-transition events through PresenceFlow and
 * check when flow.geo posts a presence change and when it holds one back, judged by the hub's
 * presence, the log and the shared preferences. Every test switches presence on at its start and
 * off at its end, so a check scheduled during a test finds presence off afterwards. Most tests
 * first read the hub's current presence and send the transition that would change it (or, in the
 * first test, repeat it), so they hold whichever way the hub starts.
 */
package com.eldator.app;

import static com.eldator.app.PresenceFlow.HUB_LATITUDE;
import static com.eldator.app.PresenceFlow.HUB_LONGITUDE;
import static com.eldator.app.PresenceFlow.hubPresence;
import static com.eldator.app.PresenceFlow.placePhone;
import static com.eldator.app.AppHost.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules a presence report rests on (GeoManager): the hub's own presence, the delay and motion
 * options, the 5-minute and 5-second repeat rules and the accuracy of a location fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.JobWork.class)
public class GeoRulesTest {

    @Test
    public void stateTheHubAlreadyShowsIsNotReported() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean present = hubPresence().equals("present");
        // The phone is recorded on the side opposite to what the hub shows, so the coming
        // transition brings it to the state the hub already has.
        flow.geo.setInside(!present);

        // Present hub gets ENTER, absent hub gets EXIT: either way the report would only repeat
        // the hub's state.
        flow.transition(present ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
        flow.host.settle();

        // The side is still updated even though nothing is posted.
        assertEquals(present, flow.geo.isInside());
        assertFalse(flow.logged("posting successful"));
        // An empty lastGeoEvent shows that no report was recorded.
        assertEquals("", prefs().getString("lastGeoEvent", ""));
        flow.geo.setEnabled(false);
    }

    @Test
    public void exitWaitsForTheDelayOption() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        flow.hubShows("present");
        // A 2-minute delay means the EXIT may be posted only 120 s after the transition.
        prefs().edit().putBoolean("presenceDelay", true).putLong("presenceDelayMinutes", 2).commit();

        flow.transition(Geofence.GEOFENCE_TRANSITION_EXIT);
        flow.host.settle();
        // 110 s is still short of the 120 s delay, so the hub must still show present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110));
        assertEquals("present", hubPresence());

        // 110 + 11 = 121 s, past the delay, so the EXIT is now posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        flow.awaitLog("EXIT: posting successful");
        assertEquals("not present", hubPresence());
        flow.geo.setEnabled(false);
    }

    @Test
    public void motionOptionDropsReportsUntilThePhoneMoves() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        prefs().edit().putBoolean("presenceInMotion", true).commit();
        boolean present = hubPresence().equals("present");
        int away = present ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER;
        // The phone starts on the side matching the hub, so the away transition is a real change.
        flow.geo.setInside(present);

        flow.transition(away);
        flow.host.settle();
        assertEquals(!present, flow.geo.isInside());
        // With the motion option on and no motion reported yet, the change is recorded but not
        // posted.
        assertFalse(flow.logged("posting successful"));

        // A walking ENTER counts as the phone moving; the same away transition sent again is then
        // posted.
        flow.motion(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER);
        flow.transition(away);
        flow.awaitLog("posting successful");
        assertEquals(present ? "not present" : "present", hubPresence());
        flow.geo.setEnabled(false);
    }

    @Test
    public void sameReportWithinFiveMinutesIsDropped() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean present = hubPresence().equals("present");
        String event = present ? "EXIT" : "ENTER";
        // The last report is the very event about to be sent, which the 5-minute rule compares
        // against.
        flow.geo.setLastGeoAction(event);
        // 4 minutes ago is inside the 5-minute window, so this repeat is dropped.
        flow.geo.setLastGeoActionDate(System.currentTimeMillis() - 4 * 60 * 1000);

        flow.transition(present ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER);
        flow.host.settle();
        assertEquals(present ? "present" : "not present", hubPresence());

        // 6 minutes ago is outside the window, so the same event now goes through.
        flow.geo.setLastGeoActionDate(System.currentTimeMillis() - 6 * 60 * 1000);
        flow.transition(present ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER);
        flow.awaitLog(event + ": posting successful");
        assertEquals(present ? "not present" : "present", hubPresence());
        flow.geo.setEnabled(false);
    }

    @Test
    public void changeWithinFiveSecondsOfTheLastReportIsNotSent() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean present = hubPresence().equals("present");
        // The last report is the opposite event, sent 1 s ago, inside the 5-second window.
        flow.geo.setLastGeoAction(present ? "ENTER" : "EXIT");
        flow.geo.setLastGeoActionDate(System.currentTimeMillis() - 1000);
        flow.geo.setInside(present);

        flow.transition(present ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER);
        flow.host.settle();

        // The new side is recorded, but the hub keeps its state and nothing is posted.
        assertEquals(!present, flow.geo.isInside());
        assertEquals(present ? "present" : "not present", hubPresence());
        assertFalse(flow.logged("posting successful"));
        // The check it schedules 30 s later finds presence off.
        flow.geo.setEnabled(false);
    }

    @Test
    public void fixLessAccurateThanTheRadiusIsIgnored() throws Exception {
        PresenceFlow flow = new PresenceFlow().logInAsAlice();
        flow.geo.setEnabled(true);
        boolean present = hubPresence().equals("present");
        // 0.05 degrees of latitude is about 5.5 km, so a present hub sees the phone far away and
        // an absent one sees it at the hub; either fix would change presence if accepted, but its
        // accuracy value of 800 is wider than the fence radius.
        placePhone(present ? HUB_LATITUDE + 0.05 : HUB_LATITUDE, HUB_LONGITUDE, 800);

        // The check a map pin change runs (the fence stays registered: no initial trigger)
        flow.geo.manualUpdateGeo("map pin change");
        // Waiting for this log line makes sure the location check has read the fix before the
        // settle and the assertions.
        flow.awaitLog("GPS last locations");
        flow.host.settle();

        assertFalse(flow.logged("posting successful"));
        assertEquals(present ? "present" : "not present", hubPresence());
        flow.geo.setEnabled(false);
    }
}
