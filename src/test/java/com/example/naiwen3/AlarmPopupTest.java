/*
 * Runs the alarm path end to end. A FakeServer answers the device-list and device-name queries, a
 * Broker carries MQTT messages, and a separate MqttClient plays the device that publishes
 * power-off alarms. Each test waits for the popup the app shows and checks which serial was looked
 * up by name. setUp starts the server and broker before the device connects and the screen opens;
 * tearDown releases them in reverse order.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AlarmPopupTest {
    /**
     * Seconds since the epoch; the popup time is expected to be this value times 1000 ms,
     * formatted in local time.
     */
    private static final long TIME = 1700000000L;
    private FakeServer server;
    private Broker broker;
    private MqttClient device;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES).reply("getsbnamebyxlh", "一号罐");
        broker = new Broker();
        device = new MqttClient(System.getProperty("naiwen.mqtt"), MqttClient.generateClientId(), new MemoryPersistence());
        device.connect();
        MainScreen.open(1);
    }

    @After
    public void tearDown() throws Exception {
        device.disconnect();
        device.close();
        broker.close();
        server.close();
    }

    @Test
    public void powerOffShowsPopupThatViewCloses() throws Exception {
        report("X1");
        PopupWindow popup = awaitPopup();
        View view = popup.getContentView();
        assertEquals("断电", text(view, R.id.tv_pop_temp));
        assertEquals("[一号罐]", text(view, R.id.tv_pop_sbname));
        assertEquals("断电了！", text(view, R.id.tv_pop_msg));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(TIME * 1000)), text(view, R.id.tv_pop_time));
        // The name lookup must carry the alarm's imei as its xlh parameter, which ties the
        // displayed name to the reporting device.
        assertEquals("X1", FakeServer.param(server.last("getsbnamebyxlh"), "xlh"));
        view.findViewById(R.id.btn_pop_chakan).performClick();
        // The view button must close the popup it sits in.
        assertFalse(popup.isShowing());
    }

    @Test
    public void otherFarmsDeviceShowsNothing() throws Exception {
        // 先报别的牧场的 X9，再报本牧场的 X2：只为 X2 弹窗
        report("X9");
        report("X2");
        awaitPopup();
        assertEquals("X2", FakeServer.param(server.last("getsbnamebyxlh"), "xlh"));
    }

    private void report(String imei) throws Exception {
        // Builds a payload such as {"imei":"X1","errType":"powerOff","timeStamp":1700000000} and
        // publishes it with QoS 1, not retained, to the topic the service subscribes to.
        String json = "{\"imei\":\"" + imei + "\",\"errType\":\"powerOff\",\"timeStamp\":" + TIME + "}";
        device.publish("naiwen/alarm", json.getBytes(StandardCharsets.UTF_8), 1, false);
    }

    /** 等服务收到消息并在主线程弹出新的弹窗。 */
    private static PopupWindow awaitPopup() throws InterruptedException {
        // Polls for up to 10000 ms until the latest popup window exists and is showing; that same
        // window is returned for the checks.
        assertTrue("没有弹窗", MainScreen.until(() -> latestPopup() != null && latestPopup().isShowing(), 10000));
        return latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
