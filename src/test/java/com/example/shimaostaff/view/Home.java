package com.example.shimaostaff.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.SPUtil;

import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** The home screen (TabActivity) of the signed-in user, where the jobs start. */
public final class Home {
    private Home() {
    }

    /** Opens the home screen, goes to 我的, taps the row and builds the screen it starts. */
    public static <T extends Activity> T mine(int row, Class<T> screen) {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        tab.findViewById(R.id.ll_mine).performClick();
        tab.findViewById(row).performClick();
        return started(tab, screen);
    }

    /**
     * Opens the home screen, taps the work tab's tile of that name once the menu shows it and the user's first
     * project is kept as the chosen plot, and builds the screen it starts.
     */
    public static <T extends Activity> T tile(String name, Class<T> screen) {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        Idle.until(() -> !SPUtil.getString("DiKuaiID", "").isEmpty());
        View grid = tab.findViewById(R.id.funcs_home_layout);
        ArrayList<View> found = new ArrayList<>();
        Idle.until(() -> {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 800);
            grid.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // the tile is the name's parent
        ((View) found.get(0).getParent()).performClick();
        return started(tab, screen);
    }

    private static <T extends Activity> T started(TabActivity tab, Class<T> screen) {
        Intent next;
        do {
            next = shadowOf(tab).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName())));
        if (next == null) throw new AssertionError("the home screen did not open " + screen.getName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
