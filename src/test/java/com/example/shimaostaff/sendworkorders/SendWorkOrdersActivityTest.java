package com.example.shimaostaff.sendworkorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.AreaBApp;
import com.example.shimaostaff.kehubxlist.AreaBWait;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B14: the dispatch orders' to-do tab lists the orders waiting for the signed-in user; a new order's row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SendWorkOrdersActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public AreaBApp app = new AreaBApp();

    @Test
    public void toDoTabListsTheOrdersWaitingForTheUser() throws Exception {
        server.signIn("zhangwei");
        SendWorkOrdersActivity activity = Robolectric.buildActivity(SendWorkOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_sendworkorder_list);
        AreaBWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals("PGD20261201", subject(list, 0));
        TextView handler = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk3);
        assertEquals("张伟", handler.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        Intent[] page = new Intent[1];
        AreaBWait.until(() -> (page[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PaiGongDanDBWebActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getStringExtra("webUrl"), page[0].getStringExtra("webUrl").contains("h5-mobile/url/ApplyOrder?taskId=pgd-1-task"));
    }

    private static String subject(RecyclerView list, int position) {
        TextView code = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_tesk_subject);
        return code.getText().toString();
    }
}
