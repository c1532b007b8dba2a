package com.example.shimaostaff.kehubxlist;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.shimaostaff.StandInServerRule;

import org.junit.rules.ExternalResource;

/**
 * com.example.bluetooth.MyApplication keeps the first Application it is asked for
 * (getAppContext), and SPUtil reads the token through it. Robolectric makes a new Application a
 * test, so the kept one is cleared before and after each test: SPUtil then reads the current one,
 * and no later test reads this one's preferences. StandInServerRule clears it before each test too;
 * this rule also clears it after the test's last replies.
 */
public class KeptAppReset extends ExternalResource {
    @Override
    protected void before() {
        StandInServerRule.forgetEarlierTests();
    }

    @Override
    protected void after() {
        // replies still on their way run first, so none of them picks up this test's app
        shadowOf(Looper.getMainLooper()).idle();
        StandInServerRule.forgetEarlierTests();
    }
}
