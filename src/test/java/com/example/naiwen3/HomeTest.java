package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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

    private static boolean dialsShow(View page, String sc, String xc) {
        return ArcProgressBarTest.Drawn.of(page.findViewById(R.id.arc1)).texts.contains(sc)
                && ArcProgressBarTest.Drawn.of(page.findViewById(R.id.arc2)).texts.contains(xc);
    }

    @Test
    public void onePagePerDeviceWithDots() {
        MainActivity activity = MainScreen.open(1).get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        LinearLayout dots = activity.findViewById(R.id.ll_dots);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        assertEquals("二号罐", ((TextView) MainScreen.page(activity, 1).findViewById(R.id.tv_sbname)).getText().toString());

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
        assertTrue(server.queries.contains("action=getrealdata&imei=X1"));

        // 两个表盘显示最新温度，10 秒后刷新
        assertTrue(MainScreen.until(() -> dialsShow(page, "3.2℃", "4.1℃"), 5000));
        server.reply("getrealwendu", "{\"sc\":\"6.3\",\"xc\":\"7.4\"}");
        assertTrue(MainScreen.until(() -> dialsShow(page, "6.3℃", "7.4℃"), 15000));

        page.findViewById(R.id.btn_caidan).performClick();
        // Robolectric 不绘制窗口：逐帧画出界面，让抽屉的滑动动画走完
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(activity.getDrawerLayout().isDrawerOpen(GravityCompat.START));
        activity.getDrawerLayout().closeDrawers();

        NavController nav = MainScreen.nav(activity);
        int[][] buttons = {{R.id.btn_lishijilu, R.id.nav_lishijilu}, {R.id.btn_baojingshezhi, R.id.nav_baojingshezhi},
                {R.id.btn_sblist, R.id.nav_sblist}, {R.id.tv_home_gailan, R.id.nav_gallery}};
        for (int[] b : buttons) {
            MainScreen.page(activity, 0).findViewById(b[0]).performClick();
            MainScreen.idle();
            assertEquals(b[1], nav.getCurrentDestination().getId());
            nav.popBackStack();
            MainScreen.idle();
        }
    }
}
