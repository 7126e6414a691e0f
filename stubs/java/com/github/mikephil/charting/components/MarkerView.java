// Stand-in for MPAndroidChart's MarkerView, written for this app: a layout drawn at the highlighted point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) {
        this.chart = chart;
    }

    public Chart getChartView() {
        return chart;
    }

    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    // 子类改完内容后调用，按新内容重新测量和布局
    public void refreshContent(Entry e, Highlight highlight) {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        int saveCount = canvas.save();
        // The marker goes at the point plus getOffset only; MPAndroidChart also shifts it to keep
        // it inside the chart.
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
