/*
 * Shows the time and reason of a rejected signing verification for the item_id passed in the
 * intent. initView reads item_id and hides the title's right button. initData then requests the
 * details through MessageViewModel and fills both text views once a response with data arrives.
 */
package com.lanlador.gongcheng.ui.sign;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.sign.entity.VerifyFailBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.TimeUtils;
import com.lanlador.gongcheng.viewmodel.MessageViewModel;

public class SignPassWaitActivity extends BaseActivity {

    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    private MessageViewModel viewModel;
    private String item_id;


    @Override
    protected void initView() {
        super.initView();
        tittleView.setTxtCenter("消息详情");

        // Stays null if the extra is missing, and is passed to signVerifyFail unchanged.
        item_id=getIntent().getStringExtra("item_id");
        tittleView.setRightGone();

    }

    @Override
    protected void initData() {
        super.initData();

        viewModel= ViewModelProviders.of(this).get(MessageViewModel.class);

        viewModel.signVerifyFail(item_id).observe(this, new Observer<HttpResponse<VerifyFailBean>>() {
            @Override
            public void onChanged(HttpResponse<VerifyFailBean> verifyFailBeanHttpResponse) {

                // There is no response-code check; a response with null data is skipped.
                if (verifyFailBeanHttpResponse == null || verifyFailBeanHttpResponse.getData() == null) {
                    return;
                }
                // verify_time is formatted by TimeUtils with the pattern shown. The reason appears
                // after a fixed label.
                tvTime.setText(TimeUtils.timeStamp2Date(verifyFailBeanHttpResponse.getData().verify_time,"yyyy-MM-dd HH:mm:ss"));
                tvReason.setText("拒绝原因："+verifyFailBeanHttpResponse.getData().reason);

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_pass_wait;
    }

}
