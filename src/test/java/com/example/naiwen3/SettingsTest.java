/*
 * Robolectric tests of the settings page reached from the slide menu, of account management and of
 * the privacy agreement opened from settings. setUp gives a fresh FakeServer replies for the
 * device list and the user detail, opens MainActivity with MainScreen.open(1), picks the menu item
 * and checks that settings is the current destination. Each test then clicks through MainScreen
 * helpers and checks the destination, the latest toast, the HELLO preferences or the requests the
 * server saw. server.last(action) gives the latest request for an action, read with
 * FakeServer.param. A reply must be registered before the click that sends its request.
 */
package com.example.naiwen3;

import static com.example.naiwen3.MainScreen.back;
import static com.example.naiwen3.MainScreen.click;
import static com.example.naiwen3.MainScreen.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 设置、账户管理、设置里的隐私协议（工作 20–22）。 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private FakeServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Both replies are registered before the activity opens, so requests sent at startup or by
        // later pages find an answer.
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES)
                .reply("getuserdetail", "{\"nickname\":\"张三\",\"muchang\":\"阳光牧场\",\"muchangma\":\"AB12\"}");
        activity = MainScreen.open(1).get();
        // 侧滑菜单的“设置”
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_slideshow, 0);
        MainScreen.idle();
        assertEquals(R.id.nav_slideshow, current(activity));
    }

    @After
    public void tearDown() {
        // Each test gets its own server from setUp, so closing it here keeps replies and recorded
        // requests from leaking into the next test.
        server.close();
    }

    private EditText field(int id) {
        // findViewById is generic, so a view that is not an EditText fails with ClassCastException
        // where the result is used.
        return activity.findViewById(id);
    }

    // 账户管理，填好表单
    private void fillAccount(String password, String repassword) {
        // Nickname and ranch values hold spaces and Chinese text on purpose; the callers vary only
        // whether the two passwords match.
        click(activity, R.id.ll_sz_zhgl);
        assertEquals(R.id.nav_zhgl, current(activity));
        field(R.id.et_zhgl_nickname).setText("张 三丰");
        field(R.id.et_zhgl_password).setText(password);
        field(R.id.et_zhgl_repassword).setText(repassword);
        field(R.id.et_zhgl_muchang).setText("阳光 二场");
        field(R.id.et_zhgl_muchangma).setText("CD34");
    }

    @Test
    public void settingsOpenAccountAndLogOut() {
        click(activity, R.id.ll_sz_zhgl);
        assertEquals(R.id.nav_zhgl, current(activity));
        // Going back through the account page toolbar must land on settings again.
        back(activity, R.id.tb_zhgl);
        assertEquals(R.id.nav_slideshow, current(activity));

        // Logging out must empty the HELLO preferences file and finish the activity.
        click(activity, R.id.tv_shezhi_zhuxiao);
        assertTrue(activity.getSharedPreferences("HELLO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountShowsHintsAndSaves() {
        // The body "ok" is what this test treats as success: it leads to the success toast and the
        // return to settings.
        server.reply("saveuserdetail", "ok");
        fillAccount("new&pw+1#", "new&pw+1#");
        // Hints come from the getuserdetail reply given in setUp, and the typed text does not
        // replace them, so hint and text differ here.
        assertEquals("张三", field(R.id.et_zhgl_nickname).getHint().toString());
        assertEquals("阳光牧场", field(R.id.et_zhgl_muchang).getHint().toString());
        assertEquals("AB12", field(R.id.et_zhgl_muchangma).getHint().toString());
        // The detail request must carry userid 7, the same id the save request sends below.
        assertEquals("7", FakeServer.param(server.last("getuserdetail"), "userid"));

        click(activity, R.id.btn_zhgl_submit);
        // 中文、空格和 & + # 原样到达服务器
        String q = server.last("saveuserdetail");
        assertEquals("7", FakeServer.param(q, "userid"));
        assertEquals("张 三丰", FakeServer.param(q, "nickname"));
        // The password holds & + # to check that they are not cut off or turned into other
        // characters on the way.
        assertEquals("new&pw+1#", FakeServer.param(q, "password"));
        assertEquals("阳光 二场", FakeServer.param(q, "muchang"));
        assertEquals("CD34", FakeServer.param(q, "muchangma"));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_slideshow, current(activity));
    }

    @Test
    public void accountPasswordMismatchAndServerText() {
        fillAccount("new pw1", "new pw2");
        click(activity, R.id.btn_zhgl_submit);
        // A mismatch is caught before any request: assertNull below shows that no saveuserdetail
        // call was recorded.
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("saveuserdetail"));

        // 服务器拒绝：显示它的文字，留在本页
        server.reply("saveuserdetail", "昵称已被使用");
        // Only the repeat field changes and the other fields keep what fillAccount typed, so this
        // second submit passes the local check and is sent.
        field(R.id.et_zhgl_repassword).setText("new pw1");
        click(activity, R.id.btn_zhgl_submit);
        assertEquals("昵称已被使用", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_zhgl, current(activity));
    }

    @Test
    public void agreementInSettingsLoadsAndGoesBack() {
        click(activity, R.id.ll_privacy);
        assertEquals(R.id.nav_privacy, current(activity));
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so only the address
        // is checked, not the page.
        String url = shadowOf((WebView) activity.findViewById(R.id.wv_sz_privacy)).getLastLoadedUrl();
        // Any host is accepted, but the scheme must be https and the path exact; the url is the
        // failure message.
        assertTrue(url, url.matches("https://[^/]+/naiwen/naiwen_privacy_agreement\\.html"));
        back(activity, R.id.topbar_privacy);
        assertEquals(R.id.nav_slideshow, current(activity));
    }
}
