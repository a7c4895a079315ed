/*
 * Tells which role the signed-in user has by comparing the role_code of the UserBean stored in
 * MMKV with four fixed codes. Every check decodes the stored user again, so a newly saved user is
 * seen at once.
 */
package com.lanlador.gongcheng.utils;

import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.tencent.mmkv.MMKV;

/**
 * The signed-in user's role, read from the UserBean saved in MMKV under "USERBEAN". No saved user
 * has no role.
 */
public class RoleUtil {

    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_ENGINEER = "engineer";
    public static final String ROLE_INVESTOR = "investor";
    public static final String ROLE_DESIGNER = "designer";

    private RoleUtil() {
    }

    /** The saved user's role_code, or null. */
    private static String roleCode() {
        UserBean user = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        return user == null ? null : user.getRole_code();
    }

    public static boolean isAdmin() {
        // Calling equals on the constant turns a null role code (no saved user) into false instead
        // of an exception.
        return ROLE_ADMIN.equals(roleCode());
    }

    public static boolean isEnginner() {
        return ROLE_ENGINEER.equals(roleCode());
    }

    public static boolean isInvestor() {
        return ROLE_INVESTOR.equals(roleCode());
    }

    public static boolean isDesigner() {
        return ROLE_DESIGNER.equals(roleCode());
    }
}
