package com.example.shimaostaff.work;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.activity.ApprovalActivity;
import com.example.shimaostaff.activity.GrabSheetActivity;
import com.example.shimaostaff.activity.envelope.EnvelopeActivity;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationEntryActivity;
import com.example.shimaostaff.ckaddpage.approval.ApprovalEntryActivity;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.PublicWebActivity;
import com.example.shimaostaff.view.TabActivity;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A22: the old home dashboards, each as TabActivity's work tab (WorkFragment2 calls the tab's
 * envelope dialog), for a user whose menu grants their counts and common functions.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkDashboardsTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * zhangwei's menu with the old home's counts section (dclgdck), common functions (cygn), grabbing,
     * the fee collection (sjlck) and the business figures (jyxqdc).
     */
    @SuppressWarnings("unchecked")
    private TabActivity hostFor(Fragment dashboard) throws Exception {
        server.signIn("zhangwei");
        for (String alias : new String[]{"dclgdck", "cygn", "qd", "sjlck", "jyxqdc"}) {
            server.store().section("shell").getAsJsonObject("menus").getAsJsonArray("full").get(0).getAsJsonObject()
                    .getAsJsonArray("children").add(JsonParser.parseString("{\"name\":\"" + alias + "\",\"alias\":\"" + alias + "\",\"children\":[]}"));
        }
        // the dashboard is the work tab (page 0), in InspectionFragment's place: the two would give
        // their tile grids the same pager id
        ActivityController<TabActivity> controller = Robolectric.buildActivity(TabActivity.class).create();
        Field pages = TabActivity.class.getDeclaredField("mFragments");
        pages.setAccessible(true);
        ((List<Fragment>) pages.get(controller.get())).set(0, dashboard);
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the view out at phone size, so pagers and lists make their pages and rows. */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        Idle.forMillis(100);
    }

    @Test
    public void workFragment2ShowsTheCountsAndTheTilesWithTheirBadges() throws Exception {
        WorkFragment2 dashboard = new WorkFragment2();
        TabActivity tab = hostFor(dashboard);
        View root = dashboard.getView();
        // resource orders waiting for zhangwei, and his customer orders to do (the grab pool counts)
        Idle.until(() -> text(root, R.id.tv_pgd_num).equals("2") && text(root, R.id.tv_kehubaoxiu_count).equals("2"));
        assertEquals("2", text(root, R.id.tv_xcgd_num));
        assertEquals("1", text(root, R.id.tv_kehutousu_count));
        assertEquals("1", text(root, R.id.tv_kehuwenxun_count));
        // his blocks' figures of the last month posted (November): 83.75% of the fees collected, 165000 profit
        // this year, and the month's report
        Idle.until(() -> text(root, R.id.tv_sjl).equals("83.75") && text(root, R.id.tv_j_lr).equals("165000")
                && text(root, R.id.william_time_tv).equals("2026年11月"));

        // the tiles, with one repair in the grab pool and three approvals waiting for him
        ViewPager pages = root.findViewById(R.id.view_pager);
        Idle.until(() -> pages.getAdapter() != null);
        layOut(pages);
        RecyclerView first = pages.getChildAt(0).findViewById(R.id.recycler_view);
        layOut(first);
        View grab = first.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("抢单", text(grab, R.id.tv_name));
        assertEquals("1", text(grab, R.id.tv_msg_num));
        View approve = first.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("审批", text(approve, R.id.tv_name));
        assertEquals("3", text(approve, R.id.tv_msg_num));

        grab.performClick();
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(GrabSheetActivity.class.getName(), next.getComponent().getClassName());
        // the envelope icon opens the letters (A10)
        root.findViewById(R.id.iv_envelope).performClick();
        assertEquals(EnvelopeActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workFragment2sItServiceTileOpensTheItPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        WorkFragment2 dashboard = new WorkFragment2();
        TabActivity tab = hostFor(dashboard);
        ViewPager pages = dashboard.getView().findViewById(R.id.view_pager);
        Idle.until(() -> pages.getAdapter() != null);
        layOut(pages);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount() && found.isEmpty(); i++) {
            layOut(pages.getChildAt(i));
            pages.getChildAt(i).findViewsWithText(found, "IT服务", View.FIND_VIEWS_WITH_TEXT);
        }
        // the tile's row is the name's parent
        ((View) found.get(0).getParent()).performClick();
        Idle.until(() -> shadowOf(tab).peekNextStartedActivity() != null);
        Intent page = shadowOf(tab).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(true, page.getStringExtra("webUrl").startsWith("https://itsm.example/h5/index.html#/home?code="));
    }

    /** Adds a child to zhangwei's menu; the dashboard's own children (hostFor) come after it. */
    private void grant(String child) throws Exception {
        server.store().section("shell").getAsJsonObject("menus").getAsJsonArray("full").get(0).getAsJsonObject()
                .getAsJsonArray("children").add(JsonParser.parseString(child));
    }

    @Test
    public void workFragment2KeepsTheRectificationRightsOfAChildThatOthersFollow() throws Exception {
        grant("{\"name\":\"内控-审计-整改单\",\"alias\":\"internal_issues\",\"children\":[{\"name\":\"整改单转派\",\"alias\":\"zgc_transfer\"}]}");
        WorkFragment2 dashboard = new WorkFragment2();
        hostFor(dashboard);
        ViewPager pages = dashboard.getView().findViewById(R.id.view_pager);
        Idle.until(() -> pages.getAdapter() != null);
        // the rectification hub shows its phase-three entry for the stored rights
        RectificationEntryActivity entry = Robolectric.buildActivity(RectificationEntryActivity.class).setup().get();
        assertEquals(View.VISIBLE, entry.findViewById(R.id.ll_nk_phaseLL).getVisibility());
    }

    @Test
    public void workFragment2KeepsTheOvertimeAuditRightOfAChildThatOthersFollow() throws Exception {
        grant("{\"name\":\"超时审核\",\"alias\":\"over_time_audit\",\"children\":[]}");
        WorkFragment2 dashboard = new WorkFragment2();
        hostFor(dashboard);
        ViewPager pages = dashboard.getView().findViewById(R.id.view_pager);
        Idle.until(() -> pages.getAdapter() != null);
        // the approvals hub shows its 超时审批 entry for the stored right
        ApprovalEntryActivity hub = Robolectric.buildActivity(ApprovalEntryActivity.class).setup().get();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_sheet_outtime).getVisibility());
    }

    @Test
    public void workFragmentShowsTheCountsAndTheGrantedShortcutsWithTheirBadges() throws Exception {
        WorkFragment dashboard = new WorkFragment();
        TabActivity tab = hostFor(dashboard);
        View root = dashboard.getView();
        Idle.until(() -> text(root, R.id.tv_pgd_num).equals("2") && text(root, R.id.tv_kehutousu_count).equals("1"));
        assertEquals("1", text(root, R.id.tv_jhgd_num));
        // the year's income of his blocks
        Idle.until(() -> text(root, R.id.tv_jydc_sj).equals("480,000.00"));

        // the menu grants grabbing and approvals, not the order lists
        View shortcuts = root.findViewById(R.id.slideshowview);
        Idle.until(() -> shortcuts.findViewById(R.id.ll_work_qiangdan).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shortcuts.findViewById(R.id.ll_approval).getVisibility());
        assertEquals(View.GONE, shortcuts.findViewById(R.id.ll_work_gongdanliebiao).getVisibility());
        // a pull on the page fetches the badges into the shortcuts the menu made
        ((SmartRefreshLayout) root.findViewById(R.id.smartrefreshlayout)).autoRefresh();
        Idle.until(() -> "3".equals(text(shortcuts, R.id.shenpi_tv_red)) && "1".equals(text(shortcuts, R.id.qiangdan_tv_red)));

        shortcuts.findViewById(R.id.ll_approval).performClick();
        assertEquals(ApprovalActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }
}
