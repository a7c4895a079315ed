/*
 * Holds the detail of one work log, which is the payload type getLogDetail delivers. The field
 * names match the JSON keys shown in the sample.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean;

import java.util.List;

public class LogDetailBean {


    /**
     * id : 11a2726cd68011e98f230a580a813187
     * constructor_desc : 施工
     * supervisor_desc : 监理
     * today_content :
     * number_of_workers : [{"desc":"10"}]
     * tomorrow_plan_text : 明日计划
     * tomorrow_plan : [{"item_id":"abc00000000000000000000000000001","name":"重复","desc":"重复","key":1},{"item_id":"abc00000000000000000000000000001","name":"重复","desc":"重复","key":1}]
     * weather : 晴
     * project_progress : 0.00%
     * project_id : 데이터
     * supervisor_desc_voice :
     * constructor_desc_voice :
     */

    public String id;
    public String constructor_desc;
    public String supervisor_desc;
    public String today_content;
    public String tomorrow_plan_text;
    public String weather;
    public String project_progress;
    public String project_id;
    public String supervisor_desc_voice;
    public String constructor_desc_voice;
    public List<NumberOfWorkersBean> number_of_workers;
    public List<TomorrowPlanBean> tomorrow_plan;
    public List<String> img;
    public List<WorkTodayBean> work_today;

    /**
     * One worker row. Both worker adapters show its desc, and UpdateLogBean reuses this type for
     * its own worker list.
     */
    public static class NumberOfWorkersBean {
        /**
         * desc : 10
         */
        public String desc;
    }

    public static class TomorrowPlanBean {
        /**
         * item_id : abc00000000000000000000000000001
         * name : 重复
         * desc : 重复
         * key : 1
         */

        public String item_id;
        public String name;
        public String desc;
        /**
         * key is explicitly initialised to 0, the same as the int default.
         */
        public int key = 0;

    }

    /**
     * Has the same four item fields as TomorrowPlanBean, plus type and enable_qr. The two classes
     * share no base type, so a change to one is not carried over to the other.
     */
    public static class WorkTodayBean {
        public String item_id;
        public String name;
        public String desc;
        public int key = 0;
        public String type;
        public boolean enable_qr;
    }
}
