/*
 * Provides a form for entering a signer's name and phone number and returns them to the calling
 * screen. Optional extras prefill the form. The title's right button is enabled only while the
 * name is non-empty and the phone is exactly 11 characters. On confirm, the activity finishes with
 * RESULT_OK, returning the trimmed name and phone plus the "one" and "two" extras unchanged. If a
 * name was prefilled, confirm first compares the fields with the original values: an unchanged
 * form shows an info dialog, and a changed one asks for confirmation before returning.
 */
package com.lanlador.gongcheng.ui.sign;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.ui.view.TittleView;

public class AddSignPersonActivity extends BaseActivity {

    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Read from the extras and echoed back unchanged in the result. They default to 0 and -1 when
     * the extras are absent.
     */
    private int one, two;
    private String userName;
    private String mobile;
    /**
     * Set only when a non-empty "name" extra arrives. It selects the compare-and-confirm path in
     * the title callback instead of returning at once.
     */
    private boolean isChange = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sign_person;
    }

    @Override
    protected void initView() {
        super.initView();
        one = getIntent().getIntExtra("one", 0);
        two = getIntent().getIntExtra("two", -1);
        userName = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("phone");
        // Only the name decides edit mode. A phone extra on its own prefills the field but keeps
        // the direct-return path.
        if (!TextUtils.isEmpty(userName)) {
            etName.setText(userName);
            isChange = true;
        }
        if (!TextUtils.isEmpty(mobile)) {
            etPhone.setText(mobile);
        }
        // Needed once here because the prefill setText calls above run before the text watchers
        // are attached further down. Without this call, a fully prefilled form would start with
        // the button disabled.
        jude();

        tittleView.setTxtCenter(getResources().getString(R.string.add_singer));
        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                // Trimmed values are used both for the comparison and for the result, so added or
                // removed leading or trailing spaces do not count as a change.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (isChange) {
                    // In edit mode userName is non-empty, but mobile may be null if no "phone"
                    // extra was sent, so the comparison is called on the field text instead.
                    if (userName.equals(name) && phone.equals(mobile)) {
                        // Shown with an empty cancel label and an empty confirm callback, so
                        // dismissing it leaves the screen open with the same values.
                        new CommonDialog(AddSignPersonActivity.this, "",
                                getResources().getString(R.string.got_it),
                                "签署人信息未修改",
                                new CommonDialog.ButtonClickCallback() {
                                    @Override
                                    public void clickConfirm() {
                                    }
                                }, false).show();
                    } else {
                        new CommonDialog(AddSignPersonActivity.this,
                                getResources().getString(R.string.cancel),
                                getResources().getString(R.string.confirm),
                                "请确定更换签署人，\n" +
                                        "更换后前一份报告链接将失效。",
                                new CommonDialog.ButtonClickCallback() {
                                    @Override
                                    public void clickConfirm() {
                                        // Runs only after the user accepts the change. The new
                                        // values and the two pass-through ints go back to the
                                        // caller.
                                        Intent intent = new Intent();
                                        intent.putExtra("name", name);
                                        intent.putExtra("phone", phone);
                                        intent.putExtra("one", one);
                                        intent.putExtra("two", two);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }).show();
                    }
                } else {
                    // New-signer path: the result is returned immediately, with no dialog.
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("one", one);
                    intent.putExtra("two", two);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Each edit to either field re-runs jude(), so the button state always follows the current
        // text.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jude();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jude();
            }
        });
    }

    /**
     * Enables and selects the right button only when both trimmed fields are non-empty and the
     * phone has length 11. Only the length is checked, not the characters. For example, "138 0013
     * 800" keeps its inner spaces after trimming, so its length is 12 and the button stays
     * disabled.
     */
    private void jude() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && phone.length() == 11) {
            tittleView.setRightSeleted(true);
            tittleView.setRightEnbaled(true);
        } else {
            tittleView.setRightSeleted(false);
            tittleView.setRightEnbaled(false);
        }
    }
}
