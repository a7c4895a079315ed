/*
 * Wraps requests to the reform and door-way API services as LiveData. Each method creates its own
 * MutableLiveData and builds a request body: an org.json object, a Gson-serialized bean, the
 * caller's JSON string, or a bean passed as is. It then subscribes through toSubScribe and returns
 * the LiveData at once, before any response. The success handler sets the response; the second
 * handler either sets what ExceptionEngine.handleExceptionResponse builds or sets nothing. No
 * state is kept between calls, so every call is a separate request with a separate LiveData.
 */
package com.lanlador.gongcheng.ui.activity.reform.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.CommentBean;
import com.lanlador.gongcheng.bean.ProblemBean;
import com.lanlador.gongcheng.bean.ProjectCommentBean;
import com.lanlador.gongcheng.bean.RoomBean;
import com.lanlador.gongcheng.bean.RoomLogs;
import com.lanlador.gongcheng.bean.SelectCheckBean;
import com.lanlador.gongcheng.bean.TEPIBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.bean.DraftsResultBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFromResultBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.RoomLogBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class ReFormListModel extends BaseViewModel {
    /**
     * 整改获取列表
     */
    public LiveData<HttpResponse<ReFromResultBean>> rectifys_List(int page, int pageSize, String project_id, int type, String keyword
            , String inspect_id,String inspect_start_timestamp,String inspect_end_timestamp,String problem_category_str) {
        // This one literal is turned into an empty category before sending; Frament_ReForm passes
        // an empty string, which goes out unchanged.
        if(problem_category_str.equals("全部")){
            problem_category_str="";
        }
        MutableLiveData<HttpResponse<ReFromResultBean>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        // org.json's put removes a key whose value is null, so a null keyword, inspect_id or
        // timestamp leaves that field out of the body rather than sending null.
        try {
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", type);
            jsonObject.put("keyword", keyword);
            jsonObject.put("relation_item_id", inspect_id);
            jsonObject.put("start_timestamp", inspect_start_timestamp);
            jsonObject.put("end_timestamp", inspect_end_timestamp);
            // The table name is fixed, so callers pick the related item only through inspect_id
            // and the time range.
            jsonObject.put("relation_table_name", "inspects");
            jsonObject.put("problem_category", problem_category_str);

        } catch (Exception e) {

        }
        // The JSON text goes to RequestUtil.CreatBody, and the RequestBody it returns is what the
        // endpoint receives.
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().rectifys_List(requestBody),
                new CustomConsumer<HttpResponse<ReFromResultBean>>() {
                    @Override
                    public void call(HttpResponse<ReFromResultBean> rectify_manuscriptHttpResponse) {
                        // setValue must run on the main thread, so toSubScribe has to call this
                        // handler there; Frament_ReForm.getData observes the value.
                        data.setValue(rectify_manuscriptHttpResponse);
                    }
                },
                (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        // Returned before the request completes; observers hear only when a handler sets a value.
        return data;
    }

    /**
     * 获取 抽检单
     */
    public LiveData<HttpResponse<List<SelectCheckBean>>> checkList(String projectID,String relation_table_name) {
        // Frament_ReForm passes show_id as the project and a fixed table name.
        MutableLiveData<HttpResponse<List<SelectCheckBean>>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectID);
            jsonObject.put("table_name", relation_table_name);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        // Only success sets a value. When the second handler runs it does nothing, so this
        // LiveData then never holds a value and its observers are not called.
        toSubScribe(ApiService.getInstance().getReformApiService().checkList(requestBody),
                new CustomConsumer<HttpResponse<List<SelectCheckBean>>>() {
                    @Override
                    public void call(HttpResponse<List<SelectCheckBean>> projectListBeanListHttpResponse) {
                        data.setValue(projectListBeanListHttpResponse);
                    }
                },
                (Error) -> {
                });
        return data;
    }
    /**
     * Sends no body; a failure, like in checkList, sets nothing.
     */
    public LiveData<HttpResponse<List<ProblemBean>>> problemCategories() {
        MutableLiveData<HttpResponse<List<ProblemBean>>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().problemCategories(),
                new CustomConsumer<HttpResponse<List<ProblemBean>>>() {
                    @Override
                    public void call(HttpResponse<List<ProblemBean>> projectListBeanListHttpResponse) {
                        data.setValue(projectListBeanListHttpResponse);
                    }
                },
                (Error) -> {
                });
        return data;
    }

    /**
     * Overload chosen by parameter list. It sends a fixed 1 under type, the given type under
     * rect_type, and relation_item_id under the keyword key, and it yields a plain list rather
     * than a paged result.
     */
    public LiveData<HttpResponse<List<TEPIBean>>> rectifys_ListDrafts(String project_id, int type,String relation_item_id) {
        MutableLiveData<HttpResponse<List<TEPIBean>>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", 1);
            jsonObject.put("rect_type", type);
            jsonObject.put("keyword", relation_item_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().rectifys_ListTepiBean(requestBody),
                new CustomConsumer<HttpResponse<List<TEPIBean>>>() {
                    @Override
                    public void call(HttpResponse<List<TEPIBean>> rectify_manuscriptHttpResponse) {
                        data.setValue(rectify_manuscriptHttpResponse);
                    }
                },
                (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }

    /**
     * 整改获取草稿列表
     */
    public LiveData<HttpResponse<DraftsResultBean>> rectifys_ListDrafts(int page, int pageSize, String project_id, int type, String keyword
            , String inspect_id, int inspect_start_time,int inspect_end_time) {
        // Paged draft request. Unlike rectifys_List, the ids and times go under inspect_id,
        // inspect_start_timestamp and inspect_end_timestamp, the times are ints, and a failure
        // sets no value.
        MutableLiveData<HttpResponse<DraftsResultBean>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", type);
            jsonObject.put("keyword", keyword);
            jsonObject.put("inspect_id", inspect_id);
            jsonObject.put("inspect_start_timestamp", inspect_start_time);
            jsonObject.put("inspect_end_timestamp", inspect_end_time);

        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().rectifys_List_DraftsBean(requestBody),
                new CustomConsumer<HttpResponse<DraftsResultBean>>() {
                    @Override
                    public void call(HttpResponse<DraftsResultBean> draftsResultBeanHttpResponse) {
                        data.setValue(draftsResultBeanHttpResponse);
                    }
                },
                (Error) -> {
                });
        return data;
    }

    /**
     * The body carries rectify_id; a failure still reaches observers as the response
     * ExceptionEngine builds.
     */
    public LiveData<HttpResponse<Object>> deleteManuscript(int token, int rectify_id) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rectify_id", rectify_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().deleteManuscript(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> rectify_manuscriptHttpResponse) {
                        data.setValue(rectify_manuscriptHttpResponse);
                    }
                },
                (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }
    /**
     * The caller supplies the whole JSON body, which is neither checked nor changed here; the
     * result has the same type as rectifys_List.
     */
    public LiveData<HttpResponse<ReFromResultBean>> roomRectifyList(String json) {
        RequestBody requestBody = RequestUtil.CreatBody(json);
        MutableLiveData<HttpResponse<ReFromResultBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().roomRectifyList(requestBody), new  CustomConsumer<HttpResponse<ReFromResultBean>>(){
                    @Override
                    public void call(HttpResponse<ReFromResultBean> result){
                        data.setValue(result);
                    }
                },
                (Error) -> {
                    data.setValue(ExceptionEngine.handleExceptionResponse(Error));
                });
        return data;
    }


    /**
     * 获取户型日志
     * @param floor_id
     * @param room_info
     * @return
     */
    public LiveData<HttpResponse<RoomLogBean>> getRoomLogs(String floor_id, RoomBean room_info) {
        // Serialized with Gson rather than org.json, so room_info goes out as a nested object, and
        // under Gson's defaults null fields of RoomLogs are left out.
        RoomLogs roomLogs = new RoomLogs();
        roomLogs.floor_id = floor_id;
        roomLogs.room_info = room_info;
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(roomLogs));
        MutableLiveData<HttpResponse<RoomLogBean>> data = new MutableLiveData<>();

        // As in checkList, a failure sets nothing here.
        toSubScribe(ApiService.getInstance().getReformApiService().getRoomLogs(requestBody),
                new CustomConsumer<HttpResponse<RoomLogBean>>() {
                    @Override
                    public void call(HttpResponse<RoomLogBean> roomLogBeanHttpResponse) {
                        data.setValue(roomLogBeanHttpResponse);
                    }
                },
                (Error) -> {
                });
        return data;
    }

    /**
     * 删除日志
     */
    public LiveData<HttpResponse<Object>> delLogs(int log_id) {
        // Goes to getDoorWayApiService's service rather than the reform one, with log_id under the
        // key id.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", log_id);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delLogs(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> rectify_manuscriptHttpResponse) {
                        data.setValue(rectify_manuscriptHttpResponse);
                    }
                },
                (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }

    /**
     * 获取整改问题类型
     */
    public LiveData<HttpResponse<List<String>>> get_problem_category() {

        // Sends no body; the result is a list of plain strings, and a failure still produces a
        // response.
        MutableLiveData<HttpResponse<List<String>>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().get_problem_category(),
                new CustomConsumer<HttpResponse<List<String>>>() {
                    @Override
                    public void call(HttpResponse<List<String>> httpResponse) {
                        data.setValue(httpResponse);
                    }
                },
                (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }

    /**
     * delProjectComment builds the same body, comment_id as a string; the two differ only in the
     * endpoint called.
     */
    public LiveData<HttpResponse<Object>> delComment(String comment_id) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment_id",comment_id);
        } catch (Exception e){
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().delComment(requestBody),new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> builfingInfoHttpResponse) {
                data.setValue(builfingInfoHttpResponse);
            }
        }, (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }public LiveData<HttpResponse<Object>> delProjectComment(String comment_id) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment_id",comment_id);
        } catch (Exception e){
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().delProjectComment(requestBody),new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> builfingInfoHttpResponse) {
                        data.setValue(builfingInfoHttpResponse);
                    }
                }, (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }
    /**
     * The CommentBean is passed to the API method as is, with no RequestBody built here, so its
     * encoding is up to that method.
     */
    public LiveData<HttpResponse<Object>> rectifyComment(CommentBean params) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().rectifyComment(params),new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> builfingInfoHttpResponse) {
                        data.setValue(builfingInfoHttpResponse);
                    }
                }, (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }
    /**
     * 点赞
     * @param rectify_id
     * @param msg_type
     * @return
     */
    public LiveData<HttpResponse<Object>> rectifyLike(int rectify_id, int msg_type){
        // The body carries rectify_id and msg_type, both ints.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rectify_id", rectify_id);
            jsonObject.put("msg_type", msg_type);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().rectifyLike(requestBody), new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> rectifyCommentHttpResponse) {
                        data.setValue(rectifyCommentHttpResponse);
                    }
                },
                (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }

    /**
     * 询点赞从日历中
     * @param log_id
     * @param msg_type
     * @return
     */
    public LiveData<HttpResponse<Object>> getProjectCalendarLike(int log_id, int msg_type){
        // Same body shape as rectifyLike but keyed by log_id, and sent through
        // getDoorWayApiService.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("log_id", log_id);
            jsonObject.put("msg_type", msg_type);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectCalendarLike(requestBody), new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> rectifyCommentHttpResponse) {
                        data.setValue(rectifyCommentHttpResponse);
                    }
                },
                (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }

    /**
     * Like rectifyComment, passes the ProjectCommentBean through unchanged, but to
     * getDoorWayApiService.
     */
    public LiveData<HttpResponse<Object>> projectCalendarComment(ProjectCommentBean params) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().projectCalendarComment(params),new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> builfingInfoHttpResponse) {
                        data.setValue(builfingInfoHttpResponse);
                    }
                }, (Error) -> data.setValue(ExceptionEngine.handleExceptionResponse(Error)));
        return data;
    }

}
