/*
 * Builds request bodies from the caller's filter values and hands each API call to toSubScribe
 * from BaseViewModel, along with a success consumer and an error consumer. Results are published
 * as LiveData of HttpResponse in one of two ways. The list, map, map-analysis, standards and
 * org-name calls write to long-lived fields that observers keep watching across calls. The status,
 * province/city, detail and version calls return a new LiveData on each call. One Gson instance
 * serializes the bean parameters, and the remaining calls build their bodies with JSONObject.
 */
package com.lanlador.gongcheng.viewmodel.ProjectKanban

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseViewModel
import com.lanlador.gongcheng.bean.CheckVersionBean
import com.lanlador.gongcheng.bean.ProjectMapBean
import com.lanlador.gongcheng.bean.ProjectMapDataBean
import com.lanlador.gongcheng.bean.ProjectStandardsBean
import com.lanlador.gongcheng.bean.ProvinceCityBean
import com.lanlador.gongcheng.network.CustomConsumer
import com.lanlador.gongcheng.network.api.ApiService
import com.lanlador.gongcheng.network.exception.ExceptionEngine
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.response.OrgNameBean
import com.lanlador.gongcheng.response.ProjectKanbanEntity
import com.lanlador.gongcheng.ui.fragment.main.MainProjectListBean
import com.lanlador.gongcheng.ui.fragment.main.VersionCityBean
import com.lanlador.gongcheng.ui.fragment.main.bean.ProjectStatusBean
import com.lanlador.gongcheng.utils.RequestUtil
import io.reactivex.functions.Consumer
import okhttp3.RequestBody
import org.json.JSONObject

class ProjectKanbanViewModel : BaseViewModel() {
    /**
     * Written only by orgName, and only from its success consumer.
     */
    val orgNameV = MutableLiveData<HttpResponse<OrgNameBean>>()
    /**
     * Written by projectList on both success and failure, so one observer sees every outcome of
     * each list request in the order the calls finish.
     */
    val data = MutableLiveData<HttpResponse<ProjectKanbanEntity>>()
    val mapData = MutableLiveData<HttpResponse<ProjectMapBean>>()

    /**
     * Kept apart from mapData so that getMapList and getMapData results can be observed separately
     * when both run for the same filters.
     */
    val mapAnalysisData = MutableLiveData<HttpResponse<ProjectMapDataBean>>()
    val projectStandardsData = MutableLiveData<HttpResponse<List<ProjectStandardsBean>>>()
    /**
     * Shared by every method that serializes a bean into a request body.
     */
    private val gson = Gson()

    fun projectList(
        resources: Resources,
        sort_by: String,
        typeList: ArrayList<Any>,
        province: String,
        city: String,
        page: Int,
        page_size: Int,
        keyword: String,
        standards: String,
        month_time: String,
        year_time: String
    ) {
        val params = MainProjectListBean()
        // A standards value equal to the localized "all" label becomes an empty string. Picking
        // the all option therefore sends standards "" instead of the label text. The comparison
        // uses the passed Resources, so the label must come from the same locale.
        val standardsn = if (standards == resources.getString(R.string.all))
            "" else standards
        // type_list is set only when the list has entries. An empty list leaves the bean's own
        // default, which Gson omits from the JSON if it is null.
        if (!typeList.isNullOrEmpty())
            params.type_list = typeList
        params.province = province
        params.city = city
        params.page = page
        params.page_size = page_size
        params.keyword = keyword
        params.standards = standardsn
        params.month_time = month_time
        params.year_time = year_time
        params.sort_by = sort_by
        // The whole bean is serialized, so fields this method never sets go out with the values
        // MainProjectListBean gives them by default.
        val body: RequestBody = RequestUtil.CreatBody(gson.toJson(params))
        toSubScribe(
            ApiService.getInstance().getProjectApiService().projectList(body),
            object : CustomConsumer<HttpResponse<ProjectKanbanEntity>>() {
                override fun call(t: HttpResponse<ProjectKanbanEntity>) {
                    // MutableLiveData.setValue must run on the main thread, so this consumer
                    // relies on toSubScribe delivering results there.
                    data.value = t
                }
            }, Consumer {
                // ExceptionEngine turns the Throwable into an HttpResponse of the same type, so
                // observers of data handle errors and successes through one callback.
                val exception = ExceptionEngine.handleExceptionResponse<ProjectKanbanEntity>(it)
                data.value = exception
            }
        )

    }

