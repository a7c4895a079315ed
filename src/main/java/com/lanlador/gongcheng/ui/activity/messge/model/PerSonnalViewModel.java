/*
 * Builds JSON request bodies, runs user and doorway API calls through BaseViewModel helpers, and
 * publishes results as LiveData. Most methods return a fresh MutableLiveData per call, so each
 * caller observes only its own request. getProductLis instead writes to the shared
 * productEntityData field. The contact and user list calls wrap rows in CNPinyin entries and sort
 * them for the sticky-header index. Failure handling differs: one method forwards an error
 * response, one posts null, and the rest post nothing.
 */
package com.lanlador.gongcheng.ui.activity.messge.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ProductEntity;
import com.lanlador.gongcheng.ui.activity.messge.bean.Contact;
import com.lanlador.gongcheng.ui.activity.messge.bean.ManagerStoreBean;
import com.lanlador.gongcheng.ui.activity.messge.bean.UserTypeListBean;
import com.lanlador.gongcheng.ui.activity.projectkanban.bean.SupplierBean;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyinFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class PerSonnalViewModel extends BaseViewModel {

    /**
     * Shared output of getProductLis: callers observe this field, so repeated calls overwrite each
     * other's results in the order responses arrive.
     */
    public MutableLiveData<HttpResponse<List<ProductEntity>> > productEntityData = new MutableLiveData<>();


    /**
     * Requests suppliers for a project filtered by keyword; the project id is sent under the key
     * show_id.
     */
    public MutableLiveData<HttpResponse<List<SupplierBean>>> supply_list(String project_id,String keyword){
        MutableLiveData<HttpResponse<List<SupplierBean>>> livedata = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        // With org.json, a null keyword removes the key rather than sending JSON null, so the
        // server then receives only show_id.
        try {
            jsonObject.put("show_id",project_id);
            jsonObject.put("keyword",keyword);
        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        // Unlike the other methods, this uses toObSubject with explicit schedulers. The request
        // runs on an io thread and the callbacks run on the main thread, which LiveData.setValue
        // requires.
        toObSubject(ApiService.getInstance().getUserApiService().supply_list(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<SupplierBean>>>() {
                    @Override
                    public void accept(HttpResponse<List<SupplierBean>> listHttpResponse) throws Exception {
                        livedata.setValue(listHttpResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures still reach the observer as an HttpResponse built from the
                        // throwable, so the UI gets an error result instead of no value.
                        livedata.setValue(ExceptionEngine.handleExceptionResponse(throwable));
                    }
                });
        return  livedata;
    }

    /**
     * Fetches the people of a project matching keyword and emits them sorted by pinyin; on failure
     * the returned LiveData receives nothing.
     */
    public MutableLiveData<List<CNPinyin<Contact>>> getPersonList(String projectId,String keyword) {
        MutableLiveData<List<CNPinyin<Contact>>> liveData = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id",projectId);
            jsonObject.put("keyword",keyword);
        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getPersonList(body),
                new CustomConsumer<HttpResponse<List<Contact>>>() {
                    @Override
                    public void call(HttpResponse<List<Contact>> listHttpResponse) {
                        // Each Contact is wrapped by CNPinyinFactory, whose text comes from
                        // chinese(), that is, username.
                        ArrayList<CNPinyin<Contact>> mList= CNPinyinFactory.createCNPinyinList( listHttpResponse.getData());
                        // A null list skips sorting but is still posted, so observers must accept
                        // null.
                        if (mList!=null){
                            // Sorts in place by the natural ordering of CNPinyin.
                            Collections.sort(mList);
                        }
                        liveData.setValue(mList);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is only reported; liveData is never set for a failed request.
                        ExceptionEngine.handleException(throwable);
                    }
                });
        return liveData;
    }

    /**
     * 获取职业
     * @return
     */
    public MutableLiveData<UserTypeListBean> getUserTypeList() {
        // Posts the payload itself rather than the HttpResponse, so observers see no status code.
        MutableLiveData<UserTypeListBean> liveData = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getUserApiService().getUserTypeList(),
                new CustomConsumer<HttpResponse<UserTypeListBean>>() {
                    @Override
                    public void call(HttpResponse<UserTypeListBean> listHttpResponse) {
                        liveData.setValue(listHttpResponse.getData());
                    }
                },new Consumer<Throwable>() {
                    // Failures are ignored, so the returned LiveData simply never receives a
                    // value.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        return liveData;
    }

    /**
     * Fetches users of one job type matching keywortd. job_id is sent as a JSON number, for
     * example 3 rather than "3".
     */
    public MutableLiveData<List<CNPinyin<ManagerStoreBean.ResultBean>>> getUserList(String keywortd, int job_id) {
        MutableLiveData<List<CNPinyin<ManagerStoreBean.ResultBean>>> liveData = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("job_id",job_id);
            jsonObject.put("keyword",keywortd);
        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getUserApiService().getUserList(body),
                new CustomConsumer<HttpResponse<ManagerStoreBean>>() {
                    @Override
                    public void call(HttpResponse<ManagerStoreBean> listHttpResponse) {
                        // Rows come from the payload's result field, unlike getPersonList, where
                        // getData() is itself the list.
                        ArrayList<CNPinyin<ManagerStoreBean.ResultBean>> mList= CNPinyinFactory.createCNPinyinList( listHttpResponse.getData().result);
                        if (mList!=null){
                            Collections.sort(mList);
                        }
                        liveData.setValue(mList);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null is posted on failure, and null also arrives on success when the
                        // factory yields null, so observers cannot tell these two cases apart by
                        // value.
                        liveData.setValue(null);
                        ExceptionEngine.handleException(throwable);
                    }
                });
        return liveData;
    }

    /**
     * 获取项目接口
     * @param productType
     */

    public void getProductLis(int productType) {
        // Gson serialises the map, so productType goes out as a JSON number, as in
        // {"product_type":2}.
        HashMap<String,Object> map = new HashMap<>();
        map.put("product_type",productType);
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(map));
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProductLis(body),
                new CustomConsumer<HttpResponse<List<ProductEntity>>>() {
                    @Override
                    public void call(HttpResponse<List<ProductEntity>> listHttpResponse) {
                        // The whole HttpResponse is posted, letting observers check status as well
                        // as data.
                        productEntityData.setValue(listHttpResponse);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionEngine.handleException(throwable);
                    }
                });
    }
}
