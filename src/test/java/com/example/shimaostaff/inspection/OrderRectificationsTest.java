package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.enter.CreateZGBillForWBActivity;
import com.example.shimaostaff.inspection.inspectionlist.tabzg.InspectionOnlineZgFragment;
import com.example.shimaostaff.inspection.inspectionlist.tabzg.InspectionTabCashFragment;
import com.example.shimaostaff.inspection.inspectionlist.tabzg.InspectionZgTabActivity;
import com.example.shimaostaff.inspection.inspectionlist.tabzg.UpdateZGBillActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.schedulers.Schedulers;
import server.Store;

/**
 * C8: a rectification raised offline from a space of order eq-2 waits in the order's 整改列表
 * (待提交); opened and sent once online, it leaves the phone and is listed under 已提交.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRectificationsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** inspection_db is a process-wide singleton: each test opens its own. */
    @Before
    public void freshDatabase() {
        InspectionDao.clear();
    }

    @After
    public void offlineAgain() {
        BaseState.NET_ENBLE = false;
    }

    private static RecyclerView listOf(InspectionZgTabActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recyclerview);
        }
        return null;
    }

    private static boolean rows(InspectionZgTabActivity activity, Class<? extends Fragment> tab, int n) {
        RecyclerView list = listOf(activity, tab);
        return list != null && list.getAdapter().getItemCount() == n;
    }

    @Test
    public void localRectificationIsSentAndListed() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = false;
        // as InspectionDetailActivity's 发起整改 starts the form for space sp-2 of a downloaded order
        Intent form = new Intent(RuntimeEnvironment.getApplication(), CreateZGBillForWBActivity.class)
                .putExtra("billid", "eq-2").putExtra("id", "sp-2").putExtra("projectId", "proj-1").putExtra("offline", true)
                .putExtra("projectName", "滨江花园").putExtra("maintenanceTypeName", "设备维保").putExtra("relation_original", "1")
                .putExtra("F_ORIGINAL_ID", "eq-2").putExtra("F_ORIGINAL_TYPE", "1").putExtra("F_ORIGINAL_CODE", "SBWB20261202");
        CreateZGBillForWBActivity create = Robolectric.buildActivity(CreateZGBillForWBActivity.class, form).setup().get();
        ((EditText) create.findViewById(R.id.et_wentimiaoshu)).setText("柜体温度偏高");
        Wait.tap(create.findViewById(R.id.create_tv_tijiao));
        assertTrue(Wait.until(() -> "保存本地成功".equals(ShadowToast.getTextOfLatestToast())));

        BaseState.NET_ENBLE = true;
        InspectionZgTabActivity tabs = Robolectric.buildActivity(InspectionZgTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionZgTabActivity.class).putExtra("billid", "eq-2")).setup().get();
        assertTrue(Wait.until(() -> rows(tabs, InspectionTabCashFragment.class, 1)));
        Wait.tap(Wait.row(listOf(tabs, InspectionTabCashFragment.class), 0).findViewById(R.id.ll_item));
        Intent opened = shadowOf(tabs).getNextStartedActivity();
        assertEquals(UpdateZGBillActivity.class.getName(), opened.getComponent().getClassName());
        UpdateZGBillActivity update = Robolectric.buildActivity(UpdateZGBillActivity.class, opened).setup().get();
        assertEquals("柜体温度偏高", ((EditText) update.findViewById(R.id.et_wentimiaoshu)).getText().toString());
        assertTrue(Wait.until(() -> { // the classifications come from the server
            Wait.tap(update.findViewById(R.id.create_ll_gongdanleixing));
            return Wait.picker() != null;
        }));
        Wait.pick(0);
        Wait.tap(update.findViewById(R.id.inspection_add));
        assertTrue(Wait.until(() -> {
            Wait.tap(update.findViewById(R.id.create_ll_fuzeren));
            return Wait.picker() != null;
        }));
        Wait.pick(0);
        Wait.tap(update.findViewById(R.id.create_tv_tijiao));
        assertTrue(Wait.until(update::isFinishing));
        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());

        JsonArray pgds = server.store().list("inspections", "pgd");
        JsonObject sent = pgds.get(pgds.size() - 1).getAsJsonObject();
        assertEquals("柜体温度偏高", Store.str(sent, "F_DESC"));
        assertEquals("eq-2", Store.str(sent, "F_ORIGINAL_ID"));
        InspectionZgTabActivity again = Robolectric.buildActivity(InspectionZgTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionZgTabActivity.class).putExtra("billid", "eq-2")).setup().get();
        assertTrue(Wait.until(() -> rows(again, InspectionOnlineZgFragment.class, 1)));
        assertTrue(InspectionDao.getInstance().inspectionZgList().getBillList("eq-2").subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
    }
}
