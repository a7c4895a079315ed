/*
 * Wraps the project, reform and door-way network calls in LiveData for the UI. Each method builds
 * its request, either as a JSON body turned into a RequestBody or as plain call arguments. It
 * hands the call and two callbacks to the inherited toSubScribe and returns a new MutableLiveData,
 * which the success callback fills with the server response or, for the folder calls, with true.
 * The value arrives later, so callers must observe the returned object, and each call yields a
 * separate instance. On failure some methods post an ExceptionEngine response, while the others
 * post nothing.
 */
package com.lanlador.gongcheng.ui.activity.shop.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.BusinessWorkBean;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.WorkNewOrderBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.HistoryReportEntity;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOneBean;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOtherBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopBean;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Keeps no fields of its own, so the state of each request lives only in the locals and callbacks
 * of its method.
 */
public class Work_OrderModel extends BaseViewModel {
    /**
     * Fetches the order list for a project, sending project_id, type and keyword. JSONObject.put
     * drops a key whose value is null, so a null keyword or project_id leaves that key out of the
     * body. A failure is turned into an HttpResponse by ExceptionEngine, so observers get a value
     * on failure as well as on success.
     */
    public LiveData<HttpResponse<WorkNewOrderBean>> getWorkOrder(String project_id,int type, String keyword) {
        JSONObject object= new JSONObject();
        try {
            object.put("project_id", project_id);
            object.put("type", type);
            object.put("keyword", keyword);
        }catch (Exception e){

        }
        // The body is built after the try block, so if a put threw, the keys set before it are
        // still sent.
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<WorkNewOrderBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().list(body), new CustomConsumer<HttpResponse<WorkNewOrderBean>>() {
            @Override
            public void call(HttpResponse<WorkNewOrderBean> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }
    /**
     * Sends project_id, with index under the key type. Only a successful response is posted; when
     * the call fails, the returned LiveData gets no value.
     */
    public LiveData<HttpResponse<Object>> checkReset(String project_id,int index) {
        JSONObject object= new JSONObject();
        try {
            object.put("project_id", project_id);
            object.put("type", index);
        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().checkReset(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> {

        });
        return data;
    }
    /**
     * Asks for the preview history entry with the given id within a project; both go into the JSON
     * body as strings.
     */
    public LiveData<HttpResponse<HistoryReportEntity>> checkPreviewHistory(String project_id,String id) {
        JSONObject object= new JSONObject();
        try {
            object.put("project_id", project_id);
            object.put("id", id);

        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<HistoryReportEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().checkPreviewHistory(body), new CustomConsumer<HttpResponse<HistoryReportEntity>>() {
            @Override
            public void call(HttpResponse<HistoryReportEntity> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * The service call receives pageNum before pageSize, the reverse of this method's parameter
     * order. For example, productTypeList(20, 1, kw) sends pageNum 1 and pageSize 20.
     */
    public LiveData<HttpResponse<BusinessWorkBean>> productTypeList( int pageSize,int pageNum, String KeyWord) {
        MutableLiveData<HttpResponse<BusinessWorkBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().productTypeList(pageNum, pageSize,KeyWord), new CustomConsumer<HttpResponse<BusinessWorkBean>>() {
            @Override
            public void call(HttpResponse<BusinessWorkBean> listHttpResponse) {
                data.setValue(listHttpResponse);
            }
        }, throwable -> {

        });
        return data;
    }
    /**
     * As in productTypeList, pageNum goes to the service first: getProductList(10, 2, kw, typeId,
     * sort) sends pageNum 2 and pageSize 10. typeID and sort are forwarded unchanged as call
     * arguments rather than in a JSON body.
     */
    public LiveData<HttpResponse<BusinessOneBean>> getProductList( int pageSize,int pageNum,String keyWord,String typeID,int sort) {
        MutableLiveData<HttpResponse<BusinessOneBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().getProductList(pageNum, pageSize,keyWord,typeID,sort), new CustomConsumer<HttpResponse<BusinessOneBean>>() {
            @Override
            public void call(HttpResponse<BusinessOneBean> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> {

        });
        return data;
    }
    /**
     * Here the parameter order matches the service call, and type, pageNum, pageSize and productId
     * are passed through as given.
     */
    public LiveData<HttpResponse<BusinessOtherBean>> getRemark( int type,int pageNum,int pageSize,String productId) {
        MutableLiveData<HttpResponse<BusinessOtherBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().getRemark( type, pageNum, pageSize,productId), new CustomConsumer<HttpResponse<BusinessOtherBean>>() {
            @Override
            public void call(HttpResponse<BusinessOtherBean> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> {

        });
        return data;
    }
    /**
     * Posts a remark for a product, with productId sent under product_id and show_id as given. A
     * failure becomes an ExceptionEngine response, so the observer hears back on failure as well
     * as on success.
     */
    public LiveData<HttpResponse<Object>> setRemark( String productId,String show_id,String content) {
        JSONObject object= new JSONObject();
        try {
            object.put("product_id", productId);
            object.put("show_id", show_id);
            object.put("content", content);

        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().setRemark(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }

    /**
     * Deletes the remark with the given id, using the same body building and failure handling as
     * setRemark.
     */
    public LiveData<HttpResponse<Object>> delRemark(String id) {
        JSONObject object= new JSONObject();
        try {
            object.put("id", id);

        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().delRemark(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }


    /**
     * Requests the history record of a project. The payload is typed as Object, so callers have to
     * inspect or cast the data themselves.
     */
    public LiveData<HttpResponse<Object>> historyRecord(String project_id) {
        JSONObject object= new JSONObject();
        try {
            object.put("project_id", project_id);

        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().historyRecord(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * Passes project_id straight to the service instead of in a JSON body; the Boolean payload
     * comes from the server response.
     */
    public LiveData<HttpResponse<Boolean>> designSubmitOrder( String project_id) {
        MutableLiveData<HttpResponse<Boolean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().designSubmitOrder(project_id), new CustomConsumer<HttpResponse<Boolean>>() {
            @Override
            public void call(HttpResponse<Boolean> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }

    /*确认等待改造项目界面*/
    public LiveData<HttpResponse<Object>> wait_update(String report_id, String sign_pic) {
        // show_id is not a parameter here; it is read from the ShopBean result stored in the
        // default MMKV under the key ShopBeanReslut, so that value must have been saved first. If
        // this lookup throws, the catch skips the next two puts, and report_id and sign_pic are
        // left out of the body as well.
        JSONObject object = new JSONObject();
        try{
            object.put("show_id", MMKV.defaultMMKV().decodeParcelable("ShopBeanReslut", ShopBean.ResultsGsonCityBean.class).getShow_id());
            object.put("report_id", report_id);
            object.put("sign_pic", sign_pic);
        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        // This request goes to the reform service, not the project service used by most methods
        // here.
        toSubScribe(ApiService.getInstance().getReformApiService().wait_update(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }

    /**
     * Sends only project_id, and a failure is posted as an ExceptionEngine response.
     */
    public LiveData<HttpResponse<Object>> addInspects(String project_id) {
        JSONObject object = new JSONObject();
        try{
            object.put("project_id", project_id);
        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getProjectApiService().addInspects(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }



    /**
     * Requests additional data for one table of a project. projectId is an int here, unlike the
     * string ids elsewhere, so it is written as a JSON number. Creating the LiveData before the
     * body changes nothing, since only the callbacks fill it.
     */
    public LiveData<HttpResponse<String>> getAdditional( int projectId,String tableName,int type) {
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", projectId);
            object.put("table_name", tableName);
            object.put("type", type);
        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getAdditional( body), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> data.setValue(ExceptionEngine.handleExceptionResponse(throwable)));
        return data;
    }

    /**
     * Fetches the preview report file for a project and type; only a successful response reaches
     * the LiveData.
     */
    public LiveData<HttpResponse<PreviewReportFileBean>> getPreviewReportFile( String project_id,int type) {
        MutableLiveData<HttpResponse<PreviewReportFileBean>> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", project_id);
            object.put("type", type);

        }catch (Exception e){

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile( body), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> listHttpResponse) {
                data.setValue(listHttpResponse);

            }
        }, throwable -> {

        });
        return data;
    }

    /**
     * Sends project_id, item_id, name, old_name and type to the door-way service and reduces the
     * result to a Boolean. A response with code 200 posts true, while any other code, such as 500,
     * posts nothing. A thrown error goes to ExceptionEngine.handleException without touching the
     * LiveData, so observers only ever see true.
     */
    public LiveData<Boolean> addFolder(String projectId, int itemId, String name,String oldName,String type) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", projectId);
            object.put("item_id", itemId);
            object.put("name",name);
            object.put("old_name",oldName);
            object.put("type",type);
        } catch (Exception ignored) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().addFolder(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> doorWaysBeanHttpResponse) {
                if (doorWaysBeanHttpResponse.getCode() == 200) {
                    data.setValue(true);
                }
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
     * Sends project_id and item_id to the door-way service. As in addFolder, only a 200 response
     * posts true.
     */
    public LiveData<Boolean> delFolder(String projectId, int itemId) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("project_id", projectId);
            object.put("item_id", itemId);

        } catch (Exception ignored) {

        }
        RequestBody body = RequestUtil.CreatBody(object.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delFolder(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> doorWaysBeanHttpResponse) {
                if (doorWaysBeanHttpResponse.getCode() == 200) {
                    data.setValue(true);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }
}
