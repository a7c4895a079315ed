/*
 * Sends two requests through the doorway API service and publishes each reply through its own
 * LiveData, which the activity observes. Each method puts one key in a map, serializes it to JSON
 * with Gson, wraps it with RequestUtil.CreatBody and subscribes through toSubScribe. A delivered
 * reply is posted whole, even with a non-200 code, so code checks fall to the observer. Errors go
 * to ExceptionEngine and set no value, so observers then receive nothing.
 */
package com.lanlador.gongcheng.ui.projectstandard;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ProductEntity;
import com.lanlador.gongcheng.response.ProjectStandardEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ProjectStandardViewModel extends BaseViewModel {
    /**
     * Package-private, so the activity in this package observes them directly.
     */
    MutableLiveData<HttpResponse<List<ProductEntity>>> productEntityData = new MutableLiveData<>();
    MutableLiveData<HttpResponse<ProjectStandardEntity>> projectStandardEntityData = new MutableLiveData<>();

    public void getProjectStandard(String id) {
        Map map = new HashMap();
        // Produces a body like {"show_id": "<id>"} from the show id the activity currently holds.
        map.put("show_id", id);
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody requestBody = RequestUtil.CreatBody(body);
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectStandard(requestBody),
                new CustomConsumer<HttpResponse<ProjectStandardEntity>>() {
                    @Override
                    public void call(HttpResponse<ProjectStandardEntity> response) {
                        // Each reply replaces the previous value, so the observer sees only the
                        // latest standards response.
                        projectStandardEntityData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionEngine.handleException(throwable);
                    }
                });

    }

    public void getProductLis(int productType){
        Map map = new HashMap();
        // The int is serialized as a JSON number, so 2 becomes {"product_type":2}.
        map.put("product_type", productType);
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody requestBody = RequestUtil.CreatBody(body);
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProductLis(requestBody),
                new CustomConsumer<HttpResponse<List<ProductEntity>>>() {
                    @Override
                    public void call(HttpResponse<List<ProductEntity>> response) {
                        productEntityData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionEngine.handleException(throwable);
                    }
                });
    }
}
