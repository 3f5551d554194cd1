package com.eldator.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part that a phone's system does for the app, and no more: starts the activity that
 * answers the launcher intent, runs the jobs the app schedules (a charging phone with a network),
 * hands the network state to the receivers that ask for it, runs the main looper and starts the
 * activities the app asks for. The app's own classes do all the work.
 */
public final class AppHost {
    private final Set<Integer> jobsRun = new HashSet<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    public Activity current;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher's MAIN/LAUNCHER activity, started as the system starts it. */
    public Activity launch() throws Exception {
        StandInServer.ensureRunning();
        // A phone's system gives each app install its ANDROID_ID.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d1a2b3c4d5");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(main, 0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(main);
    }

    /** Starts an activity of the app with the given intent, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        current = controller.get();
        return current;
    }

    /**
     * Runs the app until it settles: the main looper, background work, scheduled jobs and the
     * activities it starts, until {@code until} holds (or nothing more happens for a while).
     */
    public Activity settle(long timeoutMs, BooleanSupplier until) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = step();
            if (until != null && until.getAsBoolean()) return current;
            if (busy) quietSince = System.currentTimeMillis();
            else if (until == null && System.currentTimeMillis() - quietSince > 1500) return current;
            Thread.sleep(20);
        }
        if (until != null) throw new AssertionError("the app did not reach the expected state; on " + describe());
        return current;
    }

    public Activity settle() throws Exception {
        return settle(15000, null);
    }

    /** Waits until the current activity is of the given class. */
    public <T extends Activity> T settleOn(Class<T> type) throws Exception {
        settle(20000, () -> type.isInstance(current));
        return type.cast(current);
    }

    /** One round of the host's work; true when something happened. */
    public boolean step() throws Exception {
        boolean busy = runJobs();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app().getPackageName())) {
            start(next);
            busy = true;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return busy;
    }

    /** Runs each pending job once, as on a charging phone with a network, then tells it the network state. */
    private boolean runJobs() throws Exception {
        JobScheduler scheduler = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean ran = false;
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (!jobsRun.add(job.getId())) continue;
            @SuppressWarnings("unchecked")
            Class<? extends JobService> type = (Class<? extends JobService>) Class.forName(job.getService().getClassName());
            JobService service = Robolectric.buildService(type).create().get();
            service.onStartJob(jobParameters());
            ran = true;
        }
        if (ran) sendNetworkState();
        return ran;
    }

    /** The system's (sticky) connectivity broadcast, as sent when the network state changes. */
    public void sendNetworkState() {
        app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JobParameters jobParameters() throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        return (JobParameters) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, JobParameters.class);
    }

    /** The texts a user sees on the current screen. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public String describe() {
        return current == null ? "no screen" : current.getClass().getSimpleName() + " " + visibleTexts();
    }

    /** Writes what the current screen shows as a PNG. */
    public void screenshot(String path) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Finds a view of the current screen by its id name. */
    public <V extends View> V view(int id) {
        V view = current.findViewById(id);
        if (view == null) throw new AssertionError("no view " + current.getResources().getResourceEntryName(id) + " on " + describe());
        return view;
    }

    /** Types into a text field, as a user does. */
    public void type(int id, String text) {
        TextView field = view(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Taps a view, as a user does. */
    public void tap(int id) throws Exception {
        View view = view(id);
        if (!view.isShown() || !view.isEnabled()) throw new AssertionError("cannot tap " + id + " on " + describe());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
