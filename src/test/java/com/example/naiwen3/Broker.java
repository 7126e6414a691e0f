/*
 * Runs a local MQTT broker process on a free port and waits until it accepts TCP connections. Only
 * then does it publish the broker's address in the naiwen.mqtt property; close stops the process
 * and removes the property.
 */
package com.example.naiwen3;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/** 测试里在空闲端口上启动的 mosquitto，并把 naiwen.mqtt 指向它。 */
public class Broker implements AutoCloseable {
    private final Process process;
    public final int port;

    public Broker() throws Exception {
        // Port 0 lets the system pick a free port. The socket is closed at once so the broker can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        process = new ProcessBuilder("/usr/sbin/mosquitto", "-p", String.valueOf(port)).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Retries every 100 ms and rethrows on the 51st failed attempt, so startup waits roughly
        // five seconds at most.
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException e) {
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        System.setProperty("naiwen.mqtt", "tcp://127.0.0.1:" + port);
    }

    @Override
    public void close() {
        process.destroy();
        System.clearProperty("naiwen.mqtt");
    }
}
