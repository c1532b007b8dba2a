package com.example.shimaostaff.checkworkordersdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.appdao.AppBaseDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.AreaBApp;
import com.example.shimaostaff.kehubxlist.AreaBWait;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** B21: a check-type patrol order, opened as the to-do list's 处理 opens it, is checked item by item and submitted. */
@RunWith(RobolectricTestRunner.class)
public class CheckBillOfficeDetailActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public AreaBApp app = new AreaBApp();

    @After
    public void offline() {
        BaseState.NET_ENBLE = false;
        AppBaseDao.clear();
    }

    @Test
    public void checkedItemsAreStoredAndTheOrderEnds() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CheckBillOfficeDetailActivity.start(list, false, "task-patrol-2", "2", "gc", true, "1", "PA20261202", "zyxcgd", "inst-patrol-2", "100");
        CheckBillOfficeDetailActivity activity = Robolectric.buildActivity(CheckBillOfficeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        AreaBWait.until(() -> items.getAdapter().getItemCount() == 1 && items.findViewHolderForAdapterPosition(0) != null);
        assertEquals("PA20261202", ((TextView) activity.findViewById(R.id.tv_ticket_number)).getText().toString());

        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bill_checkbox_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_submit).performClick();
        AreaBWait.until(activity::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-2");
        assertEquals("done", Store.str(row, "state"));
        JsonObject item = row.getAsJsonArray("nodes").get(0).getAsJsonObject().getAsJsonArray("itemList").get(0).getAsJsonObject();
        assertEquals("1", Store.str(item, "result"));
    }
}
