/*
 * Robolectric test, built on the warehouse test base, that opens the central warehouse hub, starts
 * its plot search for a result and drives it. The search lists six projects and blocks in pinyin
 * order, typing a name filters the list, and tapping a row returns that row's id and code with
 * result code 123. Handing the result back to the hub with receiveResult shows the picked block's
 * name there, so both sides of the exchange are covered.
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.ui.centerstorehouse.WarehouseTestBase;
import com.example.shimaostaff.R;
import com.example.shimaostaff.view.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A9: the central warehouse's plot search, from the hub, lists the user's projects and blocks and hands one back. */
@RunWith(RobolectricTestRunner.class)
public class SearchCenterStoreHouseActivity2Test extends WarehouseTestBase {

    /**
     * Reads only rows that are attached as child views, so it reflects the last layout pass rather
     * than the whole adapter.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.type_name)).getText().toString());
        }
        return names;
    }

    /**
     * Forces an exact 1080 by 2000 layout so rows become child views; it runs again after
     * filtering so the new rows are laid out before they are read.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    @Test
    public void listsProjectsAndBlocksByPinyinFiltersAndReturnsThePick() throws Exception {
        CenterStoreHouseActivity hub = hub("zhangwei");
        hub.findViewById(R.id.search_address).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(hub).getNextStartedActivityForResult();
        SearchCenterStoreHouseActivity2 activity = Robolectric.buildActivity(SearchCenterStoreHouseActivity2.class, ask.intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_sendworkorder_list);
        Idle.until(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);

        // projects and blocks only (no region or city org), 滨江 (bin) before 湖畔 (hu)
        assertEquals(6, list.getAdapter().getItemCount());
        // With six rows, 滨江花园 at 0 and 湖畔名苑 at 3, the first three rows are bin names and the last
        // three hu names.
        assertEquals("滨江花园", names(list).get(0));
        assertEquals("湖畔名苑", names(list).get(3));

        ((EditText) activity.findViewById(R.id.et_search)).setText("湖畔");
        layOut(list);
        // The filter 湖畔 keeps the project and its two blocks, in that order.
        assertEquals(List.of("湖畔名苑", "湖畔名苑东区", "湖畔名苑西区"), names(list));

        // Row 1 of the filtered list is 湖畔名苑东区, whose id and code come back in the result.
        list.getChildAt(1).performClick();
        assertEquals(123, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("block-2a", result.getStringExtra("id"));
        assertEquals("DK003", result.getStringExtra("code"));
        // The request intent from getNextStartedActivityForResult is passed back so the hub
        // matches the result to its own request.
        shadowOf(hub).receiveResult(ask.intent, 123, result);
        assertEquals("湖畔名苑东区", ((TextView) hub.findViewById(R.id.address_name)).getText().toString());
    }
}
