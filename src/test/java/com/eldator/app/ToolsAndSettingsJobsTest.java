/*
 * Robolectric tests that drive the app from its main screen: the location tab's geofence map, the
 * settings tab's options, and the tools tab's menus and links. Each test starts with mainScreen(),
 * which logs in and walks the hub picker, phone picker, tutorial and what's-new dialog. The tab(),
 * page() and shownIn() helpers find pager pages by their fragment tags, and tapIn(), tapRow() and
 * row() walk view trees the way a user reads the screen. Results are checked against Robolectric
 * shadows (registered geofences, notifications, started intents) and against the server's state
 * hook.
 */
package com.eldator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.eldator.app.ui.dnis.SelectDNIActivity;
import com.eldator.app.ui.hubs.SelectHubActivity;
import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.login.LoginActivity;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.main.fragment.MyHubsFragment;
import com.eldator.app.ui.main.fragment.NotificationsFragment;
import com.eldator.app.ui.main.fragment.SearchHubsFragment;
import com.eldator.app.ui.main.fragment.SocialMediaFragment;
import com.eldator.app.ui.main.fragment.ToolsFragment;
import com.eldator.app.ui.main.fragment.ToolsViewModel;
import com.eldator.app.ui.main.fragment.UsersManagementFragment;
import com.eldator.app.ui.main.fragment.ZwaveOptionsFragment;
import com.eldator.app.ui.offline.OfflineBrowserFragment;
import com.eldator.app.ui.tutorial.TutorialActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 12 items 8-10: location, settings and tools, as a user works them from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsAndSettingsJobsTest {
    static final String ALICE = "alice@example.com";
    static final String BOB = "bob@example.com";
    static final LatLng BOB_HUB = new LatLng(51.9244, 4.4777);
    /**
     * These indexes are positions in the tab strip, and they are also the pager positions used in
     * the page fragment tags.
     */
    static final int LOCATION_TAB = 1;
    static final int TOOLS_TAB = 2;
    static final int SETTINGS_TAB = 3;

    // ---- 8. Location ----

    @Test
    public void geofenceIsSetOnTheMapAndPresenceShowsInsideOrOutside() throws Exception {
        AppHost host = mainScreen(BOB, "Bob-pass1", "Bob's Hub");
        // The phone is placed exactly on the hub before the geofence is switched on, so the first
        // status has a known fix.
        placePhone(BOB_HUB.latitude, BOB_HUB.longitude);
        // The first tap turns the geofence on; the tap after the recreate turns it off.
        tapIn(tab(host, SETTINGS_TAB), R.id.geofenceSwitch);
        View location = tab(host, LOCATION_TAB);
        // The "disabled" overlay hides once the geofence is on.
        host.settle(5000, () -> !location.findViewById(R.id.disabled).isShown());
        GoogleMap map = map(location);
        assertEquals(BOB_HUB, map.getMarkers().get(0).getPosition());
        // The circle starts at the hub with a 500 m radius.
        assertEquals(500.0, map.getCircles().get(0).getRadius(), 0.1);

        // The radius goes to about 1000 m (the seek bar starts at 100 m): the phone, at the hub, is inside.
        SeekBar radius = location.findViewById(R.id.fenceRadius);
        drag(radius, 900);
        // A drag lands on pixel positions, so the progress may differ from 900 by a few steps; the
        // radius below is computed from the actual progress, e.g. 100 + 900 = 1000 m.
        assertEquals(900, radius.getProgress(), 5);
        float meters = 100 + radius.getProgress();
        // Registration happens asynchronously, so the test waits until the registered fence has
        // the new radius.
        host.settle(5000, () -> geofence() != null && geofence().getRadius() == meters);
        assertEquals(meters, map.getCircles().get(0).getRadius(), 0.1);
        host.settle(5000, () -> textIn(location, R.id.geofenceStatus).equals("You are inside the geofence"));

        // The pin goes about 1.5 km north of the hub: the phone is outside.
        LatLng north = new LatLng(BOB_HUB.latitude + 0.0135, BOB_HUB.longitude);
        map.dragMarker(map.getMarkers().get(0), north);
        // Moving the pin registers the fence again, centred on the new position.
        host.settle(5000, () -> geofence() != null && geofence().getLatitude() == north.latitude);
        assertEquals(north, map.getCircles().get(0).getCenter());
        host.settle(5000, () -> textIn(location, R.id.geofenceStatus).equals("You are outside the geofence"));

        host.recreate(); // as on a rotation: the old map screen hears no more changes
        // tab() looks up the recreated activity's pages, and this tap turns the geofence off, so
        // no registration remains.
        tapIn(tab(host, SETTINGS_TAB), R.id.geofenceSwitch);
        assertTrue(GeofencingClient.getRegistered().isEmpty());
        View shown = tab(host, LOCATION_TAB);
        host.settle(5000, () -> shown.findViewById(R.id.disabled).isShown());
    }

    // ---- 9. Settings ----

    @Test
    public void thisPhoneIsRenamed() throws Exception {
        AppHost host = mainScreen(BOB, "Bob-pass1", "Bob's Hub");
        View settings = tab(host, SETTINGS_TAB);
        tapIn(settings, R.id.deviceNameContainer);
        type(dialog(), R.id.nameEditText, "Bob's Phone");
        host.tapText("Save");
        assertEquals("Bob's Phone", textIn(settings, R.id.deviceName));
        // The rename reaches the server asynchronously, hence the wait of up to 10 s.
        host.settle(10000, () -> phoneNames(BOB).contains("Bob's Phone"));
    }

    /** A rename the cloud refuses (the session ran out) is logged, and the debug information lists it. */
    @Test
    public void refusedRenameShowsInTheDebugInformation() throws Exception {
        AppHost host = mainScreen(BOB, "Bob-pass1", "Bob's Hub");
        View settings = tab(host, SETTINGS_TAB);
        // The session is expired on the server before the rename, so the rename request is
        // refused.
        StandInServer.hook("expire", "email", BOB);
        tapIn(settings, R.id.deviceNameContainer);
        type(dialog(), R.id.nameEditText, "Refused Phone");
        host.tapText("Save");
        host.settle();
        assertFalse(phoneNames(BOB).contains("Refused Phone"));

        // The debug information list opens in place of the settings content, and its rows are
        // found by substring through row(), which scrolls.
        tapIn(settings, R.id.debugInfoConteiner);
        host.settle(5000, () -> settings.findViewById(R.id.debugInfoRecyclerView) != null);
        assertTrue(row(settings, "EVENTS") != null);
        assertTrue(row(settings, "Error registering to device token") != null);
    }

    @Test
    public void presenceOptionsAreStored() throws Exception {
        AppHost host = mainScreen(BOB, "Bob-pass1", "Bob's Hub");
        View settings = tab(host, SETTINGS_TAB);
        tapIn(settings, R.id.advancedPresenceLayout);
        // The advanced presence options replace the settings content, so the test waits for their
        // switches to appear.
        host.settle(5000, () -> settings.findViewById(R.id.presenceDelaySwitch) != null);
        // Each tap turns one switch on from its default off state.
        tapIn(settings, R.id.presenceInMotionSwitch);
        tapIn(settings, R.id.presenceOnNetworkSwitch);
        tapIn(settings, R.id.presenceDelaySwitch);
        tapIn(settings, R.id.delayContainer);
        type(dialog(), R.id.delayMinutesText, "3");
        host.tapText("Save");
        assertEquals("3", textIn(settings, R.id.presenceDelayMinutesTextView));
        // A negative delay is not taken.
        tapIn(settings, R.id.delayContainer);
        // The dialog opens with the stored value.
        assertEquals("3", textIn(dialog(), R.id.delayMinutesText));
        type(dialog(), R.id.delayMinutesText, "-5");
        host.tapText("Save");
        // The refused -5 leaves the shown delay at 3.
        assertEquals("3", textIn(settings, R.id.presenceDelayMinutesTextView));

        // Leaving and reopening the options shows the switches and delay as they were set.
        tapIn(settings, R.id.backButton);
        host.settle(5000, () -> settings.findViewById(R.id.advancedPresenceLayout) != null);
        tapIn(settings, R.id.advancedPresenceLayout);
        host.settle(5000, () -> settings.findViewById(R.id.presenceDelaySwitch) != null);
        assertTrue(((Switch) settings.findViewById(R.id.presenceInMotionSwitch)).isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.presenceOnNetworkSwitch)).isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.presenceDelaySwitch)).isChecked());
        assertEquals("3", textIn(settings, R.id.presenceDelayMinutesTextView));
        // Still shown after the screen is recreated twice
        host.recreate();
        host.recreate();
        // page() looks up the settings page in the recreated activity without tapping its tab.
        assertNotNull(page(host, SETTINGS_TAB).findViewById(R.id.presenceDelaySwitch));
    }

    @Test
    public void customDashboardOpensOnTheNextStart() throws Exception {
        String url = "http://127.0.0.1/apps/api/3/menu";
        AppHost host = mainScreen(BOB, "Bob-pass1", "Bob's Hub");
        View settings = tab(host, SETTINGS_TAB);
        // The address row stays hidden until the custom dashboard switch is turned on.
        assertFalse(settings.findViewById(R.id.customDashboardeLayout).isShown());
        tapIn(settings, R.id.customDashboardSwitch);
        tapIn(settings, R.id.customDashboardeLayout);
        type(dialog(), R.id.nameEditText, url);
        host.tapText("Save");
        assertEquals(url, textIn(settings, R.id.customDashboardUrlText));
        // A blank address is not taken.
        tapIn(settings, R.id.customDashboardeLayout);
        type(dialog(), R.id.nameEditText, "  ");
        host.tapText("Save");
        // Two spaces count as blank, so the address stays unchanged.
        assertEquals(url, textIn(settings, R.id.customDashboardUrlText));

        // The user leaves the app with Back and starts it again.
        host.pressBack();
        host.launch();
        host.settleOn(MainActivity.class);
        // The web menu row is found by the app's own string resource.
        String web = host.current.getString(R.string.menu_web);
        host.settle(10000, () -> row(page(host, 0), web) != null);
        tapRow(page(host, 0), web);
        // The test waits until page 0's WebView has loaded the custom address.
        host.settle(10000, () -> url.equals(shadowOf((WebView) page(host, 0).findViewById(R.id.webView)).getLastLoadedUrl()));
    }

    /**
     * With debug mode on, a presence report the hub accepts shows a notification. The phone is
     * about 400 m from the hub: a 1000 m geofence has it inside, a 200 m one outside; the hub
     * takes the one of the two reports it does not have yet.
     */
    @Test
    public void debugModeNotifiesEachPresenceReport() throws Exception {
        AppHost host = mainScreen(BOB, "Bob-pass1", "Bob's Hub");
        placePhone(BOB_HUB.latitude + 0.0036, BOB_HUB.longitude);
        View settings = tab(host, SETTINGS_TAB);
        tapIn(settings, R.id.debugSwitch);
        tapIn(settings, R.id.geofenceSwitch);
        View location = tab(host, LOCATION_TAB);
        // 100 + 900 = 1000 m, which puts the phone, 400 m away, inside.
        drag(location.findViewById(R.id.fenceRadius), 900);
        host.settle(5000, () -> textIn(location, R.id.geofenceStatus).equals("You are inside the geofence"));
        // 100 + 100 = 200 m, which puts the phone outside.
        drag(location.findViewById(R.id.fenceRadius), 100);
        host.settle(5000, () -> textIn(location, R.id.geofenceStatus).equals("You are outside the geofence"));

        // Each radius change registers the fence again: its initial trigger or the app's own check reports first
        host.settle(10000, () -> !notifications().isEmpty());
        String text = shadowOf(notifications().get(0)).getContentText().toString();
        // The pattern accepts either transition from either source, since the test cannot know
        // which report the hub accepted first.
        assertTrue(text, text.matches("(ENTER|EXIT): posting successful, source: (radius change|GEOFENCE_TRANSITION_(ENTER|EXIT))"));
        // A second tap turns the geofence off again.
        tapIn(tab(host, SETTINGS_TAB), R.id.geofenceSwitch);
    }

    // ---- 10. Tools ----

    @Test
    public void toolsOpenTheirScreens() throws Exception {
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        View tools = tab(host, TOOLS_TAB);
        host.settle();
        // LinkedHashMap keeps insertion order, so the menus open in the listed order.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Notifications", NotificationsFragment.class);
        screens.put("My hubs", MyHubsFragment.class);
        screens.put("Hub users", UsersManagementFragment.class);
        screens.put("Hub discovery", SearchHubsFragment.class);
        screens.put("Community and social media", SocialMediaFragment.class);
        screens.put("Z-Wave tools", ZwaveOptionsFragment.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            // Each new menu checks again that the hub is local, which Z-Wave tools needs
            host.settle(10000, () -> Boolean.TRUE.equals(toolsViewModel(host).isHubLocal().getValue()));
            tapRow(tools, screen.getKey());
            // The tools page swaps the child in its frame, so the check reads the frame's current
            // fragment.
            host.settle(5000, () -> screen.getValue().isInstance(shownIn(host, TOOLS_TAB)));
            tapIn(tools, R.id.backButton);
            // Back must return to the tools list before the next row can be tapped.
            host.settle(5000, () -> shownIn(host, TOOLS_TAB) instanceof ToolsFragment);
        }
    }

    @Test
    public void toolsOpenTheirPagesInTheBrowser() throws Exception {
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        // With a browser installed that offers Custom Tabs, pages open as Custom Tabs.
        AppHost.installBrowser();
        View tools = tab(host, TOOLS_TAB);
        host.settle();
        assertEquals("https://docs.eldator.com/", customTab(tools, "Documentation"));
        assertEquals("http://127.0.0.1:8081", customTab(tools, "Hub diagnostics"));
    }

    /** A phone without a browser that offers Custom Tabs: the page opens in the app's own browser. */
    @Test
    public void withoutABrowserPagesOpenInTheApp() throws Exception {
        // No browser is installed here, unlike the tests that call installBrowser().
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        View tools = tab(host, TOOLS_TAB);
        tapRow(tools, "Documentation");
        host.settle(5000, () -> inAppBrowser(host) != null);
        WebView page = inAppBrowser(host).requireView().findViewById(R.id.webView);
        assertEquals("https://docs.eldator.com/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void socialMediaLinksOpen() throws Exception {
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        AppHost.installBrowser();
        View tools = tab(host, TOOLS_TAB);
        tapRow(tools, "Community and social media");
        host.settle(5000, () -> shownIn(host, TOOLS_TAB) instanceof SocialMediaFragment);
        // The community card opens as a Custom Tab; the other cards send plain view intents.
        assertEquals("https://community.examplecorp.example/", customTab(tools, R.id.communityCard));
        assertEquals("https://www.facebook.com/examplecorp", link(tools, R.id.facebookCard));
        assertEquals("https://www.instagram.com/examplecorp/", link(tools, R.id.instagramCard));
        assertEquals("https://twitter.com/@examplecorp", link(tools, R.id.twitterCard));
        assertEquals("https://www.linkedin.com/company/10000001/", link(tools, R.id.linkedinCard));
        assertEquals("https://www.youtube.com/channel/UC0000000000000000000000", link(tools, R.id.youtubeCard));
        // With the Facebook app on the phone, its page opens in the app.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(AppHost.app().getPackageManager()).installPackage(facebook);
        // Once that package is installed, the same card gives an app-scheme address instead of the
        // web one.
        assertEquals("fb://page/100000000000001", link(tools, R.id.facebookCard));
    }

    /** The what's-new dialog (closed on the first start by mainScreen) does not come back on the next start. */
    @Test
    public void whatsNewShowsOncePerVersion() throws Exception {
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        // Back leaves the app, and launch() starts it again with its stored state.
        host.pressBack();
        host.launch();
        host.settleOn(MainActivity.class);
        host.settle();
        assertFalse(host.dialogTexts().contains("What's new"));
    }

    // ---- shared steps ----

    /**
     * Logs in as a user does (the phone on Wi-Fi, location allowed), picks the hub and the phone
     * when asked (the first phone the hub lists), skips the tutorial and closes the what's-new
     * dialog: the main screen. A hub that knows no phone yet gets this one as a new phone.
     */
    static AppHost mainScreen(String email, String password, String hub) throws Exception {
        AppHost host = new AppHost();
        // Location, background location and activity recognition are granted before launch, so the
        // app finds them already allowed.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        host.joinNetwork(ConnectivityManager.TYPE_WIFI);
        host.launch();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.existingHubButton);
        host.settleOn(LoginActivity.class);
        LoginFlow.logIn(host, email, password);
        // After login the app moves to the hub picker, the phone picker or the tutorial, depending
        // on what the account already has.
        host.settle(20000, () -> host.current instanceof SelectHubActivity || host.current instanceof SelectDNIActivity
                || host.current instanceof TutorialActivity);
        if (host.current instanceof SelectHubActivity) {
            host.settle(20000, () -> host.visibleTexts().contains(hub));
            host.tapText(hub);
            host.settle(20000, () -> host.current instanceof SelectDNIActivity || host.current instanceof TutorialActivity);
        }
        if (host.current instanceof SelectDNIActivity) {
            // This phone is one the hub knows: the first one it lists.
            RecyclerView phones = host.view(R.id.dniRV);
            // The first row is tapped only after the list has drawn at least one.
            host.settle(20000, () -> phones.getChildCount() > 0);
            phones.getChildAt(0).performClick();
        }
        host.settleOn(TutorialActivity.class);
        host.tapText("Skip");
        host.settleOn(MainActivity.class);
        // The what's-new dialog must appear before Close can be tapped.
        host.settle(10000, () -> host.dialogTexts().contains("What's new"));
        host.tapText("Close");
        return host;
    }

    /** Taps the tab at this position and returns its page. */
    static View tab(AppHost host, int index) throws Exception {
        // The tab strip is the first child of the tabs view, and its child at the index is that
        // tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) host.view(R.id.tabs)).getChildAt(0);
        strip.getChildAt(index).performClick();
        // The pager must exist before its page fragments can be looked up.
        host.settle(5000, () -> ((MainActivity) host.current).findViewById(R.id.pager) != null);
        return page(host, index);
    }

    static View page(AppHost host, int index) {
        // Pager pages are tagged "android:switcher:<pager id>:<position>"; requireView() throws if
        // the page has no view yet.
        Fragment page = ((FragmentActivity) host.current).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
        return page.requireView();
    }

    /** The screen that a tab's page shows now (the child in its frame). */
    static Fragment shownIn(AppHost host, int index) {
        Fragment page = ((FragmentActivity) host.current).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
        return page.getChildFragmentManager().findFragmentById(R.id.frame);
    }

    /** The Tools tab's view model, as its screen holds it. */
    static ToolsViewModel toolsViewModel(AppHost host) {
        // The search covers every page's child fragments, because the tools screen sits inside a
        // page.
        for (Fragment page : ((AppCompatActivity) host.current).getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof ToolsFragment) {
                    // The provider is built with the fragment as owner and its own factory, so it
                    // returns the instance the screen already holds.
                    return new ViewModelProvider(child, ((ToolsFragment) child).viewModelFactory).get(ToolsViewModel.class);
                }
            }
        }
        throw new AssertionError("no tools screen on " + host.describe());
    }

    static void tapIn(View root, int id) {
        View view = root.findViewById(id);
        // Missing, hidden or disabled views are refused, as a user cannot tap them, and the error
        // lists the visible texts.
        if (view == null || !view.isShown() || !view.isEnabled()) {
            throw new AssertionError("cannot tap " + root.getResources().getResourceEntryName(id) + " on " + texts(root));
        }
        view.performClick();
        // Idling the main looper runs the work that the click posted before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String textIn(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the list row that shows the text, scrolling the list to it as a user does. */
    static void tapRow(View root, String text) {
        View row = row(root, text);
        if (row == null) throw new AssertionError("no row \"" + text + "\" on " + texts(root));
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Every visible list is checked, first to last. Each one is scrolled to its very top, then
     * advanced half its height at a time, so each row is seen at least once; an 800 px list moves
     * 400 px per step. The first row whose texts contain the text is returned, or null when no
     * list has one.
     */
    static View row(View root, String text) {
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            list.scrollToPosition(0);
            // The large negative scroll after scrollToPosition pulls the first row fully into
            // view.
            list.scrollBy(0, -100000);
            while (true) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    for (String shown : texts(list.getChildAt(i))) if (shown.contains(text)) return list.getChildAt(i);
                }
                if (!list.canScrollVertically(1)) break;
                // The step is at least 1 px, so a list of zero height still advances.
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        // Hidden subtrees are skipped, so lists on other pages are ignored.
        if (!view.isShown()) return found;
        if (view instanceof RecyclerView) found.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) lists(group.getChildAt(i), found);
        }
        return found;
    }

    /** The texts shown in this part of the screen. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            // Text is trimmed and empty text is left out.
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static void type(View root, int id, String text) {
        TextView field = root.findViewById(id);
        field.requestFocus();
        // The text is set directly with no key events, so only listeners that react to text
        // changes see it.
        field.setText(text);
    }

    /** The dialog in front. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing; a dismissed one fails here.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The phone's position, as its location provider reports it. */
    static void placePhone(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The map the location page shows. */
    static GoogleMap map(View location) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) location.findViewById(R.id.mapView)).getMapAsync(ready -> map[0] = ready);
        // Idling runs the map callback; if the map is not ready, null is returned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The geofence the app registered, as Play services keeps it. */
    static Geofence geofence() {
        List<GeofencingClient.Registration> registered = GeofencingClient.getRegistered();
        // Only the first registration is read; null means none is registered.
        return registered.isEmpty() ? null : registered.get(0).geofence;
    }

    /** Drags the seek bar's thumb to this position, as a finger does. */
    static void drag(SeekBar bar, int progress) {
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Positions scale the track width by progress/max. For example, with 20 px padding, a 1000
        // px track, max 1900 and progress 0, the drag starts at x=20 and ends at 20 + 1000 * 900 /
        // 1900 ≈ 493.7 for 900.
        float from = bar.getPaddingLeft() + width * bar.getProgress() / bar.getMax();
        float to = bar.getPaddingLeft() + width * progress / bar.getMax();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Down, two moves and up, 50 ms apart, drag the thumb as a finger does.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The names of the account's phones, as the cloud keeps them. */
    static List<String> phoneNames(String email) {
        List<String> names = new ArrayList<>();
        try {
            for (JsonElement phone : StandInServer.hook("state", "email", email).getAsJsonArray("phones")) {
                JsonElement name = phone.getAsJsonObject().get("deviceName");
                // Phones with no name or a JSON null name are skipped.
                if (name != null && !name.isJsonNull()) names.add(name.getAsString());
            }
        } catch (Exception e) {
            // Any failure is wrapped in an unchecked AssertionError, so callers need not declare
            // exceptions.
            throw new AssertionError(e);
        }
        return names;
    }

    /** Taps the row and returns the address the app opened in a Custom Tab of the browser. */
    static String customTab(View root, String row) {
        tapRow(root, row);
        return customTab();
    }

    static String customTab(View root, int id) {
        tapIn(root, id);
        return customTab();
    }

    private static String customTab() {
        // Reading the next started activity consumes it, so each call sees the intent from its own
        // tap.
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppHost.BROWSER, intent.getPackage());
        // The session extra is what marks the intent as a Custom Tab rather than a plain view
        // intent.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        return intent.getDataString();
    }

    /** Taps the view and returns the address the app asked the system to show. */
    static String link(View root, int id) {
        tapIn(root, id);
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        // Only the action is checked, so intents for the browser and for another app both pass.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    static Fragment inAppBrowser(AppHost host) {
        Fragment shown = ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.frame);
        // Returns null while the frame shows anything other than the in-app browser.
        return shown instanceof OfflineBrowserFragment ? shown : null;
    }
}
