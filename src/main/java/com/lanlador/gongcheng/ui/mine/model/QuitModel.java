/*
 * Makes the account screens' server calls: fetching permissions, logging out, replacing the avatar
 * and editing profile fields. Each call goes through the user API and ends by setting a LiveData,
 * either a field shared across calls or a fresh one returned to the caller. Where a failure
 * handler sets a value, ExceptionEngine first turns the error into an HttpResponse. The user
 * cached in MMKV under "USERBEAN" is the shared state: requests read show_id from it, and after an
 * update reply the edited copy is written back.
 */
package com.lanlador.gongcheng.ui.mine.model;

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
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.RequestUtil;
import com.lanlador.gongcheng.utils.SPUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class QuitModel extends BaseViewModel {

    /**
     * Set to true only after a 200 reply has been cached. Other codes and errors leave it
     * untouched, so observers see no change on failure.
     */
    public MutableLiveData<Boolean> permissionValue = new MutableLiveData<>();

    /**
     * Shared by both updateUserInfo overloads, so an observer cannot tell which call set it. It
     * gets 200 replies and converted errors, never non-200 replies.
     */
    public MutableLiveData<HttpResponse<String>> updateUserInfoData = new MutableLiveData<>();

    /**
     * 获取权限
     */
    public void getPermission() {
        // The list is stored before the flag is set, so an observer reacting to true can read it
        // back from SPUtils under "perm".
        toSubScribe(ApiService.getInstance().getUserApiService().getPermission(), new CustomConsumer<HttpResponse<List<PermissionBean>>>() {
            @Override
            public void call(HttpResponse<List<PermissionBean>> response) {
                if (response.getCode() == 200) {
                    SPUtils.setDataList("perm", response.getData());
                    permissionValue.setValue(true);
                }
            }
        }, throwable -> {
        });
    }
    /**
     * Returns a new LiveData on each call. It gets either the server reply, whatever its code, or
     * a converted error, so the caller must check the code.
     */
    public LiveData<HttpResponse<Object>> loginOut( ){
        MutableLiveData<HttpResponse<Object>> data  = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getUserApiService().loginOut(), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> response) {
                data.setValue(response);
            }
        }, throwable -> {
            HttpResponse<Object> response = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(response);
        });
        return  data;
    }

    /**
     * Runs three steps in order: compress the image on an IO thread, upload it as multipart, then
     * send the returned URL to update_info as the avatar. Any failing step ends in the error
     * consumer.
     */
    public LiveData<HttpResponse<String>> updateHeaderPic(String filePath) {
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        //压缩
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The path returned by compressBitmap, not filePath, is what gets uploaded.
                String file = FileUtil.compressBitmap(filePath);
                emitter.onNext(file);
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, ObservableSource<?>>() {
                    // observeOn switches to the main thread before this flatMap, so the multipart
                    // body is built there, while the upload is subscribed on IO.
                    @Override
                    public ObservableSource<HttpResponse<UploadPicBean>> apply(String file) throws Exception {
                        File fil = new File(file);
                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), fil);
                        MultipartBody.Part filedata = MultipartBody.Part.createFormData("file", fil.getName(), imageBody);//这里上传的图片字段key是file, 这个要根据实际接口的key来填写
                        return ApiService.getInstance().getUserApiService().upLoad(filedata)
                                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                }).flatMap((Function<Object, ObservableSource<HttpResponse<String>>>) o -> {

            JSONObject jsonObject = new JSONObject();
            try {
                // The previous flatMap returns a wildcard source, so the upload reply arrives here
                // as Object and is cast back.
                HttpResponse<UploadPicBean> d = (HttpResponse<UploadPicBean>) o;
                jsonObject.put("show_id", userBean.getShow_id());
                jsonObject.put("username", "");
                // The URL is set on the in-memory bean before update_info is sent, but the bean is
                // persisted only in the success consumer, so after a failure the stored copy keeps
                // its old avatar.
                userBean.setAvatar(d.getData().getUrl());
                jsonObject.put("avator", userBean.getAvatar());
            } catch (Exception e) {
                throw e;
            }
            // If building the JSON throws, nothing is sent and the error reaches the error
            // consumer below.
            RequestBody body = RequestUtil.CreatBody(jsonObject.toString());

            return toObSubject(ApiService.getInstance().getUserApiService().update_info(body));
        })

                .subscribe(new Consumer<HttpResponse<String>>() {
                    @Override
                    public void accept(HttpResponse<String> stringHttpResponse) throws Exception {
                        // Saved on any update_info reply, whatever its code, before the observer
                        // is told.
                        MMKV.defaultMMKV().encode("USERBEAN", userBean);
                        data.setValue(stringHttpResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpResponse<String> response = ExceptionEngine.handleExceptionResponse(throwable);
                        data.setValue(response);
                    }
                });
        return data;
    }


    /**
     * Sends only the lang field. A non-200 reply sets nothing, while a thrown error posts a
     * converted response.
     */
    public void updateUserInfo(String lang) {
        Map<String, Object> map = new HashMap<>();
        map.put("lang", lang);
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(map));
        toSubScribe(ApiService.getInstance().getUserApiService().update_info(body), new Consumer<HttpResponse<String>>() {
            @Override
            public void accept(HttpResponse<String> stringHttpResponse) throws Exception {
                if (stringHttpResponse.getCode() == 200) {
                    updateUserInfoData.setValue(stringHttpResponse);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                updateUserInfoData.setValue(ExceptionEngine.handleExceptionResponse(throwable));
            }
        });
    }



    /**
     * Sends show_id when a user is cached, plus each argument that is neither null nor empty, so
     * blank fields are left out rather than cleared. For example, ("abc", null, "", "r") sends
     * show_id, username "abc" and role_remark "r".
     */
    public void updateUserInfo(final String username, String avator, String email, final String role_remark) {
        final UserBean bean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        Map<String, Object> map = new HashMap<>();
        if (bean != null) {
            map.put("show_id", bean.getShow_id());
        }
        if (!TextUtils.isEmpty(username)) {
            map.put("username", username);
        }
        if (!TextUtils.isEmpty(avator)) {
            map.put("avator", avator);
        }
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        if (!TextUtils.isEmpty(role_remark)) {
            map.put("role_remark", role_remark);
        }
        RequestBody body = RequestUtil.CreatBody(new Gson().toJson(map));
        toSubScribe(ApiService.getInstance().getUserApiService().update_info(body), new Consumer<HttpResponse<String>>() {
            @Override
            public void accept(HttpResponse<String> stringHttpResponse) throws Exception {
                if (stringHttpResponse.getCode() == 200) {
                    // On a 200 reply only username and role_remark are copied into the cached
                    // bean. avator and email are sent but not stored locally.
                    if (!TextUtils.isEmpty(username)) bean.setUsername(username);
                    if (!TextUtils.isEmpty(role_remark)) bean.role_remark = role_remark;
                    MMKV.defaultMMKV().encode("USERBEAN", bean);
                    updateUserInfoData.setValue(stringHttpResponse);

                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                updateUserInfoData.setValue(ExceptionEngine.handleExceptionResponse(throwable));
            }
        });
    }
}
