/*
 * Checks ArcProgressBar by drawing it into a recording Canvas that captures arcs and texts instead
 * of pixels. Each test lays out a 300×400 bar, sets its values, and advances the main looper 4 s
 * so the progress animation finishes. It then compares the recorded sweeps, colours, stroke
 * widths, texts and text sizes. The last test checks that each setter rejects a bad value with
 * IllegalArgumentException.
 */
package com.example.naiwen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.example.naiwen3.customviews.ArcProgressBar;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArcProgressBarTest {
    /** 记下视图画出的文字和字号、圆弧的扫过角度、颜色和粗细。 */
    static class Drawn extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<Float> textSizes = new ArrayList<>();
        final List<Float> sweeps = new ArrayList<>();
        final List<Integer> arcColors = new ArrayList<>();
        final List<Float> arcWidths = new ArrayList<>();

        Drawn() {
            super(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888));
        }

        static Drawn of(View view) {
            Drawn canvas = new Drawn();
            view.draw(canvas);
            return canvas;
        }

        @Override
        public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
            // One entry per arc, in drawing order, so the tests read index 0 as the background arc
            // and index 1 as the progress arc.
            sweeps.add(sweep);
            arcColors.add(paint.getColor());
            arcWidths.add(paint.getStrokeWidth());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            textSizes.add(paint.getTextSize());
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            // Records only the start..end slice, so text drawn from part of a longer sequence is
            // stored as it appears on screen.
            texts.add(text.subSequence(start, end).toString());
            textSizes.add(paint.getTextSize());
        }



    }

    private ArcProgressBar bar() {
        ArcProgressBar bar = new ArcProgressBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 300, 400);
        return bar;
    }

    private static void animate() {
        // The progress animation runs on the main looper; idling it for 4 s lets the sweep reach
        // its final value before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void drawsArcsAndTexts() {
        ArcProgressBar bar = bar();
        bar.setArcBgColor(Color.GRAY);
        bar.setProgressColor(Color.BLUE);
        bar.setFirstText("3.2℃");
        bar.setSecondText("正常");
        bar.setThirdText("下层温度：");
        bar.setProgress(50);
        animate();
        Drawn drawn = Drawn.of(bar);
        assertEquals(Arrays.asList("3.2℃", "正常", "下层温度："), drawn.texts);
        // 背景弧 270°，进度弧 50/100 即 135°
        assertEquals(Arrays.asList(270f, 135f), drawn.sweeps);
        assertEquals(Arrays.asList(Color.GRAY, Color.BLUE), drawn.arcColors);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void inflatedBarReadsItsAttributes() {
        // 布局膨胀走两个参数的构造方法；xhdpi 下 1dp = 2px
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.arc_max_progress, "200")
                .addAttribute(R.attr.arc_stroke_width, "10dp").addAttribute(R.attr.arc_first_text_size, "20dp").build();
        ArcProgressBar bar = new ArcProgressBar(RuntimeEnvironment.getApplication(), attrs);
        bar.layout(0, 0, 300, 400);
        bar.setProgress(100);
        animate();
        Drawn drawn = Drawn.of(bar);
        // 没设的文字保持默认值
        assertEquals(Arrays.asList("42", "优", "上层温度："), drawn.texts);
        // Max 200 with progress 100 is half of the 270° sweep, 135°, the same as 50 out of the
        // default 100.
        assertEquals(Arrays.asList(270f, 135f), drawn.sweeps);
        // 10dp at xhdpi is 20 px for both arcs, and the 20dp first text size gives 40 px.
        assertEquals(Arrays.asList(20f, 20f), drawn.arcWidths);
        assertEquals(40f, drawn.textSizes.get(0), 0f);
    }

    @Test
    public void progressAboveMaximumIsClamped() {
        ArcProgressBar bar = bar();
        bar.setProgress(250);
        animate();
        // Progress 250 is above the default maximum of 100, so the progress arc is drawn as the
        // full 270°.
        assertEquals(270f, Drawn.of(bar).sweeps.get(1), 0f);
    }

    @Test
    public void rejectsBadValues() {
        ArcProgressBar bar = bar();
        // Bad values are negative progress, maximum, stroke width or duration, colour 0, and a
        // text size of zero or below.
        List<ThrowingRunnable> bad = Arrays.asList(
                () -> bar.setProgress(-1), () -> bar.setMaxProgress(-1),
                () -> bar.setProgressColor(0), () -> bar.setArcBgColor(0), () -> bar.setFirstTextColor(0),
                () -> bar.setSecondTextColor(0), () -> bar.setThirdTextColor(0),
                () -> bar.setStrokeWidth(-1), () -> bar.setAnimatorDuration(-1),
                () -> bar.setFirstTextSize(0), () -> bar.setSecondTextSize(-1), () -> bar.setThirdTextSize(0));
        for (ThrowingRunnable r : bad) {
            assertThrows(IllegalArgumentException.class, r);
        }
    }
}
