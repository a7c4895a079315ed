// Stand-in for contrarywind WheelView: called when the user settles a wheel on an item. Not the real library.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
