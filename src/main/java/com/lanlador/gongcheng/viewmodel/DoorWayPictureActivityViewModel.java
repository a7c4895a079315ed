/*
 * Handles the picture requests for one project, each returning a new MutableLiveData that the
 * success consumer fills. Most methods build a JSON body, pass the Observable to the inherited
 * toSubScribe and post only response.getData(). update_cover posts the whole HttpResponse.
 * uploadPic alone builds its own RxJava chain: it sends each local file, then registers all the
 * returned URLs in one second request. No method posts a value on failure, so observers see only
 * successful results.
 */
package com.lanlador.gongcheng.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.FolderBean;
import com.lanlador.gongcheng.bean.FolderPicBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ImageItemEntity;
import com.lanlador.gongcheng.response.ImageItemPageEntity;
import com.lanlador.gongcheng.utils.RequestUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoorWayPictureActivityViewModel extends BaseViewModel {
    /**
     * Sends project_id and pic_id to sava_image and posts only the string data of the reply.
     * Errors are swallowed, leaving the LiveData unset.
     */
    public LiveData<String> saveDoorWayPic(String projectId, String picId) {
        MutableLiveData<String> picData = new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("project_id", projectId);
            obj.put("pic_id", picId);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().sava_image(body), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> response) {
                picData.setValue(response.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        return picData;
    }

    /**
     * Uploads local image files and then registers them as one batch. The LiveData receives the
     * string data of the registering reply, or nothing if any step fails.
     */
    public LiveData<String> uploadPic(String projectId, List<String> picList, int general_cate) {
        MutableLiveData<String> uploadPicData = new MutableLiveData<>();

        // concatMap subscribes to one upload at a time in list order, so the collected URLs line
        // up with picList. An empty picList still emits an empty list and sends the second request
        // with an empty pic array.
        Observable.fromIterable(picList)
                .concatMap(str -> {
                    File file = new File(str);
                    // Every file is labelled image/jpeg whatever its extension. OkHttp reads the
                    // file only while sending, so a missing path fails that upload then and ends
                    // the whole chain.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    // subscribeOn(io) moves each upload off the calling thread. Each reply is then
                    // cast to UploadPicBean for its URL, and toList gathers the URLs into a single
                    // list.
                    return ApiService.getInstance().getUserApiService().upLoad(body).subscribeOn(Schedulers.io());
                })
                .map(response -> ((UploadPicBean) response.getData()).getUrl())
                .toList()
                .toObservable()
                .flatMap(list -> {
                    JSONObject obj = new JSONObject();
                    // For two files the body becomes
                    // {"project_id":..,"pic":[urlA,urlB],"general_cate":n}, with general_cate sent
                    // as a number.
                    JSONArray array = new JSONArray(list);
                    try {
                        obj.put("project_id", projectId);
                        obj.put("pic", array);
                        obj.put("general_cate", general_cate);
                    } catch (Exception e) {
                    }
                    RequestBody body = RequestUtil.CreatBody(obj.toString());
                    // Runs only after all uploads have succeeded, because flatMap sees just the
                    // single list that toList emits at completion.
                    return ApiService.getInstance().getDoorWayApiService().upload_image(body);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<HttpResponse<String>>() {
                    @Override
                    public void call(HttpResponse<String> response) {
                        // observeOn(mainThread) above is needed because LiveData.setValue must be
                        // called on the main thread.
                        uploadPicData.setValue(response.getData());
                    }
                }, ExceptionEngine::handleException);

        return uploadPicData;
    }

    /**
     * Sends the keyword and the paging values page and page_size. Only the result list of the page
     * wrapper is posted, so the rest of the page response is not passed to observers.
     */
    public LiveData<List<ImageItemEntity>> getImageList(String projectId, String keyword, int page, int page_size) {
        MutableLiveData<List<ImageItemEntity> > imageListData = new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("project_id", projectId);
            obj.put("keyword", keyword);
            obj.put("page", page);
            obj.put("page_size", page_size);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getImageList(body), new CustomConsumer<HttpResponse<ImageItemPageEntity>>() {
            @Override
            public void call(HttpResponse<ImageItemPageEntity> response) {
                imageListData.setValue(response.getData().result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        return imageListData;
    }

    /**
     * Sends project_id and pic_id to setDoorWayCover and posts the string data. Errors go to
     * ExceptionEngine.handleException without setting a value.
     */
    public LiveData<String> setCover(String projectId,String pic_id) {
        MutableLiveData<String> data =new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("project_id", projectId);
            obj.put("pic_id", pic_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().setDoorWayCover(body), new CustomConsumer<HttpResponse<String>>() {
            @Override
            public void call(HttpResponse<String> response) {
                data.setValue(response.getData());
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
     * Posts the folder list for a project, or nothing if the request fails.
     */
    public LiveData<ArrayList<FolderBean>> getFolder(String projectId) {
        MutableLiveData<ArrayList<FolderBean>> data =new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("project_id", projectId);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getFolder(body), new CustomConsumer<HttpResponse<ArrayList<FolderBean>>>() {
            @Override
            public void call(HttpResponse<ArrayList<FolderBean>> response) {
                data.setValue(response.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionEngine.handleException(throwable);
            }
        });
        return data;
    }

    public LiveData<FolderPicBean> getPicList(String projectId, int  type) {
        MutableLiveData<FolderPicBean> data =new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("project_id", projectId);
            // The folder type goes out as a JSON number under folder_type, e.g.
            // {"project_id":"7","folder_type":1}.
            obj.put("folder_type",type);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getDoorWayApiService().getPicList(body), new CustomConsumer<HttpResponse<FolderPicBean>>() {
            @Override
            public void call(HttpResponse<FolderPicBean> response) {
                data.setValue(response.getData());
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
     * Unlike the other methods here, this one uses getAddApiServiceService and posts the whole
     * HttpResponse. The URL is sent as cover_url and the int id as a numeric pic_id.
     */
    public LiveData<HttpResponse> update_cover(String projectId, String url, int id) {
        MutableLiveData<HttpResponse> data =new MutableLiveData<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("project_id", projectId);
            obj.put("cover_url", url);
            obj.put("pic_id", id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(obj.toString());
        this.toSubScribe(ApiService.getInstance().getAddApiServiceService().update_cover(body), new CustomConsumer<HttpResponse>() {
            @Override
            public void call(HttpResponse response) {
                data.setValue(response);
            }
        }, throwable -> {

        });
        return data;
    }
}
