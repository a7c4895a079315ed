package com.lanlador.gongcheng.network.api;

import com.google.gson.JsonArray;
import com.lanlador.gongcheng.bean.BriefBean;
import com.lanlador.gongcheng.bean.CheckBean;
import com.lanlador.gongcheng.bean.CheckVersionBean;
import com.lanlador.gongcheng.bean.CommentBean;
import com.lanlador.gongcheng.bean.DataCategoryBean;
import com.lanlador.gongcheng.bean.FanSearchBean;
import com.lanlador.gongcheng.bean.FinishStatusBean;
import com.lanlador.gongcheng.bean.HistoryEntity;
import com.lanlador.gongcheng.bean.LogBean;
import com.lanlador.gongcheng.bean.ProblemBean;
import com.lanlador.gongcheng.bean.ProjectStaticsBean;
import com.lanlador.gongcheng.bean.ProvinceCityBean;
import com.lanlador.gongcheng.bean.ReformStoreBean;
import com.lanlador.gongcheng.bean.ReplyBean;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.bean.SelectCheckBean;
import com.lanlador.gongcheng.bean.SpecialHistoryBean;
import com.lanlador.gongcheng.bean.StatusLogBean;
import com.lanlador.gongcheng.bean.TEPIBean;
import com.lanlador.gongcheng.bean.TrendBean;
import com.lanlador.gongcheng.bean.WorkEntity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.business.bean.AppendixBean;
import com.lanlador.gongcheng.ui.activity.progress.ProjectProgressBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.DraftsResultBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFromResultBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.RoomLogBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.CheckMsgBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.ReplayEntity;
import com.lanlador.gongcheng.ui.fragment.main.bean.ProjectStatusBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateStatusBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.WaitListBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.WorkStatusBean;
import com.lanlador.gongcheng.ui.sign.entity.CompanyQueryBean;
import com.lanlador.gongcheng.ui.sign.entity.DownLoadEntity;
import com.lanlador.gongcheng.ui.sign.entity.ReportDetailsBean;
import com.lanlador.gongcheng.ui.sign.entity.SignInfoEntity;
import com.lanlador.gongcheng.ui.sign.entity.SignStatusBean;
import com.lanlador.gongcheng.ui.sign.entity.SignVersionEntity;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the server's "reform/" group: one plain POST per method, path
 * "reform/&lt;method name&gt;" (overloads share a path). Methods taking a RequestBody send the JSON that
 * their callers build; the others send form fields, multipart parts or a Gson-written bean.
 */
public interface ReformApiService {

