/*
 * Wraps remote calls behind LiveData: each public method builds a request, passes the observable
 * from an ApiService sub-service to the inherited toSubScribe along with a success consumer and an
 * error consumer, and returns a LiveData that the success consumer fills with the server's
 * HttpResponse. Every method except getLogList allocates a new MutableLiveData per call, so a
 * result reaches only observers of the LiveData that call returned. getLogList writes into the
 * shared logListData field instead. Request data goes either as a JSON body wrapped by
 * RequestUtil.CreatBody or as plain service arguments. How a failure reaches observers differs per
 * method, as noted at each error consumer.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.ProjectCommentBean;
import com.lanlador.gongcheng.bean.UpLoadProcessBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.CalendarListEntity;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.response.PaymentListEntity;
import com.lanlador.gongcheng.response.ProcessAlbumEntity;
import com.lanlador.gongcheng.response.ProcessListEntity;
import com.lanlador.gongcheng.response.ProcessLogsEntity;
import com.lanlador.gongcheng.response.ProcessStatusEntity;
import com.lanlador.gongcheng.response.ProgressEntity;
import com.lanlador.gongcheng.response.ProjectParentListEntity;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogListBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class WorkFragmentViewModel extends BaseViewModel {


    /**
     * Shared result holder for getLogList, which returns nothing. Observers attach to this
     * package-private field directly. Each successful call replaces the previous value rather than
     * adding to it, and a failed call leaves the last value in place.
     */
    MutableLiveData<HttpResponse<List<LogListBean>>> logListData = new MutableLiveData<>();

    /**
     * 获取项目施工情况
     * @return
     */
    public LiveData<HttpResponse<List<ProcessStatusEntity>>> getStatus(){
        // Created fresh on each call. The returned LiveData starts with no value, so an observer
        // gets nothing until the request completes.
        MutableLiveData<HttpResponse<List<ProcessStatusEntity>>> data = new MutableLiveData<>();
        // This request takes no arguments, so it carries no project id. The response is posted to
        // data unchanged.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getStatus(),
                new CustomConsumer<HttpResponse<List<ProcessStatusEntity>>>() {
                    @Override
                    public void call(HttpResponse<List<ProcessStatusEntity>> listHttpResponse) {
                        // setValue must run on the main thread, so this callback and every other
                        // one in this class depend on toSubScribe delivering results there.
                        data.setValue(listHttpResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the stack trace is printed and data is never set, so
                        // observers of this LiveData receive no value at all for a failed request.
                        throwable.printStackTrace();;
                    }
                });
        return data;
    }



    /**
     * 获取项目日志列表
     */
    public void getLogList(String project_id){
        // The body carries only project_id. JSONObject.put with a null value removes the key
        // rather than writing null, so a null project_id sends an empty object.
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", project_id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        // Goes through the project sub-service rather than the door-way one that most other
        // methods use. The result lands in logListData instead of a returned LiveData.
        toSubScribe(ApiService.getInstance().getProjectApiService().getLogList(body),
                new CustomConsumer<HttpResponse<List<LogListBean>>>() {
                    @Override
                    public void call(HttpResponse<List<LogListBean>> listHttpResponse) {
                        logListData.setValue(listHttpResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // After printing, the error is passed to ExceptionEngine.handleException,
                        // and its return value is not used. logListData keeps whatever value it
                        // held before the failure.
                        ExceptionEngine.handleException(throwable);
                    }
                });
    }


    /**
     * 获取楼层列表
     * @return
     */
    public LiveData<HttpResponse<List<FloorListBean>>> getFloorList(String project_id) {
        // Each call gets its own LiveData, so two calls with different project ids never overwrite
        // each other's result.
        MutableLiveData<HttpResponse<List<FloorListBean>>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", project_id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        // Uses the floor sub-service with the same one-key project_id body as getLogList.
        toSubScribe(ApiService.getInstance().getFloorApiService().getFloorList(body), new CustomConsumer<HttpResponse<List<FloorListBean>>>() {
            @Override
            public void call(HttpResponse<List<FloorListBean>> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // This is the only method that posts null on failure, so its observers must
                // null-check the response, unlike those of methods that post an empty
                // HttpResponse. The error is then also passed to ExceptionEngine.handleException.
                data.setValue(null);
                throwable.printStackTrace();
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }
























    /**
     * 获取项目进度总览
     *
     * @return
     */


    public LiveData<HttpResponse<ProgressEntity>> getProjectData(String project_id, int id_type, int ts_y, int ts_m, int ts_w,int ts_d) {
        // This six-argument overload is chosen whenever a day value is supplied. The five-argument
        // getProjectData below returns CalendarListEntity data instead of this ProgressEntity.
        MutableLiveData<HttpResponse<ProgressEntity>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", project_id);
            // The id_type argument is sent under the JSON key "type", while the date parts keep
            // names of their own. For example, id_type 1 and ts_d 3 yield type 1 and day 3 in the
            // body.
            object.put("type", id_type);
            object.put("year", ts_y);
            object.put("month", ts_m);
            object.put("week", ts_w);
            object.put("day", ts_d);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        // Sends a JSON body to get_door_way_project_data, whereas the calendar overload passes its
        // values as separate service arguments.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().get_door_way_project_data(body), new CustomConsumer<HttpResponse<ProgressEntity>>() {
            @Override
            public void call(HttpResponse<ProgressEntity> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // On failure a freshly constructed HttpResponse is posted, so observers still get
                // a value and must not assume its fields were filled by the server. getSync, the
                // calendar overload, getPercentage, getProjectCalendarList, getParentList,
                // getPaymentList, getProcessLogs, getAlbum and upAlbum handle failure the same
                // way.
                HttpResponse<ProgressEntity> temp = new HttpResponse<ProgressEntity>();
                data.setValue(temp);
            }
        });
        return data;
    }

    public LiveData<HttpResponse<Boolean>> getSync(String project_id) {
        MutableLiveData<HttpResponse<Boolean>> data = new MutableLiveData<>();

        // project_id goes to the service method as a plain argument, with no JSON body.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getSync(project_id), new CustomConsumer<HttpResponse<Boolean>>() {
            @Override
            public void call(HttpResponse<Boolean> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Posts the same empty-response fallback as getProjectData.
                HttpResponse<Boolean> temp = new HttpResponse<Boolean>();
                data.setValue(temp);
            }
        });
        return data;
    }


    /**
     * 项目进度日历信息
     *
     * @return
     */
    public LiveData<HttpResponse<CalendarListEntity>> getProjectData(String project_id, int id_type, int year, int month, int week) {
        MutableLiveData<HttpResponse<CalendarListEntity>> data = new MutableLiveData<>();
        // Passes year, month, week, id_type and project_id to the service in that order, which
        // differs from this method's own parameter order. A change to either signature must keep
        // the two in step.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectData(year, month, week, id_type, project_id), new CustomConsumer<HttpResponse<CalendarListEntity>>() {
            @Override
            public void call(HttpResponse<CalendarListEntity> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Posts an empty response on failure rather than leaving data unset.
                HttpResponse<CalendarListEntity> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }
    /**
     * 日历完成率
     *
     * @return
     */

    public LiveData<HttpResponse<ProgressEntity>> getPercentage(String project_id) {
        MutableLiveData<HttpResponse<ProgressEntity>> data = new MutableLiveData<>();
        // Sends only project_id, as a plain argument to the service method.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getPercentage(project_id), new CustomConsumer<HttpResponse<ProgressEntity>>() {
            @Override
            public void call(HttpResponse<ProgressEntity> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<ProgressEntity> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }

    /**
     * 项目进度日历list
     *
     * @param project_id
     * @param start_date
     * @param end_date
     * @return
     */

    public LiveData<HttpResponse<ProcessListEntity>> getProjectCalendarList(String project_id, String start_date, String end_date,String keywords) {
        MutableLiveData<HttpResponse<ProcessListEntity>> data = new MutableLiveData<>();
        // All four strings, including keywords alongside the date range, go to the service as
        // plain arguments rather than in a JSON body.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectCalendarList(project_id, start_date, end_date, keywords), new CustomConsumer<HttpResponse<ProcessListEntity>>() {
            @Override
            public void call(HttpResponse<ProcessListEntity> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<ProcessListEntity> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }


    /**
     * 阶段列表
     * @param project_id
     * @return
     */

    public LiveData<HttpResponse<List<ProjectParentListEntity>>> getParentList(String project_id) {
        // On failure the posted value is a freshly constructed HttpResponse, not one that carries
        // an empty list.
        MutableLiveData<HttpResponse<List<ProjectParentListEntity>>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getParentList(project_id), new CustomConsumer<HttpResponse<List<ProjectParentListEntity>>>() {
            @Override
            public void call(HttpResponse<List<ProjectParentListEntity>> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<List<ProjectParentListEntity>> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }


    /**
     * 获取付款节点列表
     * @param show_default
     * @return
     */

    public LiveData<HttpResponse<PaymentListEntity>> getPaymentList(int show_default) {
        // No project id is sent. The body carries only the show_default flag, so show_default 1
        // gives a body whose single key show_default is 1.
        MutableLiveData<HttpResponse<PaymentListEntity>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("show_default", show_default);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getPaymentList(body), new CustomConsumer<HttpResponse<PaymentListEntity>>() {
            @Override
            public void call(HttpResponse<PaymentListEntity> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<PaymentListEntity> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }




    /**
     * 修改进度状态
     * @param item_id
     * @param status
     * @return
     */

    public LiveData<HttpResponse<Object>> updateStatus(String item_id, int status) {
        // Sends item_id and status in one JSON body. For example, updateStatus("a1", 2) builds an
        // object with item_id "a1" and status 2.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("item_id", item_id);
            object.put("status", status);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().updateStatus(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }

    /**
     * 日历新增项
     * @param name
     * @param previous_order
     * @param start_timestamp
     * @param end_timestamp
     * @param show_id
     * @param repeat_type
     * @param repeat_start
     * @param repeat_end
     * @return
     */

    public LiveData<HttpResponse<Object>> createProjectCalendar(String name, int previous_order, long start_timestamp, long end_timestamp,
                                                                String show_id, int repeat_type, String repeat_start, String repeat_end) {
        // Builds eight keys from the parameters. The two long timestamps stay JSON numbers,
        // repeat_start and repeat_end are sent as strings, and any null string argument is dropped
        // from the body by JSONObject.put.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("previous_order", previous_order);
            object.put("start_timestamp", start_timestamp);
            object.put("end_timestamp", end_timestamp);
            object.put("show_id", show_id);
            object.put("repeat_type", repeat_type);
            object.put("repeat_start", repeat_start);
            object.put("repeat_end", repeat_end);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        // Shares its key set with putList, which adds only item_id. Keeping the two key lists
        // matched keeps create and edit sending the same shape.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().createProjectCalendar(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only the stack trace is printed and data is never set, so observers see no value
                // for a failed create.
                throwable.printStackTrace();
            }
        });
        return data;
    }
    /**
     * 日历日志
     * @param item_id
     * @return
     */

    public LiveData<HttpResponse<ProcessLogsEntity>> getProcessLogs(String item_id) {
        MutableLiveData<HttpResponse<ProcessLogsEntity>> data = new MutableLiveData<>();

        // item_id is passed as a plain service argument rather than in a body.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProcessLogs(item_id), new CustomConsumer<HttpResponse<ProcessLogsEntity>>() {
            @Override
            public void call(HttpResponse<ProcessLogsEntity> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<ProcessLogsEntity> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }

    /**
     * 删除日历信息
     * @param item_id
     * @return
     */

    public LiveData<HttpResponse<Object>> delList(String item_id) {
        // The JSON body is built before the LiveData here, the reverse of the fetch methods above.
        // Only the callbacks write to data, so this order has no effect.
        JSONObject object = new JSONObject();
        try {
            object.put("item_id", item_id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delList(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }


    /**
     * 编辑日历信息
     * @param name
     * @param previous_order
     * @param start_timestamp
     * @param end_timestamp
     * @param show_id
     * @param item_id
     * @param repeat_type
     * @param repeat_start
     * @param repeat_end
     * @return
     */

    public LiveData<HttpResponse<Object>> putList(String name, int previous_order, long start_timestamp, long end_timestamp,
                                                  String show_id, String item_id, int repeat_type, String repeat_start, String repeat_end) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("previous_order", previous_order);
            object.put("start_timestamp", start_timestamp);
            object.put("end_timestamp", end_timestamp);
            object.put("show_id", show_id);
            // item_id identifies the entry being edited. Apart from it, the keys match those in
            // createProjectCalendar.
            object.put("item_id", item_id);
            object.put("repeat_type", repeat_type);
            object.put("repeat_start", repeat_start);
            object.put("repeat_end", repeat_end);

        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().putList(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }

    /**
     * 删除日志
     * @param id
     * @return
     */
    public LiveData<HttpResponse<Object>> delLogs(int id) {
        JSONObject object = new JSONObject();
        try {
            // The int id is sent under the key "id", the same body shape that delAlbum uses.
            object.put("id", id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delLogs(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }

    /**
     * 获取项目相册
     * @param item_id
     * @return
     */

    public LiveData<HttpResponse<List<ProcessAlbumEntity>>> getAlbum(int item_id) {
        MutableLiveData<HttpResponse<List<ProcessAlbumEntity>>> data = new MutableLiveData<>();
        // item_id is an int here, while the calendar methods above take item_id as a String.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getAlbum(item_id), new CustomConsumer<HttpResponse<List<ProcessAlbumEntity>>>() {
            @Override
            public void call(HttpResponse<List<ProcessAlbumEntity>> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                HttpResponse<List<ProcessAlbumEntity>> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }


    /**
     * 添加项目相册图片
     * @param item_id
     * @param img_urls
     * @return
     */

    public LiveData<HttpResponse<Object>> upAlbum(int item_id, List<String> img_urls) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // The body comes from Gson serializing an UpLoadProcessBean rather than from a JSONObject,
        // so the url list is written as a JSON array. By default Gson omits null fields, so a null
        // img_urls is left out of the body.
        UpLoadProcessBean upLoad = new UpLoadProcessBean();
        upLoad.img_urls = img_urls;
        upLoad.item_id = item_id;
        RequestBody bodyUp = RequestUtil.CreatBody(new Gson().toJson(upLoad));

        toSubScribe(ApiService.getInstance().getDoorWayApiService().upAlbum(bodyUp), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Posts the same empty-response fallback used by the fetch methods.
                HttpResponse<Object> temp = new HttpResponse<>();
                data.setValue(temp);
            }
        });
        return data;
    }

    /**
     * 删除项目相册图片
     * @param id
     * @return
     */

    public LiveData<HttpResponse<Object>> delAlbum(int id) {
        JSONObject object = new JSONObject();
        try {
            // Builds the same single-key id body as delLogs and sends it to the album delete call.
            object.put("id", id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delAlbum(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }

    /**
     * 评论点赞/取消
     * @param log_id
     * @param msg_type
     * @return
     */

    public LiveData<HttpResponse<Object>> getProjectCalendarLike(int log_id, int msg_type) {
        JSONObject object = new JSONObject();
        try {
            // Both arguments are ints and are written to the body as JSON numbers.
            object.put("log_id", log_id);
            object.put("msg_type", msg_type);

        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectCalendarLike(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }

    /**
     * 删除施工动态评论
     * @param comment_id
     * @return
     */

    public LiveData<HttpResponse<Object>> delComment(String comment_id) {
        JSONObject object = new JSONObject();
        try {
            object.put("comment_id", comment_id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Uses the reform sub-service, as delProjectComment does. The two methods build the same
        // body and differ only in the service method called.
        toSubScribe(ApiService.getInstance().getReformApiService().delComment(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }

    /**
     * 删除项目圈动态
     * @param comment_id
     * @return
     */

    public LiveData<HttpResponse<Object>> delProjectComment(String comment_id) {
        JSONObject object = new JSONObject();
        try {
            object.put("comment_id", comment_id);
        } catch (Exception e) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Sends the same comment_id body as delComment.
        toSubScribe(ApiService.getInstance().getReformApiService().delProjectComment(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }

    /**
     * 日历评论
     * @return
     */

    public LiveData<HttpResponse<Object>> projectCalendarComment(ProjectCommentBean projectCommentBean) {
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // Passes the ProjectCommentBean object straight to the service method with no
        // RequestUtil.CreatBody step, so the service layer decides how it is encoded.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().projectCalendarComment(projectCommentBean), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {
            data.setValue(
                    ExceptionEngine.handleExceptionResponse(throwable)
            );
        });
        return data;
    }



}
