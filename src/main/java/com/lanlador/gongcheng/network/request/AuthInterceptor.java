/*
 * OkHttp interceptor that reads the saved user from the default MMKV store under "USERBEAN" on
 * every request. When that user has a non-null auth value, it sends the request with token, auth,
 * user id, device, app name and version headers added. With no stored user or no auth value, the
 * request goes out unchanged. getCommon builds a JSON string of app, OS, device and locale details
 * from DeviceUtils and the platform.
 */
package com.lanlador.gongcheng.network.request;

import android.os.Build;
import android.text.TextUtils;

import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.DeviceUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class AuthInterceptor implements Interceptor
{

    public static String deviceId;

    public AuthInterceptor()
    {

    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        // The user is read per request, so a login or logout stored in MMKV takes effect on the
        // next call without rebuilding the client.
        UserBean bean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);

        if (bean != null) {
            if(null!=bean){
                if (bean.getAuth()!=null){
                    // Only auth is checked, but token and show_id must also be non-null here,
                    // since OkHttp's addHeader does not accept a null value.
                    Request request = chain.request()
                            .newBuilder()
                            .addHeader("token",bean.getToken())
                            .addHeader("auth",bean.getAuth())
                            .addHeader("user_id",bean.getShow_id())
                            .addHeader("device","android")
                            .addHeader("appname","gongcheng")
                            .addHeader("version","4.0.5")
                            .build();
                    return chain.proceed(request);
                }
            }
        }

        return chain.proceed(chain.request());
    }

    public String getCommon()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("cv", DeviceUtils.getVersionNameAndVersionCode(LanladorApplication.getAppContext()));
        map.put("os", DeviceUtils.getPlatform());
        map.put("ov", Build.VERSION.RELEASE);
        map.put("pn", LanladorApplication.getAppContext().getPackageName());
        map.put("im", DeviceUtils.getImei(LanladorApplication.getAppContext()));
        map.put("bd", TextUtils.concat(DeviceUtils.getBrand(), " ", DeviceUtils.getModel()).toString());
        map.put("osVersion", DeviceUtils.getSdkVersion());
        map.put("lg", Locale.getDefault().getLanguage());
        map.put("channel", "origin");
        return new JSONObject(map).toString();
    }

}
