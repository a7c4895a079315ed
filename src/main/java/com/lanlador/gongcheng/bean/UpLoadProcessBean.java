/*
 * Pairs an integer item id with a list of image URL strings, both public fields.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class UpLoadProcessBean {

    /**
     * img_urls : ["asds","asd","asd"]
     * item_id : 1段落id
     */

    public int item_id;
    public List<String> img_urls;

}
