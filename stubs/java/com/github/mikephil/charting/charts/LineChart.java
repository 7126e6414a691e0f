// Stand-in for MPAndroidChart's LineChart, written for this app: draws each data set as a plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(10 * density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.GRAY);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        // The right axis is kept but never drawn here, unlike MPAndroidChart, which draws it while
        // it is enabled.
        return axisRight;
    }

    public LineData getLineData() {
        return data;
    }

    public void setDragEnabled(boolean dragEnabled) {
        // The flag is stored and never read here, so a drag only moves the highlight;
        // MPAndroidChart also pans the chart when dragging is on.
        this.dragEnabled = dragEnabled;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        // Stored but never read; MPAndroidChart fills the grid background when this is on.
        this.drawGridBackground = drawGridBackground;
    }

    public void setDrawBorders(boolean drawBorders) {
        // Stored but never read; MPAndroidChart draws a border around the content area when this
        // is on.
        this.drawBorders = drawBorders;
    }

    // 算出数据范围和绘图区域；没有可画的内容时返回 false
    private boolean prepare() {
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMax < xMin) {
            return false;
        }
        if (xAxis.isAxisMinCustom()) {
            xMin = xAxis.getAxisMinimum();
        }
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        xMax = Math.max(xMax, xMin + 1);
        yMax = Math.max(yMax, yMin + 1);
        float text = textPaint.getTextSize();
        float left = text;
        if (axisLeft.isEnabled()) {
            left += Math.max(textPaint.measureText(yLabel(yMin)), textPaint.measureText(yLabel(yMax)));
        }
        float top = text;
        float bottom = getHeight() - text;
        if (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            top += text * 1.5f;
        } else if (xAxis.isEnabled()) {
            bottom -= text * 1.5f;
        }
        content.set(left, top, getWidth() - text, bottom);
        return content.width() > 0 && content.height() > 0;
    }

    private String yLabel(float value) {
        return axisLeft.getValueFormatter().getAxisLabel(value, axisLeft);
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            return;
        }
        drawAxes(canvas);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path path = new Path();
            path.moveTo(px(values.get(0).getX()), py(values.get(0).getY()));
            for (int j = 1; j < values.size(); j++) {
                path.lineTo(px(values.get(j).getX()), py(values.get(j).getY()));
            }
            Drawable fill = set.getFillDrawable();
            // Only the first data set is ever filled here, while MPAndroidChart fills every data
            // set that has filling turned on.
            if (i == 0 && set.isDrawFilledEnabled() && fill != null) {
                // 第一条线下方填充：把区域裁成线下的多边形再画图片
                Path area = new Path(path);
                area.lineTo(px(values.get(values.size() - 1).getX()), content.bottom);
                area.lineTo(px(values.get(0).getX()), content.bottom);
                area.close();
                int saveCount = canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fill.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
        }
        if (marker != null && highlight != null) {
            marker.draw(canvas, px(highlight.getX()), py(highlight.getY()));
        }
    }

    private void drawAxes(Canvas canvas) {
        float text = textPaint.getTextSize();
        if (axisLeft.isEnabled()) {
            int n = Math.max(2, axisLeft.getLabelCount());
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < n; i++) {
                float v = yMin + (yMax - yMin) * i / (n - 1);
                canvas.drawText(yLabel(v), content.left - text / 2, py(v) + text / 3, textPaint);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, axisLeft, content.left, py(v), content.right, py(v));
                }
            }
        }
        if (xAxis.isEnabled()) {
            int n = Math.max(2, xAxis.getLabelCount());
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top - text / 2 : content.bottom + text * 1.25f;
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float last = Float.NaN;
            for (int i = 0; i < n; i++) {
                float v = Math.round((xMin + (xMax - xMin) * i / (n - 1)) / step) * step;
                if (v == last) {
                    continue;
                }
                last = v;
                String label = xAxis.getValueFormatter().getAxisLabel(v, xAxis);
                float half = textPaint.measureText(label) / 2;
                canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, px(v))), y, textPaint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, xAxis, px(v), content.top, px(v), content.bottom);
                }
            }
        }
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        gridPaint.setPathEffect(axis.getGridDashPathEffect());
        canvas.drawLine(x0, y0, x1, y1, gridPaint);
    }

    // 按下或滑动时高亮第一条线上 x 最近的点，并刷新标记
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !prepare() || data.getDataSetCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float x = xMin + (event.getX() - content.left) / content.width() * (xMax - xMin);
            Entry nearest = null;
            // Only the first data set is searched, and by x alone; MPAndroidChart picks the
            // closest entry across the chart's data sets.
            for (Entry e : data.getDataSetByIndex(0).getValues()) {
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                }
            }
            if (nearest != null) {
                highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
                if (marker != null) {
                    marker.refreshContent(nearest, highlight);
                }
                invalidate();
            }
        }
        return true;
    }
}
