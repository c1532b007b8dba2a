/*
 * Two Robolectric tests of the profile screen reached from the 我的 tab. One checks each field shown
 * for the signed-in user, edits the slogan in the editor screen the profile starts, then checks
 * the toast, the server store and the profile after it resumes. The other empties the user's jobs
 * array before signing in and checks the profile still shows the divide. The waits poll the text
 * views because the fields fill in only after server replies.
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.Home;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A14: the signed-in user's profile, from the 我的 tab, and a new slogan saved from it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Reads a view's current text; the cast fails if the id does not name a TextView in that
     * activity.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndSavesANewSlogan() throws Exception {
        server.signIn("zhangwei");
        PersonalInformationActivity info = Home.mine(R.id.mine_ll_personinfo, PersonalInformationActivity.class);
        // Job, slogan and name are awaited together, since asserting before all three are filled
        // could read empty text.
        Idle.until(() -> text(info, R.id.personinfo_tv_job).length() > 0 && text(info, R.id.personinfo_tv_slogan).length() > 0
                && text(info, R.id.personinfo_tv_name).length() > 0);
        assertEquals("张伟", text(info, R.id.personinfo_tv_name));
        assertEquals("zhangwei", text(info, R.id.personinfo_tv_account));
        assertEquals("13800001001", text(info, R.id.personinfo_tv_phone));
        assertEquals("用心服务每一天", text(info, R.id.personinfo_tv_slogan));
        assertEquals("滨江花园", text(info, R.id.personinfo_tv_object));
        assertEquals("滨江花园一期", text(info, R.id.personinfo_tv_divide));
        assertEquals("工程主管", text(info, R.id.personinfo_tv_job));

        info.findViewById(R.id.personinfo_ll_slogan).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(EditSloganActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is built from the intent the profile started, so it gets the same extras and
        // opens with the current slogan already in its field.
        EditSloganActivity editor = Robolectric.buildActivity(EditSloganActivity.class, edit).setup().get();
        EditText slogan = editor.findViewById(R.id.slogan_et);
        assertEquals("用心服务每一天", slogan.getText().toString());
        slogan.setText("安全第一");
        editor.findViewById(R.id.slogan_tv_save).performClick();
        // The editor finishes once the save has gone through, so the toast and the stored value
        // are checked only after that.
        Idle.until(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("安全第一", Store.str(server.store().account("zhangwei"), "slogan"));

        // back on the profile, it reloads
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(info);
        // A pause then a resume, as when the editor closes; the wait on the new slogan shows the
        // profile fetched the user again after resuming.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(info);
        Idle.until(() -> text(info, R.id.personinfo_tv_slogan).equals("安全第一"));
    }

    @Test
    public void aUserWithoutJobsStillSeesTheProfile() throws Exception {
        // The jobs array is replaced before sign-in and before the screen opens, so the profile
        // loads a user with no jobs and must still fill the divide.
        server.store().account("zhangwei").add("jobs", new JsonArray());
        server.signIn("zhangwei");
        PersonalInformationActivity info = Home.mine(R.id.mine_ll_personinfo, PersonalInformationActivity.class);
        Idle.until(() -> text(info, R.id.personinfo_tv_divide).length() > 0);
        assertEquals("滨江花园一期", text(info, R.id.personinfo_tv_divide));
    }
}
