/*
 * Wraps reform, floor and project requests from ApiService as calls that return LiveData. Each
 * method builds a JSON body or takes one from the caller, and passes the service call to the
 * inherited toSubScribe with a success consumer and an error consumer. It then returns a new
 * MutableLiveData at once, before any result exists. The success consumer posts the whole
 * HttpResponse unchanged, so callers observe it and check the code themselves. Most methods also
 * post an ExceptionEngine-built response on failure, so one observer sees either outcome;
 * searchItem and getFloorList handle failure differently.
 */
package com.lanlador.gongcheng.ui.activity.reform.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.FanSearchBean;
import com.lanlador.gongcheng.bean.SelectCheckBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * No fields are declared here, and every call creates its own LiveData, so an observer of one call
 * never receives the result of a later call and repeating a call sends a new request.
 */
public class ReformCreateModel extends BaseViewModel {

    /**
     * 获取检查图片分类
     */
    public LiveData<HttpResponse<List<String>>> get_problem_category() {
        // Starts empty and gets a value only when the request completes, so callers must observe
        // it rather than read getValue() straight away.
        MutableLiveData<HttpResponse<List<String>>> data = new MutableLiveData<>();
        // This request sends no body; the category list arrives inside the HttpResponse as plain
        // strings.
        toSubScribe(ApiService.getInstance().getReformApiService().get_problem_category(),
                new CustomConsumer<HttpResponse<List<String>>>() {
                    @Override
                    public void call(HttpResponse<List<String>> listHttpResponse) {
                        // setValue is only legal on the main thread, so this consumer depends on
                        // toSubScribe delivering results there.
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        // Returned before the request finishes; the same pattern holds for every method below.
        return data;
    }

    /**
     * 通用搜索接口
     */
    public LiveData<HttpResponse<List<FanSearchBean>>> searchItem(String projectId, String type, String keyword) {
        MutableLiveData<HttpResponse<List<FanSearchBean>>> data = new MutableLiveData<>();
        final JSONObject json = new JSONObject();
        try {
            // The body holds three keys, e.g. projectId "7", type "floor", keyword "a" give
            // {"project_id":"7","type":"floor","keyword":"a"}; with org.json, a null argument
            // removes the key instead of sending null.
            json.put("project_id", projectId);
            json.put("type", type);
            json.put("keyword", keyword);
        } catch (Exception e) {
        }
        // json.toString() serialises the object, and RequestUtil.CreatBody turns that string into
        // the request body.
        RequestBody requestBody = RequestUtil.CreatBody(json.toString());
        // On failure this method only shows the throwable's message as a short toast and posts
        // nothing, so an observer receives no value for a failed search.
        toSubScribe(ApiService.getInstance().getReformApiService().searchItem(requestBody),
                new CustomConsumer<HttpResponse<List<FanSearchBean>>>() {
                    @Override
                    public void call(HttpResponse<List<FanSearchBean>> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage()));

        return data;
    }

    /**
     * 楼栋列表
     */
    public LiveData<HttpResponse<List<FloorListBean>>> getFloorList(String projectId) {
        MutableLiveData<HttpResponse<List<FloorListBean>>> data = new MutableLiveData<>();
        final JSONObject json = new JSONObject();
        try {
            // Only project_id is sent, e.g. "7" gives {"project_id":"7"}.
            json.put("project_id", projectId);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(json.toString());
        // Goes through the floor service rather than the reform service used by most methods here.
        toSubScribe(ApiService.getInstance().getFloorApiService().getFloorList(requestBody), new CustomConsumer<HttpResponse<List<FloorListBean>>>() {
            @Override
            public void call(HttpResponse<List<FloorListBean>> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failure posts null instead of an error response, so observers must null-check
                // before reading the code; the stack trace is printed and the return value of
                // ExceptionEngine.handleException is not used.
                data.setValue(null);
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });

        return data;
    }

    /**
     * 整改计划分配
     */
    public LiveData<HttpResponse<Object>> plan_rectifys_add(String allocate_temp) {
        // The caller passes an already serialised JSON string, and it is sent unchanged; its shape
        // is set by the caller, as in the next six methods.
        RequestBody requestBody = RequestUtil.CreatBody(allocate_temp);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().plan_rectifys_add(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 整改计划修改
     */
    public LiveData<HttpResponse<Object>> planRectifyUpdate(String allocateTemp) {
        // Same flow as plan_rectifys_add, but against the planRectifyUpdate endpoint.
        RequestBody requestBody = RequestUtil.CreatBody(allocateTemp);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().planRectifyUpdate(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 一、三、五巡检整改提交
     */
    public LiveData<HttpResponse<Object>> rectifys_add(String allocate_temp) {
        // The caller-built string goes to rectifys_add unchanged, and any failure is posted as an
        // ExceptionEngine response.
        RequestBody requestBody = RequestUtil.CreatBody(allocate_temp);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().rectifys_add(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 一、三、五巡检整改修改
     */
    public LiveData<HttpResponse<Object>> update_rectif(String update_rectif) {
        RequestBody requestBody = RequestUtil.CreatBody(update_rectif);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // The public name update_rectif maps to the service's update_rectifys call.
        toSubScribe(ApiService.getInstance().getReformApiService().update_rectifys(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 整改计划排期
     */
    public LiveData<HttpResponse<Object>> update_plan_rectifys(String update_plan_rectifys) {
        RequestBody requestBody = RequestUtil.CreatBody(update_plan_rectifys);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // The body is sent to update_plan_rectifys exactly as the caller built it.
        toSubScribe(ApiService.getInstance().getReformApiService().update_plan_rectifys(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 延期整改计划提交 历史整改单整改
     */
    public LiveData<HttpResponse<Object>> updateHistoryRectifys(String updateHistoryRectifys) {
        RequestBody requestBody = RequestUtil.CreatBody(updateHistoryRectifys);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Posts the raw response of updateHistoryRectifys; a success result carries an untyped
        // Object payload.
        toSubScribe(ApiService.getInstance().getReformApiService().updateHistoryRectifys(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 增加检查项目
     */
    public LiveData<HttpResponse<Object>> submitItem(String submit_item) {
        RequestBody requestBody = RequestUtil.CreatBody(submit_item);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Sends the caller's string to submitItem; the payload is typed only as Object, so callers
        // check the code, not the data.
        toSubScribe(ApiService.getInstance().getReformApiService().submitItem(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * 工程部整改
     */
    public LiveData<HttpResponse<Object>> box_rectify(String box_rectify) {
        RequestBody requestBody = RequestUtil.CreatBody(box_rectify);
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Same pass-through flow for box_rectify.
        toSubScribe(ApiService.getInstance().getReformApiService().box_rectify(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }

    /**
     * Loads the check list for a project and table name. A failure is delivered as the response
     * built by ExceptionEngine.
     */
    public LiveData<HttpResponse<List<SelectCheckBean>>> checkList(String project_id, String table_name) {
        final JSONObject json = new JSONObject();
        try {
            json.put("project_id", project_id);
            // The body carries project_id and table_name, e.g.
            // {"project_id":"7","table_name":"t"}.
            json.put("table_name", table_name);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(json.toString());
        MutableLiveData<HttpResponse<List<SelectCheckBean>>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().checkList(requestBody),
                new CustomConsumer<HttpResponse<List<SelectCheckBean>>>() {
                    @Override
                    public void call(HttpResponse<List<SelectCheckBean>> listHttpResponse) {
                        // The list is posted as received; an empty list passes through without any
                        // special handling.
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }


    /**
     * 增加检查数量
     */
    public LiveData<HttpResponse<Object>> addInspects(String project_id) {
        final JSONObject json = new JSONObject();
        try {
            // Only project_id is sent, as in getFloorList.
            json.put("project_id", project_id);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(json.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Uses the project service, the only call in this class that does.
        toSubScribe(ApiService.getInstance().getProjectApiService().addInspects(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> listHttpResponse) {
                        data.setValue(listHttpResponse);
                    }
                }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));

        return data;
    }
}
