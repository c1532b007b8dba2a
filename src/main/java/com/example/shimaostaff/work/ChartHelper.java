/*
 * Fills a CombinedChart from a WilliamBean report: a line from each org row's getLr, plus two
 * grouped bar sets from getSr and getZc, with org names as x labels. setData is the entry point;
 * it configures the chart and axes, then builds the data through two private generators. suppliers
 * holds the names shared with the axis formatter. progressPercent and getRandom are helpers that
 * setData does not call.
 */
package com.example.shimaostaff.work;

import android.content.Context;
import android.graphics.Color;

import com.example.shimaostaff.bean.WilliamBean;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/*
 * used for :    收入和支出
 */
public class ChartHelper {

    /**
     * Number of labels requested on the left axis.
     */
    private final int count = 6;

    /**
     * Org names by x index, passed to MyAxisValueFormatter. The array grows for longer reports but
     * is never shrunk.
     */
    protected String[] suppliers;

    public ChartHelper(Context context) {
        // Room for 10 names. A report with more than 10 rows gets a larger array, and unused slots
        // stay null.
        suppliers = new String[10];
    }

    /**
     * Returns without touching the chart when the report or its org list is null.
     */
    public void setData(CombinedChart chart, WilliamBean mMouthReport) {

        if (mMouthReport == null) {
            return;
        }
        List<WilliamBean.ValueBean.OrgReportBean> orgReport = mMouthReport.getValue().getOrgReport();
        if (orgReport == null) {
            return;
        }
        // Grown to the row count so every org name gets a slot.
        if (orgReport.size() > suppliers.length) {
            suppliers = new String[orgReport.size()];
        }
        for (int i = 0; i < orgReport.size(); i++) {
            suppliers[i] = orgReport.get(i).getName();
        }
        //图例使能；背景设置；绘制完毕
        chart.setPinchZoom(false);
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setScaleXEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        // Bars are drawn first, so the line is drawn over them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        chart.getLegend().setEnabled(false);
        // Y轴设置
        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        List<Integer> orgList = mMouthReport.getValue().getOrgList();
        if (orgList != null) {
            // The zero minimum is set only when orgList is present.
            leftAxis.setAxisMinimum(0f);
            // The step is the gap between the first two orgList values, e.g. [0, 50, …] gives 50.
            // With fewer than two entries the step is left as it is.
            if (orgList.size() >= 2) {
                leftAxis.setGranularity(orgList.get(1) - orgList.get(0));
            }
        }
        // Six labels are requested whatever the data range.
        leftAxis.setLabelCount(count);
        leftAxis.setDrawGridLines(true);
        // x轴设置
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        // The range follows the name slots (10, or the row count of a longer report): -0.6 to
        // 10.06 for up to 10 rows.
        xAxis.setAxisMinimum(-0.6f);
        xAxis.setAxisMaximum(suppliers.length + 0.06f);
        // One label per name slot.
        xAxis.setLabelCount(suppliers.length);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setValueFormatter(new MyAxisValueFormatter(suppliers));

        xAxis.setLabelRotationAngle(-45);
        xAxis.setGranularity(0.01f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAvoidFirstLastClipping(true);


        // 线 柱 设置
        CombinedData data = new CombinedData();
        // Both sets come from the same orgReport, so entry i of the line and bar group i describe
        // the same org.
        data.setData(generateLineData(orgReport));
        data.setData(generateBarData(orgReport));

        chart.setData(data);
        chart.invalidate();
    }

    /**
     * 折线数据==收入
     */
    private LineData generateLineData(List<WilliamBean.ValueBean.OrgReportBean> mMouthReport) {

        LineData d = new LineData();

        ArrayList<Entry> entries = new ArrayList<Entry>();
        // x offsets depend on position. With 4 rows, size/2 is 2, so the points fall at 0.5, 1.35,
        // 2.05 and 3.05.
        for (int index = 0; index < mMouthReport.size(); index++) {
            if (index == 0) {
                entries.add(new Entry(index + 0.5f, mMouthReport.get(index).getLr()));
            } else if (index >= mMouthReport.size() / 2) {
                entries.add(new Entry(index + 0.05f, mMouthReport.get(index).getLr()));
            } else {
                entries.add(new Entry(index + 0.35f, mMouthReport.get(index).getLr()));
            }
        }
        LineDataSet set = new LineDataSet(entries, "收入");
        set.setColor(Color.rgb(52, 202, 192));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(240, 238, 70));
        set.setCircleRadius(1f);
        set.setFillColor(Color.rgb(240, 238, 70));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(240, 238, 70));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }

    /**
     * 柱状数据==支出柱状数据==支出+收入
     */
    private BarData generateBarData(List<WilliamBean.ValueBean.OrgReportBean> mMouthReport) {

        ArrayList<BarEntry> entriesA = new ArrayList<BarEntry>();
        ArrayList<BarEntry> entriesB = new ArrayList<BarEntry>();
        for (int index = 0; index < mMouthReport.size(); index++) {

            // x starts at 0 for every entry; groupBars below sets the real x positions.
            entriesA.add(new BarEntry(0f, mMouthReport.get(index).getSr()));
            entriesB.add(new BarEntry(0f, mMouthReport.get(index).getZc()));
        }
        BarDataSet set1 = new BarDataSet(entriesA, "Bar 1");
        set1.setColor(Color.rgb(74, 91, 239));
        set1.setValueTextColor(Color.rgb(74, 91, 239));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarDataSet set2 = new BarDataSet(entriesB, "");
        set2.setStackLabels(new String[]{"Stack 1", "Stack 2", "Stack 2", "Stack 2", "Stack 2", "Stack 2"});
        set2.setColor(Color.rgb(255, 174, 69));
        set2.setValueTextColor(Color.rgb(255, 174, 69));
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);


        // Per the library's grouping, each group is 0.5 + 2 × (0.2 + 0.03) = 0.96 wide, so group
        // i's two bars are centered at 0.96i + 0.365 and 0.96i + 0.595.
        float barWidth = 0.2f; // x2 dataset
        BarData d = new BarData(set1, set2);
        d.setBarWidth(barWidth);
        d.groupBars(0, 0.5f, 0.03f);


        return d;
    }

    /**
     * Returns a value from startsfrom up to but below startsfrom + range; for example, (10, 5)
     * yields 5 to under 15.
     */
    protected float getRandom(float range, float startsfrom) {
        return (float) (Math.random() * range) + startsfrom;
    }

    /**
     * Truncates to a whole percent. With data 25 and total 200: 2500 / 200 = 12.5, times 100 is
     * 1250 as an int, and integer division by 100 gives 12. A zero data or total returns 0 before
     * any division.
     */
    public int progressPercent(float data, Double total) {
        return 0f == data || 0 == total ? 0 : (int) ((double) (data * 100f) / total * 100) / 100;//float转double 精度丢失，强转
    }
}
