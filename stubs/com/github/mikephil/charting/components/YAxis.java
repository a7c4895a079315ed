// Stand-in for MPAndroidChart: y axis (left or right); all settings come from AxisBase. Not the real library.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
