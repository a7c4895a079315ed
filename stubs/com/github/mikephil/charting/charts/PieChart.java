// Stand-in for MPAndroidChart: pie chart view that keeps its PieData and settings and draws nothing. Not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int entryLabelColor;
    private float entryLabelTextSize;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor;
    private boolean drawCenterText = true;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor;
    private int transparentCircleAlpha;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }


    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }


    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }


    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setRotationAngle(float angle) {
        // Kept as given, unlike MPAndroidChart, which also keeps the angle normalized to 0 to 360
        // degrees.
        this.rotationAngle = angle;
    }


    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

}
