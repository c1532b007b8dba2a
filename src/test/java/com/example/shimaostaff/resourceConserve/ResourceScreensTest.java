/*
 * Drives the space-resource and multi-use-resource screens under Robolectric, from the resource
 * menu through list, search, detail and the maintain form. The server rule answers every request.
 * Each test opens a screen with the intent its caller actually started, and picks the block with
 * StandInServerRule.chooseBlock. It then polls the main looper until the rows arrive. Saves are
 * checked by reading the record back from the rule's store with Store.find and Store.str.
 */
package com.example.shimaostaff.resourceConserve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.resourceConserve.activity.DuoJingActDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.DuoJingDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.DuoJingResourceActivity;
import com.example.shimaostaff.resourceConserve.activity.DuoJingSearchActivity;
import com.example.shimaostaff.resourceConserve.activity.ResourceConserveActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceActDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceResourceActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceResourceDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceSearchActivity;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Store;

/** The space and multi-use resources reached from the "资源维护" menu: lists, search, detail and 维护, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ResourceScreensTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void signIn() throws Exception {
        server.signIn("zhangwei");
        // NET_ENBLE is a static field, so the @After method below sets it back to false and the
        // online state does not carry into other test classes run in the same JVM.
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
    }

    @After
    public void offlineAgain() {
        BaseState.NET_ENBLE = false;
    }

    /**
     * Polls up to 200 times with a 25 ms sleep each, about five seconds in all, and idles the main
     * looper on each pass so posted replies run. It never fails on a timeout; the assertion that
     * follows reports the failure. The extra idle after the loop runs anything posted by the reply
     * that made the condition true.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fixed wait of 20 idles at 25 ms, about half a second, for use where there is no condition
     * to poll on.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Robolectric does not lay views out by itself, so the list is scrolled, then measured and
     * laid out at 1080 by 4000 px. Otherwise findViewHolderForAdapterPosition returns null and the
     * call to itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    /** The first page's list once its rows have come (the page loads more than once as it opens). */
    private static RecyclerView listed(FragmentActivity screen, int rows) throws InterruptedException {
        // The page reloads as it opens, so the count can hit the wanted value and then be reset by
        // a later reply. Three rounds of waiting, each followed by a 150 ms pause, let the last
        // reload land. The final wait confirms the count after it.
        for (int i = 0; i < 3; i++) {
            until(() -> firstPage(screen).getAdapter().getItemCount() == rows);
            Thread.sleep(150);
        }
        until(() -> firstPage(screen).getAdapter().getItemCount() == rows);
        return firstPage(screen);
    }

    /**
     * Picks the fragment whose arguments hold tabId 0 and whose view has been created. The -1
     * default skips fragments that have no tabId. A missing page is raised as an AssertionError so
     * it shows up as a test failure.
     */
    private static RecyclerView firstPage(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("tabId", -1) == 0 && f.getView() != null) {
                return f.getView().findViewById(R.id.xrv_checkworkorder_list);
            }
        }
        throw new AssertionError("no first page");
    }

    /** The menu's item opens the next screen as the menu starts it; there the user picks 滨江花园一期. */
    private static <A extends FragmentActivity> A open(int item, Class<A> type) {
        // Because the screen is built from the intent the menu recorded, it receives exactly the
        // extras the menu passes. The assertion makes sure the menu item leads to the expected
        // class before that screen is built.
        ResourceConserveActivity menu = Robolectric.buildActivity(ResourceConserveActivity.class).setup().get();
        menu.findViewById(item).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        A screen = Robolectric.buildActivity(type, next).setup().get();
        StandInServerRule.chooseBlock(screen, "滨江花园", "滨江花园一期");
        return screen;
    }

    @Test
    public void spaceResourcesOfTheBlockAreListedOpenTheirDetailAndAreMaintained() throws Exception {
        SpaceResourceActivity screen = open(R.id.sbwb, SpaceResourceActivity.class);
        RecyclerView list = listed(screen, 2);
        assertEquals("配电房", name(row(list, 0)));
        View second = row(list, 1);
        assertEquals("发电机房", name(second));

        second.findViewById(R.id.space_resource_bg).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpaceResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole row as a Serializable bean under "detail". The id
        // checked belongs to the second row, the one that was tapped.
        assertEquals("proj-1-SP003", ((SpaceResourceBean) detail.getSerializableExtra("detail")).getId());

        // 维护 on the first row: a new address is saved
        row(list, 0).findViewById(R.id.act_btn).performClick();
        // settle() gives the maintain screen time to finish its start-up work before the address
        // field is filled and the save is tapped.
        SpaceActDetailActivity maintain = Robolectric.buildActivity(SpaceActDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        settle();
        ((EditText) maintain.findViewById(R.id.address_edit)).setText("1号楼地下一层东侧");
        maintain.findViewById(R.id.resource_save_btn).performClick();
        until(maintain::isFinishing);
        assertEquals("维护成功", ShadowToast.getTextOfLatestToast());
        // The first row's record is read back from the "inspections"/"spaces" list of the store,
        // matched by its id.
        JsonObject stored = Store.find(server.store().list("inspections", "spaces"), "id", "proj-1-SP002");
        assertEquals("1号楼地下一层东侧", Store.str(stored, "spaceResourceAddress"));
    }

    @Test
    public void aBlockChosenAfterTheScreenIsRecreatedReloadsTheShownPage() throws Exception {
        ResourceConserveActivity menu = Robolectric.buildActivity(ResourceConserveActivity.class).setup().get();
        menu.findViewById(R.id.sbwb).performClick();
        // The controller is kept instead of the activity so that recreate() can be called. After
        // recreate, screen.get() returns the new instance.
        ActivityController<SpaceResourceActivity> screen = Robolectric.buildActivity(SpaceResourceActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        screen.recreate(); // e.g. the phone is turned
        listed(screen.get(), 2);
        // meanwhile a third space is added; choosing the block reloads the page on screen
        JsonObject added = server.store().list("inspections", "spaces").get(0).getAsJsonObject().deepCopy();
        added.addProperty("id", "proj-1-SP009");
        server.store().list("inspections", "spaces").add(added);
        StandInServerRule.chooseBlock(screen.get(), "滨江花园", "滨江花园一期");
        assertEquals(3, listed(screen.get(), 3).getAdapter().getItemCount());
    }

    @Test
    public void searchFindsASpaceOfTheBlockByName() throws Exception {
        SpaceResourceActivity spaces = open(R.id.sbwb, SpaceResourceActivity.class);
        spaces.findViewById(R.id.iv_del_search).performClick();
        Intent intent = shadowOf(spaces).getNextStartedActivity();
        assertEquals(SpaceSearchActivity.class.getName(), intent.getComponent().getClassName());
        SpaceSearchActivity screen = Robolectric.buildActivity(SpaceSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // the screen opens with the block's whole list: wait for it before searching
        for (int i = 0; i < 3; i++) {
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            Thread.sleep(150);
        }
        EditText search = screen.findViewById(R.id.search);
        search.setText("发电");
        // Sends the keyboard's search action, as pressing search on the soft keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("发电机房", name(row(list, 0)));
    }

    @Test
    public void multiResourcesOfTheBlockAreListedOpenTheirDetailAndAreMaintained() throws Exception {
        DuoJingResourceActivity screen = open(R.id.afxg, DuoJingResourceActivity.class);
        RecyclerView list = listed(screen, 2);
        assertEquals("1号楼电梯广告位", name(row(list, 0)));
        View second = row(list, 1);
        assertEquals("南门快递柜场地", name(second));

        // the detail names the resource's classification
        row(list, 0).findViewById(R.id.space_resource_bg).performClick();
        DuoJingDetailActivity detail = Robolectric.buildActivity(DuoJingDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView level = detail.findViewById(R.id.equipment_level);
        until(() -> level.getText().toString().contains("轿厢海报"));
        assertEquals("广告位-电梯广告-轿厢海报", level.getText().toString());
        assertEquals("1号楼电梯广告位", ((TextView) detail.findViewById(R.id.equipment_name)).getText().toString());

        // 维护 on the second row: the remark is saved
        row(list, 1).findViewById(R.id.act_btn).performClick();
        DuoJingActDetailActivity maintain = Robolectric.buildActivity(DuoJingActDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        settle();
        ((EditText) maintain.findViewById(R.id.et_patrol_summary)).setText("夏季暂停使用");
        maintain.findViewById(R.id.resource_save_btn).performClick();
        until(maintain::isFinishing);
        assertEquals("维护成功", ShadowToast.getTextOfLatestToast());
        assertEquals("夏季暂停使用", Store.str(Store.find(server.store().list("patrol", "multi"), "id", "mb-2"), "basicRemark"));
    }

    @Test
    public void aMultiResourcesRemovedPhotoStaysRemovedWhenSaved() throws Exception {
        // The pictures are stored as a JSON string holding an array with one entry, not as a JSON
        // array. The save is then checked against the string "[]".
        Store.find(server.store().list("patrol", "multi"), "id", "mb-2").addProperty("resourcePictures",
                "[{\"id\":\"f-1\",\"name\":\"kuaidigui.jpg\",\"path\":\"upload/kuaidigui.jpg\",\"size\":1024}]");
        DuoJingResourceActivity screen = open(R.id.afxg, DuoJingResourceActivity.class);
        RecyclerView list = listed(screen, 2);
        row(list, 1).findViewById(R.id.act_btn).performClick();
        DuoJingActDetailActivity maintain = Robolectric.buildActivity(DuoJingActDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        settle();
        // the user removes the resource's only photo and saves
        row(maintain.findViewById(R.id.patrol_submit_img_list), 0).findViewById(R.id.img_remove).performClick();
        maintain.findViewById(R.id.resource_save_btn).performClick();
        until(maintain::isFinishing);
        assertEquals("维护成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", Store.str(Store.find(server.store().list("patrol", "multi"), "id", "mb-2"), "resourcePictures"));
    }

    @Test
    public void searchShowsNoClassificationOfAnotherRowForAResourceOfAClassNoLongerKept() throws Exception {
        // Points the second resource at a classification path that the server does not keep. Its
        // search row must then show an empty type rather than the first row's classification.
        Store.find(server.store().list("patrol", "multi"), "id", "mb-2").addProperty("resourceClassificationPath", "kiosk#kiosk-a");
        DuoJingResourceActivity resources = open(R.id.afxg, DuoJingResourceActivity.class);
        resources.findViewById(R.id.iv_del_search).performClick();
        DuoJingSearchActivity screen = Robolectric.buildActivity(DuoJingSearchActivity.class, shadowOf(resources).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        for (int i = 0; i < 3; i++) {
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            Thread.sleep(150);
        }
        assertEquals("广告位-电梯广告-轿厢海报", type(row(list, 0)));
        assertEquals("", type(row(list, 1)));
    }

    /**
     * Reads a search row's classification text, the hyphen-joined path shown for a resource.
     */
    private static String type(View row) {
        return ((TextView) row.findViewById(R.id.space_resource_type)).getText().toString();
    }
}