    fun orgName() {
        toSubScribe(
            ApiService.getInstance().getProjectApiService().getOrgName(),
            object : CustomConsumer<HttpResponse<OrgNameBean>>() {
                override fun call(t: HttpResponse<OrgNameBean>) {
                    orgNameV.value = t
                }
            }, Consumer<Throwable> { })
    }

    /**
     * Sends only type_list in a VersionCityBean and posts the standards options, or a converted
     * error, to projectStandardsData.
     */
    fun projectStandardsList(typeList: ArrayList<Any>) {
        // Reuses the same bean type as provinceCity, so both requests share the type_list filter
        // format.
        val params = VersionCityBean()
        if (!typeList.isNullOrEmpty())
            params.type_list = typeList
        val body: RequestBody = RequestUtil.CreatBody(gson.toJson(params))
        toSubScribe(
            ApiService.getInstance().getProjectApiService().projectStandardsList(body),
            object : CustomConsumer<HttpResponse<List<ProjectStandardsBean>>>() {
                override fun call(t: HttpResponse<List<ProjectStandardsBean>>) {
                    projectStandardsData.value = t
                }
            }, Consumer {
                val exception =
                    ExceptionEngine.handleExceptionResponse<List<ProjectStandardsBean>>(it)
                projectStandardsData.value = exception
            }
        )

    }


    /**
     * A new LiveData is returned on every call, and this local data shadows the class field. Only
     * the caller holding this instance sees the result; observers of the field data do not.
     */
    fun projectStatusData(): LiveData<HttpResponse<ProjectStatusBean>> {
        val data: MutableLiveData<HttpResponse<ProjectStatusBean>> =
            MutableLiveData<HttpResponse<ProjectStatusBean>>()
        toSubScribe(
            ApiService.getInstance().getReformApiService().projectStatusData(),
            object : CustomConsumer<HttpResponse<ProjectStatusBean>>() {
                override fun call(t: HttpResponse<ProjectStatusBean>) {
                    data.value = t
                }
            }, Consumer<Throwable> { })
        return data
    }


    /**
     * 获取所有省市
     */
    fun provinceCity(
        typeList: ArrayList<Any>
    ): LiveData<HttpResponse<ProvinceCityBean>> {
        // The local LiveData shadows the field of the same name, so results never reach observers
        // of the projectList field.
        val data: MutableLiveData<HttpResponse<ProvinceCityBean>> =
            MutableLiveData<HttpResponse<ProvinceCityBean>>()
        val params = VersionCityBean()
        // As in the other builders, an empty typeList sends no type_list value.
        if (!typeList.isNullOrEmpty())
            params.type_list = typeList
        val body: RequestBody = RequestUtil.CreatBody(gson.toJson(params))
        toSubScribe(
            ApiService.getInstance().getReformApiService().provinceCity(body),
            object : CustomConsumer<HttpResponse<ProvinceCityBean>>() {
                override fun call(t: HttpResponse<ProvinceCityBean>) {
                    data.value = t
                }
            }, Consumer<Throwable> { })
        return data
    }

    /**
     * Builds the same filter body as projectList minus page and page_size, so the map endpoint
     * receives the full filtered set. Results go to mapData.
     */
    fun getMapList(
        resources: Resources,
        sort_by: String,
        typeList: ArrayList<Any>,
        province: String,
        city: String,
        keyword: String,
        standards: String,
        month_time: String,
        year_time: String
    ) {
        val params = MainProjectListBean()
        // Same all-to-empty mapping as projectList, so list and map requests filter identically
        // for the same selection.
        val standardsn = if (standards == resources.getString(R.string.all))
            "" else standards
        if (!typeList.isNullOrEmpty())
            params.type_list = typeList
        params.province = province
        params.city = city
        params.keyword = keyword
        params.standards = standardsn
        params.month_time = month_time
        params.year_time = year_time
        params.sort_by = sort_by
        val body: RequestBody = RequestUtil.CreatBody(gson.toJson(params))
        toSubScribe(
            ApiService.getInstance().getProjectApiService().getMapList(body),
            object : CustomConsumer<HttpResponse<ProjectMapBean>>() {
                override fun call(t: HttpResponse<ProjectMapBean>) {
                    mapData.value = t
                }
            }, Consumer {
                val exception = ExceptionEngine.handleExceptionResponse<ProjectMapBean>(it)
                mapData.value = exception
            }
        )

    }

