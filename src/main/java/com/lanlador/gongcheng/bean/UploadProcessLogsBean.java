/*
 * Carries one process-log upload: text, id, image URLs, status, voice and address. It also holds a
 * building reference reused from HitoryBean and an x/y location.
 */
package com.lanlador.gongcheng.bean;

import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;

import java.util.List;

public class UploadProcessLogsBean {
    public String content;
    public int id;
    public List<String> img_urls;
    public int status;//1.已完成 0.未完成 2.已提交待审核
    public String voice;
    public String address;
    /**
     * building : {"building_layer":"5","building_layer_id":"1609","building_num":"A栋1号机","building_num_id":5}
     * location : {"x":123,"y":123}
     */

    public HitoryBean.BuildingBean building;
    public LocationBean location;

    /**
     * The coordinates are ints, so fractional positions cannot be held.
     */
    public static class LocationBean {
        /**
         * x : 123
         * y : 123
         */

        public int x;
        public int y;
    }
}
