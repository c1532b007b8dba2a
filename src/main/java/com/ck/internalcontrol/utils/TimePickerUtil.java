/*
 * Shows a year-and-month picker and writes the chosen month into two text views and, if one is
 * given, a listener.
 */
package com.ck.internalcontrol.utils;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerUtil {

    /**
     * Year-month picker up to the current month. The pick is shown as "yyyy年MM月" in timeView and
     * "yyyy年MM月 环比情况展示" in infoView, and handed to the listener as yyyyMM.
     */
    public static void showJyTimePicker(Context context, final TextView timeView, final TextView infoView, final TimePickerListener listener) {
        Calendar startDate = Calendar.getInstance();
        // The earliest month offered is ten years before today; the latest, and the one shown
        // first, is the current month.
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate = Calendar.getInstance();
        new TimePickerBuilder(context, (date, v) -> {
            // Locale.CHINA fixes the digits, and MM pads the month: month 3 becomes 03 in both the
            // shown text and the yyyyMM value.
            String month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
            timeView.setText(month);
            infoView.setText(month + " 环比情况展示");
            if (listener != null) {
                listener.selectListener(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date));
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build()
                .show();
    }

    /**
     * Receives the pick as a six-digit yyyyMM string; a null listener is skipped.
     */
    public interface TimePickerListener {
        void selectListener(String time);
    }
}
