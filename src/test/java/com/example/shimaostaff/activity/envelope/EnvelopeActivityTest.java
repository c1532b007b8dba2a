/*
 * Two Robolectric tests of the letters screen, started with no extras under a signed-in user. The
 * first sets one letter's send time to 130 minutes ago, then checks that the screen is full screen
 * and that its three rows show title, unread mark, relative time and picture. It then taps a row
 * and checks the page started and that only that letter's read flag changed in the server store.
 * The second reads one letter, taps read all, and checks that only this user's letters turn read,
 * the list reloads without unread marks, and each reloaded row still opens its own letter.
 */
package com.example.shimaostaff.activity.envelope;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A10: the letters screen, opened as the old dashboard's envelope icon opens it (no extras): it
 * lists the user's letters from the server, and marks them read there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's height: the three letters, pictures drawn, need more than the default 470dp
public class EnvelopeActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Scans the store's shell letters rows for the row with this userId and integer task_id and
     * returns its is_read text, or null when none matches; callers compare against "1" and "0".
     */
    private static String readFlag(Store store, String userId, int taskId) {
        for (com.google.gson.JsonElement e : store.list("shell", "letters")) {
            JsonObject row = e.getAsJsonObject();
            if (userId.equals(Store.str(row, "userId")) && taskId == row.get("task_id").getAsInt()) {
                return Store.str(row, "is_read");
            }
        }
        return null;
    }

    /**
     * Waits for exactly count rows and a bound holder at the last position, so every row can then
     * be read by its position.
     */
    private static RecyclerView lettersOf(EnvelopeActivity letters, int count) {
        RecyclerView list = letters.findViewById(R.id.xrv_envelope);
        Idle.until(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    @Test
    public void theUsersLettersAreListedAndOpeningOneMarksItRead() throws Exception {
        server.signIn("zhangwei");
        Store store = server.store();
        // the server sent zhangwei's letter 303 two hours and ten minutes ago
        String sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 130 * 60 * 1000));
        // The rows are narrowed to u-1001 before finding task_id 303, because u-1002 also has a
        // letter 303, checked later.
        Store.find(Store.where(store.list("shell", "letters"), row -> "u-1001".equals(Store.str(row, "userId"))), "task_id", "303")
                .addProperty("send_time", sent);
        EnvelopeActivity letters = Robolectric.buildActivity(EnvelopeActivity.class).setup().get();
        // The FLAG_FULLSCREEN bit is tested with a mask, so other window flags may be set as well.
        assertTrue((letters.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // zhangwei's three letters, not lina's
        RecyclerView list = lettersOf(letters, 3);
        // Position 1 holds letter 302, still unread here, so its red mark is visible.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("冬季消防安全提示", ((TextView) second.findViewById(R.id.item_envelope_list_title)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_envelope_list_circle_red).getVisibility());
        // Position 2 is letter 303, sent 130 minutes ago; 130 minutes is 2 hours 10 minutes, shown
        // as 2个小时前, so the partial hour is dropped.
        assertEquals("2个小时前", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_envelope_list_time)).getText().toString());
        // the seed's picture of the letter is drawn in its row
        ImageView picture = second.findViewById(R.id.item_envelope_list_pic);
        // The picture arrives after the row is bound, so the wait lasts until a bitmap is set.
        Idle.until(() -> picture.getDrawable() instanceof BitmapDrawable);

        second.performClick();
        Intent page = shadowOf(letters).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), page.getComponent().getClassName());
        // Row 1 opens taskId 302; the trailing & keeps a longer id such as 3020 from matching.
        assertTrue(page.getStringExtra("webUrl").contains("h5-ext/rich.html?taskId=302&"));
        // Only 302 turns to 1 while 303 stays 0, so a tap marks just the letter it opens.
        Idle.until(() -> "1".equals(readFlag(store, "u-1001", 302)));
        assertEquals("0", readFlag(store, "u-1001", 303));

        letters.findViewById(R.id.iv_back).performClick();
        assertTrue(letters.isFinishing());
    }

    @Test
    public void readAllMarksAllTheUsersLettersRead() throws Exception {
        server.signIn("zhangwei");
        Store store = server.store();
        EnvelopeActivity letters = Robolectric.buildActivity(EnvelopeActivity.class).setup().get();
        RecyclerView list = lettersOf(letters, 3);
        // a letter read first: its row is drawn again
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for the redraw of the read row to finish, so read all acts on a settled list.
        Idle.until(() -> !list.isAnimating());

        letters.findViewById(R.id.read_all).performClick();
        Idle.until(() -> "1".equals(readFlag(store, "u-1001", 302)) && "1".equals(readFlag(store, "u-1001", 303)));
        // u-1002's letter 303 stays unread: read all covers only the signed-in user's letters.
        assertEquals("0", readFlag(store, "u-1002", 303));
        // the list comes again, with no unread mark left
        Idle.until(() -> list.findViewHolderForAdapterPosition(2) != null && list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.item_envelope_list_circle_red).getVisibility() == View.GONE);
        // each row of the list that came again opens its own letter
        for (int position = 0; position < 3; position++) {
            // Position p opens taskId 301 + p, so row 0 opens 301 and row 2 opens 303: the reload
            // kept the order and each row's own letter.
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            assertTrue(shadowOf(letters).getNextStartedActivity().getStringExtra("webUrl").contains("taskId=" + (301 + position) + "&"));
        }
    }
}
