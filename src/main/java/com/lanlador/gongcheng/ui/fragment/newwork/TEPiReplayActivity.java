/*
 * A screen for writing a reply. The user types text and may pick a status from a two-option
 * dialog, and the title bar's right button returns both to the caller. The right button is enabled
 * only while the trimmed text is non-empty, kept in step by a TextWatcher that calls jude after
 * each edit. On confirm, the text and the status label go back as the extras "content" and
 * "status" with RESULT_OK. The caller therefore has to start this screen for a result and read
 * those two keys.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.view.TittleView;

import java.util.ArrayList;

public class TEPiReplayActivity extends BaseActivity {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tv_status)
    TextView tvStatus;


    @Override
    protected void initView() {
        super.initView();

        // The right button starts disabled because the text box is empty until the user types.
        tittleControl.setRightEnbaled(false);
        tittleControl.setRightSeleted(false);
        String title = getIntent().getStringExtra("title") + "回复";
        if (!TextUtils.isEmpty(title)) {
            tittleControl.setTxtCenter(title);
        }


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                jude();
            }
        });


        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                // status is whatever tvStatus currently shows, which is its initial layout text if
                // no option was picked.
                String content = etContent.getText().toString().trim();
                String status = tvStatus.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("content", content);
                intent.putExtra("status", status);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * Whitespace-only input counts as empty after trim, so it leaves the confirm button disabled.
     */
    private void jude() {
        if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
            tittleControl.setRightEnbaled(true);
            tittleControl.setRightSeleted(true);
        } else {
            tittleControl.setRightEnbaled(false);
            tittleControl.setRightSeleted(false);
        }
    }


    /**
     * Offers 通过 and 不通过 (pass and not pass). The chosen text ends up in tvStatus through the
     * dialog callback.
     */
    @OnClick(R.id.rl_time)
    public void onViewClicked() {
        ArrayList<String> options = new ArrayList<>();
        options.add("通过");
        options.add("不通过");
        String title = "请选择";
        showDialog(options, title);
    }

    /**
     * The options go into the arguments under "key" and the heading under "title_str". The same
     * title string is used as the fragment tag.
     */
    private void showDialog(ArrayList<String> strings, String title) {
        SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key", strings);
        bundle.putString("title_str", title);
        seleteContentFramentDialog.setArguments(bundle);
        seleteContentFramentDialog.show(getSupportFragmentManager(), title);
        seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                String start = bean.getContent();
                tvStatus.setText(start);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_t_e_pi_replay;
    }
}
