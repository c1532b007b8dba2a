package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionpgd.detail.ApplyExtensionDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.GZDDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailShowActivity;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Dispatch orders (派工单) opened as PgdFragment opens them: C16 check and accept, C15 handle, C17 view. */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private String status(String id) throws Exception {
        return Store.str(Store.find(server.store().list("inspections", "pgd"), "ID_", id), "F_STATUS");
    }

    private ZgdApplyDetailActivity check(String verdict, String opinion) throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZgdApplyDetailActivity.class)
                .putExtra("show", "").putExtra("taskId", "pgd-2-task").putExtra("resname", "地下车库B区");
        ZgdApplyDetailActivity activity = Robolectric.buildActivity(ZgdApplyDetailActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.bill_code);
        assertTrue(Wait.until(() -> "PGD20261202".equals(code.getText().toString())));
        Wait.tap(activity.findViewById(R.id.check_code_ll));
        Wait.pick("通过".equals(verdict) ? 0 : 1);
        ((EditText) activity.findViewById(R.id.check_dec)).setText(opinion);
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        return activity;
    }

    @Test
    public void passedCheckClosesTheOrder() throws Exception {
        ZgdApplyDetailActivity activity = check("通过", "排水已通畅");
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("验收通过", ShadowToast.getTextOfLatestToast());
        assertEquals("closed", status("pgd-2"));
    }

    @Test
    public void failedCheckSendsTheOrderBackToItsHandler() throws Exception {
        ZgdApplyDetailActivity activity = check("不通过", "仍有积水");
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("dealing", status("pgd-2"));
    }

    @Test
    public void orderBeingHandledShowsItsDetailAndOpensTheExtensionRequest() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GZDDetailActivity.class)
                .putExtra("from", "").putExtra("taskId", "pgd-1-task");
        Activity activity = Robolectric.buildActivity(GZDDetailActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.bill_code);
        assertTrue(Wait.until(() -> "PGD20261201".equals(code.getText().toString())));
        assertEquals("大堂吊灯不亮", ((TextView) activity.findViewById(R.id.dec)).getText().toString());

        Wait.tap(activity.findViewById(R.id.txt_extension));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyExtensionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pgd-1", next.getStringExtra("id"));
    }

    @Test
    public void finishedOrderShowsWhatWasDoneAndChecked() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZgdApplyDetailShowActivity.class)
                .putExtra("show", "1").putExtra("proInsId", "pgd-3-inst").putExtra("taskNodeId", "check");
        Activity activity = Robolectric.buildActivity(ZgdApplyDetailShowActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.bill_code);
        assertTrue(Wait.until(() -> "PGD20261120".equals(code.getText().toString())));
        assertEquals("电梯厅地砖破损", ((TextView) activity.findViewById(R.id.dec)).getText().toString());
        assertEquals("湖畔名苑", ((TextView) activity.findViewById(R.id.project_name)).getText().toString());
    }
}
