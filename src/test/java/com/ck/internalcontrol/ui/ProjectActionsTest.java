package com.ck.internalcontrol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.utils.TempDataManager;

import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.TabActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import server.Store;

/** F-IC-2 re-download a project's audit data, F-IC-6 confirm a score, F-IC-7 appeal a score: the list rows' buttons. */
@RunWith(RobolectricTestRunner.class)
public class ProjectActionsTest extends ScoringTestBase {

    /**
     * Set by each call to the rows helper, so that opened(list, ...) can find activities this list
     * starts.
     */
    private MainListActivity list;

    /**
     * Opens a new list and waits until two rows show. When scored is true, it then switches to the
     * second tab, where the tests expect the scored project at row 0.
     */
    private RecyclerView rows(boolean scored) throws InterruptedException {
        list = openList();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows(rv) == 2);
        if (scored) click(list.findViewById(R.id.corner_tab_layout).findViewById(R.id.tv_tab_2));
        return rv;
    }

    @Test
    public void updatingAProjectStoresItsAuditDataForOfflineScoring() throws Exception {
        RecyclerView rv = rows(false);
        // On an unscored row, action panel 1 is the update button that downloads the project's
        // audit data.
        click(rowOf(rv, "滨江花园").findViewById(R.id.action_panel_1));
        waitFor(() -> "更新成功".equals(toast()));
        assertEquals("更新成功", toast());
        // The download must have stored exactly one item for project tp-1, dimension dim-1, under
        // the current round. The Room query runs on the io scheduler and is waited for with
        // blockingGet.
        assertEquals(1, CommonDatabase.getInstance().turnsUserAuditItemDao()
                .selectByDimIds(TempDataManager.getInstance().getCurTurnsId(), "tp-1", Arrays.asList("dim-1"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().size());
    }

    @Test
    public void anAppealIsSentForAScoredProject() throws Exception {
        RecyclerView rv = rows(true);
        // On a scored row, action panel 2 opens the appeal screen.
        click(row(rv, 0).findViewById(R.id.action_panel_2));
        ComplainActivity complain = opened(list, ComplainActivity.class);
        // Submitting with an empty reason is refused with a toast and sends nothing.
        click(complain.findViewById(R.id.tv_submit));
        waitFor(() -> "请填写申诉原因!".equals(toast()));
        assertEquals("请填写申诉原因!", toast());

        ((EditText) complain.findViewById(R.id.et_input)).setText("合同编号已补录");
        click(complain.findViewById(R.id.tv_submit));
        waitFor(() -> "申诉提交成功".equals(toast()));
        assertTrue(complain.isFinishing());
        // The project's complainStatus becomes "1" once the appeal is stored.
        assertEquals("1", Store.str(project("tp-2"), "complainStatus"));
        // it waits for the auditor who checked the project, in the approvals (内控审批)
        JsonObject appeal = Store.find(server.store().list("ckaddpage", "appeals"), "appealComment", "合同编号已补录");
        // The appeal is filed with the purchase-check project appeal type and assigned to the
        // auditor u-1002.
        assertEquals("采购检查-项目申诉", Store.str(appeal, "appealType"));
        assertEquals("u-1002", Store.str(appeal, "approveBy"));
    }

    @Test
    public void aScoreIsConfirmed() throws Exception {
        RecyclerView rv = rows(true);
        // On a scored row, action panel 1 asks for confirmation in a dialog.
        click(row(rv, 0).findViewById(R.id.action_panel_1));
        android.app.Dialog dialog = null;
        // Keeps the last showing dialog that has a sure button. If none is found, dialog stays
        // null and the next line fails.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.sureButton) != null) dialog = d;
        }
        assertEquals("是否确认得分？", ((android.widget.TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        click(dialog.findViewById(R.id.sureButton));
        waitFor(() -> "确认成功".equals(toast()));
        assertEquals("确认成功", toast());
        assertEquals("1", Store.str(project("tp-2"), "confirmStatus"));
    }

    /** Takes the aliases out of the account's 内控管理 menu node and lets the home tab load the menu again. */
    private void withoutAliases(String... aliases) throws Exception {
        // Only the node whose alias is nkgl, among the children of the first full menu entry, is
        // edited.
        List<String> dropped = Arrays.asList(aliases);
        for (JsonElement node : server.store().section("shell").getAsJsonObject("menus").getAsJsonArray("full")
                .get(0).getAsJsonObject().getAsJsonArray("children")) {
            if (!"nkgl".equals(Store.str(node.getAsJsonObject(), "alias"))) continue;
            JsonArray children = node.getAsJsonObject().getAsJsonArray("children");
            // Iterates backwards, so removing an element does not shift the indexes still to be
            // visited.
            for (int i = children.size() - 1; i >= 0; i--) {
                if (dropped.contains(Store.str(children.get(i).getAsJsonObject(), "alias"))) children.remove(i);
            }
        }
        // A new home tab loads the menu again and refreshes the alias list the list screen reads.
        Robolectric.buildActivity(TabActivity.class).setup();
        // Waits only until the first alias given has left the alias list.
        Idle.until(() -> !TempDataManager.getInstance().getMenuAliasList().contains(aliases[0]));
    }

    @Test
    public void anAppealIsOfferedWithoutTheConfirmPermission() throws Exception {
        withoutAliases("confirm_score");
        RecyclerView rv = rows(true);
        View row = row(rv, 0);
        // The panel stays visible because the appeal button remains, while the confirm button is
        // hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.action_panel).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.action_panel_1).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.action_panel_2).getVisibility());
        click(row.findViewById(R.id.action_panel_2));
        opened(list, ComplainActivity.class);
    }

    @Test
    public void noActionsAreShownWithoutConfirmOrAppealPermission() throws Exception {
        withoutAliases("confirm_score", "complain_score");
        RecyclerView rv = rows(true);
        // With both permissions gone, the whole action panel is hidden.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.action_panel).getVisibility());
    }
}
