/*
 * Loads the store list for work order creation by posting a JSON body holding a keyword and
 * publishing the outcome on storeData. The request goes through toSubScribe from BaseViewModel,
 * with one consumer for success and one for failure. Both consumers write to the same LiveData, so
 * observers get either the fetched list or whatever the error response carries, which may be null.
 */
package com.lanlador.gongcheng.ui.activity.reform.model

import androidx.lifecycle.MutableLiveData
import com.lanlador.gongcheng.base.BaseViewModel
import com.lanlador.gongcheng.bean.ReformStoreBean
import com.lanlador.gongcheng.bean.ResultsBean
import com.lanlador.gongcheng.network.CustomConsumer
import com.lanlador.gongcheng.network.exception.ExceptionEngine
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.network.api.ApiService
import com.lanlador.gongcheng.utils.RequestUtil
import io.reactivex.functions.Consumer
import okhttp3.RequestBody
import org.json.JSONObject

class CreateWorkOrderViewModel : BaseViewModel() {

    val storeData = MutableLiveData<List<ReformStoreBean>>()

    fun getReformStoreList(keyword:String = "") {
        val jsonPage = JSONObject()
        // A failure to build the JSON is only printed, and the request still goes out with
        // whatever the object holds.
        try {
            jsonPage.put("keyword", keyword)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val body: RequestBody =
            RequestUtil.CreatBody(jsonPage.toString())
        val fetch = ApiService.getInstance().reformApiService.getReformStoreList(body)
        toSubScribe(fetch, object : CustomConsumer<HttpResponse<List<ReformStoreBean>>>() {

            override fun call(data: HttpResponse<List<ReformStoreBean>>?) {
                // A null response or null data is posted as null, so observers must handle it.
                storeData.value = data?.data
            }


        },
            Consumer {
                //请求失败
                val response = ExceptionEngine.handleExceptionResponse<Any>(it)
                // On failure the error's data is cast to ResultsBean and its results posted; a
                // null data field posts null.
                storeData.value = (response.data as ResultsBean<ReformStoreBean>?)?.results
            })
    }
}
