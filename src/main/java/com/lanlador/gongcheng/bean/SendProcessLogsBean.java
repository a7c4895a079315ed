/*
 * Bundles one log entry to send: status, item id, text, image URLs, voice, address, a building
 * from HitoryBean and an x and y location.
 */
package com.lanlador.gongcheng.bean;

import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;

import java.util.List;

public class SendProcessLogsBean
{
    public int status;
    public int item_id;
    public String content;
    public List<String> img_urls;
    public String voice;
    public String address;
    public HitoryBean.BuildingBean building;
    public LocationBean location;

    /**
     * The coordinates are whole ints, so fractional positions cannot be held.
     */
    public static class LocationBean
    {
        public int x;
        public int y;
    }
}
