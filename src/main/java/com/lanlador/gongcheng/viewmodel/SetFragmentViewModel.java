/*
 * Wraps the report, preview and timeline requests for a fragment as LiveData. Each method builds a
 * JSON body, passes the API observable to the inherited toSubScribe with a success callback and an
 * error callback, and returns a LiveData that is filled later, when the request completes. Most
 * methods create a new MutableLiveData on each call, so each caller observes only its own request.
 * getProjectReportInfoList instead writes to a shared public field, which callers observe before
 * calling it. Failures are posted only by the methods whose error callback converts the throwable
 * through ExceptionEngine.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.ProjectReportInfoBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ReportEntity;
import com.lanlador.gongcheng.response.XunJianReportEntity;
import com.lanlador.gongcheng.ui.fragment.homepager.TimeLimitEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SetFragmentViewModel extends BaseViewModel {
    /**
     * Posts the whole HttpResponse wrapper rather than the bare list, on success and on failure
     * alike. Because type is an int it is always present in the body.
     */
    public LiveData<HttpResponse<ArrayList<ReportEntity>>> getReport(String project_id, int type) {
        MutableLiveData<HttpResponse<ArrayList<ReportEntity>>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        // The keys are non-null literals, so put does not throw here. With org.json a null String
        // value removes the key, so a null project_id is left out of the body rather than sent as
        // JSON null.
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", type);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        // The LiveData is returned at once with no value, so observers fire only after a callback
        // calls setValue. setValue must run on the main thread.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getReport(body), new CustomConsumer<HttpResponse<ArrayList<ReportEntity>>>() {
            @Override
            public void call(HttpResponse<ArrayList<ReportEntity>> httpResponse) {
                data.setValue(httpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // ExceptionEngine turns the throwable into an HttpResponse of the same type, so
                // observers read one type for both outcomes and need no separate error channel.
                HttpResponse<ArrayList<ReportEntity>> exceptionResponse = ExceptionEngine.handleExceptionResponse(throwable);
                data.setValue(exceptionResponse);
            }
        });
        return data;
    }

   /**
    * Adds item_id and enable_qr to the body. The result is a single report rather than a list.
    */
   public LiveData<HttpResponse<XunJianReportEntity>> getXunJianReport(String projectId, String itemId,boolean enable_qr){
       MutableLiveData<HttpResponse<XunJianReportEntity>> data = new MutableLiveData<>();
       JSONObject jsonObject = new JSONObject();
       try {
           jsonObject.put("project_id", projectId);
           jsonObject.put("item_id", itemId);
           jsonObject.put("enable_qr", enable_qr);
       } catch (Exception e) {
       }
       RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
       toSubScribe(ApiService.getInstance().getDoorWayApiService().getXunJianReport(body), new CustomConsumer<HttpResponse<XunJianReportEntity>>() {
           @Override
           public void call(HttpResponse<XunJianReportEntity> httpResponse) {
               data.setValue(httpResponse);
           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable throwable) throws Exception {
               HttpResponse<XunJianReportEntity> exceptionResponse = ExceptionEngine.handleExceptionResponse(throwable);
               data.setValue(exceptionResponse);
           }
       });
        return data;
   }
    /**
     * Sends only project_id and gets back a list of the same entity type that getXunJianReport
     * returns singly.
     */
    public LiveData<HttpResponse<ArrayList<XunJianReportEntity>>> getXunJianReportList(String projectId){
        MutableLiveData<HttpResponse<ArrayList<XunJianReportEntity>>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getXunJianReportList(body), new CustomConsumer<HttpResponse<ArrayList<XunJianReportEntity>>>() {
            @Override
            public void call(HttpResponse<ArrayList<XunJianReportEntity>> httpResponse) {
                data.setValue(httpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                HttpResponse<ArrayList<XunJianReportEntity>> exceptionResponse = ExceptionEngine.handleExceptionResponse(throwable);
                data.setValue(exceptionResponse);
            }
        });
        return data;
    }

    /**
     * Uses the same body shape as getPreviewReportFile (project_id, type, enable_qr), but sends it
     * to the DoorWay service's getAcceptReport endpoint.
     */
    public LiveData<HttpResponse<XunJianReportEntity>> getAcceptReport(String projectId, int type,boolean enable_qr){
        MutableLiveData<HttpResponse<XunJianReportEntity>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
            jsonObject.put("type", type);
            jsonObject.put("enable_qr", enable_qr);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getAcceptReport(body), new CustomConsumer<HttpResponse<XunJianReportEntity>>() {
            @Override
            public void call(HttpResponse<XunJianReportEntity> httpResponse) {
                data.setValue(httpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                HttpResponse<XunJianReportEntity> exceptionResponse = ExceptionEngine.handleExceptionResponse(throwable);
                data.setValue(exceptionResponse);
            }
        });
        return data;
    }
    /**
     * Shared across calls: every getProjectReportInfoList call posts into this one field, so an
     * observer attaches once and sees each newer result. When calls overlap, the response that
     * completes last is the value left.
     */
    public MutableLiveData<HttpResponse<List<ProjectReportInfoBean>>> projectReportInfoListData = new MutableLiveData();
    /**
     * Returns nothing; results arrive only through projectReportInfoListData.
     */
    public void getProjectReportInfoList(String project_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("project_id", project_id);
        // Built with Gson from a map instead of JSONObject. With Gson's default settings a null
        // project_id is left out of the JSON.
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(params));
        toSubScribe(ApiService.getInstance().getProjectApiService().getProjectReportInfoList(body), new CustomConsumer<HttpResponse<List<ProjectReportInfoBean>>>() {
            @Override
            public void call(HttpResponse<List<ProjectReportInfoBean>> pager2HttpResponse) {
                projectReportInfoListData.setValue(pager2HttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                HttpResponse<List<ProjectReportInfoBean>> exceptionResponse = ExceptionEngine.handleExceptionResponse(throwable);
                projectReportInfoListData.setValue(exceptionResponse);
            }
        });
    }

    /**
     * Calls the project API's preview endpoint with enable_qr. getPreview calls the same endpoint
     * with item_id in place of enable_qr.
     */
    public LiveData<HttpResponse<PreviewReportFileBean>> getPreviewReportFile(String project_id,
                                                                              int type,
                                                                              boolean enable_qr) {
        MutableLiveData<HttpResponse<PreviewReportFileBean>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", type);
            jsonObject.put("enable_qr", enable_qr);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(body), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> httpResponse) {
                data.setValue(httpResponse);
            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * The body is built before the LiveData here. The order has no effect, because nothing is sent
     * until toSubScribe runs.
     */
    public LiveData<HttpResponse<List<TimeLimitEntity>>> getTimelineEvent(String projectId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<List<TimeLimitEntity>>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getTimelineEvent(body), new CustomConsumer<HttpResponse<List<TimeLimitEntity>>>() {
            @Override
            public void call(HttpResponse<List<TimeLimitEntity>> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * Shares its endpoint with getPreviewReportFile but sends item_id and no enable_qr, so the
     * same call receives a different body shape.
     */
    public LiveData<HttpResponse<PreviewReportFileBean>> getPreview(String projectId, int type, String itemId) {
        MutableLiveData<HttpResponse<PreviewReportFileBean>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
            jsonObject.put("type", type);
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(body), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                data.setValue(previewReportFileBeanHttpResponse);
            }
        }, throwable -> {

        });
        return data;
    }

}
