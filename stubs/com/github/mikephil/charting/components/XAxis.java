// Stand-in for MPAndroidChart: x axis with its label position. Not the real library.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the x labels sit. */
    public enum XAxisPosition {
        /**
         * Only two positions here, unlike MPAndroidChart, which also has BOTH_SIDED, TOP_INSIDE
         * and BOTTOM_INSIDE.
         */
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
