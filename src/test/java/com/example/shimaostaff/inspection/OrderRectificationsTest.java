/*
 * Follows a rectification from being saved without network to being sent once online, switching
 * BaseState.NET_ENBLE by hand at each stage. Order eq-2 is downloaded while online, then opened
 * offline from the local tab; one space is checked in with a photo and a scan, and 发起整改 is saved
 * on the phone. Back online, the order's rectification tabs list the bill locally, the update form
 * sends it, and the test then checks the server's newest order, the online tab, and that eq-2 has
 * no bills left in the local database. listOf and rows find a tab's list through the fragment
 * manager.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.detail.InspectionDetailActivity;
import com.example.shimaostaff.inspection.enter.CreateZGBillForWBActivity;
import com.example.shimaostaff.inspection.enter.EnterItemActivity;
import com.example.shimaostaff.inspection.inspectionlist.InspectionListActivity;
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
import org.robolectric.shadows.ShadowActivity;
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

    /**
     * Returns the list of the first fragment of the given class that has a view, or null while no
     * such fragment has been created, so that callers can poll.
     */
    private static RecyclerView listOf(InspectionZgTabActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recyclerview);
        }
        return null;
    }

    /**
     * Reads false while the tab has no view yet, letting Wait.until retry until the list shows n
     * rows.
     */
    private static boolean rows(InspectionZgTabActivity activity, Class<? extends Fragment> tab, int n) {
        RecyclerView list = listOf(activity, tab);
        return list != null && list.getAdapter().getItemCount() == n;
    }

    @Test
    public void localRectificationIsSentAndListed() throws Exception {
        server.signIn("zhangwei");
        // Online for the download; offlineAgain resets the static flag afterwards.
        BaseState.NET_ENBLE = true;
        // Camera permission and a provider registered under the MediaStore authority let the photo
        // step run under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(CarryOutOrderTest.MediaScanner.class, MediaStore.AUTHORITY);
        // the order is downloaded, then (with no network) opened from 本地保存 and its space sp-2 checked in
        InspectionActivity orders = CarryOutOrderTest.orders();
        Wait.tap(Wait.row(CarryOutOrderTest.tab(orders, 1), 0).findViewById(R.id.act_cx));
        // Waits until exactly one order is stored locally before the network is turned off.
        assertTrue(Wait.until(() -> CarryOutOrderTest.local() == 1));
        // From here the app has no network, so the rectification below is saved on the phone.
        BaseState.NET_ENBLE = false;
        InspectionListActivity list = CarryOutOrderTest.process(orders, 2);
        // Row 1 is the space sp-2; its ll_item starts the entry screen for a result.
        Wait.tap(Wait.row(list.findViewById(R.id.recyclerview), 1).findViewById(R.id.ll_item));
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        EnterItemActivity enter = CarryOutOrderTest.open(started, EnterItemActivity.class);
        CarryOutOrderTest.photoAndScan(enter, R.id.enter_photo_ll, R.id.enter_scan_ll, "proj-1-SP002");
        // answer passes the entry screen's result back to the list; the intent it returns is
        // opened as the space's detail.
        InspectionDetailActivity detail = CarryOutOrderTest.open(CarryOutOrderTest.answer(list, started, enter), InspectionDetailActivity.class);
        // its 发起整改
        Wait.tap(detail.findViewById(R.id.sendzg));
        CreateZGBillForWBActivity create = Wait.next(CreateZGBillForWBActivity.class);
        ((EditText) create.findViewById(R.id.et_wentimiaoshu)).setText("柜体温度偏高");
        Wait.tap(create.findViewById(R.id.create_tv_tijiao));
        // Offline, submitting stores the bill locally, as this toast confirms, and nothing reaches
        // the server yet.
        assertTrue(Wait.until(() -> "保存本地成功".equals(ShadowToast.getTextOfLatestToast())));

        // Back online before the tabs open, so the update form can fetch its choices and send the
        // bill.
        BaseState.NET_ENBLE = true;
        Wait.tap(list.findViewById(R.id.tv_action1)); // the order's 整改列表
        InspectionZgTabActivity tabs = Wait.next(InspectionZgTabActivity.class);
        // The bill saved offline is expected as the only row of InspectionTabCashFragment.
        assertTrue(Wait.until(() -> rows(tabs, InspectionTabCashFragment.class, 1)));
        Wait.tap(Wait.row(listOf(tabs, InspectionTabCashFragment.class), 0).findViewById(R.id.ll_item));
        UpdateZGBillActivity update = Wait.next(UpdateZGBillActivity.class);
        // The description typed offline is carried into the update form.
        assertEquals("柜体温度偏高", ((EditText) update.findViewById(R.id.et_wentimiaoshu)).getText().toString());
        assertTrue(Wait.until(() -> { // the classifications come from the server
            Wait.tap(update.findViewById(R.id.create_ll_gongdanleixing));
            return Wait.picker() != null;
        }));
        Wait.pick(0);
        Wait.tap(update.findViewById(R.id.inspection_add));
        // The person picker is retried too, as it is only expected to open once its data has
        // arrived.
        assertTrue(Wait.until(() -> {
            Wait.tap(update.findViewById(R.id.create_ll_fuzeren));
            return Wait.picker() != null;
        }));
        Wait.pick(0);
        Wait.tap(update.findViewById(R.id.create_tv_tijiao));
        // The form finishes after sending; the toast is read only then.
        assertTrue(Wait.until(update::isFinishing));
        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());

        JsonArray pgds = server.store().list("inspections", "pgd");
        JsonObject sent = pgds.get(pgds.size() - 1).getAsJsonObject();
        assertEquals("柜体温度偏高", Store.str(sent, "F_DESC"));
        // F_ORIGINAL_ID ties the sent order to eq-2.
        assertEquals("eq-2", Store.str(sent, "F_ORIGINAL_ID"));
        // Opening the 整改列表 again reloads both tabs, and the sent bill is expected on the online
        // tab.
        Wait.tap(list.findViewById(R.id.tv_action1));
        InspectionZgTabActivity again = Wait.next(InspectionZgTabActivity.class);
        assertTrue(Wait.until(() -> rows(again, InspectionOnlineZgFragment.class, 1)));
        // Reads eq-2's local bills on the io scheduler and blocks for the first emission; an empty
        // list means that sending removed the bill from the phone.
        assertTrue(InspectionDao.getInstance().inspectionZgList().getBillList("eq-2").subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
    }
}
