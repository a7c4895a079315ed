/*
 * Backs a project resource fragment: listing files by show_id and keyword, uploading a file as
 * multipart form data, and removing a file. Upload and remove sign their requests with the
 * inherited getTimestamp and getSignStr and send that same timestamp along. Each method returns a
 * fresh LiveData for its own request.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ApiException;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ProjectSourceEntity;
import com.lanlador.gongcheng.response.ProjectSourcePageEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ProjectSourceFragmentViewModel extends BaseViewModel {
    /**
     * Same endpoint as the engineering-data branch of the activity view model, but the body
     * carries only show_id and keyword, with no paging fields.
     */
    public LiveData<List<ProjectSourceEntity>> getProjectSource(String show_id, String query) {
        MutableLiveData<List<ProjectSourceEntity>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("show_id", show_id);
            jsonObject.put("keyword", query);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectSource(body), new CustomConsumer<HttpResponse<ProjectSourcePageEntity>>() {
            @Override
            public void call(HttpResponse<ProjectSourcePageEntity> listHttpResponse) {
                data.setValue(listHttpResponse.getData().results);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }
    // 项目资料上传
    public LiveData<String> uploadFile(String projectId, String itemId, String filePath) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // One timestamp feeds both the signature and the timestamp form field, so the two always
        // match.
        long timestamp = getTimestamp();
        // The signature covers projectId and itemId, the same values sent as form parts below.
        String signStr = getSignStr(timestamp, projectId, itemId);
        File file = new File(filePath);
        // The file at filePath is wrapped as the body of the file part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named file and carries the file's own name as its filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The signature, timestamp and both ids are each wrapped with the inherited toRequestBody
        // and sent as separate parts next to the file.
        toSubScribe(ApiService.getInstance().getDoorWayApiService().saveProjectFile(toRequestBody(signStr), toRequestBody(String.valueOf(timestamp)), toRequestBody(projectId), toRequestBody(itemId), part), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> listHttpResponse) {
                data.setValue(listHttpResponse.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the error message is posted to the same LiveData that receives the
                // payload on success, so an observer cannot tell the two apart by type alone.
                ApiException apiException = ExceptionEngine.handleException(throwable);

                data.setValue(apiException.getMsg());
            }
        });
        return data;
    }


    // 项目的工程资料/上传数据的删除
    public LiveData<String> removeFile(String fileId) {
        MutableLiveData<String> data = new MutableLiveData<>();
        long timestamp = getTimestamp();
        String signStr = getSignStr(timestamp, fileId);
        toSubScribe(ApiService.getInstance().getDoorWayApiService().removeProjectFile(fileId, signStr, timestamp), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> stringHttpResponse) {
                
                data.setValue(stringHttpResponse.getData());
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
