/*
 * Groups two ConstructionBean lists and a string list, the last declared as concrete ArrayList.
 */
package com.lanlador.gongcheng.bean;

import java.util.ArrayList;
import java.util.List;

public class ConstructionDataBean {

    public List<ConstructionBean> construction_engineer_list;
    public List<ConstructionBean> construction_list;
    public ArrayList<String> project_special_list;
}
