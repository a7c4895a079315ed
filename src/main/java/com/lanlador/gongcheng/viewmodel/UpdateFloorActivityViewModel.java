/*
 * Sends update and delete requests for a storey and exposes each outcome as a LiveData created per
 * call. Both methods build a JSON body with org.json and subscribe through the inherited
 * toSubScribe. Both hand failures to ExceptionEngine.handleException without posting anything, so
 * observers hear only about requests that completed.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdateFloorActivityViewModel extends BaseViewModel {
    public LiveData<String> updateFloor(String storey_id, String project_id, String floor_name){
        MutableLiveData<String> data=new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("storey_id", storey_id);
            jsonObject.put("floor_id", project_id);
            jsonObject.put("storey_name", floor_name);
        } catch (Exception e) {
        }
        RequestBody body= RequestUtil.CreatBody(jsonObject.toString());
        // The raw HttpResponse type is used, so the response body is never read. Any successful
        // response posts the same fixed string literal.
        toSubScribe(ApiService.getInstance().getFloorApiService().updateFloor(body), new CustomConsumer<HttpResponse>() {
            @Override
            public void call(HttpResponse s) {
                data.setValue("成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    /**
     * Posts the response's data on success. Observers receive null if the server returns no data,
     * and are not called at all on failure.
     */
    public LiveData<Object> delFloor(String floor_id,String storey_id){
        MutableLiveData<Object> data=new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("storey_id", floor_id);
            jsonObject.put("floor_id", storey_id);
        } catch (Exception e) {
        }
        RequestBody body= RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().deleteFloor(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }
}
