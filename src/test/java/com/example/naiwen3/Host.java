/*
 * Creates MyMqttService through Robolectric and registers its binder with the shadow application,
 * so bindService calls for that component receive it. It must run before the binding activity
 * starts, and it returns the controller for further lifecycle steps.
 */
package com.example.naiwen3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.example.naiwen3.services.MyMqttService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** 宿主的一份工作：Android 为 startService/bindService 创建 MyMqttService，Robolectric 不做，这里代做。 */
public final class Host {
    private Host() {
    }

    public static ServiceController<MyMqttService> bindMqttService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MyMqttService> service = Robolectric.buildService(MyMqttService.class).create();
        // The binder comes from onBind(null), since no real bind Intent exists here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MyMqttService.class), service.get().onBind(null));
        return service;
    }
}
