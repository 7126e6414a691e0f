// Stand-in for MPAndroidChart's IndexAxisValueFormatter, written for this app: the label at the rounded index.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values.toArray(new String[0]);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
