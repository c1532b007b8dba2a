package com.example.shimaostaff.activity.envelope;

import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A10: the letters screen, opened as the old dashboard's envelope icon opens it (no extras). Its
 * presenter's methods are empty in the first commit, so it asks for no letters and lists none.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theLettersScreenOpensFullScreenWithNoLettersAndCloses() throws Exception {
        server.signIn("zhangwei");
        EnvelopeActivity letters = Robolectric.buildActivity(EnvelopeActivity.class).setup().get();
        assertTrue((letters.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        RecyclerView list = letters.findViewById(R.id.xrv_envelope);
        assertEquals(0, list.getAdapter().getItemCount());
        // 全部已读 with no unread letter loaded sends nothing and leaves the list as it is
        letters.findViewById(R.id.read_all).performClick();
        assertEquals(0, list.getAdapter().getItemCount());

        letters.findViewById(R.id.iv_back).performClick();
        assertTrue(letters.isFinishing());
    }
}
