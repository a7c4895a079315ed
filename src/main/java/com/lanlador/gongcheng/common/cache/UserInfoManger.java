/*
 * Static access to MMKV entries for the signed-in user: the profile Parcelable under "userinfo",
 * and login state taken as the presence of a UserBean under "USERBEAN".
 */
package com.lanlador.gongcheng.common.cache;

import android.text.TextUtils;

import com.lanlador.gongcheng.bean.UserInfoBean;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.tencent.mmkv.MMKV;

public class UserInfoManger {


    public static boolean update(UserInfoBean bean){
        return  MMKV
                .defaultMMKV()
                .encode("userinfo",bean);
    }

    public static boolean isCompanyAuth(){
        return getUserinfo() !=null && !TextUtils.isEmpty(getUserinfo().getOrgId());
    }

    public static UserInfoBean getUserinfo (){
        return MMKV.defaultMMKV().decodeParcelable("userinfo",UserInfoBean.class);
    }
    public static boolean isLogin(){
        return MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class) !=null;
    }
    /**
     * Removes only "USERBEAN", so isLogin becomes false while the "userinfo" profile stays stored.
     */
    public static void clear(){
        MMKV.defaultMMKV().removeValueForKey("USERBEAN");
    }



}
