/*
 * Checks the customer-order search screen as the complaint list starts it. The screen opens with a
 * fixed count of history rows. A keyboard search then only toasts the typed text and switches to
 * the empty view. The delete icon appears with text and clears it when tapped. The complaint list
 * is created first, and its search button's recorded intent is used to build SearchActivity.
 */
package com.example.shimaostaff.search;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehuwokr.KeHuWokrActivity;
import com.example.shimaostaff.view.Idle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A13: the customer orders' search screen shows its placeholder history and rows; a search only echoes the text. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void searchingEchoesTheTextAndShowsTheEmptyView() throws Exception {
        server.signIn("zhangwei");
        // the customer orders as the old home's 客户投诉 opens them; their search opens this screen
        KeHuWokrActivity orders = Robolectric.buildActivity(KeHuWokrActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                KeHuWokrActivity.class).putExtra("KeHuFalg", 0).putExtra("um_order_type", "客户投诉")).setup().get();
        RecyclerView complaints = orders.findViewById(R.id.xrv_kehuts_list);
        // Waits for the complaint rows first, so the search button is tapped on a loaded list.
        Idle.until(() -> complaints.getAdapter() != null && complaints.getAdapter().getItemCount() > 0);
        orders.findViewById(R.id.kehu_ll_search).performClick();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The count is checked right after setup with no waiting, so the history rows have to be
        // in place as soon as the screen is created.
        assertEquals(65, ((RecyclerView) activity.findViewById(R.id.rv_history_search)).getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("水泵房");
        // Typing makes the delete icon visible; clearing it below hides it as INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_delete).getVisibility());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The latest toast repeats the searched text exactly; the history and result list are then
        // hidden and only the empty view shows.
        assertEquals("水泵房", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.xrv_search_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_listwsj).getVisibility());

        activity.findViewById(R.id.iv_delete).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_delete).getVisibility());
    }
}
