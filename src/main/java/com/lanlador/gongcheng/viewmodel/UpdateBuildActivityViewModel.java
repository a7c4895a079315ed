/*
 * Sends a building update and exposes the result as LiveData. updateBuild builds a JSON body from
 * the floor id, the project id and the new name, then subscribes through the inherited
 * toSubScribe. It returns a LiveData that later receives only the data part of the response.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.UpdateBuildEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdateBuildActivityViewModel extends BaseViewModel {
    public LiveData<UpdateBuildEntity> updateBuild(String floor_id,String project_id,String floor_name){
        MutableLiveData<UpdateBuildEntity> data=new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("floor_id", floor_id);
            jsonObject.put("project_id", project_id);
            jsonObject.put("floor_name", floor_name);
        } catch (Exception e) {
        }
        RequestBody body=RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().updateBuilding(body), new CustomConsumer<HttpResponse<UpdateBuildEntity>>() {
            @Override
            public void call(HttpResponse<UpdateBuildEntity> updateBuildEntityHttpResponse) {
                // Only getData() is posted, not the wrapper. If the response carries no data,
                // observers are still notified, with null.
                data.setValue(updateBuildEntityHttpResponse.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable goes to ExceptionEngine.handleException and nothing is posted, so
                // on failure the observers of this LiveData are not called.
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }
}
