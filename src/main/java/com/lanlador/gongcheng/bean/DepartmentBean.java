/*
 * Holds a title with string choices. As picker data it shows the title as its display text.
 */
package com.lanlador.gongcheng.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class DepartmentBean implements IPickerViewData {

    public String title;
    public List<String> choice;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
