package com.dalbero;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalbero.retrofit.ServiceGenerator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

/** Runs stubs/server/server.py on a free local port and points the app's API setting at it. */
public class StubServer implements AutoCloseable {
    private final Process process;

    private StubServer(Process process) {
        this.process = process;
    }

    public static StubServer start() throws Exception {
        return start("stubs/server/data.json");
    }

    /** The same on another data file, e.g. a changed copy for a sync. */
    public static StubServer start(String dataFile) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process process = new ProcessBuilder("python3", "stubs/server/server.py", "--port", String.valueOf(port),
                "--data", dataFile)
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = out.readLine();
        if (line == null || !line.contains("listening")) {
            throw new IllegalStateException("stub server did not start: " + line);
        }
        new Thread(() -> {
            try {
                while (out.readLine() != null) { }
            } catch (Exception ignored) { }
        }).start();
        ServiceGenerator.API_BASE_URL = "http://127.0.0.1:" + port + "/";
        return new StubServer(process);
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        process.destroy();
    }
}
