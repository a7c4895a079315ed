/*
 * Updates the signed-in user's profile on the server and keeps the copy stored in MMKV under
 * "USERBEAN" in step with it. updateHeaderPic runs a three-stage chain: it compresses the picked
 * image, uploads it as multipart, then posts the returned URL as the new avatar, and each call
 * returns its own LiveData. updateUserInfo sends username, avatar and email in one request and
 * reports through the shared updateUserInfoData field. Both methods read the stored user before
 * the request and write it back only inside their success consumers, so an error leaves the stored
 * copy as it was.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.RequestUtil;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserInfoActivityViewModel extends BaseViewModel {

    /**
     * Shared result stream for updateUserInfo. Every call posts to this one field, unlike
     * updateHeaderPic, which hands back a fresh LiveData per call, so an observer attached once
     * sees every later reply and error.
     */
    public MutableLiveData<HttpResponse<String>> updateUserInfoData = new MutableLiveData<>();

    /**
     * Returns at once with an empty LiveData; it is filled later either with the profile-update
     * reply or with an error response built by ExceptionEngine.
     */
    public LiveData<HttpResponse<String>> updateHeaderPic(String filePath) {
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        // The stored user is read once, before the chain starts. Stage three changes this object,
        // and the success consumer persists it, so both stages must see the same instance.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Compression runs here on the io scheduler chosen below, and the path of the
                // compressed file is emitted once as the input to the upload stage.
                String path = FileUtil.compressBitmap(filePath);
                emitter.onNext(path);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String s) throws Exception {
                        // Wraps the compressed file as a multipart field named "file" under its
                        // own file name. The upload observable is given its own io scheduling
                        // because the outer chain has already switched to the main thread.
                        File file = new File(s);
                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part head = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                        return ApiService.getInstance().getUserApiService().upLoad(head).subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                }).flatMap(new Function<Object, ObservableSource<HttpResponse<String>>>() {
            @Override
            public ObservableSource<HttpResponse<String>> apply(Object obj) throws Exception {
                JSONObject jsonObject = new JSONObject();
                // Any failure while building the body, including a null upload payload, is
                // passed on as an error, and no update is sent.
                try {
                    // The upload stage is typed as ObservableSource<?>, so this stage receives a
                    // plain Object and casts it back to the upload response to read the URL.
                    HttpResponse<UploadPicBean> uploadPicBeanHttpResponse = (HttpResponse<UploadPicBean>) obj;
                    jsonObject.put("show_id", userBean.getShow_id());
                    jsonObject.put("username", "");
                    // The avatar is set on the in-memory user before the update request is sent.
                    // It reaches MMKV only when the success consumer below runs.
                    userBean.setAvatar(uploadPicBeanHttpResponse.getData().getUrl());
                    jsonObject.put("avator", userBean.getAvatar());
                } catch (Exception e) {
                    throw e;
                }
                RequestBody requestBody = RequestUtil.CreatBody(jsonObject.toString());
                return toObSubject(ApiService.getInstance().getUserApiService().update_info(requestBody));
            }
        }).subscribe(new Consumer<HttpResponse<String>>() {
            @Override
            public void accept(HttpResponse<String> stringHttpResponse) throws Exception {
                // Persisting happens only here, once the update call has emitted, so the stored
                // user and the server agree on the new avatar.
                MMKV.defaultMMKV().encode("USERBEAN", userBean);
                data.setValue(stringHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error from any stage lands here: compression, upload, cast, building the body
                // or the update call itself. It is turned into an HttpResponse so observers get
                // one type for success and failure.
                HttpResponse<String> baseResponse =
                        ExceptionEngine.handleExceptionResponse(throwable);
                data.setValue(baseResponse);
            }
        });
        return data;
    }
    /**
     * Sends every field as given, including empty strings, and reports through updateUserInfoData
     * rather than a per-call LiveData.
     */
    public void updateUserInfo(String username,String avator,String email){
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        Map<String,Object>map = new HashMap<>();
        // show_id is added only when a stored user exists. Without one the request goes out with
        // just the three passed fields.
        if(userBean!=null){
            map.put("show_id",userBean.getShow_id());
        }
        map.put("username",username);
        map.put("avator",avator);
        map.put("email",email);
        RequestBody requestBody = RequestUtil.CreatBody(new Gson().toJson(map));
        toSubScribe(ApiService.getInstance().getUserApiService().update_info(requestBody), new Consumer<HttpResponse<String>>() {
            @Override
            public void accept(HttpResponse<String> userBeanHttpResponse) throws Exception {
                // Replies whose code is not 200 are dropped: neither MMKV nor updateUserInfoData
                // changes, so observers hear nothing for them.
                if(userBeanHttpResponse.getCode()==200){
                    if (!username.isEmpty()) userBean.setUsername(username);
                    if (!email.isEmpty()) userBean.email = email;
                    MMKV.defaultMMKV().encode("USERBEAN", userBean);
                    updateUserInfoData.setValue(userBeanHttpResponse);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                HttpResponse<String>baseResponse =
                        ExceptionEngine.handleExceptionResponse(throwable);
                updateUserInfoData.setValue(baseResponse);
            }
        });
    }
}
