/*
 * Checks that tapping the ll_worklist_fw_ts row starts KeHuTouSuListActivity and sets the static
 * WorkListsActivity.Str_gdlx to "workorder_status_complain". It then checks that the
 * ll_worklist_gd_xcgd row starts XunChaGongDanListActivity and leaves that static unchanged.
 */
package com.example.shimaostaff.worklists;

import com.example.shimaostaff.R;
import com.example.shimaostaff.kehutousulist.KeHuTouSuListActivity;
import com.example.shimaostaff.xunchagongdanlist.XunChaGongDanListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A11: the work-order list hub opens each list and notes the customer-service order type. */
@RunWith(RobolectricTestRunner.class)
public class WorkListsActivityTest {

    @Test
    public void eachRowOpensItsList() {
        WorkListsActivity activity = Robolectric.buildActivity(WorkListsActivity.class).setup().get();
        activity.findViewById(R.id.ll_worklist_fw_ts).performClick();
        assertEquals(KeHuTouSuListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Str_gdlx is static, so its value outlives the tap and is read straight from the class
        // rather than from the started intent.
        assertEquals("workorder_status_complain", WorkListsActivity.Str_gdlx);

        activity.findViewById(R.id.ll_worklist_gd_xcgd).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so this call reads the
        // second start, not the first one again.
        assertEquals(XunChaGongDanListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the other tiles leave the customer-service type as it was
        assertEquals("workorder_status_complain", WorkListsActivity.Str_gdlx);
    }
}
