package com.example.shimaostaff.view;

import android.app.Activity;
import android.content.Intent;

import com.example.shimaostaff.R;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The home screen's 我的 tab, whose rows open the signed-in user's own screens. */
public final class Mine {
    private Mine() {
    }

    /** Opens the home screen, goes to 我的, taps the row and builds the screen it starts. */
    public static <T extends Activity> T open(int row, Class<T> screen) {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        tab.findViewById(R.id.ll_mine).performClick();
        tab.findViewById(row).performClick();
        Intent next;
        do {
            next = shadowOf(tab).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName())));
        if (next == null) throw new AssertionError("the row did not open " + screen.getName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
