/*
 * A reduced counterpart of LogDetailBean. It keeps the id, text and voice fields, project_id, the
 * worker rows and the image list, and drops weather, project_progress, tomorrow_plan and
 * work_today. Its worker rows reuse LogDetailBean.NumberOfWorkersBean, so that class serves both
 * models.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean;

import java.util.List;

public class UpdateLogBean {

    /**
     * id : bff1045cd68111e98f230a580a813187
     * constructor_desc : fdcv
     * constructor_desc_voice : /999/2018_08_27_smart_doc_files/attachments/bc5f45bc-be40-45a3-98df-f360b723fe59.m4a
     * supervisor_desc : fdcv
     * supervisor_desc_voice : /999/2018_08_27_smart_doc_files/attachments/b8fe5806-1e5b-46f4-af74-f525ed1ea4af.m4a
     * today_content : fdc
     * number_of_workers : [{"key":"vf","desc":"fvd"},{"key":"fwdc","desc":"fc"},{"key":"fc","desc":"fdc"}]
     * tomorrow_plan_text : fdcdc
     * project_id : 데이터
     * tomorrow_plan_voice :
     */

    public String id;
    public String constructor_desc;
    public String constructor_desc_voice;
    public String supervisor_desc;
    public String supervisor_desc_voice;
    public String today_content;
    public String tomorrow_plan_text;
    public String project_id;
    public List<LogDetailBean.NumberOfWorkersBean> number_of_workers;
    public List<String> img;

}
