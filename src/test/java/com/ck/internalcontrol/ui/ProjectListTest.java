package com.ck.internalcontrol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** F-IC-1: the project list of one audit type. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest extends ScoringTestBase {

    @Test
    public void theRoundsProjectsAreListedWithTheirActions() throws Exception {
        MainListActivity a = openList();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 2);
        List<String> unscored = texts(rowOf(list, "滨江花园"));
        assertTrue(unscored.toString(), unscored.contains("更新") && unscored.contains("评分"));
        List<String> toReview = texts(rowOf(list, "江湾小区"));
        assertTrue(toReview.toString(), toReview.contains("更新") && toReview.contains("复核"));

        click(a.findViewById(R.id.corner_tab_layout).findViewById(R.id.tv_tab_2));
        List<String> scored = texts(row(list, 0));
        assertEquals(1, rows(list));
        assertTrue(scored.toString(), scored.contains("湖畔名苑") && scored.contains("92.00") && scored.contains("得分确认") && scored.contains("申诉"));
    }
}
