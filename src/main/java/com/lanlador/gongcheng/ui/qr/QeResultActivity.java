/*
 * Confirms a login from a scanned QR code. initData keeps the intent's qrresultstr extra and gets
 * the WorkBenchModel. Pressing ok sends that string through loginWithCode, shows the server's info
 * as a toast and closes once a reply arrives. Cancel and the address_book icon just close the
 * screen.
 */
package com.lanlador.gongcheng.ui.qr;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.fragment.main.model.WorkBenchModel;
import com.lanlador.gongcheng.utils.ToastUtils;

public class QeResultActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.address_book)
    ImageView addressBook;

    private String mResultStr;
    private WorkBenchModel mModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qe_result;
    }

    @Override
    protected void initView() {
        super.initView();

        tittle.setText("确认登录");
        // The address_book icon acts as a back button on this screen.
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The scanned string is read here, and the ok handler depends on this having run first.
        mResultStr = intent.getStringExtra("qrresultstr");
        mModel = ViewModelProviders.of(this).get(WorkBenchModel.class);
    }

    public void onClick(View view) {
    }

    @OnClick({R.id.ok, R.id.cancel})
    public void onViewClicked(View view) {
        final LiveData<HttpResponse<Object>> httpResponseLiveData;
        switch (view.getId()) {
            case R.id.ok:
                // Each tap on ok gets a fresh LiveData with an observer tied to this activity's
                // lifecycle.
                httpResponseLiveData = mModel.loginWithCode(mResultStr);
                httpResponseLiveData.observe(QeResultActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(@Nullable HttpResponse<Object> objectHttpResponse) {
                        // The screen closes after the first reply whatever its code, showing the
                        // server's info either way.
                        ToastUtils.showShort(objectHttpResponse.getInfo());
                        finish();
                    }
                });
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }
}
