/*
 * Wraps the server calls behind the project base-info screen. Each public method builds an
 * optional JSON body and hands the API Observable, a success consumer and an error consumer to the
 * inherited toSubScribe. It then returns a new MutableLiveData that the consumers fill. Every
 * method posts the whole HttpResponse rather than its data, so observers read status and payload
 * themselves. Most error consumers turn the Throwable into an HttpResponse with ExceptionEngine
 * and post it, giving one value per call either way. getBaseInfo, getManager and getDeveloper post
 * nothing on failure. No fields are shared, so calls are independent and may run in any order.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.ConstructionDataBean;
import com.lanlador.gongcheng.bean.DepartmentBean;
import com.lanlador.gongcheng.bean.ProjectInfoUpdateBean;
import com.lanlador.gongcheng.bean.ProjectStandardBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.BaseProjectInfoEntity;
import com.lanlador.gongcheng.ui.dialog.ManagerBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class BaseInfoActivityViewModel extends BaseViewModel {
    /**
     * Loads one project's base info by sending the id as project_id. Each call creates its own
     * LiveData, so a caller that repeats the request must observe the newly returned instance; an
     * earlier instance only ever receives its own request's reply.
     */
    public LiveData<HttpResponse<BaseProjectInfoEntity>> getBaseInfo(String id) {
        MutableLiveData<HttpResponse<BaseProjectInfoEntity>> data = new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            // With the Android JSONObject, a null id removes the key instead of throwing, so the
            // body becomes {} and the server gets no project_id. A String value under a literal
            // key does not make put throw.
            obj.put("project_id", id);
        } catch (Exception e) {
        }
        // For id "42" the body text is {"project_id":"42"}, the id staying a JSON string even when
        // it looks numeric.
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getBaseInfo(body), new CustomConsumer<HttpResponse<BaseProjectInfoEntity>>() {
            @Override
            public void call(HttpResponse<BaseProjectInfoEntity> response) {
                data.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The HttpResponse that ExceptionEngine builds is dropped here, so after a failure
                // this LiveData keeps no value and its observers are never called.
                ExceptionEngine.handleExceptionResponse(throwable);
            }
        });
        return data;
    }

    /**
     * Takes no parameters, so no body is built. On failure the response converted by
     * ExceptionEngine is posted in place of a server reply. Observers can tell the two apart only
     * through the fields of HttpResponse.
     */
    public LiveData<HttpResponse<ArrayList<DepartmentBean>>> getDepartment() {
        MutableLiveData<HttpResponse<ArrayList<DepartmentBean>>> data = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getDepartment(), new CustomConsumer<HttpResponse<ArrayList<DepartmentBean>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<DepartmentBean>> response) {
                        data.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The returned HttpResponse is raw, so storing it in the typed LiveData is
                        // an unchecked assignment. The compiler does not ensure that its data is a
                        // department list.
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        data.setValue(response);
                    }
                }
        );
        return data;
    }

    /**
     * Requests the standards list with product_type fixed in code, so callers cannot ask for
     * another type.
     */
    public LiveData<HttpResponse<ArrayList<ProjectStandardBean>>> getStandard() {
        MutableLiveData<HttpResponse<ArrayList<ProjectStandardBean>>> data = new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            // The value is the string "2", not the number 2, so the body reads
            // {"product_type":"2"}.
            obj.put("product_type", "2");
        } catch (Exception e) {
        }

        RequestBody body = RequestUtil.CreatBody(obj.toString());

        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getStandard(body), new CustomConsumer<HttpResponse<ArrayList<ProjectStandardBean>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<ProjectStandardBean>> response) {
                        data.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        data.setValue(response);
                    }
                }
        );
        return data;
    }

    /**
     * Returns a plain list of strings from getPropertyStatus. Success and failure are handled the
     * same way as in getDepartment.
     */
    public LiveData<HttpResponse<ArrayList<String>>> getPropertyStatus() {
        MutableLiveData<HttpResponse<ArrayList<String>>> data = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getPropertyStatus(), new CustomConsumer<HttpResponse<ArrayList<String>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<String>> response) {
                        data.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        data.setValue(response);
                    }
                }
        );
        return data;
    }

    /**
     * Same shape as getPropertyStatus: there is no body, and a list of strings is posted on both
     * success and failure.
     */
    public LiveData<HttpResponse<ArrayList<String>>> getBoardCategory2() {
        MutableLiveData<HttpResponse<ArrayList<String>>> data = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getBoardCategory2(), new CustomConsumer<HttpResponse<ArrayList<String>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<String>> response) {
                        data.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        data.setValue(response);
                    }
                }
        );
        return data;
    }

    /**
     * Reuses DepartmentBean as its element type, so the same item class carries both the
     * getDepartment and getCompany lists.
     */
    public LiveData<HttpResponse<ArrayList<DepartmentBean>>> getCompany() {
        MutableLiveData<HttpResponse<ArrayList<DepartmentBean>>> data = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getCompany(), new CustomConsumer<HttpResponse<ArrayList<DepartmentBean>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<DepartmentBean>> response) {
                        data.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        data.setValue(response);
                    }
                }
        );
        return data;
    }

    /**
     * The LiveData is named datas because the parameter already uses the name data. The anonymous
     * consumers below capture datas, so renaming either one needs care.
     */
    public LiveData<HttpResponse<ConstructionDataBean>> getConstruction(String data) {
        MutableLiveData<HttpResponse<ConstructionDataBean>> datas = new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            // The caller's string goes out under the key ver. For "3" the body is {"ver":"3"}.
            obj.put("ver", data);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getConstruction(body), new CustomConsumer<HttpResponse<ConstructionDataBean>>() {
                    @Override
                    public void call(HttpResponse<ConstructionDataBean> response) {
                        datas.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        datas.setValue(response);
                    }
                }
        );
        return datas;
    }

    /**
     * Sends the argument as construction_id. The reply has the same ConstructionDataBean type as
     * getConstruction and getSpecial, so one observer type can serve all three.
     */
    public LiveData<HttpResponse<ConstructionDataBean>> getEngineer(String data) {
        MutableLiveData<HttpResponse<ConstructionDataBean>> datas = new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("construction_id", data);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getEngineer(body), new CustomConsumer<HttpResponse<ConstructionDataBean>>() {
                    @Override
                    public void call(HttpResponse<ConstructionDataBean> response) {
                        datas.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        datas.setValue(response);
                    }
                }
        );
        return datas;
    }


    /**
     * Takes no body and no argument. Otherwise it matches getConstruction, including posting
     * converted errors.
     */
    public LiveData<HttpResponse<ConstructionDataBean>> getSpecial() {
        MutableLiveData<HttpResponse<ConstructionDataBean>> datas = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getSpecial(), new CustomConsumer<HttpResponse<ConstructionDataBean>>() {
                    @Override
                    public void call(HttpResponse<ConstructionDataBean> response) {
                        datas.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        datas.setValue(response);
                    }
                }
        );
        return datas;
    }


    public LiveData<HttpResponse<ArrayList<ManagerBean>>> getManager() {
        MutableLiveData<HttpResponse<ArrayList<ManagerBean>>> datas = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getManager(), new CustomConsumer<HttpResponse<ArrayList<ManagerBean>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<ManagerBean>> response) {
                        datas.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    // The empty handler means a failed request leaves the LiveData unset, so
                    // observers hear only successful replies.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }
        );
        return datas;
    }

    /**
     * Passes the bean straight to updateProject without building a JSON body here, so how it is
     * encoded is decided by the API declaration. The reply's data is typed only as Object.
     */
    public LiveData<HttpResponse<Object>> updateProject(ProjectInfoUpdateBean data) {
        MutableLiveData<HttpResponse<Object>> datas = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().updateProject(data), new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> response) {
                        datas.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
                        datas.setValue(response);
                    }
                }
        );
        return datas;
    }

    /**
     * Shares ManagerBean with getManager and, like it, posts nothing when the request fails.
     */
    public LiveData<HttpResponse<ArrayList<ManagerBean>>> getDeveloper() {
        MutableLiveData<HttpResponse<ArrayList<ManagerBean>>> datas = new MutableLiveData<>();
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getDeveloper(), new CustomConsumer<HttpResponse<ArrayList<ManagerBean>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<ManagerBean>> response) {
                        datas.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }
        );
        return datas;
    }

}
