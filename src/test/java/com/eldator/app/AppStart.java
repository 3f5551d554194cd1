package com.eldator.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host (README: the start command). Started from the
 * launcher intent with no stored account, it must land on the landing screen. With
 * -Dlogin=email:password it first logs in there, as a user would, and goes on from there. It prints
 * the screen the user lands on and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void startsOnLandingWithoutAccount() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.settleOn(LandingActivity.class);
        String login = System.getProperty("login", "");
        if (login.contains(":")) {
            // The user allows the app's location and motion access when the phone asks.
            shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACTIVITY_RECOGNITION);
            host.tap(R.id.existingHubButton);
            host.settleOn(LoginActivity.class);
            host.settle();
            LoginFlow.logIn(host, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            host.settle();
        } else {
            assertTrue(host.current instanceof LandingActivity);
        }
        System.out.println("Screen: " + host.describe());
        for (String below : host.screensBelow()) System.out.println("Below it: " + below);
        host.screenshot(System.getProperty("screenshot"));
    }
}
