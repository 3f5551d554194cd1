package com.eldator.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.eldator.app.app.utils.AppDatabase;
import com.eldator.app.model.entities.CachedHub;
import com.eldator.app.model.repository.EldatorRepository;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule the hub discovery rests on: the Room cache keeps one row per hub address, so a hub found
 * both through the cloud and through SSDP (each gives http://ip) is listed once, with the name found
 * last.
 */
@RunWith(RobolectricTestRunner.class)
public class HubCacheTest {

    @Test
    public void aHubFoundTwiceIsListedOnce() throws Exception {
        EldatorRepository cache = new EldatorRepository(AppDatabase.Companion.eldatorDatabase(AppHost.app()).cachedHubDao());
        List<List<CachedHub>> listed = new ArrayList<>();
        cache.getAllHubs().observeForever(listed::add);

        inBackground(() -> {
            clear(cache);
            cache.insert(hub("http://127.0.0.1", "Home Hub"));
            cache.insert(hub("http://127.0.0.2", "Cabin Hub"));
            cache.insert(hub("http://127.0.0.1", "Home Hub (SSDP)"));
        });
        Map<String, String> expected = new TreeMap<>(Map.of("http://127.0.0.1", "Home Hub (SSDP)", "http://127.0.0.2", "Cabin Hub"));
        waitFor(() -> expected.equals(latest(listed)));
    }

    private static CachedHub hub(String ip, String name) {
        CachedHub hub = new CachedHub();
        hub.setIp(ip);
        hub.setName(name);
        return hub;
    }

    private static void clear(EldatorRepository cache) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.deleteAll(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last list the cache's LiveData handed out, as ip → name. */
    private static Map<String, String> latest(List<List<CachedHub>> listed) {
        Map<String, String> rows = new TreeMap<>();
        if (listed.isEmpty()) return null;
        for (CachedHub hub : listed.get(listed.size() - 1)) rows.put(hub.getIp(), hub.getName());
        return rows;
    }

    /** Room works off the main thread. */
    private static void inBackground(Runnable work) throws Exception {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /** Runs the main looper, where the LiveData delivers, until the condition holds. */
    private static void waitFor(Supplier<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!Boolean.TRUE.equals(condition.get())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the cache did not reach the expected state");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
