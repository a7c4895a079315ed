/*
 * Wraps the network calls behind a log-entry screen: uploading a recorded file, creating and
 * editing process log entries, and reading or updating design-change, visa-change and
 * configuration data. Each method first builds its request body, either from a small org.json
 * object or by serialising a bean with Gson. It then starts the call and at once returns a fresh
 * MutableLiveData that is filled when the server answers. Every method except uploadAudio goes
 * through the inherited toSubScribe, with a success callback that posts the whole HttpResponse so
 * observers can check the code themselves. No state is kept between calls, so each call gives its
 * own LiveData to observe.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.SendProcessLogsBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.bean.UploadProcessLogsBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.response.ProcessStatusEntity;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignChangeBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignConfigBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignConfigEntity;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateDesignBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateVisaBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.VisaChangeBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddLogFilesActivityViewModel extends BaseViewModel {


    /**
     * Overrides the base class upload. The file at voice_path becomes a multipart part named
     * "file" that carries the file's own name, and it is sent through the user API's upLoad call
     * directly rather than through toSubScribe. Both outcomes post an HttpResponse, the failure
     * one built by ExceptionEngine from the throwable, so observers get a value either way.
     */
    @Override
    public MutableLiveData<HttpResponse<UploadPicBean>> uploadAudio(String voice_path) {
        MutableLiveData<HttpResponse<UploadPicBean>> data_male = new MutableLiveData<>();
        File file = new File(voice_path);
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photo);
        // subscribeOn(io) runs the upload off the main thread, and unsubscribeOn(io) keeps
        // disposal off it as well. observeOn(mainThread) is what makes the setValue calls below
        // legal, since LiveData.setValue throws when called from a background thread.
        ApiService.getInstance().getUserApiService().upLoad(part).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<UploadPicBean>>() {
                    @Override
                    public void accept(HttpResponse<UploadPicBean> userInfoBeanHttpResponse) throws Exception {
                       data_male.setValue(userInfoBeanHttpResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        data_male.setValue( ExceptionEngine.handleExceptionResponse(throwable));
                    }

                });


        return data_male;
    }

    /**
     * todo 添加操作记录
     *
     * @return
     */
    public LiveData<HttpResponse<Object>> sendLogs(List<String> img_urls, int status, String content, int item_id,
                                                   String address, HitoryBean.BuildingBean building, SendProcessLogsBean.LocationBean location, String voice) {
        // sendLogs and updateLog build the same payload, except that sendLogs carries item_id
        // where updateLog carries id; each uses its own bean class and its own DoorWay API call.
        MutableLiveData<HttpResponse<Object>> data_male = new MutableLiveData<>();
        SendProcessLogsBean sendProcessLogsBean = new SendProcessLogsBean();
        // A missing voice is sent as an empty string; the other fields come straight from the
        // arguments.
        sendProcessLogsBean.voice = voice == null ? "" : voice;
        // img_urls is assigned as the list itself, so Gson writes it as a JSON array of strings,
        // for example ["a.jpg","b.jpg"].
        sendProcessLogsBean.img_urls = img_urls;
        sendProcessLogsBean.status = status;
        sendProcessLogsBean.content = content;
        sendProcessLogsBean.item_id = item_id;
        sendProcessLogsBean.address = address;
        // building and location are nested beans, so Gson writes each of them as a nested JSON
        // object inside the payload.
        sendProcessLogsBean.building = building;
        sendProcessLogsBean.location = location;
        // Gson leaves out null fields by default, so any null argument other than voice, such as
        // address, is dropped from the JSON rather than sent as null.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(sendProcessLogsBean));
        toSubScribe(ApiService.getInstance().getDoorWayApiService().sendLogs(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> result) {
                        data_male.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the stack trace is only printed and the LiveData gets no
                        // value, so the screen receives no callback at all.
                        throwable.printStackTrace();
                    }

                });
        return data_male;
    }

    /**
     * todo 编辑操作记录
     *
     * @return
     */
    public LiveData<HttpResponse<Object>> updateLog(List<String> img_urls, int status, String content, int id,
                                                    String address, HitoryBean.BuildingBean building, UploadProcessLogsBean.LocationBean location, String voice) {
        MutableLiveData<HttpResponse<Object>> data_male = new MutableLiveData<>();
        UploadProcessLogsBean uploadProcessLogsBean = new UploadProcessLogsBean();
        // As in sendLogs, a null voice becomes "" so that Gson still writes the voice key into the
        // body.
        uploadProcessLogsBean.voice = voice == null ? "" : voice;
        uploadProcessLogsBean.img_urls = img_urls;
        uploadProcessLogsBean.status = status;
        uploadProcessLogsBean.content = content;
        uploadProcessLogsBean.id = id;
        uploadProcessLogsBean.address = address;
        uploadProcessLogsBean.building = building;
        uploadProcessLogsBean.location = location;
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(uploadProcessLogsBean));
        toSubScribe(ApiService.getInstance().getDoorWayApiService().updateLog(requestBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> result) {
                        data_male.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }

                });
        return data_male;
    }

    /**
     * todo 获取动态状态数据
     *
     * @return
     */
    public LiveData<HttpResponse<List<ProcessStatusEntity>>> getStatus() {
        // Takes no arguments and sends no body. The whole response, code included, is posted so
        // the caller can check for success before reading the list.
        MutableLiveData<HttpResponse<List<ProcessStatusEntity>>> data_male = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getStatus(),
                new CustomConsumer<HttpResponse<List<ProcessStatusEntity>>>() {
                    @Override
                    public void call(HttpResponse<List<ProcessStatusEntity>> result) {
                        data_male.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with the log calls, a failure is only printed, and the caller sees no
                        // value.
                        throwable.printStackTrace();
                    }

                });
        return data_male;
    }

    /**
     * todo 获取变更信息
     *
     * @param item_id
     * @param showId
     * @return
     */
    public LiveData<HttpResponse<DesignChangeBean>> getDesignChange(String showId, String item_id) {
        // getDesignChange and getVisaChange send the same two-key body, show_id and item_id, and
        // differ only in the project API call and the response type.
        JSONObject object = new JSONObject();
        try {
            object.put("show_id", showId);
            object.put("item_id", item_id);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(object.toString());

        MutableLiveData<HttpResponse<DesignChangeBean>> data = new MutableLiveData<>();
        // The failure lambda below does nothing, so this LiveData gets a value only when the call
        // succeeds; the same holds for every method below that uses an empty lambda.
        toSubScribe(ApiService.getInstance().getProjectApiService().getDesignChange(requestBody), new CustomConsumer<HttpResponse<DesignChangeBean>>() {
            @Override
            public void call(HttpResponse<DesignChangeBean> result) {
                data.setValue(result);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * todo 获取签证变更数据
     *
     * @param item_id
     * @param showId
     * @return
     */
    public LiveData<HttpResponse<VisaChangeBean>> getVisaChange(String showId, String item_id) {
        JSONObject object = new JSONObject();
        try {
            object.put("show_id", showId);
            object.put("item_id", item_id);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(object.toString());

        MutableLiveData<HttpResponse<VisaChangeBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().getVisaChange(requestBody), new CustomConsumer<HttpResponse<VisaChangeBean>>() {
            @Override
            public void call(HttpResponse<VisaChangeBean> result) {
                data.setValue(result);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * todo 修改计算showid
     *
     * @param updateDesignBean
     * @return
     */
    public LiveData<HttpResponse<Object>> updateDesignChange(UpdateDesignBean updateDesignBean) {
        // The bean is serialised as it stands, so which fields reach the server depends on what
        // the caller has set, because Gson skips null fields.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(updateDesignBean));

        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().updateDesignChange(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> result) {
                data.setValue(result);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * todo 修改签证变更设置
     *
     * @param updateVisaBean
     * @return
     */
    public LiveData<HttpResponse<Object>> updateVisaChange(UpdateVisaBean updateVisaBean) {
        // Follows the same pattern as updateDesignChange, but with the visa bean and the project
        // API's updateVisaChange call.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(updateVisaBean));

        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().updateVisaChange(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> result) {
                data.setValue(result);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * todo 获取合算配置
     *
     * @param designConfigBean
     * @return
     */
    public LiveData<HttpResponse<DesignConfigEntity>> getDesignConfig(DesignConfigBean designConfigBean) {
        // Unlike the other getters here, the query comes in as a ready-made bean, so the shape of
        // the request is set entirely by the caller's DesignConfigBean.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(designConfigBean));

        MutableLiveData<HttpResponse<DesignConfigEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().getDesignConfig(requestBody), new CustomConsumer<HttpResponse<DesignConfigEntity>>() {
            @Override
            public void call(HttpResponse<DesignConfigEntity> result) {
                data.setValue(result);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * todo 标准版 验收阶段 获取上一次审图进度
     *
     * @param show_id
     * @param item_id
     * @return
     */
    public LiveData<HttpResponse<String>> previousReport(String show_id, String item_id) {
        // The response data is typed as String, so the value is passed to the observer as text
        // without any parsing here.
        JSONObject object = new JSONObject();
        try {
            object.put("show_id", show_id);
            object.put("item_id", item_id);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(object.toString());

        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().previousReport(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> result) {
                data.setValue(result);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * todo 预览图纸
     * @param project_id
     * @param type
     * @param item_id
     * @return
     */

    public LiveData<HttpResponse<PreviewReportFileBean>> getPreviewDesign(String project_id, int type, String item_id) {
        // type is put as a JSON number while both ids stay strings, so type 2 is sent as "type":2.
        MutableLiveData<HttpResponse<PreviewReportFileBean>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", project_id);
            object.put("type", type);
            object.put("item_id", item_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(body), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> result) {
                data.setValue(result);
            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * Apart from uploadAudio, this is the only method here whose failure path posts a value to the
     * LiveData.
     */
    public LiveData<HttpResponse<List<FloorListBean>>> getFloorList(String project_id) {
        MutableLiveData<HttpResponse<List<FloorListBean>>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            // Only project_id is sent, and a null id would drop the key, because org.json's put
            // removes a key that is given a null value.
            object.put("project_id", project_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getFloorApiService().getFloorList(body),
                new CustomConsumer<HttpResponse<List<FloorListBean>>>() {
                    @Override
                    public void call(HttpResponse<List<FloorListBean>> result) {
                        data.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Posting null first tells observers the request failed, so they must
                        // null-check the value. The error is then printed and handed to
                        // ExceptionEngine.
                        data.setValue(null);
                        throwable.printStackTrace();
                        ExceptionEngine.handleException(throwable);
                    }
                });
        return data;
    }
}
