/*
 * Handles signatures on the user screens: loading real-name info, saving a signature picture to
 * the profile and submitting a signature for an item. Results go to public LiveData fields that
 * are shared across calls. The user cached in MMKV under "USERBEAN" supplies the ids, and after a
 * 200 profile update it is rewritten with the new sign_pic.
 */
package com.lanlador.gongcheng.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.SignNameInfoBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UserModel extends BaseViewModel {

    /**
     * Gets the reply whatever its code, or a converted error response.
     */
    public MutableLiveData<HttpResponse<SignNameInfoBean>> signNameInfoData = new MutableLiveData<>();

    /**
     * Set only on 200 replies or errors. A non-200 reply posts nothing.
     */
    public MutableLiveData<HttpResponse<String>> updateUserInfoData = new MutableLiveData<>();

    /**
     * Becomes true on a 200 reply and false when the request fails with an error.
     */
    public MutableLiveData<Boolean> signatureData = new MutableLiveData<>();

    /**
     * 获取实名信息
     */
    public void getSignNameInfo() {
        toSubScribe(ApiService.getInstance().getProjectApiService().getSignNameInfo(), new CustomConsumer<HttpResponse<SignNameInfoBean>>() {
            @Override
            public void call(HttpResponse<SignNameInfoBean> response) {
                signNameInfoData.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                HttpResponse<SignNameInfoBean> response = ExceptionEngine.handleExceptionResponse(throwable);
                signNameInfoData.setValue(response);
            }
        });
    }
    /**
     * Sends only sign_pic. On a 200 reply the same value is stored in the cached user, so later
     * reads see it without a refetch.
     */
    public void updateUserInfo(final String sing_pic) {
        final UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_pic",sing_pic);
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(map));
        toSubScribe(ApiService.getInstance().getUserApiService().update_info(body), new Consumer<HttpResponse<String>>() {
            @Override
            public void accept(HttpResponse<String> stringHttpResponse) throws Exception {
                if (stringHttpResponse.getCode() == 200) {
                    userBean.setSign_pic(sing_pic);
                    MMKV.defaultMMKV().encode("USERBEAN", userBean);
                    updateUserInfoData.setValue(stringHttpResponse);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                updateUserInfoData.setValue(ExceptionEngine.handleExceptionResponse(throwable));
            }
        });
    }

    /**
     * The cached user's show_id is sent as project_id, and item_id is included only when it is
     * positive. For example, ("p", 1, 2, 0) sends project_id, sign_pic "p", type 1 and sign_type
     * 2, with no item_id.
     */
    public void signature(String pic,int type,int sign_type,int item_id) {
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        Map<String, Object> map = new HashMap<>();
        if (userBean!=null){
            map.put("project_id",userBean.getShow_id());
        }
        map.put("sign_pic",pic);
        map.put("type",type);
        map.put("sign_type",sign_type);
        if (item_id>0) {
            map.put("item_id", item_id);
        }
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(map));
        toSubScribe(ApiService.getInstance().getUserApiService().signature(body), new Consumer<HttpResponse<Object>>() {
            @Override
            public void accept(HttpResponse<Object> response) throws Exception {
                // Non-200 replies leave signatureData unchanged, so an observer waiting on a
                // rejected submission gets no value.
                if (response.getCode() == 200) {
                    signatureData.setValue(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                signatureData.setValue(false);
            }
        });
    }
}
