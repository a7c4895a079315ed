/*
 * Issues the work-log network requests and hands each result to the UI through LiveData. Most
 * methods build a JSON body with org.json, wrap it with RequestUtil.CreatBody, and pass the API
 * observable to the inherited toSubScribe with a success consumer and an error consumer. The
 * methods up to updateLogSave write into long-lived fields that observers in the same package
 * share, so a later call replaces the value an earlier one produced. reportList, sendXunJianEmail
 * and getPreview instead create and return a fresh LiveData on each call. Failures in the
 * field-backed methods are printed and passed to ExceptionEngine but never published, so observers
 * of those fields only see successful responses.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.CustomListBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogListBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.SummaryPreviewBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.TaskListBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

//工作日志
public class WorkLogViewModel extends BaseViewModel {

    /**
     * Each holder is overwritten by its matching request method. LiveData does not compare values,
     * so an observer is notified on every successful response, even one equal to the previous
     * response.
     */
    MutableLiveData<HttpResponse<List<LogListBean>>> logListData = new MutableLiveData<>();
    MutableLiveData<HttpResponse<List<TaskListBean>>> taskListData = new MutableLiveData<>();
    MutableLiveData<HttpResponse<LogDetailBean>> logDetailData = new MutableLiveData<>();
    MutableLiveData<HttpResponse<SummaryPreviewBean>> summaryData = new MutableLiveData<>();
    MutableLiveData<HttpResponse<List<CustomListBean>>> customListData = new MutableLiveData<>();
    /**
     * Only true is ever written to these two flags, so an observer should treat each emission as a
     * completion signal rather than inspect the value.
     */
    MutableLiveData<Boolean> submitData = new MutableLiveData<>();
    MutableLiveData<Boolean> delData = new MutableLiveData<>();

    /**
     * Requests the log list for one project. A null project_id makes JSONObject.put drop the key,
     * so the body is then an empty object.
     */
    public void getLogList(String project_id) {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares the checked JSONException. It is caught and ignored, so a body
        // is still built from whatever keys were added before the failure.
        try {
            jsonObject.put("project_id", project_id);
        } catch (Exception e) {

        }

        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getLogList(body), new CustomConsumer<HttpResponse<List<LogListBean>>>() {
            @Override
            public void call(HttpResponse<List<LogListBean>> listHttpResponse) {
                // LiveData.setValue throws when called off the main thread, so this success
                // callback has to run on it.
                logListData.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }

    // 重复任务列表
    public void repeatList(String project_id) {
        // Here project_id goes to the API call as a plain argument instead of inside a JSON body.
        toSubScribe(ApiService.getInstance().getProjectApiService().repeatList(project_id), new CustomConsumer<HttpResponse<List<TaskListBean>>>() {
            @Override
            public void call(HttpResponse<List<TaskListBean>> httpResponse) {
                taskListData.setValue(httpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }

    //提交切换开关
    public void changeSwitch(String item_id, int repeat_switch) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", item_id);
            // repeat_switch is stored as a JSON number, not a string.
            jsonObject.put("repeat_switch", repeat_switch);
        } catch (Exception e) {

        }

        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        // The success callback is empty, so a toggle publishes nothing and the caller gets no
        // confirmation through LiveData.
        toSubScribe(ApiService.getInstance().getProjectApiService().changeSwitch(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }

    //删除任务列表
    public void deleteRepeat(String item_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {

        }

        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().deleteRepeat(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                // Runs only after the server call succeeds; a failed delete leaves delData
                // untouched.
                delData.setValue(true);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }

    //详情
    public void getLogDetail(String id, String project_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both keys go in one body. An argument passed as null is left out of the JSON rather
            // than sent as null.
            jsonObject.put("id", id);
            jsonObject.put("project_id", project_id);
        } catch (Exception e) {

        }

        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getLogDetail(body), new CustomConsumer<HttpResponse<LogDetailBean>>() {
            @Override
            public void call(HttpResponse<LogDetailBean> objectHttpResponse) {
                logDetailData.setValue(objectHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }

    //预览日志
    public void getSummaryPreview(String show_id, String start_time, String end_time) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The three values are sent as given; neither the format nor the order of start_time
            // and end_time is checked here.
            jsonObject.put("show_id", show_id);
            jsonObject.put("start_time", start_time);
            jsonObject.put("end_time", end_time);
        } catch (Exception e) {

        }

        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getSummaryPreview(body), new CustomConsumer<HttpResponse<SummaryPreviewBean>>() {
            @Override
            public void call(HttpResponse<SummaryPreviewBean> objectHttpResponse) {
                summaryData.setValue(objectHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }

    //获取日志自定义信息列表
    public void getCustomList(String projectId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);

        } catch (Exception e) {

        }

        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getCustomList(body), new CustomConsumer<HttpResponse<List<CustomListBean>>>() {
            @Override
            public void call(HttpResponse<List<CustomListBean>> listHttpResponse) {
                customListData.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }

    //提交日志
    public void updateLogSave(String toString) {
        // The caller supplies the complete JSON request text, which is wrapped as the body without
        // parsing or checking.
        RequestBody body = RequestUtil.CreatBody(toString);
        toSubScribe(ApiService.getInstance().getProjectApiService().updateLogSave(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> httpResponse) {
               submitData.setValue(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
    }


    /**
     * Returns a new LiveData per call, and the int is sent as text, so type 2 becomes "2". The
     * error lambda is empty, so on failure the returned LiveData never receives a value.
     */
    public LiveData<HttpResponse<List<ReportHeadBean>>> reportList(int type) {
        MutableLiveData<HttpResponse<List<ReportHeadBean>>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().reportList(type + ""), new CustomConsumer<HttpResponse<List<ReportHeadBean>>>() {
            @Override
            public void call(HttpResponse<List<ReportHeadBean>> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
        });


        return data;
    }


    /**
     * Returns a per-call LiveData that receives either the server response or, on failure, an
     * HttpResponse built by ExceptionEngine.handleExceptionResponse, so observers can show the
     * error as well as the success.
     */
    public LiveData<HttpResponse<Object>> sendXunJianEmail(String recv_addr , String file_url, String project_id, String type, String item_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recv_addr", recv_addr);
            jsonObject.put("file_url", file_url);
            jsonObject.put("project_id", project_id);
            // item_id and type are optional: a null or empty value leaves the key out. For
            // example, type "" with item_id "7" gives a body holding recv_addr, file_url,
            // project_id and item_id only.
            if (!TextUtils.isEmpty(item_id)) {
                jsonObject.put("item_id", item_id);
            }
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put("type", type);
            }
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().sendXunJianEmail(body),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> objectHttpResponse) {
                        data.setValue(objectHttpResponse);
                    }
                },
                e -> {
                    data.setValue(ExceptionEngine.handleExceptionResponse(e));
                });
        return data;
    }


    /**
     * type and item_id are always put here. An empty string is therefore sent as "", while a null
     * is dropped by JSONObject.put; sendXunJianEmail differs, because it leaves out both cases.
     */
    public LiveData<HttpResponse<PreviewReportFileBean>> getPreview(String project_id, String type, String item_id) {
        MutableLiveData<HttpResponse<PreviewReportFileBean>> data = new MutableLiveData<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", type);
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(body),
                new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void call(HttpResponse<PreviewReportFileBean> httpResponse) {
                        data.setValue(httpResponse);
                    }
                }, throwable -> {
                });

        // The error lambda above does nothing, so on failure this LiveData stays without a value.
        return data;
    }

}
