package com.example.shimaostaff.kehubxlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Area B tests: what the user does on the order forms' pickers and sub-screens. */
public final class AreaBForms {
    private AreaBForms() {
    }

    /** Taps the row at position in the bottom picker the form has just opened. */
    public static void pick(int position) {
        pick(0, position);
    }

    /** Taps the row at position in a column of the bottom picker the form has just opened. */
    public static void pick(int column, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<ListView> lists = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), lists);
        ListView list = lists.get(column);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // the forms ignore a second tap within a second (ButtonUtils.isFastDoubleClick)
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void find(View v, List<ListView> lists) {
        if (v instanceof ListView) lists.add((ListView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), lists);
        }
    }

    /** Waits until the form's loading dialog is gone (its lookups have come back). */
    public static void loaded() throws InterruptedException {
        AreaBWait.until(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Answers the sub-screen the form has just started for a result, as that screen would. */
    public static void answer(Activity form, Intent data) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The plot as the block chooser returns it. */
    public static Intent plot(String id, String code, String name) {
        return new Intent().putExtra("DiKuaiID", id).putExtra("DiKuaiCode", code).putExtra("DiKuaiValue", name);
    }
}
