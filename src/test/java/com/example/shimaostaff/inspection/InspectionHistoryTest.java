package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C6: the process history of an order (处理流程), as InspectionListActivity and the quality screens open it. */
@RunWith(RobolectricTestRunner.class)
public class InspectionHistoryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private RecyclerView open(String instId, String fromType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionHistoryActivity.class).putExtra("instid", instId);
        if (fromType != null) intent.putExtra("fromType", fromType);
        InspectionHistoryActivity activity = Robolectric.buildActivity(InspectionHistoryActivity.class, intent).setup().get();
        return activity.findViewById(R.id.rv_work_node);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void maintenanceOrderShowsItsSteps() throws Exception {
        server.signIn("zhangwei");
        RecyclerView list = open("eq-2-inst", null);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        View row = Wait.row(list, 0);
        assertEquals("生成工单", text(row, R.id.apply_type));
        assertEquals("系统", text(row, R.id.apply_name));
        assertEquals("发起流程", text(row, R.id.apply_state));
    }

    @Test
    public void qualityRectificationReadsTheRectificationFlow() throws Exception {
        server.signIn("zhangwei");
        RecyclerView list = open("rq-1-inst", "quality");
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("发起整改", text(Wait.row(list, 0), R.id.apply_type));
    }
}
