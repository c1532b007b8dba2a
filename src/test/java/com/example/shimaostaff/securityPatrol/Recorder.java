package com.example.shimaostaff.securityPatrol;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/**
 * Area E tests: a presenter's view that keeps the last callback it got (its name and argument),
 * and a wait that runs the main looper until a reply from the stand-in server has arrived.
 */
final class Recorder {
    volatile String call;
    volatile Object arg;

    @SuppressWarnings("unchecked")
    <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getContext")) return RuntimeEnvironment.getApplication();
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            arg = args == null ? null : args[0];
            call = method.getName();
            return null;
        });
    }

    /** Runs the main looper until done holds (or about five seconds pass). */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next callback and answers its argument. */
    Object await(String expected) throws InterruptedException {
        for (int i = 0; i < 200 && call == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        String got = call;
        Object value = arg;
        call = null;
        arg = null;
        if (!expected.equals(got)) throw new AssertionError("expected " + expected + " but got " + got);
        return value;
    }
}
