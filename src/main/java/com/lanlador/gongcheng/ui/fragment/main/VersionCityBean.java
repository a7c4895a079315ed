/*
 * Plain holder with one public field, type_list, a list of untyped entries.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import java.util.ArrayList;

public class VersionCityBean {
   public ArrayList<Object> type_list;
}
