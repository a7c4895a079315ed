/*
 * Wraps each server call for the add screens in a LiveData result. Every method builds a JSON
 * request body, by hand with JSONObject or through Gson from the nested AddBean. It passes the
 * matching ApiService call to the inherited toSubScribe, together with a success consumer and an
 * error lambda. It then returns a fresh MutableLiveData, which receives either the server's
 * HttpResponse or the response ExceptionEngine builds from the throwable. The model keeps no state
 * of its own between calls; box_rectify alone reads stored data from MMKV.
 */
package com.lanlador.gongcheng.ui.activity.add.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.TEPIHistoryBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopBean;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.tencent.mmkv.MMKV;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddModel extends BaseViewModel {
    /**
     * 增加标签
     *
     * @param tag_name 标签名
     * @param tag_type 标签类型
     * @param app_type 系统类型
     */
    public LiveData<HttpResponse> add_tag(String tag_name, int tag_type, String app_type) {
        RequestBody body;
        // Keys are the server's field names; tag_type goes in as a JSON number and the other two
        // as strings, e.g. {"tag_name":"x","tag_type":2,"app_type":"2"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tag_name", tag_name);
            jsonObject.put("tag_type", tag_type);
            jsonObject.put("app_type", app_type);
        } catch (Exception e) {

        }
        body = RequestUtil.CreatBody(jsonObject.toString());
        // A new LiveData per call, so each caller sees only the response to its own request and
        // must observe the returned object.
        MutableLiveData<HttpResponse> data = new MutableLiveData<>();
        // On success the raw response is published; on error the throwable is turned into an
        // HttpResponse, so observers handle one type for both outcomes and must check its code.
        toSubScribe(ApiService.getInstance().getReformApiService().add_tag(body), new CustomConsumer<HttpResponse>() {
            @Override
            public void call(HttpResponse info) {
                data.setValue(info);
            }
        }, throwable -> data
                .setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        // The value may be set after this returns, so read it by observing rather than by calling
        // getValue right away.
        return data;
    }

    /**
     * 获取标签
     */
    public LiveData<HttpResponse<List<String>>> get_pic_tag() {
        MutableLiveData<HttpResponse<List<String>>> data = new MutableLiveData<>();
        // Sends no request body, unlike the two-argument overload below, which sends tag_type and
        // app_type in a JSON body.
        toSubScribe(ApiService.getInstance().getAddApiServiceService().get_pic_tag(), new CustomConsumer<HttpResponse<List<String>>>() {
            @Override
            public void call(HttpResponse<List<String>> info) {
                data.setValue(info);
            }
        }, throwable -> data
                .setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }


    /**
     * 获取标签
     *
     * @param tag_type 标签类型
     * @param app_type 系统类型
     */
    public LiveData<HttpResponse<List<String>>> get_pic_tag(String tag_type, String app_type) {
        MutableLiveData<HttpResponse<List<String>>> data = new MutableLiveData<>();
        RequestBody body;
        JSONObject jsonObject = new JSONObject();
        try {
            // Here tag_type is sent as a string, e.g. "2", while add_tag sends it as a number.
            jsonObject.put("tag_type", tag_type);
            jsonObject.put("app_type", app_type);
        } catch (Exception e) {

        }
        body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getAddApiServiceService().get_pic_tag(body), new CustomConsumer<HttpResponse<List<String>>>() {
            @Override
            public void call(HttpResponse<List<String>> info) {
                data.setValue(info);
            }
        }, throwable -> data
                .setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }


    /**
     * 图片进重新识别
     */
    public LiveData<HttpResponse<String>> box_rectify(List<String> list) {
        RequestBody body;
        AddBean addBean = new AddBean();
        MMKV mmkv = MMKV.defaultMMKV();
        // Requires that a ShopBean.ResultsGsonCityBean was stored earlier under the key
        // "ShopBeanReslut" in the default MMKV instance; its show_id becomes project_id.
        ShopBean.ResultsGsonCityBean resultsGsonCityBean = mmkv.decodeParcelable("ShopBeanReslut", ShopBean.ResultsGsonCityBean.class);
        addBean.setProject_id(resultsGsonCityBean.getShow_id());
        addBean.setPic(list);
        Gson gson = new Gson();
        // Gson writes AddBean by field name, e.g. project_id "12" and pics ["p1","p2"] give
        // {"project_id":"12","pic":["p1","p2"]}.
        body = RequestUtil.CreatBody(gson.toJson(addBean));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getAddApiServiceService().box_rectify(body), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> info) {
                data.setValue(info);
            }
        }, throwable -> data
                .setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }


    /**
     * 获取历史感应点
     */
    public LiveData<HttpResponse<HitoryBean>> rectifys_history(String projectId, String rectifyId) {
        RequestBody body;
        JSONObject jsonObject = new JSONObject();
        try {
            // Both ids are sent as strings, e.g. {"project_id":"5","rectify_id":"9"}.
            jsonObject.put("project_id", projectId);
            jsonObject.put("rectify_id", rectifyId);
        } catch (Exception e) {

        }
        body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<HitoryBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getAddApiServiceService().rectifys_history(body), new CustomConsumer<HttpResponse<HitoryBean>>() {
            @Override
            public void call(HttpResponse<HitoryBean> info) {
                data.setValue(info);
            }
        }, throwable -> data
                .setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 获取历史规划
     */
    public LiveData<HttpResponse<TEPIHistoryBean>> plan_rectifysHistory(String projectId, String rectifyId) {
        RequestBody body;
        JSONObject jsonObject = new JSONObject();
        try {
            // Same body shape as rectifys_history, but the response is parsed as TEPIHistoryBean.
            jsonObject.put("project_id", projectId);
            jsonObject.put("rectify_id", rectifyId);
        } catch (Exception e) {

        }
        body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<TEPIHistoryBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getAddApiServiceService().plan_rectifysHistory(body), new CustomConsumer<HttpResponse<TEPIHistoryBean>>() {
            @Override
            public void call(HttpResponse<TEPIHistoryBean> info) {
                data.setValue(info);
            }
        }, throwable -> data
                .setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    //历史删除
    public LiveData<HttpResponse> historyDel(String projectId, String rectifyHistoryId) {
        RequestBody body;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
            // The history id is sent as a number, so "42" becomes 42; if it is null or not
            // numeric, parseInt throws, the catch swallows it and the body carries only
            // project_id.
            jsonObject.put("rectify_history_id", Integer.parseInt(rectifyHistoryId));
        } catch (Exception e) {

        }
        body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getAddApiServiceService().historyDel(body), new CustomConsumer<HttpResponse>() {
            @Override
            public void call(HttpResponse info) {
                data.setValue(info);
            }
        }, throwable -> data
                .setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }


    /**
     * Request body for box_rectify; Gson uses the field names project_id and pic as JSON keys, so
     * renaming a field changes what the server receives.
     */
    private final static class AddBean {
        private String project_id;
        private List<String> pic;

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }
}
