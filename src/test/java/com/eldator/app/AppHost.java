package com.eldator.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.browser.customtabs.CustomTabsService;
import androidx.core.app.JobIntentService;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the host's part that a phone's system does for the app, and no more: starts the activity that
 * answers the launcher intent, runs the jobs the app schedules (a charging phone with a network),
 * hands the network state to the receivers that ask for it, runs the main looper and starts the
 * activities the app asks for. The app's own classes do all the work.
 */
public final class AppHost {
    private final Set<Integer> jobsRun = new HashSet<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Job services (JobIntentService) that are taking their queued work now. */
    private final Set<ComponentName> working = new HashSet<>();
    /** Activities started for a result, with the activity that asked for it. */
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    public Activity current;

    public AppHost() {
        synchronized (JobWork.QUEUED) {
            JobWork.QUEUED.clear();
        }
        // JobIntentService keeps each service's enqueuer, with an earlier test's scheduler, in a static map
        try {
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's preferences (SharedPreferencesRepository's file), as stored on the phone. */
    public static SharedPreferences prefs() {
        return app().getSharedPreferences("eldator_prefs", Context.MODE_PRIVATE);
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // As the system does, an activity that finished in onCreate is not started or resumed
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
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
            Activity caller = current;
            start(next);
            ShadowActivity.IntentForResult forResult = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                shadowOf(caller).getNextStartedActivityForResult();
                resultTo.put(current, caller);
            }
            busy = true;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return closeFinished() | busy;
    }

    /**
     * As the system does with an activity that finished: destroys it, and the activity below it is on
     * screen again. True when one was closed.
     */
    private boolean closeFinished() {
        boolean closed = false;
        for (ActivityController<? extends Activity> controller : controllers) {
            Activity activity = controller.get();
            if (!activity.isFinishing() || activity.isDestroyed()) continue;
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
            // An activity started for a result hands it to the one that asked.
            Activity caller = resultTo.remove(activity);
            if (caller != null && !caller.isFinishing()) {
                shadowOf(caller).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop();
            controller.destroy();
            closed = true;
        }
        for (int i = controllers.size() - 1; i >= 0 && current != null && current.isFinishing(); i--) {
            if (!controllers.get(i).get().isFinishing()) current = controllers.get(i).get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return closed;
    }

    /** Runs each pending job once, as on a charging phone with a network, then tells it the network state. */
    private boolean runJobs() throws Exception {
        JobScheduler scheduler = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean ran = runQueuedWork();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // A job of a JobIntentService gets its work through runQueuedWork.
            if (!JobService.class.isAssignableFrom(Class.forName(job.getService().getClassName()))) continue;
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

    /**
     * Work enqueued for a job (JobScheduler.enqueue, as JobIntentService does from API 26 on) is kept
     * by the system until the job's service takes it; Robolectric's JobScheduler drops it, so a test
     * class that needs it runs with {@code @Config(shadows = AppHost.JobWork.class)}.
     */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /** By the job's service; static, as JobIntentService keeps the first JobScheduler it got. */
        static final Map<ComponentName, Deque<JobWorkItem>> QUEUED = new LinkedHashMap<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            synchronized (QUEUED) {
                QUEUED.computeIfAbsent(job.getService(), k -> new ArrayDeque<>()).add(work);
            }
            return super.enqueue(job, work);
        }
    }

    /**
     * As the system does for a job with queued work: binds its service and starts the job, whose
     * JobParameters hand out the work until none is left.
     */
    private boolean runQueuedWork() throws Exception {
        List<ComponentName> toStart = new ArrayList<>();
        synchronized (JobWork.QUEUED) {
            for (Map.Entry<ComponentName, Deque<JobWorkItem>> entry : JobWork.QUEUED.entrySet()) {
                if (!entry.getValue().isEmpty() && working.add(entry.getKey())) toStart.add(entry.getKey());
            }
        }
        for (ComponentName component : toStart) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
            Service service = Robolectric.buildService(type).create().get();
            IInterface engine = service.onBind(new Intent().setComponent(component)).queryLocalInterface("android.app.job.IJobService");
            engine.getClass().getMethod("startJob", JobParameters.class).invoke(engine, jobParameters(component));
        }
        return !toStart.isEmpty();
    }

