/*
 * Main screen that hosts the navigation drawer and raises alarm popups for power-off messages from
 * the ranch's devices. At creation it reads the saved login from preferences, fills the drawer
 * header and loads the serial numbers of the ranch's devices into a list, then starts and binds
 * the MQTT service. The service connection registers a listener that parses each incoming message
 * and opens a popup only for a device in that list, and only while no popup is showing. The single
 * popup field is shared by the alarm popup and the ranch-code prompt; each dismiss listener
 * restores the window brightness and clears the field so another popup can open.
 */
package com.example.naiwen3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.naiwen3.databinding.ActivityMainBinding;
import com.example.naiwen3.permission.DialogHelper;
import com.example.naiwen3.permission.PermissionUtils;
import com.example.naiwen3.services.MyMqttService;
import com.example.naiwen3.services.OnMsgarrivedListener;
import com.example.naiwen3.utils.HttpUtils;
import com.google.android.material.navigation.NavigationView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity whose shared state (popup, root view, preferences, device list) is set up in onCreate
 * and then read by the service callbacks and popups.
 */
public class MainActivity extends AppCompatActivity{
    private MyMqttService myMqttService;
    private Intent mIntent;
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;
    /**
     * The one popup open at a time, or null when none is showing; the alarm path checks for null
     * before opening a new one.
     */
    private PopupWindow popupWindow; //弹出框
    /**
     * Root of the inflated layout, used as the anchor when a popup is shown centred.
     */
    private View root;//最外层布局
    public DrawerLayout drawerLayout;
    //sharedPreferences
    private SharedPreferences sp;
    private TextView tvNickname; //昵称
    private TextView tvMuchang; //牧场
    /**
     * Starts empty so contains() answers false for every serial until the list is loaded, and
     * stays empty if loading fails.
     */
    private List<String> xlhList = new ArrayList<>();
    /**
     * Binding callback for the MQTT service; messages only reach this activity once the binding
     * made at the end of onCreate connects.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override

        public void onServiceConnected(ComponentName name, IBinder service) {

            myMqttService = ((MyMqttService.MsgBinder) service).getService();

            // Each message is expected as JSON with "imei", "errType" and a "timeStamp" in
            // seconds; a missing key or bad JSON throws and the message is dropped in the catch.
            myMqttService.setOnMsgarrivedListener(new OnMsgarrivedListener() {
                @Override
                public void onMsgarrived(String msg) {
                    try {
                        JSONObject json = new JSONObject(msg);
                        String xlh = json.getString("imei");
                        String type = json.getString("errType");
                        long timeStamp = json.getLong("timeStamp");
                        String time = getCurrentTime(timeStamp);
                        System.out.println("mqtt receive xlh=" + xlh);
                        // Messages for devices that are not in this ranch's list are ignored.
                        if (xlhList.contains(xlh)) {
                            switch (type) {
                                case "powerOff": //断电信息
                                    // While any popup is open, further power-off alarms are
                                    // skipped rather than queued.
                                    if (popupWindow == null) {
                                        initPopWindow(null, root, "powerOff", xlh, time);
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /****
     * 用于展示popwindow
     */
    private void initPopWindow(View view, View parent, String type, String xlh, String time) {
        backgroundAlpha(0.5f);
        // The view argument passed in is replaced here by the inflated alarm layout, so callers
        // may pass null.
        view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_pop_test, null, false);
        // The last argument makes the popup focusable, so it takes key and touch input ahead of
        // the activity window.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        try {
            String url = "http://monitor.example/naiwen/androidapi.php?action=getsbnamebyxlh&xlh=" + xlh;
            // Looks up the device's display name by serial number; if the request throws, the
            // popup is still shown but with its fields left unfilled.
            String sbname = HttpUtils.readParse(url); //设备名称
            TextView tvTemp = view.findViewById(R.id.tv_pop_temp);
            TextView tvSbname = view.findViewById(R.id.tv_pop_sbname);
            TextView tvMsg = view.findViewById(R.id.tv_pop_msg);
            TextView tvTime = view.findViewById(R.id.tv_pop_time);
            Button button = view.findViewById(R.id.btn_pop_chakan);
            // Only the power-off type fills the layout and wires the button; for any other type
            // the popup is shown as inflated.
            if (type.equals("powerOff")) { //断电信息
                tvTemp.setText("断电");
                tvSbname.setText("[" + sbname + "]");
                tvMsg.setText("断电了！");
                tvTime.setText(time);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing triggers the listener below, which brings the brightness back
                        // and frees the field for the next alarm.
                        popupWindow.dismiss();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The listener is attached after showAtLocation, but it only runs on dismiss, so it is in
        // place before any dismiss can happen.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow=null;
            }
        });
    }

    //将秒级时间戳转换为"yyyy年MM月dd日 HH:mm:ss"格式
    public String getCurrentTime(long timestamp) {
        // Seconds are turned into milliseconds for Date; for example 60 becomes 60000 ms, one
        // minute after the epoch, formatted in the device's default time zone.
        long timelong = timestamp * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String date = sdf.format(new Date(timelong));
        Log.d("xxx-------->", "转换后时间: " + date);
        return date;
    }

    /**
     * 设置页面的透明度
     *
     * @param bgAlpha 1表示不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.5 dims everything behind a popup
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 创建通知，点击通知进入MainActivity，并通过TaskStackBuilder指定返回时的页面。
     */
    public void resultActivityBackApp(View view) {
        NotificationManager mManager = null;
        // From Android O a notification needs a channel, so one is created first; creating it
        // again with the same id has no further effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "myChannelId";
            String name = "myChannelName";
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("this is myChannel's description");
            mChannel.setShowBadge(true);
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mManager.createNotificationChannel(mChannel);
        } else {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Notification.Builder builder = new Notification.Builder(getBaseContext());
        builder.setTicker("通知标题2");
        builder.setSmallIcon(R.mipmap.logo);
        builder.setContentTitle("通知标题2");
        builder.setContentText("点击通知进入一个Activity，点击返回时进入指定页面。");
        builder.setNumber(2);
        builder.setAutoCancel(true);
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getBaseContext());
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, and
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);//获取PendingIntent
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // Uses a fixed id of 2, so posting again replaces the earlier notification instead of
        // adding another.
        mManager.notify(2, notification);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A saved ranch id of 0 means no ranch is linked to the account, so each time the window
        // gains focus in that state the user is asked for a ranch code.
        if (hasFocus && sp.getInt("mcid", 0) == 0) {
            backgroundAlpha(0.5f);
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.popup_mcm, null, false);
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            EditText etMcm = view.findViewById(R.id.et_mcm);
            TextView tvMcmtip = view.findViewById(R.id.tv_mcm_tip);
            Button btnmcmsubmit = view.findViewById(R.id.btn_mcm_submit);
            Button btnmcmcancle = view.findViewById(R.id.btn_mcm_cancle);
            btnmcmcancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling closes the activity, since the screen has no ranch to show.
                    finish();
                }
            });
            btnmcmsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mcm = etMcm.getText().toString();
                    if (mcm.equals("") || mcm.equals(null)) {
                        tvMcmtip.setText("请输入牧场码");
                    } else if (mcm.trim().length() != 4) {
                        tvMcmtip.setText("牧场码输入错误");
                    } else {
                        try {
                            String url = "http://monitor.example/naiwen/androidapi.php?action=setmcm&mcm=" + URLEncoder.encode(mcm, "UTF-8") + "&userid=" + sp.getInt("userid", 0);
                            String str = HttpUtils.readParse(url);
                            // Only this exact reply from the server counts as success; any other
                            // reply is shown in the tip line and the prompt stays open.
                            if (str.equals("输入正确，请重新登录")) {
                                tvMcmtip.setTextColor(Color.parseColor("#00ff00"));
                                tvMcmtip.setText(str);
                                finish();
                            } else {
                                tvMcmtip.setText(str);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            popupWindow.setTouchable(true);
            // Touches outside the popup do not close it, so the prompt can only be left through
            // its two buttons.
            popupWindow.setOutsideTouchable(false);
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                    popupWindow = null;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // 解绑服务，关掉还开着的弹出框
        unbindService(conn);
        // A popup still showing when the activity is destroyed is dismissed here so its window
        // does not outlive the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Gives other screens access to the drawer so they can open or close it.
     */
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        root = binding.getRoot();
        setContentView(root);
        setSupportActionBar(binding.appBarMain.toolbar);
        drawerLayout = binding.drawerLayout;
        NavigationView navigationView = binding.navView;

        // 填充侧滑菜单头部的昵称和牧场名，并加载本牧场的设备序列号列表
        if (navigationView.getHeaderCount() > 0) {
            View headerLayout = navigationView.getHeaderView(0);
            tvNickname = headerLayout.findViewById(R.id.tv_drawerlayout_nickname);
            tvMuchang = headerLayout.findViewById(R.id.textView);
            // Login data is read from the "HELLO" preferences file written elsewhere; missing keys
            // fall back to "" or 0.
            sp = getSharedPreferences("HELLO", Context.MODE_PRIVATE);
            String name = sp.getString("username", "");
            String nickname = sp.getString("nickname", "");
            String mcname = sp.getString("mcname", "");
            String phone = sp.getString("phone", "");
            int mcid=sp.getInt("mcid",0);
            try {
                String url = "http://monitor.example/naiwen/androidapi.php?action=getsblistbymcid&mcid="+mcid;
                // Fetches the ranch's device list as a JSON array of objects, keeping only the
                // "imei" of each; on any failure the list is left empty or partly filled.
                String result = HttpUtils.readParse(url);
                JSONArray array = new JSONArray(result);
                xlhList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject objectItem = array.getJSONObject(i);
                    String xlh = objectItem.getString("imei");
                    xlhList.add(xlh);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The header shows the first non-empty of nickname, username and phone; if all three
            // are empty the text is left as in the layout.
            if (!nickname.equals("")) {
                tvNickname.setText(nickname);
            } else if (!name.equals("")) {
                tvNickname.setText(name);
            } else if (!phone.equals("")) {
                tvNickname.setText(phone);
            }
            if (!mcname.equals("")) {
                tvMuchang.setText(mcname);
            } else {
                tvMuchang.setText("示例公司");
            }
        }

        // 通过AppBarConfiguration.Builder(int...)来将顶层目标应用于任意数量的菜单Id
        // 尽可能使用最少数量的顶层目标
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow)
                .setOpenableLayout(drawerLayout)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // Started before binding so the service keeps running after this activity unbinds in
        // onDestroy.
        MyMqttService.startService(this);
        bindService(new Intent(this, MyMqttService.class), conn, BIND_AUTO_CREATE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 膨胀菜单; 如果存在，则将项目添加到操作栏
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // At a top-level destination navigateUp opens the drawer; otherwise it goes back through
        // the navigation graph, falling back to the default behaviour.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * 动态权限申请
     */
    public void requestPermission() {
        // Asks for the phone permission group and starts the MQTT service once it is granted.
        PermissionUtils.permission("android.permission-group.PHONE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        Log.d("MainActivity", "onDenied: 权限被拒绝后弹框提示");
                        DialogHelper.showRationaleDialog(shouldRequest, MainActivity.this);
                    }
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        mIntent = new Intent(MainActivity.this, MyMqttService.class);
                        startService(mIntent);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        Log.d("MainActivity", "onDenied: 权限被拒绝");
                        // When a permission was denied for good the system prompt no longer
                        // appears, so the user is sent to the app settings dialog instead.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog(MainActivity.this);
                        }
                    }
                })
                .request();
    }

}
