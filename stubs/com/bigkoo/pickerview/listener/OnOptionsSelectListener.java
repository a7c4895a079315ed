// Stand-in for Android-PickerView (com.bigkoo.pickerview): hears the options chosen on confirm. Not the real library.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes on wheels 1-3 (0 for a wheel that is not used); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
