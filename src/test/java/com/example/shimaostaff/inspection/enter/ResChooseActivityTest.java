/*
 * Checks the resource chooser that the rectification form opens for result from its
 * create_tv_tiaoxian field. Each test signs in, marks the phone online, and gets the form through
 * PatrolRectificationTest.form(). It then builds ResChooseActivity from the intent the form
 * started. The first test picks a space and feeds the chooser's result back to the form. The
 * others switch between the spaces tab (ll_zgd_speck) and the equipment tab (ll_zgd_res) and
 * filter with the search field. In between, they edit the server's device records to change what
 * the equipment tab finds.
 */
package com.example.shimaostaff.inspection.enter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.PatrolRectificationTest;
import com.example.shimaostaff.inspectionquality.Wait;
import com.ck.internalcontrol.BaseState;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** The rectification form's (a patrol's 发起整改) resource chooser lists the project's enabled spaces; the one picked comes back to the form. */
@RunWith(RobolectricTestRunner.class)
public class ResChooseActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @After
    public void offlineAgain() {
        // NET_ENBLE is a static flag shared by every test in the process; each test here sets it
        // true, so resetting it keeps later tests offline as they expect.
        BaseState.NET_ENBLE = false;
    }

    @Test
    public void projectSpacesAreListedAndThePickedOneComesBack() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
        CreateZGBillActivity form = PatrolRectificationTest.form();
        Wait.tap(form.findViewById(R.id.create_tv_tiaoxian));
        ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
        // Robolectric does not launch the started activity itself, so the chooser is built from
        // the captured intent and its result is later handed back by hand.
        ResChooseActivity chooser = Robolectric.buildActivity(ResChooseActivity.class, choose.intent).setup().get();
        RecyclerView spaces = chooser.findViewById(R.id.rv_block1);
        // The spaces load asynchronously; the wait for exactly two rows comes before the rows are
        // read in order.
        assertTrue(Wait.until(() -> spaces.getAdapter().getItemCount() == 2));
        assertEquals("发电机房", ((TextView) Wait.row(spaces, 0).findViewById(R.id.tv_itemname)).getText().toString());
        assertEquals("配电房", ((TextView) Wait.row(spaces, 1).findViewById(R.id.tv_itemname)).getText().toString());

        Wait.tap(Wait.row(spaces, 1));
        // Tapping the row sets the chooser's result; receiveResult delivers it to the form, whose
        // field must then show the picked space's name.
        shadowOf(form).receiveResult(choose.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("配电房", ((TextView) form.findViewById(R.id.create_tv_tiaoxian)).getText().toString());
    }

    @Test
    public void theEquipmentTabShowsAndSearchesItsOwnRows() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true;
        CreateZGBillActivity form = PatrolRectificationTest.form();
        Wait.tap(form.findViewById(R.id.create_tv_tiaoxian));
        ResChooseActivity chooser = Robolectric.buildActivity(ResChooseActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = chooser.findViewById(R.id.rv_block1);
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 2));
        // the block has no equipment in use yet: its tab lists none, not the spaces shown before
        Wait.tap(chooser.findViewById(R.id.ll_zgd_res));
        // The count must drop from 2 to 0, so the adapter is refilled for the equipment tab rather
        // than keeping the space rows.
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 0));

        // the block's fire pump is put in use
        JsonObject pump = Store.find(server.store().list("inspections", "devices"), "id", "proj-1-DEV001");
        // The stored device is edited in place, so the server's next reply includes it: massif_id
        // ties it to the block, and the two flags mark it enabled and not deleted.
        pump.addProperty("massif_id", "block-1a");
        pump.addProperty("enabledFlag", "1");
        pump.addProperty("isDeleted", "0");
        // Tapping the tab again reloads it, and exactly this one device must now be listed.
        Wait.tap(chooser.findViewById(R.id.ll_zgd_res));
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 1));
        ((EditText) chooser.findViewById(R.id.search)).setText("消防");
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 1));
        // The count stays one under 消防, and the name confirms the remaining row is the pump.
        assertEquals("1号消防水泵", ((TextView) Wait.row(rows, 0).findViewById(R.id.tv_itemname)).getText().toString());
    }

    @Test
    public void aSearchKeptAcrossTabsStillFindsTheSpace() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true;
        CreateZGBillActivity form = PatrolRectificationTest.form();
        Wait.tap(form.findViewById(R.id.create_tv_tiaoxian));
        ResChooseActivity chooser = Robolectric.buildActivity(ResChooseActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = chooser.findViewById(R.id.rv_block1);
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 2));
        ((EditText) chooser.findViewById(R.id.search)).setText("配电");
        Wait.tap(chooser.findViewById(R.id.ll_zgd_res));
        // The equipment tab's load is let to finish before switching back, so the final count
        // comes from the spaces tab.
        Wait.settled();
        Wait.tap(chooser.findViewById(R.id.ll_zgd_speck));
        // The kept search must still apply on return, leaving only 配电房 of the two spaces.
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("配电房", ((TextView) Wait.row(rows, 0).findViewById(R.id.tv_itemname)).getText().toString());
    }
}
