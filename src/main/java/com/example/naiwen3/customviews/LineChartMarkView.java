/*
 * Supplies the popup shown when a point of an MPAndroidChart line chart is highlighted: it labels
 * the x value through the given formatter and lists the y values of the first two data sets at
 * that x, then sits centered above the point.
 */
package com.example.naiwen3.customviews;

import android.content.Context;
import android.widget.TextView;

import com.example.naiwen3.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChartMarkView extends MarkerView {
    private TextView tvDate;
    private TextView tvValue,tvValue2;
    private ValueFormatter xAxisValueFormatter;
    private ValueFormatter yAxisValueFormatter;
    public LineChartMarkView(Context context, ValueFormatter xAxisValueFormatter, ValueFormatter yAxisValueFormatter) {
        super(context, R.layout.layout_line_mark_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.yAxisValueFormatter = yAxisValueFormatter;
        tvDate = findViewById(R.id.tv_date);
        tvValue = findViewById(R.id.tv_value);
        tvValue2 = findViewById(R.id.tv_value2);
    }
    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The axis argument is null, so the formatter passed in must not rely on it.
        tvDate.setText(xAxisValueFormatter.getAxisLabel(e.getX(), null));
        Chart chartView = getChartView();
        if(chartView instanceof LineChart){
            LineChart lineChart = (LineChart) chartView;
            LineData lineData = lineChart.getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for ( int index = 0 ; index<dataSets.size();index++){
                LineDataSet dataSet = (LineDataSet) dataSets.get(index);
                List<Entry> entries = dataSet.getValues();
                // Uses the x value as a list index, so every set must hold one entry per integer x
                // starting at 0; a touch at x 3.0 reads entries.get(3) in each set.
                Entry entry = entries.get((int) e.getX());
                float val = entry.getY();
                if(index == 0){
                    tvValue.setText("上层温度："+val+"℃");
                }
                if(index == 1){
                    tvValue2.setText("下层温度:"+val+"℃");
                }
            }
        }
        // The base method measures and lays out the view, so it runs after the texts change.
        super.refreshContent(e, highlight);
    }
    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the bottom center on the
        // point: a 200 by 80 marker gets (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
