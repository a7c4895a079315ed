package com.lanlador.gongcheng.network.api;

import com.lanlador.gongcheng.bean.BusinessWorkBean;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.ProjectMapBean;
import com.lanlador.gongcheng.bean.ProjectMapDataBean;
import com.lanlador.gongcheng.bean.ProjectReportInfoBean;
import com.lanlador.gongcheng.bean.ProjectStandardsBean;
import com.lanlador.gongcheng.bean.SelectCheckBean;
import com.lanlador.gongcheng.bean.SignNameInfoBean;
import com.lanlador.gongcheng.bean.WorkNewOrderBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.HistoryReportEntity;
import com.lanlador.gongcheng.response.InformationNumBean;
import com.lanlador.gongcheng.response.MessageDetailEntity;
import com.lanlador.gongcheng.response.MsgEntity;
import com.lanlador.gongcheng.response.OrgNameBean;
import com.lanlador.gongcheng.response.ProjectKanbanEntity;
import com.lanlador.gongcheng.response.ProjectMessageEntity;
import com.lanlador.gongcheng.response.ProjectMsgEntity;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOneBean;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOtherBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignChangeBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignConfigEntity;
import com.lanlador.gongcheng.ui.fragment.main.bean.VisaChangeBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.CustomListBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogListBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.SummaryPreviewBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.TaskListBean;
import com.lanlador.gongcheng.ui.sign.entity.VerifyFailBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the server's "project/" group: one plain POST per method, path
 * "project/&lt;method name&gt;" (overloads share a path). Methods taking a RequestBody send the JSON that
 * their callers build; the others send form fields, multipart parts or a Gson-written bean.
 */
public interface ProjectApiService {

