/*
 * Checks the screen that adds a note to a caller's earlier complaint. The open helper signs in and
 * opens the complaint form, then types the caller's phone number and waits for the
 * earlier-complaints list. It taps the first row's 追加 action and builds the note screen from the
 * intent that tap started. The tests cover three cases: a note is stored in the complaint's
 * appends together with its editor; an empty note is refused with a toast; and a complaint removed
 * from the server before submit leaves the screen open.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.creattousu.CreateTouSuActivity;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.net.okhttp.OkHttpUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B9: a note added to the caller's earlier complaint (listed on the complaint form) is kept with that complaint. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalComplaintInformationActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /** The note screen of the caller's earlier complaint, which the complaint form lists once their phone number is typed. */
    private AdditionalComplaintInformationActivity open() throws Exception {
        server.signIn("zhangwei");
        CreateTouSuActivity form = OrderForms.form(R.id.ll_worklist_fw_ts, CreateTouSuActivity.class);
        EditText phone = form.findViewById(R.id.create_et_phone);
        // Focus goes to the phone field before typing and moves to the name field afterwards, as a
        // user would do. The list of earlier complaints is awaited only after that.
        phone.requestFocus();
        phone.setText("13900002001");
        form.findViewById(R.id.create_et_name).requestFocus();
        RecyclerView earlier = form.findViewById(R.id.ts_rv_chulizhong);
        // The adapter is null until the list is first filled, so both conditions are checked
        // before row 0 is used.
        ReplyWait.until(() -> earlier.getAdapter() != null && earlier.findViewHolderForAdapterPosition(0) != null);
        earlier.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_zhuijia).performClick();
        // The note screen is built from the intent the 追加 tap started, so it receives whatever
        // that row passed.
        return Robolectric.buildActivity(AdditionalComplaintInformationActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
    }

    @Test
    public void noteIsStoredWithTheComplaint() throws Exception {
        AdditionalComplaintInformationActivity activity = open();
        ((EditText) activity.findViewById(R.id.additional_et_content)).setText("业主再次来电催促");
        activity.findViewById(R.id.additional_tv_tijiao).performClick();
        ReplyWait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first complaint in "workOrders"/"complaints" is taken to be the one the form listed
        // for this phone number.
        JsonObject stored = server.store().list("workOrders", "complaints").get(0).getAsJsonObject();
        assertEquals("业主再次来电催促", stored.getAsJsonArray("appends").get(0).getAsJsonObject().get("desc").getAsString());
        // The editor stored with the note is the signed-in user's name, not something typed on the
        // screen.
        assertEquals("张伟", stored.getAsJsonArray("appends").get(0).getAsJsonObject().get("editor").getAsString());
    }

    @Test
    public void emptyNoteIsNotSent() throws Exception {
        AdditionalComplaintInformationActivity activity = open();
        activity.findViewById(R.id.additional_tv_tijiao).performClick();
        // Only the main looper is run, because the empty note is refused locally and no request is
        // awaited.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals("请填写投诉信息", ShadowToast.getTextOfLatestToast());
        // The stored complaint must have no appends field at all, not merely an empty one.
        assertFalse(server.store().list("workOrders", "complaints").get(0).getAsJsonObject().has("appends"));
    }

    @Test
    public void complaintGoneMeanwhileKeepsTheFormOpen() throws Exception {
        AdditionalComplaintInformationActivity activity = open();
        // The complaint is removed from the store after the screen opened, so the submit reaches a
        // server that no longer holds it.
        server.store().list("workOrders", "complaints").remove(0);
        ((EditText) activity.findViewById(R.id.additional_et_content)).setText("补充");
        activity.findViewById(R.id.additional_tv_tijiao).performClick();
        // The screen is expected to stay open, so the test waits for OkHttp's running calls to
        // drop to 0 rather than for the screen to finish.
        ReplyWait.until(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);

        assertFalse(activity.isFinishing());
    }
}
