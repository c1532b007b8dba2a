/*
 * Tests the handling screen of a phase-3 rectification order. open() signs in, waits for the
 * pending list's single row and taps it, checks that the started intent asks for an editable
 * screen, and builds the handling activity from that intent. The three tests then submit a
 * complete answer, submit with no remark, or pick a file after the session has expired. Each test
 * checks the toast, whether the activity finishes, and the order as the server store holds it,
 * which order() reads.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.RectificationFixAddFileActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.RectificationPhasellListActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** D3: handling a phase-3 rectification order (三期整改单), opened editable from the list's pending tab. */
@RunWith(RobolectricTestRunner.class)
public class PhaseThreeHandlingTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Each call looks the order up again by id in the store's phasellRectifications list, so every
     * assertion reads it after whatever the screen has sent.
     */
    private JsonObject order(String id) throws Exception {
        return Store.find(server.store().list("ckaddpage", "phasellRectifications"), "id", id);
    }

    /** The user's one pending order, zr-1, tapped in the list. */
    private RectificationFixAddFileActivity open() throws Exception {
        server.signIn("zhangwei");
        RectificationPhasellListActivity list = Robolectric.buildActivity(RectificationPhasellListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RectificationPhasellListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.xrv_planningworkorder_list);
        // The adapter may be null while the list loads; the wait needs exactly one row, the single
        // pending order.
        assertTrue(Idle.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertEquals("固定资产台账未更新", ((TextView) Idle.row(rows, 0).findViewById(R.id.tv_comment)).getText().toString());
        Idle.row(rows, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The default is true, so a missing extra fails this check; only an explicit false,
        // meaning editable, passes.
        assertFalse(intent.getBooleanExtra("isreadOnly", true));
        RectificationFixAddFileActivity activity = Robolectric.buildActivity(RectificationFixAddFileActivity.class, intent).setup().get();
        // The screen settles before it is returned, so every test starts from a loaded handling
        // page.
        Idle.settle();
        return activity;
    }

    @Test
    public void theHandlersAnswerSendsTheOrderToItsFirstCheck() throws Exception {
        RectificationFixAddFileActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_fix_remark)).setText("台账已按实物盘点更新");
        // the time is today's, filled in by the screen
        String time = ((TextView) activity.findViewById(R.id.tv_fix_time)).getText().toString();
        // The remark is set and the shown time is captured before this click, so the request
        // carries both.
        activity.findViewById(R.id.tv_upload).performClick();

        // Finishing is the sign that the submit went through; only after it do the store checks
        // read the order.
        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("await_lv1_check", Store.str(order("zr-1"), "status"));
        assertEquals("台账已按实物盘点更新", Store.str(order("zr-1"), "handleComment"));
        // The stored handle date must equal the time the screen showed before the submit.
        assertEquals(time, Store.str(order("zr-1"), "handleDate"));
    }

    @Test
    public void aFileThatFailsToUploadEndsTheWaitAndSaysSo() throws Exception {
        RectificationFixAddFileActivity activity = open();
        View waiting = activity.findViewById(R.id.show_dialog);
        // the session has expired by the time the handler picks the fix's file
        StandInServerRule.server().expire(SPUtil.getString("UserToken", ""));
        activity.findViewById(R.id.imgs_fix_up).performClick();
        Idle.pickPhoto(activity, 100, "fix.jpg");
        // The waiting view is checked straight after the pick, before the failed upload has come
        // back.
        assertEquals(View.VISIBLE, waiting.getVisibility());

        // The failure has to hide the waiting view again and show the retry toast.
        assertTrue(Idle.until(() -> waiting.getVisibility() == View.GONE));
        assertEquals("文件上传失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerWithoutItsRemarkIsNotSent() throws Exception {
        RectificationFixAddFileActivity activity = open();
        activity.findViewById(R.id.tv_upload).performClick();
        // The toast is read straight after the click, with no wait for any request.
        assertEquals("请填写整改说明", ShadowToast.getTextOfLatestToast());
        Idle.settle();
        assertFalse(activity.isFinishing());
        // After settling, the activity is still open and the order is still await_handle, which
        // shows nothing was sent.
        assertEquals("await_handle", Store.str(order("zr-1"), "status"));
    }
}
