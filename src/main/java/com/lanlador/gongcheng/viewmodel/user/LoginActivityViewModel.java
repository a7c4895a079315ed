/*
 * Drives login and related account actions: password, token and WeChat logins, QR code fetch and
 * check, user fetch, emailing files, message-status checks, picture upload and signature
 * submission. Many methods follow one path: build a JSON body, wrap it with RequestUtil.CreatBody,
 * subscribe through the base class's toSubScribe, and post into a LiveData created for that call,
 * which the caller must observe. Most methods that return LiveData also turn errors into an
 * HttpResponse via ExceptionEngine.handleExceptionResponse and post them on the same LiveData, so
 * the screen treats failures like replies. permissionValue and signatureData are shared fields
 * instead, set by getPermission and signature.
 */
package com.lanlador.gongcheng.viewmodel.user;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.PermissionBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.CheckMsgBean;
import com.lanlador.gongcheng.ui.activity.start.bean.CheckQrBean;
import com.lanlador.gongcheng.ui.activity.start.bean.QrBean;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.PreferencesUtil;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LoginActivityViewModel extends BaseViewModel {
    /**
     * Set to true only by getPermission after a 200 reply; nothing here ever sets it to false.
     */
    public MutableLiveData<Boolean> permissionValue = new MutableLiveData();

    /**
     * Sends the credentials together with the push registration id from PreferencesUtil and a
     * fixed login_verify of 1.
     */
    public LiveData<HttpResponse<UserBean>> login(String username, String password) {
        JSONObject jsonObject = new JSONObject();
        String regId = PreferencesUtil.getRegistrationId();

        try {
            jsonObject.put("mobile", username);
            jsonObject.put("password", password);
            jsonObject.put("reg_id", regId);
            jsonObject.put("login_verify", 1);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<UserBean>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getUserApiService().login(requestBody), new CustomConsumer<HttpResponse<UserBean>>() {
            public void call(HttpResponse<UserBean> data1) {
                // Only codes 200 and 701 are posted. Any other reply code leaves the LiveData
                // unset, while errors are still posted through the handler below.
                if (data1.getCode() == 200 || data1.getCode() == 701) {
                    data.setValue(data1);
                }

            }
        }, (throwable) -> {
            HttpResponse<UserBean> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    public void getPermission() {
        // Stores the list through SPUtils under "perm" before signalling true, so observers of
        // permissionValue can read it straight away. Errors are ignored.
        this.toSubScribe(ApiService.getInstance().getUserApiService().getPermission(), new CustomConsumer<HttpResponse<List<PermissionBean>>>() {
            public void call(HttpResponse<List<PermissionBean>> data) {
                if (data.getCode() == 200) {
                    SPUtils.setDataList("perm", data.getData());
                    LoginActivityViewModel.this.permissionValue.setValue(true);
                }

            }
        }, (throwable) -> {
            
        });
    }

    /**
     * Same flow and code filter as login, but the body carries only the given token.
     */
    public LiveData<HttpResponse<UserBean>> jgLogin(String naviToken) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", naviToken);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<UserBean>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getUserApiService().jgLogin(requestBody), new CustomConsumer<HttpResponse<UserBean>>() {
            public void call(HttpResponse<UserBean> data1) {
                if (data1.getCode() == 200 || data1.getCode() == 701) {
                    data.setValue(data1);
                }

            }
        }, (throwable) -> {
            HttpResponse<UserBean> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    public LiveData<HttpResponse<UserBean>> wechatLogin(String code) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("code", code);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<UserBean>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getUserApiService().wechatLogin(requestBody), new CustomConsumer<HttpResponse<UserBean>>() {
            public void call(HttpResponse<UserBean> data1) {
                // This login accepts 700 rather than 701, so a 701 reply here is dropped and the
                // observer is not called.
                if (data1.getCode() == 200 || data1.getCode() == 700) {
                    data.setValue(data1);
                }

            }
        }, (throwable) -> {
            HttpResponse<UserBean> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    /**
     * The argument goes straight to the API call with no JSON body. Any reply is posted, but an
     * error only shows a toast with its message and leaves the LiveData empty.
     */
    public LiveData<HttpResponse<QrBean>> getCode(String recv) {
        MutableLiveData<HttpResponse<QrBean>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getUserApiService().getCode(recv), new CustomConsumer<HttpResponse<QrBean>>() {
            public void call(HttpResponse<QrBean> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {
            ToastUtils.showShort(throwable.getMessage());
        });
        return data;
    }

    /**
     * o_id is passed directly to the API. Replies of any code are posted; errors are ignored, so
     * the LiveData then stays empty.
     */
    public LiveData<HttpResponse<CheckQrBean>> support(int o_id) {
        MutableLiveData<HttpResponse<CheckQrBean>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getUserApiService().support(o_id), new CustomConsumer<HttpResponse<CheckQrBean>>() {
            public void call(HttpResponse<CheckQrBean> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {

        });
        return data;
    }

    /**
     * Fire-and-forget push-id registration with empty consumers. It behaves like the one in
     * ForgetPasswordActivityViewModel.
     */
    public void regId() {
        JSONObject jsonObject = new JSONObject();
        String regId = PreferencesUtil.getRegistrationId();

        try {
            jsonObject.put("reg_id", regId);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        this.toSubScribe(ApiService.getInstance().getUserApiService().regId(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data) {
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Takes no arguments and posts the reply whatever its code; errors become an HttpResponse on
     * the same LiveData.
     */
    public LiveData<HttpResponse<UserBean>> getUser() {
        MutableLiveData<HttpResponse<UserBean>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getUserApiService().getUser(), new CustomConsumer<HttpResponse<UserBean>>() {
            public void call(HttpResponse<UserBean> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {
            HttpResponse<UserBean> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    public LiveData<HttpResponse<Object>> send_email(String recv) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("recv_addr", recv);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData();
        // The email methods go through getReformApiService rather than the user API service.
        this.toSubScribe(ApiService.getInstance().getReformApiService().send_email(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {
            HttpResponse<Object> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    public LiveData<HttpResponse<Object>> sendXunJianEmail(String recv, String file_url, String project_id, String type, String item_id) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("recv_addr", recv);
            jsonObject.put("file_url", file_url);
            jsonObject.put("project_id", project_id);
            // item_id and type are added only when non-empty. TextUtils.isEmpty treats null and ""
            // alike, so for example type "" is left out while type "2" is sent. recv_addr,
            // file_url and project_id are always put.
            if (!TextUtils.isEmpty(item_id)) {
                jsonObject.put("item_id", item_id);
            }

            if (!TextUtils.isEmpty(type)) {
                jsonObject.put("type", type);
            }
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getReformApiService().sendXunJianEmail(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {
            HttpResponse<Object> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    /**
     * Unlike sendXunJianEmail, all four fields are put without checks.
     */
    public LiveData<HttpResponse<Object>> sendStandardEmail(String recv, String file_url, String type, String name) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("recv_addr", recv);
            jsonObject.put("file_url", file_url);
            jsonObject.put("type", type);
            jsonObject.put("filename", name);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getReformApiService().sendStandardEmail(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {
            HttpResponse<Object> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    /**
     * Sends only the recipient and file URL. Posting follows the other email methods.
     */
    public LiveData<HttpResponse<Object>> sendAccessoryEmail(String recv, String file_url) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("recv_addr", recv);
            jsonObject.put("file_url", file_url);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getReformApiService().sendAccessoryEmail(requestBody), new CustomConsumer<HttpResponse<Object>>() {
            public void call(HttpResponse<Object> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {
            HttpResponse<Object> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    /**
     * Sends order_type alone and posts the reply or the converted error.
     */
    public LiveData<HttpResponse<CheckMsgBean>> checkMsgStatus(String order_type) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("order_type", order_type);
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<CheckMsgBean>> data = new MutableLiveData();
        this.toSubScribe(ApiService.getInstance().getReformApiService().checkMsgStatus(requestBody), new CustomConsumer<HttpResponse<CheckMsgBean>>() {
            public void call(HttpResponse<CheckMsgBean> data1) {
                data.setValue(data1);
            }
        }, (throwable) -> {
            HttpResponse<CheckMsgBean> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(baseResponse);
        });
        return data;
    }

    /**
     * Subscribes directly instead of through toSubScribe, setting io and main-thread scheduling
     * itself. The file goes up as image/jpeg in a part named "file"; any reply is posted and
     * errors are converted.
     */
    public MutableLiveData<HttpResponse<UploadPicBean>> uploadPic(String filePath) {
        MutableLiveData<HttpResponse<UploadPicBean>> data = new MutableLiveData();
        File file = new File(filePath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part head = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        ApiService.getInstance().getUserApiService().upLoad(head).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse<UploadPicBean>>() {
            public void accept(HttpResponse<UploadPicBean> stringHttpResponse) throws Exception {
                data.setValue(stringHttpResponse);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                HttpResponse<UploadPicBean> baseResponse = ExceptionEngine.handleExceptionResponse(throwable);
                data.setValue(baseResponse);
            }
        });
        return data;
    }

    /**
     * Shared result of signature: true after a 200 reply, false on an error. Non-200 replies set
     * nothing.
     */
    public MutableLiveData<Boolean> signatureData = new MutableLiveData();

    public void signature(String project_id, String sign_pic, int type, int sign_type, int item_id) {
        Map<String, Object> map = new HashMap();
        map.put("project_id", project_id);
        map.put("sign_pic", sign_pic);
        map.put("type", type);
        map.put("sign_type", sign_type);
        // item_id is sent only when positive. For example, item_id 0 gives a body with just
        // project_id, sign_pic, type and sign_type.
        if (item_id > 0) {
            map.put("item_id", item_id);
        }

        // Built from a map with Gson rather than JSONObject, so the int fields are written as JSON
        // numbers.
        RequestBody requestBody = RequestUtil.CreatBody((new Gson()).toJson(map));
        this.toSubScribe(ApiService.getInstance().getUserApiService().signature(requestBody), new Consumer<HttpResponse<Object>>() {
            public void accept(HttpResponse<Object> objectHttpResponse) throws Exception {
                if (objectHttpResponse.getCode() == 200) {
                    LoginActivityViewModel.this.signatureData.setValue(true);
                    ToastUtils.showShort("成功");
                }

            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                // Only errors set false here; a non-200 reply leaves signatureData unchanged.
                LoginActivityViewModel.this.signatureData.setValue(false);
            }
        });
    }
}
