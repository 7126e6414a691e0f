package com.example.naiwen3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;

/** 测试用：像登录成功后那样写好 HELLO 偏好，绑定 MQTT 服务（宿主的一份工作），打开 MainActivity。 */
public final class MainScreen {
    private MainScreen() {
    }

    /** 牧场 1（阳光牧场）的用户 7，两台设备 X1、X2；服务器须已回答 getsblistbymcid。 */
    public static void loggedIn(int mcid) {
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
        idle();
        return controller;
    }

    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 两台设备的列表，getsblistbymcid 的回答。 */
    public static final String DEVICES = "[{\"id\":1,\"name\":\"一号罐\",\"imei\":\"X1\"},{\"id\":2,\"name\":\"二号罐\",\"imei\":\"X2\"}]";
}
