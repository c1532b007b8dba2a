package com.example.shimaostaff.securityPatrol;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** For the patrol tests: a wait that runs the main looper until a reply from the stand-in server has arrived. */
final class Replies {
    /** Runs the main looper until done holds (or about five seconds pass). */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
