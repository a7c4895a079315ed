/*
 * Pairs a floor id string with a list of item id strings, both public.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class UpdatePicBean {

    /**
     * floor_id : 楼层id
     * item_ids : ["xxx","yyy"]
     */

    public String floor_id;
    public List<String> item_ids;
}
