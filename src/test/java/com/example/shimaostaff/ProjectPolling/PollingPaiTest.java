/*
 * Checks that the dispatch form shows the person chosen for it. The form is built with a basicInfo
 * extra holding a JSON object that names the block, line, resource type and resource. The test
 * taps the principal row, answers the person page through OrderForms.choosePrincipal, and reads
 * the name shown.
 */
package com.example.shimaostaff.ProjectPolling;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.kehubxlist.OrderForms;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inspection's dispatch form (nothing in the app opens it yet), started with its resource's basic info. */
@RunWith(RobolectricTestRunner.class)
public class PollingPaiTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void thePersonChosenOnThePersonPageIsShown() throws Exception {
        server.signIn("zhangwei");
        // The form parses basicInfo as a JSON string, so the quotes inside are escaped.
        PollingPaiActivity form = Robolectric.buildActivity(PollingPaiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollingPaiActivity.class).putExtra("basicInfo",
                        "{\"divideId\":\"block-1a\",\"divideName\":\"滨江花园一期\",\"tiaoxianName\":\"工程条线\",\"resourceType\":\"配电柜\",\"resourceName\":\"1号配电房1号柜\"}"))
                .setup().get();
        // Tapping the principal row opens the person page; the next line answers that page with an
        // id and a name.
        Wait.tap(form.findViewById(R.id.create_ll_fuzeren));
        OrderForms.choosePrincipal(form, "u-1002", "李娜");
        // Only the display name reaches the text view; the id ("u-1002") is not checked here.
        assertEquals("李娜", ((TextView) form.findViewById(R.id.create_tv_fuzeren)).getText().toString());
    }
}
