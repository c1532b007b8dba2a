package com.example.shimaostaff.inspectionquality;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helper: replies from the stand-in server come on other threads and post to the main looper. */
public final class Wait {
    private Wait() {
    }

    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Taps a view as a user would. The screens drop a tap within half a second (uptime) of the
     * previous one, and the test clock starts over in each test while the guard keeps the last tap
     * of an earlier test: the guard is cleared first. ButterKnife's click debouncing re-enables
     * clicks through the main looper, which is run afterwards.
     */
    public static void tap(View view) {
        clearTapGuards();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clearTapGuards();
    }

    private static void clearTapGuards() {
        try {
            for (String[] guard : new String[][]{{"cn.rongcloud.rtc.util.Utils", "lastClick"}, {"com.example.shimaostaff.tools.ButtonUtils", "lastClickTime"}}) {
                Field last = Class.forName(guard[0]).getDeclaredField(guard[1]);
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list of the bottom picker (view.BottomPicker) that is showing, or null. */
    public static ListView picker() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), ListView.class);
    }

    /** Picks an entry of the bottom picker that is showing. */
    public static void pick(int position) {
        ListView list = picker();
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out at phone size and returns its row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
