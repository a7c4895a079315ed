/*
 * Each public method sends one request to the door-way API service through the inherited
 * toSubScribe and returns a new LiveData at once; the response is set on it later. Success always
 * posts the server response unchanged. On failure most methods post an empty HttpResponse, four
 * post what ExceptionEngine builds from the error, and createProjectCalendar posts nothing.
 * Request bodies are JSON, built with JSONObject or, for upAlbum, Gson, and wrapped by
 * RequestUtil.CreatBody. No state is kept between calls, so each call means a fresh request and a
 * fresh LiveData to observe.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UpLoadProcessBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.CalendarListEntity;
import com.lanlador.gongcheng.response.PaymentListEntity;
import com.lanlador.gongcheng.response.ProcessAlbumEntity;
import com.lanlador.gongcheng.response.ProcessListEntity;
import com.lanlador.gongcheng.response.ProcessLogsEntity;
import com.lanlador.gongcheng.response.ProgressEntity;
import com.lanlador.gongcheng.response.ProjectParentListEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class WorkFragmentViewModel extends BaseViewModel {


    /**
     * This overload POSTs a JSON body, while the five-argument overload passes its values as
     * separate API arguments and returns a different entity type. The show_day argument is sent
     * under the key "type".
     */
    public LiveData<HttpResponse<ProgressEntity>> getProjectData(String project_id, int show_day, int year, int month, int week,int day) {
        final MutableLiveData<HttpResponse<ProgressEntity>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        // All keys are literals and all values are strings or ints, so these puts have nothing to
        // reject. If one did fail, the body would be sent with only the keys added before it.
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("type", show_day);
            jsonObject.put("year", year);
            jsonObject.put("month", month);
            jsonObject.put("week", week);
            jsonObject.put("day",day);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().get_door_way_project_data(body), new CustomConsumer<HttpResponse<ProgressEntity>>() {
            @Override
            public void call(HttpResponse<ProgressEntity> projects) {
                // LiveData.setValue is only allowed on the main thread, so these callbacks must be
                // delivered there.
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Posting an empty response instead of nothing means an observer gets a value for
                // every call and must check the response's own fields to tell success from
                // failure.
                HttpResponse<ProgressEntity> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }

    public LiveData<HttpResponse<Boolean>> getSync(String project_id) {
        final MutableLiveData<HttpResponse<Boolean>> data = new MutableLiveData<>();
        // The project id goes to the API method as a plain argument, not inside a JSON body.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getSync(project_id), new CustomConsumer<HttpResponse<Boolean>>() {
            @Override
            public void call(HttpResponse<Boolean> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<Boolean> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }

    //获取几天几周几月进度
    public LiveData<HttpResponse<CalendarListEntity>> getProjectData(String pid, int gettype, int year, int month, int week) {
        final MutableLiveData<HttpResponse<CalendarListEntity>> data = new MutableLiveData<>();
        // The arguments are passed in a different order than this method takes them: year, month,
        // week, then gettype, then pid last.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectData(year, month, week, gettype, pid), new CustomConsumer<HttpResponse<CalendarListEntity>>() {
            @Override
            public void call(HttpResponse<CalendarListEntity> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<CalendarListEntity> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }


    //获取项目完成百分比
    public LiveData<HttpResponse<ProgressEntity>> getPercentage(String pid) {
        final MutableLiveData<HttpResponse<ProgressEntity>> data = new MutableLiveData<>();
        // Same pattern as getSync: the id goes straight to the API method and a failure posts an
        // empty response.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getPercentage(pid), new CustomConsumer<HttpResponse<ProgressEntity>>() {
            @Override
            public void call(HttpResponse<ProgressEntity> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<ProgressEntity> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }

    public LiveData<HttpResponse<ProcessListEntity>> getProjectCalendarList(String pid, String start, String end) {
        final MutableLiveData<HttpResponse<ProcessListEntity>> data = new MutableLiveData<>();
        // Start and end are passed as the strings the caller gives; nothing here parses or checks
        // them.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectCalendarList(pid, start, end), new CustomConsumer<HttpResponse<ProcessListEntity>>() {
            @Override
            public void call(HttpResponse<ProcessListEntity> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<ProcessListEntity> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }

    public LiveData<HttpResponse<List<ProjectParentListEntity>>> getParentList(String project_id) {
        final MutableLiveData<HttpResponse<List<ProjectParentListEntity>>> data = new MutableLiveData<>();
        // Here the payload is a list, so an empty response on failure carries no list at all,
        // which observers must handle apart from an empty list.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getParentList(project_id), new CustomConsumer<HttpResponse<List<ProjectParentListEntity>>>() {
            @Override
            public void call(HttpResponse<List<ProjectParentListEntity>> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<List<ProjectParentListEntity>> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }

    //设置 获取收款公式
    public LiveData<HttpResponse<PaymentListEntity>> getPaymentList(int isSetting) {
        final MutableLiveData<HttpResponse<PaymentListEntity>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // The int argument is sent under the key "show_default".
            jsonObject.put("show_default", isSetting);

        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getPaymentList(body), new CustomConsumer<HttpResponse<PaymentListEntity>>() {
            @Override
            public void call(HttpResponse<PaymentListEntity> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<PaymentListEntity> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }


    /**
     * The fields map onto keys with different names: previous becomes "previous_order", project_id
     * becomes "show_id", and the two longs become "start_timestamp" and "end_timestamp". putList
     * sends the same keys plus "item_id".
     */
    public LiveData<HttpResponse<Object>> createProjectCalendar(String name, int previous, long start, long end, String project_id, String payment_num) {
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("previous_order", previous);
            jsonObject.put("start_timestamp", start);
            jsonObject.put("end_timestamp", end);
            jsonObject.put("show_id", project_id);
            jsonObject.put("payment_num", payment_num);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().createProjectCalendar(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            // Unlike most methods here, this one posts no value when the request fails, so an
            // observer sees nothing at all for a failed create.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        return data;
    }

    public LiveData<HttpResponse<ProcessLogsEntity>> getProcessLogs(String itemid) {
        final MutableLiveData<HttpResponse<ProcessLogsEntity>> data = new MutableLiveData<>();
        // The item id is passed as a plain argument; failure posts an empty response.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProcessLogs(itemid), new CustomConsumer<HttpResponse<ProcessLogsEntity>>() {
            @Override
            public void call(HttpResponse<ProcessLogsEntity> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<ProcessLogsEntity> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }

    public LiveData<HttpResponse<Object>> delList(String item_id) {
        // The body is built before the LiveData exists; the order does not matter because nothing
        // is posted until the request completes.
        JSONObject object = new JSONObject();
        try {
            object.put("item_id", item_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delList(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> projects) {
                data.setValue(projects);
            }
        }, e -> data.setValue((HttpResponse<Object>) ExceptionEngine.handleExceptionResponse(e)));
        return data;
    }

    /**
     * The previous item order is sent as "previous_order" and the project id as "show_id". The
     * item_id key is what the create request lacks.
     */
    public LiveData<HttpResponse<Object>> putList(String name, int order, long start, long end, String show_id, String item_id, String payment_num) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("previous_order", order);
            object.put("start_timestamp", start);
            object.put("end_timestamp", end);
            object.put("show_id", show_id);
            object.put("item_id", item_id);
            object.put("payment_num", payment_num);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().putList(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> projects) {
                data.setValue(projects);
            }
        }, e -> data.setValue((HttpResponse<Object>) ExceptionEngine.handleExceptionResponse(e)));
        return data;
    }

    /**
     * The log id is an int here, so it is sent as a JSON number, not a string.
     */
    public LiveData<HttpResponse<Object>> delLogs(int id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delLogs(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> projects) {
                data.setValue(projects);
            }
        }, e -> data.setValue((HttpResponse<Object>) ExceptionEngine.handleExceptionResponse(e)));
        return data;
    }



    //获取项目相册
    public LiveData<HttpResponse<List<ProcessAlbumEntity>>> getAlbum(int pid) {
        final MutableLiveData<HttpResponse<List<ProcessAlbumEntity>>> data = new MutableLiveData<>();
        // The project id is an int here, unlike the string ids used by most other methods.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getAlbum(pid), new CustomConsumer<HttpResponse<List<ProcessAlbumEntity>>>() {
            @Override
            public void call(HttpResponse<List<ProcessAlbumEntity>> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<List<ProcessAlbumEntity>> o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }

    //上传相册
    public LiveData<HttpResponse<Object>> upAlbum(int id, List<String> url) {
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Gson serializes the bean, so the URL list is sent as a JSON array next to the item id.
        // An empty list is still sent as an empty array.
        UpLoadProcessBean upLoadProcessBean = new UpLoadProcessBean();
        upLoadProcessBean.img_urls = url;
        upLoadProcessBean.item_id = id;
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(upLoadProcessBean));
        toSubScribe(ApiService.getInstance().getDoorWayApiService().upAlbum(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> projects) {
                data.setValue(projects);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // The error path posts a bare, untyped empty response, as most other methods do.
                HttpResponse o = new HttpResponse();
                data.setValue(o);
            }
        });
        return data;
    }
    //删除相册
    public LiveData<HttpResponse<Object>> delAlbum(int id) {
        // Same shape as delLogs: the id becomes a JSON number in the body, and errors go through
        // ExceptionEngine.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delAlbum(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> projects) {
                data.setValue(projects);
            }
        }, e -> data.setValue((HttpResponse<Object>) ExceptionEngine.handleExceptionResponse(e)));
        return data;
    }





}