    /** JobParameters whose callback (the system's side) dequeues the component's work. */
    private JobParameters jobParameters(ComponentName component) throws Exception {
        Class<?> callbackType = Class.forName("android.app.job.IJobCallback");
        Binder binder = new Binder();
        Object callback = Proxy.newProxyInstance(callbackType.getClassLoader(), new Class<?>[] {callbackType}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return binder;
                case "dequeueWork":
                    synchronized (JobWork.QUEUED) {
                        JobWorkItem work = JobWork.QUEUED.get(component).poll();
                        if (work == null) working.remove(component);
                        return work;
                    }
                case "completeWork":
                    return true;
                default:
                    return null;
            }
        });
        binder.attachInterface((IInterface) callback, "android.app.job.IJobCallback");
        JobParameters parameters = jobParameters();
        set(parameters, "callback", binder);
        return parameters;
    }

    private static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Starts the services the app or a stand-in host asked for (startService), as the system does. */
    public boolean runStartedServices() {
        boolean ran = false;
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app().getPackageName())) continue;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            ran = true;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ran;
    }

    /** Sends a PendingIntent the app handed to the system, with the system's extras, as the system does. */
    public void send(PendingIntent pendingIntent, Intent fillIn) throws Exception {
        pendingIntent.send(app(), 0, fillIn);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The screens still open under the current one, nearest first, as the user would find them with Back. */
    public List<String> screensBelow() {
        List<String> below = new ArrayList<>();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (activity == current || activity.isFinishing()) continue;
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            below.add(activity.getClass().getSimpleName() + " " + texts);
        }
        return below;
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

    /** Hands each row of the list to visit in turn, scrolled into view, until visit returns false. */
    public static void eachRow(RecyclerView list, Predicate<View> visit) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && !visit.test(holder.itemView)) return;
        }
    }

    /** Presses the phone's Back button. */
    public void pressBack() {
        current.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the shown view with this text (or the clickable view that holds it, as a touch goes up to
     * it), on an open dialog of the current screen first, as a user does.
     */
    public void tapText(String text) {
        for (View root : windows()) {
            View view = find(root, text);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view != null) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" to tap on " + describe() + " " + dialogTexts());
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the dialogs that the current screen shows. */
    public List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        List<View> windows = windows();
        for (View window : windows.subList(0, windows.size() - 1)) collect(window, texts);
        return texts;
    }

    /** The windows of the current screen, top first: its showing dialogs, then the activity's own. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (dialog.isShowing() && context == current) windows.add(dialog.getWindow().getDecorView());
        }
        windows.add(current.getWindow().getDecorView());
        return windows;
    }

    /** The phone's network goes up or down: the system's network state, then its connectivity broadcast. */
    public void setNetworkConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        sendNetworkState();
    }

    /**
     * The phone joins a network of this type (ConnectivityManager.TYPE_WIFI or TYPE_MOBILE), which the
     * system names "WIFI" or "MOBILE"; then its connectivity broadcast.
     */
    public void joinNetwork(int type) {
        useNetwork(type);
        sendNetworkState();
    }

    /** The phone's active network is of this type, named as the system names it, without a broadcast yet. */
    public static void useNetwork(int type) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** The system's permission prompt for the current activity's last request: the user allows or denies all. */
    public void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request == null) throw new AssertionError("no permission request on " + describe());
        // The system's permission screen, answered here, gives no result to wait for
        ShadowActivity.IntentForResult asked = shadowOf(current).peekNextStartedActivityForResult();
        if (asked != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction())) {
            shadowOf(current).getNextStartedActivityForResult();
        }
        if (allow) shadowOf(app()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system recreates the current screen, as on a rotation, from its saved state. */
    public void recreate() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == current) current = controller.recreate().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the current screen (Home, or another app on top) and comes back to it: it stops, then resumes. */
    public void leaveAndReturn() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == current) controller.pause().stop().restart().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Package of the browser that {@link #installBrowser} puts on the phone. */
    public static final String BROWSER = "com.example.browser";

    /** The phone has a browser that shows web pages and offers Custom Tabs. */
    public static void installBrowser() {
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        ComponentName activity = new ComponentName(BROWSER, BROWSER + ".Browser");
        packages.addActivityIfNotPresent(activity);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(activity, web);
        ComponentName service = new ComponentName(BROWSER, BROWSER + ".CustomTabs");
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
    }
}
