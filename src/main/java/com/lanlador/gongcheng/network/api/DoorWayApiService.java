package com.lanlador.gongcheng.network.api;

import com.lanlador.gongcheng.bean.ConstructionDataBean;
import com.lanlador.gongcheng.bean.DepartmentBean;
import com.lanlador.gongcheng.bean.FolderBean;
import com.lanlador.gongcheng.bean.FolderPicBean;
import com.lanlador.gongcheng.bean.ProjectCommentBean;
import com.lanlador.gongcheng.bean.ProjectInfoUpdateBean;
import com.lanlador.gongcheng.bean.ProjectStandardBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.BaseProjectInfoEntity;
import com.lanlador.gongcheng.response.CalendarListEntity;
import com.lanlador.gongcheng.response.ImageItemPageEntity;
import com.lanlador.gongcheng.response.PaymentListEntity;
import com.lanlador.gongcheng.response.ProcessAlbumEntity;
import com.lanlador.gongcheng.response.ProcessListEntity;
import com.lanlador.gongcheng.response.ProcessLogsEntity;
import com.lanlador.gongcheng.response.ProcessStatusEntity;
import com.lanlador.gongcheng.response.ProductEntity;
import com.lanlador.gongcheng.response.ProgressEntity;
import com.lanlador.gongcheng.response.ProjectParentListEntity;
import com.lanlador.gongcheng.response.ProjectSourcePageEntity;
import com.lanlador.gongcheng.response.ProjectStandardEntity;
import com.lanlador.gongcheng.response.ReportEntity;
import com.lanlador.gongcheng.response.XunJianReportEntity;
import com.lanlador.gongcheng.ui.activity.messge.bean.Contact;
import com.lanlador.gongcheng.ui.dialog.ManagerBean;
import com.lanlador.gongcheng.ui.fragment.homepager.TimeLimitEntity;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit interface for the server's "doorway/" group: one plain POST per method, path
 * "doorway/&lt;method name&gt;" (overloads share a path). Methods taking a RequestBody send the JSON that
 * their callers build; the others send form fields, multipart parts or a Gson-written bean.
 */
public interface DoorWayApiService {

