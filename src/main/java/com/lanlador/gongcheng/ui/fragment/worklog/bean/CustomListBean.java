/*
 * Picker entry. getPickerViewText returns desc as the entry's label, and sub_val holds the values
 * listed under that label.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CustomListBean implements IPickerViewData {


    /**
     * desc : 天气
     * sub_val : ["晴","雨","雪"]
     */

    public String desc;
    public List<String> sub_val;

    @Override
    public String getPickerViewText() {
        return this.desc;
    }
}
