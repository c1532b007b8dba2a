package com.ck.internalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The filter panel the module's lists (and the app's) filter with: taps on options follow each
 * group's rule (one choice, or several with an exclusive "全部"), and confirming hands the
 * selection to the screen keyed by group.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterPanelTest {
    private MyFilterView panel;
    private final List<Map<String, Object>> filtered = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new MyFilterView(activity, null);
        activity.setContentView(panel, new ViewGroup.LayoutParams(1080, 1920));
        List<MyFilterBean> groups = new ArrayList<>();
        groups.add(MyFilterHelpter.addYearItem("2020"));
        groups.add(MyFilterHelpter.addArrearsFilter(null));
        panel.updateData(groups);
        panel.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(MyFilterBean bean) {
            }

            @Override
            public void onFilter(Map<String, Object> items) {
                filtered.add(items);
            }
        });
        layout();
    }

    private void layout() {
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 1920);
    }

    private void tap(String option) {
        ArrayList<View> found = new ArrayList<>();
        panel.findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no option " + option, found.isEmpty());
        ((View) found.get(0).getParent()).performClick();
        layout();
    }

    private Map<String, Object> confirm() {
        panel.findViewById(R.id.btn_confirm).performClick();
        return filtered.get(filtered.size() - 1);
    }

    @Test
    public void aYearIsOneChoiceAndTappingItAgainClearsIt() {
        tap("2021");
        tap("2022");
        assertEquals("2022", confirm().get(MyFilterHelpter.TYPE_YEAR));
        tap("2022");
        assertFalse(confirm().containsKey(MyFilterHelpter.TYPE_YEAR));
    }

    @Test
    public void arrearsTakeSeveralChoicesAndAllClearsThem() {
        assertEquals("-1", confirm().get(MyFilterHelpter.TYPE_ARREARS));
        tap("往年欠费");
        tap("当年欠费");
        assertEquals(Arrays.asList("1", "2"), confirm().get(MyFilterHelpter.TYPE_ARREARS));
        tap("全部");
        assertEquals("-1", confirm().get(MyFilterHelpter.TYPE_ARREARS));
    }
}
