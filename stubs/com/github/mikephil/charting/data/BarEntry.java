// Stand-in for MPAndroidChart: one bar (x, y and an optional data object). Not the real library.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
