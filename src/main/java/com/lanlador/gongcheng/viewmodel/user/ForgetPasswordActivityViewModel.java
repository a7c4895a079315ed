/*
 * Backs the forgotten-password and sign-up screens with requests for permissions, SMS codes, a
 * WeChat code, registration, WeChat binding, password recovery and the push registration id. Each
 * request method builds a JSON body with org.json, wraps it with RequestUtil.CreatBody, and passes
 * the call with a success consumer and an error consumer to the base class's toSubScribe. Methods
 * that return LiveData create a new instance per call, so the caller must observe the object it
 * gets back; getPermission alone reports through the shared permissionValue field. No error path
 * posts anything, so those LiveData only ever receive values from replies.
 */
package com.lanlador.gongcheng.viewmodel.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.PermissionBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.PreferencesUtil;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.lanlador.gongcheng.utils.SPUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivityViewModel extends BaseViewModel {
    /**
     * Only ever set to true, and only after a reply with code 200. Failed or non-200 requests
     * leave it unchanged.
     */
    public MutableLiveData<Boolean> permissionValue = new MutableLiveData();

    /**
     * Saves the permission list through SPUtils under "perm" before signalling true, so an
     * observer reacting to true finds the list already stored. Errors are silently ignored.
     */
    public void getPermission() {
        this.toSubScribe(ApiService.getInstance().getUserApiService().getPermission(), new CustomConsumer<HttpResponse<List<PermissionBean>>>() {
            public void call(HttpResponse<List<PermissionBean>> data) {
                if (data.getCode() == 200) {
                    SPUtils.setDataList("perm", data.getData());
                    ForgetPasswordActivityViewModel.this.permissionValue.setValue(true);
                }

            }
        }, (throwable) -> {
            
        });
    }

    public LiveData<String> getCode(String phone) {
        MutableLiveData<String> data = new MutableLiveData();
        JSONObject jsonObject = new JSONObject();

        // A JSONException here is only printed, and the request is still sent with whatever the
        // body holds.
        try {
            jsonObject.put("mobile", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.toSubScribe(ApiService.getInstance().getUserApiService().getCode(RequestUtil.CreatBody(jsonObject.toString())), new CustomConsumer<HttpResponse<String>>() {
            public void call(HttpResponse<String> data1) {
                // Posts only the payload of the reply, whatever its code, so the observer cannot
                // tell a rejected request from an accepted one by this value.
                data.setValue(data1.getData());
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    /**
     * Same shape as getCode but against the WeChat code endpoint, with the payload typed as
     * Object.
     */
    public LiveData<Object> getWxCode(String phone) {
        MutableLiveData<Object> data = new MutableLiveData();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.toSubScribe(ApiService.getInstance().getUserApiService().getWxCode(RequestUtil.CreatBody(jsonObject.toString())), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data1) {
                data.setValue(data1.getData());
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    public LiveData<UserBean> register(String phone, String password, String code, String role_remark) {
        MutableLiveData<UserBean> data = new MutableLiveData();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile", phone);
            jsonObject.put("password", password);
            jsonObject.put("phone_code", code);
            jsonObject.put("role_remark", role_remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends mobile, password, phone_code and role_remark in one body.
        this.toSubScribe(ApiService.getInstance().getUserApiService().register(RequestUtil.CreatBody(jsonObject.toString())), new CustomConsumer<HttpResponse<UserBean>>() {
            public void call(HttpResponse<UserBean> data1) {
                // Only a 200 reply posts the new user. Other codes and errors leave the LiveData
                // unset, so the observer is not called.
                if (data1.getCode() == 200) {
                    data.setValue(data1.getData());
                }

            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    /**
     * Posts the whole response for any code, so the caller checks the code itself. Errors are
     * swallowed, and the returned LiveData then stays empty.
     */
    public LiveData<HttpResponse<UserBean>> weChatBind(String code, String mobile, String mobile_code) {
        MutableLiveData<HttpResponse<UserBean>> data = new MutableLiveData();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("code", code);
            jsonObject.put("mobile", mobile);
            jsonObject.put("phone_code", mobile_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.toSubScribe(ApiService.getInstance().getUserApiService().weChatBind(RequestUtil.CreatBody(jsonObject.toString())), new CustomConsumer<HttpResponse<UserBean>>() {
            public void call(HttpResponse<UserBean> data1) {
                data.setValue(data1);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
            }
        });
        return data;
    }

    /**
     * Posts the full response for any reply code. Errors are only passed to ExceptionEngine and
     * never reach the LiveData.
     */
    public LiveData<HttpResponse<Object>> find_password(String mobile, String code) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.toSubScribe(ApiService.getInstance().getUserApiService().find_password(RequestUtil.CreatBody(jsonObject.toString())), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data1) {
                data.setValue(data1);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    /**
     * Fire-and-forget: sends the push registration id read from PreferencesUtil. Both consumers
     * are empty, so neither the result nor a failure is seen by callers.
     */
    public void regId() {
        JSONObject jsonObject = new JSONObject();
        String regId = PreferencesUtil.getRegistrationId();

        try {
            jsonObject.put("reg_id", regId);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        this.toSubScribe(ApiService.getInstance().getUserApiService().regId(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data) {
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
}
