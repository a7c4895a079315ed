/*
 * Backs a project resource list screen: paged file lists from either a project's engineering data
 * or a standard, reference lists, folder creation and deletion, and file removal. The list and
 * folder methods build a JSON body with RequestUtil.CreatBody. removeFile instead passes the file
 * id, a signature and a timestamp from the base class straight to the API call. Each method
 * returns its own LiveData; errors go to ExceptionEngine and post nothing, so observers only hear
 * about success.
 */
package com.lanlador.gongcheng.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ProjectSourceEntity;
import com.lanlador.gongcheng.response.ProjectSourcePageEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class ProjectSourceActivityViewModel extends BaseViewModel {
    /**
     * context is used only to read the string resource that decides which of two request shapes
     * and endpoints is used.
     */
    public LiveData<List<ProjectSourceEntity>> getProjectSource(Context context, String types, String typeId, int page, int pagesize, String query) {
        MutableLiveData<List<ProjectSourceEntity>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // types is compared with the engineering_data string resource, so a caller must pass
            // exactly that resource text to reach the project branch; here typeId is sent as
            // project_id, item_id is fixed at 0 and type is engineering_data.
            if (types.equals(context.getResources().getString(R.string.engineering_data))) {
                jsonObject.put("project_id", typeId);
                jsonObject.put("item_id", 0);
                jsonObject.put("type", "engineering_data");
            } else {
                jsonObject.put("standard_id", typeId);
            }
            // keyword, page and page_size are added in both branches.
            jsonObject.put("keyword", query);
            jsonObject.put("page", page);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        // The same resource check is repeated to pick the endpoint, so it must stay in step with
        // the branch that built the body.
        if (types.equals(context.getResources().getString(R.string.engineering_data))) {
            toSubScribe(ApiService.getInstance().getDoorWayApiService().getProjectSource(body), new CustomConsumer<HttpResponse<ProjectSourcePageEntity>>() {
                @Override
                public void call(HttpResponse<ProjectSourcePageEntity> listHttpResponse) {
                    // Only the results list is published; any paging data in
                    // ProjectSourcePageEntity is dropped.
                    data.setValue(listHttpResponse.getData().results);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ExceptionEngine.handleException(throwable);
                }
            });

        } else {
            toSubScribe(ApiService.getInstance().getDoorWayApiService().getStandardProjectSource(body), new CustomConsumer<HttpResponse<ProjectSourcePageEntity>>() {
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
        }
        return data;
    }
    /**
     * A single endpoint; unlike getProjectSource, item_id and type come from the caller, and
     * item_id is sent as a string.
     */
    public LiveData<List<ProjectSourceEntity>> getReferList(String projectId, String itemId, int page, int pageSize,  String keyword,String type) {
        MutableLiveData<List<ProjectSourceEntity>> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", projectId);
            jsonObject.put("item_id", itemId);
            jsonObject.put("keyword", keyword);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("type", type);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().getReferList(body), new CustomConsumer<HttpResponse<ProjectSourcePageEntity>>() {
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
    /**
     * parentId is sent as item_id, and both name and old_name go in the same body.
     */
    public LiveData<Boolean> addFolder(String project_id, int parentId, String title, String oldName,String type) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("item_id", parentId);
            jsonObject.put("name", title);
            jsonObject.put("old_name", oldName);
            jsonObject.put("type", type);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().addFolder(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                // Only code 200 posts true; any other code leaves the LiveData unset, so observers
                // see nothing rather than false.
                if (listHttpResponse.getCode() == 200) {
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
     * Sends the folder id as item_id together with project_id.
     */
    public LiveData<Boolean> delFolder(String project_id, int id) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("project_id", project_id);
            jsonObject.put("item_id", id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        toSubScribe(ApiService.getInstance().getDoorWayApiService().delFolder(body), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> listHttpResponse) {
                // As in addFolder, a non-200 code posts nothing.
                if (listHttpResponse.getCode() == 200) {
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
     * No JSON body is built; the file id, signature and timestamp are passed as separate arguments
     * to removeProjectFile.
     */
    public LiveData<String> removeFile(String fileId) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // The timestamp is read once so that the value signed and the value sent are the same.
        long timestamp = getTimestamp();
        String signStr = getSignStr(timestamp, fileId);
        toSubScribe(ApiService.getInstance().getDoorWayApiService().removeProjectFile(fileId, signStr, timestamp), new CustomConsumer<HttpResponse<String>>() {
            
            @Override
            public void call(HttpResponse<String> stringHttpResponse) {
                
                // Posts the string payload of the response.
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
