/*
 * Robolectric tests of the audit project list screen, opened through the shared scoring base
 * against its seeded round. One test reads the button texts of each row on the unscored tab and
 * the scored row's score and actions on the second tab. The other drives the filter panel to
 * another year and expects an empty list.
 */
package com.ck.internalcontrol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** F-IC-1: the project list of one audit type, and its filter. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest extends ScoringTestBase {

    @Test
    public void theRoundsProjectsAreListedWithTheirActions() throws Exception {
        MainListActivity a = openList();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The seed gives the current round two unscored projects.
        waitFor(() -> rows(list) == 2);
        List<String> unscored = texts(rowOf(list, "滨江花园"));
        assertTrue(unscored.toString(), unscored.contains("更新") && unscored.contains("评分"));
        List<String> toReview = texts(rowOf(list, "江湾小区"));
        assertTrue(toReview.toString(), toReview.contains("更新") && toReview.contains("复核"));

        // The second tab lists the scored projects, which here is one row.
        click(a.findViewById(R.id.corner_tab_layout).findViewById(R.id.tv_tab_2));
        List<String> scored = texts(row(list, 0));
        assertEquals(1, rows(list));
        assertTrue(scored.toString(), scored.contains("湖畔名苑") && scored.contains("92.00") && scored.contains("得分确认") && scored.contains("申诉"));
    }

    /** The filter panel's year is one choice (2022 replaces 2021); the list then shows that year's round, and 2022 has none. */
    @Test
    public void aYearWithoutARoundListsNoProjects() throws Exception {
        MainListActivity a = openList();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 2);
        // Opens the filter panel.
        click(a.findViewById(R.id.tv_sx));
        View panel = a.findViewById(R.id.filter_view);
        for (String option : new String[]{"2021", "2022", "项目"}) {
            // The panel is measured and laid out at a fixed 1080×3000 on every pass, so its option
            // views exist and have a size before they are searched. A previous click may have
            // changed its content.
            panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            panel.layout(0, 0, 1080, 3000);
            ArrayList<View> found = new ArrayList<>();
            panel.findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText also matches text that only contains the option, so views whose
            // text is not exactly equal are dropped. If nothing is left, get(0) throws.
            found.removeIf(v -> !option.contentEquals(((TextView) v).getText()));
            // The click goes to the text's parent, which holds the option's click handling.
            click((View) found.get(0).getParent());
        }
        click(panel.findViewById(R.id.btn_confirm));
        // 2022 has no round in the seed, so the list empties.
        waitFor(() -> rows(list) == 0);
        assertEquals(0, rows(list));
    }
}
