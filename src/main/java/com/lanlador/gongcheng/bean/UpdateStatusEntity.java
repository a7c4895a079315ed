package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * This request body sends progress, the selected types and an optional remark.
 */
public class UpdateStatusEntity {


    /**
     * show_id : 物料需求计划表_R2-1F-4
     * type_list : [1,2,3,4]
     */

    public String show_id;
    public int progress_val;//施工进度  施工中  验收中  已完工
    public List<Integer> type_list;
    public String devia_remark;//选中施工中的时候 输入的施工最新动态

}
