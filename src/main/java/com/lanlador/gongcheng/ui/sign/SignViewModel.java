/*
 * Wraps the signing and identity-authorization endpoints for the sign screens. Each call packs its
 * arguments into a JSONObject, turns the JSON text into an okhttp RequestBody via
 * RequestUtil.CreatBody, and hands the Observable and two callbacks to toSubScribe from
 * BaseViewModel. Most methods return a new LiveData per call, so each caller observes only its own
 * request. companyQuery, downloadAuthLetter and getPreviewReportFile2 instead publish to the
 * shared fields companyData, loadUrl and fileData, which observers must watch. Error handling
 * differs by method: some map the throwable into an HttpResponse, while others drop it, so their
 * LiveData never emits on failure.
 */
package com.lanlador.gongcheng.ui.sign;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.sign.entity.CompanyQueryBean;
import com.lanlador.gongcheng.ui.sign.entity.DownLoadEntity;
import com.lanlador.gongcheng.ui.sign.entity.ReportDetailsBean;
import com.lanlador.gongcheng.ui.sign.entity.SignInfoEntity;
import com.lanlador.gongcheng.ui.sign.entity.SignStatusBean;
import com.lanlador.gongcheng.ui.sign.entity.SignVersionEntity;
import com.lanlador.gongcheng.ui.sign.entity.UpdateSignInfoBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SignViewModel extends BaseViewModel {
    /**
     * Shared by every companyQuery call. Only successful responses land here, and with overlapping
     * queries the last response to arrive is the value observers keep.
     */
    MutableLiveData<HttpResponse<List<CompanyQueryBean>>> companyData = new MutableLiveData<>();
    /**
     * Written only by successful downloadAuthLetter responses. Failures leave the previous value
     * in place.
     */
    MutableLiveData<HttpResponse<DownLoadEntity>> loadUrl = new MutableLiveData<>();
    /**
     * Public and written by getPreviewReportFile2 for both success and failure, so observers
     * receive an error response too.
     */
    public MutableLiveData<HttpResponse<PreviewReportFileBean>> fileData = new MutableLiveData<>();

    /**
     * itemId is sent under show_id and taskId under item_id. checkType goes out as a JSON number
     * here, but getSignStatus, getSignVersion and getReportDetails send it as a string.
     */
    public LiveData<HttpResponse<SignInfoEntity>> getSignatureInfo(String itemId, int checkType,int taskId) {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null itemId leaves show_id out of
        // the body. put throws only for a null key or a non-finite number, and neither can occur
        // here.
        try {
            jsonObject.put("show_id", itemId);
            jsonObject.put("check_type", checkType);
            jsonObject.put("item_id", taskId);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        final MutableLiveData<HttpResponse<SignInfoEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getSignatureInfo(requestBody), new CustomConsumer<HttpResponse<SignInfoEntity>>() {
            @Override
            public void call(HttpResponse<SignInfoEntity> signInfoEntityHttpResponse) {
                data.setValue(signInfoEntityHttpResponse);
            }
        }, throwable -> {
            // The throwable is converted into an HttpResponse, so observers handle success and
            // failure through one value type.
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        // Returned before the request completes. setValue is legal only on the main thread, so the
        // callbacks must be delivered there.
        return data;
    }

    public LiveData<HttpResponse<Object>> submitSignInfo(UpdateSignInfoBean updateSignInfoBean) {
        // Gson serializes the bean's fields directly. With default settings, null fields are
        // omitted from the JSON.
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(updateSignInfoBean));
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().submitSignInfo(requestBody), new CustomConsumer<HttpResponse<Object>>() {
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
     * 上传身份证信息
     *
     * @param idno    身份证号
     * @param name    姓名
     * @param mobile  手机号
     * @param token   签约 token
     */
    public LiveData<HttpResponse<Object>> submitAuthIdCard(int type, String idno, String name, String mobile, String token) {
        // Builds the personal authentication payload. Any null string argument drops its key from
        // the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("idno", idno);
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("token", token);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().submitAuthIdCard(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                data.setValue(objectHttpResponse);
            }
        }, throwable -> {
            // Failures are converted into a response, so the caller always receives exactly one
            // emission.
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));

        });
        return data;
    }

    /**
     * 提交企业信息
     *
     * @param idno            身份证号
     * @param name            姓名
     * @param mobile          手机号
     * @param token           签约 token
     * @param businessLicense 营业执照图片id
     * @param companyName     公司名称
     */
    public LiveData<HttpResponse<Object>> submitAuthEnterprise(int type, String idno, String name, String mobile, String token, String businessLicense, String companyName, String creditCode,String legalPerson) {
        // Sends the same keys as submitAuthIdCard plus business_license, company_name, credit_code
        // and legal_person.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("idno", idno);
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("token", token);
            jsonObject.put("business_license", businessLicense);
            jsonObject.put("company_name", companyName);
            jsonObject.put("credit_code", creditCode);
            jsonObject.put("legal_person", legalPerson);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().submitAuthEnterprise(requestBody), new CustomConsumer<HttpResponse<Object>>() {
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
     * 提交企业委托人信息
     *
     * @param idno            身份证号
     * @param name            姓名
     * @param mobile          手机号
     * @param token           签约 token
     * @param businessLicense 营业执照图片id
     * @param companyName     公司名称
     * @param authLetter      授权委托书id
     */
    public LiveData<HttpResponse<Object>> submitAuthEnterpriseAgent(int type, String idno, String name, String mobile, String token, String businessLicense, String companyName,String creditCode, String legalPerson,String authLetter) {
        // Adds auth_letter to the submitAuthEnterprise payload. All of the trailing arguments are
        // Strings, so passing them out of order compiles and silently sends swapped values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("idno", idno);
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("token", token);
            jsonObject.put("business_license", businessLicense);
            jsonObject.put("company_name", companyName);
            jsonObject.put("credit_code", creditCode);
            jsonObject.put("auth_letter", authLetter);
            jsonObject.put("legal_person", legalPerson);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().submitAuthEnterpriseAgent(requestBody), new CustomConsumer<HttpResponse<Object>>() {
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
     * 获取签约状态
     */
    public LiveData<HttpResponse<SignStatusBean>> getSignStatus(String itemId, String checkType, String taskId) {
        // with_button is fixed at 1 on every call. checkType is a String here, so it is sent as a
        // JSON string rather than a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", itemId);
            jsonObject.put("check_type", checkType);
            jsonObject.put("item_id", taskId);
            jsonObject.put("with_button", 1);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());

        // The server reply or the mapped error reaches this LiveData exactly once per call.
        final MutableLiveData<HttpResponse<SignStatusBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getSignStatus(requestBody), new CustomConsumer<HttpResponse<SignStatusBean>>() {
            @Override
            public void call(HttpResponse<SignStatusBean> signStatusBeanHttpResponse) {
                data.setValue(signStatusBeanHttpResponse);
            }
        }, throwable -> {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * 提交人脸识别结果
     */
    public LiveData<HttpResponse<Object>> faceResult(String sign_pic, String orderNo, String newSignature, String h5faceId, String liveRate, String token) {
        // code is sent as 0 on every call, whatever the face check produced. These keys use
        // camelCase, unlike the snake_case keys in the other requests.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("code", 0);
            jsonObject.put("h5faceId", h5faceId);
            jsonObject.put("newSignature", newSignature);
            jsonObject.put("liveRate", liveRate);
            jsonObject.put("sign_pic", sign_pic);
            jsonObject.put("token", token);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        final MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().faceResult(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> objectHttpResponse) {
                data.setValue(objectHttpResponse);
            }
        }, throwable -> {
            // A failed submission is converted into a response instead of being lost.
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }

    /**
     * Returns nothing. Results appear on companyData, and failures are ignored, so an observer
     * sees no change when the query fails.
     */
    public void companyQuery(String companyname, String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("company_name", companyname);
            jsonObject.put("token", token);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());

        // Each call subscribes independently. Rapid calls while the user types can finish out of
        // order, and the last one to arrive wins.
        toSubScribe(ApiService.getInstance().getReformApiService().companyQuery(requestBody), new CustomConsumer<HttpResponse<List<CompanyQueryBean>>>() {
            @Override
            public void call(HttpResponse<List<CompanyQueryBean>> listHttpResponse) {
                companyData.setValue(listHttpResponse);
            }
        }, throwable -> {
        });
    }

    /**
     * 下载授权委托书
     */
    public void downloadAuthLetter(String token) {
        // The result appears on loadUrl rather than in a returned LiveData. With the empty error
        // callback, a failed download request produces no signal at all.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().downloadAuthLetter(requestBody), new CustomConsumer<HttpResponse<DownLoadEntity>>() {
            @Override
            public void call(HttpResponse<DownLoadEntity> downLoadEntityHttpResponse) {
                loadUrl.setValue(downLoadEntityHttpResponse);
            }
        }, throwable -> {
        });
    }

    /**
     * The return type is MutableLiveData, so callers can also post values into it.
     */
    public MutableLiveData<HttpResponse<String>> getAuthFace(String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            // return_url is a constant custom-scheme URI. Anything that reacts to it must match
            // this exact string.
            jsonObject.put("return_url","lanlador://gongcheng/sign");
        } catch (Exception e) {

        }
        // Errors are dropped, so this LiveData emits only on success.
        MutableLiveData<HttpResponse<String>> mutableLiveData = new MutableLiveData<>();
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getReformApiService().getAuthFace(requestBody), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> stringHttpResponse) {
                mutableLiveData.setValue(stringHttpResponse);
            }
        }, throwable -> {
        });
        return mutableLiveData;
    }

    /**
     * Same show_id, check_type and item_id mapping as getSignStatus but without with_button. The
     * empty error callback means observers wait indefinitely when the request fails.
     */
    public LiveData<HttpResponse<SignVersionEntity>> getSignVersion(String itemId, String checkType, String taskId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", itemId);
            jsonObject.put("check_type", checkType);
            jsonObject.put("item_id", taskId);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<SignVersionEntity>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getSignVersion(requestBody), new CustomConsumer<HttpResponse<SignVersionEntity>>() {
            @Override
            public void call(HttpResponse<SignVersionEntity> signVersionEntityHttpResponse) {
                data.setValue(signVersionEntityHttpResponse);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     * Adds token to the getSignVersion payload. Failures are also dropped here, so the returned
     * LiveData stays empty.
     */
    public LiveData<HttpResponse<ReportDetailsBean>> getReportDetails(String itemId,
                                                                      String checkType,
                                                                      String taskId,
                                                                      String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", itemId);
            jsonObject.put("check_type", checkType);
            jsonObject.put("item_id", taskId);
            jsonObject.put("token", token);
        } catch (Exception e) {

        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<ReportDetailsBean>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getReportDetails(requestBody), new CustomConsumer<HttpResponse<ReportDetailsBean>>() {
            @Override
            public void call(HttpResponse<ReportDetailsBean> reportDetailsBeanHttpResponse) {
                data.setValue(reportDetailsBeanHttpResponse);
            }
        }, throwable -> {
        });
        return data;
    }

    /**
     *   预览报告文件
     */
    public LiveData<HttpResponse<PreviewReportFileBean>> getPreviewReportFile(String id,String type,String itemId){
        // Uses getProjectApiService, unlike the other methods here, which use getReformApiService.
        // id is sent as project_id and itemId as item_id.
        final MutableLiveData<HttpResponse<PreviewReportFileBean>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id",id);
            jsonObject.put("type",type);
            jsonObject.put("item_id",itemId);
        }catch (Exception e){}
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(requestBody), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                data.setValue(previewReportFileBeanHttpResponse);
            }
        }, throwable -> {
            // Errors are mapped into a response, so the returned LiveData always emits once.
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
        });
        return data;
    }
    /**
     * Sends the same request as getPreviewReportFile but publishes to the shared fileData. All
     * callers and observers of that field therefore see each other's results.
     */
    public void getPreviewReportFile2(String id, String type, String itemId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", id);
            jsonObject.put("type", type);
            jsonObject.put("item_id", itemId);
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getProjectApiService().getPreviewReportFile(requestBody), new CustomConsumer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void call(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                new Gson().toJson(previewReportFileBeanHttpResponse);
                fileData.setValue(previewReportFileBeanHttpResponse);
            }
        }, throwable -> {
            // The mapped error is published to fileData so that observers can leave their loading
            // state on failure.
            HttpResponse<PreviewReportFileBean> response = ExceptionEngine.handleExceptionResponse(throwable);
            fileData.setValue(response);
        });
    }

}