    /** Called by AddModel. Raw type, as all its callers use a raw consumer. */
    @POST("reform/add_tag")
    Observable<HttpResponse> add_tag(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/box_rectify")
    Observable<HttpResponse<Object>> box_rectify(@Body RequestBody body);

    /** Called by ReFormListModel, ReformCreateModel, WorkBenchModel. */
    @POST("reform/checkList")
    Observable<HttpResponse<List<SelectCheckBean>>> checkList(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @POST("reform/checkMsgStatus")
    Observable<HttpResponse<CheckMsgBean>> checkMsgStatus(@Body RequestBody body);

    /** Called by ProjectKanbanViewModel. */
    @POST("reform/checkVersion")
    Observable<HttpResponse<CheckVersionBean>> checkVersion(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/companyQuery")
    Observable<HttpResponse<List<CompanyQueryBean>>> companyQuery(@Body RequestBody body);

    /** Called by ReFormListModel, WorkFragmentViewModel. */
    @POST("reform/delComment")
    Observable<HttpResponse<Object>> delComment(@Body RequestBody body);

    /** Called by ReFormListModel, WorkFragmentViewModel. */
    @POST("reform/delProjectComment")
    Observable<HttpResponse<Object>> delProjectComment(@Body RequestBody body);

    /** Called by ReFormListModel. */
    @POST("reform/deleteManuscript")
    Observable<HttpResponse<Object>> deleteManuscript(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/downloadAuthLetter")
    Observable<HttpResponse<DownLoadEntity>> downloadAuthLetter(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/faceResult")
    Observable<HttpResponse<Object>> faceResult(@Body RequestBody body);

    /** Called by BusinessViewModel. */
    @FormUrlEncoded
    @POST("reform/getAccessoryFileList")
    Observable<HttpResponse<AppendixBean>> getAccessoryFileList(@Field("show_id") String show_id, @Field("page") int page, @Field("page_size") int page_size);

    /** Called by SignViewModel. */
    @POST("reform/getAuthFace")
    Observable<HttpResponse<String>> getAuthFace(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @FormUrlEncoded
    @POST("reform/getBanner")
    Observable<HttpResponse<List<ProjectProgressBean>>> getBanner(@Field("project_id") String project_id);

    /** Called by DataAnalysisViewModel. */
    @FormUrlEncoded
    @POST("reform/getBrief")
    Observable<HttpResponse<List<BriefBean>>> getBrief(@Field("project_id") String project_id);

    /** Called by DataAnalysisViewModel. */
    @FormUrlEncoded
    @POST("reform/getCategory")
    Observable<HttpResponse<List<DataCategoryBean>>> getCategory(@Field("project_id") String project_id);

    /** Called by DataAnalysisViewModel. */
    @FormUrlEncoded
    @POST("reform/getFinishStatus")
    Observable<HttpResponse<List<FinishStatusBean>>> getFinishStatus(@Field("project_id") String project_id);

    /** Called by WorkOrderModel. */
    @POST("reform/getHistoryList")
    Observable<HttpResponse<HistoryEntity>> getHistoryList(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/getInspection")
    Observable<HttpResponse<JsonArray>> getInspection(@Body RequestBody body);

    /** Called by DataAnalysisViewModel. */
    @FormUrlEncoded
    @POST("reform/getLog")
    Observable<HttpResponse<LogBean>> getLog(@Field("project_id") String project_id, @Field("keyword") String keyword, @Field("page") String page, @Field("page_size") String page_size);

    /** Called by WorkOrderModel. */
    @POST("reform/getNegotiate")
    Observable<HttpResponse<JsonArray>> getNegotiate(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel, WorkBenchModel. */
    @POST("reform/getNum")
    Observable<HttpResponse<ShopCount>> getNum(@Body RequestBody body);

    /** Called by CreateWorkOrderViewModel. */
    @POST("reform/getReformStoreList")
    Observable<HttpResponse<List<ReformStoreBean>>> getReformStoreList(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/getRepalyData")
    Observable<HttpResponse<ReplyBean>> getRepalyData(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/getReplyDesignInfo")
    Observable<HttpResponse<ReplayEntity>> getReplyDesignInfo(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/getReplyInfo")
    Observable<HttpResponse<ReplayEntity>> getReplyInfo(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/getReplyNegotiateInfo")
    Observable<HttpResponse<ReplayEntity>> getReplyNegotiateInfo(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/getReplyVisaInfo")
    Observable<HttpResponse<ReplayEntity>> getReplyVisaInfo(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/getReportDetails")
    Observable<HttpResponse<ReportDetailsBean>> getReportDetails(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/getReportPic")
    Observable<HttpResponse<String>> getReportPic(@Body RequestBody body);

    /** Called by FloorManagerActivityViewModel, ReFormListModel, UpdateRoomActivityViewModel. */
    @POST("reform/getRoomLogs")
    Observable<HttpResponse<RoomLogBean>> getRoomLogs(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/getSignStatus")
    Observable<HttpResponse<SignStatusBean>> getSignStatus(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/getSignVersion")
    Observable<HttpResponse<SignVersionEntity>> getSignVersion(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/getSignatureInfo")
    Observable<HttpResponse<SignInfoEntity>> getSignatureInfo(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("reform/getStatus")
    Observable<HttpResponse<List<WorkStatusBean>>> getStatus();

    /** Called by DataAnalysisViewModel. */
    @FormUrlEncoded
    @POST("reform/getStatusLog")
    Observable<HttpResponse<StatusLogBean>> getStatusLog(@Field("project_id") String project_id, @Field("page") String page, @Field("page_size") String page_size, @Field("rectification_record_id") String rectification_record_id);

    /** Called by DataAnalysisViewModel. */
    @FormUrlEncoded
    @POST("reform/getTrend")
    Observable<HttpResponse<TrendBean>> getTrend(@Field("project_id") String project_id);

    /** Called by WorkOrderModel. */
    @POST("reform/getWorkCheckDetail")
    Observable<HttpResponse<JsonArray>> getWorkCheckDetail(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @FormUrlEncoded
    @POST("reform/getWorkInfo")
    Observable<HttpResponse<WorkEntity>> getWorkInfo(@Field("project_id") String project_id);

    /** Called by WorkOrderModel. */
    @POST("reform/get_Completion")
    Observable<HttpResponse<JsonArray>> get_Completion(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/get_Inspects")
    Observable<HttpResponse<JsonArray>> get_Inspects(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/get_Report")
    Observable<HttpResponse<JsonArray>> get_Report(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/get_Work_Order")
    Observable<HttpResponse<JsonArray>> get_Work_Order(@Body RequestBody body);

    /** Called by ReFormListModel, ReformCreateModel. */
    @POST("reform/get_problem_category")
    Observable<HttpResponse<List<String>>> get_problem_category();

    /** Called by WorkOrderModel. */
    @POST("reform/historyTableInfo")
    Observable<HttpResponse<JsonArray>> historyTableInfo(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("reform/loginWithCode")
    Observable<HttpResponse<Object>> loginWithCode(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/planRectifyUpdate")
    Observable<HttpResponse<Object>> planRectifyUpdate(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/plan_rectifys_add")
    Observable<HttpResponse<Object>> plan_rectifys_add(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/preview")
    Observable<HttpResponse<CheckBean>> preview(@Body RequestBody body);

    /** Called by ReFormListModel. */
    @POST("reform/problemCategories")
    Observable<HttpResponse<List<ProblemBean>>> problemCategories();

    /** Called by DataAnalysisViewModel. */
    @FormUrlEncoded
    @POST("reform/projectStatics")
    Observable<HttpResponse<ProjectStaticsBean>> projectStatics(@Field("project_id") String project_id, @Field("start_time") String start_time, @Field("end_time") String end_time);

    /** Called by ProjectKanbanViewModel, WorkBenchModel. */
    @POST("reform/projectStatusData")
    Observable<HttpResponse<ProjectStatusBean>> projectStatusData();

    /** Called by WorkBenchModel. */
    @POST("reform/project_select")
    Observable<HttpResponse<String>> project_select(@Body RequestBody body);

    /** Called by ProjectKanbanViewModel. */
    @POST("reform/provinceCity")
    Observable<HttpResponse<ProvinceCityBean>> provinceCity(@Body RequestBody body);

    /** Called by ReFormListModel, UpdateRoomActivityViewModel. */
    @POST("reform/rectifyComment")
    Observable<HttpResponse<Object>> rectifyComment(@Body CommentBean body);

    /** Called by WorkOrderModel. */
    @POST("reform/rectifyHistoryDel")
    Observable<HttpResponse<Object>> rectifyHistoryDel(@Body RequestBody body);

    /** Called by ReFormListModel, UpdateRoomActivityViewModel. */
    @POST("reform/rectifyLike")
    Observable<HttpResponse<Object>> rectifyLike(@Body RequestBody body);

    /** Called by ReFormListModel, UpdateRoomActivityViewModel. */
    @POST("reform/rectifys_List")
    Observable<HttpResponse<ReFromResultBean>> rectifys_List(@Body RequestBody body);

    /** Called by ReFormListModel. */
    @POST("reform/rectifys_ListTepiBean")
    Observable<HttpResponse<List<TEPIBean>>> rectifys_ListTepiBean(@Body RequestBody body);

    /** Called by ReFormListModel. */
    @POST("reform/rectifys_List_DraftsBean")
    Observable<HttpResponse<DraftsResultBean>> rectifys_List_DraftsBean(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/rectifys_add")
    Observable<HttpResponse<Object>> rectifys_add(@Body RequestBody body);

    /** Called by WorkOrderModel. Raw type, as all its callers use a raw consumer. */
    @POST("reform/replyMsg")
    Observable<HttpResponse> replyMsg(@Body RequestBody body);

    /** Called by DataAnalysisViewModel, WorkLogViewModel. */
    @FormUrlEncoded
    @POST("reform/reportList")
    Observable<HttpResponse<List<ReportHeadBean>>> reportList(@Field("project_id") String project_id);

    /** Called by ReFormListModel. */
    @POST("reform/roomRectifyList")
    Observable<HttpResponse<ReFromResultBean>> roomRectifyList(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/searchItem")
    Observable<HttpResponse<List<FanSearchBean>>> searchItem(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @POST("reform/sendAccessoryEmail")
    Observable<HttpResponse<Object>> sendAccessoryEmail(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @POST("reform/sendStandardEmail")
    Observable<HttpResponse<Object>> sendStandardEmail(@Body RequestBody body);

    /** Called by DataAnalysisViewModel. */
    @POST("reform/sendWeekEmail")
    Observable<HttpResponse<Object>> sendWeekEmail(@Body RequestBody body);

    /** Called by LoginActivityViewModel, WorkLogViewModel. */
    @POST("reform/sendXunJianEmail")
    Observable<HttpResponse<Object>> sendXunJianEmail(@Body RequestBody body);

    /** Called by LoginActivityViewModel, WorkBenchModel. */
    @POST("reform/send_email")
    Observable<HttpResponse<Object>> send_email(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/setReplay")
    Observable<HttpResponse<Object>> setReplay(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/setReplayDesign")
    Observable<HttpResponse<Object>> setReplayDesign(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/setReplayNegotiate")
    Observable<HttpResponse<Object>> setReplayNegotiate(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/setReplayVisa")
    Observable<HttpResponse<Object>> setReplayVisa(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/specialHistoryList")
    Observable<HttpResponse<SpecialHistoryBean>> specialHistoryList(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/submitAuthEnterprise")
    Observable<HttpResponse<Object>> submitAuthEnterprise(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/submitAuthEnterpriseAgent")
    Observable<HttpResponse<Object>> submitAuthEnterpriseAgent(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/submitAuthIdCard")
    Observable<HttpResponse<Object>> submitAuthIdCard(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/submitItem")
    Observable<HttpResponse<Object>> submitItem(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/submitOrder")
    Observable<HttpResponse<String>> submitOrder(@Body RequestBody body);

    /** Called by SignViewModel. */
    @POST("reform/submitSignInfo")
    Observable<HttpResponse<Object>> submitSignInfo(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("reform/updateBanner")
    Observable<HttpResponse<Object>> updateBanner(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/updateDesign")
    Observable<HttpResponse<String>> updateDesign(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/updateHidden")
    Observable<HttpResponse<String>> updateHidden(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/updateHistoryRectifys")
    Observable<HttpResponse<Object>> updateHistoryRectifys(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/updateInspection_Order")
    Observable<HttpResponse<String>> updateInspection_Order(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/updateNegotiate")
    Observable<HttpResponse<String>> updateNegotiate(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/updateSample")
    Observable<HttpResponse<String>> updateSample(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("reform/updateStatus")
    Observable<HttpResponse<UpdateStatusBean>> updateStatus(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/update_Completion")
    Observable<HttpResponse<String>> update_Completion(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/update_Inspects")
    Observable<HttpResponse<String>> update_Inspects(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/update_Report")
    Observable<HttpResponse<String>> update_Report(@Body RequestBody body);

    /** Called by WorkOrderModel. */
    @POST("reform/update_Work_Order")
    Observable<HttpResponse<String>> update_Work_Order(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/update_plan_rectifys")
    Observable<HttpResponse<Object>> update_plan_rectifys(@Body RequestBody body);

    /** Called by ReformCreateModel. */
    @POST("reform/update_rectifys")
    Observable<HttpResponse<Object>> update_rectifys(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("reform/wait_list")
    Observable<HttpResponse<List<WaitListBean>>> wait_list(@Body RequestBody body);

    /** Called by WorkBenchModel, Work_OrderModel. */
    @POST("reform/wait_update")
    Observable<HttpResponse<Object>> wait_update(@Body RequestBody body);
}
