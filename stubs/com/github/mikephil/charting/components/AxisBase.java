// Stand-in for MPAndroidChart: axis settings holder (grid/axis lines, labels, formatter, minimum, spacing). Not the real library.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int labelCount = 6;
    private ValueFormatter valueFormatter;
    private float axisMinimum;
    private boolean customAxisMin;
    private float spaceMin;
    private float granularity = 1f;
    private boolean granularityEnabled;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }


    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }


    public void setLabelCount(int count) {
        // Kept as given, unlike MPAndroidChart, which clamps the label count to 2 to 25.
        this.labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The formatter the app set, or null when none was set. */
    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
        this.customAxisMin = true;
    }

    public float getAxisMinimum() {
        // Stays 0 until setAxisMinimum is called, unlike MPAndroidChart, which fills it in from
        // the data when no minimum was set.
        return axisMinimum;
    }


    public void setSpaceMin(float space) {
        this.spaceMin = space;
    }

    public float getSpaceMin() {
        return spaceMin;
    }

    /** Setting a granularity also turns it on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

}
