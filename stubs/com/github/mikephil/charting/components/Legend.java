// Stand-in for MPAndroidChart: chart legend (only the enabled flag is used). Not the real library.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
