/*
 * Robolectric test that starts the force-close screen with a task id and a process instance id,
 * taps submit and checks the web page it starts. The page URL is parsed with Uri so its path and
 * each query parameter are checked by name. The expected token is the one signIn returned, tying
 * the page to the signed-in user. KeptAppReset is applied alongside the server rule.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B27: force-closing a patrol order opens the close page for that order with the signed-in user's token. */
@RunWith(RobolectricTestRunner.class)
public class PositiveClosingActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void submitOpensTheClosePageOfTheOrder() throws Exception {
        String token = server.signIn("zhangwei");
        // taskId goes out as the taskId parameter and ID as proInsId, as the assertions below
        // show.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PositiveClosingActivity.class)
                .putExtra("taskId", "task-patrol-1").putExtra("ID", "inst-patrol-1");
        PositiveClosingActivity activity = Robolectric.buildActivity(PositiveClosingActivity.class, start).setup().get();

        activity.findViewById(R.id.cloes_tv_tijiao).performClick();

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web.getComponent().getClassName());
        Uri page = Uri.parse(web.getStringExtra("webUrl"));
        assertEquals("/api/h5-mobile/url/resourceOrderClose", page.getPath());
        assertEquals("inst-patrol-1", page.getQueryParameter("proInsId"));
        assertEquals("task-patrol-1", page.getQueryParameter("taskId"));
        assertEquals(token, page.getQueryParameter("userToken"));
        // No extra given here names the order type, yet the page carries inspection.
        assertEquals("inspection", page.getQueryParameter("orderType"));
    }
}
