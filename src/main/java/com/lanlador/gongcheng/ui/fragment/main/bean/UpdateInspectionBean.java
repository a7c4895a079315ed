/*
 * Pairs show_id and item_id with an untyped list of entries.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.List;

public class UpdateInspectionBean {

    public String show_id;
    public String item_id;
    public List<Object> list;

}
