/*
 * Sends a request that sets a project's cover picture and hands the outcome back as LiveData. The
 * three arguments are packed into a JSON object, which becomes the request body. That body goes to
 * toSubScribe with a consumer that stores each response in a MutableLiveData created for this
 * call.
 */
package com.lanlador.gongcheng.ui.activity.bigpic.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.utils.RequestUtil;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class ReplacePicModel extends BaseViewModel {

    /**
     * Each call creates its own LiveData, so an observer receives only the response to the request
     * it started.
     */
    public LiveData<HttpResponse> update_cover(String project_id, String cover_url, int pic_id) {
        final MutableLiveData<HttpResponse> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("cover_url", cover_url);
            jsonObject.put("pic_id", pic_id);
        } catch (Exception ignored) {
        }

        // The JSON text built above becomes the request body that update_cover sends.
        RequestBody payBody = RequestUtil.CreatBody(jsonObject.toString());

        toSubScribe(ApiService.getInstance().getAddApiServiceService().update_cover(payBody), new CustomConsumer<HttpResponse>() {
            @Override
            public void call(HttpResponse response) {
                data.setValue(response);
            }
        }, throwable -> {
        });
        return data;
    }
}
