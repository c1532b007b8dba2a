/*
 * Takes engineering inspection orders from the to-do PollingListActivity through download,
 * opening, item marking, photos, submission and closing, and checks the outcome in the server's
 * store. openList builds the list from an intent with no extras and waits for exactly one row.
 * openOrder taps that row, builds PollingProcessActivity from the intent started for result, and
 * waits for one item. cabinet switches the shown cabinet and waits until its name appears. Tests
 * read F_STATUS, results and picUrl from the stored order to check what the app sent.
 */
package com.example.shimaostaff.ProjectPolling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.checkworkordersdetail.adapter.PhotoSelectAdapter;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

import server.Store;

/**
 * C27: an engineering inspection order in the to-do list (PollingListActivity with no type) is
 * downloaded into the polling database, carried out from that copy, and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineeringInspectionProcessTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The polling list, once its one order is listed. */
    private static PollingListActivity openList() throws Exception {
        // The intent is explicit and carries no extras.
        PollingListActivity list = Robolectric.buildActivity(PollingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollingListActivity.class)).setup().get();
        assertTrue(Wait.until(() -> {
            RecyclerView rows = list.findViewById(R.id.xrv_polling_list);
            // The wait needs exactly one row. With any other count Wait.until returns false and
            // the assertion fails.
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
        }));
        return list;
    }

    @Test
    public void aDownloadedOrderIsCarriedOutAndClosed() throws Exception {
        server.signIn("zhangwei");
        PollingListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.xrv_polling_list);
        View row = Wait.row(rows, 0);
        assertEquals("GCXJ20261201", ((TextView) row.findViewById(R.id.tv_tesk_subject)).getText().toString());
        // Downloading first gives the order screen a local copy to read from.
        Wait.tap(row.findViewById(R.id.ll_download));
        assertTrue(Wait.until(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
        // After a successful download the row's label reads 更新, which marks the row as already
        // downloaded.
        assertEquals("更新", ((TextView) row.findViewById(R.id.txt_download)).getText().toString());
        // the server's detail changes after the download: the screen works from the downloaded copy
        JsonObject order = Store.find(server.store().list("inspections", "polling"), "ID_", "polling-1");
        // This walks to the first instruction of the first work item in the stored detail and
        // renames it 已改. The label asserted below still shows 【柜体外观】, so the server's new name
        // never reaches the screen.
        order.getAsJsonObject("detail").getAsJsonObject("data").getAsJsonObject("engineering_inspection_model").getAsJsonArray("sub_gcxjgdzyb")
                .get(0).getAsJsonObject().getAsJsonObject("instructionDto").getAsJsonArray("instructionList").get(0).getAsJsonObject().addProperty("name", "已改");

        Wait.tap(row.findViewById(R.id.ll_item));
        // The order screen is started for a result, so the request code the list used is checked
        // along with the intent.
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(99, next.requestCode);
        ActivityController<PollingProcessActivity> screen = Robolectric.buildActivity(PollingProcessActivity.class, next.intent).setup();
        PollingProcessActivity process = screen.get();
        ViewGroup items = process.findViewById(R.id.device_sources_parent);
        // The single item appears only after the stored copy has been read, so the child count is
        // polled.
        assertTrue(Wait.until(() -> items.getChildCount() == 1));
        assertEquals("【柜体外观】", ((TextView) items.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Tapping the pass area marks the item as passed before the note is typed.
        Wait.tap(items.getChildAt(0).findViewById(R.id.pass_parent));
        ((EditText) process.findViewById(R.id.tv_process_note)).setText("柜体完好，运行正常");
        Wait.tap(process.findViewById(R.id.tv_submit));
        // The approve button becomes visible only after the submit has been handled, and the next
        // step depends on it.
        assertTrue(Wait.until(() -> process.findViewById(R.id.tv_approve).getVisibility() == View.VISIBLE));

        Wait.tap(process.findViewById(R.id.tv_approve));
        // Approving ends the screen. isFinishing is polled until the screen has finished.
        assertTrue(Wait.until(process::isFinishing));
        assertEquals("工单已关闭", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the status field of the server-side record is read directly.
        assertEquals("4", Store.str(order, "F_STATUS"));
        // the finished screen goes, with its watch on the polling store
        Wait.settled();
        screen.pause().stop().destroy();
    }

    @Test
    public void aReboundDownloadedRowAsksBeforeItsCopyIsOverwritten() throws Exception {
        server.signIn("zhangwei");
        PollingListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.xrv_polling_list);
        Wait.tap(Wait.row(rows, 0).findViewById(R.id.ll_download));
        assertTrue(Wait.until(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
        // scrolling the row out and back binds it again
        rows.getAdapter().notifyItemChanged(0);
        View row = Wait.row(rows, 0);
        assertEquals("更新", ((TextView) row.findViewById(R.id.txt_download)).getText().toString());
        Wait.tap(row.findViewById(R.id.ll_download));
        // Downloading a row that was already downloaded shows a dialog instead of overwriting
        // straight away. The test only checks that the dialog is showing.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Taps the listed order and builds the screen it opens, once its items show. */
    private static ActivityController<PollingProcessActivity> openOrder(PollingListActivity list) {
        Wait.tap(Wait.row(list.findViewById(R.id.xrv_polling_list), 0).findViewById(R.id.ll_item));
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        ActivityController<PollingProcessActivity> screen = Robolectric.buildActivity(PollingProcessActivity.class, next.intent).setup();
        ViewGroup items = screen.get().findViewById(R.id.device_sources_parent);
        // The order's single item shows up asynchronously, so the helper returns only once it is
        // there.
        assertTrue(Wait.until(() -> items.getChildCount() == 1));
        return screen;
    }

    @Test
    public void aPhotoAddedToAResourceIsThereWhenTheOrderIsOpenedAgain() throws Exception {
        server.signIn("lina");
        PollingListActivity list = openList();
        ActivityController<PollingProcessActivity> screen = openOrder(list);
        PollingProcessActivity process = screen.get();
        // The permission is granted in advance, since the test cannot answer a runtime permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = process.findViewById(R.id.recycler_img_list);
        // While no photo is chosen, row 0 of the photo list is the add tile.
        Wait.tap(Wait.row(photos, 0).findViewById(R.id.layout_add));
        // The picker is an activity started for a result, and the test supplies that result
        // itself.
        ShadowActivity.IntentForResult pick = shadowOf(process).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cabinet.jpg");
        // A small file in the app's cache directory is what the picker hands back, as a file URI.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // receiveResult delivers the picked URI to the screen as the reply to the request the
        // picker was started with.
        shadowOf(process).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One picked photo plus the add tile makes two items.
        assertEquals(2, photos.getAdapter().getItemCount());
        // The screen is left with the back control rather than by submitting, and the photo must
        // still be kept.
        Wait.tap(process.findViewById(R.id.iv_back));
        assertTrue(Wait.until(process::isFinishing));
        Wait.settled();
        screen.pause().stop().destroy();

        // the photo was kept on the phone for this order and resource
        PollingProcessActivity again = openOrder(list).get();
        RecyclerView shown = again.findViewById(R.id.recycler_img_list);
        assertTrue(Wait.until(() -> shown.getAdapter().getItemCount() == 2));
        // The kept path is exactly the file URI string that was picked.
        assertEquals(Uri.fromFile(photo).toString(), ((PhotoSelectAdapter) shown.getAdapter()).getPhotosPicture().get(0).getPath());
    }

    /** Taps the cabinet at index on the order's screen, once its name shows there. */
    private static void cabinet(PollingProcessActivity process, int index, String name) {
        // Cabinets are the children of devices_parent, so index 1 is the second cabinet in that
        // group.
        Wait.tap(((ViewGroup) process.findViewById(R.id.devices_parent)).getChildAt(index).findViewById(R.id.device_name));
        // The test waits for the cabinet's name to show so that taps on items reach the cabinet
        // just chosen.
        assertTrue(Wait.until(() -> name.equals(((TextView) process.findViewById(R.id.tv_source_name)).getText().toString())));
    }

    @Test
    public void aPhotoOfAnEarlierResourceIsSentAsUploadedWhenTheLastHasNone() throws Exception {
        server.signIn("lina");
        ActivityController<PollingProcessActivity> screen = openOrder(openList());
        PollingProcessActivity process = screen.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ViewGroup items = process.findViewById(R.id.device_sources_parent);
        // The photo is attached while an earlier cabinet is shown, not the last one.
        cabinet(process, 1, "2号楼电梯机房2号柜");
        Wait.tap(items.getChildAt(0).findViewById(R.id.pass_parent));
        ((EditText) process.findViewById(R.id.tv_process_note)).setText("2号柜完好");
        // the picker hands back a photo of the phone's media store
        Wait.tap(Wait.row(process.findViewById(R.id.recycler_img_list), 0).findViewById(R.id.layout_add));
        ShadowActivity.IntentForResult pick = shadowOf(process).getNextStartedActivityForResult();
        // The URI has the media store's form. The shadow content resolver serves its bytes from
        // the array registered below.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo,
                new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        shadowOf(process).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // the last cabinet is done without a photo, then 提交
        cabinet(process, 2, "2号楼电梯机房3号柜");
        Wait.tap(items.getChildAt(0).findViewById(R.id.pass_parent));
        ((EditText) process.findViewById(R.id.tv_process_note)).setText("3号柜完好");
        Wait.tap(process.findViewById(R.id.tv_submit));
        // Submitting uploads the order, and the test polls for the upload toast before reading the
        // store.
        assertTrue(Wait.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = Store.find(server.store().list("inspections", "polling"), "ID_", "polling-3");
        // Results are kept per cabinet under keys of the form polling-3-dev-N. This reads the
        // picUrl stored for one cabinet.
        String picUrl = Store.str(order.getAsJsonObject("results").getAsJsonObject("polling-3-dev-2"), "picUrl");
        // picUrl must hold a path entry and no content: URI, so the photo was sent as an uploaded
        // file and not as a local address. The value itself is the failure message.
        assertTrue(picUrl, picUrl.contains("\"path\":\"") && !picUrl.contains("content:"));
        Wait.settled();
        screen.pause().stop().destroy();
    }
}
