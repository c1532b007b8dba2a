/*
 * Follows a regular rectification order through its handling. It starts at the entry's
 * normal-check item, checks and opens the list's single row, and on the fix screen enters a remark
 * and adds one photo picked from the album. The submit is judged by three things: the screen
 * finishing, the success toast, and the store's nr-1 now awaiting its first check with the remark
 * and the uploaded picture's path.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationEntryActivity;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationFixActivity;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationListActivity;
import com.example.shimaostaff.ckaddpage.Rectification.view.ImageListView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** D2: a regular (internal-audit) rectification order, from the entry's list (pending tab) to its handling. */
@RunWith(RobolectricTestRunner.class)
public class RegularRectificationTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void thePendingOrderIsHandledAndGoesToItsFirstCheck() throws Exception {
        // Signs in first, so the entry and the list load with a session.
        server.signIn("zhangwei");
        // the rectification entry's 常规 orders
        RectificationEntryActivity entry = Robolectric.buildActivity(RectificationEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RectificationEntryActivity.class)).setup().get();
        entry.findViewById(R.id.ll_normal_check).performClick();
        RectificationListActivity list = Robolectric.buildActivity(RectificationListActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.xrv_planningworkorder_list);
        // The adapter may be null while the list loads; the wait needs exactly one pending order.
        assertTrue(Idle.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        Idle.settle();
        View row = Idle.row(rows, 0);
        // Reading the row's comment confirms that the one row is the expected order before it is
        // opened.
        assertEquals("报销单据缺少审批签字", ((TextView) row.findViewById(R.id.tv_comment)).getText().toString());

        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertNotNull(open);
        RectificationFixActivity fix = Robolectric.buildActivity(RectificationFixActivity.class, open).setup().get();
        // The fix screen settles before the remark is typed, so loading the order does not
        // overwrite the input.
        Idle.settle();
        ((EditText) fix.findViewById(R.id.et_fix_remark)).setText("已补齐审批签字");
        // the photo, from the album: picked, then uploaded and shown
        ImageListView photos = fix.findViewById(R.id.imgs_fix);
        ViewGroup cells = photos.findViewById(R.id.imageContainer);
        // The container's last child is the one tapped to start adding a picture.
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        // That tap opens a dialog, and its album option is the one chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_xiangce).performClick();
        Idle.pickPhoto(fix, 4, "signed.jpg");
        // Waiting for exactly one picture means the pick has been handled; its path is read next
        // for the store check.
        assertTrue(Idle.until(() -> photos.getPictures().size() == 1));
        String uploaded = photos.getPictures().get(0).getPath();
        // The submit comes only after the picture is in place, so its path can be sent with the
        // remark.
        fix.findViewById(R.id.tv_upload).performClick();

        assertTrue(Idle.until(fix::isFinishing));
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = Store.find(server.store().list("ckaddpage", "rectifications"), "id", "nr-1");
        assertEquals("await_lv1_check", Store.str(order, "status"));
        assertEquals("已补齐审批签字", Store.str(order, "handle_comment"));
        // handle_pictures is a single string, so the check is that it contains the uploaded path,
        // not that it equals it.
        assertTrue(Store.str(order, "handle_pictures").contains(uploaded));
    }
}
