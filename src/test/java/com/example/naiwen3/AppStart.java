/*
 * Starts the app as a launcher would and saves a screenshot. It binds the MQTT service through
 * Host and launches the first MAIN/LAUNCHER activity in this package through setup. It then runs
 * the main looper for start.seconds and draws the decor view into a bitmap written as PNG.
 */
package com.example.naiwen3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * 启动入口（不是测试，mvn test 不运行它）：像手机桌面一样启动清单里的 MAIN/LAUNCHER 活动，
 * 让主线程 Looper 运行 start.seconds 秒，再把屏幕内容写到 start.png。见 README。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Host.bindMqttService();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();

        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 5);
        while (System.currentTimeMillis() < end) {
            // Advancing the paused looper and sleeping in real time lets posted UI work run while
            // background threads deliver network and MQTT results; the default 5 seconds gives
            // about 50 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The output path comes from start.png and falls back to target/start.png; the PNG is
        // written at quality 100.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
