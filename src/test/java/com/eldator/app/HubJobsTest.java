/*
 * Robolectric tests that take the hub and device jobs through the app's screens as a user would,
 * with AppHost driving activities and the main looper and StandInServer answering the network
 * calls. They cover choosing a hub, adopting or registering this phone on it, the no-hub screen,
 * offline discovery, and the Tools tab's hub list, hub users, subscriptions and local-hub check.
 * Each test reaches its screen through the shared steps at the end (logIn, openTools), finds list
 * rows by the text they show and waits with host.settle on a condition before it asserts.
 * Server-side results are read back through StandInServer.hook("state", ...), so a test checks
 * both what the screen shows and what the server now holds.
 */
package com.eldator.app;

import static com.eldator.app.ToolsAndSettingsJobsTest.toolsViewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.eldator.app.app.utils.AppDatabase;
import com.eldator.app.model.entities.CachedHub;
import com.eldator.app.ui.dnis.SelectDNIActivity;
import com.eldator.app.ui.hubs.SelectHubActivity;
import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.login.LoginActivity;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.main.fragment.ToolsAdapter;
import com.eldator.app.ui.main.fragment.ToolsViewModel;
import com.eldator.app.ui.nohub.NoHubActivity;
import com.eldator.app.ui.offline.OfflineActivity;
import com.eldator.app.ui.offline.OfflineBrowserFragment;
import com.eldator.app.ui.tutorial.TutorialActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The hub and device jobs (issue 11), each as a user takes it, against the stand-in server: picking a
 * hub, this phone's identity on it, the no-hub screen, offline discovery, and the Tools tab's my
 * hubs, hub users, subscriptions and local hub check.
 */
@RunWith(RobolectricTestRunner.class)
public class HubJobsTest {
    /**
     * Hub ids used to build expected URLs and to look up a hub's state on StandInServer.
     */
    private static final String HOME_HUB = "5c3b2a10-7d4e-4f61-9a8b-0e1f2a3b4c5d";
    private static final String CABIN_HUB = "8e2f6a44-1b3c-4d5e-8f70-a1b2c3d4e5f6";
    private static final String ALICE = "alice@example.com";
    private static final String ALICE_PHONE = "Alice Phone (Pixel 7)";
    /**
     * Package of the browser that AppHost.installBrowser provides; customTabUrl expects Custom Tab
     * intents addressed to it.
     */
    private static final String BROWSER = AppHost.BROWSER;

    /**
     * JUnit makes a new test-class instance per test, so each test drives its own AppHost.
     */
    private final AppHost host = new AppHost();

    // 1. Select hub

    @Test
    public void choosingAHubStoresItFetchesItsDashboardsAndAsksForTheDevice() throws Exception {
        logIn(ALICE, "Alice-pass1");
        host.settleOn(SelectHubActivity.class);
        // Waits until both of the account's hubs are listed before reading their order.
        host.settle(10000, () -> rowTexts(R.id.dniRV, R.id.hubNameText).size() == 2);
        assertEquals(List.of("Home Hub", "Cabin Hub"), rowTexts(R.id.dniRV, R.id.hubNameText));

        row(R.id.dniRV, "Cabin Hub").performClick();
        host.settleOn(SelectDNIActivity.class);
        SharedPreferences prefs = AppHost.prefs();
        // A set localUrl is taken as the sign that the hub's dashboards were fetched; the other
        // stored values are checked after it.
        host.settle(10000, () -> !prefs.getString("localUrl", "").isEmpty());
        assertEquals(CABIN_HUB, prefs.getString("currendHubId", null));
        assertEquals("Cabin Hub", prefs.getString("currentHubName", null));
        assertEquals("127.0.0.2", prefs.getString("hubIP", null));
        assertEquals("2.2.5.131", prefs.getString("firmwareVersion", null));
        // Coordinates are stored as the raw long bits of a double, so they are read back with
        // longBitsToDouble and compared within 1e-9.
        assertEquals(52.0907, Double.longBitsToDouble(prefs.getLong("geofenceLatitude", 0)), 1e-9);
        assertEquals(5.1214, Double.longBitsToDouble(prefs.getLong("geofenceLongitude", 0)), 1e-9);
        // The stored URL is the failure message, and only its start is fixed, since more may
        // follow the menu path.
        assertTrue(prefs.getString("cloudUrl", ""), prefs.getString("cloudUrl", "").startsWith("https://cloud.example/api/" + CABIN_HUB + "/apps/12/menu"));
        assertTrue(prefs.getString("localUrl", ""), prefs.getString("localUrl", "").startsWith("http://127.0.0.2/apps/api/12/menu"));
    }

