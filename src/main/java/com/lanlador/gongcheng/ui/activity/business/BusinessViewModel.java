/*
 * Requests one page of attachment files for a showId and returns the result as LiveData. Each call
 * creates its own MutableLiveData and hands the request to toSubScribe. The success consumer
 * stores the response in that LiveData, so callers observe it instead of waiting for a return
 * value.
 */
package com.lanlador.gongcheng.ui.activity.business;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.CustomConsumer;
import com.lanlador.gongcheng.network.api.ApiService;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.business.bean.AppendixBean;

public class BusinessViewModel extends BaseViewModel {
    public LiveData<HttpResponse<AppendixBean>> getAccessoryFileList(String showId,
                                                                     int page, int pageSize) {

        MutableLiveData<HttpResponse<AppendixBean>>  appendixValue = new MutableLiveData<>();
        toSubScribe(ApiService.getInstance().getReformApiService().getAccessoryFileList(showId, page, pageSize)
                , new CustomConsumer<HttpResponse<AppendixBean>>() {
                    @Override
                    public void call(HttpResponse<AppendixBean> appendixBeanHttpResponse) {
                  // LiveData.setValue must run on the main thread, so this consumer relies on
                  // being called there.
                  appendixValue.setValue(appendixBeanHttpResponse);
                    }
                }, throwable -> {

                });
        // The LiveData is returned at once and holds no value until the response arrives.
        return appendixValue;
    }
}
