/*
 * Keeps one date picker at a time in a static field. showLoading first closes any earlier picker,
 * then builds and shows a new one; stopLoading dismisses it and clears the field. A single format
 * object both reads the start date and writes the chosen one.
 */
package com.ck.internalcontrol.wedgit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期的dialog：打开时停在传入的日期上(格式yyyy-MM-dd，为空或不合格式时为今天)，选中后回调yyyy-MM-dd
 */
public class SelDateDialog {
    private static volatile DatePickerDialog sDialog;

    public static synchronized void showLoading(Context context, String date, CustomConfirmInterface cci) {
        stopLoading();
        if (context == null) {
            return;
        }
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                // If parsing fails, the error is printed and the calendar stays on the current
                // day.
                calendar.setTime(format.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        sDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // set takes the 0-based month exactly as the picker reports it. The time of day stays
            // at now, but the format leaves it out of the result.
            selected.set(year, month, dayOfMonth);
            if (cci != null) {
                cci.onDateSelect(format.format(selected.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        sDialog.show();
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    public interface CustomConfirmInterface {
        void onDateSelect(String date);
    }
}
