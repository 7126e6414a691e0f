/*
 * Robolectric tests of the home screen inside MainActivity. The screen shows a pager with one
 * device page and one indicator dot per device. Each page has a two-line chart and two temperature
 * dials that refresh from the server, plus buttons that navigate elsewhere. setUp starts a
 * FakeServer with replies for the device list, chart data and latest temperatures, and tearDown
 * closes it. A test may swap a reply while running to see the next refresh pick it up.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Chart reply: three time labels with one value each for scwd and xcwd. The test expects scwd
     * as data set 0 and xcwd as data set 1 of the line chart.
     */
    static final String CHART = "{\"ids\":[\"08:00\",\"08:10\",\"08:20\"],\"scwd\":[3.5,5.5,4.0],\"xcwd\":[2.5,6.5,3.0]}";
    private FakeServer server;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES).reply("getrealdata", CHART)
                .reply("getrealwendu", "{\"sc\":\"3.2\",\"xc\":\"4.1\"}");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * True only when both dials of a device page have drawn the expected text. It serves as a
     * polling condition for until, because the dials update asynchronously.
     */
    private static boolean dialsShow(View page, String sc, String xc) {
        return ArcProgressBarTest.Drawn.of(page.findViewById(R.id.arc1)).texts.contains(sc)
                && ArcProgressBarTest.Drawn.of(page.findViewById(R.id.arc2)).texts.contains(xc);
    }

    @Test
    public void onePagePerDeviceWithDots() {
        MainActivity activity = MainScreen.open(1).get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        LinearLayout dots = activity.findViewById(R.id.ll_dots);
        // MainScreen.DEVICES holds two devices, so two pages and two dots are expected, with the
        // first dot selected at start.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        assertEquals("二号罐", ((TextView) MainScreen.page(activity, 1).findViewById(R.id.tv_sbname)).getText().toString());

        // idle delivers the page-change callback before the dots are checked, so the selection has
        // moved from dot 0 to dot 1.
        pager.setCurrentItem(1);
        MainScreen.idle();
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(1).isSelected());
    }

    @Test
    public void livePageShowsAndRefreshes() throws Exception {
        MainActivity activity = MainScreen.open(1).get();
        View page = MainScreen.page(activity, 0);
        assertEquals("一号罐", ((TextView) page.findViewById(R.id.tv_sbname)).getText().toString());
        LineChart chart = page.findViewById(R.id.sschart1);
        assertEquals(2, chart.getLineData().getDataSetCount());
        assertEquals("[3.5, 5.5, 4.0]", MainScreen.ys(chart, 0).toString());
        assertEquals("[2.5, 6.5, 3.0]", MainScreen.ys(chart, 1).toString());
        // 上下两层两条线颜色不同
        assertNotEquals(chart.getLineData().getDataSetByIndex(0).getColor(), chart.getLineData().getDataSetByIndex(1).getColor());
        // The chart request must use the first device's imei, X1 from DEVICES.
        assertTrue(server.queries.contains("action=getrealdata&imei=X1"));

        // 两个表盘显示最新温度，10 秒后刷新
        assertTrue(MainScreen.until(() -> dialsShow(page, "3.2℃", "4.1℃"), 5000));
        // Only the reply changes, so new values can reach the dials only through another periodic
        // poll. The 15 s budget covers the 10 s refresh.
        server.reply("getrealwendu", "{\"sc\":\"6.3\",\"xc\":\"7.4\"}");
        assertTrue(MainScreen.until(() -> dialsShow(page, "6.3℃", "7.4℃"), 15000));

        page.findViewById(R.id.btn_caidan).performClick();
        // Robolectric 不绘制窗口：逐帧画出界面，让抽屉的滑动动画走完
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 frames with 50 ms of main-looper time each give the drawer animation one second
        // before isDrawerOpen is checked.
        for (int i = 0; i < 20; i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(activity.getDrawerLayout().isDrawerOpen(GravityCompat.START));
        // Closing the drawer keeps the following clicks on the page rather than on the drawer.
        activity.getDrawerLayout().closeDrawers();

        NavController nav = MainScreen.nav(activity);
        // Each pair is a page button and the navigation destination id it must open.
        int[][] buttons = {{R.id.btn_lishijilu, R.id.nav_lishijilu}, {R.id.btn_baojingshezhi, R.id.nav_baojingshezhi},
                {R.id.btn_sblist, R.id.nav_sblist}, {R.id.tv_home_gailan, R.id.nav_gallery}};
        for (int[] b : buttons) {
            MainScreen.page(activity, 0).findViewById(b[0]).performClick();
            MainScreen.idle();
            assertEquals(b[1], nav.getCurrentDestination().getId());
            // Popping back to home before the next round means every button is clicked from the
            // same starting destination.
            nav.popBackStack();
            MainScreen.idle();
        }
    }

    @Test
    public void pagesOpenWithoutStoredDeviceSets() {
        MainScreen.loggedIn(1);
        // commit writes synchronously, so the removal is in place before MainActivity reads the
        // preferences. Two pages must still come from the getsblistbymcid reply alone.
        RuntimeEnvironment.getApplication().getSharedPreferences("HELLO", Context.MODE_PRIVATE).edit()
                .remove("xlh").remove("sbname").commit();
        Host.bindMqttService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreen.idle();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    // 只数本测试的牧场 5 和设备 T5、T6：前面测试没关的页面也会来请求
    private long count(String... queries) {
        // Counts every query equal to one of the given strings, including repeats. Two polls of T7
        // therefore count as 2.
        return server.queries.stream().filter(Arrays.asList(queries)::contains).count();
    }

    @Test
    public void refreshStopsWhenPagesAreLeft() throws Exception {
        // Farm 5 gets its own devices, T5 and T6, so its requests can be told apart from pages of
        // earlier tests.
        server.reply("getsblistbymcid", "[{\"id\":5,\"name\":\"五号罐\",\"imei\":\"T5\"},{\"id\":6,\"name\":\"六号罐\",\"imei\":\"T6\"}]");
        MainActivity activity = MainScreen.open(5).get();
        // 概览 → 查看详情：设备页 T5、T6 和概览留在返回栈里，视图已销毁；新的设备页是 T7
        server.reply("getgailan", "[{}]").reply("getsblistbymcid", "[{\"id\":7,\"name\":\"七号罐\",\"imei\":\"T7\"}]");
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_gallery, 0);
        MainScreen.idle();
        MainScreen.click(activity, R.id.btn_gailan_ckxq);
        assertEquals(R.id.nav_home1, MainScreen.current(activity));
        // A condition that is never true just runs the looper and timers for a full second, so
        // in-flight work of the old pages settles before the baseline is taken.
        MainScreen.until(() -> false, 1000);
        String[] old = {"action=getrealwendu&imei=T5", "action=getrealwendu&imei=T6", "action=getgailan&mcid=5"};
        long before = count(old);
        // Two T7 polls prove the new page went through at least one refresh tick.
        assertTrue(MainScreen.until(() -> count("action=getrealwendu&imei=T7") >= 2, 12000));
        // An unchanged count shows that the pages left on the back stack stopped polling.
        assertEquals(before, count(old));
    }
}
