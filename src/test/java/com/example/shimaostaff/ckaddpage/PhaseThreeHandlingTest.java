package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.Rectification.bean.RectificationListBeanNew;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.RectificationFixAddFileActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** D3: handling a phase-3 rectification order (三期整改单), opened editable from the pending tab with its row. */
@RunWith(RobolectricTestRunner.class)
public class PhaseThreeHandlingTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private JsonObject order(String id) throws Exception {
        return Store.find(server.store().list("ckaddpage", "phasellRectifications"), "id", id);
    }

    private RectificationFixAddFileActivity open(String id) throws Exception {
        server.signIn("zhangwei");
        RectificationListBeanNew.ValueBean.RowsBean row = JSON.parseObject(order(id).toString(), RectificationListBeanNew.ValueBean.RowsBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("data", row);
        extras.putBoolean("isreadOnly", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RectificationFixAddFileActivity.class).putExtras(extras);
        RectificationFixAddFileActivity activity = Robolectric.buildActivity(RectificationFixAddFileActivity.class, intent).setup().get();
        Idle.settle();
        return activity;
    }

    @Test
    public void theHandlersAnswerSendsTheOrderToItsFirstCheck() throws Exception {
        RectificationFixAddFileActivity activity = open("zr-1");
        ((EditText) activity.findViewById(R.id.et_fix_remark)).setText("台账已按实物盘点更新");
        ((TextView) activity.findViewById(R.id.tv_fix_time)).setText("2026-12-12");
        activity.findViewById(R.id.tv_upload).performClick();

        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("await_lv1_check", Store.str(order("zr-1"), "status"));
        assertEquals("台账已按实物盘点更新", Store.str(order("zr-1"), "handleComment"));
        assertEquals("2026-12-12", Store.str(order("zr-1"), "handleDate"));
    }

    @Test
    public void anAnswerWithoutItsRemarkOrTimeIsNotSent() throws Exception {
        RectificationFixAddFileActivity activity = open("zr-1");
        activity.findViewById(R.id.tv_upload).performClick();
        assertEquals("请填写整改说明", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_fix_remark)).setText("已整改");
        ((TextView) activity.findViewById(R.id.tv_fix_time)).setText("");
        activity.findViewById(R.id.tv_upload).performClick();
        assertEquals("请填写整改时间", ShadowToast.getTextOfLatestToast());
        Idle.settle();
        assertFalse(activity.isFinishing());
        assertEquals("await_handle", Store.str(order("zr-1"), "status"));
    }
}
