/*
 * Drives the dispatch-order form end to end under Robolectric, then reads back from the server
 * rule's store the order the app sent. Each test signs in, opens the form from the home tile, and
 * picks a project in BlockChooseActivity. Because the form and the chooser are built as separate
 * activities, the chooser's result is passed back by hand with receiveResult. project and submit
 * split up the sequence that the first test spells out inline, so the later tests can change the
 * project, or the server's dictionary, between steps. NET_ENBLE is a static flag, so it is
 * switched on before each test and off after it.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.inspection.enter.CreateZGBillForWBActivity;
import com.example.shimaostaff.inspection.enter.ResChooseActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C7: 创建任务 (the work tab's tile) creates a dispatch order for the block chosen, whose spaces its resource chooser offers; a missing project is refused first. */
@RunWith(RobolectricTestRunner.class)
public class CreateDispatchOrderTest {
    /**
     * Gives each test a signed-in user and the store that records what the app sends; the orders
     * made are read from store().list("inspections", "pgd").
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * The flag is static and outlives a test, so offlineAgain puts it back after each one.
     */
    @Before
    public void online() {
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
    }

    @After
    public void offlineAgain() {
        BaseState.NET_ENBLE = false;
    }

    @Test
    public void createsTheOrderOnceTheProjectIsChosen() throws Exception {
        server.signIn("zhangwei");
        Wait.tile(Wait.home(), "创建任务");
        CreateZGBillForWBActivity activity = Wait.next(CreateZGBillForWBActivity.class);
        // The form opens with its source preset to 自有发起; the wait polls because the text can be
        // filled in after the activity is created.
        assertTrue(Wait.until(() -> "自有发起".equals(((TextView) activity.findViewById(R.id.zg_tv)).getText().toString())));

        // Submitting while every field is still empty is refused first, with a toast naming the
        // missing project.
        Wait.tap(activity.findViewById(R.id.create_tv_tijiao));
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());

