package com.brabeto.conecto;

import com.parse.Parse;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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

    private static Object call(Class<?> type, Object target, String name) throws Exception {
        Method method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }
}
