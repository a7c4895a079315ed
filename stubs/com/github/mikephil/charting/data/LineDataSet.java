// Stand-in for MPAndroidChart: line data set keeping its line, circle and mode settings. Not the real library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** How the line between points is drawn. */
    public enum Mode {
        /**
         * Only two modes here, unlike MPAndroidChart, which also has STEPPED and CUBIC_BEZIER.
         */
        LINEAR, HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private boolean drawCircles = true;
    private float circleRadius = 8f;
    private int circleColor;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }


    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }


    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }


    public void setCircleColor(int color) {
        this.circleColor = color;
    }

}
