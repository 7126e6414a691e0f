// Stand-in for MPAndroidChart's Chart, written for this app: a View holding line data, x axis, marker and touch setting.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart extends View {
    protected LineData data;
    protected final XAxis xAxis = new XAxis();
    protected final Legend legend = new Legend();
    protected Description description = new Description();
    protected MarkerView marker;
    protected Highlight highlight;
    protected boolean touchEnabled = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 换数据时清掉旧的高亮点
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    // 不做动画，直接重绘
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        // Like animateX in this stub, this redraws at once, while MPAndroidChart animates the y
        // values over the given duration.
        invalidate();
    }
}
