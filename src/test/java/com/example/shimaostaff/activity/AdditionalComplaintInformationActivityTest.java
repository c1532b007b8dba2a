package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.bean.GetPersonWorkByKeyBean;
import com.example.shimaostaff.kehubxlist.AreaBApp;
import com.example.shimaostaff.kehubxlist.AreaBWait;
import com.example.shimaostaff.net.okhttp.OkHttpUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B9: a note added to an earlier complaint is kept with that complaint. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalComplaintInformationActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public AreaBApp app = new AreaBApp();

    private AdditionalComplaintInformationActivity open(String complaintId) throws Exception {
        server.signIn("zhangwei");
        GetPersonWorkByKeyBean.RowsBean row = new GetPersonWorkByKeyBean.RowsBean();
        row.setID_(complaintId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionalComplaintInformationActivity.class)
                .putExtra("rowsBean", row);
        return Robolectric.buildActivity(AdditionalComplaintInformationActivity.class, intent).setup().get();
    }

    @Test
    public void noteIsStoredWithTheComplaint() throws Exception {
        AdditionalComplaintInformationActivity activity = open("ts-1");
        ((EditText) activity.findViewById(R.id.additional_et_content)).setText("业主再次来电催促");
        activity.findViewById(R.id.additional_tv_tijiao).performClick();
        AreaBWait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.store().list("workOrders", "complaints").get(0).getAsJsonObject();
        assertEquals("业主再次来电催促", stored.getAsJsonArray("appends").get(0).getAsJsonObject().get("desc").getAsString());
        assertEquals("张伟", stored.getAsJsonArray("appends").get(0).getAsJsonObject().get("editor").getAsString());
    }

    @Test
    public void emptyNoteIsNotSent() throws Exception {
        AdditionalComplaintInformationActivity activity = open("ts-1");
        activity.findViewById(R.id.additional_tv_tijiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals("请填写投诉信息", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store().list("workOrders", "complaints").get(0).getAsJsonObject().has("appends"));
    }

    @Test
    public void unknownComplaintKeepsTheFormOpen() throws Exception {
        AdditionalComplaintInformationActivity activity = open("ts-404");
        ((EditText) activity.findViewById(R.id.additional_et_content)).setText("补充");
        activity.findViewById(R.id.additional_tv_tijiao).performClick();
        AreaBWait.until(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);

        assertFalse(activity.isFinishing());
    }
}
