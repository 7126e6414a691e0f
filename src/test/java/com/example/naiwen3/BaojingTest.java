/*
 * Drives the first device's alarm screen under Robolectric. A FakeServer answers every HTTP
 * action, and one test also runs a real MQTT broker to receive the calibration command. Each test
 * opens the main screen, presses the alarm-settings button and then works in one of two ViewPager2
 * tabs. One tab is the records list, whose rows lead to a curve screen; the other is the
 * calibration page with two offset fields and two seek bars. Request parameters are read back
 * through FakeServer.last and FakeServer.param, so the assertions see exactly what the app sent.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.example.naiwen3.customviews.BaojingjiluView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaojingTest {
    /**
     * Three records, one for each alarm type 1, 2 and 3. Each carries both a short strdate and a
     * full date, and the curve screen is expected to receive the full date.
     */
    private static final String RECORDS = "[{\"sbname\":\"一号罐\",\"strdate\":\"05-01\",\"strtime\":\"08:00\",\"sbxlh\":\"X1\",\"date\":\"2024-05-01\",\"wendu\":\"6.1\",\"type\":1},"
            + "{\"sbname\":\"二号罐\",\"strdate\":\"05-02\",\"strtime\":\"09:30\",\"sbxlh\":\"X2\",\"date\":\"2024-05-02\",\"wendu\":\"8.4\",\"type\":2},"
            + "{\"sbname\":\"二号罐\",\"strdate\":\"05-03\",\"strtime\":\"10:00\",\"sbxlh\":\"X2\",\"date\":\"2024-05-03\",\"wendu\":\"0\",\"type\":3}]";
    /**
     * Three curve points served for both getrealdata and getrealdata1. Index 1 of scwd (8.4) and
     * index 0 of xcwd (2.1) are the values the chart assertions pick out.
     */
    private static final String CURVE = "{\"ids\":[\"09:00\",\"09:30\",\"10:00\"],\"scwd\":[3,8.4,4],\"xcwd\":[2.1,5,3]}";
    private FakeServer server;
    private Broker broker;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Replies are registered before any screen opens, because the main screen asks for its
        // device list as soon as it starts. A test can still override one later with another reply
        // call.
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES)
                .reply("getbaojingjilu", RECORDS).reply("getwenduxiuzheng", "{\"sc\":\"0.5\",\"xc\":\"-0.3\"}")
                .reply("setwenduxiuzheng", "ok").reply("gettongjidata", "{\"zg\":\"8.4\",\"zd\":\"2.1\",\"pj\":\"4.3\"}")
                .reply("getrealwendu", "{\"sc\":\"3.5\",\"xc\":\"2.5\"}")
                .reply("getrealdata", CURVE).reply("getrealdata1", CURVE);
    }

    @After
    public void tearDown() {
        server.close();
        // Only the calibration test starts a broker, so the field stays null in every other test.
        if (broker != null) {
            broker.close();
        }
    }

    // 打开第一台设备（X1）页面上的 报警设置
    private NavController openAlarms() {
        controller = MainScreen.open(1);
        activity = controller.get();
        // The button sits on the first pager page of the main screen. Idling lets the navigation
        // finish before the controller is read.
        MainScreen.page(activity, 0).findViewById(R.id.btn_baojingshezhi).performClick();
        MainScreen.idle();
        return MainScreen.nav(activity);
    }

    private View tab(int position) {
        ViewPager2 pager = activity.findViewById(R.id.vp_give);
        // Passing false skips the smooth scroll, so one idle settles the page. The pager itself is
        // returned, so lookups search every page it has built.
        pager.setCurrentItem(position, false);
        MainScreen.idle(); // ViewPager2 此时才建好这一页
        return pager;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void alarmsShowTwoTabsAndReturn() {
        NavController nav = openAlarms();
        assertEquals(R.id.nav_baojingshezhi, nav.getCurrentDestination().getId());
        TabLayout tabs = activity.findViewById(R.id.ll_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("报警记录", tabs.getTabAt(0).getText().toString());
        assertEquals("报警设置", tabs.getTabAt(1).getText().toString());
        activity.findViewById(R.id.btn_bj_return).performClick();
        MainScreen.idle();
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
    }

    @Test
    public void recordsOneEachAndOpenCurve() {
        NavController nav = openAlarms();
        ViewGroup list = tab(0).findViewById(R.id.ll_container);
        // The records request must carry the same mcid 1 that MainScreen.open received.
        assertEquals("1", FakeServer.param(server.last("getbaojingjilu"), "mcid"));
        assertEquals(3, list.getChildCount());
        assertEquals("一号罐", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("中热", text(list.getChildAt(0), R.id.tv_status));
        assertEquals("高热", text(list.getChildAt(1), R.id.tv_status));
        assertEquals("8.4", text(list.getChildAt(1), R.id.tv_wendu));
        // Type 3 hides the badge with INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.tv_status).getVisibility());
        // Clicking the second row (X2, type 2) must navigate with that record's sbxlh and its full
        // date field, not the strdate.
        list.getChildAt(1).performClick();
        MainScreen.idle();
        assertEquals(R.id.nav_quxian, nav.getCurrentDestination().getId());
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("X2", args.getString("xlh"));
        assertEquals("2024-05-02", args.getString("date"));
    }

    @Test
    public void curveShowsStatisticsAndChartOfRecord() {
        NavController nav = openAlarms();
        ((ViewGroup) tab(0).findViewById(R.id.ll_container)).getChildAt(1).performClick();
        MainScreen.idle();
        View screen = activity.getWindow().getDecorView();
        // The three statistic labels copy zg, zd and pj from the gettongjidata reply verbatim.
        assertEquals("8.4", text(screen, R.id.tv_quxian_zuigao));
        assertEquals("2.1", text(screen, R.id.tv_quxian_zuidi));
        assertEquals("4.3", text(screen, R.id.tv_quxian_pingjun));
        String tongji = server.last("gettongjidata");
        assertEquals("X2", FakeServer.param(tongji, "xlh"));
        assertEquals("2024-05-02", FakeServer.param(tongji, "date"));
        String real = server.last("getrealdata1");
        // The curve request names the device with the imei parameter, whereas the statistics
        // request uses xlh.
        assertEquals("X2", FakeServer.param(real, "imei"));
        assertEquals("2024-05-02", FakeServer.param(real, "date"));
        LineChart chart = activity.findViewById(R.id.linechart_quxian);
        // There are two data sets, one fed from scwd and one from xcwd, each with one entry per
        // ids label. Entry 1 of the first is scwd[1] = 8.4, and entry 0 of the second is xcwd[0] =
        // 2.1.
        assertEquals(2, chart.getData().getDataSetCount());
        assertEquals(3, chart.getData().getDataSetByIndex(0).getValues().size());
        assertEquals(8.4f, chart.getData().getDataSetByIndex(0).getValues().get(1).getY(), 0.001f);
        assertEquals(2.1f, chart.getData().getDataSetByIndex(1).getValues().get(0).getY(), 0.001f);
        // The top bar's left button pops back to the alarm screen rather than going home.
        activity.findViewById(R.id.leftButton).performClick();
        MainScreen.idle();
        assertEquals(R.id.nav_baojingshezhi, nav.getCurrentDestination().getId());
    }

    @Test
    public void calibrationSavedSentAndBack() throws Exception {
        // Started before the screen opens, so the naiwen.mqtt property already holds the broker's
        // address when the app needs it.
        broker = new Broker();
        NavController nav = openAlarms();
        View page = tab(1);
        // Showing the calibration tab requests the offsets of X1, the device whose page opened the
        // alarm screen.
        assertEquals("X1", FakeServer.param(server.last("getwenduxiuzheng"), "xlh"));
        EditText sc = page.findViewById(R.id.tv_gwbj_scxz);
        EditText xc = page.findViewById(R.id.tv_gwbj_xcxz);
        assertEquals("0.5", sc.getText().toString());
        assertEquals("-0.3", xc.getText().toString());
        ((SeekBar) page.findViewById(R.id.SeekBar1)).setProgress(25);
        ((SeekBar) page.findViewById(R.id.SeekBar2)).setProgress(30);
        // The test expects progress 25 on the first bar to read 37.5℃, and progress 30 on the
        // second to read 30 minutes.
        assertEquals("37.5℃", text(page, R.id.txt_bjwd));
        assertEquals("30分钟", text(page, R.id.txt_bjxysj));

        // 测试里订阅发给 X1 的指令
        BlockingQueue<String> got = new ArrayBlockingQueue<>(4);
        // A separate client stands in for device X1 and connects to the same broker as the app.
        MqttClient device = new MqttClient("tcp://127.0.0.1:" + broker.port, "device-X1", new MemoryPersistence());
        device.connect();
        // Subscribing before the submit click lets the command published on submit reach this
        // queue. The listener runs on the MQTT client's thread, hence the thread-safe queue.
        device.subscribe("naiwen/device/X1", 1, (topic, m) -> got.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        sc.setText("1.5");
        xc.setText("-0.5");
        page.findViewById(R.id.btn_gwbj_submit).performClick();
        MainScreen.idle();
        String set = server.last("setwenduxiuzheng");
        assertEquals("X1", FakeServer.param(set, "xlh"));
        assertEquals("1.5", FakeServer.param(set, "sc"));
        assertEquals("-0.5", FakeServer.param(set, "xc"));
        // Waits up to five seconds. A null result means no command arrived, and the equality check
        // below then fails.
        String cmd = got.poll(5, TimeUnit.SECONDS);
        // The client is closed before the assertions, so a failing check does not leave it
        // connected.
        device.disconnect();
        device.close();
        // The command lists the typed xc value first, then the sc value, then two zeros.
        assertEquals("{\"cmd\":\"milkTempOffset\",\"offSet\":[-0.5,1.5,0,0]}", cmd);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful save leaves the alarm screen and returns home.
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
    }

    @Test
    public void seekBarBoundsAndNoOffsets() {
        // An empty body replaces the offsets reply, so both fields load empty.
        server.reply("getwenduxiuzheng", "");
        openAlarms();
        View page = tab(1);
        assertEquals("", ((EditText) page.findViewById(R.id.tv_gwbj_scxz)).getText().toString());
        assertEquals("", ((EditText) page.findViewById(R.id.tv_gwbj_xcxz)).getText().toString());
        SeekBar wendu = page.findViewById(R.id.SeekBar1);
        SeekBar shijian = page.findViewById(R.id.SeekBar2);
        // Progress 100, the top of the bar, is expected to read 45.0℃.
        wendu.setProgress(100);
        assertEquals("45.0℃", text(page, R.id.txt_bjwd));
        // A SeekBar only notifies its listener when progress changes, so moving to 30 first makes
        // the step to 0 a real change. The test expects 0 to read 5 minutes and 99 to read 60.
        shijian.setProgress(30);
        shijian.setProgress(0);
        assertEquals("5分钟", text(page, R.id.txt_bjxysj));
        shijian.setProgress(99);
        assertEquals("60分钟", text(page, R.id.txt_bjxysj));

        // 修正值不是数值：不保存，提示，留在本页
        page.findViewById(R.id.btn_gwbj_submit).performClick();
        MainScreen.idle();
        // A null from last proves that no setwenduxiuzheng request left the app.
        assertNull(server.last("setwenduxiuzheng"));
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_baojingshezhi, MainScreen.current(activity));
    }

    @Test
    public void calibrationKeepsDeviceWhenRecreated() {
        openAlarms();
        tab(1);
        // 旋转屏幕等：页面重建后仍是 X1 的修正值
        activity = controller.recreate().get();
        MainScreen.idle();
        tab(1);
        assertEquals(R.id.nav_baojingshezhi, MainScreen.current(activity));
        // The rebuilt calibration page requests the offsets again and still names X1, so the
        // chosen device survives recreation.
        assertEquals("X1", FakeServer.param(server.last("getwenduxiuzheng"), "xlh"));
    }

    @Test
    public void recordTypesStyleTheBadge() {
        // Built directly on the application context with no activity, so setBjType can be checked
        // in isolation.
        BaojingjiluView view = new BaojingjiluView(RuntimeEnvironment.getApplication(), null);
        TextView status = view.findViewById(R.id.tv_status);
        TextView wendu = view.findViewById(R.id.tv_wendu);
        view.setBjType(1);
        assertEquals("中热", status.getText().toString());
        // Each type sets its own badge text, badge border drawable and temperature text colour;
        // type 3 only hides the badge.
        assertEquals(R.drawable.text_view_border_zhongre, shadowOf(status.getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#FF7C43"), wendu.getCurrentTextColor());
        assertEquals(View.VISIBLE, status.getVisibility());
        view.setBjType(2);
        assertEquals("高热", status.getText().toString());
        assertEquals(R.drawable.text_view_border_gaore, shadowOf(status.getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#FF5A5F"), wendu.getCurrentTextColor());
        view.setBjType(3);
        assertEquals(View.INVISIBLE, status.getVisibility());
    }
}
