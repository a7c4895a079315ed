/*
 * Screen for typing a remark for one item and submitting it. The item's "id" and "showId" come
 * from the launching intent. The title bar's right action stays disabled while the trimmed input
 * is empty. Confirming sends id, showId and the trimmed text through Work_OrderModel. When the
 * response arrives, the screen posts a BusinessEvent so subscribed screens reload, shows the
 * response info as a toast, and closes.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessEvent;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AddBusinessOtherActivity extends BaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.img_x)
    ImageView imgX;
    @BindView(R.id.input)
    EditText input;
    private Work_OrderModel viewModel;
    private String showId;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_business_other;
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = new Work_OrderModel();
        showId = getIntent().getStringExtra("showId");
        // A missing extra yields 0, which is later sent as the string "0".
        id = getIntent().getIntExtra("id", 0);
        // Starts disabled to match the empty input; afterTextChanged keeps it in step afterwards.
        tittleControl.setRightSeleted(false);
        tittleControl.setTxtCenter("备注");
        imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which disables the right action again.
                input.setText("");
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text is trimmed first, so input of only spaces counts as empty and keeps the
                // action disabled.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    tittleControl.setRightSeleted(false);
                } else {
                    tittleControl.setRightSeleted(true);
                }
            }
        });
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                String content = input.getText().toString().trim();
                // The int id is turned into a string by concatenation, for example 42 becomes
                // "42".
                viewModel.setRemark("" + id, showId, content).observe(AddBusinessOtherActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> httpResponse) {
                        // The event is posted before finish so BusinessActivity's reFresh resets
                        // to page 1 and shows the new remark.
                        EventBus.getDefault().post(new BusinessEvent());
                        ToastUtils.showShort(httpResponse.getInfo());
                        finish();
                    }
                });
            }
        });
    }
}
