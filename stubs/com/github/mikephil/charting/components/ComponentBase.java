// Stand-in for MPAndroidChart: base of the chart components (axes, legend, description), keeping the enabled flag. Not the real library.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
