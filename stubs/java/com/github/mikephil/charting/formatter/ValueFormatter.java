// Stand-in for MPAndroidChart's ValueFormatter, written for this app: turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    // 默认显示数值本身（保留一位小数）
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf(Math.round(value * 10) / 10f);
    }
}
