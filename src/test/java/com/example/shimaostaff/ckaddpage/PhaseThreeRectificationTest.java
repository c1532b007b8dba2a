package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.PhasellRectificationHistory;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.PhasellSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D3: the phase-3 rectification order's project search and its flow history. */
@RunWith(RobolectricTestRunner.class)
public class PhaseThreeRectificationTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void historyShowsTheOrdersStepsFirstToLast() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhasellRectificationHistory.class).putExtra("instId", "zr-2-inst");
        Activity activity = Robolectric.buildActivity(PhasellRectificationHistory.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 2));

        View first = Idle.row(list, 0), last = Idle.row(list, 1);
        assertEquals("李娜", ((TextView) first.findViewById(R.id.tv_person)).getText().toString());
        assertEquals("整改处理", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("审核通过", ((TextView) last.findViewById(R.id.tv_status)).getText().toString());
        // the timeline's line ends at the first and the last step
        assertEquals(View.INVISIBLE, first.findViewById(R.id.iv_1).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_3).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.iv_3).getVisibility());
    }

    @Test
    public void projectSearchFiltersByNameAndHandsTheChosenProjectBack() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhasellSearchActivity.class);
        PhasellSearchActivity activity = Robolectric.buildActivity(PhasellSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyc);
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 2));

        EditText search = activity.findViewById(R.id.edt_text);
        search.setText("湖畔");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("湖畔花园");
        assertEquals(0, list.getAdapter().getItemCount());
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());

        search.setText("湖畔");
        View row = Idle.row(list, 0);
        assertNotNull(row);
        row.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("proj-2", result.getStringExtra("XMId"));
        assertEquals("湖畔名苑", result.getStringExtra("XMName"));
        assertTrue(activity.isFinishing());
    }
}
