package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.enter.CreateZGBillActivity;
import com.example.shimaostaff.inspection.zglist.ZgListActivity;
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

import server.Store;

/** C9 and C10: a rectification raised from a security patrol, and the list of a patrol's rectifications. */
@RunWith(RobolectricTestRunner.class)
public class PatrolRectificationTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void online() {
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
    }

    @After
    public void offlineAgain() {
        BaseState.NET_ENBLE = false;
    }

    @Test
    public void rectificationFromAPatrolIsLinkedToIt() throws Exception {
        server.signIn("zhangwei");
        // as SecurityPatrolDetailActivity starts it for patrol order pat-2
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateZGBillActivity.class)
                .putExtra("projectId", "proj-1").putExtra("projectName", "滨江花园").putExtra("maintenanceTypeName", "安防巡更")
                .putExtra("relation_original", "1").putExtra("F_ORIGINAL_ID", "pat-2").putExtra("F_ORIGINAL_TYPE", "2")
                .putExtra("F_ORIGINAL_CODE", "AF20261202").putExtra("offline", false);
        CreateZGBillActivity activity = Robolectric.buildActivity(CreateZGBillActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> "安防巡更".equals(((TextView) activity.findViewById(R.id.zg_tv)).getText().toString())));
        assertTrue(Wait.until(() -> { // the classifications come from the server
            Wait.tap(activity.findViewById(R.id.create_ll_gongdanleixing));
            return Wait.picker() != null;
        }));
        Wait.pick(1);
        Wait.tap(activity.findViewById(R.id.inspection_add));
        ((EditText) activity.findViewById(R.id.et_wentimiaoshu)).setText("南大门照明损坏");
        Wait.tap(activity.findViewById(R.id.create_ll_fuzeren));
        assertTrue(Wait.until(() -> Wait.picker() != null));
        Wait.pick(0);
        Wait.tap(activity.findViewById(R.id.create_tv_tijiao));

        assertTrue(Wait.until(() -> "派工单创建成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
        JsonArray pgds = server.store().list("inspections", "pgd");
        JsonObject made = pgds.get(pgds.size() - 1).getAsJsonObject();
        assertEquals("南大门照明损坏", Store.str(made, "F_DESC"));
        assertEquals("afxg", Store.str(made, "rectification_source"));
        assertEquals("hjws", Store.str(made, "question_classification_key"));
        assertEquals("pat-2", Store.str(made, "F_ORIGINAL_ID"));
        assertEquals("AF20261202", Store.str(made, "F_ORIGINAL_CODE"));
    }

    @Test
    public void patrolRectificationsAreListed() throws Exception {
        server.signIn("zhangwei");
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-3").addProperty("F_ORIGINAL_ID", "pat-3");
        // as OnlyReadPatrolDetailActivity's 整改 starts it for patrol order pat-3
        ZgListActivity activity = Robolectric.buildActivity(ZgListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZgListActivity.class).putExtra("id", "pat-3")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("PGD20261120", ((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString());
    }
}