        Wait.tap(activity.findViewById(R.id.create_tv_dikuai));
        // The project row starts the chooser for a result. getNextStartedActivityForResult removes
        // the entry it returns, so it is read once and that intent is used both to build the
        // chooser and to route its result back.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        BlockChooseActivity chooser = Robolectric.buildActivity(BlockChooseActivity.class, ask.intent).setup().get();
        // The chooser has two levels: tapping the estate lists its blocks, and tapping a block is
        // expected to finish the chooser with that block as its result.
        Wait.tap(Wait.row(chooser.findViewById(R.id.rv_block1), R.id.rv_block1, R.id.tv_itemname, "滨江花园"));
        Wait.tap(Wait.row(chooser.findViewById(R.id.rv_block1), R.id.rv_block1, R.id.tv_itemname, "滨江花园一期"));
        assertTrue(Wait.until(chooser::isFinishing));
        // Passes the chooser's result code and intent to the form, as the framework would once the
        // chooser finishes.
        shadowOf(activity).receiveResult(ask.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // the resource chooser offers the block's spaces
        Wait.tap(activity.findViewById(R.id.create_tv_tiaoxian));
        // Only the started intent is used here; the result of this chooser is never passed back,
        // so this order is sent without a resource.
        ResChooseActivity resources = Robolectric.buildActivity(ResChooseActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView spaces = resources.findViewById(R.id.rv_block1);
        // The chosen block is expected to offer exactly two spaces.
        assertTrue(Wait.until(() -> spaces.getAdapter().getItemCount() == 2));
        // The picker is tapped again on each poll, since it appears only once the classifications
        // have arrived from the server.
        assertTrue(Wait.until(() -> { // the classifications come from the server
            Wait.tap(activity.findViewById(R.id.create_ll_gongdanleixing));
            return Wait.picker() != null;
        }));
        // The first classification, which the assertions below expect to be sent with the key
        // gcwx.
        Wait.pick(0);
        // One tap of inspection_add; the order is then expected to carry time_limit "1".
        Wait.tap(activity.findViewById(R.id.inspection_add));
        ((EditText) activity.findViewById(R.id.et_wentimiaoshu)).setText("消防通道堆放杂物");
        Wait.tap(activity.findViewById(R.id.create_ll_fuzeren));
        assertTrue(Wait.until(() -> Wait.picker() != null));
        // The first person in the picker, expected to reach the order as F_PROC_ID u-1001.
        Wait.pick(0);
        Wait.tap(activity.findViewById(R.id.create_tv_tijiao));

        assertTrue(Wait.until(() -> "派工单创建成功".equals(ShadowToast.getTextOfLatestToast())));
        // The form finishes itself once the order is created.
        assertTrue(activity.isFinishing());
        JsonArray pgds = server.store().list("inspections", "pgd");
        // The newest order is the last in the list, so this reads the one just created even when
        // the store already held others.
        JsonObject made = pgds.get(pgds.size() - 1).getAsJsonObject();
        assertEquals("消防通道堆放杂物", Store.str(made, "F_DESC"));
        // The order carries the block's id, block-1a, rather than the name shown in the chooser.
        assertEquals("block-1a", Store.str(made, "F_PROJECT_ID"));
        // zyfq is the key sent for the preset source 自有发起.
        assertEquals("zyfq", Store.str(made, "rectification_source"));
        assertEquals("gcwx", Store.str(made, "question_classification_key"));
        assertEquals("1", Store.str(made, "time_limit"));
        assertEquals("u-1001", Store.str(made, "F_PROC_ID"));
    }

    /** Picks the project's block in the chooser that the form's project row opens. */
    private static void project(CreateZGBillForWBActivity activity, String block) {
        Wait.tap(activity.findViewById(R.id.create_tv_dikuai));
        // Read right after the tap, before anything else is started, because the call hands out
        // and removes the next started intent.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        BlockChooseActivity chooser = Robolectric.buildActivity(BlockChooseActivity.class, ask.intent).setup().get();
        Wait.tap(Wait.row(chooser.findViewById(R.id.rv_block1), R.id.rv_block1, R.id.tv_itemname, "滨江花园"));
        // The block must be listed under 滨江花园; Wait.row finds the row by the text in tv_itemname.
        Wait.tap(Wait.row(chooser.findViewById(R.id.rv_block1), R.id.rv_block1, R.id.tv_itemname, block));
        assertTrue(Wait.until(chooser::isFinishing));
        shadowOf(activity).receiveResult(ask.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Fills the rest of the form (classification, time limit, description, person) and submits it; returns the order made. */
    private JsonObject submit(CreateZGBillForWBActivity activity) throws Exception {
        // The same steps as the first test, from the classification to the submit. The
        // classification picker is retapped on each poll until the server's data has loaded.
        assertTrue(Wait.until(() -> {
            Wait.tap(activity.findViewById(R.id.create_ll_gongdanleixing));
            return Wait.picker() != null;
        }));
        Wait.pick(0);
        Wait.tap(activity.findViewById(R.id.inspection_add));
        ((EditText) activity.findViewById(R.id.et_wentimiaoshu)).setText("消防通道堆放杂物");
        Wait.tap(activity.findViewById(R.id.create_ll_fuzeren));
        assertTrue(Wait.until(() -> Wait.picker() != null));
        Wait.pick(0);
        Wait.tap(activity.findViewById(R.id.create_tv_tijiao));
        // Success is judged by the toast alone; unlike the first test, this does not check that
        // the form finished.
        assertTrue(Wait.until(() -> "派工单创建成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonArray pgds = server.store().list("inspections", "pgd");
        // The last order in the store is taken as the one just sent.
        return pgds.get(pgds.size() - 1).getAsJsonObject();
    }

    @Test
    public void aResourceOfTheFormerProjectIsNotSent() throws Exception {
        server.signIn("zhangwei");
        Wait.tile(Wait.home(), "创建任务");
        CreateZGBillForWBActivity activity = Wait.next(CreateZGBillForWBActivity.class);
        project(activity, "滨江花园一期");
        Wait.tap(activity.findViewById(R.id.create_tv_tiaoxian));
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        ResChooseActivity resources = Robolectric.buildActivity(ResChooseActivity.class, choose.intent).setup().get();
        RecyclerView spaces = resources.findViewById(R.id.rv_block1);
        assertTrue(Wait.until(() -> spaces.getAdapter().getItemCount() == 2));
        // Chooses the second of the two spaces, then passes the result back so that the form shows
        // a resource for block 一期.
        Wait.tap(Wait.row(spaces, 1));
        shadowOf(activity).receiveResult(choose.intent, shadowOf(resources).getResultCode(), shadowOf(resources).getResultIntent());
        // the user changes the project: the resource chosen for the first one is no longer on the form
        project(activity, "滨江花园二期");
        // Choosing another project must empty the resource row.
        assertEquals("", ((TextView) activity.findViewById(R.id.create_tv_tiaoxian)).getText().toString());

        JsonObject made = submit(activity);
        // The order goes to the second project chosen, block-1b.
        assertEquals("block-1b", Store.str(made, "F_PROJECT_ID"));
        // Both resource fields are expected to read null, so neither the id nor the name of the
        // space chosen under 一期 reaches the server.
        assertEquals(null, Store.str(made, "F_RES_ID"));
        assertEquals(null, Store.str(made, "F_RES_NAME"));
    }

    @Test
    public void aSourceTheDictionaryLacksIsSentAsShown() throws Exception {
        // this backend's dispatch sources have no 自有发起, the source the tile opens the form with
        JsonArray sources = server.store().section("shell").getAsJsonObject("dicts").getAsJsonArray("dispatch_source");
        // The entry keyed zyfq is removed before sign-in, so the app never loads it from the
        // server.
        sources.remove(Store.find(sources, "key", "zyfq"));
        server.signIn("zhangwei");
        Wait.tile(Wait.home(), "创建任务");
        CreateZGBillForWBActivity activity = Wait.next(CreateZGBillForWBActivity.class);
        project(activity, "滨江花园一期");

        JsonObject made = submit(activity);
        // The order still carries the source name shown on the form; only the name is checked, not
        // a key.
        assertEquals("自有发起", Store.str(made, "rectification_source_name"));
        assertEquals("block-1a", Store.str(made, "F_PROJECT_ID"));
    }
}
