package com.example.shimaostaff.inspectionhandle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.InspectionActivity;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C12: the maintenance-order search, opened from the user's 待接单 tab (InspectionActivity's search icon). */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceSearchTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void searchKeepsTheOrdersThatMatch() throws Exception {
        server.signIn("zhangwei");
        InspectionActivity orders = Wait.fromWorkTab(R.id.work_sbwb_ll, InspectionActivity.class);
        Wait.tap(orders.findViewById(R.id.iv_del_search));
        HandleSearchListActivity activity = Wait.next(HandleSearchListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));

        EditText search = activity.findViewById(R.id.search);
        search.setText("配电");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 0));
        search.setText("SBWB20261201");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("设备维保-消防水泵月度保养", ((TextView) Wait.row(list, 0).findViewById(R.id.name)).getText().toString());
    }
}
