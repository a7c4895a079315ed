/*
 * Wraps the workbench screen's backend calls as LiveData, with a fresh MutableLiveData made on
 * every call. Methods that send a body build JSON, either by hand with JSONObject for a few string
 * keys or by serialising an entity with Gson. RequestUtil turns that JSON into a RequestBody, and
 * the method hands the API observable plus success and error consumers to the inherited
 * toSubScribe. The LiveData is returned before the request finishes and gets its HttpResponse when
 * the success consumer runs. On failure a method either maps the error through ExceptionEngine,
 * posts an empty HttpResponse, or drops it so no value is ever set.
 */
package com.lanlador.gongcheng.ui.fragment.main.model;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.SelectCheckBean;
import com.lanlador.gongcheng.bean.UpdateStatusEntity;
import com.lanlador.gongcheng.bean.WorkEntity;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.progress.ProjectDataBean;
import com.lanlador.gongcheng.ui.activity.progress.ProjectProgressBean;
import com.lanlador.gongcheng.ui.activity.progress.ProjectProgressUpdateBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.ProjectStatusBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateStatusBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.WaitListBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.WorkStatusBean;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds no fields of its own. Every method depends on toSubScribe from BaseViewModel to run the
 * request and route the result to the consumers.
 */
public class WorkBenchModel extends BaseViewModel {
    /**
     * Posts show_id to the reform service's getNum endpoint. The error consumer is empty, so if
     * the request fails the returned LiveData never gets a value and observers are not called.
     */
    public LiveData<HttpResponse<ShopCount>> getShopCount(String show_id) {
        JSONObject paramsJson = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null show_id
            // sends {} instead of a null field. The catch exists because put declares the checked
            // JSONException.
            paramsJson.put("show_id", show_id);
        } catch (Exception e) {
        }
        // The body is built even if a put failed, so a bad parameter gives a request with that key
        // missing rather than no request at all.
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        // Each call gets its own LiveData, so calling twice starts two requests with two separate
        // results that do not overwrite each other.
        MutableLiveData<HttpResponse<ShopCount>> loginRequest = new MutableLiveData<>();
        toSubScribe(
                ApiService.getInstance().getReformApiService().getNum(addBody),
                new CustomConsumer<HttpResponse<ShopCount>>() {
                    @Override
                    public void call(HttpResponse<ShopCount> loginEntityHttpResponse) {
                        // LiveData.setValue throws when called off the main thread, so this relies
                        // on toSubScribe delivering its callbacks there.
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> {
                }
        );
        // Returned at once, before the response exists. Observers see the value only after the
        // consumer above runs.
        return loginRequest;
    }


    /**
     * 获取条筛选件获取条数
     *
     * @param show_id
     * @return
     */
    public LiveData<HttpResponse<String>> setSeleteShopCount(String show_id) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("show_id", show_id);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<String>> loginRequest = new MutableLiveData<>();
        // Unlike getShopCount, this calls project_select and maps failures through
        // ExceptionEngine, so observers also receive a response when the request fails.
        toSubScribe(
                ApiService.getInstance().getReformApiService().project_select(addBody),
                new CustomConsumer<HttpResponse<String>>() {
                    @Override
                    public void call(HttpResponse<String> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(ExceptionEngine.handleExceptionResponse(throwable))
        );
        return loginRequest;
    }


    /**
     * 获取待办列表
     *
     * @return
     */
    public LiveData<HttpResponse<List<WaitListBean>>> wait_list() {
        JSONObject paramsJson = new JSONObject();
        try {
            // If nothing is stored under ShopBeanReslut, decodeParcelable yields null and
            // getShow_id throws. The catch swallows that, and the request goes out as {} with no
            // show_id. The value is whatever is saved under that key at call time, not an
            // argument.
            paramsJson.put("show_id", MMKV.defaultMMKV().decodeParcelable("ShopBeanReslut", ShopBean.ResultsGsonCityBean.class).getShow_id());
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<List<WaitListBean>>> loginRequest = new MutableLiveData<>();
        toSubScribe(
                ApiService.getInstance().getReformApiService().wait_list(addBody),
                new CustomConsumer<HttpResponse<List<WaitListBean>>>() {
                    @Override
                    public void call(HttpResponse<List<WaitListBean>> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(ExceptionEngine.handleExceptionResponse(throwable))
        );
        return loginRequest;
    }

    /**
     * 确认待办
     *
     * @param show_id
     * @param report_id
     * @param signPic
     * @return
     */
    public LiveData<HttpResponse<Object>> wait_update(String show_id, String report_id, String signPic) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("show_id", show_id);
            paramsJson.put("report_id", report_id);
            paramsJson.put("sign_pic", signPic);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<Object>> loginRequest = new MutableLiveData<>();
        // Failures become an ExceptionEngine response, so the confirming screen is notified on
        // error as well as on success. Null arguments are left out of the body.
        toSubScribe(
                ApiService.getInstance().getReformApiService().wait_update(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(ExceptionEngine.handleExceptionResponse(throwable))
        );
        return loginRequest;
    }


    /**
     * 获取待办详情转邮箱
     *
     * @param recv_addr
     * @return
     */
    public LiveData<HttpResponse<Object>> send_email(String recv_addr) {
        JSONObject paramsJson = new JSONObject();
        try {
            // Only the receiving address is sent, and it is passed through unchanged. An empty
            // string is sent as is.
            paramsJson.put("recv_addr", recv_addr);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<Object>> loginRequest = new MutableLiveData<>();
        toSubScribe(
                ApiService.getInstance().getReformApiService().send_email(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(ExceptionEngine.handleExceptionResponse(throwable))
        );
        return loginRequest;
    }

    /**
     * 登录
     *
     * @param code_token
     * @return
     */
    public LiveData<HttpResponse<Object>> loginWithCode(String code_token) {
        // Failures are turned into an error response, so a failed login reaches the observer.
        MutableLiveData<HttpResponse<Object>> responseRequest = new MutableLiveData<>();
        // Creating the LiveData before the body changes nothing, because no value is posted until
        // toSubScribe's consumers run.
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("code_token", code_token);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        toSubScribe(
                ApiService.getInstance().getReformApiService().loginWithCode(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        responseRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> responseRequest.setValue(ExceptionEngine.handleExceptionResponse(throwable))
        );
        return responseRequest;
    }


    /**
     * 改变工程装改进度状态和是否有偏差
     * show_id    string     需要
     * type_list    array     工程装修改动 推送过来的 type_list
     */
    public LiveData<HttpResponse<UpdateStatusBean>> updateStatus(String show_id, String devia_remark, int progress_val, List<Integer> type_list) {
        MutableLiveData<HttpResponse<UpdateStatusBean>> requestLiveData = new MutableLiveData<>();
        // By default Gson omits null fields, so a null devia_remark or type_list is absent from
        // the body. progress_val, an int, is always present, and type_list goes out as a JSON
        // array.
        Gson gson = new Gson();
        UpdateStatusEntity updateStatusEntity = new UpdateStatusEntity();
        updateStatusEntity.show_id = show_id;
        updateStatusEntity.devia_remark = devia_remark;
        updateStatusEntity.type_list = type_list;
        updateStatusEntity.progress_val = progress_val;
        RequestBody body = RequestUtil.CreatBody(gson.toJson(updateStatusEntity));
        // Errors are swallowed here, so a failed status update leaves the returned LiveData
        // without a value.
        toSubScribe(ApiService.getInstance().getReformApiService().updateStatus(body),
                new CustomConsumer<HttpResponse<UpdateStatusBean>>() {
                    @Override
                    public void call(HttpResponse<UpdateStatusBean> json) {
                        requestLiveData.setValue(json);
                    }
                }, throwable -> {

                }
        );
        return requestLiveData;
    }


    /**
     * 获取装修改进度状态
     */
    public LiveData<HttpResponse<List<WorkStatusBean>>> getStatus() {
        MutableLiveData<HttpResponse<List<WorkStatusBean>>> statusLiveData = new MutableLiveData<>();
        // No request body is built. The service method takes no arguments, and a failure leaves
        // the LiveData unset.
        toSubScribe(ApiService.getInstance().getReformApiService().getStatus(),
                new CustomConsumer<HttpResponse<List<WorkStatusBean>>>() {
                    @Override
                    public void call(HttpResponse<List<WorkStatusBean>> json) {
                        statusLiveData.setValue(json);
                    }
                }, throwable -> {

                }
        );
        return statusLiveData;
    }

    /**
     * 项目阶段和首页数据获取
     */
    public LiveData<HttpResponse<ProjectStatusBean>> projectStatusData() {
        MutableLiveData<HttpResponse<ProjectStatusBean>> dataBeanInfo = new MutableLiveData<>();
        // Like getStatus, this sends no parameters and drops failures.
        toSubScribe(ApiService.getInstance().getReformApiService().projectStatusData(),
                new CustomConsumer<HttpResponse<ProjectStatusBean>>() {
                    @Override
                    public void call(HttpResponse<ProjectStatusBean> json) {
                        dataBeanInfo.setValue(json);
                    }
                }, throwable -> {

                }
        );
        return dataBeanInfo;
    }

    /**
     * 获取轮播图片
     *
     * @param projectId
     * @return
     */
    public LiveData<HttpResponse<List<ProjectProgressBean>>> getBanner(String projectId) {
        MutableLiveData<HttpResponse<List<ProjectProgressBean>>> getBannerLiveData = new MutableLiveData<>();
        // projectId goes straight to the API method instead of into a JSON body. Where it lands in
        // the request is decided by the service interface.
        toSubScribe(
                ApiService.getInstance().getReformApiService().getBanner(projectId),
                new CustomConsumer<HttpResponse<List<ProjectProgressBean>>>() {
                    @Override
                    public void call(HttpResponse<List<ProjectProgressBean>> json) {
                        getBannerLiveData.setValue(json);
                    }
                },
                throwable -> {

                });
        return getBannerLiveData;
    }

    //通知后台更新图片数据
    public LiveData<HttpResponse<Object>> updateBanner(List<ProjectProgressBean> progresList, String projectId) {
        MutableLiveData<HttpResponse<Object>> liveData = new MutableLiveData<>();
        // Converts each shown item into the upload form of description plus an integer timestamp.
        // The list can end up shorter than progresList, because items whose date fails to parse
        // are skipped.
        List<ProjectProgressUpdateBean> updateList = new ArrayList<>();
        for (int i = 0; i < progresList.size(); i++) {
            // A null or empty timestamp leaves this at 0, so such an item is still uploaded, with
            // timestamp 0.
            long timstamp = 0;
            try {
                if (!TextUtils.isEmpty(progresList.get(i).timestamp)) {
                    // A '-' marks a year-month-day string, parsed with the yyyy-MM-dd pattern, and
                    // DateUtil's result is divided by 1000. Any other text must be a plain
                    // integer, because Long.valueOf throws NumberFormatException, which is not
                    // caught here and leaves the method.
                    if (progresList.get(i).timestamp.contains("-")) {
                        timstamp = DateUtil.stringToLong(progresList.get(i).timestamp, "yyyy-MM-dd") / 1000;
                    } else {
                        // Numeric text is used as is: "1600000000" becomes 1600000000.
                        timstamp = Long.valueOf(progresList.get(i).timestamp);
                    }
                }
                // The (int) cast keeps only the low 32 bits, so a value above 2147483647, such as
                // a 13-digit number, wraps to an unrelated int. The item is added only after its
                // timestamp parsed.
                updateList.add(new ProjectProgressUpdateBean(progresList.get(i).desc, (int) timstamp));
            } catch (ParseException e) {
                // A ParseException skips just this item, and the loop goes on with the rest.
                e.printStackTrace();
            }
        }
        Gson gson = new Gson();
        ProjectDataBean projectDataBean = new ProjectDataBean();
        projectDataBean.project_id = projectId;
        projectDataBean.data = updateList;
        // project_id and the converted list are sent together. An empty progresList still sends an
        // empty data array.
        RequestBody body = RequestUtil.CreatBody(gson.toJson(projectDataBean));
        toSubScribe(ApiService.getInstance().getReformApiService().updateBanner(body),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> json) {
                        liveData.setValue(json);
                    }
                }, throwable -> {

                });
        return liveData;
    }

    /**
     * 按项目和表名获取勾选列表
     *
     * @return
     */
    public LiveData<HttpResponse<List<SelectCheckBean>>> checkList(String project_id, String table_name) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("project_id", project_id);
            paramsJson.put("table_name", table_name);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<List<SelectCheckBean>>> loginRequest = new MutableLiveData<>();
        // Sends both project_id and table_name. A failure leaves the LiveData unset.
        toSubScribe(
                ApiService.getInstance().getReformApiService().checkList(addBody),
                new CustomConsumer<HttpResponse<List<SelectCheckBean>>>() {
                    @Override
                    public void call(HttpResponse<List<SelectCheckBean>> json) {
                        loginRequest.setValue(json);
                    }
                }, throwable -> {
                }
        );
        return loginRequest;
    }


    /**
     * 获取确认验收的状态
     *
     * @return
     */
    public LiveData<HttpResponse<Object>> addInspects(String project_id) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("project_id", project_id);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<Object>> loginRequest = new MutableLiveData<>();
        // Goes through the project API service instead of the reform one, and maps failures
        // through ExceptionEngine.
        toSubScribe(
                ApiService.getInstance().getProjectApiService().addInspects(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(ExceptionEngine.handleExceptionResponse(throwable))
        );
        return loginRequest;
    }


    /**
     * 获取验收通过跟楼栋验收完成
     *
     * @param show_id
     * @return
     */
    public LiveData<HttpResponse<Object>> addInspectionChange(String show_id) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("show_id", show_id);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<Object>> loginRequest = new MutableLiveData<>();
        // On failure a newly constructed HttpResponse is posted instead of an ExceptionEngine
        // mapping. Observers are still called, but they get only the constructor's defaults, with
        // nothing from the throwable.
        toSubScribe(
                ApiService.getInstance().getProjectApiService().addInspectionChange(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(new HttpResponse<>())
        );
        return loginRequest;
    }



    /**
     * 设计通过
     *
     * @param show_id
     * @return
     */
    public LiveData<HttpResponse<Object>> addDesignChange(String show_id) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("show_id", show_id);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<Object>> loginRequest = new MutableLiveData<>();
        // Same handling as addInspectionChange: an empty HttpResponse is posted on error.
        toSubScribe(
                ApiService.getInstance().getProjectApiService().addDesignChange(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(new HttpResponse<>())
        );
        return loginRequest;
    }


    /**
     * 签证通过
     * @param show_id
     * @return
     */
    public LiveData<HttpResponse<Object>> addVisaChange(String show_id) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("show_id", show_id);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<Object>> loginRequest = new MutableLiveData<>();
        // Also posts an empty HttpResponse on error, so a failure looks like a response carrying
        // default fields.
        toSubScribe(
                ApiService.getInstance().getProjectApiService().addVisaChange(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(new HttpResponse<>())
        );
        return loginRequest;
    }

    /**
     * 洽谈通过
     * @param show_id
     * @return
     */
    public LiveData<HttpResponse<Object>> addNegotiateChange(String show_id) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("show_id", show_id);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<Object>> loginRequest = new MutableLiveData<>();
        // Same body and error pattern as the other change confirmations, sent to
        // addNegotiateChange.
        toSubScribe(
                ApiService.getInstance().getProjectApiService().addNegotiateChange(addBody),
                new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> loginEntityHttpResponse) {
                        loginRequest.setValue(loginEntityHttpResponse);
                    }
                }, throwable -> loginRequest.setValue(new HttpResponse<>())
        );
        return loginRequest;
    }



    /**
     * 获取验收状态
     * @param id
     * @return
     */
    public MutableLiveData<HttpResponse<WorkEntity>> getWorkInfo(String id) {
        // Returned as MutableLiveData, so callers can set values themselves. id goes straight to
        // the API method, and a failure leaves the value unset.
        MutableLiveData<HttpResponse<WorkEntity>> listMutableLiveData = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getWorkInfo(id),
                new CustomConsumer<HttpResponse<WorkEntity>>() {
                    @Override
                    public void call(HttpResponse<WorkEntity> workEntityHttpResponse) {
                        listMutableLiveData.setValue(workEntityHttpResponse);
                    }
                }, throwable -> {

                });
        return listMutableLiveData;
    }


    /**
     * 抄送审批
     *
     * @param project_id
     * @return
     */
    public LiveData<HttpResponse<List<SelectCheckBean>>> getWorkDesignList(String project_id,String tables) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("project_id", project_id);
            // tables is sent as one string, unlike checkList's table_name. The project service's
            // getWorkList endpoint receives it.
            paramsJson.put("tables", tables);
        } catch (Exception e) {
        }
        RequestBody addBody = RequestUtil.CreatBody(paramsJson.toString());
        MutableLiveData<HttpResponse<List<SelectCheckBean>>> loginRequest = new MutableLiveData<>();
        // Errors are dropped, so no value is posted if this request fails.
        toSubScribe(
                ApiService.getInstance().getProjectApiService().getWorkList(addBody),
                new CustomConsumer<HttpResponse<List<SelectCheckBean>>>() {
                    @Override
                    public void call(HttpResponse<List<SelectCheckBean>> json) {
                        loginRequest.setValue(json);
                    }
                }, throwable -> {
                }
        );
        return loginRequest;
    }
}
