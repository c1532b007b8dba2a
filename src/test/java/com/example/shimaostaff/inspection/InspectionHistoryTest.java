/*
 * Opens the process history screen from two places, a maintenance order and a quality
 * rectification, and checks the rows it lists. Navigation reuses helpers from CarryOutOrderTest
 * and QualityRectificationDetailTest. Each test waits until the history holds exactly one step,
 * then reads fields of that row with text.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspectionquality.QualityRectificationDetailTest;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationActivity;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C6: the process history (处理流程) of a maintenance order and of a quality rectification, opened from their screens. */
@RunWith(RobolectricTestRunner.class)
public class InspectionHistoryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Reads the shown text of a TextView inside a row; the cast fails if the id names a view of
     * another type.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void maintenanceOrderShowsItsSteps() throws Exception {
        server.signIn("zhangwei");
        // divide_change on the orders' process screen for tab 1 opens that order's history.
        Wait.tap(CarryOutOrderTest.process(CarryOutOrderTest.orders(), 1).findViewById(R.id.divide_change));
        RecyclerView list = Wait.next(InspectionHistoryActivity.class).findViewById(R.id.rv_work_node);
        // The order is expected to have a single step, so the wait ends when one row has loaded.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        View row = Wait.row(list, 0);
        assertEquals("生成工单", text(row, R.id.apply_type));
        assertEquals("系统", text(row, R.id.apply_name));
        assertEquals("发起流程", text(row, R.id.apply_state));
    }

    @Test
    public void qualityRectificationReadsTheRectificationFlow() throws Exception {
        // The list helper is handed the server rule and tab 0; this test makes no signIn call of
        // its own.
        QualityRectificationActivity rectifications = QualityRectificationDetailTest.list(server, 0);
        Wait.tap(QualityRectificationDetailTest.row(rectifications, "ZG20261201").findViewById(R.id.act_cl));
        Wait.tap(Wait.next(QualityRectificationDetailActivity.class).findViewById(R.id.tv_action1));
        RecyclerView list = Wait.next(InspectionHistoryActivity.class).findViewById(R.id.rv_work_node);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        // Only the step type is checked here, and it differs from the maintenance order's first
        // step.
        assertEquals("发起整改", text(Wait.row(list, 0), R.id.apply_type));
    }
}
