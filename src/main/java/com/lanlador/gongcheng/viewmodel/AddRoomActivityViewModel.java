/*
 * Posts a storey id and a list of room names to the floor API's addRoom call, and publishes the
 * response's data field through a LiveData that is returned at once. On failure the error is
 * passed to ExceptionEngine and the LiveData gets no value, so observers see nothing.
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

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddRoomActivityViewModel extends BaseViewModel {
    public LiveData<Object> addRoom(String storey_id, ArrayList<String> room_nums) {
        MutableLiveData<Object> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        // Each room name becomes one element of the "room_name" array, so a list of "101" and
        // "102" is sent as ["101","102"].
        JSONArray jsonArray = new JSONArray(room_nums);
        try {
            object.put("storey_id", storey_id);
            object.put("room_name", jsonArray);

        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().addRoom(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> result) {
                        // Only getData() is forwarded, so the response code never reaches the
                        // observer.
                        data.setValue(result.getData());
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
