package com.example.shimaostaff.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A13: the search screen shows its placeholder history and rows; a search only echoes the text. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchingEchoesTheTextAndShowsTheEmptyView() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(65, ((RecyclerView) activity.findViewById(R.id.rv_history_search)).getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("水泵房");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_delete).getVisibility());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("水泵房", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.xrv_search_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_listwsj).getVisibility());

        activity.findViewById(R.id.iv_delete).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_delete).getVisibility());
    }
}
