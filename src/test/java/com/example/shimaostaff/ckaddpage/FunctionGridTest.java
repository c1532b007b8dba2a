package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** D1: the work tab's paged function grid, set up as the work page does (2 rows of 3). */
@RunWith(RobolectricTestRunner.class)
public class FunctionGridTest {

    @Test
    public void sevenTilesMakeTwoPagesAndATileRunsItsActionWithItsBadge() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        List<FuncsItemBean> tiles = new ArrayList<>();
        String[] codes = {"pos", "qd", "gdlb", "sp", "nkgl", "rectification", "gccb"};
        for (String code : codes) {
            tiles.add(new FuncsItemBean(R.drawable.aread_icon, code, code, 0, () -> ran.add(code)));
        }
        FuncsHomeLayout grid = new FuncsHomeLayout(host);
        host.setContentView(grid);
        grid.setRowsNum(2).setColumnsNum(3).setList(tiles);
        grid.setMsgCount("qd", 5);
        grid.build();
        Idle.settle();

        ViewPager pager = grid.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        LinearLayout dots = grid.findViewById(R.id.indicator_panel);
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertEquals(2, dots.getChildCount());

        RecyclerView firstPage = pager.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(6, firstPage.getAdapter().getItemCount());
        View qd = Idle.row(firstPage, 1);
        assertEquals("qd", ((TextView) qd.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5", ((TextView) qd.findViewById(R.id.tv_msg_num)).getText().toString());
        assertEquals(View.GONE, Idle.row(firstPage, 0).findViewById(R.id.tv_msg_num).getVisibility());

        qd.performClick();
        assertEquals(1, ran.size());
        assertEquals("qd", ran.get(0));
    }
}
