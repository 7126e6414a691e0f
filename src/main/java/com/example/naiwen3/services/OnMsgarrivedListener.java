/*
 * Receives the text of each alarm message from MyMqttService, always on the main thread.
 */
package com.example.naiwen3.services;

// MQTT消息到达监听
public interface OnMsgarrivedListener {
    void onMsgarrived(String msg);
}
