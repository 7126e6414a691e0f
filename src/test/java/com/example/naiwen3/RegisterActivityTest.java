/*
 * Robolectric tests of RegisterActivity: a successful registration reached from the login page's
 * register link, and each validation message that stops a request. Every test gets a new
 * FakeServer and sets the userregister reply first. register fills phone, password, repeated
 * password and the consent box, then clicks the button.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private FakeServer server;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void newPhoneRegistersAndGoesBackToLogin() {
        server.reply("userregister", "ok");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        register(activity, "13900000002", "pw1", "pw1", true);
        String query = server.last("userregister");
        assertEquals("13900000002", FakeServer.param(query, "username"));
        assertEquals("pw1", FakeServer.param(query, "password"));
        // The request also carries muchangma as AAAA, a value register() never enters.
        assertEquals("AAAA", FakeServer.param(query, "muchangma"));
        // An ok reply toasts success and finishes the page, returning to login.
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsUntickedBoxDifferingPasswordsAndTakenPhone() {
        server.reply("userregister", "该手机号已注册");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Rows are phone, password, repeat, consent flag "1" or "0", and expected toast. They run
        // in order on the same activity. A phone or repeat of a single space gets the empty-field
        // message, so blank input counts as empty.
        String[][] cases = {
                {"13900000002", "pw1", "pw1", "0", "请勾选并同意用户协议"},
                {" ", "pw1", "pw1", "1", "请输入手机号！"},
                {"13900000002", "", "pw1", "1", "请输入密码！"},
                {"13900000002", "pw1", " ", "1", "请再次输入密码！"},
                {"13900000002", "pw1", "pw2", "1", "两次密码输入不一致！"}};
        for (String[] c : cases) {
            register(activity, c[0], c[1], c[2], c[3].equals("1"));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // None of the invalid rows reached the server.
        assertNull(server.last("userregister"));
        // 手机号已注册：显示服务器的文字，留在注册页
        register(activity, "13900000002", "pw1", "pw1", true);
        // Any reply other than ok is toasted as is and the page stays open.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private static void register(RegisterActivity activity, String phone, String password, String again, boolean agree) {
        ((EditText) activity.findViewById(R.id.et_register_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_register_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_register_repassword)).setText(again);
        ((CheckBox) activity.findViewById(R.id.cb_reg_privacy)).setChecked(agree);
        activity.findViewById(R.id.btn_register).performClick();
    }
}
