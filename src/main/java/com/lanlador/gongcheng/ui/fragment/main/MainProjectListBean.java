/*
 * Holds project-list query settings: sort, location, date filters, keyword, type list and paging,
 * in public mutable fields with no logic.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import java.util.ArrayList;

public  class  MainProjectListBean {

    public String order;
    public String sort_by;
    public String city;
    public String province;
    public int page;
    public int page_size;
    public String keyword;
    public String month_time;
    public String year_time;
    public String standards;
    public ArrayList<Object> type_list;
}
