/*
 * Fetches organisation entries that match a keyword and sends the chosen organisation back to the
 * server. Each call returns its own LiveData, which gets the reply or an error response from
 * ExceptionEngine.
 */
package com.lanlador.gongcheng.ui.mine.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.mine.Switch_MineActivity.Swich_Data;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SwichModel extends BaseViewModel {


    /**
     * Builds the body from the cached user's show_id and the keyword. A null keyword is left out
     * of the body, because JSONObject.put with a null value removes the key.
     */
    public LiveData<HttpResponse<ArrayList<Swich_Data>>> org_info(String keyword) {
        MutableLiveData<HttpResponse<ArrayList<Swich_Data>>> data = new MutableLiveData<>();
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", userBean.getShow_id());
            jsonObject.put("keyword", keyword);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        // The reply is passed on whatever its code, so the observer must check it.
        toSubScribe(ApiService.getInstance().getUserApiService().org_info(body), new CustomConsumer<HttpResponse<ArrayList<Swich_Data>>>() {
            @Override
            public void call(HttpResponse<ArrayList<Swich_Data>> arrayListHttpResponse) {
                data.setValue(arrayListHttpResponse);
            }
        }, throwable -> {
            // Errors become a response of the same type, so observers handle success and failure
            // the same way.
            HttpResponse<ArrayList<Swich_Data>> response = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(response);
        });
        return data;
    }
    /**
     * Sends the chosen entry's id and org_name. The reply is typed as a list, like org_info's.
     * Each call gets a fresh LiveData, so earlier results are not replayed to a new observer.
     */
    public LiveData<HttpResponse<ArrayList<Swich_Data>>> selete_Org_Info(Swich_Data datas) {
        MutableLiveData<HttpResponse<ArrayList<Swich_Data>>> data = new MutableLiveData<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("org_id", datas.getId());
            jsonObject.put("org_name", datas.getOrg_name());
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getUserApiService().selete_Org_Info(body), new CustomConsumer<HttpResponse<ArrayList<Swich_Data>>>() {
            @Override
            public void call(HttpResponse<ArrayList<Swich_Data>> arrayListHttpResponse) {
                data.setValue(arrayListHttpResponse);
            }
        }, throwable -> {
            HttpResponse<ArrayList<Swich_Data>> response = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(response);
        });
        return data;
    }

}
