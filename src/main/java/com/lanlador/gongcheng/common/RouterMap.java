/*
 * Holds the app's navigation path strings as constants, grouped by section in nested interfaces,
 * with a few paths declared straight on the outer interface. Fields in a Java interface are
 * implicitly public static final, so each value is a compile-time constant that the compiler
 * copies into every class that reads it. After changing a value, recompile every caller, or old
 * callers keep the old string. The first path segment does not always match the enclosing section,
 * so look at the value, not the interface, to know a route's group.
 */
package com.lanlador.gongcheng.common;

public interface RouterMap {


    /**
     * 门户板块
     */
    interface Doowway {
        /**
         * 获取首页信息的节点
         */
        String BASE_INFO_PAGE = "/lanlador/base_info_page";
        /**
         * 照片集合界面
         */
        String DOORWAY_PIC_PAGE = "/doorway/add_doorway_pic";

        /**
         * Each value is a path of at least two segments; the first segment acts as the group, so
         * pages here fall under "doorway" or "lanlador" groups.
         */
        String CITY_PICK_PAGE = "/doorway/city_pick_page";
        String CITY_PICK_MAP = "/doorway/city_pick_map";
        String CITY_PICK_NEW_PAGE = "/doorway/city_pick_new_page";
        /**
         * This path lives in the "lanlador" group even though it is declared under the doorway
         * section.
         */
        String EDIT_BASE_INFO_PAGE = "/lanlador/edit_base_info_page";
        String PROJECT_SOURCE_PAGE = "/doorway/project_source";
        String PROJECT_REFER_SOURCE_PAGE = "/doorway/project_refer_source_page";
        String LOCATION_PAGE = "/doorway/location_page";
        String CHOOSE_DATE_PAGE = "/doorway/choose_date_page";
        String PROJECT_STANDARD = "/lanlador/project_standard";
        String REPORT_LIST = "/lanlador/report_list";

        String DOORWAY_STORE_PIC = "/doorway/store_pic";
    }

    /**
     * 楼层板块
     */
    interface Floor {
        /**
         * Every page in this section uses the "floor" first segment, unlike the mixed groups of
         * the other sections.
         */
        String ADD_BUILDING_PAGE = "/floor/add_building_page";
        String ADD_FLOOR_PAGE = "/floor/add_floor_page";
        String UPDATE_BUILDING_PAGE = "/floor/update_building_page";
        String UPDATE_FLOOR_PAGE = "/floor/update_floor_page";
        String ADD_ROOM_PAGE = "/floor/add_room_page";
        String UPDATE_ROOM_PAGE = "/floor/update_room_page";
        String PICKER_LOCATION = "/floor/picker_location";
    }

    /**
     * 用户板块
     */
    interface User {
        /**
         * User pages are split between the "user" and "lanlador" groups; keep each value as it is
         * when moving constants.
         */
        String LOGIN_PAGE = "/user/login_page";
        String LOGIN_METHOD_PAGE = "/user/login_method_page";
        String FINGER_PRINT_PAGE = "/lanlador/finger_print_page";
        String FORGET_PASSWORD = "/user/forget_password";
        String UPDATE_PASSWORD_PAGE = "/lanlador/update_password_page";
        String USERINFO_PAGE = "/lanlador/userinfo_page";
        String ABOUT_US_PAGE = "/user/about_us_page";
        String SHARE_PAGE = "/user/share_page";
        String INVITE_PAGE = "/lanlador/invite_page";
        String DATA_ANALYSIS = "/lanlador/data/analysis";
        /**
         * Extends the DATA_ANALYSIS path with one more segment, written in upper case; Java string
         * equality is case-sensitive, so refer to the constant rather than retyping the path.
         */
        String DATA_ANALYSIS_LIST = "/lanlador/data/analysis/LIST";
        /**
         * The first segment here is "finder", and SWITCH_MINEACTIVITY below uses "SWITCH_", so
         * together with "user" and "lanlador" this section spans four first segments.
         */
        String FINGER_PRINT_GUIDE = "/finder/guide";
        String USER_SIGN_NAME = "/user/sign_name";
        String SWITCH_MINEACTIVITY = "/SWITCH_/MINEACTIVITY";
        String USER_MINE_EMAIL = "/user/mine/email";
        String SYS_SETTINGS_PAGE = "/lanlador/sys_settings_page";
    }

