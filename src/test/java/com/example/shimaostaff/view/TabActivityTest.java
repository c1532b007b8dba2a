/*
 * Tests TabActivity against the rule's server after signing in zhangwei: the work tab's counts and
 * tiles, the switch to the mine tab, the status icon that writes workState back, the first-start
 * panel and its envelope letter, the update prompt across two starts, and a scanned code that
 * opens a space resource. Server replies reach the screen from other threads, so most steps idle
 * the main looper with Idle.until before asserting. Several checks then read the server's Store to
 * confirm what the app wrote there.
 */
package com.example.shimaostaff.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.activity.envelope.dialog.EnvelopeDialog;
import com.example.shimaostaff.approve.ApproveActivity;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;
import com.example.shimaostaff.inspectionpgd.InspectionPgdListActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceResourceDetailActivity;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3, A4: the two tabs, the work tab's counts and the tiles the menu grants, the work state and the first start's letter. */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Casts the view to TextView without checking, so the id must name one.
     */
    private static String text(TabActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theWorkTabShowsTheUsersCountsAndGrantedTiles() throws Exception {
        server.signIn("zhangwei");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Both counts fill in only after server replies, so the wait covers both before the third
        // count is checked directly.
        Idle.until(() -> text(tab, R.id.tv_xcgd_num).equals("2") && text(tab, R.id.tv_pgd_num).equals("2"));
        assertEquals("1", text(tab, R.id.tv_jhgd_num));
        FuncsHomeLayout tiles = tab.findViewById(R.id.funcs_home_layout);
        Idle.until(() -> tiles.getVisibility() == android.view.View.VISIBLE);

        // The click must start the list screen at once: getNextStartedActivity pops the first
        // queued start without waiting.
        tab.findViewById(R.id.work_pgd_ll).performClick();
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(InspectionPgdListActivity.class.getName(), next.getComponent().getClassName());

        tab.findViewById(R.id.ll_mine).performClick();
        // The mine tab is page 1 of the pager.
        assertEquals(1, ((ViewPager) tab.findViewById(R.id.vp_tab)).getCurrentItem());
        Idle.until(() -> "13800001001".equals(((TextView) tab.findViewById(R.id.mine_tv_phone)).getText().toString()));
        assertEquals("张伟", ((TextView) tab.findViewById(R.id.mine_tv_name)).getText().toString());
    }

    /**
     * Drawables cannot be compared by identity across reloads, so the icon is identified by the
     * resource it was created from.
     */
    private static int icon(ImageView status) {
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStatusIconStopsAndResumesOrderTakingOnTheServer() throws Exception {
        // zhangwei's stored state is "0": taking orders
        server.signIn("zhangwei");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        ImageView status = tab.findViewById(R.id.work_iv_status);
        Idle.until(() -> icon(status) == R.drawable.working_icon);

        status.performClick();
        // Stopping asks first in a dialog; its 确认 button is found by its text in the dialog's
        // window.
        Dialog ask = ShadowDialog.getLatestDialog();
        ArrayList<View> confirm = new ArrayList<>();
        ask.getWindow().getDecorView().findViewsWithText(confirm, "确认", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        Idle.until(() -> icon(status) == R.mipmap.gowork_icon);
        // The stored workState for account u-1001 flips from "0" to "1"; the second click flips it
        // back with no dialog.
        assertEquals("1", Store.str(server.store().accountById("u-1001"), "workState"));

        // resuming asks nothing
        status.performClick();
        Idle.until(() -> icon(status) == R.drawable.working_icon);
        assertEquals("0", Store.str(server.store().accountById("u-1001"), "workState"));
    }

    @Test
    public void theFirstStartPanelsIKnowShowsTheUnreadLetter() throws Exception {
        server.signIn("zhangwei");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        // The first-start panel is already visible right after setup, before any waiting.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.update).getVisibility());

        tab.findViewById(R.id.iknow).performClick();
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof EnvelopeDialog);
        // its picture is drawn, and the close button waits for the countdown
        ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.iv_pic);
        Idle.until(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).getVisibility());
        // zhangwei's first letter (301) is read already: the dialog holds 302, which its picture opens
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_pic).performClick();
        Intent page = shadowOf(tab).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), page.getComponent().getClassName());
        // The page URL names task 302, the letter the dialog picked.
        assertTrue(page.getStringExtra("webUrl").contains("h5-ext/rich.html?taskId=302&"));
        // and it is marked read on the server
        JsonObject letter = Store.find(server.store().list("shell", "letters"), "task_id", "302");
        // The letter object is found once; its is_read field is read again on each pass until the
        // server sets it to "1".
        Idle.until(() -> "1".equals(Store.str(letter, "is_read")));
    }

    /** The update prompt names the installed version; once the offered version is installed, it asks no more. */
    @Test
    public void anInstalledUpdateIsNotOfferedAgain() throws Exception {
        // The offer is changed before sign-in and launch, so the first start sees 1.0.6 against
        // the installed 1.0.5.
        JsonObject offer = server.store().section("shell").getAsJsonObject("version");
        offer.addProperty("value", "1.0.6");
        offer.addProperty("state", true);
        server.signIn("zhangwei");
        Robolectric.buildActivity(TabActivity.class).setup();
        Idle.until(() -> updatePrompts().size() == 1);
        assertEquals("当前版本：1.0.5，新版本：1.0.6",
                ((TextView) updatePrompts().get(0).findViewById(R.id.tv_dialog_message)).getText().toString());

        // the user installs 1.0.6 and starts the app again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.6";
        TabActivity again = Robolectric.buildActivity(TabActivity.class).setup().get();
        Idle.until(() -> text(again, R.id.tv_pgd_num).equals("2"));
        // A second prompt would follow the counts' reply; idling a further second gives it time to
        // show before counting.
        Idle.forMillis(1000);
        // The shown-dialog list still holds the first start's prompt, so a count of 1 means the
        // second start asked nothing.
        assertEquals(1, updatePrompts().size());
    }

    /**
     * Update prompts are told apart from other dialogs by containing tv_dialog_message.
     */
    private static List<Dialog> updatePrompts() {
        List<Dialog> prompts = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_dialog_message) != null) prompts.add(d);
        }
        return prompts;
    }

    /** A5: a scanned resource code resolves to the resource and opens its screen. */
    @Test
    public void aScannedResourceCodeOpensTheResource() throws Exception {
        server.signIn("zhangwei");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        // the scan button of the work tab opens the scanner for a result
        tab.findViewById(R.id.iv_scan_code).performClick();
        Intent scan = shadowOf(tab).getNextStartedActivity();
        assertEquals(SimpleScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Request code 1002 with the code "proj-1-SP002" is fed back as the scanner's result.
        shadowOf(tab).receiveResult(scan, 1002, new Intent().putExtra("result", "proj-1-SP002"));
        // nextScreen drops queued starts that are not the detail screen, so the following pop
        // returns it.
        Idle.until(() -> nextScreen(tab) != null);
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(SpaceResourceDetailActivity.class.getName(), next.getComponent().getClassName());
        SpaceResourceBean detail = (SpaceResourceBean) next.getSerializableExtra("detail");
        assertEquals("配电房", detail.getSpaceResourceName());
    }

    /**
     * Pops each queued start ahead of the first SpaceResourceDetailActivity and peeks at that one
     * without removing it; an empty queue gives null, which keeps Idle.until waiting.
     */
    private static Intent nextScreen(TabActivity tab) {
        Intent next = shadowOf(tab).peekNextStartedActivity();
        while (next != null && (next.getComponent() == null
                || !next.getComponent().getClassName().equals(SpaceResourceDetailActivity.class.getName()))) {
            shadowOf(tab).getNextStartedActivity();
            next = shadowOf(tab).peekNextStartedActivity();
        }
        return next;
    }
}
