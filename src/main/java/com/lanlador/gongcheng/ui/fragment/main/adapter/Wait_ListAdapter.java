/*
 * Lists pending items with file name, submitter and formatted update time. Tapping the go_huatu
 * view opens a SignNameDialog. The picture it returns is uploaded, and if that succeeds, the
 * returned URL is sent with the item's report id through wait_update. If that call also returns
 * 200, a toast is shown and a ReFreshEvent is posted on the default EventBus so subscribers can
 * reload. mContext must be an AppCompatActivity, which also serves as the LifecycleOwner for both
 * LiveData observers.
 */
package com.lanlador.gongcheng.ui.fragment.main.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.ui.fragment.main.SignNameDialog;
import com.lanlador.gongcheng.ui.fragment.main.bean.WaitListBean;
import com.lanlador.gongcheng.ui.fragment.main.event.ReFreshEvent;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Wait_ListAdapter extends BaseQuickAdapter<WaitListBean, BaseViewHolder> {

    /**
     * Holds only the most recently opened dialog; each tap replaces the reference with a new
     * instance.
     */
    private SignNameDialog signNameDialog;
    /**
     * A single model instance is shared by every row and by both network calls.
     */
    private Work_OrderModel baseViewModel = new Work_OrderModel();

    public Wait_ListAdapter(int layoutResId, List<WaitListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WaitListBean item) {
        holder.setText(R.id.pingMian,item.getFile_name());
        holder.setText(R.id.leader,item.getSubmit_name());
        // Appending "" turns the numeric update time into a string before DateUtil formats it.
        holder.setText(R.id.time, DateUtil.getFormatTime(item.getUpdate_time()+""));
        holder.getView(R.id.go_huatu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                                                        // The callback is attached after show(), which works
                                                        // because the user signs only once the dialog is
                                                        // already on screen.
                                                        signNameDialog = new SignNameDialog();
                                                        signNameDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "signNameDialog");
                                                        signNameDialog.setCallBack(new SignNameDialog.CallBack() {
                                                            @Override
                                                            public void callBack(String picture) {
                                                                // Observers are tied to the activity's lifecycle;
                                                                // each completed signature adds a fresh observer, so
                                                                // repeated taps each run their own upload chain.
                                                                baseViewModel.upLoadPic(picture).observe(((LifecycleOwner) mContext), new Observer<HttpResponse<UploadPicBean>>() {
                                                                    @Override
                                                                    public void onChanged(HttpResponse<UploadPicBean> httpResponse) {
                                                                        // Only code 200 continues to the update step; any
                                                                        // other code ends the chain with no message to the
                                                                        // user.
                                                                        if(httpResponse.getCode()==200){
                                                        // The report id is converted to a string and paired
                                                        // with the URL from the upload response.
                                                        baseViewModel.wait_update(item.getReport_id()+"",httpResponse.getData().getUrl()).observe(((LifecycleOwner) mContext), new Observer<HttpResponse<Object>>() {
                                @Override
                                public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                    if(objectHttpResponse.getCode()==200){
                                        ToastUtils.showShort("提交成功");
                                        // The event carries no data; subscribers decide what to
                                        // reload.
                                        EventBus.getDefault().post(new ReFreshEvent());
                                    }
                                }
                            });
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        });
            }
        });
    }
}
