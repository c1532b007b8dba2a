package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKDetailActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKListActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D8: the internal-control scoring list (内控评分), opened from the inspection-management entry's tile. */
@RunWith(RobolectricTestRunner.class)
public class ScoringListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theListShowsTheProjectsAndAProjectInScoringOpensItsScoring() throws Exception {
        String token = server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhasellNKListActivity.class)
                .putExtra("auditType", "").putExtra("auditTypeName", "内控评分").putExtra("appVersion", "1.0.5")
                .putExtra("userAccount", "zhangwei").putExtra("userId", "u-1001").putExtra("userToken", token);
        PhasellNKListActivity activity;
        // on a phone the first frame is drawn long before the first reply: hold the replies until
        // the pager has laid its page out
        synchronized (server.store()) {
            activity = Robolectric.buildActivity(PhasellNKListActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 4));

        View first = Idle.row(list, 0);
        assertNotNull(first);
        assertEquals("滨江花园", ((TextView) first.findViewById(R.id.tv_project_name)).getText().toString());
        first.findViewById(R.id.action_panel_1).performClick();
        assertTrue(Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent scoring = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhasellNKDetailActivity.class.getName(), scoring.getComponent().getClassName());
    }
}
