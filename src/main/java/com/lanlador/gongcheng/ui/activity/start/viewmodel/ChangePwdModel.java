/*
 * Sends a password reset request and passes the server's answer back through LiveData. The mobile
 * number and new password are put into a JSON body and posted through the user API. Success and
 * failure both end up as an HttpResponse set on the same LiveData, so observers handle both in one
 * place.
 */
package com.lanlador.gongcheng.ui.activity.start.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChangePwdModel extends BaseViewModel {



    public LiveData<HttpResponse<Object>> reset_password(String mobile, String c_password) {

        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
            object.put("mobile", mobile);
            object.put("password", c_password);
            // Both password and c_password get the same value, so the confirmation always matches
            // the password sent.
            object.put("c_password", c_password);
        } catch (Exception e) {

        }

        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getUserApiService().reset_password(body), new Consumer<HttpResponse<Object>>() {
            @Override
            public void accept(HttpResponse<Object> response) throws Exception {
                data.setValue(response);
            }
        }, throwable -> {
            // The error becomes an HttpResponse instead of being thrown, so the caller sees
            // failures as ordinary responses.
            HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
            String msg = throwable.getMessage();
            Log.i("huoying", "throwable:" + msg);
            data.setValue(response);

        });

        return data;

    }
}
