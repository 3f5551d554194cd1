/*
 * Starts the local stub server in a child JVM or reuses one that already listens, and gives tests
 * two ways to reach it: hook() reads its JSON test hooks and post() sends JSON as another client
 * would. ensureRunning() must come first; the static process field holds the child so later calls
 * in the same JVM skip the launch. unanswered() uses the "cut" hook to switch request dropping on
 * for one path around a step and off again.
 */
package com.eldator.app;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the stand-in server of stubs/server in its own JVM, once per test JVM (or uses one that
 * already listens on 127.0.0.1:443), and reads its test hooks under https://cloud.example/stub/.
 */
public final class StandInServer {
    private static Process process;

    private StandInServer() {}

    public static synchronized void ensureRunning() throws Exception {
        // The && binds tighter than ||, so the launch is skipped when our own child is alive or
        // when any process answers on port 443.
        if (process != null && process.isAlive() || listening()) return;
        // The classpath comes from the file named by the stub.server.classpath.file property; the
        // Server main class gets the data file and keystore under stub.dir.
        String classpath = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.classpath.file"))),
                StandardCharsets.UTF_8).trim();
        String stubs = System.getProperty("stub.dir");
        process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classpath, "Server", stubs + "/server/data.json", stubs + "/server/keystore")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("stand-in server ready")) System.out.println(line);
        // End of output before the ready line means the child exited without starting.
        if (line == null) throw new IllegalStateException("stand-in server did not start");
        Process started = process;
        // The local copy ties the hook to this child, even if the static field changes later.
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        // A daemon thread keeps draining the merged output after startup so the child cannot stall
        // on a full pipe, and it never keeps the test JVM alive.
        Thread echo = new Thread(() -> out.lines().forEach(l -> System.out.println("[stand-in] " + l)));
        echo.setDaemon(true);
        echo.start();
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            // Any failure within the 500 ms connect timeout counts as not listening.
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the step while the stand-in closes requests to the cloud path unanswered, as when the network drops. */
    public static void unanswered(String path, Step step) throws Exception {
        hook("cut", "path", path, "on", "true");
        try {
            step.run();
        } finally {
            // In finally, so a failing step still turns the cut off and later steps see normal
            // replies.
            hook("cut", "path", path, "on", "false");
        }
    }

    public interface Step {
        void run() throws Exception;
    }

    /** GET https://cloud.example/stub/{hook}?{query}; the reply as JSON. */
    public static JsonObject hook(String hook, String... query) throws Exception {
        StringBuilder url = new StringBuilder("https://cloud.example/stub/").append(hook);
        // Query items are read as name/value pairs; a trailing unpaired item is ignored. For
        // example, "path", "/x", "on", "true" gives ?path=%2Fx&on=true.
        for (int i = 0; i + 1 < query.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(query[i]).append('=')
                    .append(URLEncoder.encode(query[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        // Replies with status 400 or above are read from the error stream, so an error reply is
        // still parsed as JSON.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(),
                StandardCharsets.UTF_8))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * A POST of a JSON body to the stand-in from another client (a portal, another phone), with the
     * raw token as Authorization when given; it must answer 200. The reply's text.
     */
    public static String post(String url, String token, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) connection.setRequestProperty("Authorization", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The status is asserted before the body is read, so a non-200 reply fails here.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
