/*
 * Checks that 离线下载 on a 处理中 order (tab 1) stores it on the phone and that the 本地保存 tab (tab 2)
 * then lists it. The orders screen and its tabs are opened through CarryOutOrderTest's helpers.
 * The local database is cleared before each test, so an order downloaded in one test cannot show
 * up in another.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C4: 离线下载 on a 处理中 order stores it locally; the 本地保存 tab then lists it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** inspection_db is a process-wide singleton: each test opens its own. */
    @Before
    public void freshDatabase() {
        InspectionDao.clear();
    }

    @Test
    public void downloadedOrderShowsInTheLocalTab() throws Exception {
        server.signIn("zhangwei");
        InspectionActivity activity = CarryOutOrderTest.orders();
        View row = Wait.row(CarryOutOrderTest.tab(activity, 1), 0);
        assertTrue(((TextView) row.findViewById(R.id.name)).getText().toString().contains("配电房季度巡检"));
        assertEquals("离线下载", ((TextView) row.findViewById(R.id.act_cx_tv)).getText().toString().trim());

        Wait.tap(row.findViewById(R.id.act_cx));
        // The tab and its row are looked up again on each poll, since the row shows its new label
        // only after the download is stored.
        assertTrue(Wait.until(() -> "已下载".equals(((TextView) Wait.row(CarryOutOrderTest.tab(activity, 1), 0)
                .findViewById(R.id.act_cx_tv)).getText().toString().trim())));

        assertTrue(((TextView) Wait.row(CarryOutOrderTest.tab(activity, 2), 0).findViewById(R.id.name)).getText().toString()
                .contains("配电房季度巡检"));
    }
}
