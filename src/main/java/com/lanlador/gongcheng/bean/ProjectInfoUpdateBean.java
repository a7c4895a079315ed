/*
 * Holds one project's editable details as public fields with no accessors or logic, so callers
 * read and assign them directly. Most values, including every date and count, are kept as strings.
 * street_verified is an int, and is_design_online and is_report are booleans, so these read 0 or
 * false when unset while every object field reads null.
 */
package com.lanlador.gongcheng.bean;

import com.lanlador.gongcheng.response.BaseProjectInfoEntity;
import com.lanlador.gongcheng.ui.activity.doorWay.RoomDesignBean;
import com.lanlador.gongcheng.ui.activity.doorWay.RoomSceneBean;

import java.util.List;

public class ProjectInfoUpdateBean
{
    public String p_id;
    public String show_id;
    public String code;
    /**
     * Held as an int, unlike the string fields around it, so an unset value reads as 0 rather than
     * null.
     */
    public int street_verified;
    public String project_name;
    public String property_status;
    public String name;
    public String type;
    public String province;
    public String city;
    public String district;
    public String street;
    public String construction;
    public String product_standards;
    public String remark;
    public String brand;
    public String project_room_volume;
    public String design_room_num;
    public String department_name;
    public String operating_num;
    public String completion_time;
    public String open_time;
    public String support_fee;
    public String external_project_desc;
    public String surrounding_desc;
    public String property_structure_desc;
    public String water_supply_desc;
    public String electricity_supply_desc;
    public String weak_current_connection;
    public String fire_report_construction_time;
    public String fire_project_construction_time;
    public String security_check_time;
    public String fire_safety_inspection_time;
    public String certificate_time;
    public String plan_open_time;
    public String real_open_time;
    public String enter_time;
    public String drawing_confirmation_time;
    public String reviewer;
    public String reviewer_time;
    public String build_room_num;
    public String room_num;
    public boolean is_design_online;
    public String sign_time;
    public String audit_opinion_time;
    public boolean is_report;
    public String manager_name;
    public String manager_phone;
    public String reviewer_phone;
    public String development_follower;
    public String success_plan_time;
    public String check_in_time;
    public String construction_engineer_name;
    public String construction_engineer_phone;
    public String construction_engineer_email;
    public String other_construction_manager;
    public String other_construction_phone;
    public String other_construction_email;
    public String other_construction;
    public String manager_user;
    public String manager_user_phone;
    /**
     * Room design and scene data are nested objects of types from the doorWay package; both stay
     * null until assigned.
     */
    public RoomDesignBean room_design_data;
    public RoomSceneBean room_scene_data;
    public String outdoor_vi_logo_audit;
    /**
     * The name is kept as spelled; the list holds plain strings and is null, not empty, until
     * assigned.
     */
    public List<String> is_speical;
    public List<EngineerUpBean> engineer;
    /**
     * devolopment and devolopment2 share the same element type from BaseProjectInfoEntity, so
     * items from one list fit the other without conversion.
     */
    public List<BaseProjectInfoEntity.UserBean.DevolopmentBean> devolopment;
    public List<BaseProjectInfoEntity.UserBean.DevolopmentBean> devolopment2;
    /**
     * These ids are separate strings from the engineer list above, and nothing here keeps the two
     * in step.
     */
    public String construction_id;
    public String construction_engineer_id;
}
