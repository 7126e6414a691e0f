/*
 * Shared helpers for Robolectric tests of MainActivity. open writes the logged-in preferences,
 * binds the MQTT service and starts the activity, in that order, so all three are in place during
 * onCreate. Other helpers reach the NavController, a device page's view and chart values. Looper
 * helpers differ in reach: idle drains pending main-looper tasks once. until alternates 100 ms of
 * looper time with 100 ms of real sleep, so work on other threads can also progress.
 */
package com.example.naiwen3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 测试用：像登录成功后那样写好 HELLO 偏好，绑定 MQTT 服务（宿主的一份工作），打开 MainActivity。 */
public final class MainScreen {
    private MainScreen() {
    }

    /** 牧场 1（阳光牧场）的用户 7，两台设备 X1、X2；服务器须已回答 getsblistbymcid。 */
    public static void loggedIn(int mcid) {
        // commit writes synchronously, so the values are readable before any activity is built.
        // mcid 0 leads tests to the farm-code popup.
        RuntimeEnvironment.getApplication().getSharedPreferences("HELLO", Context.MODE_PRIVATE).edit()
                .putInt("userid", 7).putString("username", "13800000001").putString("nickname", "张三")
                .putString("phone", "13800000001").putInt("mcid", mcid).putString("mcname", "阳光牧场")
                .putStringSet("xlh", new HashSet<>(Arrays.asList("X1", "X2")))
                .putStringSet("sbname", new HashSet<>(Arrays.asList("一号罐", "二号罐"))).commit();
    }

    public static ActivityController<MainActivity> open(int mcid) {
        loggedIn(mcid);
        Host.bindMqttService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Draining the main looper lets work posted during startup run before the caller inspects
        // the screen.
        idle();
        return controller;
    }

    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 像人一样点一个视图，再让主线程跑完（导航等）。 */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** 点顶部栏（TopBar）的左按钮。 */
    public static void back(Activity activity, int topBar) {
        activity.findViewById(topBar).findViewById(R.id.leftButton).performClick();
        idle();
    }

    /** 当前导航目的地的 id。 */
    public static int current(MainActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    /** 设备页 i 的根视图。 */
    public static View page(MainActivity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // requireView throws IllegalStateException if the fragment has no view yet, so the page
        // must already have been created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView();
    }

    /** 一条线的各点 y 值。 */
    public static List<Float> ys(LineChart chart, int set) {
        List<Float> ys = new ArrayList<>();
        for (Entry e : chart.getLineData().getDataSetByIndex(set).getValues()) {
            ys.add(e.getY());
        }
        return ys;
    }

    /** 让主线程和计时器线程运行，直到条件成立或超时。 */
    public static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        // The deadline uses wall-clock time because each loop also sleeps for real.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The condition is checked once more after the loop, so a condition that becomes true on
        // the last step still counts.
        return condition.getAsBoolean();
    }

    /** 两台设备的列表，getsblistbymcid 的回答。 */
    public static final String DEVICES = "[{\"id\":1,\"name\":\"一号罐\",\"imei\":\"X1\"},{\"id\":2,\"name\":\"二号罐\",\"imei\":\"X2\"}]";
}
