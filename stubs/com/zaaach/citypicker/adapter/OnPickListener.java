// Stand-in for CityPicker (com.zaaach.citypicker): hears the pick, a request to locate, or a cancel. Not the real library.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** position is the row of the picked city in the list shown. */
    void onPick(int position, City data);

    /** The user asked to locate again; answer with CityPicker.from(activity).locateComplete(city, 132). */
    void onLocate();

    void onCancel();
}
