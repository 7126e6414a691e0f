/*
 * Robolectric tests of LoginActivity and the privacy screens linked from it. They cover the
 * first-run privacy popup, local and server refusals of a login, and what a successful login
 * writes to the HELLO preferences before MainActivity starts. Helpers fill the form and click
 * submit (login), fetch the popup that appears after window focus (privacyPopup), and read the
 * preferences (prefs, also used by MainActivityTest). A FakeServer is created only by tests that
 * need replies, so tearDown closes it only when set.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Canned userlogin reply for user 7 on farm 1 with two devices. The test expects the xlh and
     * name values of sbarr to end up in the xlh and sbname string sets.
     */
    private static final String OK = "{\"msg\":\"ok\",\"userid\":7,\"nickname\":\"张三\",\"phone\":\"13800000001\","
            + "\"mcid\":1,\"mcname\":\"阳光牧场\",\"sbarr\":[{\"xlh\":\"X1\",\"name\":\"一号罐\"},{\"xlh\":\"X2\",\"name\":\"二号罐\"}]}";
    private FakeServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void opensWithFieldsAndButton() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.et_username));
        assertNotNull(activity.findViewById(R.id.et_password));
        assertNotNull(activity.findViewById(R.id.btn_login_submit));
    }

    @Test
    public void privacyPopupDisagreeClosesAgreeShowsNeverAgain() {
        // 不同意：存0并关闭登录界面
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        PopupWindow popup = privacyPopup(first);
        WebView web = popup.getContentView().findViewById(R.id.wv_privacy);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/naiwen/naiwen_privacy_agreement.html"));
        popup.getContentView().findViewById(R.id.btn_privacy_disagree).performClick();
        assertTrue(first.get().isFinishing());
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, prefs().getInt("agreeprivacy", -1));
        // 同意：存1，关闭弹窗，以后不再弹出
        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class).setup();
        popup = privacyPopup(second);
        popup.getContentView().findViewById(R.id.btn_privacy_agree).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1, prefs().getInt("agreeprivacy", -1));
        // After agreeing, a new login screen gaining focus must not show a popup, so the latest
        // popup is still the one from the second activity.
        Robolectric.buildActivity(LoginActivity.class).setup().windowFocusChanged(true);
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void loginStoresAccountRemembersFieldsAndOpensMain() throws Exception {
        server = new FakeServer().reply("userlogin", OK);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "13800000001", "pw123", true);
        // last returns the most recent query for the action, or null if none was made. param pulls
        // one field out of it.
        String query = server.last("userlogin");
        assertEquals("13800000001", FakeServer.param(query, "username"));
        assertEquals("pw123", FakeServer.param(query, "password"));
        SharedPreferences sp = prefs();
        assertEquals(7, sp.getInt("userid", 0));
        assertEquals(1, sp.getInt("mcid", 0));
        assertEquals("阳光牧场", sp.getString("mcname", null));
        // Sets are compared as sets, so the order of sbarr does not matter.
        assertEquals(new HashSet<>(Arrays.asList("X1", "X2")), sp.getStringSet("xlh", null));
        assertEquals(new HashSet<>(Arrays.asList("一号罐", "二号罐")), sp.getStringSet("sbname", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 下次打开记住账号和密码
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.et_username)).getText().toString());
        assertEquals("pw123", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void loginRefusedWithoutConsentOrWrongAccountAndFarmWithoutDevices() throws Exception {
        server = new FakeServer().reply("userlogin", "{\"msg\":\"密码错误\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "13800000001", "bad", false);
        assertEquals("请勾选并同意用户协议", ShadowToast.getTextOfLatestToast());
        // Without the consent tick the login is refused locally and no request reaches the server.
        assertNull(server.last("userlogin"));
        login(activity, "13800000001", "bad", true);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // On a non-ok msg the server text is toasted, nothing starts and no userid is stored.
        assertFalse(prefs().contains("userid"));
        // 牧场还没有设备：sbarr 为 ""
        server.reply("userlogin", OK.replaceFirst("\"sbarr\":.*}", "\"sbarr\":\"\"}"));
        login(activity, "13800000001", "pw123", true);
        assertTrue(prefs().getStringSet("xlh", null).isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenPrivacyWhoseTopBarCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_privacy).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // The intent started by the login screen is reused, so PrivacyActivity receives whatever
        // extras that intent carries.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView web = privacy.findViewById(R.id.wv_rg_privacy);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/naiwen/naiwen_privacy_agreement.html"));
        MainScreen.back(privacy, R.id.tb_privacy);
        assertTrue(privacy.isFinishing());
        // 注册页的协议链接
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_rg_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    private static PopupWindow privacyPopup(ActivityController<LoginActivity> controller) {
        // The popup is shown only once the window gains focus, so focus must be delivered before
        // the latest popup is read.
        controller.windowFocusChanged(true);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /**
     * The checkbox is set explicitly each call, so a tick from an earlier call never carries over.
     */
    private static void login(LoginActivity activity, String username, String password, boolean agree) {
        ((EditText) activity.findViewById(R.id.et_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(agree);
        activity.findViewById(R.id.btn_login_submit).performClick();
    }

    /**
     * Same HELLO file that MainScreen.loggedIn writes.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("HELLO", Context.MODE_PRIVATE);
    }
}
