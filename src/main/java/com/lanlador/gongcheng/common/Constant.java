/*
 * Shared constants: string keys, request codes, project period types, list row view types and
 * rectification type codes.
 */
package com.lanlador.gongcheng.common;

public interface Constant {
    String APPKEY = "YOUR_APP_KEY";//正式用appkey
    String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";
    long FINGER_TIME = 432000000;
    String IS_AGREE_LOGIN = "IS_Agree_LOGIN";
    String KEY_IS_NEW_USER = "isNewUser";
    String KEY_DOORWAY_AUTH = "doorway_auth";//门禁和考勤权限
    String KEY_COMPANY_AUTH = "company_auth";//权限
    String KEY_USERINFO = "userinfo";//用户信息
    String ISSHOWGUIDE = "isShowGuide";//是否展示过新手教程
    String ISSHOWMINE = "isShowMine";//是否展示过我的页面新功能提示
    int INVITE_PHONE_NUMBER_CODE = 1;//邀请手机号
    int SELECT_PHONE_FROM_CONTACT = 2;//选择手机号
    int CODE_ADD_PERSON = 17;//添加人员
    int CODE_ADD_LEADER = 18;//添加负责人
    int PROJECT_TYPE_WEEK = 1;
    int PROJECT_TYPE_MONTH = 2;
    int PROJECT_TYPE_ALL = 3;
    int PROJECT_TYPE_ROOM = 4;
    String LATITUDE = "LATITUDE";
    String LONGITUDE = "LONGITUDE";
    String CITY = "city";

    /**
     * Title rows use 0 and body rows use 1, so a list can tell the two row kinds apart.
     */
    int BODY_VIEWTYPE = 1;
    int TITLE_VIEWTYPE = 0;

    /**
     * These match the values noted on rect_type in TEPIHistoryBean: 0 for all, and 1001 and 1002
     * for the two specific kinds.
     */
    int RECT_TYPE_ALL = 0;
    int RECT_TYPE_SPECIAL_APPROVAL = 1001;
    int RECT_TYPE_TECHNICAL_SUPPORT = 1002;
}
