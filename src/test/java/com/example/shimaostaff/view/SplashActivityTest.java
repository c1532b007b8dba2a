/*
 * Each test may first sign a user in on the rule's server; launch then builds SplashActivity with
 * storage permissions granted, lets the fade-in run and returns the first activity it starts. The
 * tests compare that target and read the SP_PEOPLE preferences: the token written by the
 * launcher's sign-in and the saved password.
 */
package com.example.shimaostaff.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** A1: the launcher signs in with the saved account, else opens the log-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** Starts the launcher; answers the screen it opens. */
    private Intent launch() {
        // The permissions are granted before the activity is built, so the launcher already holds
        // them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the fade-in runs first; the log-in starts when it ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Idle.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Reads the stored token, giving an empty string when none is saved.
     */
    private static String token() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE)
                .getString("UserToken", "");
    }

    @Test
    public void theSavedAccountSignsInAndOpensTheTabs() throws Exception {
        // an earlier log-in saved the account and its password
        String earlier = server.signIn("zhangwei");
        assertEquals(TabActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(token().isEmpty());
        // A token different from the one signIn returned shows the launcher signed in again rather
        // than reusing the stored one.
        assertNotEquals(earlier, token());
    }

    @Test
    public void thePasswordIsNotSavedAsTyped() throws Exception {
        server.signIn("zhangwei");
        launch();
        Map<String, ?> saved = RuntimeEnvironment.getApplication().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getAll();
        assertFalse(saved.get("UserPassword").toString().isEmpty());
        // UserPassword holds something, yet no stored value equals the password as typed.
        assertFalse(saved.containsValue("Zw@123456"));
    }

    @Test
    public void noSavedAccountOpensTheLogIn() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aSavedPasswordTheServerRefusesOpensTheLogIn() throws Exception {
        server.signIn("zhangwei");
        // the password has since been changed on the server
        server.store().account("zhangwei").addProperty("password", "Changed@1");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }
}
