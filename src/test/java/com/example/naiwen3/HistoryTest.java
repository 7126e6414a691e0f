/*
 * Opens the history screen from device X1's page and checks that it loads the day's curve and
 * statistics. It then picks a day on the calendar, checks that both reload for it, and returns
 * home. The getrealdata1 and gettongjidata replies are swapped before the pick, so the new labels
 * and chart values prove a second load happened.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;

import android.widget.CalendarView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.necer.calendar.BaseCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private FakeServer server;

    @Before
    public void setUp() throws Exception {
        // getrealdata serves the home chart, while getrealdata1 and gettongjidata serve the
        // history screen.
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES).reply("getrealdata", HomeTest.CHART)
                .reply("getrealdata1", "{\"ids\":[\"00:00\",\"12:00\"],\"scwd\":[3.1,4.2],\"xcwd\":[2.1,3.2]}")
                .reply("gettongjidata", "{\"zg\":\"4.2\",\"zd\":\"2.1\",\"pj\":\"3.1\"}");
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void historyOfChosenDay() {
        MainActivity activity = MainScreen.open(1).get();
        MainScreen.page(activity, 0).findViewById(R.id.btn_lishijilu).performClick();
        MainScreen.idle();
        assertEquals(R.id.nav_lishijilu, MainScreen.current(activity));
        // The first load names X1 as imei in the curve request and as xlh in the statistics
        // request.
        assertEquals("X1", FakeServer.param(server.last("getrealdata1"), "imei"));
        assertEquals("X1", FakeServer.param(server.last("gettongjidata"), "xlh"));
        assertEquals("4.2", text(activity, R.id.tv_lishijilu_zuigao));
        assertEquals("2.1", text(activity, R.id.tv_lishijilu_zuidi));
        assertEquals("3.1", text(activity, R.id.tv_lishijilu_pingjun));
        LineChart chart = activity.findViewById(R.id.linechart_lsjl);
        // Data set 0 holds the scwd values in order, and data set 1 holds the xcwd values.
        assertEquals("[3.1, 4.2]", MainScreen.ys(chart, 0).toString());
        assertEquals("[2.1, 3.2]", MainScreen.ys(chart, 1).toString());

        // 在日历上选 2024-03-05（CalendarView 的月份从 0 开始）
        server.reply("getrealdata1", "{\"ids\":[\"00:00\"],\"scwd\":[5.5],\"xcwd\":[1.5]}")
                .reply("gettongjidata", "{\"zg\":\"5.5\",\"zd\":\"1.5\",\"pj\":\"3.5\"}");
        BaseCalendar calendar = activity.findViewById(R.id.miui10Calendar);
        // The listener is called directly, with the calendar's first child (cast to CalendarView)
        // as its source view.
        calendar.onSelectedDayChange((CalendarView) calendar.getChildAt(0), 2024, 2, 5);
        MainScreen.idle();
        // Both requests carry the same chosen day, written year-month-day with zero padding.
        assertEquals("2024-03-05", FakeServer.param(server.last("getrealdata1"), "date"));
        assertEquals("2024-03-05", FakeServer.param(server.last("gettongjidata"), "date"));
        assertEquals("5.5", text(activity, R.id.tv_lishijilu_zuigao));
        assertEquals("3.5", text(activity, R.id.tv_lishijilu_pingjun));
        assertEquals("[5.5]", MainScreen.ys(chart, 0).toString());
        assertEquals("[1.5]", MainScreen.ys(chart, 1).toString());

        // Back through the history top bar returns home.
        MainScreen.back(activity, R.id.lsjl_topbar);
        assertEquals(R.id.nav_home, MainScreen.current(activity));
    }
}
