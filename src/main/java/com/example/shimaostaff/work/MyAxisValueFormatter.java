/*
 * Turns chart axis values into names: the value, cut to an int, indexes the name array.
 */
package com.example.shimaostaff.work;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class MyAxisValueFormatter extends ValueFormatter {
    /**
     * 装有区域名称的数组
     */
    protected String[] suppliers;

    /**
     * 带参构造方法，参数为定义好的区域名称字符型数组
     *
     * @param suppliers 区域名称数组
     */
    public MyAxisValueFormatter(String[] suppliers) {
        this.suppliers = suppliers;
    }

    @Override
    public String getFormattedValue(float value) {
        // Out-of-range values get an empty label, e.g. with three names, 2.9 shows suppliers[2]
        // and 3.0 shows "".
        if (value < 0)
            return "";
        if (value >= suppliers.length)
            return "";
        return suppliers[(int) value];
    }
}
