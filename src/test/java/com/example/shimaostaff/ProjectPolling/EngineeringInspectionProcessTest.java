package com.example.shimaostaff.ProjectPolling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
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
        PollingListActivity list = Robolectric.buildActivity(PollingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollingListActivity.class)).setup().get();
        assertTrue(Wait.until(() -> {
            RecyclerView rows = list.findViewById(R.id.xrv_polling_list);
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
        Wait.tap(row.findViewById(R.id.ll_download));
        assertTrue(Wait.until(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("更新", ((TextView) row.findViewById(R.id.txt_download)).getText().toString());
        // the server's detail changes after the download: the screen works from the downloaded copy
        JsonObject order = Store.find(server.store().list("inspections", "polling"), "ID_", "polling-1");
        order.getAsJsonObject("detail").getAsJsonObject("data").getAsJsonObject("engineering_inspection_model").getAsJsonArray("sub_gcxjgdzyb")
                .get(0).getAsJsonObject().getAsJsonObject("instructionDto").getAsJsonArray("instructionList").get(0).getAsJsonObject().addProperty("name", "已改");

        Wait.tap(row.findViewById(R.id.ll_item));
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(99, next.requestCode);
        ActivityController<PollingProcessActivity> screen = Robolectric.buildActivity(PollingProcessActivity.class, next.intent).setup();
        PollingProcessActivity process = screen.get();
        ViewGroup items = process.findViewById(R.id.device_sources_parent);
        assertTrue(Wait.until(() -> items.getChildCount() == 1));
        assertEquals("【柜体外观】", ((TextView) items.getChildAt(0).findViewById(R.id.name)).getText().toString());
        Wait.tap(items.getChildAt(0).findViewById(R.id.pass_parent));
        ((EditText) process.findViewById(R.id.tv_process_note)).setText("柜体完好，运行正常");
        Wait.tap(process.findViewById(R.id.tv_submit));
        assertTrue(Wait.until(() -> process.findViewById(R.id.tv_approve).getVisibility() == View.VISIBLE));

        Wait.tap(process.findViewById(R.id.tv_approve));
        assertTrue(Wait.until(process::isFinishing));
        assertEquals("工单已关闭", ShadowToast.getTextOfLatestToast());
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
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }
}
