/*
 * Registers the seven activity routes of the "user" group into the map passed to loadInto, keyed
 * by path. Each entry pairs a path with its activity class and repeats that path and the group
 * name inside the RouteMeta, so the map key and the meta's path have to be changed together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.BindingEmailActivity;
import com.lanlador.gongcheng.ui.activity.mine.ShareActivity;
import com.lanlador.gongcheng.ui.activity.setting.AboutActivity;
import com.lanlador.gongcheng.ui.activity.start.ForgetPwdActivity;
import com.lanlador.gongcheng.ui.activity.start.LoginActivity;
import com.lanlador.gongcheng.ui.activity.start.LoginMethodActivity;
import com.lanlador.gongcheng.ui.mine.UserSignNameActivity;

import java.util.Map;

/**
 * The root table registers this class under the key "user", and that key must equal the group
 * string passed to every RouteMeta.build call below.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/about_us_page", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/about_us_page", "user", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass fills its parameter names in an instance initializer, here
    // phoneNumber with 8 and type with 3. Routes that take no parameters pass null instead of an
    // empty map.
    atlas.put("/user/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/user/forget_password", "user", new java.util.HashMap<String, Integer>() {{put("phoneNumber", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/login_method_page", RouteMeta.build(RouteType.ACTIVITY, LoginMethodActivity.class, "/user/login_method_page", "user", null, -1, Integer.MIN_VALUE));
    // This is the other route with a parameter map: password and name both carry the same integer
    // code, 8, that phoneNumber uses above.
    atlas.put("/user/login_page", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login_page", "user", new java.util.HashMap<String, Integer>() {{put("password", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/mine/email", RouteMeta.build(RouteType.ACTIVITY, BindingEmailActivity.class, "/user/mine/email", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/share_page", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/user/share_page", "user", null, -1, Integer.MIN_VALUE));
    // Every route in this group passes the same trailing -1 and Integer.MIN_VALUE arguments, so a
    // new entry can copy them unchanged.
    atlas.put("/user/sign_name", RouteMeta.build(RouteType.ACTIVITY, UserSignNameActivity.class, "/user/sign_name", "user", null, -1, Integer.MIN_VALUE));
  }
}
