package com.lanlador.gongcheng.network.api;

import com.lanlador.gongcheng.bean.FloorsReportListBean;
import com.lanlador.gongcheng.bean.MatterListBean;
import com.lanlador.gongcheng.bean.PicListBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.AddBuildEntity;
import com.lanlador.gongcheng.response.FloorDetailsBean;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.response.UpdateBuildEntity;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for the server's "floor/" group: one plain POST per method, path
 * "floor/&lt;method name&gt;" (overloads share a path). Methods taking a RequestBody send the JSON that
 * their callers build; the others send form fields, multipart parts or a Gson-written bean.
 */
public interface FloorApiService {

    /** Called by AddBuildActivityViewModel. */
    @POST("floor/addBuilding")
    Observable<HttpResponse<AddBuildEntity>> addBuilding(@Body RequestBody body);

    /** Called by AddFloorActivityVIewModel. */
    @POST("floor/addFloor")
    Observable<HttpResponse<Object>> addFloor(@Body RequestBody body);

    /** Called by AddRoomActivityViewModel. */
    @POST("floor/addRoom")
    Observable<HttpResponse<Object>> addRoom(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel. */
    @POST("floor/deleteBuilding")
    Observable<HttpResponse<Object>> deleteBuilding(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel, UpdateFloorActivityViewModel. */
    @POST("floor/deleteFloor")
    Observable<HttpResponse<Object>> deleteFloor(@Body RequestBody body);

    /** Called by UpdateRoomActivityViewModel. */
    @POST("floor/deleteRoom")
    Observable<HttpResponse<Object>> deleteRoom(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel, FloorManagerActivityViewModel, ReformCreateModel and others. */
    @POST("floor/getFloorList")
    Observable<HttpResponse<List<FloorListBean>>> getFloorList(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel. */
    @POST("floor/getFloorsDetails")
    Observable<HttpResponse<FloorDetailsBean>> getFloorsDetails(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel. */
    @POST("floor/getFloorsReportList")
    Observable<HttpResponse<FloorsReportListBean>> getFloorsReportList(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel. */
    @POST("floor/getMatterList")
    Observable<HttpResponse<MatterListBean>> getMatterList(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel. */
    @POST("floor/getPicList")
    Observable<HttpResponse<PicListBean>> getPicList(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel. */
    @POST("floor/submitPic")
    Observable<HttpResponse<Object>> submitPic(@Body RequestBody body);

    /** Called by UpdateBuildActivityViewModel. */
    @POST("floor/updateBuilding")
    Observable<HttpResponse<UpdateBuildEntity>> updateBuilding(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel, UpdateFloorActivityViewModel. Raw type, as all its callers use a raw consumer. */
    @POST("floor/updateFloor")
    Observable<HttpResponse> updateFloor(@Body RequestBody body);

    /** Called by UpdateRoomActivityViewModel. */
    @POST("floor/updateRoom")
    Observable<HttpResponse<Object>> updateRoom(@Body RequestBody body);
}
