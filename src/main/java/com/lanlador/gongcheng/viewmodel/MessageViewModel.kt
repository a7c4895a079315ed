/*
 * Fetches message data from the project API and publishes each response through LiveData. Each
 * method builds a JSON request body and passes the API call to toSubScribe, along with a success
 * consumer and an error consumer. Error handling differs between methods. Some post an exception
 * response, some only call ExceptionEngine.handleException, and some do nothing. Most methods
 * write to shared LiveData fields, but getAdditional makes a new one on each call.
 */
package com.lanlador.gongcheng.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanlador.gongcheng.base.BaseViewModel
import com.lanlador.gongcheng.network.CustomConsumer
import com.lanlador.gongcheng.network.api.ApiService
import com.lanlador.gongcheng.network.exception.ExceptionEngine
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.response.InformationNumBean
import com.lanlador.gongcheng.response.MessageDetailEntity
import com.lanlador.gongcheng.response.MsgEntity
import com.lanlador.gongcheng.response.ProjectMessageEntity
import com.lanlador.gongcheng.response.ProjectMsgEntity
import com.lanlador.gongcheng.ui.sign.entity.VerifyFailBean
import com.lanlador.gongcheng.utils.RequestUtil
import io.reactivex.functions.Consumer
import okhttp3.RequestBody
import org.json.JSONObject

class MessageViewModel : BaseViewModel() {
    /**
     * These fields are shared across calls, so observers only see the latest response for each
     * request type.
     */
    val data = MutableLiveData<HttpResponse<ProjectMessageEntity>>()
    val num = MutableLiveData<HttpResponse<InformationNumBean>>()
    val detailData = MutableLiveData<HttpResponse<List<MessageDetailEntity>>>()
    val verifyFail = MutableLiveData<HttpResponse<VerifyFailBean>>()
    val msgListData = MutableLiveData<HttpResponse<List<MsgEntity>>>()
    val projectMsgList = MutableLiveData<HttpResponse<ProjectMsgEntity>>()


    /**
     * 获取消息列表
     */
    fun messageList(page: Int, page_size: Int) {
        // For example, messageList(1, 20) sends {"page":1,"page_size":20}.
        val json = JSONObject()
        try {
            json.put("page", page)
            json.put("page_size", page_size)
        } catch (e: Exception) {
        }
        val body = RequestUtil.CreatBody(json.toString())
        toSubScribe(ApiService.getInstance().projectApiService.messageList(body),
            object : CustomConsumer<HttpResponse<ProjectMessageEntity>>() {
                override fun call(t: HttpResponse<ProjectMessageEntity>) {
                    data.value = t
                }
            }, Consumer {
                // The error is turned into an HttpResponse and posted to the same LiveData, so
                // observers handle both success and failure from one stream.
                var exception = ExceptionEngine.handleExceptionResponse<ProjectMessageEntity>(it)
                data.value = exception
            })
    }

    /**
     * 消息详情列表
     */
    fun messageDetailList(msg_id: String?, keyword: String?) {
        val json = JSONObject()
        try {
            // With org.json, putting a null value removes the key, so a null msg_id or keyword is
            // left out of the body.
            json.put("msg_id", msg_id)
            json.put("keyword", keyword)
        } catch (e: Exception) {
        }
        val body = RequestUtil.CreatBody(json.toString())
        toSubScribe(ApiService.getInstance().projectApiService.messageDetailList(body),
            object : CustomConsumer<HttpResponse<List<MessageDetailEntity>>>() {
                override fun call(t: HttpResponse<List<MessageDetailEntity>>) {
                    detailData.value = t
                }
            }, Consumer {
                var exception = ExceptionEngine.handleExceptionResponse<List<MessageDetailEntity>>(it)
                detailData.value = exception
            })
    }


