/*
 * Tests the night-push switch, reached from the 我的 tab through Home.mine. For an account with no
 * userConfigs record, the screen creates one, the switch starts off with isNightPattern 0, and a
 * click turns it on and stores 1. For an account that already has a stored record, the switch
 * comes up on once that record is read.
 */
package com.example.shimaostaff.activity;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.Home;
import com.example.shimaostaff.view.SwitchView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A15: the night-push switch, from the 我的 tab, follows the user's settings record on the server. */
@RunWith(RobolectricTestRunner.class)
public class MessagePushActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Finds the userConfigs record by userId; it is null while none exists.
     */
    private JsonObject record(String userId) throws Exception {
        return Store.find(server.store().list("shell", "userConfigs"), "userId", userId);
    }

    @Test
    public void aFirstVisitCreatesTheRecordAndTheSwitchTurnsNightPushOn() throws Exception {
        server.signIn("zhangwei");
        MessagePushActivity activity = Home.mine(R.id.mine_ll_msgpush, MessagePushActivity.class);
        // record declares a checked exception that the lambda cannot throw, so the exception is
        // wrapped in an AssertionError.
        Idle.until(() -> {
            try {
                return record("u-1001") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the screen reads the new record back before the switch can update it
        Idle.forMillis(500);
        SwitchView sv = activity.findViewById(R.id.msg_sv);
        // The newly created record reads as off, with isNightPattern 0.
        assertEquals(SwitchView.STATE_SWITCH_OFF, sv.getState());
        assertEquals("0", Store.str(record("u-1001"), "isNightPattern"));

        sv.performClick();
        // The switch changes as soon as it is clicked, but the store is polled because the update
        // reaches it later.
        assertEquals(SwitchView.STATE_SWITCH_ON, sv.getState());
        Idle.until(() -> {
            try {
                return "1".equals(Store.str(record("u-1001"), "isNightPattern"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aStoredSettingShowsOnTheSwitch() throws Exception {
        server.signIn("lina");
        MessagePushActivity activity = Home.mine(R.id.mine_ll_msgpush, MessagePushActivity.class);
        SwitchView sv = activity.findViewById(R.id.msg_sv);
        // The switch is polled because it turns on only after the stored record has been read.
        Idle.until(() -> sv.getState() == SwitchView.STATE_SWITCH_ON);
        assertNotNull(record("u-1002"));
    }
}
