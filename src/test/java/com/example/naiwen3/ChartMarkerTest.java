/*
 * Checks the marker on the home screen's real-time chart. A single touch at a chosen x selects a
 * point, and the last three strings drawn on the chart are read back as the marker's label and its
 * two temperature lines.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartMarkerTest {
    private FakeServer server;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES).reply("getrealdata", HomeTest.CHART);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** 按下图表的 x 处，返回标记画出的三行字（最后画的就是标记）。 */
    private static List<String> touch(LineChart chart, float x) {
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, at half the chart's height; the test relies on that alone to
        // highlight a point.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0);
        chart.dispatchTouchEvent(down);
        down.recycle();
        List<String> texts = ArcProgressBarTest.Drawn.of(chart).texts;
        // The marker is drawn last, so its three lines are the tail of everything the chart drew.
        return texts.subList(texts.size() - 3, texts.size());
    }

    @Test
    public void markerShowsLabelAndBothTemperaturesOfTouchedPoint() {
        MainActivity activity = MainScreen.open(1).get();
        LineChart chart = MainScreen.page(activity, 0).findViewById(R.id.sschart1);
        // The middle of the width is expected to select 08:10. Touching width minus one stays
        // inside the view and picks the last point, 08:20. The colon after the upper label is
        // full-width and the one after the lower label is ASCII, and the expected strings match
        // that exactly.
        assertEquals(Arrays.asList("08:10", "上层温度：5.5℃", "下层温度:6.5℃"), touch(chart, chart.getWidth() / 2f));
        assertEquals(Arrays.asList("08:20", "上层温度：4.0℃", "下层温度:3.0℃"), touch(chart, chart.getWidth() - 1));
    }
}
