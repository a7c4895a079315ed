package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * This is the work-order page data: a write flag, preview entries and the order list.
 */
public class WorkNewOrderBean {
    public boolean can_write;

    /**
     * date : 2月27日 星期四
     */

    public List<PreviewListBean> preview_list;
    /**
     * order_times : 3/3
     * order_date : 2月27日 星期四
     * wk_day : 星期六
     * can_work : true
     * not_approve_cnt : 0
     */

    public List<Work_OrderBean> list;

    /**
     * One preview row, holding its date, id and a title such as a process record.
     */
    public static class PreviewListBean {
        public String date;
        public String id;
        /**
         * 过程记录
         */
        public String title;
    }





}
