/*
 * Signs a user in on the rule's server, opens SaoMaZiYuanActivity for resource zy-1, moves its
 * pager to page 2 and waits until the name field is filled. It then checks the name, code and plot
 * shown for that resource.
 */
package com.example.shimaostaff.view;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A21: a scanned resource's base information tab shows the stored resource. */
@RunWith(RobolectricTestRunner.class)
public class SaoMaZiYuanActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theBaseInformationTabShowsTheResource() throws Exception {
        server.signIn("zhangwei");
        // The zyId extra picks the stored resource whose name, code and plot the assertions
        // expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaoMaZiYuanActivity.class).putExtra("zyId", "zy-1");
        SaoMaZiYuanActivity activity = Robolectric.buildActivity(SaoMaZiYuanActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_ziyunxinxi)).setCurrentItem(2);
        Idle.until(() -> activity.findViewById(R.id.info_tv_resoucename) != null
                && ((TextView) activity.findViewById(R.id.info_tv_resoucename)).getText().length() > 0);
        assertEquals("1号楼消防泵", ((TextView) activity.findViewById(R.id.info_tv_resoucename)).getText().toString());
        assertEquals("ZY-0001", ((TextView) activity.findViewById(R.id.info_tv_resoucecode)).getText().toString());
        assertEquals("滨江花园一期", ((TextView) activity.findViewById(R.id.info_tv_dikuai)).getText().toString());
    }
}
