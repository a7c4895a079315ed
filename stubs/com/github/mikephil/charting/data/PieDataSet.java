// Stand-in for MPAndroidChart: pie data set keeping its slice spacing and selection shift. Not the real library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float space) {
        // Kept as given, unlike MPAndroidChart, which limits the spacing to 0 to 20 and converts
        // dp to pixels.
        this.sliceSpace = space;
    }


    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

}
