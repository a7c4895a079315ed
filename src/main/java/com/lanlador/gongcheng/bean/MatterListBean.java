/*
 * Two-level picker data. Each ListBean and each nested ListBeanX gives its title as the picker
 * text, and ListBeanX adds an item id.
 */
package com.lanlador.gongcheng.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class MatterListBean {

    public List<ListBean> list;

    public static class ListBean implements IPickerViewData {


        public String title;
        public int type;
        /**
         * Second-level choices shown under this entry's title.
         */
        public List<ListBeanX> list;

        @Override
        public String getPickerViewText() {
            return title;
        }

        public static class ListBeanX implements IPickerViewData {

            public String title;
            public String item_id;

            @Override
            public String getPickerViewText() {
                return title;
            }
        }
    }
}
