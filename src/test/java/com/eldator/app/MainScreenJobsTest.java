/*
 * Drives the app from launch and log-in to the main screen, then checks the tabs, offline notice,
 * tutorial, location prompt, web dashboard URLs, hub menu tiles, connection icons, native
 * dashboard tiles and commands, live socket updates and notification lists. Every test starts with
 * logIn or logInToMainScreen, which walk the landing, log-in, hub and phone pickers, tutorial and
 * location prompt in that order. Screens are reached as the pager's page fragment plus the
 * fragment it shows in its frame, through page and shown. Expected values are read from the JSON
 * hub state that StandInServer.hook returns. Tests that change device or power state restore it in
 * finally blocks, since later tests read the same state.
 */
package com.eldator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.eldator.app.model.api.WebSocketResponse;
import com.eldator.app.ui.dnis.SelectDNIActivity;
import com.eldator.app.ui.hubs.SelectHubActivity;
import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.login.LoginActivity;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.main.fragment.DashboardFragment;
import com.eldator.app.ui.main.fragment.DashboardsFragment;
import com.eldator.app.ui.main.fragment.LearnModeFragment;
import com.eldator.app.ui.main.fragment.LocationFragment;
import com.eldator.app.ui.main.fragment.MainFragment;
import com.eldator.app.ui.main.fragment.MenuFragment;
import com.eldator.app.ui.main.fragment.NativeDashboardFragment;
import com.eldator.app.ui.main.fragment.NativeDashboardViewModel;
import com.eldator.app.ui.main.fragment.NotificationsFragment;
import com.eldator.app.ui.main.fragment.SearchHubsFragment;
import com.eldator.app.ui.main.fragment.SettingsMainFragment;
import com.eldator.app.ui.main.fragment.SmartStartListFragment;
import com.eldator.app.ui.main.fragment.ToolsMainFragment;
import com.eldator.app.ui.tutorial.TutorialActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 12, items 1-5: the main screen, the web dashboard, the hub menu, the native dashboards and
 * the notifications, each as a user reaches them after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * Hub ids passed to StandInServer.hook and put into dashboard URLs; the dashboard tests for
     * Bob's account check BOB_HUB, and logIn picks the other two by id.
     */
    private static final String BOB_HUB = "c71d0e93-5a2b-4c8d-9e0f-123456789abc";
    private static final String HOME_HUB = "5c3b2a10-7d4e-4f61-9a8b-0e1f2a3b4c5d";
    private static final String CABIN_HUB = "8e2f6a44-1b3c-4d5e-8f70-a1b2c3d4e5f6";
    /**
     * Compared with each hub device's "dni" in logIn to find this phone's row in the picker.
     */
    private static final String ALICE_PHONE = "alice-phone-0001";

    /**
     * JUnit makes a new instance per test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    // 1. Main screen

    @Test
    public void tabsSwitchPages() throws Exception {
        // With a null hub and phone, logIn picks no hub and taps the new-device button if the
        // phone picker appears.
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, true);
        ViewPager pager = main.findViewById(R.id.pager);
        Class<?>[] pages = {MainFragment.class, LocationFragment.class, ToolsMainFragment.class, SettingsMainFragment.class};
        // The order 1, 2, 3, 0 visits every tab and ends on the first, so a switch back to page 0
        // from another page is covered too.
        for (int position : new int[] {1, 2, 3, 0}) {
            tapTab(main, position);
            assertEquals(position, pager.getCurrentItem());
            // pages is indexed by pager position, giving the fragment class expected there.
            assertTrue(pages[position].isInstance(page(main, position)));
            assertTrue(page(main, position).isResumed());
        }
    }

    @Test
    public void offlineNoticeShowsWhileOfflineAndPagerSwitchesToHubSearch() throws Exception {
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, true);
        View notice = main.findViewById(R.id.offlineTextView);
        assertEquals(View.GONE, notice.getVisibility());

        // Going offline should swap page 0's frame from the menu to SearchHubsFragment; the
        // condition allows 5000 ms.
        host.setNetworkConnected(false);
        host.settle(5000, () -> shown(page(main, 0)) instanceof SearchHubsFragment);
        assertEquals(View.VISIBLE, notice.getVisibility());
        host.leaveAndReturn(); // the notice stays when the user comes back still offline
        assertEquals(View.VISIBLE, notice.getVisibility());

        host.setNetworkConnected(true);
        // Reconnecting should bring the menu back and hide the notice again.
        host.settle(5000, () -> shown(page(main, 0)) instanceof MenuFragment);
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void tutorialOpensUntilItIsWatched() throws Exception {
        // logIn stops on the tutorial, which has not been watched yet.
        logIn("bob@example.com", "Bob-pass1", null, null);
        // Back leaves the tutorial unwatched: it opens again on the next start
        host.pressBack();
        // The location prompt appears on the main screen even though the tutorial was left with
        // Back.
        answerLocationPrompt(host.settleOn(MainActivity.class), true);
        host.launch();
        host.settleOn(TutorialActivity.class);
        host.tap(R.id.tutorial_skip);
        host.settleOn(MainActivity.class);
        // Watched: the next start stays on the main screen
        host.launch();
        host.settleOn(MainActivity.class);
        // The extra settle followed by the check confirms that nothing opened over the main screen
        // afterwards; host.describe supplies the failure message.
        host.settle();
        assertTrue(host.describe(), host.current instanceof MainActivity);
    }

    @Test
    public void deniedLocationStillBuildsMainScreenAndIsNotAskedAgain() throws Exception {
        // Passing false denies the system permission after the app's explanation.
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, false);
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
        assertTrue(page(main, 0) instanceof MainFragment);

        // On a fresh launch the location title must not appear again, and the main screen must
        // still have all four tabs.
        host.launch();
        MainActivity again = host.settleOn(MainActivity.class);
        host.settle();
        // assertSame shows that the activity settleOn returned is still the current one after
        // settling.
        assertSame(again, host.current);
        assertFalse(host.dialogTexts().contains(again.getString(R.string.app_needs_location_access_title)));
        assertEquals(4, ((TabLayout) again.findViewById(R.id.tabs)).getTabCount());
    }

    // 2. Web dashboard

    @Test
    public void dashboardLoadsCloudUrlAndFollowsLinks() throws Exception {
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, true);
        WebView web = webView(main);
        // On mobile data the hub is not reachable on the local network: the cloud dashboard loads
        String cloud = dashboardUrl(BOB_HUB, true);
        // The expected URL is built from the hub state, so it changes with the hub's access token,
        // app id or address.
        host.settle(10000, () -> cloud.equals(shadowOf(web).getLastLoadedUrl()));
        // The web view's client is told that the page finished loading, as the engine would report
        // it.
        pageFinished(web);

        // A link to the menu page itself opens in the browser
        WebViewClient client = shadowOf(web).getWebViewClient();
        // true means the client took over the URL instead of letting the web view load it; for the
        // menu page that is a browser intent, read next.
        assertTrue(client.shouldOverrideUrlLoading(web, request(cloud)));
        // getNextStartedActivity takes the next intent started through the application.
        Intent browser = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(cloud), browser.getData());

        // Any other link is followed in the dashboard
        String link = cloud.replace("menu", "dashboard/1");
        // This also returns true, but the wait below shows that the client loads the link in the
        // same web view.
        assertTrue(client.shouldOverrideUrlLoading(web, request(link)));
        host.settle(5000, () -> link.equals(shadowOf(web).getLastLoadedUrl()));
        pageFinished(web);

        // Back returns to the first page, then leaves
        main.onBackPressed();
        pageFinished(web); // the page gone back to is shown again
        assertFalse(main.isFinishing());
        // With that history used up, the second Back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void dashboardSwitchesToLocalOnTheHubsWifi() throws Exception {
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, true);
        // Presence on network change, in the settings' presence screen
        tapTab(main, 3);
        tapIn(shown(page(main, 3)).requireView(), R.id.advancedPresenceLayout);
        host.settle(5000, () -> shown(page(main, 3)).getView() != null
                && shown(page(main, 3)).requireView().findViewById(R.id.presenceOnNetworkSwitch) != null);
        tapIn(shown(page(main, 3)).requireView(), R.id.presenceOnNetworkSwitch);
        tapTab(main, 0);

        WebView web = webView(main);
        String cloud = dashboardUrl(BOB_HUB, true);
        host.settle(10000, () -> cloud.equals(shadowOf(web).getLastLoadedUrl()));
        pageFinished(web);

        // Joining Wi-Fi should raise the switching dialog. The main looper's clock is then moved
        // forward 3 seconds so that delayed posts within that window run before the local URL is
        // expected.
        host.joinNetwork(ConnectivityManager.TYPE_WIFI);
        String title = main.getString(R.string.switching_local_dashboard_title);
        host.settle(10000, () -> host.dialogTexts().contains(title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String local = dashboardUrl(BOB_HUB, false);
        host.settle(10000, () -> local.equals(shadowOf(web).getLastLoadedUrl()));
        pageFinished(web);

        // The hub is switched off: at the next network change the dashboard goes back to the cloud
        StandInServer.hook("power", "hubId", BOB_HUB, "on", "false");
        try {
            host.joinNetwork(ConnectivityManager.TYPE_WIFI);
            String cloudTitle = main.getString(R.string.switching_cloud_dashboard_title);
            host.settle(10000, () -> host.dialogTexts().contains(cloudTitle));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            host.settle(10000, () -> cloud.equals(shadowOf(web).getLastLoadedUrl()));
        } finally {
            StandInServer.hook("power", "hubId", BOB_HUB, "on", "true");
        }
    }

    // 3. Hub menu

    @Test
    public void menuTilesOpenTheirScreens() throws Exception {
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, true);
        View menu = openMenu(main);
        // The menu header shows the selected hub's name and this device's model.
        assertEquals("Bob's Hub", ((TextView) menu.findViewById(R.id.selectedHubTextView)).getText().toString());
        assertEquals(android.os.Build.MODEL, ((TextView) menu.findViewById(R.id.selectedDeviceTextView)).getText().toString());

        // Modes and the security monitor open nothing
        tapTile(menu, main.getString(R.string.menu_mode));
        tapTile(menu, main.getString(R.string.menu_hsm));
        assertTrue(shown(page(main, 0)) instanceof MenuFragment);

        // Each tile opens its screen, whose back button returns to the menu
        Object[][] tiles = {
            {R.string.menu_dashboards, DashboardsFragment.class, R.id.dashboardsBackButton},
            {R.string.menu_notifications, NotificationsFragment.class, R.id.backButton},
            {R.string.menu_smartstart, SmartStartListFragment.class, R.id.backButton},
            {R.string.menu_learn_mode, LearnModeFragment.class, R.id.backButton},
        };
        // Each row gives the tile's title string, the fragment class that tile should open, and
        // the id of that fragment's back button.
        for (Object[] tile : tiles) {
            // The menu is fetched again on every pass, because the previous pass replaced the
            // fragment whose view an earlier lookup returned.
            tapTile(openMenu(main), main.getString((Integer) tile[0]));
            // The lambda captures the loop variable tile, which is effectively final for each
            // pass.
            host.settle(5000, () -> ((Class<?>) tile[1]).isInstance(shown(page(main, 0))) && shown(page(main, 0)).getView() != null);
            tapIn(shown(page(main, 0)).requireView(), (Integer) tile[2]);
            host.settle(5000, () -> shown(page(main, 0)) instanceof MenuFragment);
        }
    }

    @Test
    public void connectionStatusShowsTheLocalHubOnlyOnItsWifi() throws Exception {
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, true);
        View menu = openMenu(main);
        // At first only the cloud icon is shown; INVISIBLE rather than GONE is what the app sets
        // on the other two views.
        host.settle(5000, () -> menu.findViewById(R.id.cloudImage) != null
                && menu.findViewById(R.id.cloudImage).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.localImage).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.cantConnectText).getVisibility());

        // On Wi-Fi the local icon should appear as well.
        host.joinNetwork(ConnectivityManager.TYPE_WIFI);
        host.settle(5000, () -> menu.findViewById(R.id.localImage).getVisibility() == View.VISIBLE);
    }

    // 4. Dashboards list and native dashboard

    @Test
    public void dashboardTilesShowDevicesAndSendCommands() throws Exception {
        MainActivity main = logInToMainScreen("alice@example.com", "Alice-pass1", HOME_HUB, ALICE_PHONE, true);
        View home = openNativeDashboard(main, "Home");
        // The first dashboard's "tiles" each name a device id, and that id is matched against the
        // hub's "devices" list.
        JsonObject hub = StandInServer.hook("state", "hubId", HOME_HUB);
        // Each device of the dashboard's layout shows as a tile of its type, with its state
        for (JsonElement placed : hub.getAsJsonArray("dashboards").get(0).getAsJsonObject().getAsJsonArray("tiles")) {
            // The inner loop keeps the last device with that id; if none matches, device stays
            // null and the next line throws NullPointerException.
            JsonObject device = null;
            for (JsonElement d : hub.getAsJsonArray("devices")) {
                if (d.getAsJsonObject().get("id").getAsInt() == placed.getAsJsonObject().get("device").getAsInt()) device = d.getAsJsonObject();
            }
            View tile = tile(home, device.get("label").getAsString());
            assertEquals(device.get("type").getAsString(), text(tile, R.id.deviceType));
            JsonObject state = device.getAsJsonArray("attributes").get(0).getAsJsonObject();
            // Which attribute gives the expected status text depends on the device. Devices with
            // negative ids compare "status".
            if (state.has("lock")) assertEquals(state.get("lock").getAsString(), text(tile, R.id.deviceStatus));
            if (state.has("presence")) assertEquals(state.get("presence").getAsString(), text(tile, R.id.deviceStatus));
            if (device.get("id").getAsInt() < 0) assertEquals(state.get("status").getAsString(), text(tile, R.id.deviceStatus));
        }
        // The values are recorded before any tap so that finally can restore them.
        String dimmerWas = attribute(HOME_HUB, 2, "switch");
        String lockWas = attribute(HOME_HUB, 3, "lock");
        try {
            // The dimmer's button switches it the other way; the tile shows the new state
            String dimmerNow = dimmerWas.equals("on") ? "off" : "on";
            tapIn(tile(home, "Living Room Dimmer"), R.id.deviceButton);
            host.settle(10000, () -> dimmerNow.equals(attribute(HOME_HUB, 2, "switch")));
            // icon() reads the resource id the button's drawable was created from, so this matches
            // it against the drawable ids.
            int bulb = dimmerNow.equals("on") ? R.drawable.ic_lightbulb_on : R.drawable.ic_lightbulb_off;
            host.settle(10000, () -> icon(tile(home, "Living Room Dimmer")) == bulb);

            // The lock asks first; No sends nothing
            tapIn(tile(home, "Front Door"), R.id.deviceButton);
            // The 1000 ms settle with no condition gives a sent command time to land before the
            // unchanged lock state is asserted.
            host.tapText("No");
            host.settle(1000, null);
            assertEquals(lockWas, attribute(HOME_HUB, 3, "lock"));
            tapIn(tile(home, "Front Door"), R.id.deviceButton);
            host.tapText("Yes");
            // For example, "locked" becomes "unlocked" and anything else becomes "locked".
            String lockNow = lockWas.equals("locked") ? "unlocked" : "locked";
            host.settle(10000, () -> lockNow.equals(attribute(HOME_HUB, 3, "lock")));
            host.settle(10000, () -> lockNow.equals(text(tile(home, "Front Door"), R.id.deviceStatus)));
        } finally {
            // The dimmer's state names "on" and "off" are sent back as commands; for the lock,
            // "locked" maps to the "lock" command and anything else to "unlock".
            hubCommand(HOME_HUB, 2, dimmerWas);
            hubCommand(HOME_HUB, 3, lockWas.equals("locked") ? "lock" : "unlock");
        }
    }

    @Test
    public void liveUpdatesArriveOverTheHubsEventSocket() throws Exception {
        MainActivity main = logInToMainScreen("alice@example.com", "Alice-pass1", HOME_HUB, ALICE_PHONE, true);
        View home = openNativeDashboard(main, "Home");
        // The dashboard's own view model (already in its store)
        NativeDashboardViewModel model = new ViewModelProvider(shown(page(main, 0)), new ViewModelProvider.NewInstanceFactory())
                .get(NativeDashboardViewModel.class);
        List<WebSocketResponse> messages = new ArrayList<>();
        model.getWebSocketMessage().observeForever(messages::add);
        // observeForever delivers the LiveData's current value at once, so clearing the list here
        // keeps only messages that arrive after the command.
        messages.clear();
        String was = attribute(HOME_HUB, 2, "switch");
        String now = was.equals("on") ? "off" : "on";
        try {
            // Another phone switches the dimmer: the hub's event socket (at the stored hub address) tells this one
            host.settle(1000, null); // the socket opened with the screen has connected
            hubCommand(HOME_HUB, 2, now);
            // A match needs device 2, the name "switch" and the new value together.
            host.settle(10000, () -> messages.stream().anyMatch(m -> m.getDeviceId() == 2
                    && "switch".equals(m.getName()) && now.equals(m.getValue())));
            int bulb = now.equals("on") ? R.drawable.ic_lightbulb_on : R.drawable.ic_lightbulb_off;
            host.settle(5000, () -> icon(tile(home, "Living Room Dimmer")) == bulb);
        } finally {
            hubCommand(HOME_HUB, 2, was);
        }
    }

    // 5. Notifications

    @Test
    public void notificationsListThisPhonesEvents() throws Exception {
        MainActivity main = logInToMainScreen("alice@example.com", "Alice-pass1", HOME_HUB, ALICE_PHONE, true);
        View list = openNotifications(main);
        // Progress becoming GONE marks the end of loading. texts() collects the text of every
        // TextView under the list, depth first.
        host.settle(10000, () -> list.findViewById(R.id.notificationsProgress).getVisibility() == View.GONE);
        List<String> shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Front Door was unlocked"));
        assertTrue(shown.toString(), shown.contains("Hall motion while away"));
    }

    @Test
    public void aHubOnFirmware225ListsOnlyThisPhonesEvents() throws Exception {
        // Cabin Hub (2.2.5) answers mobileAPI/getMobileAppEventsFromHub; a guest's phone has events there too
        MainActivity main = logInToMainScreen("alice@example.com", "Alice-pass1", CABIN_HUB, ALICE_PHONE, true);
        View list = openNotifications(main);
        // The phone's own event must appear, and the event from the guest's phone on the same hub
        // must not.
        host.settle(10000, () -> texts(list, new ArrayList<>()).contains("Porch light left on"));
        assertFalse(texts(list, new ArrayList<>()).contains("Guest arrived at the cabin"));
    }

    @Test
    public void newPhoneLooksUpItsHubDeviceIdForItsNotifications() throws Exception {
        // A phone registered as new has no hub device id yet: the hub's phone list gives it
        MainActivity main = logInToMainScreen("bob@example.com", "Bob-pass1", null, null, true);
        View list = openNotifications(main);
        host.settle(10000, () -> list.findViewById(R.id.notificationsProgress).getVisibility() == View.GONE);
        // The new phone's list must finish loading with zero items.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.notificationsRV)).getAdapter().getItemCount());
    }

    // helpers

    /** Opens the menu's dashboards list and the dashboard with this name. */
    private View openNativeDashboard(MainActivity main, String name) throws Exception {
        // The wait requires the dashboards list to show a view whose text equals the name before
        // it is tapped. The native dashboard counts as open only once its recycler has at least
        // one item.
        tapTile(openMenu(main), main.getString(R.string.menu_dashboards));
        host.settle(10000, () -> shown(page(main, 0)) instanceof DashboardsFragment && shown(page(main, 0)).getView() != null
                && find(shown(page(main, 0)).requireView(), name) != null);
        tapTile(shown(page(main, 0)).requireView(), name);
        host.settle(10000, () -> shown(page(main, 0)) instanceof NativeDashboardFragment && shown(page(main, 0)).getView() != null
                && findRecycler(shown(page(main, 0)).requireView()).getAdapter().getItemCount() > 0);
        return shown(page(main, 0)).requireView();
    }

    /** Tools tab, then its Notifications row. */
    private View openNotifications(MainActivity main) throws Exception {
        // Notifications sit under the Tools tab, pager position 2, not under the menu.
        tapTab(main, 2);
        host.settle(5000, () -> shown(page(main, 2)) != null && shown(page(main, 2)).getView() != null);
        tapTile(shown(page(main, 2)).requireView(), main.getString(R.string.tools_notifications));
        host.settle(5000, () -> shown(page(main, 2)) instanceof NotificationsFragment && shown(page(main, 2)).getView() != null);
        return shown(page(main, 2)).requireView();
    }

    /** The tile (list item) that shows this text, scrolled into view. */
    private View tile(View root, String text) {
        // Climbs from the matching text view until its parent is the RecyclerView, which gives the
        // whole row with all its child views.
        View tile = scrolledTo(root, text);
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        return tile;
    }

    /** The view with this text in the grid or list under root, scrolled into view. */
    private View scrolledTo(View root, String text) {
        View[] found = {null};
        // The one-element array lets the lambda store a result. The lambda records each row's
        // match and returns false once one is found.
        AppHost.eachRow(findRecycler(root), row -> (found[0] = find(row, text)) == null);
        // host.describe is added to the message to show what was on screen.
        if (found[0] == null) throw new AssertionError("no tile " + text + " on " + host.describe());
        return found[0];
    }

    private static String text(View tile, int id) {
        return ((TextView) tile.findViewById(id)).getText().toString();
    }

    private static int icon(View tile) {
        // Uses Robolectric's shadow drawable, which keeps the resource id the drawable was loaded
        // from.
        return shadowOf(((ImageButton) tile.findViewById(R.id.deviceButton)).getDrawable()).getCreatedFromResId();
    }

    /** A device attribute as the hub holds it. */
    private static String attribute(String hubId, int deviceId, String name) {
        // A missing attribute gives a null member and then a NullPointerException; it is wrapped
        // in an AssertionError like any other failure.
        try {
            for (JsonElement device : StandInServer.hook("state", "hubId", hubId).getAsJsonArray("devices")) {
                if (device.getAsJsonObject().get("id").getAsInt() == deviceId) {
                    return device.getAsJsonObject().getAsJsonArray("attributes").get(0).getAsJsonObject().get(name).getAsString();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached only when no device in the hub state has this id.
        throw new AssertionError("no device " + deviceId);
    }

    /** A command to a hub device through its local dashboard app, as another phone on its network sends it. */
    private static void hubCommand(String hubId, int deviceId, String command) throws Exception {
        String url = dashboardUrl(hubId, false).replace("menu", "dashboard/1/command");
        StandInServer.post(url, null, "{\"deviceId\":" + deviceId + ",\"command\":\"" + command + "\",\"value\":\"\"}");
    }

    /**
     * Logs in on the landing and log-in screens, picks the hub (by id) and this phone (by its device
     * id, else a new device) when asked, up to the tutorial.
     */
    private void logIn(String email, String password, String hubId, String phone) throws Exception {
        host.launch();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.existingHubButton);
        host.settleOn(LoginActivity.class);
        host.settle();
        LoginFlow.logIn(host, email, password);
        // Read once, before the hub is picked, so that the phone's row can later be built from the
        // same state. A non-null phone needs a non-null hubId, because hubState is read in the
        // phone branch.
        JsonObject hubState = hubId == null ? null : StandInServer.hook("state", "hubId", hubId);
        if (hubId != null) {
            String hub = hubState.get("name").getAsString();
            host.settleOn(SelectHubActivity.class);
            host.settle(10000, () -> host.visibleTexts().contains(hub));
            host.tapText(hub);
        }
        // A hub that knows phones already asks which one this is
        host.settle(20000, () -> host.current instanceof SelectDNIActivity || host.current instanceof TutorialActivity);
        if (host.current instanceof SelectDNIActivity) {
            if (phone != null) {
                // A row shows the phone's device label and its name
                String row = null;
                for (JsonElement device : hubState.getAsJsonArray("devices")) {
                    JsonObject d = device.getAsJsonObject();
                    if (d.has("dni") && d.get("dni").getAsString().equals(phone)) {
                        // A label "Phone" with the name "Android" gives the row "Phone (Android)";
                        // if several devices match, the last one wins.
                        row = d.get("label").getAsString() + " (" + d.get("name").getAsString() + ")";
                    }
                }
                // Copied into an effectively final local so that the lambda can capture it.
                String phoneRow = row;
                host.settle(10000, () -> host.visibleTexts().contains(phoneRow));
                host.tapText(phoneRow);
            } else {
                host.tap(R.id.newDeviceButton);
            }
        }
        host.settleOn(TutorialActivity.class);
    }

    /** Logs in, skips the tutorial and answers the location prompts: the main screen. */
    private MainActivity logInToMainScreen(String email, String password, String hubId, String phone, boolean allowLocation) throws Exception {
        logIn(email, password, hubId, phone);
        // Skipping the tutorial is expected to open MainActivity, where the location prompt then
        // shows.
        host.tap(R.id.tutorial_skip);
        MainActivity main = host.settleOn(MainActivity.class);
        answerLocationPrompt(main, allowLocation);
        return main;
    }

    /** The app's explanation, then the system's permission prompt. */
    private void answerLocationPrompt(MainActivity main, boolean allow) throws Exception {
        // The app's explanation dialog must already be up; OK leads to the system prompt. The wait
        // then ends once page 0 exists and shows a fragment in its frame.
        assertTrue(host.dialogTexts().contains(main.getString(R.string.app_needs_location_access_title)));
        host.tapText(main.getString(android.R.string.ok));
        host.answerPermissions(allow);
        host.settle(5000, () -> page(main, 0) != null && shown(page(main, 0)) != null);
    }

    private void tapTab(MainActivity main, int position) throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        host.settle(5000, () -> page(main, position) != null && page(main, position).isResumed());
    }

    /** The pager's page at this position (the adapter's tag for it). */
    private static Fragment page(MainActivity main, int position) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the
        // fragment it adds for each position.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** The screen a page shows in its frame. */
    private static Fragment shown(Fragment page) {
        // Screens inside a page are child fragments placed in R.id.frame, so this is null before
        // the page shows one.
        return page.getChildFragmentManager().findFragmentById(R.id.frame);
    }

    /** The menu's Web dashboard tile, then the dashboard's web view. */
    private WebView webView(MainActivity main) throws Exception {
        tapTile(openMenu(main), main.getString(R.string.menu_web));
        host.settle(5000, () -> shown(page(main, 0)) instanceof DashboardFragment && shown(page(main, 0)).getView() != null);
        return shown(page(main, 0)).requireView().findViewById(R.id.webView);
    }

    /** The hub's dashboard menu URL, through the cloud or on the local network, as the cloud hands it out. */
    private static String dashboardUrl(String hubId, boolean cloud) throws Exception {
        JsonObject hub = StandInServer.hook("state", "hubId", hubId);
        String query = "/menu?access_token=" + hub.get("accessToken").getAsString();
        return cloud ? "https://cloud.example/api/" + hubId + "/apps/" + hub.get("appId").getAsLong() + query
                : "http://" + hub.get("localIp").getAsString() + "/apps/api/" + hub.get("appId").getAsLong() + query;
    }

    /** The web view's engine finished the page it was loading. */
    static void pageFinished(WebView web) {
        // The last loaded URL is passed to the client's onPageFinished, and the main looper is
        // then idled so that work the client posts runs before the caller continues.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A link the user taps in the page, as the web view hands it to its client. */
    private static WebResourceRequest request(String url) {
        // A main-frame GET with a user gesture, no redirect and no headers, which is all the
        // client's shouldOverrideUrlLoading receives here.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    /** The hub menu, which the Dashboard tab opens on. */
    private View openMenu(MainActivity main) throws Exception {
        // The Dashboard tab is page 0; the wait requires the menu fragment's view to exist before
        // it is returned.
        host.settle(5000, () -> shown(page(main, 0)) instanceof MenuFragment && shown(page(main, 0)).getView() != null);
        return shown(page(main, 0)).requireView();
    }

    private void tapIn(View root, int id) {
        View view = root.findViewById(id);
        // Fails with the screen description if the id is not under root.
        assertNotNull(host.describe(), view);
        view.performClick();
        // Idling runs what the click posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls a grid or list to the tile with this text and taps it. */
    private void tapTile(View root, String text) throws Exception {
        View tile = scrolledTo(root, text);
        while (!tile.isClickable() && tile.getParent() instanceof View) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first search in child order: the first RecyclerView found wins, and null comes
        // back when there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // Only an exact match of the whole text counts, so a view whose text merely contains it is
        // passed over.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> into) {
        // Depth-first in child order; Button extends TextView, so button labels end up in the list
        // as well.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
