/*
 * Builds a title bar by inflating a layout into itself that holds a left button, a right button
 * and a title. It then applies any XML attributes that are set to those children. Clicks on either
 * button go to one listener set with setOnLeftAndRightClickListener; until a listener is set,
 * clicks do nothing.
 */
package com.example.naiwen3.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.naiwen3.R;

// 顶部标题栏：左右按钮和标题
public class TopBar extends RelativeLayout {
    private Button leftButton, rightButton;
    private TextView titleText;
    /**
     * Read at click time, so a listener set after construction still gets clicks, and setting null
     * silences both buttons.
     */
    private OnLeftAndRightClickListener listener;

    public interface OnLeftAndRightClickListener {
        void OnLeftButtonClick();

        void OnRightButtonClick();
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because the findViewById calls below search the children it
        // attaches to this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_sbgl_topbar, this, true);
        leftButton = findViewById(R.id.leftButton);
        rightButton = findViewById(R.id.rightButton);
        titleText = findViewById(R.id.titleText);

        // 读取XML属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        // Each attribute is applied only when the XML sets it, so whatever the inflated layout
        // defines stays as the default.
        if (ta.hasValue(R.styleable.TopBar_leftBackground)) {
            leftButton.setBackground(ta.getDrawable(R.styleable.TopBar_leftBackground));
        }
        if (ta.hasValue(R.styleable.TopBar_rightBackground)) {
            rightButton.setBackground(ta.getDrawable(R.styleable.TopBar_rightBackground));
        }
        if (ta.hasValue(R.styleable.TopBar_titleText)) {
            titleText.setText(ta.getString(R.styleable.TopBar_titleText));
        }
        if (ta.hasValue(R.styleable.TopBar_titleTextColor)) {
            titleText.setTextColor(ta.getColor(R.styleable.TopBar_titleTextColor, 0));
        }
        if (ta.hasValue(R.styleable.TopBar_titleTextSize)) {
            // getDimension already returns scaled pixels, so the size is set in COMPLEX_UNIT_PX;
            // passing the same value as sp would scale it twice.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.TopBar_titleTextSize, 0));
        }
        ta.recycle();

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnLeftButtonClick();
                }
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnRightButtonClick();
                }
            }
        });
    }

    public void setOnLeftAndRightClickListener(OnLeftAndRightClickListener listener) {
        this.listener = listener;
    }
}
