/*
 * Wraps the remote work-order, inspection, reply, report and history endpoints in methods that
 * each return a LiveData for a screen to observe. Nearly every method follows one path. It builds
 * a JSON body from its arguments, using JSONObject for scalar fields or Gson for lists and beans.
 * It turns that body into a RequestBody with RequestUtil.CreatBody, hands the service call to the
 * inherited toSubScribe, and sets the response into a fresh MutableLiveData returned to the
 * caller. The class keeps no fields of its own, so each call stands alone and callers must observe
 * the LiveData that call returned. updateScreenPic is the one chained flow: it compresses an
 * image, uploads it, then registers the uploaded URL.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.CheckBean;
import com.lanlador.gongcheng.bean.HistoryEntity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.ReplyBean;
import com.lanlador.gongcheng.bean.SpecialHistoryBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.EditWorkOrderBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.ReplayEntity;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignChangeBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateInspectionBean;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Extends BaseViewModel for its toSubScribe and toObSubject helpers, which every network method
 * here passes its service Observable to; all request building happens inside each method, with
 * nothing kept between calls.
 */
public class WorkOrderModel extends BaseViewModel {

    /**
     * Deletes one rectification history record, sent as the single field rectify_history_id. Both
     * outcomes reach the returned LiveData as an HttpResponse, so an observer checks one object
     * type whether the call succeeded or failed.
     */
    public LiveData<HttpResponse<Object>> rectifyHistoryDel(int rectifyHistoryId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put declares a checked JSONException, which the catch absorbs; with a
            // literal key and an int value it is not thrown here, so the body always holds the id.
            jsonObject.put("rectify_history_id", rectifyHistoryId);
        } catch (Exception e) {

        }
        // The body is serialized only after every put has run; a field added after this line would
        // not reach the request.
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        // A new LiveData per call, empty until a callback sets it, so the value comes from the
        // callback and never from the return statement itself.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().rectifyHistoryDel(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s);
            }
        }, throwable -> {
            // ExceptionEngine converts the throwable into an HttpResponse, so a network or parsing
            // failure reaches observers as a response object rather than as an exception.
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }
    /**
     * 获取工单
     */
    public LiveData<HttpResponse<JsonArray>> getWork_Order(int id, String tableName) {
        // Sends project_id as a JSON number and table_name as given. If tableName is null,
        // JSONObject.put removes the key instead of storing null, so the request then carries only
        // project_id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("table_name", tableName);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().get_Work_Order(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 设置抽检回复
     */
    public LiveData<HttpResponse<Object>> setReplay(int item_id, int status, String reply_content) {
        // The same three fields (item_id, status, reply_content) are also built by
        // setReplayDesign, setReplayVisa and setReplayNegotiate; the four differ only in which
        // service method receives the body. A null reply_content drops that key from the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", item_id);
            jsonObject.put("status", status);
            jsonObject.put("reply_content", reply_content);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().setReplay(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s);
            }
        }, throwable -> {
        });
        // When the request fails, the error callback above sets nothing, so an observer of this
        // LiveData gets no call in that case; the same holds for the three other reply setters.
        return data;
    }


    /**
     * 设置设计变更回复
     */
    public LiveData<HttpResponse<Object>> setReplayDesign(int item_id, int status, String reply_content) {
        // Identical body to setReplay, posted to setReplayDesign.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", item_id);
            jsonObject.put("status", status);
            jsonObject.put("reply_content", reply_content);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().setReplayDesign(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * 设置签证回复
     */
    public LiveData<HttpResponse<Object>> setReplayVisa(int item_id, int status, String reply_content) {
        // Identical body to setReplay, posted to setReplayVisa.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", item_id);
            jsonObject.put("status", status);
            jsonObject.put("reply_content", reply_content);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().setReplayVisa(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * 设置协商回复
     */
    public LiveData<HttpResponse<Object>> setReplayNegotiate(int item_id, int status, String reply_content) {
        // Identical body to setReplay, posted to setReplayNegotiate.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", item_id);
            jsonObject.put("status", status);
            jsonObject.put("reply_content", reply_content);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().setReplayNegotiate(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * 获取抽检
     */
    public LiveData<HttpResponse<JsonArray>> getInspection(int show_id, int item_id) {
        // Queries by show_id and item_id and always adds sort with the fixed value 1. getNegotiate
        // builds the same three-field body for its own endpoint, and both report failures through
        // ExceptionEngine.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", show_id);
            jsonObject.put("item_id", item_id);
            jsonObject.put("sort",1);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getInspection(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }
    /**
     * 获取协商
     */
    public LiveData<HttpResponse<JsonArray>> getNegotiate(int show_id, int item_id) {
        // Same body as getInspection, including the fixed sort value 1, posted to getNegotiate.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", show_id);
            jsonObject.put("item_id", item_id);
            jsonObject.put("sort",1);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getNegotiate(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取竣工报告数据
     */
    public LiveData<HttpResponse<JsonArray>> get_Report(int id, String tableName, String item_id) {
        // item_id is a String here, unlike the int used by the reply methods, so it goes out as a
        // JSON string: passing "7" sends "7", not 7. get_inspects and get_Completion build this
        // same three-field body for their own endpoints.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("table_name", tableName);
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().get_Report(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 工单/抽检历史记录
     */
    public LiveData<HttpResponse<JsonArray>> historyTableInfo(int id, int checkHistoryId, String tableName) {
        // Sends check_history_id alongside the project_id and table_name pair used by
        // getWork_Order; the JSON array response and the failure path are handled the same way.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("check_history_id", checkHistoryId);
            jsonObject.put("table_name", tableName);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().historyTableInfo(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取抽检数据
     */
    public LiveData<HttpResponse<JsonArray>> get_inspects(int id, String tableName, String item_id) {
        // Same project_id, table_name and string item_id body as get_Report, posted to
        // get_Inspects.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("table_name", tableName);
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().get_Inspects(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }
    /**
     * 编辑工单
     */
    public LiveData<HttpResponse<String>> editWork_Order(List<Object> map) {
        // Gson serializes the whole list as the body, so the request is a top-level JSON array
        // with one element per entry, each written according to its runtime class. An empty list
        // sends [].
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().update_Work_Order(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }
    /**
     * 提交工单
     */
    public LiveData<HttpResponse<String>> editWork_Order(List<Object> map, int type) {
        // Builds the same array body and posts it to the same submitOrder endpoint as
        // submitOrder(List); the type argument does not reach the request.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().submitOrder(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }
    /**
     * 提交抽检工单
     */
    public LiveData<HttpResponse<String>> updateInspection_Order(UpdateInspectionBean inspectionBean) {
        // Unlike the list-based editors, the body is a single JSON object made by Gson from the
        // bean's fields. updateNegotiate sends the same bean type to its own endpoint.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(inspectionBean));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().updateInspection_Order(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 提交协商工单
     */
    public LiveData<HttpResponse<String>> updateNegotiate(UpdateInspectionBean inspectionBean) {
        // Same bean serialization as updateInspection_Order, posted to updateNegotiate.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(inspectionBean));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().updateNegotiate(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 编辑工单
     */
    public LiveData<HttpResponse<String>> editWork_Order1(List<EditWorkOrderBean> map) {
        // Posts to the same update_Work_Order endpoint as editWork_Order(List<Object>) with the
        // same top-level array shape, but the element type is fixed to EditWorkOrderBean.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().update_Work_Order(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 编辑竣工报告
     */
    public LiveData<HttpResponse<String>> editWork_submit_report(List<Object> map) {
        // Serializes the list as a JSON array and posts it to update_Report; errors come back as
        // ExceptionEngine responses.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().update_Report(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取竣工工单数据
     */
    public LiveData<HttpResponse<JsonArray>> get_Completion(int id, String tableName, String item_id) {
        // Same three-field body as get_Report, posted to get_Completion.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("table_name", tableName);
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().get_Completion(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取详情
     */
    public LiveData<HttpResponse<JsonArray>> getWorkCheckDetail(int id, String tableName, String item_id, int type) {
        // Both getWorkCheckDetail overloads post to the same service method; the body here lacks
        // item_index, which is the only field that differs between them.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("table_name", tableName);
            jsonObject.put("item_id", item_id);
            jsonObject.put("type", type);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getWorkCheckDetail(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取详情
     */
    public LiveData<HttpResponse<JsonArray>> getWorkCheckDetail(int id, String tableName, String item_id, int type, int itemIndex) {
        // Because itemIndex is an int, item_index is always present: an index of 0 is sent as 0
        // rather than being left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("table_name", tableName);
            jsonObject.put("item_id", item_id);
            jsonObject.put("type", type);
            jsonObject.put("item_index", itemIndex);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<JsonArray>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getWorkCheckDetail(requestBody), new CustomConsumer<HttpResponse<JsonArray>>() {
            @Override
            public void call(HttpResponse<JsonArray> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 编辑竣工
     */
    public LiveData<HttpResponse<String>> edit_Completion(List<Object> map) {
        // Posts the list as a JSON array to update_Completion, with the usual ExceptionEngine
        // failure path.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().update_Completion(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 提交工单
     */
    public LiveData<HttpResponse<String>> submitOrder(List<Object> map) {
        // Posts the list as a JSON array to submitOrder; editWork_Order(List, int) produces
        // exactly this request.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().submitOrder(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }


    /**
     * 编辑抽检
     */
    public LiveData<HttpResponse<String>> edit_Inspects(List<Object> map) {
        // The JSON is held in a local so that the exact string sent can be written to the info log
        // first; the logged text and the request body are the same string.
        String data1 = new Gson().toJson(map);
        Log.i("lpy", "edit_Inspects: " + data1);
        RequestBody requestBody = RequestUtil.CreatBody(data1);
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().update_Inspects(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 预览
     */
    public LiveData<HttpResponse<CheckBean>> preview(List<Object> map) {
        // Builds and logs the body like edit_Inspects. The response is parsed as a CheckBean, and
        // a failed request sets no value on the LiveData.
        String data1 = new Gson().toJson(map);
        Log.i("lpy", "edit_Inspects: " + data1);
        RequestBody requestBody = RequestUtil.CreatBody(data1);
        MutableLiveData<HttpResponse<CheckBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().preview(requestBody), new CustomConsumer<HttpResponse<CheckBean>>() {
            @Override
            public void call(HttpResponse<CheckBean> s) {
                data.setValue(s);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * 编辑样品
     */
    public LiveData<HttpResponse<String>> updateSample(List<Object> map) {
        // Posts the list as a JSON array to updateSample, with failures converted by
        // ExceptionEngine.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().updateSample(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 编辑设计变更
     */
    public LiveData<HttpResponse<String>> updateDesign(List<Object> map) {
        // Logs the serialized list before posting it to updateDesign, so the log shows the exact
        // body sent.
        String json = new Gson().toJson(map);
        Log.i("lpy", "updateDesign: " + json);
        RequestBody requestBody = RequestUtil.CreatBody(json);
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().updateDesign(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取抽检回复
     */
    public LiveData<HttpResponse<ReplayEntity>> getReplyInfo(int showId, int itemId) {
        // Sends show_id and item_id. getReplyDesignInfo, getReplyVisaInfo and
        // getReplyNegotiateInfo send the same two fields to their own endpoints. All four leave
        // the LiveData unset when the request fails.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", showId);
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<ReplayEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getReplyInfo(requestBody), new CustomConsumer<HttpResponse<ReplayEntity>>() {
            @Override
            public void call(HttpResponse<ReplayEntity> s) {
                data.setValue(s);
            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * 获取设计变更回复
     */
    public LiveData<HttpResponse<ReplayEntity>> getReplyDesignInfo(int showId, int itemId) {
        // Same two-field body as getReplyInfo, posted to getReplyDesignInfo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", showId);
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<ReplayEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getReplyDesignInfo(requestBody), new CustomConsumer<HttpResponse<ReplayEntity>>() {
            @Override
            public void call(HttpResponse<ReplayEntity> s) {
                data.setValue(s);
            }
        }, throwable -> {

        });
        return data;
    }
    /**
     * 编辑隐蔽工单
     */
    public LiveData<HttpResponse<String>> updateHidden(List<Object> map) {
        // Posts the list as a JSON array to updateHidden, with failures converted by
        // ExceptionEngine.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().updateHidden(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 提交竣工截图
     */
    public LiveData<HttpResponse<String>> updateScreenPic(String path, String project_id, String table_name, String verbose_name, String type) {
        // Three stages run in sequence: compress the image at path, upload the compressed file as
        // multipart, then send the returned URL with the report fields to getReportPic. An error
        // at any stage skips the later ones and goes straight to the error consumer at the end.
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // compressBitmap runs on an io thread because of subscribeOn below and returns the
            // path of the file to upload. Exactly one item is emitted, so each later stage runs
            // once per call; an exception thrown here becomes an onError for the chain.
            String picPath = FileUtil.compressBitmap(path);
            emitter.onNext(picPath);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<HttpResponse<UploadPicBean>> apply(String s) throws Exception {
                        // The compressed file is wrapped as a multipart part under the form name
                        // file, keeping its own file name.
                        File file = new File(s);
                        //创建 RequestBody，用于封装 构建RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        //创建 MultipartBody.Part ， 用于添加 上传的文件
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        // The upload is subscribed on io and observed on the main thread, so the
                        // next flatMap starts on the main thread.
                        return ApiService.getInstance().getUserApiService().upLoad(body).subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .flatMap(new Function<Object, ObservableSource<HttpResponse<String>>>() {
                    @Override
                    public ObservableSource<HttpResponse<String>> apply(Object s) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The previous stage declares a wildcard output type, so this stage
                            // receives Object and casts it back to the upload response. If the
                            // upload response has no data, the exception from reading its URL is
                            // caught here, and the request goes out without a url field.
                            HttpResponse<UploadPicBean> httpResponse = (HttpResponse<UploadPicBean>) s;
                            jsonObject.put("project_id", project_id);
                            jsonObject.put("table_name", table_name);
                            jsonObject.put("verbose_name", verbose_name);
                            jsonObject.put("type", type);
                            jsonObject.put("url", httpResponse.getData().getUrl());
                        } catch (Exception e) {

                        }
                        RequestBody requestBody2 = RequestUtil.CreatBody(jsonObject.toString());
                        // toObSubject wraps the registration request; the HttpResponse<String> it
                        // yields is the value the subscribe consumer below sets.
                        return toObSubject(ApiService.getInstance().getReformApiService().getReportPic(requestBody2));
                    }
                }).subscribe(new Consumer<HttpResponse<String>>() {
            @Override
            public void accept(HttpResponse<String> oBean) throws Exception {
                data.setValue(oBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures from compression, upload or registration all land here and are turned
                // into an HttpResponse, so observers see the same result type as on success.
                HttpResponse<String> response = ExceptionEngine.handleExceptionResponse(throwable);
                data.setValue(response);
            }
        });
        return data;
    }

    /**
     * 设计变更详情
     */
    public LiveData<HttpResponse<DesignChangeBean>> getDesignChange(int show_id, int item_id) {
        // Uses the project API service rather than the reform service used by most methods here.
        // The response is parsed as a DesignChangeBean, and a failure sets no value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", show_id);
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<DesignChangeBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().getDesignChange(requestBody), new CustomConsumer<HttpResponse<DesignChangeBean>>() {
            @Override
            public void call(HttpResponse<DesignChangeBean> s) {
                data.setValue(s);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * 预览文件
     */
    public LiveData<HttpResponse<PreviewReportFileBean>> getPreviewDesign(String projectId, int type, String item_id) {
        // The LiveData is created before the body here, which makes no difference because it is
        // only touched in the callback. project_id and item_id are Strings and type is an int, so
        // ("12", 2, "5") sends project_id "12", type 2 and item_id "5".
        MutableLiveData<HttpResponse<PreviewReportFileBean>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
            jsonObject.put("type", type);
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(requestBody), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> s) {
                data.setValue(s);
            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * 获取签证回复
     */
    public LiveData<HttpResponse<ReplayEntity>> getReplyVisaInfo(int showId, int itemId) {
        // Same two-field body as getReplyInfo, posted to getReplyVisaInfo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", showId);
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<ReplayEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getReplyVisaInfo(requestBody), new CustomConsumer<HttpResponse<ReplayEntity>>() {
            @Override
            public void call(HttpResponse<ReplayEntity> s) {
                data.setValue(s);
            }
        }, throwable -> {

        });
        return data;
    }
    /**
     * 获取协商回复
     */
    public LiveData<HttpResponse<ReplayEntity>> getReplyNegotiateInfo(int showId, int itemId) {
        // Same two-field body as getReplyInfo, posted to getReplyNegotiateInfo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", showId);
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<ReplayEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getReplyNegotiateInfo(requestBody), new CustomConsumer<HttpResponse<ReplayEntity>>() {
            @Override
            public void call(HttpResponse<ReplayEntity> s) {
                data.setValue(s);
            }
        }, throwable -> {

        });
        return data;
    }


    /**
     * 获取回复信息
     */
    public LiveData<ReplyBean> getRepalyData(String projectId, String tableName, int itemId) {
        // Unlike the other methods, this LiveData carries only the unwrapped data, not the
        // HttpResponse, so observers never see the response's status or message. item_id is an int
        // here while project_id is a String.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
            jsonObject.put("table_name", tableName);
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        // Declared raw so that the failure branch can store whatever getData returns from the
        // ExceptionEngine response without a type mismatch.
        MutableLiveData data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getRepalyData(requestBody), new CustomConsumer<HttpResponse<ReplyBean>>() {
            @Override
            public void call(HttpResponse<ReplyBean> s) {
                // A response whose data is null reaches observers as a null ReplyBean, which is
                // indistinguishable from a failure that carries no data.
                data.setValue(s.getData());
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable).getData());
        });
        return data;
    }

    /**
     * Sends a reply to one message, identified by reply_msg_id and item_id, together with a pass
     * flag derived from refuseReason; both outcomes are delivered as an HttpResponse.
     */
    public LiveData<HttpResponse> replyMsg(int projectId, String tableName, String replyContent, int replyMsgId, int itemId, String refuseReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            // project_id is converted to a string before sending, so projectId 12 goes out as "12"
            // rather than the number 12.
            jsonObject.put("project_id", String.valueOf(projectId));
            jsonObject.put("table_name", tableName);
            jsonObject.put("reply_content", replyContent);
            jsonObject.put("reply_msg_id", replyMsgId);
            jsonObject.put("item_id", itemId);
            // Only text exactly equal to 不通过 sets is_pass to -1, and any other text sets 1. If
            // refuseReason is null, equals throws and the catch absorbs it; the fields already put
            // are kept, and the body is sent without is_pass.
            if (refuseReason.equals("不通过")) jsonObject.put("is_pass", -1);
            else {
                jsonObject.put("is_pass", 1);
            }
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().replyMsg(requestBody), new CustomConsumer<HttpResponse>() {
            @Override
            public void call(HttpResponse s) {
                data.setValue(s);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取历史记录
     */
    public LiveData<HttpResponse<HistoryEntity>> getHistoryList(int showUserId) {
        // Keyed by show_user_id alone; failures come back as ExceptionEngine responses, so the
        // observer is always called.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_user_id", showUserId);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<HistoryEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getHistoryList(requestBody), new CustomConsumer<HttpResponse<HistoryEntity>>() {
            @Override
            public void call(HttpResponse<HistoryEntity> s) {
                data.setValue(s);
            }
        }, throwable -> {
                data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 获取专项检查历史记录
     */
    public LiveData<HttpResponse<SpecialHistoryBean>> specialHistoryList(int itemId) {
        // Keyed by item_id alone; a failed request leaves the returned LiveData without a value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<SpecialHistoryBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().specialHistoryList(requestBody), new CustomConsumer<HttpResponse<SpecialHistoryBean>>() {
            @Override
            public void call(HttpResponse<SpecialHistoryBean> s) {
                data.setValue(s);
            }
        }, throwable -> {
        });
        return data;
    }

}