    @Test
    public void anInactiveHubIsShownUnavailableAndCannotBeChosen() throws Exception {
        logIn("erin@example.com", "Erin-pass1");
        host.settleOn(SelectHubActivity.class);
        host.settle(10000, () -> rowTexts(R.id.dniRV, R.id.hubNameText).size() == 2);
        assertEquals(List.of("Erin's Hub", "Old Hub (unavailable)"), rowTexts(R.id.dniRV, R.id.hubNameText));
        View oldHub = row(R.id.dniRV, "Old Hub (unavailable)");
        // Grey text marks the unavailable hub in the list.
        assertEquals(Color.GRAY, ((TextView) oldHub.findViewById(R.id.hubNameText)).getCurrentTextColor());

        oldHub.performClick();
        idle();
        // Tapping it only shows the hub_unavailable dialog.
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().contains(host.current.getString(R.string.hub_unavailable)));
        host.settle();
        // The app stays on the hub list and stores no hub id.
        assertTrue(host.describe(), host.current instanceof SelectHubActivity);
        assertEquals("", AppHost.prefs().getString("currendHubId", ""));
    }

    // 2. Device identity

    @Test
    public void choosingAKnownPhoneAdoptsItAndRegistersAFreshPushToken() throws Exception {
        logIn(ALICE, "Alice-pass1");
        host.settleOn(SelectHubActivity.class);
        host.settle(10000, () -> !rowTexts(R.id.dniRV, R.id.hubNameText).isEmpty());
        host.runStartedServices(); // the token the log-in switched on reaches the app first
        row(R.id.dniRV, "Home Hub").performClick();
        host.settleOn(SelectDNIActivity.class);
        host.settle(10000, () -> rowTexts(R.id.dniRV, R.id.hubNameText).contains(ALICE_PHONE));
        // The token held before the phone is chosen, to tell when a new one has arrived.
        String oldToken = AppHost.prefs().getString("FIREBASE_TOKEN_KEY", "");

        row(R.id.dniRV, ALICE_PHONE).performClick();
        host.settleOn(MainActivity.class);
        SharedPreferences prefs = AppHost.prefs();
        assertEquals("alice-phone-0001", prefs.getString("DEVICE_ID", null));
        assertEquals("Pixel 7", prefs.getString("DEVICE_NAME_KEY", null));
        // 10 is the hub's id for the adopted phone, stored along with its device id and name.
        assertEquals(10, prefs.getInt("DEVICE_HUB_ID", 0));
        assertTrue(prefs.getBoolean("DEVICE_REGISTERED", false));
        // The old push token is dropped; the new one reaches the app, which registers it for this phone
        host.settle(10000, () -> {
            // Each poll runs the started services again so the new token can reach the app.
            host.runStartedServices();
            return !oldToken.equals(prefs.getString("FIREBASE_TOKEN_KEY", oldToken));
        });
        String token = prefs.getString("FIREBASE_TOKEN_KEY", null);
        // Waits until the cloud's record of this phone carries the new token; ask wraps checked
        // exceptions because the condition cannot throw them.
        host.settle(10000, () -> token.equals(ask(() -> phone(ALICE, "alice-phone-0001").get("deviceToken").getAsString())));
    }

    @Test
    public void registeringThisPhoneAsNewAddsItToTheHubAndOpensTheMainScreen() throws Exception {
        logIn(ALICE, "Alice-pass1");
        host.settleOn(SelectHubActivity.class);
        host.settle(10000, () -> !rowTexts(R.id.dniRV, R.id.hubNameText).isEmpty());
        row(R.id.dniRV, "Cabin Hub").performClick();
        host.settleOn(SelectDNIActivity.class);
        // Waits for any open dialog to go before tapping, so the tap reaches the screen.
        host.settle(10000, () -> host.dialogTexts().isEmpty());

        host.tap(R.id.newDeviceButton);
        host.settleOn(MainActivity.class);
        String deviceId = AppHost.prefs().getString("DEVICE_ID", "");
        // The hub must gain a presence device whose dni is the new DEVICE_ID, and the app must
        // mark the phone registered.
        host.settle(10000, () -> ask(() -> hubPhone(CABIN_HUB, deviceId)) != null && AppHost.prefs().getBoolean("DEVICE_REGISTERED", false));
        // A new phone is named after Build.MODEL on the hub and in the preferences.
        assertEquals(Build.MODEL, ask(() -> hubPhone(CABIN_HUB, deviceId)).get("name").getAsString());
        assertEquals(Build.MODEL, AppHost.prefs().getString("DEVICE_NAME_KEY", null));
    }

    @Test
    public void aFailedDeviceListIsShownAsAnError() throws Exception {
        logIn(ALICE, "Alice-pass1");
        host.settleOn(SelectHubActivity.class);
        host.settle(10000, () -> !rowTexts(R.id.dniRV, R.id.hubNameText).isEmpty());
        StandInServer.hook("expire", "email", ALICE); // the session ends on the server meanwhile

        row(R.id.dniRV, "Home Hub").performClick();
        host.settleOn(SelectDNIActivity.class);
        // With the session expired, the device list fails and an error dialog is shown instead of
        // rows.
        host.settle(10000, () -> host.dialogTexts().contains(host.current.getString(R.string.error_dialog_title)));
        assertTrue(rowTexts(R.id.dniRV, R.id.hubNameText).isEmpty());
    }

    // 3. No hub

    @Test
    public void noHubOpensThePortalAndItsSearchFindsAHubSharedMeanwhile() throws Exception {
        logIn("carol@example.com", "Carol-pass1");
        host.settleOn(NoHubActivity.class);
        host.settle(10000, () -> host.dialogTexts().isEmpty()); // the search found nothing
        host.settle();
        assertTrue(host.describe(), host.current instanceof NoHubActivity);
        // The no-hub screen shows the logged-in account's e-mail.
        assertTrue(host.visibleTexts().contains("carol@example.com"));

        host.tapText(host.current.getString(R.string.no_hub_open_portal));
        // getNextStartedActivity returns the portal intent, opened as a view of the portal address
        // with new_window set.
        Intent portal = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("http://portal.example", portal.getDataString());
        assertTrue(portal.getBooleanExtra("new_window", false));

        // Meanwhile, in the portal, alice shares her Cabin Hub with carol; back in the app, the search finds it
        aliceShares("addAccount", "carol@example.com");
        // The share is undone in finally, so it does not outlast the test even when an assertion
        // fails.
        try {
            // Coming back to the app runs the hub search again, which now finds the shared hub.
            host.leaveAndReturn();
            host.settleOn(SelectHubActivity.class);
            host.settle(10000, () -> !rowTexts(R.id.dniRV, R.id.hubNameText).isEmpty());
            assertEquals(List.of("Cabin Hub"), rowTexts(R.id.dniRV, R.id.hubNameText));
        } finally {
            aliceShares("removeAccount", "carol@example.com");
        }
    }

    // 4. Offline mode

    @Test
    public void offlineModeFindsTheLansHubsCachesThemAndOpensOneInTheInAppBrowser() throws Exception {
        // Offline mode starts from the landing screen without logging in.
        host.launch();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.offlineModeTextView);
        host.settleOn(OfflineActivity.class);
        // A hub an earlier search found, gone since: the cache lists it until the next search clears it
        CachedHub gone = new CachedHub();
        gone.setIp("http://127.0.0.9");
        gone.setName("Gone Hub");
        // Room refuses work on the main thread, so the row is inserted from a background thread.
        inBackground(() -> {
            AppDatabase.Companion.eldatorDatabase(AppHost.app()).cachedHubDao().insert(gone);
            return null;
        });
        host.settle(10000, () -> rowTexts(R.id.dniRV, R.id.hubNameText).contains("Gone Hub"));

        host.tap(R.id.searchButton);
        // While the search runs its button is disabled and the progress bar shows.
        assertFalse(host.view(R.id.searchButton).isEnabled());
        assertEquals(View.VISIBLE, host.view(R.id.progressBar).getVisibility());
        // Bob's and Erin's hubs are not registered to this public address: only the SSDP search finds them
        Set<String> lan = Set.of("Home Hub", "Cabin Hub", "New Hub", "Bob's Hub", "Erin's Hub");
        // Compared as sets, since the cloud and SSDP answers may arrive in any order.
        host.settle(15000, () -> lan.equals(new HashSet<>(rowTexts(R.id.dniRV, R.id.hubNameText))));
        host.settle(); // Old Hub, switched off, does not answer its probe: it is not cached
        assertEquals(lan, new HashSet<>(rowTexts(R.id.dniRV, R.id.hubNameText)));
        Set<String> ips = Set.of("http://127.0.0.1", "http://127.0.0.2", "http://127.0.0.4", "http://127.0.0.3", "http://127.0.0.6");
        assertEquals(ips, new HashSet<>(rowTexts(R.id.dniRV, R.id.hubIPText)));
        // Reading the table directly shows the cache holds exactly these five addresses, so the
        // Gone Hub row was cleared.
        assertEquals(ips, inBackground(() -> {
            Set<String> cached = new HashSet<>();
            try (android.database.Cursor rows = AppDatabase.Companion.eldatorDatabase(AppHost.app()).query("SELECT ip FROM CachedHub", null)) {
                while (rows.moveToNext()) cached.add(rows.getString(0));
            }
            return cached;
        }));

        row(R.id.dniRV, "Cabin Hub").performClick();
        idle();
        // Tapping a found hub opens its address in the in-app browser.
        assertEquals("http://127.0.0.2", inAppBrowserUrl());

        // Back goes back once per link followed, then to the search
        WebView web = inAppBrowser().requireView().findViewById(R.id.webView);
        // Marks the first page loaded so the web view has history to go back through.
        pageLoaded(web);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.2/hub.html"); // the user follows a link
        idle();
        pageLoaded(web);
        // The first back goes back one page in the web view.
        host.pressBack();
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl()); // the page gone back to shows again
        inAppBrowser(); // still on the browser
        // With no page left to go back to, back leaves the browser.
        host.pressBack();
        Fragment shown = ((AppCompatActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.frame);
        assertFalse(String.valueOf(shown), shown instanceof OfflineBrowserFragment);
    }

    // 5. My hubs

    @Test
    public void myHubsListsTheAccountsHubsAndShowsOnesDetails() throws Exception {
        openTools("Home Hub");
        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_MY_HUBS);
        host.settle(10000, () -> rowTexts(R.id.myHubsRecyclerView, R.id.hubNameTextView).size() == 2);
        // Hubs are listed in the order the account's hub list gives.
        assertEquals(List.of("Home Hub", "Cabin Hub"), rowTexts(R.id.myHubsRecyclerView, R.id.hubNameTextView));
        assertEquals(List.of("127.0.0.1", "127.0.0.2"), rowTexts(R.id.myHubsRecyclerView, R.id.ipAddressTextView));
        // Home Hub has remote access and offers to go to it; Cabin Hub offers to add it.
        assertEquals(List.of("Go to Remote Admin", "Add Remote Admin"), rowTexts(R.id.myHubsRecyclerView, R.id.remoteAccessButton));
        assertEquals(List.of("Add Hub Protect", "Add Hub Protect"), rowTexts(R.id.myHubsRecyclerView, R.id.hubProtectButton));

        row(R.id.myHubsRecyclerView, "Home Hub").findViewById(R.id.hubDetailsButton).performClick();
        idle();
        // The details dialog is checked after a recreate, so it must survive one.
        host.recreate(); // as on a rotation: the details show again
        List<String> details = host.dialogTexts();
        // Each value must appear among the dialog's texts: name, id, address, MAC, firmware,
        // revision and the yes flag.
        for (String shown : List.of("Home Hub", HOME_HUB, "127.0.0.1", "34:E1:D1:80:12:01", "2.3.1.142", "Rev C-7", "Yes")) {
            assertTrue(shown + " in " + details, details.contains(shown));
        }
        // The latest dialog is the details dialog shown after the recreate.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeButton).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // Without an answer from the subscription service the hubs still show, with nothing to go to
        ((View) host.view(R.id.myHubsRecyclerView).getParent()).findViewById(R.id.backButton).performClick();
        idle();
        // Inside this block StandInServer leaves requests to /prod/custom unanswered.
        StandInServer.unanswered("/prod/custom", () -> {
            tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_MY_HUBS);
            host.settle(10000, () -> rowTexts(R.id.myHubsRecyclerView, R.id.hubNameTextView).size() == 2);
        });
        // With no subscription data, both hubs offer to add remote access.
        assertEquals(List.of("Add Remote Admin", "Add Remote Admin"), rowTexts(R.id.myHubsRecyclerView, R.id.remoteAccessButton));
    }

    @Test
    public void myHubsLinksCarryThatHubsIdAndOpenInCustomTabsOrTheInAppBrowser() throws Exception {
        openTools("Home Hub");
        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_MY_HUBS);
        host.settle(10000, () -> rowTexts(R.id.myHubsRecyclerView, R.id.hubNameTextView).size() == 2);
        // The id token the app sends on in its links.
        String token = AppHost.prefs().getString("idToken", null);

        // Installs a browser that supports Custom Tabs, so links open there.
        AppHost.installBrowser();
        row(R.id.myHubsRecyclerView, "Cabin Hub").findViewById(R.id.remoteAccessButton).performClick();
        // A hub without remote access gets the purchase page, with its name URL-encoded (space as
        // %20).
        assertEquals("https://shop.vendor.example/product/remote-access/?hubId=" + CABIN_HUB
                + "&hubName=Cabin%20Hub&user=" + ALICE + "&id_token=" + token, customTabUrl());
        row(R.id.myHubsRecyclerView, "Home Hub").findViewById(R.id.remoteAccessButton).performClick();
        // A hub with remote access gets the proxy link with the token as the whole query.
        assertEquals("https://remoteaccess.vendor.example/proxy/remoteConnectWithTokenNow/" + HOME_HUB + "?" + token, customTabUrl());

        // A phone without a Custom Tabs browser opens the link in the in-app browser
        ShadowPackageManager packages = shadowOf(AppHost.app().getPackageManager());
        // Removing the browser's activity and Custom Tabs service leaves the app no Custom Tabs
        // browser to use.
        packages.removeActivity(new ComponentName(BROWSER, BROWSER + ".Browser"));
        packages.removeService(new ComponentName(BROWSER, BROWSER + ".CustomTabs"));
        row(R.id.myHubsRecyclerView, "Cabin Hub").findViewById(R.id.hubProtectButton).performClick();
        idle();
        assertEquals("https://shop.vendor.example/product/hub-protect/?hubId=" + CABIN_HUB
                + "&hubName=Cabin%20Hub&user=" + ALICE + "&id_token=" + token, inAppBrowserUrl());
    }

    // 6. Hub users

    @Test
    public void hubUsersAreListedAndAUserIsAddedAndRemoved() throws Exception {
        openTools("Home Hub");
        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_HUB_USER_MANAGEMENT);
        // At least the admin and the guest must be listed before the rows are read.
        host.settle(10000, () -> rowTexts(R.id.userRecyclerView, R.id.emailTextView).size() >= 2);
        assertEquals("Admin", row(R.id.userRecyclerView, ALICE).<TextView>findViewById(R.id.roleTextView).getText().toString());
        // The admin's own row offers no remove button.
        assertEquals(View.GONE, row(R.id.userRecyclerView, ALICE).findViewById(R.id.removeUserImageView).getVisibility());
        assertEquals("Guest", row(R.id.userRecyclerView, "grandma@example.com").<TextView>findViewById(R.id.roleTextView).getText().toString());

        // A new address each run, so the add never meets a user left from an earlier run.
        String user = "hubs-" + System.nanoTime() + "@example.com";
        addUser(user);
        host.settle(10000, () -> rowTexts(R.id.userRecyclerView, R.id.emailTextView).contains(user));
        assertEquals("Guest", row(R.id.userRecyclerView, user).<TextView>findViewById(R.id.roleTextView).getText().toString());
        // The server stores the new user with roleId 2, which the list shows as Guest.
        assertEquals(2, hubUser(HOME_HUB, user).get("roleId").getAsInt());

        row(R.id.userRecyclerView, user).findViewById(R.id.removeUserImageView).performClick();
        host.settle(10000, () -> !rowTexts(R.id.userRecyclerView, R.id.emailTextView).contains(user));
        // Removing the user also removes it from the hub on the server.
        assertNull(hubUser(HOME_HUB, user));
    }

    @Test
    public void hubUsersRefusalsAreShown() throws Exception {
        openTools("Home Hub");
        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_HUB_USER_MANAGEMENT);
        host.settle(10000, () -> rowTexts(R.id.userRecyclerView, R.id.emailTextView).size() >= 2);

        addUser("grandma@example.com");
        // Adding a user the hub already has is refused, and the server's message is shown in an
        // error dialog.
        host.settle(10000, () -> host.dialogTexts().contains("grandma@example.com already has access to this hub"));
        assertTrue(host.dialogTexts().contains("Error:"));
        // Dismisses the dialog before the next add.
        host.tapText("OK");

        // An add that gets no answer shows an error and ends the wait
        StandInServer.unanswered("/gch/account", () -> {
            addUser("cousin@example.com");
            host.settle(10000, () -> host.dialogTexts().contains("Error:"));
        });
        // After the error the progress indicator is hidden, so the screen no longer waits.
        assertEquals(View.GONE, host.view(R.id.hubUsersProgress).getVisibility());
    }

    // 7. Subscriptions

    @Test
    public void subscriptionsOpenTheAccountsSubscriptionsForAHubThatHasOne() throws Exception {
        openTools("Home Hub");
        AppHost.installBrowser();
        ToolsViewModel tools = toolsViewModel(host);
        // Waits until the subscription answer marks Home Hub as having subscriptions.
        host.settle(10000, tools::getHasSubs); // Home Hub has remote access

        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_SUBSCRIPTIONS);
        // A hub with subscriptions opens the account's subscription page with the id token.
        assertEquals("https://shop.vendor.example/my-account/subscriptions/?id_token=" + AppHost.prefs().getString("idToken", null), customTabUrl());
    }

    @Test
    public void subscriptionsOfferThePurchasePageForAHubWithout() throws Exception {
        openTools("Cabin Hub");
        AppHost.installBrowser();
        // Gives the subscription service time to answer before the tap.
        host.settle(); // the subscription service answers: nothing for Cabin Hub

        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_SUBSCRIPTIONS);
        assertFalse(toolsViewModel(host).getHasSubs());
        // A hub without subscriptions opens the purchase page with its id, encoded name, user and
        // token.
        assertEquals("https://shop.vendor.example/subscriptions/?hubId=" + CABIN_HUB + "&hubName=Cabin%20Hub&user=" + ALICE
                + "&id_token=" + AppHost.prefs().getString("idToken", null), customTabUrl());
    }

    // 8. Local hub check

    @Test
    public void onTheHubsWiFiTheHubIsFoundLocalAndItsWebUiOpensDirectly() throws Exception {
        AppHost.useNetwork(ConnectivityManager.TYPE_WIFI); // the phone is on the hub's Wi-Fi when the app starts
        openTools("Home Hub");
        AppHost.installBrowser();
        ToolsViewModel tools = toolsViewModel(host);
        // Waits until the check finds the hub on the local network.
        host.settle(10000, () -> Boolean.TRUE.equals(tools.isHubLocal().getValue()));

        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_HUB_WEBUI);
        // A local hub's web UI opens at its address over http.
        assertEquals("http://127.0.0.1", customTabUrl());

        // Another hub answering at the stored address is not this hub
        AppHost.prefs().edit().putString("hubIP", "127.0.0.2").commit();
        // Runs the check again against the changed address.
        tools.checkLocalHub();
        host.settle(10000, () -> Boolean.FALSE.equals(tools.isHubLocal().getValue()));
    }

    @Test
    public void offWiFiTheHubIsNotLocalAndItsWebUiGoesThroughRemoteAccess() throws Exception {
        openTools("Home Hub"); // on the mobile network
        AppHost.installBrowser();
        ToolsViewModel tools = toolsViewModel(host);
        // Off Wi-Fi the hub is not local, and remote access must be known before the tap.
        host.settle(10000, () -> Boolean.FALSE.equals(tools.isHubLocal().getValue()) && tools.getHasRemote());

        tapRow(R.id.toolsRecyclerView, ToolsAdapter.TOOLS_HUB_WEBUI);
        // The web UI then goes through the remote proxy with the id token.
        assertEquals("https://remote.vendor.example/proxy/remoteConnectWithTokenNow/" + HOME_HUB + "?" + AppHost.prefs().getString("idToken", null),
                customTabUrl());
    }

    // Steps shared by the tests

    /** From the launcher: "I have a hub", then the log-in screen. */
    private void logIn(String email, String password) throws Exception {
        host.launch();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.existingHubButton);
        host.settleOn(LoginActivity.class);
        // Waits until the log-in screen has its button before LoginFlow types into it.
        host.settle(10000, () -> host.current.findViewById(R.id.loginButton) != null);
        LoginFlow.logIn(host, email, password);
    }

    /**
     * Alice (who allowed location access earlier) logs in, picks the hub, then her known phone on Home
     * Hub or a new device elsewhere, skips the tutorial and opens the Tools tab.
     */
    private void openTools(String hub) throws Exception {
        // Location and activity permissions are granted up front, as for a user who allowed them
        // earlier, so no permission prompt stands in the way.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        logIn(ALICE, "Alice-pass1");
        host.settleOn(SelectHubActivity.class);
        host.settle(10000, () -> !rowTexts(R.id.dniRV, R.id.hubNameText).isEmpty());
        row(R.id.dniRV, hub).performClick();
        host.settleOn(SelectDNIActivity.class);
        host.settle(10000, () -> host.dialogTexts().isEmpty());
        // Home Hub already knows ALICE_PHONE, so it is adopted; any other hub gets a new device.
        if (hub.equals("Home Hub")) row(R.id.dniRV, ALICE_PHONE).performClick();
        else host.tap(R.id.newDeviceButton);
        host.settleOn(TutorialActivity.class);
        host.tap(R.id.tutorial_skip);
        host.settleOn(MainActivity.class);
        ((TabLayout) host.view(R.id.tabs)).getTabAt(2).select();
        host.settle(10000, () -> host.current.findViewById(R.id.toolsRecyclerView) != null);
    }

    /** Taps "add", types the e-mail into the add-user dialog and taps its add button. */
    private void addUser(String email) throws Exception {
        host.tap(R.id.addImageView);
        // The add-user dialog is the latest dialog once add is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.addUserEmailText)).setText(email);
        dialog.findViewById(R.id.addUserButton).performClick();
        idle();
    }

    /** The URL of the Custom Tab the app just opened, which goes to the phone's browser. */
    private static String customTabUrl() {
        // getNextStartedActivity removes the intent it returns, so each call checks the next link
        // the app opened.
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        assertNotNull("no Custom Tab opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent must be addressed to the installed browser, which is how a Custom Tab opens.
        assertEquals(BROWSER, intent.getPackage());
        return intent.getDataString();
    }

    /** The URL the in-app browser (in the activity's frame) loaded. */
    private String inAppBrowserUrl() {
        // The last URL the browser fragment's web view was asked to load.
        return shadowOf((WebView) inAppBrowser().requireView().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The in-app browser in the activity's frame. */
    private Fragment inAppBrowser() {
        Fragment browser = ((AppCompatActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.frame);
        // Fails with the fragment found if the frame does not hold the in-app browser.
        assertTrue(String.valueOf(browser), browser instanceof OfflineBrowserFragment);
        return browser;
    }

    /** The web view's engine loaded the page it was asked for: the page is in its history and finished. */
    private static void pageLoaded(WebView web) {
        // Puts the last requested URL into the web view's history, as a real load would.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        MainScreenJobsTest.pageFinished(web);
    }

    /** The given text of each row the list shows, top first. */
    private List<String> rowTexts(int listId, int textId) {
        List<String> texts = new ArrayList<>();
        // eachRow goes on while the callback returns true; add always returns true, so every row
        // is read.
        AppHost.eachRow(host.view(listId), row -> texts.add(((TextView) row.findViewById(textId)).getText().toString()));
        return texts;
    }

    /** The row of the list that shows this text. */
    private View row(int listId, String text) {
        // A one-element array lets the callback record the row it finds.
        View[] found = {null};
        AppHost.eachRow(host.view(listId), row -> {
            if (shows(row, text)) found[0] = row;
            // Returning false once a row is found stops eachRow at the first match.
            return found[0] == null;
        });
        // The error names the text and the current screen to show what was visible.
        if (found[0] == null) throw new AssertionError("no row \"" + text + "\" on " + host.describe());
        return found[0];
    }

    /**
     * Searches the view and, recursively, all its children for a TextView showing exactly this
     * text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Scrolls the list to the row at this position and taps it. */
    private void tapRow(int listId, int position) throws Exception {
        RecyclerView list = host.view(listId);
        // The row is scrolled into view first, since a RecyclerView only binds rows near the
        // visible area.
        list.scrollToPosition(position);
        host.settle(5000, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the work off the main thread, as Room requires, and returns its result. */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        // Holds either the work's result or the exception it threw, for the calling thread.
        List<Object> result = new ArrayList<>();
        Thread thread = new Thread(() -> {
            try {
                result.add(work.call());
            } catch (Exception e) {
                result.add(e);
            }
        });
        thread.start();
        thread.join();
        // An exception from the work is rethrown on the test thread; anything else is returned as
        // the result.
        if (result.get(0) instanceof Exception) throw (Exception) result.get(0);
        @SuppressWarnings("unchecked")
        T value = (T) result.get(0);
        return value;
    }

    /** A question to the stand-in server inside a wait condition. */
    private static <T> T ask(Callable<T> question) {
        try {
            return question.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's phone as the cloud registered it. */
    private static JsonObject phone(String email, String deviceId) throws Exception {
        // Finds the phone by deviceId in the account's phone list on the server; null if it is not
        // there.
        for (JsonElement phone : StandInServer.hook("state", "email", email).getAsJsonArray("phones")) {
            if (deviceId.equals(phone.getAsJsonObject().get("deviceId").getAsString())) return phone.getAsJsonObject();
        }
        return null;
    }

    /** The hub's presence device of the phone with this device id. */
    private static JsonObject hubPhone(String hubId, String deviceId) throws Exception {
        for (JsonElement device : StandInServer.hook("state", "hubId", hubId).getAsJsonArray("devices")) {
            JsonElement dni = device.getAsJsonObject().get("dni");
            // Devices without a dni are skipped.
            if (dni != null && deviceId.equals(dni.getAsString())) return device.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject hubUser(String hubId, String email) throws Exception {
        // Finds the user by e-mail among the hub's users; null once the user is removed.
        for (JsonElement user : StandInServer.hook("state", "hubId", hubId).getAsJsonArray("users")) {
            if (email.equals(user.getAsJsonObject().get("emailAddress").getAsString())) return user.getAsJsonObject();
        }
        return null;
    }

    /** What alice does in the portal, outside the app: shares her Cabin Hub with an account, or stops. */
    private static void aliceShares(String action, String email) throws Exception {
        // Logs in as the portal would, under its own device id, independently of the app's
        // session.
        JsonObject login = post("https://cloud.example/au/auth", null,
                "{\"action\":\"login\",\"deviceId\":\"portal\",\"username\":\"" + ALICE + "\",\"password\":\"Alice-pass1\"}");
        String token = login.getAsJsonObject("AuthenticationResult").get("IdToken").getAsString();
        JsonObject reply = post("https://service.cloud.vendor.example/gch/account", token,
                "{\"action\":\"" + action + "\",\"hubUID\":\"" + CABIN_HUB + "\",\"userName\":\"" + email + "\",\"roleId\":2}");
        // A reply carrying a message is a refusal, which fails the test.
        assertFalse(reply.toString(), reply.has("message"));
    }

    /**
     * Posts through StandInServer and parses the reply as a JSON object.
     */
    private static JsonObject post(String url, String token, String json) throws Exception {
        return JsonParser.parseString(StandInServer.post(url, token, json)).getAsJsonObject();
    }
}
