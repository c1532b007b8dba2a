package com.example.shimaostaff.resourceConserve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.resourceConserve.activity.DuoJingActDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.DuoJingDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceActDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceResourceDetailActivity;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Store;

/**
 * Resource upkeep (E-R1, E-R2): the detail and maintain screens started by the host with the
 * "detail" extra their lists send, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceJobsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void signIn() throws Exception {
        server.signIn("zhangwei");
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private JsonObject stored(String section, String id) throws Exception {
        String area = "spaces".equals(section) ? "inspections" : "patrol";
        return Store.find(server.store().section(area).getAsJsonArray(section), "id", id);
    }

    private static <A extends android.app.Activity> A start(Class<A> type, java.io.Serializable detail) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("detail", detail);
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private Object listed;

    @Test
    public void listsTheBlocksSpaceAndMultiResourcesByKeyword() throws Exception {
        ResourcePresenter presenter = new ResourcePresenter();
        presenter.attachView(new ResourceContract.View() {
            public void getSpaceListSuccess(SpaceResourceListBean bean) { listed = bean; }
            public void getSpaceListFailed() { listed = "failed"; }
            public void getDuoJingListSuccess(DuoJingResourceListBean bean) { listed = bean; }
            public void getDuoJingListFailed() { listed = "failed"; }
            public void getDuoJingDetailSuccess(DuoJingDetailBean bean) { listed = bean; }
            public void getDuoJingDetailFailed() { listed = "failed"; }
            public android.content.Context getContext() { return RuntimeEnvironment.getApplication(); }
        });
        presenter.getSpaceList(1, 10, "配电", "block-1a");
        until(() -> listed != null);
        SpaceResourceListBean spaces = (SpaceResourceListBean) listed;
        assertEquals(1, spaces.getRows().size());
        assertEquals("配电房", spaces.getRows().get(0).getSpaceResourceName());

        listed = null;
        presenter.getDuoJingList(1, 10, "快递", "block-1a");
        until(() -> listed != null);
        assertEquals("DJ-0002", ((DuoJingResourceListBean) listed).getRows().get(0).getResourceCode());
        listed = null;
        presenter.getDuoJingList(1, 10, "", "block-2a");
        until(() -> listed != null);
        assertEquals(0, ((DuoJingResourceListBean) listed).getRows().size());
    }

    /** E-R3: a code scanned from the home screen opens the resource's detail screen. */
    @Test
    public void scannedSpaceCodeOpensItsDetail() throws Exception {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new com.example.shimaostaff.activity.envelope.dialog.TabPresenter().getScanId("proj-1-SP003", home);
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(SpaceResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("发电机房", ((SpaceResourceBean) detail.getSerializableExtra("detail")).getSpaceResourceName());
    }

    @Test
    public void maintainingASpaceResourceSavesItsNewAddress() throws Exception {
        SpaceResourceBean detail = com.alibaba.fastjson.JSON.parseObject(stored("spaces", "proj-1-SP002").toString(), SpaceResourceBean.class);
        SpaceActDetailActivity activity = start(SpaceActDetailActivity.class, detail);
        settle();
        ((TextView) activity.findViewById(R.id.address_edit)).setText("1号楼地下一层东侧");
        activity.findViewById(R.id.resource_save_btn).performClick();
        until(activity::isFinishing);
        assertEquals("维护成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1号楼地下一层东侧", Store.str(stored("spaces", "proj-1-SP002"), "spaceResourceAddress"));
    }

    @Test
    public void multiResourceDetailShowsItsClassificationByName() throws Exception {
        DuoJingResourceBean detail = new DuoJingResourceBean();
        detail.setId("mb-1");
        DuoJingDetailActivity activity = start(DuoJingDetailActivity.class, detail);
        TextView level = activity.findViewById(R.id.equipment_level);
        until(() -> level.getText().toString().contains("轿厢海报"));
        assertEquals("广告位-电梯广告-轿厢海报", level.getText().toString());
        assertEquals("1号楼电梯广告位", ((TextView) activity.findViewById(R.id.equipment_name)).getText().toString());
    }

    @Test
    public void maintainingAMultiResourceSavesIt() throws Exception {
        // the list row, as the multi-operation list hands it on
        DuoJingResourceBean detail = com.alibaba.fastjson.JSON.parseObject(stored("multi", "mb-2").toString(), DuoJingResourceBean.class);
        DuoJingActDetailActivity activity = start(DuoJingActDetailActivity.class, detail);
        settle();
        ((TextView) activity.findViewById(R.id.et_patrol_summary)).setText("夏季暂停使用");
        activity.findViewById(R.id.resource_save_btn).performClick();
        until(activity::isFinishing);
        assertEquals("维护成功", ShadowToast.getTextOfLatestToast());
        assertEquals("夏季暂停使用", Store.str(stored("multi", "mb-2"), "basicRemark"));
    }
}
