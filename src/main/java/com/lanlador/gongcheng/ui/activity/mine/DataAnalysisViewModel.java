/*
 * Wraps the reform and project API calls in LiveData for the data-analysis screens. The code uses
 * two styles. getBrief, getOrgName, getCategory, getFinishStatus and getTrend push only the
 * unwrapped payload into long-lived public fields that a screen observes once. reportList, getLog,
 * getStatusLog, sendWeekEmail and projectStatics create a new LiveData on each call and post the
 * whole HttpResponse into it. Every request goes through the inherited toSubScribe, which receives
 * the API observable, a success consumer and an error consumer. Only sendWeekEmail's error
 * consumer publishes a value; in the other methods the error lambda posts nothing.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.BriefBean;
import com.lanlador.gongcheng.bean.DataCategoryBean;
import com.lanlador.gongcheng.bean.FinishStatusBean;
import com.lanlador.gongcheng.bean.LogBean;
import com.lanlador.gongcheng.bean.ProjectStaticsBean;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.bean.StatusLogBean;
import com.lanlador.gongcheng.bean.TrendBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.OrgNameBean;
import com.lanlador.gongcheng.utils.RequestUtil;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class DataAnalysisViewModel extends BaseViewModel {
    /**
     * Holds the latest brief list. Each getBrief call overwrites it, so an observer sees only the
     * result of the most recent request, whichever project that was for.
     */
    public MutableLiveData<List<BriefBean>> briefValue = new MutableLiveData<>();
    public MutableLiveData<OrgNameBean> orgNameV = new MutableLiveData<>();
    public MutableLiveData<List<DataCategoryBean>> dataCategory = new MutableLiveData<>();
    public MutableLiveData<List<FinishStatusBean>> finishData = new MutableLiveData<>();
    public MutableLiveData<TrendBean> trendData = new MutableLiveData<>();

    /**
     * Returns a fresh LiveData on every call, so the caller must observe the returned object
     * rather than a field. The whole response is delivered, not just its data.
     */
    public LiveData<HttpResponse<List<ReportHeadBean>>> reportList(String projectId) {
        MutableLiveData<HttpResponse<List<ReportHeadBean>>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .reportList(projectId)
                , new CustomConsumer<HttpResponse<List<ReportHeadBean>>>() {
                    @Override
                    public void call(HttpResponse<List<ReportHeadBean>> result) {
                        // setValue, unlike postValue, must run on the main thread, so this
                        // consumer has to be invoked there.
                        data.setValue(result);
                    }
                }, throwable -> {
                });
        return data;
    }


    /**
     * 头像周报
     *
     * @param projectId
     */
    public void getBrief(String projectId) {
        toSubScribe(ApiService.getInstance().getReformApiService()
                .getBrief(projectId)
                , new CustomConsumer<HttpResponse<List<BriefBean>>>() {
                    @Override
                    public void call(HttpResponse<List<BriefBean>> result) {
                        // Only the payload is kept, so response codes and messages are dropped. A
                        // null payload is published as null.
                        briefValue.setValue(result.getData());
                    }
                }, throwable -> {
                });
    }

    /**
     * 获取机构名称
     */
    public void getOrgName() {
        toSubScribe(ApiService.getInstance().getProjectApiService()
                        .getOrgName()
                , new CustomConsumer<HttpResponse<OrgNameBean>>() {
                    @Override
                    public void call(HttpResponse<OrgNameBean> result) {
                        orgNameV.setValue(result.getData());
                    }
                }, throwable -> {
                });
    }


    /**
     * 数据分析图表统计
     * @param projectId
     */
    public void getCategory(String projectId) {
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .getCategory(projectId)
                , new CustomConsumer<HttpResponse<List<DataCategoryBean>>>() {
                    @Override
                    public void call(HttpResponse<List<DataCategoryBean>> result) {
                        dataCategory.setValue(result.getData());
                    }
                }, throwable -> {
                });
    }


    /**
     * 数据分析柱状图统计
     * @param projectId
     */
    public void getFinishStatus(String projectId) {
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .getFinishStatus(projectId)
                , new CustomConsumer<HttpResponse<List<FinishStatusBean>>>() {
                    @Override
                    public void call(HttpResponse<List<FinishStatusBean>> result) {
                        finishData.setValue(result.getData());
                    }
                }, throwable -> {
                });
    }

    /**
     * 数据分析趋势图统计
     * @param projectId
     */
    public void getTrend(String projectId) {
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .getTrend(projectId)
                , new CustomConsumer<HttpResponse<TrendBean>>() {
                    @Override
                    public void call(HttpResponse<TrendBean> result) {
                        trendData.setValue(result.getData());
                    }
                }, throwable -> {
                });
    }


    /**
     * 检查记录列表
     * @param projectId 项目id
     * @param keyword 将要搜索的关键字
     * @param pageNum 当前页
     * @param pageSize 每页条数
     * @return
     */
    public MutableLiveData<HttpResponse<LogBean>> getLog(String projectId, String keyword, String pageNum, String pageSize) {

        MutableLiveData<HttpResponse<LogBean>> data = new MutableLiveData<>();
        // All four arguments are passed through as strings in the order projectId, keyword,
        // pageNum, pageSize. For example, asking for the first page with 20 rows means passing "1"
        // and "20".
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .getLog(projectId,keyword,pageNum,pageSize)
                , new CustomConsumer<HttpResponse<LogBean>>() {
                    @Override
                    public void call(HttpResponse<LogBean> result) {
                        data.setValue(result);
                    }
                }, throwable -> {
                });
        return data;
    }


    public MutableLiveData<HttpResponse<StatusLogBean>> getStatusLog(String projectID, String rectification_record_id,int pageNum) {

        MutableLiveData<HttpResponse<StatusLogBean>> data = new MutableLiveData<>();
        // pageNum is converted by string concatenation, so page 3 is sent as "3". The constant "1"
        // and the record id follow it, in the argument order the API method declares.
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .getStatusLog(projectID,pageNum+"","1",rectification_record_id)
                , new CustomConsumer<HttpResponse<StatusLogBean>>() {
                    @Override
                    public void call(HttpResponse<StatusLogBean> result) {
                        data.setValue(result);
                    }
                }, throwable -> {
                });
        return data;
    }

    /**
     * 发送周报邮件
     *
     * @param recv_addr 收件地址
     * @return
     */
    public LiveData<HttpResponse<Object>> sendWeekEmail(String recv_addr, String report_id) {
        // The request body is built by hand as JSON. For a report_id of "42" and a recipient
        // string R it becomes {"recv_addr":R,"report_id":"42"}.
        JSONObject jsonObject = new JSONObject();
        // Literal keys and string values give put nothing to reject, so the empty catch only
        // satisfies the checked JSONException.
        try {
            jsonObject.put("recv_addr", recv_addr);
            jsonObject.put("report_id", report_id);
        } catch (Exception e) {
        }
        RequestBody body = RequestUtil.CreatBody(jsonObject.toString());
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .sendWeekEmail(body)
                , new CustomConsumer<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> result) {
                        data.setValue(result);
                    }
                }, throwable -> {
                    // ExceptionEngine converts the throwable into an HttpResponse. The caller's
                    // observer therefore gets a value of the same type whether the send succeeds
                    // or fails, and reads the outcome from it.
                    data.setValue(ExceptionEngine.handleExceptionResponse(throwable));
                });
        return data;
    }


    public LiveData<HttpResponse<ProjectStaticsBean>> projectStatics(String projectId, String from, String andTo) {

        MutableLiveData<HttpResponse<ProjectStaticsBean>> data = new MutableLiveData<>();
        // projectId, from and andTo are forwarded unchanged and in that order. Their format is
        // whatever the API expects.
        toSubScribe(ApiService.getInstance().getReformApiService()
                        .projectStatics(projectId,from,andTo)
                , new CustomConsumer<HttpResponse<ProjectStaticsBean>>() {
                    @Override
                    public void call(HttpResponse<ProjectStaticsBean> result) {
                        data.setValue(result);
                    }
                }, throwable -> {
                });
        return data;
    }
}