    fun msgList(page: Int, page_size: Int) {
        // A HashMap does not keep insertion order, but key order does not matter in JSON;
        // msgList(2, 20) yields page 2, order_type 1 and page_size 20.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["order_type"]=1
        map["page_size"] = page_size
        val json = Gson().toJson(map)
        val body = RequestUtil.CreatBody(json)
        toSubScribe(ApiService.getInstance().projectApiService.msgList(body),
            object : CustomConsumer<HttpResponse<List<MsgEntity>>>() {
                override fun call(t: HttpResponse<List<MsgEntity>>) {
                    msgListData.value = t
                }
            }, Consumer {
                // A failure is only passed to handleException, so msgListData is not updated and
                // observers receive nothing.
                ExceptionEngine.handleException(it)

            })
    }
    fun projectMsgList(page: Int, page_size: Int, project_id:String){
        val map = HashMap<String, Any>()
        map["page"] = page
        map["project_id"] = project_id
        map["page_size"] = page_size
        map["order_type"]=1
        var json=Gson().toJson(map)
        var  body=RequestUtil.CreatBody(json)

        toSubScribe(ApiService.getInstance().projectApiService.projectMsgList(body),
            object : CustomConsumer<HttpResponse<ProjectMsgEntity>>() {
                override fun call(t: HttpResponse<ProjectMsgEntity>) {
                    projectMsgList.value = t
                }
            }, Consumer {
                // As in msgList, a failure leaves projectMsgList unchanged.
                ExceptionEngine.handleException(it)

            })

    }

    /**
     * 获取消息数量
     */
    fun getMsgNum(project_id: String): MutableLiveData<HttpResponse<InformationNumBean>> {
        val json = JSONObject()
        try {
            json.put("project_id", project_id)
            json.put("order_type", 1)


        } catch (e: Exception) {
        }
        val body = RequestUtil.CreatBody(json.toString())
        // The error consumer is empty, so after a failure num keeps its previous value; every call
        // returns the same shared num object.
        toSubScribe(ApiService.getInstance().projectApiService.getMsgNum(body),
            object : CustomConsumer<HttpResponse<InformationNumBean>>() {
                override fun call(t: HttpResponse<InformationNumBean>) {
                    num.value = t
                }
            }, Consumer {
            })
        return num
    }

    /**
     * 获取补充见证
     */
    fun getAdditional(project_id: String, table_name: String?, type: Int): LiveData<HttpResponse<String>> {
        // A new LiveData is made on each call, so callers must observe the object that is
        // returned.
        val data = MutableLiveData<HttpResponse<String>>()
        val json = JSONObject()
        try {
            json.put("project_id", project_id)
            json.put("table_name", table_name)
            json.put("type", type)

        } catch (e: Exception) {
        }
        val body = RequestUtil.CreatBody(json.toString())
        toSubScribe(ApiService.getInstance().projectApiService.getAdditional(body),
            object : CustomConsumer<HttpResponse<String>>() {
                override fun call(t: HttpResponse<String>) {
                    data.value = t
                }
            }, Consumer {
                // Failures are converted into an HttpResponse, so the returned LiveData gets a
                // value on both success and error.
                var exception = ExceptionEngine.handleExceptionResponse<String>(it)
                data.value = exception
            })
        return data
    }

    /**
     * 获取验证失败信息
     */
    fun signVerifyFail(item_id: String): MutableLiveData<HttpResponse<VerifyFailBean>> {
        val json = JSONObject()
        try {
            json.put("item_id", item_id)

        } catch (e: Exception) {
        }
        val body = RequestUtil.CreatBody(json.toString())
      val apiService: ApiService = ApiService.getInstance()
        toSubScribe(apiService.projectApiService.signVerifyFail(body),
            object : CustomConsumer<HttpResponse<VerifyFailBean>>() {
                override fun call(t: HttpResponse<VerifyFailBean>) {
                    verifyFail.value = t
                }
            }, Consumer {
            })
        // Returns the shared verifyFail; errors are ignored, so it may still hold an earlier
        // result.
        return verifyFail
    }
}
