package com.example.shimaostaff.inspectionquality;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.view.TabActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

    /** Waits until the app's HTTP client has no call running and the replies have reached the screens. */
    public static void settled() {
        until(() -> com.example.shimaostaff.net.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The home screen (TabActivity) of the signed-in user, once its work tab shows the tiles of the user's menu. */
    public static TabActivity home() {
        TabActivity home = Robolectric.buildActivity(TabActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        if (!until(() -> {
            layOut(root);
            return root.findViewById(com.example.shimaostaff.R.id.tv_name) != null;
        })) throw new AssertionError("the work tab shows no tiles");
        return home;
    }

    /** The view under root that shows text (a tile's name, a button's label), or null. */
    public static View labelled(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.contentEquals(((android.widget.TextView) v).getText())) return v;
        }
        return null;
    }

    /** Taps the tile of the home screen's work tab named name, as the user does. */
    public static void tile(TabActivity home, String name) {
        View text = labelled(home.getWindow().getDecorView(), name);
        if (text == null) throw new AssertionError("no tile " + name);
        tap((View) text.getParent());
    }

    /** Builds the next screen of this type that the app starts (with its caller's intent, extras and all), as the system does. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("the app started no " + type.getName());
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Taps the view with this id on the home screen's work tab (设备外巡, 派工单) and builds the screen it opens. */
    public static <T extends Activity> T fromWorkTab(int id, Class<T> type) {
        tap(home().findViewById(id));
        return next(type);
    }

    /** The row, in any list with id listId under root (the pages of a pager), whose view textId shows text, once it shows. */
    public static View row(View root, int listId, int textId, String text) {
        View[] found = new View[1];
        if (!until(() -> (found[0] = rowIn(root, listId, textId, text)) != null)) throw new AssertionError("no row " + text);
        return found[0];
    }

    private static View rowIn(View root, int listId, int textId, String text) {
        if (root.getId() == listId && root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            for (int i = 0; i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
                View row = row((RecyclerView) root, i);
                View shown = row == null ? null : row.findViewById(textId);
                if (shown != null && text.contentEquals(((android.widget.TextView) shown).getText())) return row;
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = rowIn(((ViewGroup) root).getChildAt(i), listId, textId, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out at phone size and returns its row at position. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
