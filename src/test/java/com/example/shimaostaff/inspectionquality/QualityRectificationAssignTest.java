/*
 * Opens the assign screen from the 指派 (act_zp) button of rectification ZG20261201, on the list
 * reached through QualityRectificationDetailTest.list. Choosing picker entry 1 and submitting
 * stores u-1002 as handle_by of rq-1 and ends with the 指派成功 toast. Submitting with no handler
 * leaves handle_by at u-1001.
 */
package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationAssignActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C24: assigning a quality rectification to another handler (指派), as the list's 指派 button opens it. */
@RunWith(RobolectricTestRunner.class)
public class QualityRectificationAssignTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private QualityRectificationAssignActivity open() throws Exception {
        // The list helper signs in and opens tab 0, and row waits until the code shows.
        Wait.tap(QualityRectificationDetailTest.row(QualityRectificationDetailTest.list(server, 0), "ZG20261201").findViewById(R.id.act_zp));
        return Wait.next(QualityRectificationAssignActivity.class);
    }

    @Test
    public void rectificationGoesToTheChosenHandler() throws Exception {
        QualityRectificationAssignActivity activity = open();
        // The handler choices come from the server, so the tap is repeated inside the wait until
        // one of them brings up a picker.
        assertTrue(Wait.until(() -> {
            Wait.tap(activity.findViewById(R.id.person_ll));
            return Wait.picker() != null;
        }));
        // Position 1 is the handler whose name the next line checks.
        Wait.pick(1);
        assertEquals("李娜", ((TextView) activity.findViewById(R.id.person_tv)).getText().toString());

        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
        // Reads the server's stored record, proving the choice was sent and not only shown on
        // screen.
        assertEquals("u-1002", Store.str(Store.find(server.store().list("inspections", "rectifications"), "id", "rq-1"), "handle_by"));
    }

    @Test
    public void withoutAHandlerNothingIsSent() throws Exception {
        QualityRectificationAssignActivity activity = open();
        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));
        assertEquals("请选择处理人", ShadowToast.getTextOfLatestToast());
        // The unchanged handle_by shows that no request went out.
        assertEquals("u-1001", Store.str(Store.find(server.store().list("inspections", "rectifications"), "id", "rq-1"), "handle_by"));
    }
}
