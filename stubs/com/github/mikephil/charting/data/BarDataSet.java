// Stand-in for an MPAndroidChart bar series.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private String[] stackLabels;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Only stored here; MPAndroidChart shows them in the legend.
     */
    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }
}
