/*
 * Base ViewModel with RxJava helpers that subscribe on the io scheduler and deliver on the Android
 * main thread. It also builds request signatures and uploads files. Every upload sends a multipart
 * part named "file" through ApiService's user API upLoad call. The single-file variants return a
 * new LiveData that later receives either the server response or an error that ExceptionEngine has
 * converted into an HttpResponse, so observers get one value type either way. upLoadImgs instead
 * uploads a list one item after another and reports through UploadCallback.
 */
package com.lanlador.gongcheng.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.MD5;
import com.lanlador.gongcheng.utils.SortUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseViewModel extends ViewModel {

  /**
   * Chosen over the generic overload when the consumer is a CustomConsumer and T is an
   * HttpResponse. Scheduling is the same: work is subscribed on io, and results and errors arrive
   * on the main thread.
   */
  protected <T extends HttpResponse> void toSubScribe(
      Observable<T> observable, CustomConsumer<T> onResponse, Consumer<Throwable> error) {
    observable
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onResponse, error);
  }

  /**
   * Generic form for any element type; unsubscribeOn(io) keeps disposal work off the main thread.
   */
  protected <T> void toSubScribe(Observable<T> observable, Consumer<T> onResponse, Consumer<Throwable> error) {
    observable
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onResponse, error);
  }

  /**
   * Wraps a string as a text/plain request body, the form that multipart text fields take next to
   * file parts.
   */
  protected RequestBody toRequestBody(String value) {
    return RequestBody.create(MediaType.parse("text/plain"), value);
  }

  /**
   * The signature is the MD5 of a fixed prefix, then the timestamp, then the extra strings as
   * combined by SortUtils.sortString.
   */
  protected String getSignStr(long timestamp, String... strs) {
    return MD5.getStringMD5("YOUR_SIGN_SECRET" + timestamp + SortUtils.sortString(strs));
  }

  /**
   * Variant with no extra parameters: the MD5 of the prefix followed by the timestamp only.
   */
  protected String getSignStr(long timestamp) {
    return MD5.getStringMD5("YOUR_SIGN_SECRET" + timestamp);
  }

  /**
   * Compresses the file on io, then uploads it. The returned LiveData stays empty until the
   * response or the converted error is set.
   */
  public LiveData<HttpResponse<UploadPicBean>> upLoadPic(String filePath) {
    MutableLiveData<HttpResponse<UploadPicBean>> data = new MutableLiveData<>();
    // Emits the compressed path once and does not complete; flatMap still forwards the single
    // upload response downstream.
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> e) throws Exception {
        String s = FileUtil.compressBitmap(filePath);
        e.onNext(s);
      }
    }).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(new Function<String, ObservableSource<?>>() {
          @Override
          public ObservableSource<HttpResponse<UploadPicBean>> apply(String path)
              throws Exception {
            File f = new File(path);
            RequestBody requestBody;
            // For a path containing ".mp4", the compressed path is ignored and the original file
            // is sent as video/mp4. Any other path sends the compressed file as image/jpeg. For
            // example, "x/clip.mp4" uploads clip.mp4 itself.
            if (filePath.contains(".mp4")) {
              f = new File(filePath);
              requestBody = RequestBody.create(MediaType.parse("video/mp4"), f);
            } else {
              requestBody = RequestBody.create(MediaType.parse("image/jpeg"), f);
            }
            File file = f;
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            return ApiService.getInstance().getUserApiService().upLoad(part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
          }
        })
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            // setValue is allowed here because results are observed on the main thread; the cast
            // matches the upLoad response type.
            data.setValue((HttpResponse<UploadPicBean>) o);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Failures become an HttpResponse, so observers handle success and error through the
            // same LiveData value type.
            HttpResponse<UploadPicBean> response = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(response);
          }
        });
    return data;
  }

  /**
   * Uploads each path in turn and collects the returned URLs. The callback fires once when all
   * uploads succeed, or on the first error.
   */
  public static void upLoadImgs(List<String> images, UploadCallback callback) {
    final List<String> resultImagePath = new ArrayList<>();
    try {
      Observable.fromIterable(images)
          .subscribeOn(Schedulers.io())
          .concatMap(new Function<String, ObservableSource<HttpResponse<UploadPicBean>>>() {
            @Override
            public ObservableSource<HttpResponse<UploadPicBean>> apply(String path)
                throws Exception {
              File temp;
              RequestBody requestBody;
              if (path.contains(".mp4")) {
                temp = new File(path);
                requestBody = RequestBody.create(MediaType.parse("video/mp4"), temp);
              } else {
                // Images are compressed before upload; videos are sent unchanged.
                temp = new File(FileUtil.compressBitmap(path));
                requestBody = RequestBody.create(MediaType.parse("image/jpeg"), temp);
              }
              MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                  temp.getName(), requestBody);
              return ApiService.getInstance().getUserApiService().upLoad(part)
                  .subscribeOn(Schedulers.io());
            }
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<HttpResponse<UploadPicBean>>() {
            @Override
            public void accept(HttpResponse<UploadPicBean> uploadPicBeanHttpResponse)
                throws Exception {
              // onSuccess fires when the collected count reaches images.size(). An empty list
              // emits no item, so neither callback is called. An exception thrown inside this
              // consumer, such as from a null getData(), is routed to the error consumer.
              resultImagePath.add(uploadPicBeanHttpResponse.getData().getUrl());
              if (resultImagePath.size() == images.size()) {
                callback.onSuccess(resultImagePath);
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              // The first failure ends the stream, so later items are not uploaded and this runs
              // only once.
              callback.onError(throwable.getMessage());
            }
          });
    } catch (Exception e) {
      // Catches only exceptions thrown while building and subscribing the chain; errors inside the
      // stream go to the error consumer above.
      callback.onError(e.getMessage());
    }
  }

  /**
   * Wall-clock milliseconds since the epoch.
   */
  protected long getTimestamp() {
    return System.currentTimeMillis();
  }

  /**
   * Static counterpart of toSubScribe, usable without a ViewModel instance.
   */
  public static <T> void toObSubject(Observable<T> observable, Consumer<T> accept,
      Consumer<Throwable> throwable) {
    observable
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(accept, throwable);
  }

  /**
   * Only applies the schedulers and returns the stream; nothing runs until the caller subscribes.
   */
  public static <T> Observable<T> toObSubject(Observable<T> observable) {
    return observable
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Uploads the file unchanged, with no compression, as image/jpeg. It fills the returned LiveData
   * the same way upLoadPic does.
   */
  public MutableLiveData<HttpResponse<UploadPicBean>> uploadPicture(String filePath) {
    MutableLiveData<HttpResponse<UploadPicBean>> data = new MutableLiveData<>();
    File file = new File(filePath);
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
        requestBody);
    ApiService.getInstance().getUserApiService().upLoad(part)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<HttpResponse<UploadPicBean>>() {
          @Override
          public void accept(HttpResponse<UploadPicBean> uploadPicBeanHttpResponse)
              throws Exception {
            data.setValue(uploadPicBeanHttpResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
          }
        });
    return data;
  }

  /**
   * Uses the same request and reporting flow as uploadPicture.
   */
  public MutableLiveData<HttpResponse<UploadPicBean>> uploadAudio(String filePath) {
    MutableLiveData<HttpResponse<UploadPicBean>> data = new MutableLiveData<>();
    File file = new File(filePath);
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
        requestBody);
    ApiService.getInstance().getUserApiService().upLoad(part)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<HttpResponse<UploadPicBean>>() {
          @Override
          public void accept(HttpResponse<UploadPicBean> uploadPicBeanHttpResponse)
              throws Exception {
            data.setValue(uploadPicBeanHttpResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
          }
        });
    return data;
  }

  /**
   * Callback used by upLoadImgs; both of its methods are invoked on the main thread.
   */
  public interface UploadCallback {

    void onSuccess(List<String> allPath);

    void onError(String msg);
  }
}
