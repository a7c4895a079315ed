/*
 * Groups one screen's room edits, room logs, rectification list, comments and likes; each method
 * returns a LiveData created per call. Bodies come from three sources: org.json objects for small
 * key sets, Gson-serialized beans for the list and log queries, and bean arguments passed straight
 * to the API for the comment calls. updateRoom and delRoom post only the data part and send
 * failures to ExceptionEngine.handleException. delLogs and the methods after it post the full
 * HttpResponse, and turn a failure into one through ExceptionEngine.handleExceptionResponse.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.CommentBean;
import com.lanlador.gongcheng.bean.FloorRoomBean;
import com.lanlador.gongcheng.bean.ProjectCommentBean;
import com.lanlador.gongcheng.bean.RoomBean;
import com.lanlador.gongcheng.bean.RoomLogs;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFromResultBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.RoomLogBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdateRoomActivityViewModel extends BaseViewModel {
    /**
     * Posts getData() of the response, so observers may receive null when the server returns no
     * data. On failure nothing is posted.
     */
    public LiveData<Object> updateRoom(String room_id, String storey_id,String room_name){
        MutableLiveData<Object> data=new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_id", room_id);
            jsonObject.put("storey_id", storey_id);
            jsonObject.put("room_name", room_name);
        } catch (Exception e) {
        }
        RequestBody body= RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().updateRoom(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    /**
     * Follows the same flow as updateRoom, with only room_id in the body.
     */
    public  LiveData<Object>  delRoom(String room_id){
        MutableLiveData<Object> data=new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_id", room_id);
        } catch (Exception e) {
        }
        RequestBody body= RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().deleteRoom(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> s) {
                data.setValue(s.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    /**
     * Copies the filter arguments into a FloorRoomBean and serializes it with Gson, so the JSON
     * keys follow that bean's fields. Gson's defaults drop fields left null, such as a null
     * keyword or room_info, while int fields always appear, even when 0.
     */
    public LiveData<HttpResponse<ReFromResultBean>> rectifys_List(int page,
                                                                  int page_size,
                                                                  String floor_id,
                                                                  String project_id,
                                                                  int type,
                                                                  String keyword,
                                                                  String created_at_start,
                                                                  int rectify_user,
                                                                  int responsible_unit,
                                                                  RoomBean room_info) {
        FloorRoomBean floorRoomBean = new FloorRoomBean();
        floorRoomBean.page = page;
        floorRoomBean.page_size = page_size;
        floorRoomBean.floor_id = floor_id;
        floorRoomBean.project_id = project_id;
        floorRoomBean.type = type;
        floorRoomBean.keyword = keyword;
        // The room filter is nested as a JSON object under the bean's room field, not flattened
        // into the top level.
        floorRoomBean.room = room_info;
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(floorRoomBean));
        MutableLiveData<HttpResponse<ReFromResultBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().rectifys_List(body),
                new CustomConsumer<HttpResponse<ReFromResultBean>>() {
                    @Override
                    public void call(HttpResponse<ReFromResultBean> rectifysListBeanHttpResponse) {
                        data.setValue(rectifysListBeanHttpResponse);
                    }
                },
                throwable -> {
                });
        return data;
    }

    public LiveData<HttpResponse<RoomLogBean>> getRoomLogs(
            String floor_id,
            RoomBean room_info) {
        // Serialized the same way as the rectification query: null fields are omitted and
        // room_info becomes a nested object.
        RoomLogs roomLogs = new RoomLogs();
        roomLogs.floor_id = floor_id;
        roomLogs.room_info = room_info;
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(roomLogs));
        MutableLiveData<HttpResponse<RoomLogBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getRoomLogs(body),
                new CustomConsumer<HttpResponse<RoomLogBean>>() {
                    @Override
                    public void call(HttpResponse<RoomLogBean> roomLogBeanHttpResponse) {
                        data.setValue(roomLogBeanHttpResponse);
                    }
                },
                throwable -> {
                });
        return data;
    }

    /**
     * Goes to the DoorWay service, unlike the reform calls around it. Both outcomes are posted as
     * an HttpResponse, so observers handle success and failure in one place.
     */
    public LiveData<HttpResponse<Object>> delLogs(int id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        // The LiveData starts with no value, so observers fire only once one of the callbacks
        // below posts.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delLogs(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                data.setValue(objectHttpResponse);
            }
        }, throwable -> {
            // Converting the throwable keeps the LiveData type uniform. Observers tell a failure
            // apart by the content of the HttpResponse they receive.
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * No RequestBody is built here; the bean is passed straight to the API call, so its encoding
     * is set by that API method's declaration.
     */
    public  LiveData<HttpResponse<Object>> rectifyComment(CommentBean commentBean) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().rectifyComment(commentBean), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                data.setValue(objectHttpResponse);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * Builds the body with org.json, as delLogs does. Int values cannot be null, so both keys are
     * always present.
     */
    public LiveData<HttpResponse<Object>> rectifyLike(int rectify_id, int msg_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rectify_id", rectify_id);
            jsonObject.put("msg_type", msg_type);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().rectifyLike(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                data.setValue(objectHttpResponse);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * Mirrors rectifyLike, but keys the body by log_id and sends it to the DoorWay service's
     * calendar endpoint.
     */
    public LiveData<HttpResponse<Object>> getProjectCalendarLike(int log_id, int msg_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("log_id", log_id);
            jsonObject.put("msg_type", msg_type);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectCalendarLike(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                data.setValue(objectHttpResponse);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * Mirrors rectifyComment for calendar entries: the ProjectCommentBean goes to the DoorWay
     * service as it is, with no RequestBody built here.
     */
    public LiveData<HttpResponse<Object>> projectCalendarComment(ProjectCommentBean commentBean) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().projectCalendarComment(commentBean), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                data.setValue(objectHttpResponse);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

}
