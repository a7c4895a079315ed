/*
 * Models one project-detail reply as a tree of public fields: design and scene room data, base
 * project facts, people lists, fire-safety dates, construction info and room counts. Every nested
 * class declared here implements Serializable, so each can be placed in an Intent or Bundle as a
 * Serializable value. The fields use snake_case names and carry no SerializedName, so a name-based
 * mapper needs them spelled exactly as the keys. Renaming one under such a mapper leaves it at
 * null, zero or false. Most values, dates and counts included, are held as Strings.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;
import com.lanlador.gongcheng.bean.EngineerUpBean;
import com.lanlador.gongcheng.ui.activity.doorWay.RoomDesignBean;
import com.lanlador.gongcheng.ui.activity.doorWay.RoomSceneBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseProjectInfoEntity extends BaseEntity {

    /**
     * room_design_data and room_scene_data use bean types from the doorWay activity package rather
     * than classes nested here.
     */
    public RoomDesignBean room_design_data;
    public RoomSceneBean room_scene_data;
    public BaseBean base;
    public UserBean user;
    public FasRoomBean fas_room;
    public InfoBean info;
    public RoomDataBean room_data;

    public static class BaseBean  implements Serializable {

        /**
         * street_verified is the one int in BaseBean and is_report the one boolean; every other
         * field is a String, counts such as room_num and build_room_num included.
         */
        public int street_verified;
        public String p_id;
        public String project_name;
        public String type;
        public String property_status;
        public String product_standards;
        public String province;
        public String city;
        public String district;
        public String street;
        public String project_room_volume;
        public String contract_status;
        public String sign_time;
        public String room_num;
        public String build_room_num;
        public String support_fee;
        public boolean is_report;
        public String show_id;
        public String engineer_name;
        public String plan_street;
        public String development;
        public String development_follower;
        public String department_name;
        public String brand;
    }

    public static class UserBean implements Serializable {
        /**
         * All four lists share DevolopmentBean, so each person entry has the same type, email,
         * username and mobile fields whichever list holds it; the lists differ only by their key.
         */
        public ArrayList<DevolopmentBean> devolopment;
        public ArrayList<DevolopmentBean> engineer;
        public ArrayList<DevolopmentBean> inventor;
        public ArrayList<DevolopmentBean> devolopment2;

        public static class DevolopmentBean implements Serializable{

            public String type;
            public String email;
            public String username;
            public String mobile;
        }
    }

    public static class FasRoomBean implements Serializable{

        /**
         * Every field of FasRoomBean is a String, the time fields included, so any date parsing or
         * comparison is left to whoever reads them.
         */
        public String certificate_time;
        public String fire_report_construction_time;
        public String fire_project_construction_time;
        public String fire_safety_inspection_time;
        public String audit_opinion_time;
        public String security_check_time;
        public String outdoor_vi_logo_audit;
        public String weak_current_connection;
        public String property_structure_desc;
        public String surrounding_desc;
        public String water_supply_desc;
        public String external_project_desc;
        public String electricity_supply_desc;
    }

    public static class InfoBean implements Serializable {

        /**
         * InfoBean mixes ints (construction_id, construction_engineer_id, status, sub_status),
         * booleans (is_design_online, is_brand_reg, sleep, is_report) and Strings for most of the
         * rest. Its is_report is separate from the is_report in BaseBean, and the two are set
         * independently.
         */
        public String manager_name;
        public String manager_phone;
        public String success_plan_time;
        public String code;
        public int construction_id;
        public int construction_engineer_id;
        public String construction_engineer_phone;
        public String construction_engineer_email;
        public String construction;
        public String drawing_confirmation_time;
        public String cycle_time;
        public String manager_user;
        public String construction_engineer_name;
        public String operating_num;
        public String check_in_time;
        public String enter_time;
        public String reviewer_time;
        public String other_construction;
        public String other_construction_email;
        public String other_construction_manager;
        public String other_construction_phone;
        public String completion_time;
        public String real_open_time;
        public String plan_open_time;
        public String open_time;
        public String name;
        public String manager_user_phone;
        public String reviewer;
        public String reviewer_phone;
        public int sub_status;
        public boolean is_design_online;
        public String status_desc;
        public String status_color1;
        public String status_color2;
        public boolean is_brand_reg;
        public String remark;
        public int status;
        public String a_puchase_rate;
        public boolean sleep;
        public boolean is_report;
        /**
         * is_speical is a list of strings, not a flag, despite its prefix.
         */
        public List<String> is_speical;
        public String support_fee;
        public String design_room_num;

        public ArrayList<EngineerUpBean> engineer;
    }

    public static class RoomDataBean implements Serializable {

        /**
         * Each room-count field holds a small object of strings. MulRoomDataBean gives scene and
         * design, while newMulRoomDataBean adds pure_scene and pure_design. The type a field is
         * declared with decides whether its pure_ values can be read at all.
         */
        public MulRoomDataBean total_room_num;
        public MulRoomDataBean double_room_num;
        public MulRoomDataBean big_room_num;
        public newMulRoomDataBean big_m_room_num;
        public newMulRoomDataBean big_l_room_num;
        public newMulRoomDataBean big_s_room_num;
        public newMulRoomDataBean double_s_room_num;
        public newMulRoomDataBean double_m_room_num;
        public MulRoomDataBean deluxe_room_num;
        public MulRoomDataBean hide_room_num;
        public String quality;

        public static class newMulRoomDataBean implements Serializable {

            public String scene;
            public String design;
            public String pure_scene;
            public String pure_design;
        }

        public static class MulRoomDataBean implements Serializable {

            public String scene;
            public String design;
        }
    }
}