    /** Called by ProjectSourceActivityViewModel, Work_OrderModel. */
    @POST("doorway/addFolder")
    Observable<HttpResponse<Object>> addFolder(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/createProjectCalendar")
    Observable<HttpResponse<Object>> createProjectCalendar(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/delAlbum")
    Observable<HttpResponse<Object>> delAlbum(@Body RequestBody body);

    /** Called by ProjectSourceActivityViewModel, Work_OrderModel. */
    @POST("doorway/delFolder")
    Observable<HttpResponse<Object>> delFolder(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/delList")
    Observable<HttpResponse<Object>> delList(@Body RequestBody body);

    /** Called by ReFormListModel, UpdateRoomActivityViewModel, WorkFragmentViewModel. */
    @POST("doorway/delLogs")
    Observable<HttpResponse<Object>> delLogs(@Body RequestBody body);

    /** Called by SetFragmentViewModel. */
    @POST("doorway/getAcceptReport")
    Observable<HttpResponse<XunJianReportEntity>> getAcceptReport(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getAlbum")
    Observable<HttpResponse<List<ProcessAlbumEntity>>> getAlbum(@Field("item_id") int item_id);

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getBaseInfo")
    Observable<HttpResponse<BaseProjectInfoEntity>> getBaseInfo(@Body RequestBody body);

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getBoardCategory2")
    Observable<HttpResponse<ArrayList<String>>> getBoardCategory2();

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getCompany")
    Observable<HttpResponse<ArrayList<DepartmentBean>>> getCompany();

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getConstruction")
    Observable<HttpResponse<ConstructionDataBean>> getConstruction(@Body RequestBody body);

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getDepartment")
    Observable<HttpResponse<ArrayList<DepartmentBean>>> getDepartment();

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getDeveloper")
    Observable<HttpResponse<ArrayList<ManagerBean>>> getDeveloper();

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getEngineer")
    Observable<HttpResponse<ConstructionDataBean>> getEngineer(@Body RequestBody body);

    /** Called by DoorWayPictureActivityViewModel. */
    @POST("doorway/getFolder")
    Observable<HttpResponse<ArrayList<FolderBean>>> getFolder(@Body RequestBody body);

    /** Called by DoorWayPictureActivityViewModel. */
    @POST("doorway/getImageList")
    Observable<HttpResponse<ImageItemPageEntity>> getImageList(@Body RequestBody body);

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getManager")
    Observable<HttpResponse<ArrayList<ManagerBean>>> getManager();

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getParentList")
    Observable<HttpResponse<List<ProjectParentListEntity>>> getParentList(@Field("project_id") String project_id);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/getPaymentList")
    Observable<HttpResponse<PaymentListEntity>> getPaymentList(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getPercentage")
    Observable<HttpResponse<ProgressEntity>> getPercentage(@Field("project_id") String project_id);

    /** Called by PerSonnalViewModel. */
    @POST("doorway/getPersonList")
    Observable<HttpResponse<List<Contact>>> getPersonList(@Body RequestBody body);

    /** Called by DoorWayPictureActivityViewModel. */
    @POST("doorway/getPicList")
    Observable<HttpResponse<FolderPicBean>> getPicList(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getProcessLogs")
    Observable<HttpResponse<ProcessLogsEntity>> getProcessLogs(@Field("item_id") String item_id);

    /** Called by PerSonnalViewModel, ProjectStandardViewModel. */
    @POST("doorway/getProductLis")
    Observable<HttpResponse<List<ProductEntity>>> getProductLis(@Body RequestBody body);

    /** Called by ReFormListModel, UpdateRoomActivityViewModel, WorkFragmentViewModel. */
    @POST("doorway/getProjectCalendarLike")
    Observable<HttpResponse<Object>> getProjectCalendarLike(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getProjectCalendarList")
    Observable<HttpResponse<ProcessListEntity>> getProjectCalendarList(@Field("project_id") String project_id, @Field("start_date") String start_date, @Field("end_date") String end_date);

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getProjectCalendarList")
    Observable<HttpResponse<ProcessListEntity>> getProjectCalendarList(@Field("project_id") String project_id, @Field("start_date") String start_date, @Field("end_date") String end_date, @Field("keywords") String keywords);

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getProjectData")
    Observable<HttpResponse<CalendarListEntity>> getProjectData(@Field("year") int year, @Field("month") int month, @Field("week") int week, @Field("id_type") int id_type, @Field("project_id") String project_id);

    /** Called by ProjectSourceActivityViewModel, ProjectSourceFragmentViewModel. */
    @POST("doorway/getProjectSource")
    Observable<HttpResponse<ProjectSourcePageEntity>> getProjectSource(@Body RequestBody body);

    /** Called by ProjectStandardViewModel. */
    @POST("doorway/getProjectStandard")
    Observable<HttpResponse<ProjectStandardEntity>> getProjectStandard(@Body RequestBody body);

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getPropertyStatus")
    Observable<HttpResponse<ArrayList<String>>> getPropertyStatus();

    /** Called by ProjectSourceActivityViewModel. */
    @POST("doorway/getReferList")
    Observable<HttpResponse<ProjectSourcePageEntity>> getReferList(@Body RequestBody body);

    /** Called by SetFragmentViewModel. */
    @POST("doorway/getReport")
    Observable<HttpResponse<ArrayList<ReportEntity>>> getReport(@Body RequestBody body);

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getSpecial")
    Observable<HttpResponse<ConstructionDataBean>> getSpecial();

    /** Called by BaseInfoActivityViewModel. */
    @POST("doorway/getStandard")
    Observable<HttpResponse<ArrayList<ProjectStandardBean>>> getStandard(@Body RequestBody body);

    /** Called by ProjectSourceActivityViewModel. */
    @POST("doorway/getStandardProjectSource")
    Observable<HttpResponse<ProjectSourcePageEntity>> getStandardProjectSource(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel, WorkFragmentViewModel. */
    @POST("doorway/getStatus")
    Observable<HttpResponse<List<ProcessStatusEntity>>> getStatus();

    /** Called by WorkFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/getSync")
    Observable<HttpResponse<Boolean>> getSync(@Field("project_id") String project_id);

    /** Called by SetFragmentViewModel. */
    @POST("doorway/getTimelineEvent")
    Observable<HttpResponse<List<TimeLimitEntity>>> getTimelineEvent(@Body RequestBody body);

    /** Called by SetFragmentViewModel. */
    @POST("doorway/getXunJianReport")
    Observable<HttpResponse<XunJianReportEntity>> getXunJianReport(@Body RequestBody body);

    /** Called by SetFragmentViewModel. */
    @POST("doorway/getXunJianReportList")
    Observable<HttpResponse<ArrayList<XunJianReportEntity>>> getXunJianReportList(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/get_door_way_project_data")
    Observable<HttpResponse<ProgressEntity>> get_door_way_project_data(@Body RequestBody body);

    /** Called by ReFormListModel, UpdateRoomActivityViewModel, WorkFragmentViewModel. */
    @POST("doorway/projectCalendarComment")
    Observable<HttpResponse<Object>> projectCalendarComment(@Body ProjectCommentBean body);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/putList")
    Observable<HttpResponse<Object>> putList(@Body RequestBody body);

    /** Called by ProjectSourceActivityViewModel, ProjectSourceFragmentViewModel. */
    @FormUrlEncoded
    @POST("doorway/removeProjectFile")
    Observable<HttpResponse<String>> removeProjectFile(@Field("file_id") String file_id, @Field("sign") String sign, @Field("timestamp") long timestamp);

    /** Called by DoorWayPictureActivityViewModel. */
    @POST("doorway/sava_image")
    Observable<HttpResponse<String>> sava_image(@Body RequestBody body);

    /** Called by ProjectSourceFragmentViewModel. */
    @Multipart
    @POST("doorway/saveProjectFile")
    Observable<HttpResponse<String>> saveProjectFile(@Part("sign") RequestBody sign, @Part("timestamp") RequestBody timestamp, @Part("project_id") RequestBody project_id, @Part("item_id") RequestBody item_id, @Part MultipartBody.Part file);

    /** Called by AddLogFilesActivityViewModel. */
    @POST("doorway/sendLogs")
    Observable<HttpResponse<Object>> sendLogs(@Body RequestBody body);

    /** Called by DoorWayPictureActivityViewModel. */
    @POST("doorway/setDoorWayCover")
    Observable<HttpResponse<String>> setDoorWayCover(@Body RequestBody body);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/upAlbum")
    Observable<HttpResponse<Object>> upAlbum(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel. */
    @POST("doorway/updateLog")
    Observable<HttpResponse<Object>> updateLog(@Body RequestBody body);

    /** Called by BaseInfoActivityViewModel, StoreViewModel. */
    @POST("doorway/updateProject")
    Observable<HttpResponse<Object>> updateProject(@Body ProjectInfoUpdateBean body);

    /** Called by WorkFragmentViewModel. */
    @POST("doorway/updateStatus")
    Observable<HttpResponse<Object>> updateStatus(@Body RequestBody body);

    /** Called by DoorWayPictureActivityViewModel. */
    @POST("doorway/upload_image")
    Observable<HttpResponse<String>> upload_image(@Body RequestBody body);
}
