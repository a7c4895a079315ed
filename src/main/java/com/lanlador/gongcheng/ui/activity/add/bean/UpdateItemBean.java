/*
 * Plain holder whose public fields describe one item update: ids, table name, score,
 * recommendations, type, remark, images and item index.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

import java.util.List;

public class UpdateItemBean {
    //project_id，item_id，table_name，type，img图片，remark备注，recommendations整改意见，input_score得分，
    // item_index检测项索引
    public String project_id;
    public String item_id;
    public String table_name;
    public String input_score;
    public String recommendations;
    public String type;
    public String remark;
    public List<String> img;
    public int item_index;
}
