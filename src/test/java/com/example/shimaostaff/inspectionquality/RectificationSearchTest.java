package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.quality.RectificationSearchListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C22: searching the quality rectifications by order number (the 品质整改 list's search, from its 全部 tab). */
@RunWith(RobolectricTestRunner.class)
public class RectificationSearchTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void searchShowsTheMatchingRectification() throws Exception {
        Wait.tap(QualityRectificationDetailTest.list(server, 2).findViewById(R.id.iv_del_search));
        RectificationSearchListActivity activity = Wait.next(RectificationSearchListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2));

        EditText search = activity.findViewById(R.id.search);
        search.setText("1202");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        TextView code = Wait.row(list, 0).findViewById(R.id.name);
        assertEquals("ZG20261202", code.getText().toString());
    }
}
