package com.brabeto.conecto;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.parse.Parse;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Base of the tests that start the app. Robolectric makes a new ConectoApplication for each test,
 * but Parse keeps its set-up in static fields, so it is taken down after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void takeDownParse() throws Exception {
        try {
            call(Parse.class, null, "destroy");
        } catch (InvocationTargetException e) {
            // Its command cache has no connectivity notifier here; the resets below still run.
        }
        Class<?> core = Class.forName("com.parse.ParseCorePlugins");
        call(core, call(core, null, "getInstance"), "reset");
        call(Class.forName("com.parse.ParsePlugins"), null, "reset");
    }

    /**
     * The backend's REST API: as the user of the session given, else with the master key of
     * stubs/server/start.sh. Answers the body, an error's too.
     */
    protected static String rest(String method, String path, String body, String session) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.parse_server)
                + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("X-Parse-Application-Id", RuntimeEnvironment.getApplication().getString(R.string.parse_app_id));
        http.setRequestProperty(session == null ? "X-Parse-Master-Key" : "X-Parse-Session-Token",
                session == null ? "conecto-master-key" : session);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(UTF_8));
            }
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    /** The mails that the backend's e-mail stand-in wrote. */
    protected static String mails() {
        try {
            return new String(Files.readAllBytes(Paths.get(System.getProperty("mail.log", "stubs/server/mails.log"))), UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static Object call(Class<?> type, Object target, String name) throws Exception {
        Method method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }
}
