// Stand-in for MPAndroidChart's YAxis, written for this app: a left or right y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
