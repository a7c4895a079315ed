// Stand-in for MPAndroidChart: formatter the app subclasses to turn values into label text. Not the real library.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** Default text for a value; the app overrides this. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