    /**
     * These paths are members of RouterMap itself and are read as RouterMap.WEBVIEW and so on; the
     * two history paths use a "base" first segment.
     */
    String MAIN_CHOOSE_HOTEL_PAGE = "/lanlador/main_choose_hotel";
    String BASE_SPECIAL_HISTORY = "/base/special/history";
    String BASE_INVEST_HISTORY = "/base/invest/history";
    String WEBVIEW = "/lanlador/webview";
    String WEBVIEW_ADDITIONAL = "/lanlador/webview_additional";
    String SPLASH_PAGE = "/lanlador/splash_page";
    String PDF_VIEWER_PAGE = "/lanlador/pdf_viewer_page";
    String REFORM_MAINACTIVITY_TEPI = "/REFORM/_MAINACTIVITY/TEPI/LIST";
    String SYS_MESSAGE = "/lanlador/message/sys_message";
    String UPDATE_PERSONNER_PAGE = "/lanlador/update_personner_page";
    /**
     * InDicator  指引页
     */
    interface InDicator{
        /**
         * Guide-page routes; several share the "/lanlador/indicator" prefix while others sit
         * directly under "/lanlador".
         */
        String ADD_PROJECT_INDICATOR = "/lanlador/add_project_indicator_page";
        /**
         * The three doorway indicator paths differ only by a trailing digit; LocalSimpleCache
         * keeps flags under keys with the same names (doorway_indicator, doorway_indicator1,
         * doorway_indicator2).
         */
        String DOORWAY_INDICATOR = "/lanlador/doorway_indicator";
        String DOORWAY_INDICATOR1 = "/lanlador/doorway_indicator1";
        String DOORWAY_INDICATOR2 = "/lanlador/doorway_indicator2";
        String SET_PROJECT_LEADER_INDICATOR = "/lanlador/indicator/set_project_leader";
        String PUBLISH_LOG_INDICATOR = "/lanlador/indicator/publish_log";
        String ADD_PROJECT_LOG_INDICATOR = "/lanlador/indicator/add_project_log";
        String ADD_PROJECT_LOG_INDICATOR2 = "/lanlador/indicator/add_project_log2";
        String OVER_DUE_INDICATOR = "/lanlador/over_due_indicator";
        String COMPANY_INDICATOR = "/lanlador/company_indicator";
        String MINE_DOORWAY_INDICATOR = "/lanlador/indicator/mine_doorway";
        String PROJECT_LIST_INDICATOR = "/lanlador/indicator/project_list_indicator";

    }

    /**
     * 创建项目
     */
 interface Add {
     String ALREADYREFORMACTIVITY = "/AlreadyReform/Activity";              //已改项目查看项目详情跳转
     /**
      * Values in this section use mixed- and upper-case segments, some with underscores inside a
      * segment; the spelling is part of the path, so a changed letter gives a different route
      * string.
      */
     String CREATE_PROJECT = "/CREATE/PROJECT";
     String PHOTO_VIDEO_ACTIVITY="/Photo/VideoActivity";
     String PHOTOVIDEOACTIVITYONRUSLT="/PHOTOVIDEO/ACTIVITYONRUSLT";
     String SELETE_ADDRESS ="/SELETE/_ADDRESS";
     String SELETE_LABLE ="/SELETE/LABLE";
     String CREATE_AFTERREFORMACTIVITY ="/CREATE_/AFTERREFORMACTIVITY";
     String CREATE_WORKORDERACTIVITY ="/CREATE/WORKORDERACTIVITY";
     String SELETE_PROBLEM ="/SELETE/PROBLEM";
     String CREATE_RECTIFY ="/CREATE/RECTIFY";
 }
    /**
     * 项目详情
     */
 interface ProjectKanBan {

  /**
   * Both project board paths share the "Project" first segment with PROJECTK_INFORMATION in the
   * next section, so that segment spans two interfaces.
   */
  String  PROJECTKANBANMAINACTIVITY="/Project/KanBanMainActivity";
  String  PROJECTK_PIC_DETAILS="/Project/pic/details";
 }

    /**
     *工程简介
     */
    interface Information{
        String  PROJECTK_INFORMATION="/Project/information";
    }

}
