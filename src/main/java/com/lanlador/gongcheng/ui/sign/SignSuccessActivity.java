/*
 * Shows the outcome of a face verification whose result arrives as query parameters on the url
 * extra. When code is "0", initData reports orderNo, h5faceId, newSignature and liveRate, together
 * with signUrl and the token, through SignViewModel.faceResult. It then starts a two-second timer
 * that opens ReportDetailsActivity and closes this screen. Any other code shows the failure image
 * and text and starts no timer. The tv_know button performs the same navigation immediately on
 * success and closes the screen in every case. onDestroy cancels the timer so it cannot fire
 * afterwards.
 */
package com.lanlador.gongcheng.ui.sign;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;

public class SignSuccessActivity extends BaseActivity {

    private String check_type;
    private String item_id;
    private String projectId;
    private String token,url;
    @BindView(R.id.img_success)
    ImageView imgSuccess;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private SignViewModel signViewModel;
    private CountDownTimer timer;
    private String signUrl,code;

    @Override
    protected void initView() {
        super.initView();

        check_type = getIntent().getStringExtra("check_type");
        item_id = getIntent().getStringExtra("item_id");
        projectId = getIntent().getStringExtra("show_id");
        token = getIntent().getStringExtra("token");
        signUrl = getIntent().getStringExtra("signUrl");
        url = getIntent().getStringExtra("url");

    }

    @Override
    protected void initData() {
        super.initData();

        // The url extra must be present. getQueryParameter returns null for any parameter the url
        // lacks.
        Uri uri=Uri.parse(url);
        String orderNo=uri.getQueryParameter("orderNo");
        String faceId=uri.getQueryParameter("h5faceId");
        String signature=uri.getQueryParameter("newSignature");
        String liveRate=uri.getQueryParameter("liveRate");
        code =uri.getQueryParameter("code");

        // A missing "code" parameter counts as failure; only "0" counts as success.
        if (!"0".equals(code)){
            imgSuccess.setImageResource(R.drawable.ic_face_fail);
            tvContent.setText(getResources().getString(R.string.verification_failed_please_verify_again));
            return;
        }else {

            signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
            // The response is not inspected, and the timer below starts no matter how this call
            // ends.
            signViewModel.faceResult(signUrl,orderNo,signature,faceId,liveRate,token).observe(this, new Observer<HttpResponse<Object>>() {
                @Override
                public void onChanged(HttpResponse<Object> objectHttpResponse) {


                }
            });

        }

        // The duration and interval are both 2000 ms, so onFinish runs once, about two seconds
        // after start.
        timer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                Intent intent=new Intent(SignSuccessActivity.this, ReportDetailsActivity.class);
                intent.putExtra("check_type",check_type);
                intent.putExtra("item_id",item_id+"");
                intent.putExtra("show_id",projectId);
                intent.putExtra("token",token);
                startActivity(intent);
                finish();

            }
        }.start();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_success;
    }

    @OnClick(R.id.tv_know)
    public void onViewClicked() {


        // code equals "0" only on the success path, so on failure the button just closes the
        // screen.
        if ("0".equals(code)){
            Intent intent=new Intent(SignSuccessActivity.this, ReportDetailsActivity.class);
            intent.putExtra("check_type",check_type);
            intent.putExtra("item_id",item_id+"");
            intent.putExtra("show_id",projectId);
            intent.putExtra("token",token);
            startActivity(intent);
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null on the failure path, which is why it is checked. Cancelling it also
        // prevents a second ReportDetailsActivity launch after the button has already navigated
        // and finished the screen.
        if (timer != null) {
            timer.cancel();
        }
    }

}
