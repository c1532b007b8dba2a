/*
 * Calls MyReceiver.onReceive directly with intents shaped like the push SDK's broadcasts, then
 * checks what reaches the default EventBus and the toasts. The first test keeps a Listener
 * registered around two broadcasts and expects one MessageEvent, of type 3, carrying the alert
 * text. The second passes a nested JSON extra and idles the main looper until a toast appears.
 */
package com.example.shimaostaff.view;

import android.content.Intent;

import com.ck.internalcontrol.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A18, A19: the push receiver, as the push SDK delivers its broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /**
     * Collects every MessageEvent posted on the bus while it is registered; the test reads the
     * list only after unregistering it.
     */
    public static class Listener {
        final List<MessageEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            events.add(event);
        }
    }

    /**
     * Builds a broadcast with a fixed title and the given alert under the push SDK's extra keys; a
     * null extra leaves the EXTRA key absent rather than empty.
     */
    private static Intent push(String action, String alert, String extra) {
        Intent intent = new Intent(action);
        intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "物业通知");
        intent.putExtra("cn.jpush.android.ALERT", alert);
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        return intent;
    }

    @Test
    public void anOwnersAlertIsHandedOnToBeSpoken() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                    push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "车主王先生已到访", null));
            new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                    push("cn.jpush.android.intent.MESSAGE_RECEIVED", "车主李女士已到访", null));
        } finally {
            // Unregistering in finally keeps this listener off the shared default bus for later
            // tests, even when onReceive throws.
            EventBus.getDefault().unregister(listener);
        }
        // Two broadcasts went in but only one event is expected: the MESSAGE_RECEIVED broadcast
        // posts nothing.
        assertEquals(1, listener.events.size());
        assertEquals(3, listener.events.get(0).msgType);
        assertEquals("车主王先生已到访", listener.events.get(0).object);
    }

    @Test
    public void aCallNotificationWhileTheAppIsShownTriesTheVideoCall() {
        // The extra is JSON whose single value is itself a JSON string holding type and token,
        // hence the doubled escaping.
        String extra = "{\"androidNotification extras key\":\"{\\\"type\\\":\\\"room-7\\\",\\\"token\\\":\\\"tk-call\\\"}\"}";
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "视频通话", extra));
        // The toast comes after work off the main thread, so the looper is idled until one exists.
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // the IM service cannot be reached from this host, so the connection is refused
        assertEquals("token验证失败", ShadowToast.getTextOfLatestToast());
    }
}
