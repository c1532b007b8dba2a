package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.TabActivity;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspectionquality.quality.QualityListActivity;
import com.example.shimaostaff.inspectionquality.qualityDetail.QualityLDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** C20: quality scoring projects (品质监督 → 评分, which opens QualityListActivity with no extras). */
@RunWith(RobolectricTestRunner.class)
public class QualityScoringListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private QualityListActivity open(String account) throws Exception {
        server.signIn(account);
        // the home tab loads the user's menu and keeps its 评分 rights and the user's first project
        Robolectric.buildActivity(TabActivity.class).setup();
        assertTrue(Wait.until(() -> !SPUtil.getString("NK_PERMISSION", "").isEmpty()));
        return Robolectric.buildActivity(QualityListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualityListActivity.class)).setup().get();
    }

    /** Selects the tab (the list loads for the tab the user selects) and answers the row showing the project. */
    private View row(QualityListActivity activity, int tab, String project) {
        TabLayout tabs = activity.findViewById(R.id.tbl_xunchagongdan);
        tabs.getTabAt(tab == 0 ? 1 : 0).select();
        tabs.getTabAt(tab).select();
        View[] found = new View[1];
        assertTrue(Wait.until(() -> {
            ViewPager pager = activity.findViewById(R.id.vp_xunchagongdan);
            for (int i = 0; i < pager.getChildCount() && found[0] == null; i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.xrv_checkworkorder_list);
                View row = list.getAdapter() == null || list.getAdapter().getItemCount() != 1 ? null : Wait.row(list, 0);
                if (row != null && project.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) found[0] = row;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    @Test
    public void scoringAProjectOpensItsIndicators() throws Exception {
        QualityListActivity activity = open("zhangwei");
        Wait.tap(row(activity, 0, "滨江花园").findViewById(R.id.act_pingfen));
        assertTrue(Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QualityLDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qp-1", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("fromType"));
    }

    @Test
    public void confirmingAScoredProjectStoresTheConfirmation() throws Exception {
        // lina's project is 湖畔名苑, and her menu grants confirming its score
        QualityListActivity activity = open("lina");
        Wait.tap(row(activity, 1, "湖畔名苑").findViewById(R.id.act_1));
        Wait.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sureButton));
        JsonObject project = Store.find(server.store().list("inspections", "qualityProjects"), "id", "qp-2");
        assertTrue(Wait.until(() -> "1".equals(Store.str(project, "confirmStatus"))));
    }
}
