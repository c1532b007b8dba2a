package com.example.shimaostaff.checkworkorderperform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.activity.XunChaGongDanDetailActivity;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.xunchagongdanlist.XunChaGongDanListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import server.Store;

/** B19: performing a patrol order (opened by the to-do list's 处理) with the photos its line's rule asks for stores its results and closes it; a failed node offers a dispatch order. */
@RunWith(RobolectricTestRunner.class)
public class CheckWorkOrderPerformActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @After
    public void offline() {
        BaseState.NET_ENBLE = false;
    }

    /** The perform screen of the first order in hand, opened by its 处理 in the patrol orders, online, with its two nodes shown. */
    private CheckWorkOrderPerformActivity perform() throws Exception {
        server.signIn("zhangwei");
        OrderForms.network(true);
        CheckWorkOrdersActivity orders = Robolectric.buildActivity(CheckWorkOrdersActivity.class).setup().get();
        CheckWorkOrderPerformActivity activity = Robolectric.buildActivity(CheckWorkOrderPerformActivity.class,
                OrderForms.tapRow(orders, OrderForms.patrolOrders(orders, 0, 2), 0, R.id.ll_chuli)).setup().get();
        RecyclerView nodes = activity.findViewById(R.id.rv_work_node);
        // Both node holders must be bound, not just counted, because the tests click views inside
        // positions 0 and 1.
        ReplyWait.until(() -> nodes.getAdapter().getItemCount() == 2 && nodes.findViewHolderForAdapterPosition(1) != null);
        return activity;
    }

    @Test
    public void submitStoresTheResultsAndEndsTheOrder() throws Exception {
        CheckWorkOrderPerformActivity activity = perform();
        RecyclerView nodes = activity.findViewById(R.id.rv_work_node);
        assertEquals("PA20261201", ((TextView) activity.findViewById(R.id.tv_ticket_number)).getText().toString());

        // Marks every node as passed, which the server stores as "1" in F_WK_RESULT.
        for (int i = 0; i < 2; i++) nodes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_YES).performClick();
        ((EditText) activity.findViewById(R.id.tv_perform_description)).setText("水泵运行正常");
        // the rule of the order's line (gc) asks for a photo: none is refused
        ReplyWait.until(() -> HttpUtilApp.getClient().dispatcher().runningCallsCount() == 0);
        // Submitting only once the shared OkHttp client has no running calls means the screen's
        // earlier requests, including the one for the line's rule, have been answered first.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请最少上传1张图片", ShadowToast.getTextOfLatestToast());
        // Granting the camera permission first lets the add tap go on to start an activity for a
        // result, which the lines after it answer.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = activity.findViewById(R.id.rv_photo_selector);
        // With no photo yet, position 0 of the photo selector is the add cell.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_add).performClick();
        File photo = File.createTempFile("pump", ".jpg");
        // Three bytes are enough here since this photo is only checked by the submit; the other
        // test writes a real JPEG because its photo is later decoded and shown.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the started request with RESULT_OK and a file Uri, as the photo screen would, so
        // the activity adds this file to its selector.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        activity.findViewById(R.id.tv_submit).performClick();
        ReplyWait.until(activity::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JsonObject row = Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-1");
        assertEquals("done", Store.str(row, "state"));
        assertEquals("水泵运行正常", Store.str(row, "instructions"));
        assertEquals("1", Store.str(row.getAsJsonArray("nodes").get(0).getAsJsonObject(), "F_WK_RESULT"));
    }

    @Test
    public void aFailedNodeOffersADispatchOrderAndThePhotoIsKept() throws Exception {
        CheckWorkOrderPerformActivity activity = perform();
        RecyclerView nodes = activity.findViewById(R.id.rv_work_node);
        // Failing node 0 is what makes the submit ask about a dispatch order; node 1 still passes.
        nodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_NO).performClick();
        nodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_YES).performClick();
        ((EditText) activity.findViewById(R.id.tv_perform_description)).setText("水泵外壳破损");
        ReplyWait.until(() -> HttpUtilApp.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = activity.findViewById(R.id.rv_photo_selector);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_add).performClick();
        File photo = File.createTempFile("pump", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 bitmap written as JPEG at quality 90 gives a file that the detail screen can
            // decode into a BitmapDrawable.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        activity.findViewById(R.id.tv_submit).performClick();
        // Waits for the latest dialog to exist and to show the question, since it only appears
        // after the submit's reply.
        ReplyWait.until(() -> ShadowDialog.getLatestDialog() != null
                && Wait.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否创建派工单") != null);
        // Confirming the dialog lets the screen go on and finish, which the next wait checks.
        Wait.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        ReplyWait.until(activity::isFinishing);
        JsonObject row = Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-1");
        assertEquals("0", Store.str(row.getAsJsonArray("nodes").get(0).getAsJsonObject(), "F_WK_RESULT"));
        // The stored files field holds the temp file's name, so the photo went up with the failed
        // order.
        assertTrue(Store.str(row, "files").contains(photo.getName()));

        // its detail, from the patrol-order list, shows the photo it keeps
        XunChaGongDanListActivity list = OrderForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_xcgdlist);
        // Waits for all three rows and for the first one to be bound before it is clicked.
        ReplyWait.until(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Built from the intent the row click started, so the detail gets the order the list
        // passed.
        XunChaGongDanDetailActivity detail = Robolectric.buildActivity(XunChaGongDanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView shown = detail.findViewById(R.id.detail_rc_pic);
        // A BitmapDrawable in the image view shows the kept file was fetched and decoded, not just
        // a placeholder put in.
        ReplyWait.until(() -> shown.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo)).getDrawable() instanceof BitmapDrawable);
        assertEquals(1, shown.getAdapter().getItemCount());
    }
}
