/*
 * Inflates every XML file in the app's layout resource directory through an activity that has the
 * app theme set, and fails with the layout's name if any inflation throws.
 */
package com.eldator.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the app ships inflates with the app's theme, the dialogs and list items no job opens included. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory the tests run in.
        File[] layouts = new File("src/main/res/layout").listFiles();
        assertTrue(layouts.length > 0);
        for (File file : layouts) {
            // For example "main_menu.xml" becomes "main_menu", the name of the generated R.layout
            // field. A file with no such field makes getField throw NoSuchFieldException, which
            // this catch does not handle.
            String name = file.getName().replace(".xml", "");
            try {
                // Inflating against a fresh FrameLayout with attachToRoot false gives the root its
                // parent's layout params without adding it anywhere.
                assertNotNull(inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false));
            } catch (RuntimeException e) {
                // Rethrown as an assertion failure so the report names the layout.
                throw new AssertionError("layout " + name + " does not inflate", e);
            }
        }
    }
}
