// Stand-in for MPAndroidChart's Legend, written for this app: its settings are kept, not drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Every setting is only stored and nothing draws the legend, unlike MPAndroidChart, which draws it
 * with these settings.
 */
public class Legend {
    public enum LegendForm { NONE, SQUARE, CIRCLE, LINE }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean enabled = true;
    private LegendForm form = LegendForm.SQUARE;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}
