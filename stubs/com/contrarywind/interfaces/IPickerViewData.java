// Stand-in for contrarywind WheelView: an item that names the text a wheel shows for it. Not the real library.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
