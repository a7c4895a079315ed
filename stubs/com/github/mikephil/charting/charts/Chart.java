// Stand-in for MPAndroidChart: base chart view that keeps its data and settings and draws nothing. Not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A plain View holding the chart data, description, legend and flags; nothing is rendered. */
public abstract class Chart<T extends ChartData<?>> extends View {

    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the data; clears any highlight like a new data load does. */
    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
    }

    public T getData() {
        return data;
    }

    /** Nothing is cached from the data, so there is nothing to recalculate. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }


    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }


    public void setNoDataText(String text) {
        this.noDataText = text;
    }


    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        // The offset is stored as given, so getExtraBottomOffset returns that same number.
        // MPAndroidChart converts these extra offsets from dp to pixels when they are set.
        this.extraBottomOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }


    /** Stores the highlights (null clears them); the listener is not called, as no tap happened. */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
    }


    /** No animation is run; the duration is ignored. */
    public void animateX(int durationMillis) {
    }

    /** No animation is run; the duration is ignored. */
    public void animateY(int durationMillis) {
    }
}
