/*
 * Callback for a tapped report: group row index first, then report index.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

public interface TimeLimitListener {
    void clickItem(int position,int itemPosition);
}
