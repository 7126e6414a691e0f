/*
 * Tests the overview screen opened from the drawer, where one GailanItem row per device shows
 * switch states and two temperatures. The first test follows the asynchronous load by polling,
 * then waits for a periodic refresh after changing the reply. It also checks where the
 * view-details button leads with devices present and with none. The second test builds a
 * GailanItem alone, sets each field directly and checks colours and the titles that change with
 * mctype.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.example.naiwen3.customviews.GailanItem;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GailanTest {
    /**
     * The expected text colour for 开 and for temperatures up to 4.0; RED is expected for
     * everything else.
     */
    private static final int GREEN = 0xFF99CC66;
    private static final int RED = 0xFFFF6666;
    /**
     * Type 1 device: the upper temperature 3.5 is within 4.0, and the lower 5.0 is above it.
     */
    private static final String ONE = "{\"mctype\":1,\"sbname\":\"一号罐\",\"dyzt\":\"开\",\"jbzt\":\"关\",\"yyzt\":\"开\","
            + "\"yezt\":\"关\",\"byzt\":\"关\",\"scwd\":\"3.5\",\"xcwd\":\"5.0\",\"lasttime\":\"08:00\",\"version\":\"v1\"}";
    /**
     * Type 2 device, used to check the renamed titles and the values shown in the shifted slots.
     */
    private static final String TWO = "{\"mctype\":2,\"sbname\":\"二号罐\",\"dyzt\":\"关\",\"jbzt\":\"关\",\"yyzt\":\"开\","
            + "\"yezt\":\"关\",\"byzt\":\"开\",\"scwd\":\"6.0\",\"xcwd\":\"2.0\",\"lasttime\":\"08:00\",\"version\":\"v2\"}";
    private FakeServer server;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES).reply("getgailan", "[" + ONE + "," + TWO + "]");
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static TextView text(View item, int id) {
        return item.findViewById(id);
    }

    private static void openOverview(MainActivity activity) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_gallery, 0);
        MainScreen.idle();
    }

    @Test
    public void overviewShowsDevicesAndNavigates() throws Exception {
        MainActivity activity = MainScreen.open(1).get();
        NavController nav = MainScreen.nav(activity);
        openOverview(activity);
        LinearLayout list = activity.findViewById(R.id.ll_gailan_container);
        // Rows appear after an asynchronous load, so the test polls for up to five seconds instead
        // of idling once.
        assertTrue(MainScreen.until(() -> list.getChildCount() == 2, 5000));
        assertEquals("1", FakeServer.param(server.last("getgailan"), "mcid"));
        View one = list.getChildAt(0);
        View two = list.getChildAt(1);
        assertEquals("一号罐", text(one, R.id.tv_gailan_shebeiname).getText().toString());
        // In ONE, dyzt 开 shows green and jbzt 关 shows red; scwd 3.5 shows green and xcwd 5.0 shows
        // red.
        assertEquals(GREEN, text(one, R.id.tv_gailan_dyzt).getCurrentTextColor());
        assertEquals(RED, text(one, R.id.tv_gailan_jbzt).getCurrentTextColor());
        assertEquals("3.5℃", text(one, R.id.tv_gailan_scwd).getText().toString());
        assertEquals(GREEN, text(one, R.id.tv_gailan_scwd).getCurrentTextColor());
        assertEquals(RED, text(one, R.id.tv_gailan_xcwd).getCurrentTextColor());
        assertEquals("搅拌状态", text(one, R.id.tv_gailan_jbzttitle).getText().toString());
        // 类型 2：三个标题改名，显示 yyzt、yezt、byzt
        assertEquals("压一状态", text(two, R.id.tv_gailan_jbzttitle).getText().toString());
        // For type 2 the values shift. The jbzt slot shows yyzt (开) and the yezt slot shows byzt
        // (开), even though TWO's own jbzt and yezt are 关.
        assertEquals("开", text(two, R.id.tv_gailan_jbzt).getText().toString());
        assertEquals("开", text(two, R.id.tv_gailan_yezt).getText().toString());

        // 10 秒后刷新
        server.reply("getgailan", "[" + ONE + "]");
        // Polls for up to 15 seconds, long enough for one refresh to replace the two rows with
        // one.
        assertTrue(MainScreen.until(() -> list.getChildCount() == 1, 15000));

        MainScreen.back(activity, R.id.gailan_topbar);
        // Back from the overview lands on nav_home1, a different destination from nav_home.
        assertEquals(R.id.nav_home1, nav.getCurrentDestination().getId());

        openOverview(activity);
        activity.findViewById(R.id.btn_gailan_ckxq).performClick();
        MainScreen.idle();
        // With devices present, view details also leads to nav_home1.
        assertEquals(R.id.nav_home1, nav.getCurrentDestination().getId());

        // 牧场没有设备：查看详情去设备列表
        server.reply("getgailan", "[]");
        openOverview(activity);
        activity.findViewById(R.id.btn_gailan_ckxq).performClick();
        MainScreen.idle();
        // An empty array sends view details to the device list instead.
        assertEquals(R.id.nav_sblist, nav.getCurrentDestination().getId());
    }

    @Test
    public void itemColoursAndTitles() {
        GailanItem item = new GailanItem(RuntimeEnvironment.getApplication(), null);
        // 开 gives green; both 关 and an empty string give red.
        item.setTvDyzt("开");
        item.setTvJbzt("关");
        item.setTvYyzt("开");
        item.setTvYezt("");
        assertEquals(GREEN, text(item, R.id.tv_gailan_dyzt).getCurrentTextColor());
        assertEquals(RED, text(item, R.id.tv_gailan_jbzt).getCurrentTextColor());
        assertEquals(GREEN, text(item, R.id.tv_gailan_yyzt).getCurrentTextColor());
        assertEquals(RED, text(item, R.id.tv_gailan_yezt).getCurrentTextColor());

        // 4.0 算绿，高于 4.0 红；空和 "null" 不改颜色
        item.setTvScwd("4.0");
        item.setTvXcwd("4.01");
        assertEquals(GREEN, text(item, R.id.tv_gailan_scwd).getCurrentTextColor());
        assertEquals(RED, text(item, R.id.tv_gailan_xcwd).getCurrentTextColor());
        // The colours asserted next are the ones left by 4.0 and 4.01, showing that the empty and
        // "null" calls kept them. The ℃ suffix is still appended to "null".
        item.setTvScwd("");
        item.setTvXcwd("null");
        assertEquals(GREEN, text(item, R.id.tv_gailan_scwd).getCurrentTextColor());
        assertEquals(RED, text(item, R.id.tv_gailan_xcwd).getCurrentTextColor());
        assertEquals("null℃", text(item, R.id.tv_gailan_xcwd).getText().toString());

        item.setMcType(1);
        assertEquals("搅拌状态", text(item, R.id.tv_gailan_jbzttitle).getText().toString());
        // Type 2 renames three titles, while type 1 keeps the stirring title.
        item.setMcType(2);
        assertEquals("压一状态", text(item, R.id.tv_gailan_jbzttitle).getText().toString());
        assertEquals("压二状态", text(item, R.id.tv_gailan_yyzttitle).getText().toString());
        assertEquals("压三状态", text(item, R.id.tv_gailan_yezttitle).getText().toString());
    }
}
