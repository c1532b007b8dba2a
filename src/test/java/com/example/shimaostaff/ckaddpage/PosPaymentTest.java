/*
 * Walks the mobile POS from choosing a block to starting a payment. openPos builds the POS,
 * answers its request for a block through the block chooser and delivers the chooser's result
 * back. The test then taps building 1栋, then house 101 in the unit list, and submits that house's
 * arrears on the combined bill screen. The payment is confirmed when bill-2 in the store gets a
 * payId, and the same payId must appear in the card-payment page's url. cell and named find list
 * rows by their text, and PaymentRecordTest reuses openPos.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.pos.BillPayListCombineActivity;
import com.example.shimaostaff.ckaddpage.pos.BuildingListActivity;
import com.example.shimaostaff.ckaddpage.pos.BuildingUnitListActivity;
import com.example.shimaostaff.view.PublicWebActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** D9: a house's arrears, reached from the POS's building and unit lists, paid in one go: the card-payment page opens for the new payment. */
@RunWith(RobolectricTestRunner.class)
public class PosPaymentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The cell of a grid list (a list of rows, each with its own grid of cells) whose text is name. */
    static View cell(RecyclerView rows, int textId, String name) {
        // While the adapter is null the loop stops at once, so a list that has not loaded yet
        // gives null and the caller's wait tries again.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView cells = Idle.row(rows, i).findViewById(R.id.rv_item_building);
            // Rows without an inner grid are skipped, and within a grid each cell's textId view is
            // compared with name.
            for (int j = 0; cells != null && j < cells.getAdapter().getItemCount(); j++) {
                View cell = Idle.row(cells, j);
                if (cell != null && name.equals(((TextView) cell.findViewById(textId)).getText().toString())) return cell;
            }
        }
        // null also comes back when the text is in no cell, so callers wrap the search in a wait.
        return null;
    }

    /** The mobile POS (移动POS): with no block kept yet it asks the block chooser first, where 滨江花园一期 is picked. */
    static BuildingListActivity openPos() {
        BuildingListActivity pos = Robolectric.buildActivity(BuildingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuildingListActivity.class)).setup().get();
        // The POS starts the block chooser for a result, and that intent is kept for receiveResult
        // below.
        ShadowActivity.IntentForResult ask = shadowOf(pos).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(BlockChooseActivity.class, ask.intent).setup().get();
        RecyclerView blocks = chooser.findViewById(R.id.rv_block1);
        // The parent block is tapped before its phase, and each name is waited for before it is
        // tapped.
        for (String name : new String[]{"滨江花园", "滨江花园一期"}) {
            assertTrue(Idle.until(() -> named(blocks, name) != null));
            named(blocks, name).performClick();
        }
        // The chooser finishing is the sign that the choice has been made.
        assertTrue(Idle.until(chooser::isFinishing));
        // Robolectric does not pass results between activities that are built separately, so the
        // chooser's result code and intent are delivered to the POS by hand.
        shadowOf(pos).receiveResult(ask.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        return pos;
    }

    /** The row of the block chooser's list that names name. */
    static View named(RecyclerView list, String name) {
        // Unlike cell, this needs the adapter to be set, because the count is read with no null
        // check.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Idle.row(list, i);
            if (row != null && name.equals(((TextView) row.findViewById(R.id.tv_itemname)).getText().toString())) return row;
        }
        return null;
    }

    @Test
    public void theArrearsArePaidAndTheCardPageOpens() throws Exception {
        server.signIn("zhangwei");
        BuildingListActivity pos = openPos();
        RecyclerView grids = pos.findViewById(R.id.rv_grid);
        // The building grid loads after the block result arrives, so the cell is waited for before
        // it is clicked.
        assertTrue(Idle.until(() -> cell(grids, R.id.tv_building_name, "1栋") != null));
        cell(grids, R.id.tv_building_name, "1栋").performClick();
        BuildingUnitListActivity units = Robolectric.buildActivity(BuildingUnitListActivity.class, shadowOf(pos).getNextStartedActivity()).setup().get();
        RecyclerView houses = units.findViewById(R.id.rv_grid);
        // The house cell is found by its full block-building-unit-room label.
        assertTrue(Idle.until(() -> cell(houses, R.id.tv_building_name, "滨江花园一期-1栋-1单元-101") != null));
        cell(houses, R.id.tv_building_name, "滨江花园一期-1栋-1单元-101").performClick();
        Intent arrears = shadowOf(units).getNextStartedActivity();
        // The house id is checked on the intent before the same intent builds the bill screen.
        assertEquals("ph-101", arrears.getStringExtra("houseId"));

        BillPayListCombineActivity activity = Robolectric.buildActivity(BillPayListCombineActivity.class, arrears).setup().get();
        RecyclerView bills = activity.findViewById(R.id.rv_bill);
        // Both the adapter and at least one bill are needed before the submit button is pressed.
        assertTrue(Idle.until(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() > 0));
        Idle.settle();

        // The bill is fetched before the submit, and the wait below polls this object's payId
        // until it is no longer empty.
        JsonObject bill = Store.find(server.store().list("ckaddpage", "bills"), "id", "bill-2");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(Idle.until(() -> !Store.str(bill, "payId").isEmpty()));
        String payId = Store.str(bill, "payId");
        Idle.settle();
        // The card page is read after settling, once the payId is known.
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertNotNull(card);
        assertEquals(PublicWebActivity.class.getName(), card.getComponent().getClassName());
        // The whole url is compared: the server url, the h5-ext pos page, the payId and the
        // trailing "#/".
        assertEquals(server.url() + "h5-ext/pos.html?payId=" + payId + "#/", card.getStringExtra("webUrl"));
    }
}
