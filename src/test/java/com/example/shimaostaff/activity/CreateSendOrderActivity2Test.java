package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.AreaBApp;
import com.example.shimaostaff.kehubxlist.AreaBForms;
import com.example.shimaostaff.kehubxlist.AreaBWait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Store;

/** B24: a dispatch order made from a plan order's page (as PaiGongDanDBWebActivity's targetPaiOrder starts the form) is stored. */
@RunWith(RobolectricTestRunner.class)
public class CreateSendOrderActivity2Test {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public AreaBApp app = new AreaBApp();

    @Test
    public void filledFormCreatesTheDispatchOrder() throws Exception {
        server.signIn("zhangwei");
        Intent page = new Intent(RuntimeEnvironment.getApplication(), CreateSendOrderActivity2.class)
                .putExtra("F_DIVIDE_ID", "block-1a").putExtra("F_DIVIDE_NAME", "滨江花园一期").putExtra("F_TX_CODE", "equipment")
                .putExtra("F_TX_ID", "rt-1").putExtra("F_TX_NAME", "设备设施").putExtra("F_RES_ID", "").putExtra("F_RES_NAME", "")
                .putExtra("Sub_jhgdzyb", "").putExtra("Sub_jhgdzyb_id", "").putExtra("F_PROJECT_ID", "proj-1").putExtra("F_PROJECT_NAME", "滨江花园")
                .putExtra("taskId", "plan-1").putExtra("F_ORIGINAL_CODE", "PL20261201").putExtra("F_ORIGINAL_TYPE", "1");
        CreateSendOrderActivity2 form = Robolectric.buildActivity(CreateSendOrderActivity2.class, page).setup().get();
        AreaBForms.loaded();
        // the order types may come back after the lines have closed the loading dialog
        AreaBWait.until(() -> ((TextView) form.findViewById(R.id.gdlx_tv)).length() > 0);
        assertEquals("设备设施", ((TextView) form.findViewById(R.id.create_tv_tiaoxian)).getText().toString());

        form.findViewById(R.id.create_ll_gongdanleixing).performClick();
        AreaBForms.pick(0);
        form.findViewById(R.id.create_ll_fuzeren).performClick();
        Intent choose = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(choose, 1, new Intent().putExtra("pgd_fzr", "{\"userId\":\"u-1001\",\"userName\":\"张伟\"}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the form ignores a second tap within a second
        form.findViewById(R.id.create_ll_chaoshijibie).performClick();
        AreaBForms.pick(0);
        form.findViewById(R.id.create_tv_tijiao).performClick();
        assertEquals("请填写派出任务的具体描述信息", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_wentimiaoshu)).setText("大堂照明损坏，请维修");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.create_tv_tijiao).performClick();
        AreaBWait.until(form::isFinishing);

        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject created = Store.find(server.store().list("inspections", "pgd"), "F_DESC", "大堂照明损坏，请维修");
        assertEquals("repair", Store.str(created, "F_TYPE"));
        assertEquals("u-1001", Store.str(created, "F_PROC_ID"));
        assertEquals("PL20261201", Store.str(created, "F_ORIGINAL_CODE"));
    }
}
