/*
 * Wraps the floor, building, photo, report, matter, count and room-log requests of a
 * floor-management screen in one view model. Each method packs its arguments into a JSON object,
 * or serializes a bean with Gson, turns that text into a request body with RequestUtil.CreatBody,
 * and hands the API call plus a success and an error callback to the inherited toSubScribe. Some
 * methods publish to the six shared public LiveData fields, so anyone observing a field sees the
 * latest result of any call to its method. Other methods create a fresh LiveData per call and
 * return it, so each caller watches only its own request. Errors are passed to ExceptionEngine.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.FloorsReportListBean;
import com.lanlador.gongcheng.bean.MatterListBean;
import com.lanlador.gongcheng.bean.PicListBean;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.RoomBean;
import com.lanlador.gongcheng.bean.RoomLogs;
import com.lanlador.gongcheng.bean.UpdatePicBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.FloorDetailsBean;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.RoomLogBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class FloorManagerActivityViewModel extends BaseViewModel {
    /**
     * Holds the whole response of the latest getFloorsDetails call, code and message included; a
     * failed request leaves the previous value in place.
     */
    public MutableLiveData<HttpResponse<FloorDetailsBean>> floorDetailData=new MutableLiveData<>();
    /**
     * Filled by getPicList with the whole response; a failed request leaves the previous value.
     */
    public MutableLiveData<HttpResponse<PicListBean>> picListData=new MutableLiveData<>();
    /**
     * Set to true by submitPic on success and never set to false here, so observers only ever see
     * a success signal.
     */
    public MutableLiveData<Boolean> submitData=new MutableLiveData<>();
    /**
     * Unlike floorDetailData, this holds only the unwrapped payload of getFloorsReportList, not
     * the response around it.
     */
    public MutableLiveData<FloorsReportListBean> floorsReportListData=new MutableLiveData<>();
    /**
     * Holds only the unwrapped payload of getMatterList.
     */
    public MutableLiveData<MatterListBean> matterListData=new MutableLiveData<>();
    /**
     * Filled by getPreviewReportFile with the whole response.
     */
    public MutableLiveData<HttpResponse<PreviewReportFileBean>> fileData=new MutableLiveData<>();

    /**
     * Returns a new LiveData for each call, so two screens loading lists for different projects do
     * not overwrite each other's result.
     */
    public LiveData<HttpResponse<List<FloorListBean>>> getFloorList(String project_id) {
        MutableLiveData<HttpResponse<List<FloorListBean>>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        // With Android's JSONObject, a null project_id makes put remove the key, so the body is
        // sent without it rather than with a JSON null.
        try {
            jsonObject.put("project_id", project_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().getFloorList(body), new CustomConsumer<HttpResponse<List<FloorListBean>>>() {
            @Override
            public void call(HttpResponse<List<FloorListBean>> listHttpResponse) {
                // The whole response is posted, so the observer must check its status itself.
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Posting null on failure gives the observer a marker it can tell apart from a
                // real response.
                data.setValue(null);
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }
    /**
     * Publishes to the shared floorDetailData instead of returning a LiveData; on error nothing is
     * posted.
     */
    public void getFloorsDetails(String floor_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("floor_id", floor_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().getFloorsDetails(body), new CustomConsumer<HttpResponse<FloorDetailsBean>>() {
            @Override
            public void call(HttpResponse<FloorDetailsBean> listHttpResponse) {
                floorDetailData.setValue(listHttpResponse);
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
     * Keyed by project_id, not floor_id, so it loads the photos of a whole project.
     */
    public void getPicList(String project_id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id",project_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().getPicList(body), new CustomConsumer<HttpResponse<PicListBean>>() {
            @Override
            public void call(HttpResponse<PicListBean> picListBeanHttpResponse) {
                picListData.setValue(picListBeanHttpResponse);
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
     * The bean is serialized as-is with Gson, so the JSON keys follow UpdatePicBean's fields as
     * Gson maps them.
     */
    public void submitPic(UpdatePicBean updatePicBeanList){
        Gson gson=new Gson();
        String info = gson.toJson(updatePicBeanList);
        RequestBody body = RequestUtil.CreatBody(info);
        toSubScribe(ApiService.getInstance().getFloorApiService().submitPic(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> picListBeanHttpResponse) {
                // The response content is ignored; any successful callback counts as a successful
                // submit.
                submitData.setValue(true );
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
     * Returns only the payload of the delete response; on error nothing is posted, so, unlike
     * getFloorList, the observer gets no null marker.
     */
    public LiveData<Object> delBuild(String floor_id) {
        MutableLiveData<Object> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("floor_id", floor_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().deleteBuilding(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse.getData());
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
     * Publishes the unwrapped payload to floorsReportListData; a failure leaves the old report
     * list visible.
     */
    public void getFloorsReportList(String floor_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("floor_id", floor_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().getFloorsReportList(body), new CustomConsumer<HttpResponse<FloorsReportListBean>>() {
            @Override
            public void call(HttpResponse<FloorsReportListBean> floorsReportListBeanHttpResponse) {
                floorsReportListData.setValue(floorsReportListBeanHttpResponse.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
    }
    /**
     * Same pattern as getFloorsReportList, publishing to matterListData.
     */
    public void getMatterList(String floor_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("floor_id", floor_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().getMatterList(body), new CustomConsumer<HttpResponse<MatterListBean>>() {
            @Override
            public void call(HttpResponse<MatterListBean> listHttpResponse) {
                matterListData.setValue(listHttpResponse.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
    }
    /*
    获取统计数量
     */
    public LiveData<HttpResponse<ShopCount>> getShopCount(String show_id) {
        // The counts come from the reform API service, keyed by show_id rather than a floor or
        // project id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", show_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<ShopCount>> data = new MutableLiveData<>();
        // Unlike most methods here, the error path also posts a value:
        // ExceptionEngine.handleExceptionResponse turns the throwable into an HttpResponse, so the
        // observer receives a response object in both cases and tells them apart by its contents.
        toSubScribe(ApiService.getInstance().getReformApiService().getNum(body), new CustomConsumer<HttpResponse<ShopCount>>() {
            @Override
            public void call(HttpResponse<ShopCount> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }
    /*
    获取预览报告的文件
     */
    public void getPreviewReportFile(String project_id ,int type, String item_id) {
        // type is put as a JSON number, while both ids stay strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", type);
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        // Goes through the project API service, not the floor one; the result lands in the shared
        // fileData.
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(body), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> listHttpResponse) {
                fileData.setValue(listHttpResponse);
            }
        }, throwable -> ExceptionEngine.handleExceptionResponse(throwable));
    }
    /**
     * 修改楼层
     */
    public LiveData<String> updateFloor(String storey_id, String floor_id, String storey_name) {
        // Returns a new LiveData that receives a fixed string on success and nothing on failure.
        MutableLiveData<String> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // All three values are sent; the server is given both storey_id and floor_id.
            jsonObject.put("storey_id", storey_id);
            jsonObject.put("floor_id", floor_id);
            jsonObject.put("storey_name", storey_name);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().updateFloor(body), new CustomConsumer<HttpResponse>() {
            @Override
            public void call(HttpResponse listHttpResponse) {
                // The response body is not read; only the arrival of a successful response
                // matters.
                data.setValue("成功");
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
     * 删除楼层
     */
    public LiveData<Object> delFloor(String storey_id, String floor_id) {
        // Sends both storey_id and floor_id and returns only the payload of the response.
        MutableLiveData<Object> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("storey_id", storey_id);
            jsonObject.put("floor_id", floor_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().deleteFloor(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse.getData());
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
     * Builds a RoomLogs bean instead of a JSONObject, so Gson writes roomBean as a nested JSON
     * object under room_info next to floor_id.
     */
    public LiveData<HttpResponse<RoomLogBean>> getRoomLogs(String floor_id, RoomBean roomBean) {
        RoomLogs room = new RoomLogs();
        room.floor_id = floor_id;
        room.room_info = roomBean;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(room);
        RequestBody requestBody = RequestUtil.CreatBody(jsonStr);
        MutableLiveData<HttpResponse<RoomLogBean>> logs = new MutableLiveData<>();
        // Uses the reform API service; the whole response is posted to a LiveData created for this
        // call.
        toSubScribe(ApiService.getInstance().getReformApiService().getRoomLogs(requestBody),new CustomConsumer<HttpResponse<RoomLogBean>>() {
            @Override
            public void call(HttpResponse<RoomLogBean> httpResponse) {
                logs.setValue(httpResponse);
            }

        },throwable -> {
        });
        return logs;

    }
}