    /** Called by WorkBenchModel. */
    @POST("project/addDesignChange")
    Observable<HttpResponse<Object>> addDesignChange(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("project/addInspectionChange")
    Observable<HttpResponse<Object>> addInspectionChange(@Body RequestBody body);

    /** Called by ReformCreateModel, WorkBenchModel, Work_OrderModel. */
    @POST("project/addInspects")
    Observable<HttpResponse<Object>> addInspects(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("project/addNegotiateChange")
    Observable<HttpResponse<Object>> addNegotiateChange(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("project/addVisaChange")
    Observable<HttpResponse<Object>> addVisaChange(@Body RequestBody body);

    /** Called by WorkLogViewModel. */
    @POST("project/changeSwitch")
    Observable<HttpResponse<Object>> changeSwitch(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @POST("project/checkPreviewHistory")
    Observable<HttpResponse<HistoryReportEntity>> checkPreviewHistory(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @POST("project/checkReset")
    Observable<HttpResponse<Object>> checkReset(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @POST("project/delRemark")
    Observable<HttpResponse<Object>> delRemark(@Body RequestBody body);

    /** Called by WorkLogViewModel. */
    @POST("project/deleteRepeat")
    Observable<HttpResponse<Object>> deleteRepeat(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @FormUrlEncoded
    @POST("project/designSubmitOrder")
    Observable<HttpResponse<Boolean>> designSubmitOrder(@Field("project_id") String project_id);

    /** Called by MessageViewModel, Work_OrderModel. */
    @POST("project/getAdditional")
    Observable<HttpResponse<String>> getAdditional(@Body RequestBody body);

    /** Called by WorkLogViewModel. */
    @POST("project/getCustomList")
    Observable<HttpResponse<List<CustomListBean>>> getCustomList(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel, WorkOrderModel. */
    @POST("project/getDesignChange")
    Observable<HttpResponse<DesignChangeBean>> getDesignChange(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel. */
    @POST("project/getDesignConfig")
    Observable<HttpResponse<DesignConfigEntity>> getDesignConfig(@Body RequestBody body);

    /** Called by WorkLogViewModel. */
    @POST("project/getLogDetail")
    Observable<HttpResponse<LogDetailBean>> getLogDetail(@Body RequestBody body);

    /** Called by WorkFragmentViewModel, WorkLogViewModel. */
    @POST("project/getLogList")
    Observable<HttpResponse<List<LogListBean>>> getLogList(@Body RequestBody body);

    /** Called by ProjectKanbanViewModel. */
    @POST("project/getMapData")
    Observable<HttpResponse<ProjectMapDataBean>> getMapData(@Body RequestBody body);

    /** Called by ProjectKanbanViewModel. */
    @POST("project/getMapDataDetail")
    Observable<HttpResponse<ProjectKanbanEntity.ResultsBean>> getMapDataDetail(@Body RequestBody body);

    /** Called by ProjectKanbanViewModel. */
    @POST("project/getMapList")
    Observable<HttpResponse<ProjectMapBean>> getMapList(@Body RequestBody body);

    /** Called by MessageViewModel. */
    @POST("project/getMsgNum")
    Observable<HttpResponse<InformationNumBean>> getMsgNum(@Body RequestBody body);

    /** Called by DataAnalysisViewModel, ProjectKanbanViewModel. */
    @POST("project/getOrgName")
    Observable<HttpResponse<OrgNameBean>> getOrgName();

    /** Called by AddLogFilesActivityViewModel, FloorManagerActivityViewModel, SetFragmentViewModel and others. */
    @POST("project/getPreviewReportFile")
    Observable<HttpResponse<PreviewReportFileBean>> getPreviewReportFile(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @FormUrlEncoded
    @POST("project/getProductList")
    Observable<HttpResponse<BusinessOneBean>> getProductList(@Field("page") int page, @Field("page_size") int page_size, @Field("keyword") String keyword, @Field("type_id") String type_id, @Field("sort") int sort);

    /** Called by SetFragmentViewModel. */
    @POST("project/getProjectReportInfoList")
    Observable<HttpResponse<List<ProjectReportInfoBean>>> getProjectReportInfoList(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @FormUrlEncoded
    @POST("project/getRemark")
    Observable<HttpResponse<BusinessOtherBean>> getRemark(@Field("type") int type, @Field("page") int page, @Field("page_size") int page_size, @Field("product_id") String product_id);

    /** Called by UserModel. */
    @POST("project/getSignNameInfo")
    Observable<HttpResponse<SignNameInfoBean>> getSignNameInfo();

    /** Called by WorkLogViewModel. */
    @POST("project/getSummaryPreview")
    Observable<HttpResponse<SummaryPreviewBean>> getSummaryPreview(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel. */
    @POST("project/getVisaChange")
    Observable<HttpResponse<VisaChangeBean>> getVisaChange(@Body RequestBody body);

    /** Called by WorkBenchModel. */
    @POST("project/getWorkList")
    Observable<HttpResponse<List<SelectCheckBean>>> getWorkList(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @POST("project/historyRecord")
    Observable<HttpResponse<Object>> historyRecord(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @POST("project/list")
    Observable<HttpResponse<WorkNewOrderBean>> list(@Body RequestBody body);

    /** Called by MessageViewModel. */
    @POST("project/messageDetailList")
    Observable<HttpResponse<List<MessageDetailEntity>>> messageDetailList(@Body RequestBody body);

    /** Called by MessageViewModel. */
    @POST("project/messageList")
    Observable<HttpResponse<ProjectMessageEntity>> messageList(@Body RequestBody body);

    /** Called by MessageViewModel. */
    @POST("project/msgList")
    Observable<HttpResponse<List<MsgEntity>>> msgList(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel. */
    @POST("project/previousReport")
    Observable<HttpResponse<String>> previousReport(@Body RequestBody body);

    /** Called by Work_OrderModel. */
    @FormUrlEncoded
    @POST("project/productTypeList")
    Observable<HttpResponse<BusinessWorkBean>> productTypeList(@Field("page") int page, @Field("page_size") int page_size, @Field("keyword") String keyword);

    /** Called by ProjectKanbanViewModel. */
    @POST("project/projectList")
    Observable<HttpResponse<ProjectKanbanEntity>> projectList(@Body RequestBody body);

    /** Called by MessageViewModel. */
    @POST("project/projectMsgList")
    Observable<HttpResponse<ProjectMsgEntity>> projectMsgList(@Body RequestBody body);

    /** Called by ProjectKanbanViewModel. */
    @POST("project/projectStandardsList")
    Observable<HttpResponse<List<ProjectStandardsBean>>> projectStandardsList(@Body RequestBody body);

    /** Called by WorkLogViewModel. */
    @FormUrlEncoded
    @POST("project/repeatList")
    Observable<HttpResponse<List<TaskListBean>>> repeatList(@Field("project_id") String project_id);

    /** Called by Work_OrderModel. */
    @POST("project/setRemark")
    Observable<HttpResponse<Object>> setRemark(@Body RequestBody body);

    /** Called by MessageViewModel. */
    @POST("project/signVerifyFail")
    Observable<HttpResponse<VerifyFailBean>> signVerifyFail(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel. */
    @POST("project/updateDesignChange")
    Observable<HttpResponse<Object>> updateDesignChange(@Body RequestBody body);

    /** Called by WorkLogViewModel. */
    @POST("project/updateLogSave")
    Observable<HttpResponse<Object>> updateLogSave(@Body RequestBody body);

    /** Called by AddLogFilesActivityViewModel. */
    @POST("project/updateVisaChange")
    Observable<HttpResponse<Object>> updateVisaChange(@Body RequestBody body);
}
