/*
 * Walks the device screens reachable from the main screen: the list, adding a device, editing or
 * deleting one, and the two Wi-Fi steps that end on the add form. Each test opens the main screen
 * with mcid 1, with FakeServer answering the device list and a device's details. Buttons and
 * top-bar backs are driven through MainScreen helpers, and each step checks the navigation
 * destination, the latest toast and the query sent. Replies for addsb, savesbinfo and delsb are
 * registered per test, so an action with no registered reply gets an empty body.
 */
package com.example.naiwen3;

import static com.example.naiwen3.MainScreen.back;
import static com.example.naiwen3.MainScreen.click;
import static com.example.naiwen3.MainScreen.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 设备列表、添加设备、设备设置、连接WiFi（工作 16–19）。 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementTest {
    private FakeServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES)
                .reply("getsbinfobyid", "{\"name\":\"一号罐\",\"xlh\":\"X1\",\"remark\":\"东棚\"}");
        // Opening with 1 is why later requests such as addsb carry mcid 1.
        activity = MainScreen.open(1).get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // 设备页上的“设备列表”按钮
    private ViewGroup openList() {
        // Asserting the destination here makes a broken navigation fail at the list, before any
        // row is touched.
        click(activity, R.id.btn_sblist);
        assertEquals(R.id.nav_sblist, current(activity));
        return activity.findViewById(R.id.ll_sbgl_container);
    }

    @Test
    public void deviceListShowsItemsAndOpensSettingsAddAndHome() {
        ViewGroup list = openList();
        // The test expects one row for each of the two devices in the DEVICES reply.
        assertEquals(2, list.getChildCount());
        assertEquals("二号罐", ((TextView) list.getChildAt(1).findViewById(R.id.tv_sbgl_name)).getText().toString());
        back(activity, R.id.sblist_topbar);
        assertEquals(R.id.nav_home, current(activity));

        // The list is opened again because the previous back returned home.
        openList();
        click(activity, R.id.iv_add_shebei);
        assertEquals(R.id.nav_addsb, current(activity));
        // The add form was pushed on top of the list, so backing out of it returns to the list.
        back(activity, R.id.tb_addsb);
        assertEquals(R.id.nav_sblist, current(activity));

        // 点第二台设备：打开它的设置，带上它的 id
        ((ViewGroup) activity.findViewById(R.id.ll_sbgl_container)).getChildAt(1).performClick();
        MainScreen.idle();
        assertEquals(R.id.nav_sbshezhi, current(activity));
        assertEquals(2, MainScreen.nav(activity).getCurrentBackStackEntry().getArguments().getInt("sbid"));
        assertEquals("2", FakeServer.param(server.last("getsbinfobyid"), "sbid"));
    }

    @Test
    public void addDeviceSavesAndReturnsToList() {
        // Registers ok as the addsb reply, which the app is expected to treat as success.
        server.reply("addsb", "ok");
        openList();
        click(activity, R.id.iv_add_shebei);
        type(R.id.et_sbname, "三号罐");
        type(R.id.et_sbid, "X3");
        type(R.id.et_sbremark, "西棚");
        click(activity, R.id.btn_addsb_end);
        // Each form field goes out under its own parameter, with mcid 1 added from the opened
        // screen.
        String q = server.last("addsb");
        assertEquals("三号罐", FakeServer.param(q, "sbname"));
        assertEquals("X3", FakeServer.param(q, "sbid"));
        assertEquals("1", FakeServer.param(q, "mcid"));
        assertEquals("西棚", FakeServer.param(q, "remark"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_sblist, current(activity));
    }

    @Test
    public void addDeviceEmptyFieldsAndRefusedReply() {
        openList();
        click(activity, R.id.iv_add_shebei);
        // 两项都空：提示，不发请求
        click(activity, R.id.btn_addsb_end);
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("addsb"));
        // 只有名称
        type(R.id.et_sbname, "三号罐");
        // With the name filled and the id empty, the id prompt shows.
        click(activity, R.id.btn_addsb_end);
        assertEquals("请输入设备ID", ShadowToast.getTextOfLatestToast());
        // 只有序列号
        type(R.id.et_sbname, "");
        type(R.id.et_sbid, "X3");
        click(activity, R.id.btn_addsb_end);
        // The name is checked before the id, so clearing the name brings its prompt back even
        // though the id is filled.
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("addsb"));
        assertEquals(R.id.nav_addsb, current(activity));

        // 服务器没有回答 ok：留在本页
        server.reply("addsb", "设备已存在");
        type(R.id.et_sbname, "三号罐");
        // The name is retyped while X3 is still in the id field, so this time the request goes
        // out.
        click(activity, R.id.btn_addsb_end);
        assertEquals("X3", FakeServer.param(server.last("addsb"), "sbid"));
        // The latest toast still reads the earlier name prompt, and the form stays open after the
        // refused reply.
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_addsb, current(activity));
    }

    @Test
    public void deviceSettingsShowSaveAndDelete() {
        // Both replies are registered up front because the test saves and then deletes the same
        // device.
        server.reply("savesbinfo", "ok").reply("delsb", "ok");
        ((ViewGroup) openList().getChildAt(0)).performClick();
        MainScreen.idle();
        // The settings form is filled from the getsbinfobyid reply.
        assertEquals("一号罐", ((EditText) activity.findViewById(R.id.et_sbsz_sbname)).getText().toString());
        assertEquals("X1", ((EditText) activity.findViewById(R.id.et_sbsz_sbid)).getText().toString());
        assertEquals("东棚", ((EditText) activity.findViewById(R.id.et_sbsz_sbremark)).getText().toString());

        type(R.id.et_sbsz_sbname, "一号大罐");
        click(activity, R.id.btn_sbsz_end);
        String q = server.last("savesbinfo");
        // The save request sends row id 1 as sbid and serial X1 as sbxlh; the untouched remark is
        // sent back as loaded.
        assertEquals("1", FakeServer.param(q, "sbid"));
        assertEquals("一号大罐", FakeServer.param(q, "sbname"));
        assertEquals("X1", FakeServer.param(q, "sbxlh"));
        assertEquals("东棚", FakeServer.param(q, "remark"));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_sblist, current(activity));

        ((ViewGroup) activity.findViewById(R.id.ll_sbgl_container)).getChildAt(0).performClick();
        MainScreen.idle();
        click(activity, R.id.btn_sbsz_del);
        // Delete sends only the row id and also returns to the list.
        assertEquals("1", FakeServer.param(server.last("delsb"), "sbid"));
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_sblist, current(activity));
    }

    @Test
    public void wifiStepsLeadToAddDevice() {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // The Wi-Fi flow starts from the drawer menu rather than from a button.
        drawer.getMenu().performIdentifierAction(R.id.nav_lianjiewifi, 0);
        MainScreen.idle();
        assertEquals(R.id.nav_lianjiewifi, current(activity));
        click(activity, R.id.btn_lianjiewifi_next);
        assertEquals(R.id.nav_yilianjie, current(activity));
        back(activity, R.id.tb_yilianjie);
        assertEquals(R.id.nav_lianjiewifi, current(activity));
        click(activity, R.id.btn_lianjiewifi_next);
        // Each next button pushes a destination. The backs below therefore unwind the add form,
        // then the connected step, then the Wi-Fi step, ending at home.
        click(activity, R.id.btn_yijianjie_next);
        assertEquals(R.id.nav_addsb, current(activity));
        back(activity, R.id.tb_addsb);
        assertEquals(R.id.nav_yilianjie, current(activity));
        back(activity, R.id.tb_yilianjie);
        back(activity, R.id.tb_lianjiewifi);
        assertEquals(R.id.nav_home, current(activity));
    }
}
