package com.example.shimaostaff.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Tests: what the user does on a list's filter sheet. */
public final class Sheet {
    private Sheet() {
    }

    /** Whether the sheet shows the text (the options of a dictionary come with the server's answer). */
    public static boolean shows(View sheet, String text) {
        return find(sheet, text) != null;
    }

    /** Taps the sheet's option, 重置 or 确定. */
    public static void tap(View sheet, String text) {
        TextView view = find(sheet, text);
        if (view == null) throw new AssertionError("the sheet shows no " + text);
        view.performClick();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