    /**
     * Takes the same parameters as getMapList and builds an identical body. Only the endpoint and
     * the target LiveData, mapAnalysisData, differ.
     */
    fun getMapData(
        resources: Resources,
        sort_by: String,
        typeList: ArrayList<Any>,
        province: String,
        city: String,
        keyword: String,
        standards: String,
        month_time: String,
        year_time: String
    ) {
        val params = MainProjectListBean()
        val standardsn = if (standards == resources.getString(R.string.all))
            "" else standards
        if (!typeList.isNullOrEmpty())
            params.type_list = typeList
        params.province = province
        params.city = city
        params.keyword = keyword
        params.standards = standardsn
        params.month_time = month_time
        params.year_time = year_time
        params.sort_by = sort_by
        val body: RequestBody = RequestUtil.CreatBody(gson.toJson(params))
        toSubScribe(
            ApiService.getInstance().getProjectApiService().getMapData(body),
            object : CustomConsumer<HttpResponse<ProjectMapDataBean>>() {
                override fun call(t: HttpResponse<ProjectMapDataBean>) {
                    mapAnalysisData.value = t
                }
            }, Consumer {
                // Failures reach mapAnalysisData as an HttpResponse, just as in the list and map
                // calls.
                val exception = ExceptionEngine.handleExceptionResponse<ProjectMapDataBean>(it)
                mapAnalysisData.value = exception
            }
        )
    }

    /**
     * Returns a fresh LiveData holding one project's details, keyed only by project_id.
     */
    fun getMapDataDetail(
        project_id: String
    ): MutableLiveData<HttpResponse<ProjectKanbanEntity.ResultsBean>> {
        val data = MutableLiveData<HttpResponse<ProjectKanbanEntity.ResultsBean>>()
        // The body is built with JSONObject instead of Gson because it carries a single key.
        val params =  JSONObject()
        // Any exception from put is swallowed, in which case the body is sent as an empty JSON
        // object.
        try { params.put("project_id",  project_id) } catch (e: Exception) { }
        val body: RequestBody = RequestUtil.CreatBody(params.toString())
        toSubScribe(
            ApiService.getInstance().getProjectApiService().getMapDataDetail(body),
            object : CustomConsumer<HttpResponse<ProjectKanbanEntity.ResultsBean>>() {
                override fun call(t: HttpResponse<ProjectKanbanEntity.ResultsBean>) {
                    data.value = t
                }
            }, Consumer {
                val exception = ExceptionEngine.handleExceptionResponse<Any>(it)
                data.value = exception as HttpResponse<ProjectKanbanEntity.ResultsBean>?
            }
        )
        return data
    }
    /**
     * The body carries app_ver and platform_type as literal strings written here, not values read
     * from the build.
     */
    fun checkVersion(): LiveData<HttpResponse<CheckVersionBean>> {
        val data: MutableLiveData<HttpResponse<CheckVersionBean>> = MutableLiveData<HttpResponse<CheckVersionBean>>()
        val params = JSONObject()
        try {
            params.put("app_ver", "4.0.5")
            params.put("platform_type", "2")
        } catch (e: Exception) { }
        // The JSONObject string is wrapped by RequestUtil.CreatBody, the same helper the
        // Gson-based bodies use.
        val body: RequestBody = RequestUtil.CreatBody(params.toString())
        toSubScribe(
            ApiService.getInstance().getReformApiService().checkVersion(body),
            object : CustomConsumer<HttpResponse<CheckVersionBean>>() {
                override fun call(t: HttpResponse<CheckVersionBean>) {
                    data.value = t
                }
            }, Consumer {
                ExceptionEngine.handleExceptionResponse<CheckVersionBean>(it)
            }
        )

        return data
    }
}
