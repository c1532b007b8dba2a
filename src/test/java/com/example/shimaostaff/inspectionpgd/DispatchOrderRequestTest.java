/*
 * Exercises the detail of an order being handled and the extension and forced-close request
 * screens it opens. All are reached by signing in, opening the list's first tab and tapping row
 * PGD20261201. The helpers chain: detail() opens and checks the detail, and open() taps one of its
 * buttons and returns the next screen. pickAPhotoAndAGoneOne answers a photo picker the test has
 * just started. Each test submits a form and then reads order pgd-1 from the server store to see
 * what changed. When the order was removed first, it expects the 工单不存在 toast and the screen left
 * open.
 */
package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionpgd.detail.ApplyCloseDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ApplyExtensionDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.GZDDetailActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Store;

/** C15 and C19: a dispatch order being handled, and its extension and forced-close requests (the detail's 申请延期 and 申请闭单). */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderRequestTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** C15: the order being handled (its row in the list) shows its detail. */
    private GZDDetailActivity detail() throws Exception {
        server.signIn("zhangwei");
        Wait.tap(DispatchOrderListTest.row(DispatchOrderListTest.orders(0), "PGD20261201").findViewById(R.id.ll_item));
        GZDDetailActivity detail = Wait.next(GZDDetailActivity.class);
        TextView code = detail.findViewById(R.id.bill_code);
        // Waiting for the code keeps the description from being read before the detail's load has
        // filled the screen.
        assertTrue(Wait.until(() -> "PGD20261201".equals(code.getText().toString())));
        assertEquals("大堂吊灯不亮", ((TextView) detail.findViewById(R.id.dec)).getText().toString());
        return detail;
    }

    /** The detail's button opens the request. */
    private <T extends Activity> T open(int button, Class<T> screen) throws Exception {
        // Each call signs in and walks the whole path again through detail(), so it is used once
        // per test.
        Wait.tap(detail().findViewById(button));
        return Wait.next(screen);
    }

    /** Answers the photo picker with two pictures: lamp.jpg, and one whose file is gone by the time it is read. */
    private static Dialog pickAPhotoAndAGoneOne(Activity screen) throws Exception {
        // Reads the picker started by the tap just before; it must follow that tap.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are written so lamp.jpg exists with content.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(photo));
        // gone.jpg sits in the same folder but is never created, so reading it fails while
        // lamp.jpg can be read.
        picked.addItem(new ClipData.Item(Uri.fromFile(new File(photo.getParent(), "gone.jpg"))));
        Intent result = new Intent();
        result.setClipData(picked);
        // Both pictures travel as ClipData items, as a multiple selection returns them, and are
        // delivered with RESULT_OK.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // The latest dialog is returned so the caller can wait for it to close before going on.
        return ShadowDialog.getLatestDialog();
    }

    private JsonObject order() throws Exception {
        // Looked up on each call, so every check sees the store as it is at that moment.
        return Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1");
    }

    @Test
    public void extensionAddsTheChosenDaysToTheOrder() throws Exception {
        ApplyExtensionDetailActivity activity = open(R.id.txt_extension, ApplyExtensionDetailActivity.class);
        Wait.tap(activity.findViewById(R.id.check_code_ll));
        // Index 4 of the picker is chosen; the checks below pin this to 5 extended days on the
        // first extension.
        Wait.pick(4);
        ((EditText) activity.findViewById(R.id.check_dec)).setText("灯具缺货");
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, order().get("extendedDays").getAsInt());
        assertEquals(1, order().get("extendCount").getAsInt());
    }

    @Test
    public void handlingSendsThePhotoThatUploadedWhenAnotherFails() throws Exception {
        GZDDetailActivity detail = detail();
        Wait.tap(detail.findViewById(R.id.check_code_ll));
        Dialog loading = pickAPhotoAndAGoneOne(detail);
        assertTrue(Wait.until(() -> !loading.isShowing()));
        ((EditText) detail.findViewById(R.id.check_dec)).setText("已更换灯泡");
        Wait.tap(detail.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(detail::isFinishing));
        // The stored after-photo field must name lamp.jpg even though gone.jpg failed.
        assertTrue(Store.str(order(), "F_AFT_PIC").contains("lamp.jpg"));
    }

    @Test
    public void orderWithoutAStatusStillShowsItsDetail() throws Exception {
        server.signIn("zhangwei");
        View row = DispatchOrderListTest.row(DispatchOrderListTest.orders(0), "PGD20261201");
        // Removed after the row is shown, so the list still renders it but the detail's own load
        // sees no F_STATUS.
        order().remove("F_STATUS");
        Wait.tap(row.findViewById(R.id.ll_item));
        TextView dec = Wait.next(GZDDetailActivity.class).findViewById(R.id.dec);
        assertTrue(Wait.until(() -> "大堂吊灯不亮".equals(dec.getText().toString())));
    }

    @Test
    public void forcedCloseKeepsThePhotoThatUploadedWhenAnotherFails() throws Exception {
        // Camera permission is granted first, as this screen's add cell may ask for it before
        // opening the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ApplyCloseDetailActivity activity = open(R.id.txt_close, ApplyCloseDetailActivity.class);
        RecyclerView photos = activity.findViewById(R.id.check_bill_x);
        Wait.tap(Wait.row(photos, 0).findViewById(R.id.layout_add));
        Dialog loading = pickAPhotoAndAGoneOne(activity);
        assertTrue(Wait.until(() -> !loading.isShowing()));
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo that uploaded, and the add cell
    }

    @Test
    public void forcedCloseMarksTheOrder() throws Exception {
        ApplyCloseDetailActivity activity = open(R.id.txt_close, ApplyCloseDetailActivity.class);
        ((EditText) activity.findViewById(R.id.check_dec)).setText("业主已自行修复");
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The forced-close request is recorded on the order as F_CLOSE 2, read as a number.
        assertEquals(2, order().get("F_CLOSE").getAsInt());
    }

    @Test
    public void forcedCloseTheServerRefusesKeepsTheForm() throws Exception {
        ApplyCloseDetailActivity activity = open(R.id.txt_close, ApplyCloseDetailActivity.class);
        server.store().list("inspections", "pgd").remove(order()); // the order is gone meanwhile
        ((EditText) activity.findViewById(R.id.check_dec)).setText("业主已自行修复");
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(() -> "工单不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The failure toast is not enough: the screen must stay open so the typed reason is not
        // lost.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void extensionTheServerRefusesKeepsTheForm() throws Exception {
        ApplyExtensionDetailActivity activity = open(R.id.txt_extension, ApplyExtensionDetailActivity.class);
        server.store().list("inspections", "pgd").remove(order()); // the order is gone meanwhile
        Wait.tap(activity.findViewById(R.id.check_code_ll));
        Wait.pick(4);
        ((EditText) activity.findViewById(R.id.check_dec)).setText("灯具缺货");
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(() -> "工单不存在".equals(ShadowToast.getTextOfLatestToast())));
        // As with the forced close, a refused extension must leave the form open.
        assertFalse(activity.isFinishing());
    }
}
