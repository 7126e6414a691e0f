package com.example.naiwen3.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.naiwen3.R;

/**
 * Draws an arc background, an animated progress arc over it, and three texts plus a divider line.
 * Setters only store values and never call invalidate. Changes show on the next draw, which
 * setProgress triggers through its animator.
 */
public class ArcProgressBar extends View {
    private static final String TAG = "ArcProgressBar";
    /**
     * 圆弧描边的宽度（粗度）
     */
    private int mStrokeWidth = dp2px(8);
    /**
     * Angles are in degrees, clockwise from the 3 o'clock position, as Canvas.drawArc uses them.
     * With 135 and 270 the arc runs from lower left over the top to lower right, leaving a 90
     * degree gap at the bottom.
     */
    private float mStartAngle = 135;
    private float mAngleSize = 270;
    private int mArcBgColor = Color.YELLOW;
    private float mMaxProgress = 100;
    /**
     * 当前进度对应的圆弧角度
     */
    private float mCurrentAngleSize = 0;
    /**
     * mCurrentProgress is stored but never drawn. Only mCurrentAngleSize sets the progress sweep,
     * so the arc stays empty until setProgress runs.
     */
    private float mCurrentProgress = 0;
    private long mDuration = 3000;
    private int mProgressColor = Color.RED;
    private String mFirstText = "42";
    private int mFirstTextColor = Color.RED;
    private float mFirstTextSize = 56;
    private String mSecondText = "优";
    private int mSecondTextColor = Color.RED;
    private float mSecondTextSize = 56;
    private String mThirdText = "上层温度：";
    private int mThirdTextColor = Color.RED;
    private float mThirdTextSize = 56;
    private ValueAnimator mAnimator;
    /**
     * The one-argument constructor passes straight to View and never runs initAttr. It keeps the
     * field initializers above, for example a max progress of 100 rather than 500. The
     * two-argument one, which layout inflation calls, reads the XML attributes.
     */
    public ArcProgressBar(Context context) {
        super(context, null);
    }
    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Custom attribute initialization
        initAttr(context, attrs);
    }
    /**
     * Custom attribute initialization
     *
     * @param context context
     * @param attrs   attrs
     */
    private void initAttr(Context context, AttributeSet attrs) {
        // Fallbacks here differ from the field initializers: max progress 500 instead of 100,
        // stroke 12 instead of 8. A text attribute that is not set keeps its field initializer.
        // getDimension already returns pixels; only the dp fallbacks are converted.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
        // Total progress
        mMaxProgress = typedArray.getFloat(R.styleable.ArcProgressBar_arc_max_progress, 500);
        // Background color of arc
        mArcBgColor = typedArray.getColor(R.styleable.ArcProgressBar_arc_bg_color, Color.YELLOW);
        // Width (thickness) of the arc
        mStrokeWidth = (int) typedArray.getDimension(R.styleable.ArcProgressBar_arc_stroke_width, dp2px(12));
        // Default progress
        mCurrentProgress = typedArray.getFloat(R.styleable.ArcProgressBar_arc_progress, 300);
        // The color to be display after progress
        mProgressColor = typedArray.getColor(R.styleable.ArcProgressBar_arc_progress_color, Color.RED);
        // First display content
        mFirstText = typedArray.hasValue(R.styleable.ArcProgressBar_arc_first_text) ? typedArray.getString(R.styleable.ArcProgressBar_arc_first_text) : mFirstText;
        // Font size of center text
        mFirstTextSize = typedArray.getDimension(R.styleable.ArcProgressBar_arc_first_text_size, dp2px(20));
        // Font color of center text
        mFirstTextColor = typedArray.getColor(R.styleable.ArcProgressBar_arc_first_text_color, Color.RED);
        // Second display content
        mSecondText = typedArray.hasValue(R.styleable.ArcProgressBar_arc_second_text) ? typedArray.getString(R.styleable.ArcProgressBar_arc_second_text) : mSecondText;
        // Font size of center text
        mSecondTextSize = typedArray.getDimension(R.styleable.ArcProgressBar_arc_second_text_size, dp2px(20));
        // Font color of center text
        mSecondTextColor = typedArray.getColor(R.styleable.ArcProgressBar_arc_second_text_color, Color.RED);
        // The size of arc
        mAngleSize = typedArray.getFloat(R.styleable.ArcProgressBar_arc_angle_size, 270f);
        mStartAngle = typedArray.getFloat(R.styleable.ArcProgressBar_arc_start_angle, 135f);
        // Must come after the last read; the TypedArray cannot be used once recycled.
        typedArray.recycle();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc's square is sized from the width alone. The height is used only to place the
        // texts and the line.
        int radius = getWidth() / 2;
        RectF rectF = new RectF();
        // Inset by a full stroke width on each side. The stroke is centred on the path, so half a
        // stroke of margin remains for the round caps. Example: width 300 and stroke 24 give the
        // square 24..276.
        rectF.left = mStrokeWidth;
        rectF.top = mStrokeWidth;
        rectF.right = radius * 2 - mStrokeWidth;
        rectF.bottom = radius * 2 - mStrokeWidth;
        // The background must be drawn first so the progress arc paints over it. Both use the same
        // rect and start angle so they line up.
        drawArcBg(canvas, rectF);
        drawArcProgress(canvas, rectF);
        drawFirstText(canvas, radius);
        drawSecondText(canvas, radius);
        drawLine(canvas, radius);
        drawThirdText(canvas, radius);
    }
    /**
     * Draw arc background
     *
     * @param canvas canvas
     * @param rectF  rect
     */
    private void drawArcBg(Canvas canvas, RectF rectF) {
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(mStrokeWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(mArcBgColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(rectF, mStartAngle, mAngleSize, false, arcPaint);
    }
    /**
     * Draw arc progress
     *
     * @param canvas canvas
     * @param rectF  rect
     */
    private void drawArcProgress(Canvas canvas, RectF rectF) {
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(mStrokeWidth);
        arcPaint.setColor(mProgressColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(rectF, mStartAngle, mCurrentAngleSize, false, arcPaint);
    }
    /**
     * 绘制直线
     *
     * @param canvas canvas
     * @param radius radius
     */
    private void drawLine(Canvas canvas, float radius) {
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3);
        arcPaint.setColor(mProgressColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The line spans the middle two thirds of the width. With width 300 it runs from
        // 150-100=50 to 250. It sits 30 px plus half the first text's height below the vertical
        // centre.
        canvas.drawLine(radius - getWidth() / 3, getHeight() / 2 + getFontHeight(mFirstText, mFirstTextSize) / 2 + 30, radius + getWidth() / 3, getHeight() / 2 +
                getFontHeight(mFirstText, mFirstTextSize) / 2 +
                30, arcPaint);
    }
    /**
     * Draw first text in the center
     *
     * @param canvas canvas
     * @param radius radius
     */
    private void drawFirstText(Canvas canvas, float radius) {
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(mFirstTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(mFirstTextSize);
        Rect bounds = new Rect();
        // mFirstText must be non-null here, as must mSecondText and mThirdText in their methods,
        // since length() is called on each.
        textPaint.getTextBounds(mFirstText, 0, mFirstText.length(), bounds);
        // The baseline sits half the glyph height below the centre, so the text appears vertically
        // centred. getHeight() * 2 / 4 equals getHeight() / 2 in integer arithmetic.
        canvas.drawText(mFirstText, radius, (bounds.height() / 2) + (getHeight() * 2 / 4), textPaint);
    }
    /**
     * Draw second text below the first text
     *
     * @param canvas canvas
     * @param radius radius
     */
    private void drawSecondText(Canvas canvas, float radius) {
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(mSecondTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(mSecondTextSize);
        Rect bounds = new Rect();
        textPaint.getTextBounds(mSecondText, 0, mSecondText.length(), bounds);
        // getFontHeight measures the same string at the same size, so the baseline lands about
        // three text heights below centre. Example: height 400 and text height 40 give 200 + 80 +
        // 40 = 320.
        canvas.drawText(mSecondText, radius, (getHeight() / 2) + (bounds.height() * 2) + getFontHeight(mSecondText, mSecondTextSize), textPaint);
    }
    /**
     * 绘制第三个文字（默认为上层温度）
     *
     * @param canvas canvas
     * @param radius radius
     */
    private void drawThirdText(Canvas canvas, float radius) {
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(mThirdTextColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(mThirdTextSize);
        Rect bounds = new Rect();
        textPaint.getTextBounds(mThirdText, 0, mThirdText.length(), bounds);
        // With right alignment, x is where the text ends: the centre plus a third of mFirstText's
        // width measured at mThirdTextSize. The baseline is one text height below the top quarter.
        canvas.drawText(mThirdText, radius + getFontWidth(mFirstText, mThirdTextSize) / 3, bounds.height() + (getHeight() / 4), textPaint);
    }
    /**
     * Set the total progress value
     * 设置总共的进度
     *
     * @param maxProgress max progress
     **/
    public void setMaxProgress(int maxProgress) {
        // Zero is accepted. The new maximum applies only from the next setProgress call; the
        // current sweep is not recomputed.
        if (maxProgress < 0) {
            throw new IllegalArgumentException("Progress value can not be less than 0 ");
        }
        this.mMaxProgress = maxProgress;
    }
    /**
     * Set progress
     * 设置需要显示的进度
     *
     * @param progress progress
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("Progress value can not be less than 0");
        }
        // Values above the maximum are clamped rather than rejected.
        if (progress > mMaxProgress) {
            progress = mMaxProgress;
        }
        mCurrentProgress = progress;
        // Converts progress to degrees, truncated by the int cast. Example: 300 of 500 on a 270
        // degree arc gives 162. With a maximum of 0 the ratio is NaN and the cast yields 0.
        mCurrentAngleSize = (int) (mAngleSize * (mCurrentProgress / mMaxProgress));
        // The animation always starts from 0, not from the previous sweep.
        setAnimator(0, mCurrentAngleSize);
    }
    /**
     * Set the color to be displayed after the completed progress
     * 设置进度的颜色
     *
     * @param progressColor progress color
     */
    public void setProgressColor(int progressColor) {
        // 0 is Color.TRANSPARENT, so a fully transparent colour is rejected. The other colour
        // setters apply the same check.
        if (progressColor == 0) {
            throw new IllegalArgumentException("Color can no be 0");
        }
        this.mProgressColor = progressColor;
    }
    /**
     * Set the background color for the arc
     * 设置圆弧背景的颜色
     *
     * @param arcBgColor color
     */
    public void setArcBgColor(int arcBgColor) {
        if (arcBgColor == 0) {
            throw new IllegalArgumentException("Color can no be 0");
        }
        this.mArcBgColor = arcBgColor;
    }
    /**
     * Set the thickness (width) of the arc thickness
     * 设置圆弧粗细大小
     *
     * @param strokeWidth thickness
     */
    public void setStrokeWidth(int strokeWidth) {
        if (strokeWidth < 0) {
            throw new IllegalArgumentException("strokeWidth value can not be less than 0");
        }
        // Takes dp and stores px, unlike the text size setters, which store their value as pixels
        // unchanged. Example: density 1.5 and 5 dp give 7.5, rounded half away from zero to 8.
        this.mStrokeWidth = dp2px(strokeWidth);
    }
    /**
     * Set the duration of the animation effect
     * duration（millisecond）
     * 设置动画时长
     *
     * @param duration duration
     */
    public void setAnimatorDuration(long duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("Duration value can not be less than 0");
        }
        // Read only when an animation starts, so a running animation keeps its old duration.
        this.mDuration = duration;
    }
    /**
     * Set the first text
     * 设置中间显示的文字
     *
     * @param firstText text
     */
    public void setFirstText(String firstText) {
        this.mFirstText = firstText;
    }
    /**
     * Set the first text color
     * 设置中间文字的颜色
     *
     * @param firstTextColor color
     */
    public void setFirstTextColor(int firstTextColor) {
        if (firstTextColor == 0) {
            throw new IllegalArgumentException("Color value can not be 0");
        }
        this.mFirstTextColor = firstTextColor;
    }
    /**
     * Set the first text size
     * 设置中间文字的大小
     *
     * @param firstTextSize textSize
     */
    public void setFirstTextSize(float firstTextSize) {
        if (firstTextSize <= 0) {
            throw new IllegalArgumentException("textSize can not be less than 0");
        }
        this.mFirstTextSize = firstTextSize;
    }
    /**
     * Set the second text
     * 设置中间显示的文字
     *
     * @param secondText text
     */
    public void setSecondText(String secondText) {
        this.mSecondText = secondText;
    }
    /**
     * Set the second text color
     * 设置中间文字的颜色
     *
     * @param secondTextColor color
     */
    public void setSecondTextColor(int secondTextColor) {
        if (secondTextColor == 0) {
            throw new IllegalArgumentException("Color value can not be less than 0");
        }
        this.mSecondTextColor = secondTextColor;
    }
    /**
     * Set the second text size
     * 设置中间文字的大小
     *
     * @param secondTextSize textSize
     */
    public void setSecondTextSize(float secondTextSize) {
        if (secondTextSize <= 0) {
            throw new IllegalArgumentException("textSize can not be less than 0");
        }
        this.mSecondTextSize = secondTextSize;
    }
    public void setThirdText(String thirdText) {
        this.mThirdText = thirdText;
    }
    public void setThirdTextColor(int thirdTextColor) {
        if (thirdTextColor == 0) {
            throw new IllegalArgumentException("Color value can not be less than 0");
        }
        this.mThirdTextColor = thirdTextColor;
    }
    public void setThirdTextSize(float thirdTextSize) {
        if (thirdTextSize <= 0) {
            throw new IllegalArgumentException("textSize can not be less than 0");
        }
        this.mThirdTextSize = thirdTextSize;
    }
    /**
     * Set the starting angle of the arc
     * 设置圆弧开始的角度
     *
     * @param startAngle 开始的角度
     */
    public void setStartAngle(int startAngle) {
        // No range check. mCurrentAngleSize is not rescaled until setProgress runs again.
        this.mStartAngle = startAngle;
    }
    /**
     * Set the size of the arc range
     * 设置圆弧范围的大小
     *
     * @param angleSize 范围的大小
     */
    public void setAngleSize(int angleSize) {
        // No range check. The progress sweep keeps its old degrees until the next setProgress.
        this.mAngleSize = angleSize;
    }
    /**
     * dp to px
     *
     * @param dp dp
     * @return px
     */
    private int dp2px(float dp) {
        // 0.5f 为四舍五入
        return (int) (getResources().getDisplayMetrics().density * dp + (dp >= 0 ? 1 : -1) * 0.5f);
    }
    /**
     * 创建动画
     * 最终进度有传入的 Progress 决定
     *
     * @param start 起点
     * @param end   终点
     */
    private void setAnimator(float start, float end) {
        // 取消还在运行的上一个动画，免得两个动画同时改写扫过角度
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator = valueAnimator;
        valueAnimator.setDuration(mDuration);
        // The update listener below is what writes mCurrentAngleSize on each frame.
        valueAnimator.setTarget(mCurrentAngleSize);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentAngleSize = (float) animation.getAnimatedValue();
                // Each frame redraws the view with the new sweep.
                invalidate();
            }
        });
        valueAnimator.start();
    }
    /**
     * 获取字符的高
     *
     * @param value    value
     * @param textSize textSize
     * @return height
     */
    private float getFontHeight(String value, float textSize) {
        // Measures tight glyph bounds with a plain Paint, so the result depends on the characters,
        // not only the size. A null value throws.
        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        Rect rect = new Rect();
        mPaint.getTextBounds(value, 0, value.length(), rect);
        return rect.height();
    }
    /**
     * 获取字符的宽
     *
     * @param value    value
     * @param textSize textSize
     * @return width
     */
    private float getFontWidth(String value, float textSize) {
        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        Rect rect = new Rect();
        mPaint.getTextBounds(value, 0, value.length(), rect);
        return rect.width();
    }
}
