/*
 * Sends a project-info update request and reports the outcome as LiveData. Success and failure
 * both arrive as an HttpResponse on the same LiveData, so observers inspect the response instead
 * of a separate error stream.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.ProjectInfoUpdateBean;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.HttpResponse;

import io.reactivex.functions.Consumer;

public class StoreViewModel extends BaseViewModel {

    /**修改项目信息
     */
    public LiveData<HttpResponse<Object>> updateProject(ProjectInfoUpdateBean bean) {
        // A new LiveData is made for each call, so an observer sees only the result of its own
        // request.
        MutableLiveData<HttpResponse<Object>> data = new MutableLiveData<>();

        toSubScribe(ApiService.getInstance().getDoorWayApiService().updateProject(bean), new CustomConsumer<HttpResponse<Object>>() {
            @Override
            public void call(HttpResponse<Object> projectCityBeanHttpResponse) {
                data.setValue(projectCityBeanHttpResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            // Converts the throwable into an HttpResponse so failures share the success type.
            final HttpResponse response = ExceptionEngine.handleExceptionResponse(throwable);
            data.setValue(response);
            }
        });


        // The value is set only when one of the two consumers runs.
        return data;
    }



}
