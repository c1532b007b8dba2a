/*
 * Tests TimeUtil directly. One test checks the time line that setTime writes into a patrol row's
 * TextView for each tab, row state and begin/end time. The other checks how getTimeMillis and
 * getTimeExpend handle unreadable and reversed times. The Robolectric application class is set so
 * that a TextView can be created.
 */
package com.example.shimaostaff.securityPatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The time line of a patrol row (TimeUtil).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.example.bluetooth.MyApplication.class)
public class PatrolRulesTest {

    /**
     * Builds a real TextView and a row that has only its state set, lets setTime fill the view
     * from the tab and the two time strings, and returns the text it wrote.
     */
    private static String line(int tab, String state, String begin, String end) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        SecurityPatrolModel.RowsBean row = new SecurityPatrolModel.RowsBean();
        row.setState(state);
        TimeUtil.setTime(tab, row, begin, end, view);
        return view.getText().toString();
    }

    @Test
    public void rowTimeLineByTabAndTimes() {
        // Times are built from the current clock through getAllTime. "soon" is 2 h 2 min ahead, so
        // the countdown reads 02:02 or 02:01 depending on elapsed seconds, and the check only
        // requires the prefix "02:0".
        String past = TimeUtil.getAllTime(System.currentTimeMillis() - 3_600_000L);
        String soon = TimeUtil.getAllTime(System.currentTimeMillis() + 2 * 3_600_000L + 120_000L);
        String later = TimeUtil.getAllTime(System.currentTimeMillis() + 5 * 3_600_000L);
        // the done tab says how the order ended, whatever its times
        assertEquals("已完成", line(3, "2", past, soon));
        assertEquals("已失效", line(3, "4", past, soon));
        // running: hours and minutes left; over: timed out; not started yet: nothing
        assertTrue(line(1, "1", past, soon), line(1, "1", past, soon).startsWith("倒计时：02:0"));
        assertEquals("已超时", line(1, "1", past, past));
        assertEquals("", line(0, "0", soon, later));
    }

    @Test
    public void unreadableTimeCountsAsTheEpoch() {
        // A time written with slashes cannot be parsed, so getTimeMillis returns 0.
        assertEquals(0, TimeUtil.getTimeMillis("2026/12/01 08:00"));
        // Seconds are dropped: a span of 2 h 30 min 59 s reads as 30 minutes. An end before the
        // begin reads as all zeros rather than a negative span.
        assertEquals("0 天 2 小时 30 分钟", TimeUtil.getTimeExpend("2026-12-01 08:00:00", "2026-12-01 10:30:59"));
        assertEquals("0 天 0 小时 0 分钟", TimeUtil.getTimeExpend("2026-12-01 10:00:00", "2026-12-01 08:00:00"));
    }
}
