/*
 * Checks two ways from the inspection-management entry page into the internal-control module. The
 * 采购检查 tile must start MainListActivity with auditType purchases_audit, and that list must show
 * the round's two projects. The phase_ll row must pass on the signed-in account and a non-empty
 * token. Lists are laid out by hand and searched by visible text, so tiles are found by their
 * label and not by their position.
 */
package com.example.shimaostaff.ckaddpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.ui.MainListActivity;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** F-IC-1 from its app-side entry: the inspection-management page's audit tile opens the module's project list. */
@RunWith(RobolectricTestRunner.class)
public class InternRemarkEntryActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    @After
    public void signOut() {
        // the module keeps the user MainListActivity was opened with in a static
        ModuleUserInfo.getInstance().setUserToken(null);
        ModuleUserInfo.getInstance().setUserId(null);
        ModuleUserInfo.getInstance().setUserAccount(null);
    }

    private static void layOut(View v) {
        // A fixed exact size of 1080 by 6000 makes a RecyclerView lay out and attach its rows as
        // children; without it getChildCount can stay 0 and the text search finds nothing.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    private static List<String> texts(View view) {
        // Collects the text of each visible TextView, depth first; visibility is checked on the
        // TextView alone, so text under a hidden parent is still collected.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void thePurchaseAuditTileListsTheRoundsProjects() throws Exception {
        server.signIn("zhangwei");
        InternRemarkEntryActivity entry = Robolectric.buildActivity(InternRemarkEntryActivity.class).setup().get();
        RecyclerView tiles = entry.findViewById(R.id.rv_remark_entry);
        // The wait's result is not asserted, so if the tiles never come the test fails later, at
        // the search.
        Idle.until(() -> tiles.getAdapter().getItemCount() == 3);
        layOut(tiles);
        View purchases = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // The last matching child wins; if none shows 采购检查, purchases stays null and
            // performClick throws.
            if (texts(tiles.getChildAt(i)).contains("采购检查")) purchases = tiles.getChildAt(i);
        }
        purchases.performClick();

        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("purchases_audit", next.getStringExtra("auditType"));
        MainListActivity list = Robolectric.buildActivity(MainListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(com.ck.internalcontrol.R.id.recycler_view);
        // The null check lets the wait poll before the module's list has an adapter.
        Idle.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        String shown = texts(rows).toString();
        // The joined texts serve as the assert message, so a failure shows what the rows held.
        assertTrue(shown, shown.contains("滨江花园") && shown.contains("江湾小区"));
    }

    @Test
    public void theScoringRowOpensTheListWithTheSignedInUser() throws Exception {
        server.signIn("zhangwei");
        InternRemarkEntryActivity entry = Robolectric.buildActivity(InternRemarkEntryActivity.class).setup().get();
        // phase_ll is reached as a field of the activity, and the test reads the started intent
        // with no wait in between.
        entry.phase_ll.performClick();

        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals("zhangwei", next.getStringExtra("userAccount"));
        assertTrue(next.getStringExtra("userToken") != null && !next.getStringExtra("userToken").isEmpty());
    }
}
