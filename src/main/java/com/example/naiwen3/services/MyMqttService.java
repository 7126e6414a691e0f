/*
 * Keeps one static MQTT client connected to a broker and subscribed to the alarm topic. Each alarm
 * payload is forwarded as text to a listener on the main thread. publish_xiuzheng sends a command
 * to one device's topic through the same client. The client is created in onCreate and closed in
 * onDestroy, and callers reach the service through MsgBinder to set their listener.
 */
package com.example.naiwen3.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

// MQTT服务：订阅设备报警，向设备发送指令
public class MyMqttService extends Service {
    private static final String TAG = "MyMqttService";
    public static final String TOPIC_ALARM = "naiwen/alarm"; // 设备上报报警
    public static final String TOPIC_DEVICE = "naiwen/device/"; // 发给设备的指令，后接序列号

    private static MqttClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnMsgarrivedListener listener;

    public static void startService(Context context) {
        context.startService(new Intent(context, MyMqttService.class));
    }

    public class MsgBinder extends Binder {
        public MyMqttService getService() {
            return MyMqttService.this;
        }
    }

    public void setOnMsgarrivedListener(OnMsgarrivedListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MsgBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // client is static and outlives a service instance, so any client left from an earlier
        // instance is closed before a new one is made.
        close();
        // 在子线程连接并订阅，最多等5秒
        Thread t = new Thread(this::connect);
        t.start();
        try {
            // onCreate runs on the main thread, where networking is not allowed, so connect runs
            // on its own thread. Waiting up to 5000 ms lets a quick connection finish before
            // onCreate returns, while a slower one continues in the background.
            t.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void connect() {
        // The naiwen.mqtt system property overrides the broker URL; without it, the built-in
        // address is used.
        String broker = System.getProperty("naiwen.mqtt", "tcp://monitor.example:1883");
        try {
            final MqttClient c = new MqttClient(broker, MqttClient.generateClientId(), new MemoryPersistence());
            c.setTimeToWait(5000);
            c.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    if (reconnect) { // 重连后重新订阅
                        // The session is clean, so after an automatic reconnect the broker has no
                        // subscriptions and the alarm topic is subscribed again, on a new thread
                        // instead of inside the client's callback.
                        new Thread(() -> subscribe(c)).start();
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    Log.w(TAG, "连接断开", cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    final String msg = new String(message.getPayload(), StandardCharsets.UTF_8);
                    // The payload is decoded on the MQTT thread, but the listener is read and
                    // called on the main thread. If no listener is set by then, the message is
                    // dropped.
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onMsgarrived(msg);
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            // Stored before connect, so close can reach a client that is still connecting or has
            // failed to connect.
            client = c;
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            options.setConnectionTimeout(5);
            c.connect(options);
            subscribe(c);
        } catch (Exception e) {
            Log.e(TAG, "连接失败: " + broker, e);
        }
    }

    private static void subscribe(MqttClient c) {
        try {
            c.subscribe(TOPIC_ALARM, 1);
        } catch (Exception e) {
            Log.e(TAG, "订阅失败", e);
        }
    }

    // 向设备发送温度修正指令
    public static void publish_xiuzheng(String xlh, String cmd) {
        MqttClient c = client;
        if (c == null || !c.isConnected()) {
            Log.e(TAG, "未连接，指令未发送");
            return;
        }
        try {
            // The topic is TOPIC_DEVICE plus the serial, so xlh "X1" gives "naiwen/device/X1". The
            // command is sent with QoS 1 and not retained.
            c.publish(TOPIC_DEVICE + xlh, cmd.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (Exception e) {
            Log.e(TAG, "发送失败", e);
        }
    }

    private static void close() {
        MqttClient c = client;
        client = null;
        if (c == null) {
            return;
        }
        try {
            if (c.isConnected()) {
                c.disconnect();
            }
            c.close(true);
        } catch (Exception e) {
            Log.e(TAG, "断开失败", e);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        close();
        super.onDestroy();
    }
}
