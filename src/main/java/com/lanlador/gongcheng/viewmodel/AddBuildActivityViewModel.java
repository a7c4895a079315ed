/*
 * Builds a JSON body from three string ids and posts it through the floor API's addBuilding call.
 * It returns a LiveData at once, and that LiveData receives the response's data entity only after
 * a successful reply. Callers must observe the returned value rather than read it straight away,
 * because the request is still running when the method returns.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.AddBuildEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddBuildActivityViewModel extends BaseViewModel {
    public  LiveData<AddBuildEntity> addBuild(String show_id, String project_id, String floor_name) {
        MutableLiveData<AddBuildEntity> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            // org.json's put removes a key when it is given a null value, so a null argument is
            // left out of the body rather than sent as null.
            object.put("show_id", show_id);
            object.put("project_id", project_id);
            object.put("floor_name", floor_name);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().addBuilding(requestBody),
                new CustomConsumer<HttpResponse<AddBuildEntity>>() {
                    @Override
                    public void call(HttpResponse<AddBuildEntity> result) {
                        data.setValue(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        return data;
    }
}
