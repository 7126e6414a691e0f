// Stand-in for MPAndroidChart's AxisBase, written for this app: the settings an axis keeps.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private boolean axisMinCustom;
    private float axisMinimum;
    private float granularity = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean centerAxisLabels;
    private ValueFormatter valueFormatter = new ValueFormatter() { };
    private boolean drawGridLines = true;
    private DashPathEffect gridDashPathEffect;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isAxisMinCustom() {
        return axisMinCustom;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinCustom = true;
        this.axisMinimum = axisMinimum;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void setLabelCount(int labelCount, boolean force) {
        this.labelCount = labelCount;
        // force is stored and never read here, whereas MPAndroidChart then draws exactly that many
        // labels.
        this.forceLabels = force;
    }

    public void setCenterAxisLabels(boolean centerAxisLabels) {
        // Stored but never read, so labels always sit on their values; MPAndroidChart moves them
        // between grid lines.
        this.centerAxisLabels = centerAxisLabels;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }
}
