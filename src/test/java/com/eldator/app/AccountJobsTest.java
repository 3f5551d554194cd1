/*
 * Runs the app's account flows end to end under Robolectric. Each case starts from the launcher
 * through AppHost, taps and types as a user would, and waits with settle or settleOn for the
 * expected screen. It then checks the phone's preferences and the account records that
 * StandInServer.hook reads back. Most cases reach their starting point through the private helpers
 * at the bottom, which chain openLogIn, logIn, logInAsBobToMain, signUp and relaunchOn. The single
 * AppHost field holds the activity stack and the current screen for one case.
 */
package com.eldator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.eldator.app.ui.changepassword.ChangePasswordActivity;
import com.eldator.app.ui.confirm.ConfirmActivity;
import com.eldator.app.ui.dnis.SelectDNIActivity;
import com.eldator.app.ui.hubs.SelectHubActivity;
import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.launcher.LauncherActivity;
import com.eldator.app.ui.launcher.LauncherViewModel;
import com.eldator.app.ui.login.LoginActivity;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.nohub.NoHubActivity;
import com.eldator.app.ui.offline.OfflineActivity;
import com.eldator.app.ui.signup.SignUpActivity;
import com.eldator.app.ui.tutorial.TutorialActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 10: the account jobs, run as a user runs them from the launcher against the stand-in server:
 * start and routing, landing, sign-up, confirmation, log-in, the new-password challenge and log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Account expected to have exactly one hub. logInAsBobToMain relies on it leading to the
     * tutorial or the device list, never to the hub list.
     */
    private static final String BOB = "bob@example.com";
    /**
     * Hub id that logging in as BOB must store under currendHubId and put inside cloudUrl.
     */
    private static final String BOBS_HUB = "c71d0e93-5a2b-4c8d-9e0f-123456789abc";
    /**
     * Account with no hub, so log-in routes it to NoHubActivity.
     */
    private static final String CAROL = "carol@example.com";

    /**
     * JUnit builds a new instance per test method, so every case starts with a fresh AppHost and
     * an empty activity stack.
     */
    private final AppHost host = new AppHost();

    // --- 1. Start and routing ---

    @Test
    public void storedSessionWithHubOpensMainOnlineAndOffline() throws Exception {
        Activity first = logInAsBobToMain();
        // Passing the earlier screen makes relaunchOn wait for a new MainActivity instead of
        // accepting the one still open.
        Activity online = relaunchOn(MainActivity.class, first);
        // The third launch runs with the network down. A stored session with a hub must still open
        // MainActivity, not OfflineActivity.
        host.setNetworkConnected(false);
        relaunchOn(MainActivity.class, online);
    }

    @Test
    public void expiredTokenIsRefreshed() throws Exception {
        Activity main = logInAsBobToMain();
        String idToken = AppHost.prefs().getString("idToken", null);
        String refreshToken = AppHost.prefs().getString("refreshToken", null);
        // After this step the phone's expiredDate lies one second in the past and the server has
        // expired the token, so the next launch has to renew the session.
        expireSession();

        relaunchOn(MainActivity.class, main);
        // A refresh moves expiredDate into the future and replaces idToken, but keeps the same
        // refreshToken. The server must also count at least one unexpired token.
        assertTrue(AppHost.prefs().getLong("expiredDate", 0) > System.currentTimeMillis());
        assertNotEquals(idToken, AppHost.prefs().getString("idToken", null));
        assertEquals(refreshToken, AppHost.prefs().getString("refreshToken", null));
        assertTrue(liveTokens(BOB) > 0);
    }

    @Test
    public void expiredTokenWithRevokedRefreshFallsBackToCachedCredentials() throws Exception {
        Activity main = logInAsBobToMain();
        String refreshToken = AppHost.prefs().getString("refreshToken", null);
        expireSession();
        // Bob logs out on another phone: the cloud revokes his refresh tokens.
        auth("{\"action\":\"logout\",\"deviceId\":\"other-phone\",\"username\":\"" + BOB + "\"}");

        relaunchOn(MainActivity.class, main);
        assertTrue(AppHost.prefs().getLong("expiredDate", 0) > System.currentTimeMillis());
        // Unlike the plain refresh case, the refreshToken must change here, so the renewed session
        // cannot have come from the revoked refresh token.
        assertNotEquals(refreshToken, AppHost.prefs().getString("refreshToken", null));
        assertTrue(liveTokens(BOB) > 0);
    }

    /** As a notification tap opens it: the launcher opens once, and so one main screen more. */
    @Test
    public void mainOpenedWithExpiredSessionGoesThroughTheLauncherOnce() throws Exception {
        logInAsBobToMain();
        expireSession();
        // Starts MainActivity directly rather than through launch, carrying the NEW_TASK flag.
        host.start(new Intent(AppHost.app(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        // screensBelow leaves out the current screen and finishing ones. A count of exactly one
        // means that only the MainActivity from the first log-in remains below. The list itself is
        // the failure message.
        assertEquals(host.screensBelow().toString(), 1, host.screensBelow().stream().filter(s -> s.startsWith("MainActivity")).count());
    }

    @Test
    public void noNetworkWithoutSessionOpensOffline() throws Exception {
        // No network before the first launch and no stored session: the launcher must pick
        // OfflineActivity.
        host.setNetworkConnected(false);
        host.launch();
        host.settleOn(OfflineActivity.class);
    }

    @Test
    public void finishedLauncherRoutesNoMoreOnNetworkChanges() throws Exception {
        LauncherActivity launcher = (LauncherActivity) host.launch();
        // Uses the launcher as owner with its own factory, so this is the launcher's
        // LauncherViewModel instance and can still be read after the launcher finishes.
        LauncherViewModel routing = new ViewModelProvider(launcher, launcher.viewModelFactory).get(LauncherViewModel.class);
        host.settleOn(LandingActivity.class);
        host.setNetworkConnected(false);
        // After the drop and a settle, toLaunch must still read LAUNCH_LOGIN. The assertion fails
        // if the network change made the finished launcher pick another route.
        host.settle();
        assertEquals(Integer.valueOf(LauncherViewModel.LAUNCH_LOGIN), routing.getToLaunch().getValue());
    }

    // --- 2. Landing ---

    @Test
    public void landingOpensSignUpLogInAndOffline() throws Exception {
        host.launch();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.newHubButton);
        host.settleOn(SignUpActivity.class);
        // SignUpActivity's Back finishes the activity when one or no back-stack entry exists,
        // which returns the user to the landing screen below it.
        host.pressBack();
        host.settleOn(LandingActivity.class);
        signInFromLanding();
        // Back from LoginActivity likewise brings back the landing screen.
        host.pressBack();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.offlineModeTextView);
        host.settleOn(OfflineActivity.class);
    }

    // --- 3. Sign up ---

    @Test
    public void signUpCreatesAccountAndOpensConfirm() throws Exception {
        String email = signUp();
        // hook returns the server's record for the address. A fresh account is unconfirmed and
        // holds a six-character code.
        JsonObject account = StandInServer.hook("state", "email", email);
        assertFalse(account.get("confirmed").getAsBoolean());
        assertEquals(6, account.get("code").getAsString().length());
        // waitingConfirm is the flag the launcher's confirm route reads on the next start.
        assertTrue(AppHost.prefs().getBoolean("waitingConfirm", false));
    }

    @Test
    public void signUpShowsMismatchAndServerMessage() throws Exception {
        String email = uniqueEmail();
        openSignUp();
        submitSignUp(email, "Abcdef-12", "Abcdef-13");
        // The mismatch is caught on the phone. Its dialog appears, and the state hook then answers
        // 404 because no account was created.
        host.settle(5000, () -> host.dialogTexts().contains(text(R.string.password_mismatch)));
        host.tapText(text(android.R.string.yes));
        assertEquals(404, status("state", email));

        submitSignUp(email, "short", "short");
        // A short password passes the phone's check, and the server's policy text is shown word
        // for word while the screen stays on sign-up.
        host.settle(10000, () -> host.dialogTexts().contains("Password did not conform with policy: Password not long enough"));
        assertTrue(host.current instanceof SignUpActivity);
        host.tapText(text(android.R.string.yes));
        // Valid input this time, but the auth request is dropped, so only the generic error dialog
        // may appear.
        unanswered(() -> submitSignUp(email, "Abcdef-12", "Abcdef-12"));
    }

    // --- 4. Confirm (and the launcher's waitingConfirm route) ---

    @Test
    public void confirmAfterRelaunchChecksCodeAndOpensLogIn() throws Exception {
        String email = signUp();
        // With waitingConfirm set, a new launch must open a fresh ConfirmActivity with the
        // signed-up address already filled in.
        relaunchOn(ConfirmActivity.class, host.current);
        assertEquals(email, this.<EditText>field(R.id.emailText));

        // Chooses a code that is certain to be wrong: 111111 when the real code is 000000,
        // otherwise 000000.
        host.type(R.id.codeText, "000000".equals(code(email)) ? "111111" : "000000");
        host.tap(R.id.confirmButton);
        host.settle(10000, () -> host.dialogTexts().contains("Invalid verification code provided, please try again."));
        host.tapText(text(android.R.string.yes));
        // The right code sent while the request is dropped must end in the error dialog, and the
        // account stays unconfirmed.
        unanswered(() -> {
            host.type(R.id.codeText, code(email));
            host.tap(R.id.confirmButton);
        });

        // The same code with the server answering confirms the account, clears waitingConfirm and
        // opens log-in.
        host.type(R.id.codeText, code(email));
        host.tap(R.id.confirmButton);
        host.settleOn(LoginActivity.class);
        assertTrue(StandInServer.hook("state", "email", email).get("confirmed").getAsBoolean());
        assertFalse(AppHost.prefs().getBoolean("waitingConfirm", true));
    }

    // --- 5. Log in ---

    @Test
    public void logInWithOneHubStoresHubAndDeviceAndOpensMain() throws Exception {
        logInAsBobToMain();
        assertEquals(BOBS_HUB, AppHost.prefs().getString("currendHubId", null));
        assertEquals("127.0.0.3", AppHost.prefs().getString("hubIP", null));
        assertTrue(AppHost.prefs().getString("cloudUrl", "").contains(BOBS_HUB));
        // This phone's DEVICE_ID must equal the dni of one of the hub's devices. Entries whose dni
        // is missing or JSON null are skipped.
        String deviceId = AppHost.prefs().getString("DEVICE_ID", null);
        boolean known = false;
        for (JsonElement device : StandInServer.hook("state", "hubId", BOBS_HUB).getAsJsonArray("devices")) {
            JsonElement dni = device.getAsJsonObject().get("dni");
            // The |= keeps known true once any device has matched.
            known |= dni != null && !dni.isJsonNull() && dni.getAsString().equals(deviceId);
        }
        assertTrue("the hub knows this phone as " + deviceId, known);
    }

    /** With no hub stored, the next launch (a stored session) asks the cloud again and routes the same way. */
    @Test
    public void logInWithSeveralHubsOpensHubListAlsoOnNextLaunch() throws Exception {
        logIn("alice@example.com", "Alice-pass1", SelectHubActivity.class);
        // Uses relaunchOn against the current screen, so a new SelectHubActivity must appear, not
        // the old instance.
        relaunchOn(SelectHubActivity.class, host.current);
    }

    @Test
    public void logInWithNoHubOpensNoHubAlsoOnNextLaunch() throws Exception {
        logIn(CAROL, "Carol-pass1", NoHubActivity.class);
        // The no-hub screen shows the address of the account that logged in.
        assertEquals(CAROL, this.<TextView>field(R.id.usernameTextView));
        relaunchOn(NoHubActivity.class, host.current);
    }

    @Test
    public void failedDeviceListAtLogInLeavesTheDeviceChoiceToTheUser() throws Exception {
        openLogIn();
        // getMobileDevices stays unanswered for the whole block. Log-in must still finish and open
        // SelectDNIActivity, so the user chooses the device.
        StandInServer.unanswered("/mobileAPI/getMobileDevices", () -> {
            LoginFlow.logIn(host, BOB, "Bob-pass1");
            host.settleOn(SelectDNIActivity.class);
        });
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        openLogIn();
        LoginFlow.logIn(host, BOB, "Wrong-pass1");
        // The server's message is expected in errorLabel on the screen, not in a dialog.
        host.settle(10000, () -> "Incorrect username or password.".equals(this.<TextView>field(R.id.errorLabel)));
        assertTrue(host.current instanceof LoginActivity);
        // With a default of true, this passes only if session is stored and false, so an absent
        // key fails it.
        assertFalse(AppHost.prefs().getBoolean("session", true));
    }

    @Test
    public void saveCredentialsKeepsOrClearsUserAndPassword() throws Exception {
        openLogIn();
        // Ticking the box before log-in makes a successful log-in store the address and password.
        host.tap(R.id.saveCredentialsCheckBox);
        LoginFlow.logIn(host, CAROL, "Carol-pass1");
        host.settleOn(NoHubActivity.class);
        // Back from NoHubActivity leads to landing. Signing in again must show both saved fields
        // filled.
        host.pressBack();
        host.settleOn(LandingActivity.class);
        signInFromLanding();
        assertEquals(CAROL, this.<EditText>field(R.id.emailTextview));
        assertEquals("Carol-pass1", this.<EditText>field(R.id.passwordTextview));

        // Unticking removes cachedUser and cachedPassword at once, with no log-in needed.
        host.tap(R.id.saveCredentialsCheckBox);
        assertFalse(host.<CheckBox>view(R.id.saveCredentialsCheckBox).isChecked());
        assertFalse(AppHost.prefs().contains("cachedUser"));
        assertFalse(AppHost.prefs().contains("cachedPassword"));
        host.pressBack();
        host.settleOn(LandingActivity.class);
        signInFromLanding();
        // With nothing saved, the email field opens empty.
        assertEquals("", this.<EditText>field(R.id.emailTextview));
    }

    // --- 6. New password (the log-in challenge) ---

    @Test
    public void newPasswordChallengeIsAnswered() throws Exception {
        // This account's password is temporary, so log-in stops at ChangePasswordActivity.
        logIn("dave@example.com", "Temp-pass1", ChangePasswordActivity.class);
        // Left unanswered, the next launch routes on (the challenge session has its own key).
        host.launch();
        host.settleOn(LandingActivity.class);
        signInFromLanding();
        LoginFlow.logIn(host, "dave@example.com", "Temp-pass1");
        host.settleOn(ChangePasswordActivity.class);

        host.type(R.id.passwordText, "Dave-new-pass1");
        host.type(R.id.confirmPasswordText, "Dave-new-pass2");
        host.tap(R.id.changePasswordButton);
        // Entries that don't match are rejected on the phone with the mismatch dialog, before any
        // request is made.
        host.settle(5000, () -> host.dialogTexts().contains(text(R.string.password_mismatch)));
        host.tapText(text(android.R.string.yes));
        unanswered(() -> {
            host.type(R.id.confirmPasswordText, "Dave-new-pass1");
            host.tap(R.id.changePasswordButton);
        });

        // A matching pair with the server answering clears mustSetPassword and stores the new
        // password on the server. The phone ends on landing with session still true.
        host.type(R.id.confirmPasswordText, "Dave-new-pass1");
        host.tap(R.id.changePasswordButton);
        host.settleOn(LandingActivity.class);
        JsonObject dave = StandInServer.hook("state", "email", "dave@example.com");
        assertFalse(dave.get("mustSetPassword").getAsBoolean());
        assertEquals("Dave-new-pass1", dave.get("password").getAsString());
        assertTrue(AppHost.prefs().getBoolean("session", false));
    }

    // --- 7. Log out ---

    @Test
    public void logOutFromSettingsClearsSessionAndOpensLogIn() throws Exception {
        // The user has granted location access, so the main screen builds its tabs.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        logInAsBobToMain();
        // The settings tab is found by its label text, which requires location access, as granted
        // above.
        host.tapText(text(R.string.main_tab_settings));
        host.settle();
        host.tap(R.id.logoutButton);
        // Confirms the log-out dialog.
        host.tapText(text(android.R.string.yes));
        host.settleOn(LoginActivity.class);
        assertLoggedOut(BOB);
    }

    @Test
    public void logOutFromNoHubClearsSessionAndOpensLogIn() throws Exception {
        logIn(CAROL, "Carol-pass1", NoHubActivity.class);
        host.settle();
        // The no-hub screen offers its own log-out, found by its text.
        host.tapText(text(R.string.no_hub_log_out));
        host.settleOn(LoginActivity.class);
        assertLoggedOut(CAROL);
    }

    // --- steps ---

    private void assertLoggedOut(String email) throws Exception {
        // Every key must be removed, not just emptied. The server must count zero unexpired
        // tokens, so the log-out also reached the server.
        assertFalse(AppHost.prefs().getBoolean("session", false));
        assertFalse(AppHost.prefs().contains("email"));
        assertFalse(AppHost.prefs().contains("idToken"));
        assertFalse(AppHost.prefs().contains("currendHubId"));
        assertFalse(AppHost.prefs().contains("DEVICE_ID"));
        assertEquals(0, liveTokens(email));
    }

    private void openLogIn() throws Exception {
        host.launch();
        host.settleOn(LandingActivity.class);
        signInFromLanding();
    }

    /** "Sign in" on the landing screen, and the log-in screen is ready. */
    private void signInFromLanding() throws Exception {
        host.tap(R.id.existingHubButton);
        host.settleOn(LoginActivity.class);
        // The extra settle returns only after 1.5 s in which nothing happens, so later taps meet a
        // log-in screen that has finished starting.
        host.settle();
    }

    /**
     * Opens log-in from a fresh launch, submits, then fails unless next becomes the current screen
     * within 20 s.
     */
    private void logIn(String email, String password, Class<? extends Activity> next) throws Exception {
        openLogIn();
        LoginFlow.logIn(host, email, password);
        host.settleOn(next);
    }

    /** Logs in as Bob (one hub), takes or registers this phone's device identity, skips the tutorial. */
    private Activity logInAsBobToMain() throws Exception {
        openLogIn();
        LoginFlow.logIn(host, BOB, "Bob-pass1");
        // Waits up to 20 s for either screen that this log-in can lead to.
        host.settle(20000, () -> host.current instanceof TutorialActivity || host.current instanceof SelectDNIActivity);
        if (host.current instanceof SelectDNIActivity) {
            // Earlier runs registered a phone on Bob's hub: this phone takes that identity.
            RecyclerView list = host.view(R.id.dniRV);
            // Waits for the list to fill before tapping its first row.
            host.settle(10000, () -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            host.settleOn(TutorialActivity.class);
        }
        // Skip calls finishTutorial, which saves the showTutorial flag and finishes, leaving the
        // MainActivity beneath it on screen.
        host.tap(R.id.tutorial_skip);
        return host.settleOn(MainActivity.class);
    }

    /** Starts the app again from the launcher and waits for a new screen of the given kind. */
    private Activity relaunchOn(Class<? extends Activity> type, Activity previous) throws Exception {
        host.launch();
        // The old screen can still be current while the launcher runs, so the wait only ends on a
        // different instance of the type.
        return host.settle(20000, () -> type.isInstance(host.current) && host.current != previous);
    }

    /**
     * Signs up a new address with matching valid passwords, then waits for ConfirmActivity.
     */
    private String signUp() throws Exception {
        String email = uniqueEmail();
        openSignUp();
        submitSignUp(email, "Newbie-pass1", "Newbie-pass1");
        host.settleOn(ConfirmActivity.class);
        return email;
    }

    /**
     * Fills the three fields in order, then taps sign-up. What follows is left for the caller to
     * await.
     */
    private void submitSignUp(String email, String password, String confirmation) throws Exception {
        host.type(R.id.emailText, email);
        host.type(R.id.passwordText, password);
        host.type(R.id.confirmPasswordText, confirmation);
        host.tap(R.id.signUpButton);
    }

    /**
     * Reaches the sign-up screen from a fresh launch and lets it go quiet before any typing.
     */
    private void openSignUp() throws Exception {
        host.launch();
        host.settleOn(LandingActivity.class);
        host.tap(R.id.newHubButton);
        host.settleOn(SignUpActivity.class);
        host.settle();
    }

    /** Time passes: the session's token has expired, on the phone and at the cloud. */
    private void expireSession() throws Exception {
        // commit writes at once, so the next launch reads the past date. Only the BOB account is
        // expired on the server.
        AppHost.prefs().edit().putLong("expiredDate", System.currentTimeMillis() - 1000).commit();
        StandInServer.hook("expire", "email", BOB);
    }

    private static String uniqueEmail() {
        // nanoTime makes every address new, so sign-up never meets an existing account.
        return "new-" + System.nanoTime() + "@example.com";
    }

    private static String code(String email) throws Exception {
        // The confirmation code currently stored for the account.
        return StandInServer.hook("code", "email", email).get("code").getAsString();
    }

    private static int liveTokens(String email) throws Exception {
        int live = 0;
        // Counts the tokenExpiries entries later than now. Zero means no usable token remains.
        for (JsonElement expiry : StandInServer.hook("state", "email", email).getAsJsonArray("tokenExpiries")) {
            if (expiry.getAsLong() > System.currentTimeMillis()) live++;
        }
        return live;
    }

    private static int status(String hook, String email) throws Exception {
        // Only the HTTP status is read: 404 when no account has that address.
        HttpURLConnection connection = (HttpURLConnection) new URL("https://cloud.example/stub/" + hook + "?email=" + email).openConnection();
        return connection.getResponseCode();
    }

    /** A call to the cloud's au/auth from another client. */
    private static void auth(String body) throws Exception {
        // Used to revoke the account's refresh tokens from a device other than this phone.
        StandInServer.post("https://cloud.example/au/auth", null, body);
    }

    private static String text(int id) {
        return AppHost.app().getString(id);
    }

    private <V extends TextView> String field(int id) {
        // V only types the lookup, and the result is the field's text as a String.
        return host.<V>view(id).getText().toString();
    }

    /** The cloud closes the step's auth request unanswered, as when the network drops: an error shows, and the user dismisses it. */
    private void unanswered(StandInServer.Step step) throws Exception {
        // The drop applies only to /au/auth, and only while step runs until the error dialog
        // appears.
        StandInServer.unanswered("/au/auth", () -> {
            step.run();
            host.settle(10000, () -> host.dialogTexts().contains(text(R.string.error_dialog_title)));
        });
        // The dialog is dismissed after the drop has ended, so the next step reaches an answering
        // server.
        host.tapText(text(android.R.string.yes));
    }
}
