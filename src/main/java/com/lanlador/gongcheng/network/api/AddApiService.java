package com.lanlador.gongcheng.network.api;

import com.lanlador.gongcheng.bean.TEPIHistoryBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for the server's "add/" group: one plain POST per method, path
 * "add/&lt;method name&gt;" (overloads share a path). Methods taking a RequestBody send the JSON that
 * their callers build; the others send form fields, multipart parts or a Gson-written bean.
 */
public interface AddApiService {

    /** Called by AddModel. */
    @POST("add/box_rectify")
    Observable<HttpResponse<String>> box_rectify(@Body RequestBody body);

    /** Called by AddModel. */
    @POST("add/get_pic_tag")
    Observable<HttpResponse<List<String>>> get_pic_tag();

    /** Called by AddModel. */
    @POST("add/get_pic_tag")
    Observable<HttpResponse<List<String>>> get_pic_tag(@Body RequestBody body);

    /** Called by AddModel. Raw type, as all its callers use a raw consumer. */
    @POST("add/historyDel")
    Observable<HttpResponse> historyDel(@Body RequestBody body);

    /** Called by AddModel. */
    @POST("add/plan_rectifysHistory")
    Observable<HttpResponse<TEPIHistoryBean>> plan_rectifysHistory(@Body RequestBody body);

    /** Called by AddModel. */
    @POST("add/rectifys_history")
    Observable<HttpResponse<HitoryBean>> rectifys_history(@Body RequestBody body);

    /** Called by DoorWayPictureActivityViewModel, ReplacePicModel. Raw type, as all its callers use a raw consumer. */
    @POST("add/update_cover")
    Observable<HttpResponse> update_cover(@Body RequestBody body);
}
