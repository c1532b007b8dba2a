/*
 * Formats chart values as the float's text followed by "数", so 12f becomes "12.0数".
 */
package com.example.shimaostaff.work;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class CallCountFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return value + "数";
    }
}
