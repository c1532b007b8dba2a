package com.example.shimaostaff.kehubxlist;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/**
 * Area B tests: com.example.bluetooth.MyApplication keeps the first Application it is asked for
 * (getAppContext), and SPUtil reads the token through it. Robolectric makes a new Application a
 * test, so the kept one is cleared before and after each test: SPUtil then reads the current one,
 * and no later test reads this one's preferences.
 */
public class AreaBApp extends ExternalResource {
    @Override
    protected void before() throws Exception {
        forget();
    }

    @Override
    protected void after() {
        try {
            // replies still on their way run first, so none of them picks up this test's app
            shadowOf(Looper.getMainLooper()).idle();
            forget();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void forget() throws ReflectiveOperationException {
        Field app = com.example.bluetooth.MyApplication.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, null);
    }
}
