/*
 * Robolectric tests of MainActivity's shell: the drawer header and its fallbacks, drawer
 * navigation, the farm-code popup shown when the stored mcid is 0, the notification that returns
 * to the app, and the phone-state permission flow run by PermissionUtils.PermissionActivity. setUp
 * gives every test the two-device list reply, and some tests add a setmcm reply before opening.
 * The permission tests clear services started during onCreate. They then handle each started
 * PermissionActivity with permissionActivity and click dialogs in turn with clickDialog, which
 * also checks that a new dialog appeared.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;

import com.example.naiwen3.permission.PermissionUtils;
import com.example.naiwen3.services.MyMqttService;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeServer server;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void headerShowsNicknameAndFarm() {
        MainActivity activity = MainScreen.open(1).get();
        TextView nickname = ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_drawerlayout_nickname);
        assertEquals("张三", nickname.getText().toString());
        // With a farm set, the graph starts at nav_home.
        assertEquals(R.id.nav_home, MainScreen.current(activity));
    }

    @Test
    public void drawerOpensItsDestinationsAndOptionsMenuShows() {
        ActivityController<MainActivity> controller = MainScreen.open(1);
        MainActivity activity = controller.get();
        controller.windowFocusChanged(true); // 已有牧场：不弹牧场码
        assertNull(shadowOf(app).getLatestPopupWindow());
        NavigationView navView = activity.findViewById(R.id.nav_view);
        NavController nav = MainScreen.nav(activity);
        // For each id: open the drawer, choose the item, idle so navigation completes, then check
        // the destination. The list ends on nav_home, returning to the start.
        for (int id : new int[]{R.id.nav_gallery, R.id.nav_lianjiewifi, R.id.nav_slideshow, R.id.nav_home}) {
            activity.drawerLayout.openDrawer(GravityCompat.START);
            navView.getMenu().performIdentifierAction(id, 0);
            MainScreen.idle();
            assertEquals(id, nav.getCurrentDestination().getId());
        }
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
    }

    @Test
    public void headerFallsBackToUsernameThenPhoneAndDefaultFarm() {
        MainScreen.loggedIn(1);
        Host.bindMqttService();
        // The activity is built without MainScreen.open, so this edit lands after loggedIn and
        // before creation. Empty nickname and mcname force both fallbacks.
        LoginActivityTest.prefs().edit().putString("nickname", "").putString("username", "lisi").putString("mcname", "").commit();
        assertHeader("lisi", "示例公司");
        LoginActivityTest.prefs().edit().putString("username", "").commit();
        // With username also empty, the header falls back to the phone value.
        assertHeader("13800000001", "示例公司");
    }

    @Test
    public void rightFarmCodeJoinsAndCloses() {
        // mcid 0 below makes the activity show the farm-code popup on focus.
        server.reply("setmcm", "输入正确，请重新登录");
        ActivityController<MainActivity> controller = MainScreen.open(0);
        View popup = farmCodePopup(controller);
        submitFarmCode(popup, "AB12");
        String query = server.last("setmcm");
        assertEquals("AB12", FakeServer.param(query, "mcm"));
        // userid 7 comes from MainScreen.loggedIn.
        assertEquals("7", FakeServer.param(query, "userid"));
        // This success reply makes the activity finish, so the user logs in again.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void farmCodeEmptyWrongLengthUnknownAndCancel() {
        server.reply("setmcm", "牧场码不存在");
        ActivityController<MainActivity> controller = MainScreen.open(0);
        View popup = farmCodePopup(controller);
        TextView tip = popup.findViewById(R.id.tv_mcm_tip);
        submitFarmCode(popup, "");
        assertEquals("请输入牧场码", tip.getText().toString());
        submitFarmCode(popup, "ABC");
        assertEquals("牧场码输入错误", tip.getText().toString());
        // Empty and three-character codes are rejected inside the popup without any request, while
        // the four-character codes here are sent.
        assertNull(server.last("setmcm"));
        submitFarmCode(popup, "ZZZZ");
        assertEquals("牧场码不存在", tip.getText().toString());
        // An unknown code shows the server text in the tip and leaves the activity open.
        assertFalse(controller.get().isFinishing());
        popup.findViewById(R.id.btn_mcm_cancle).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void notificationTapOpensMain() {
        MainActivity activity = MainScreen.open(1).get();
        // Posts notification 2, whose content intent is checked to lead back to MainActivity
        // through the last of its saved intents.
        activity.resultActivityBackApp(null);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(2);
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), intents[intents.length - 1].getComponent().getClassName());
    }

    @Test
    public void phonePermissionGrantedStartsMqttService() {
        MainActivity activity = MainScreen.open(1).get();
        shadowOf(app).clearStartedServices(); // onCreate 已启动过一次服务
        activity.requestPermission();
        PermissionUtils.PermissionActivity request = permissionActivity();
        // The request must ask for READ_PHONE_STATE first. The result below is delivered with
        // request code 1.
        assertEquals(PHONE, shadowOf(request).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(PHONE);
        request.onRequestPermissionsResult(1, new String[]{PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MyMqttService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rationaleAsksAgainOrStopsAndDeniedForeverOpensSettings() {
        MainActivity activity = MainScreen.open(1).get();
        shadowOf(app).clearStartedServices(); // onCreate 已启动过一次服务
        // 说明框：确定再次申请，这次永久拒绝
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE, true);
        activity.requestPermission();
        // With a rationale due, PermissionActivity finishes at once and a rationale dialog is
        // shown instead.
        assertTrue(permissionActivity().isFinishing());
        AlertDialog rationale = clickDialog(null, DialogInterface.BUTTON_POSITIVE);
        // Rationale now false with a denied result counts as denied for good, so a second dialog
        // offers the settings page.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE, false);
        permissionActivity().onRequestPermissionsResult(1, new String[]{PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        clickDialog(rationale, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // 说明框：取消则不再申请
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE, true);
        activity.requestPermission();
        permissionActivity();
        // The negative button ends the flow: no settings screen, no service, and no further
        // dialog.
        AlertDialog stop = clickDialog(rationale, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(stop, ShadowDialog.getLatestDialog());
    }

    private void assertHeader(String nickname, String farm) {
        // A fresh activity is built each call, so the header reflects the preferences at that
        // moment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals(nickname, ((TextView) header.findViewById(R.id.tv_drawerlayout_nickname)).getText().toString());
        assertEquals(farm, ((TextView) header.findViewById(R.id.textView)).getText().toString());
    }

    private View farmCodePopup(ActivityController<MainActivity> controller) {
        controller.windowFocusChanged(true);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static void submitFarmCode(View popup, String code) {
        ((EditText) popup.findViewById(R.id.et_mcm)).setText(code);
        popup.findViewById(R.id.btn_mcm_submit).performClick();
    }

    /**
     * Takes the next started activity intent, checks it targets PermissionActivity, and builds
     * that activity with the intent so it sees the requested permissions.
     */
    private PermissionUtils.PermissionActivity permissionActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionUtils.PermissionActivity.class, intent).setup().get();
    }

    // 点新弹出的对话框的按钮
    private static AlertDialog clickDialog(AlertDialog previous, int which) {
        // Idling first lets the dialog appear, and idling after the click lets its effects run.
        MainScreen.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(previous, dialog);
        dialog.getButton(which).performClick();
        MainScreen.idle();
        return dialog;
    }
}
