/*
 * Sends a floor id, a project id and a list of names to the floor API's addFloor call as one JSON
 * object, and returns a LiveData for the outcome. Only the response code reaches observers, not
 * the response data. Failures go to ExceptionEngine instead of the LiveData, so observers receive
 * no value on error.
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

public class AddFloorActivityVIewModel extends BaseViewModel {
    /**
     * The value posted is the response code turned into a String, not the response data.
     */
    public LiveData<Object> addFloor(String floor_id, String project_id, ArrayList<String> room_nums) {
        MutableLiveData<Object> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        // The list becomes a JSON array under the key "storey_name", one element per string, so a
        // list of "1F" and "2F" is sent as ["1F","2F"].
        JSONArray jsonArray = new JSONArray(room_nums);
        try {
            object.put("floor_id", floor_id);
            object.put("project_id", project_id);
            object.put("storey_name", jsonArray);

        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().addFloor(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> result) {
                        // Appending "" turns the code into text, so a code of 200 reaches
                        // observers as the string "200", and observers must compare against
                        // strings.
                        data.setValue(result.getCode() + "");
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
