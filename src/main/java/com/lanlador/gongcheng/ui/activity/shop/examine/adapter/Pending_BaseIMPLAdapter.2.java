package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.MoreTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.view.AudioRemarkFragment;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ToastUtil;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Binds the child rows of the pending work-order form. Each childType picks a layout. Each edit
 * writes straight back into the group's typed value object and then calls the check callback so
 * the host can check the form again.
 */
public class Pending_BaseIMPLAdapter extends BasePending_Adapter {

    private int project_id;
    private int seleteGrouption;

    private BaseViewModel baseViewModel = new BaseViewModel();

    @Override
    public void onBindOnther(GroupViewHolder holder, int groupPosition, int childPosition) {
        // Rows are recycled, so every field this method touches must be reset from the current
        // group's model. Otherwise a reused view keeps the text, listeners or visibility of the
        // row it showed before.
        ChildEntity childEntity = (ChildEntity) mGroups.get(groupPosition).getChildren().get(childPosition);
        int childType = ((ChildEntity) mGroups.get(groupPosition).getChildren().get(childPosition)).getChildType();
        GroupEntity groupEntity = mGroups.get(groupPosition);
        int type = groupEntity.getType();
        //多个输入
        if (childType == 1027) {
            WorkOrderBaseActivity.Type6 type6 = null;
            if (groupEntity.getType() == 6) {
                type6 = (WorkOrderBaseActivity.Type6) groupEntity.getObjectType();
            }
            MoreTittlePicEntity moreTittlePicEntity = (MoreTittlePicEntity) childEntity;
            holder.setText(R.id.txt1, moreTittlePicEntity.getRemark_title());
            holder.setText(R.id.fuzhu3, moreTittlePicEntity.getSub_title());
            holder.setText(R.id.txt2, moreTittlePicEntity.getImg_title());
            EditText edit1 = holder.get(R.id.edit3);
            // A watcher is stored in the EditText's tag under the view's own id. The old one must
            // be removed before setText below. If it were not, filling in this row's text would
            // fire the previous row's watcher and write into the previous model.
            if (edit1.getTag(R.id.edit3) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.edit3));
            }
            // type6 is null when the group type is not 6. In that case the text comes from the
            // child entity instead of the group's value object.
            if (type6 != null) {
                if (!TextUtils.isEmpty(type6.getValue().getRemark())) {
                    holder.setText(R.id.edit3, type6.getValue().getRemark());
                } else {
                    edit1.setHint(type6.getPlaceholder());
                }
            }else {
                holder.setText(R.id.edit3, moreTittlePicEntity.getRemark());
            }
            // This is a final copy, so the anonymous watcher can capture a value that was assigned
            // conditionally.
            WorkOrderBaseActivity.Type6 finalType = type6;
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The group value is updated on every edit. The type-6 remark is written and
                    // the callback fired only when type6 was resolved.
                    groupEntity.setValue(s.toString());
                    if (finalType != null) {
                        finalType.getValue().setRemark(s.toString());
                        if(checkCallBack != null){
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            };
            // The watcher is attached only after the text is filled in and saved in the tag, so
            // the next bind of this view can remove it.
            edit1.addTextChangedListener(textWatcher);
            edit1.setTag(R.id.edit3,textWatcher);
        }
        //文字回显
        else if (childType == 1028) {
            WorkOrderBaseActivity.Type10 type10 = (WorkOrderBaseActivity.Type10) groupEntity.getObjectType();
            holder.setText(R.id.xiang_mu_txt, type10.getValue().getRemark_title());
            EditText edit1 = holder.get(R.id.project_explan);
            EditText edit2 = holder.get(R.id.txt2);
            // The same remove, fill, add order as above. It keeps the remark from being
            // overwritten when the row is recycled.
            if (edit1.getTag(R.id.project_explan) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.project_explan));
            }
            edit1.setText(type10.getValue().getRemark());

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type10.getValue().setRemark(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit1.addTextChangedListener(textWatcher);
            edit1.setTag(R.id.project_explan,textWatcher);
            // On focus the cursor goes to the end of the existing text instead of where the tap
            // landed.
            edit1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit1.setSelection(edit1.getText().toString().length());
                    }
                }
            });
            holder.setText(R.id.tittle1, type10.getValue().getBtn_title());
            holder.setText(R.id.txt1, type10.getValue().area_title);
            if (edit2.getTag(R.id.txt2) instanceof TextWatcher) {
                edit2.removeTextChangedListener((TextWatcher) edit2.getTag(R.id.txt2));
            }
            // A keyboard flag of "1" switches the area field to numbers only. Any other value,
            // including null, gives plain text.
            if (TextUtils.equals("1",type10.getValue().getKeyborad())){
                edit2.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else {
                edit2.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            edit2.setHint(type10.getValue().getArea());
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type10.getValue().setArea(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit2.addTextChangedListener(textWatcher2);
            edit2.setTag(R.id.txt2,textWatcher2);

            CheckBox checkBox = holder.get(R.id.check_Box1);
            // The listener is cleared before setChecked. Otherwise restoring the saved state on a
            // recycled row would fire the old listener and change another row's model.
            checkBox.setOnCheckedChangeListener(null);
            if (type10.getValue().isIs_btn_select()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Both branches store the new state and notify the host. Only the stored flag
                    // differs.
                    if (isChecked) {
                        type10.getValue().setIs_btn_select(true);
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }

                    } else {
                        type10.getValue().setIs_btn_select(false);
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }

                    }
                }
            });
        }
        //单个输入
        else if (childType == 1030) {
            holder.setVisible(R.id.tv_xing,true);
            holder.setText(R.id.txt1, ((OneTittlePicEntity) childEntity).getImg_title());
        }
        //问题描述
        else if (childType == 1031) {
            // type13 stays null unless the group type is 13. The text is still read from and
            // written to groupEntity's own value.
            WorkOrderBaseActivity.Type13 type13 = null;
            EditText edit1 = holder.get(R.id.edit_txt);
            if (groupEntity.getType() == 13) {
                type13 = (WorkOrderBaseActivity.Type13) groupEntity.getObjectType();
            }
            if (edit1.getTag(R.id.edit_txt) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.edit_txt));
            }
            // An empty value clears the field before the placeholder hint is shown, so no text is
            // left over from a recycled row.
            if (!TextUtils.isEmpty(groupEntity.getValue())) {
                edit1.setText(groupEntity.getValue());
            } else {
                edit1.setText("");
                edit1.setHint(groupEntity.getPlaceholder());
            }

            WorkOrderBaseActivity.Type13 finalType = type13;
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The group value is always written. The callback fires even when there is no
                    // Type13 to mirror the remark into.
                    groupEntity.setValue(s.toString());
                    if (finalType != null) {
                        finalType.getValue().setRemark(s.toString());
                    }
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            edit1.addTextChangedListener(textWatcher);
            edit1.setTag(R.id.edit_txt,textWatcher);
        }
        //画布标题(text)
        else if (childType == 1037) {
            // The required-mark star shows only where a branch sets this. Type 37 takes it from
            // its fill flag, type 29 always shows it, and types 6, 21 and 90 leave it hidden.
            boolean isShowX = false;
            String fuzhuTittle = null;
            String textContent = null;
            TextWatcher textWatcher = null;
            EditText edit1 = holder.get(R.id.edit3);
            // Types 6 and 21 both hold a Type6 object and share its remark.
            if (type == 6 || type == 21) {
                WorkOrderBaseActivity.Type6.ValueGsonCityBean valueGsonCityBean6 = ((WorkOrderBaseActivity.Type6) groupEntity.getObjectType()).getValue();
                textContent = valueGsonCityBean6.getRemark();
                fuzhuTittle = valueGsonCityBean6.getRemark_title();
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        valueGsonCityBean6.setRemark(s.toString());
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }
                    }
                };
            } else if (type == 37) {
                WorkOrderBaseActivity.Type37.ValueBean valueBean = ((WorkOrderBaseActivity.Type37) groupEntity.getObjectType()).getValue();
                isShowX = valueBean.isRemarkIsFill();
                textContent = valueBean.getRemark();
                fuzhuTittle = valueBean.getRemarkTitle();
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        valueBean.setRemark(s.toString());
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }
                    }
                };
            } else if (type == 29) {
                // Type 29 uses its first remark pair here. The second pair is bound by childType
                // 520.
                WorkOrderBaseActivity.Type29.ValueGsonCityBean valueGsonCityBean = ((WorkOrderBaseActivity.Type29) groupEntity.getObjectType()).getValue();
                isShowX = true;
                textContent = valueGsonCityBean.getRemark_1();
                fuzhuTittle = valueGsonCityBean.getRemark_title_1();
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        valueGsonCityBean.setRemark_1(s.toString());
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }
                    }
                };
            } else if (type == 90) {
                // Group type 90 holds a Type42 object, not a class named after 90.
                WorkOrderBaseActivity.Type42.ValueBean valueBean = ((WorkOrderBaseActivity.Type42) groupEntity.getObjectType()).getValue();
                textContent = valueBean.getRemark();
                fuzhuTittle = valueBean.getRemark_title();
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        valueBean.setRemark(s.toString());
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }
                    }
                };
            }
            holder.setText(R.id.fuzhu3, fuzhuTittle);

            // The old watcher is removed before the text is replaced, so the new content is not
            // written into the previous row's model.
            if (edit1.getTag(R.id.edit3) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(textContent)) {
                edit1.setText(textContent);
            } else {
                edit1.setText("");
                edit1.setHint(groupEntity.getPlaceholder());
            }
            edit1.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit1.setSelection(edit1.getText().toString().length());
                    }
                }
            }));
            holder.setVisible(R.id.tv_xing, isShowX);
            // The watcher is added last, after the text is set, so binding does not trigger a
            // write or a callback.
            edit1.addTextChangedListener(textWatcher);
            edit1.setTag(R.id.edit3,textWatcher);
        }
        //画布标题
        else if (childType == 1038) {
            // The result of this call is discarded. The cast below assumes the group always holds
            // a Type23.
            groupEntity.getType();
            WorkOrderBaseActivity.Type23.ValueBean valueBean = ((WorkOrderBaseActivity.Type23) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText(R.id.fuzhu3, valueBean.getRemark_title());

            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            // An empty content clears the field and shows the group's placeholder as the hint.
            if (!TextUtils.isEmpty(valueBean.getContent())) {
                edit.setText(valueBean.getContent());
            } else {
                edit.setText("");
                edit.setHint(groupEntity.getPlaceholder());
            }
            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setContent(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //画布按钮标题
        else if (childType == 1039) {
            WorkOrderBaseActivity.Type24.ValueBean valueBean = ((WorkOrderBaseActivity.Type24) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText( R.id.fuzhu3, valueBean.getRemark_title());
            // The same clear, restore, re-listen order is used for the checkbox, so rebinding does
            // not fire a stale listener.
            CheckBox checkBox = holder.get(R.id.check_Box);
            checkBox.setOnCheckedChangeListener(null);
            if (valueBean.isIs_btn_select()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        valueBean.setIs_btn_select(true);
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }

                    } else {
                        valueBean.setIs_btn_select(false);
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }

                    }
                }
            });
        }
        //位置描述
        else if (childType == 1040) {
            // Childtypes 1040, 1041 and 1042 read the same Type25 value. Each binds its own pair
            // of fields: desc, distance or fee.
            WorkOrderBaseActivity.Type25.ValueBean valueBean = ((WorkOrderBaseActivity.Type25) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText(R.id.fuzhu3, valueBean.remark_title_desc);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueBean.remark_desc)) {
                edit.setText(valueBean.remark_desc);
            } else {
                edit.setText("");
                // A fixed hint is used here instead of the group placeholder.
                edit.setHint("位于");
            }
            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This field is written directly because the value object exposes it as a
                    // public field.
                    valueBean.remark_desc = s.toString();
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //距离详情
        else if (childType == 1041) {
            WorkOrderBaseActivity.Type25.ValueBean valueBean = ((WorkOrderBaseActivity.Type25) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText( R.id.fuzhu3, valueBean.remark_title_distance);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueBean.remark_distance)) {
                edit.setText(valueBean.remark_distance);
            } else {
                edit.setText("");
                edit.setHint("距离详情");
            }
            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.remark_distance = s.toString();
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //开通费用
        else if (childType == 1042) {
            WorkOrderBaseActivity.Type25.ValueBean valueBean = ((WorkOrderBaseActivity.Type25) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText( R.id.fuzhu3, valueBean.remark_title_fee);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueBean.remark_fee)) {
                edit.setText(valueBean.remark_fee);
            } else {
                edit.setText("");
                edit.setHint("开通费用");
            }
            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.remark_fee = s.toString();
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //设备信息
        else if (childType == 1043) {
            // One row binds five inputs and a checkbox, all backed by the same Type26 value.
            // liner1 and liner2 are opposite views chosen by is_select.
            WorkOrderBaseActivity.Type26 type26 = (WorkOrderBaseActivity.Type26) groupEntity.getObjectType();
            holder.setVisible(R.id.liner1, type26.getValue().is_select);
            holder.setVisible(R.id.liner2, !type26.getValue().is_select);
            holder.setText(R.id.xiang_mu_txt, type26.getValue().remark_title_user);
            holder.setText(R.id.pin_pai_txt, type26.getValue().remark_title_brand);
            holder.setText( R.id.zai_zhong_txt, type26.getValue().remark_title);
            holder.setText(R.id.gong_yong_txt, type26.getValue().remark_title_public_use);
            holder.setText(R.id.tittle1, type26.getValue().remark_title_org);
            EditText edit1 = holder.get(R.id.project_explan);
            if (edit1.getTag(R.id.project_explan) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.project_explan));
            }
            // The old watcher is removed first, so this setText does not write into another row's
            // Type26.
            edit1.setText(type26.getValue().remark_use);

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type26.getValue().setRemark_use(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit1.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit1.setSelection(edit1.getText().toString().length());
                    }
                }
            }));
            edit1.addTextChangedListener(textWatcher);
            edit1.setTag(R.id.project_explan,textWatcher);

            // Each EditText stores its watcher under its own id, so the tags of the several fields
            // in one row do not collide.
            EditText et_1 = holder.get(R.id.pin_pai_et);
            if (et_1.getTag(R.id.pin_pai_et) instanceof TextWatcher) {
                et_1.removeTextChangedListener((TextWatcher) et_1.getTag(R.id.pin_pai_et));
            }
            et_1.setText(type26.getValue().getRemark_brand());
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type26.getValue().setRemark_brand(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            et_1.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        et_1.setSelection(et_1.getText().toString().length());
                    }
                }
            }));
            et_1.addTextChangedListener(textWatcher2);
            et_1.setTag(R.id.pin_pai_et,textWatcher2);


            EditText et_2 = holder.get(R.id.zai_zhong_et);
            if (et_2.getTag(R.id.zai_zhong_et) instanceof TextWatcher) {
                et_2.removeTextChangedListener((TextWatcher) et_2.getTag(R.id.zai_zhong_et));
            }
            et_2.setText(type26.getValue().getRemark());
            TextWatcher textWatcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type26.getValue().setRemark(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            et_2.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        et_2.setSelection(et_2.getText().toString().length());
                    }
                }
            }));
            et_2.addTextChangedListener(textWatcher3);
            et_2.setTag(R.id.zai_zhong_et,textWatcher3);


            EditText et_3 = holder.get(R.id.gong_yong_et);
            if (et_3.getTag(R.id.gong_yong_et) instanceof TextWatcher) {
                et_3.removeTextChangedListener((TextWatcher) et_3.getTag(R.id.gong_yong_et));
            }
            et_3.setText(type26.getValue().remark_public_use);
            TextWatcher textWatcher4 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type26.getValue().setRemark_public_use(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };

            et_3.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        et_3.setSelection(et_3.getText().toString().length());
                    }
                }
            }));
            et_3.addTextChangedListener(textWatcher4);
            et_3.setTag(R.id.gong_yong_et,textWatcher4);


            // The listener is cleared before restoring the checked state. Otherwise the saved
            // state would fire a callback during binding.
            CheckBox checkBox = holder.get(R.id.check_Box1);
            checkBox.setOnCheckedChangeListener(null);
            if (type26.getValue().isIs_btn_select()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        type26.getValue().setIs_btn_select(true);
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }

                    } else {
                        type26.getValue().setIs_btn_select(false);
                        if (getCheckCallBack() != null) {
                            getCheckCallBack().CheckCallBack();
                        }

                    }
                }
            });

            holder.setText(R.id.txt1, type26.getValue().remark_no_title);
            EditText edit = holder.get(R.id.txt2);
            if (edit.getTag(R.id.txt2) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.txt2));
            }
            // Only the hint is set. The number field is never filled from the model here, so it
            // keeps whatever text the view already holds.
            edit.setHint(type26.getPlaceholder());
            TextWatcher textWatcher5 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text goes to remark_no. This differs from the remark_no_title shown as
                    // the label.
                    type26.getValue().setRemark_no(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };

            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            edit.addTextChangedListener(textWatcher5);
            edit.setTag(R.id.txt2,textWatcher5);
        }
        //进场通道
        else if (childType == 1044) {
            // Childtypes 1044, 1045, 1047 and 1048 all read the same Type27 value. Each edits a
            // single remark with its own fixed hint.
            WorkOrderBaseActivity.Type27.ValueBean valueBean = ((WorkOrderBaseActivity.Type27) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText( R.id.fuzhu3, valueBean.room_in_pass);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueBean.remark_room_in_pass)) {
                edit.setText(valueBean.remark_room_in_pass);
            } else {
                edit.setText("");
                edit.setHint("是否有电梯 若无电梯在那里安装升降机");
            }
            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_room_in_pass(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //出场通道
        else if (childType == 1045) {
            WorkOrderBaseActivity.Type27.ValueBean valueBean = ((WorkOrderBaseActivity.Type27) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText( R.id.fuzhu3, valueBean.room_out_pass);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueBean.remark_room_out_pass)) {
                edit.setText(valueBean.remark_room_out_pass);
            } else {
                edit.setText("");
                edit.setHint("运输车可抵达的最短距离 是否需要二次搬运");
            }
            // A lambda version of the same focus handler: the cursor goes to the end on focus.
            edit.setOnFocusChangeListener((v, hasFocus) -> {
                if(hasFocus){
                    edit.setSelection(edit.getText().toString().length());
                }
            });
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_room_out_pass(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //选择时间
        else if (childType == 1046) {
            // The time row depends on the group type. Type 27 picks an hour range, while types 37
            // and 90 pick a calendar date.
            if (type == 27) {
                WorkOrderBaseActivity.Type27.ValueBean valueBean = ((WorkOrderBaseActivity.Type27) groupEntity.getObjectType()).getValue();
                holder.get(R.id.go_selete2).setOnClickListener(v->{
                    DatePickerUtil.showHour_MinutePicker((Activity) mContext, new DatePickerUtil.IHour_MinutePicker() {
                        @Override
                        public void setDate(int startHour, int startMinute, int endHour, int endMinute) {
                            // Hours and minutes are joined without zero padding. For example, 8,
                            // 0, 18, 30 gives "8:0-18:30".
                            String timeFrame = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;
                            holder.setText(R.id.txt, timeFrame);
                            // The chosen range is also stored as the group placeholder, next to
                            // the value object.
                            groupEntity.setPlaceholder(timeFrame);
                            valueBean.setRemark_construct_time_range(timeFrame);
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    }).show();
                });
                holder.setText(R.id.fuzhu3, valueBean.construct_time_range);
                // This text is reset to the fixed default on every bind. A range picked earlier
                // shows only until the row is bound again.
                holder.setText(R.id.txt, "8:00-18:00");

            }
            else if (type == 37) {
                WorkOrderBaseActivity.Type37.ValueBean valueBean = ((WorkOrderBaseActivity.Type37) groupEntity.getObjectType()).getValue();
                holder.get(R.id.go_selete2).setOnClickListener(v -> {
                    DatePickerUtil.showYearMonthDayPicker((Activity) mContext, date -> {
                        holder.setText(R.id.txt,date);
                        try {
                            // stringToLong gives milliseconds, and dividing by 1000 stores
                            // seconds. A parse failure leaves the old time but still notifies the
                            // host.
                            valueBean.setSuccessTime(DateUtil.stringToLong(date, "yyyy-MM-dd") / 1000);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }).show();
                });
                // The star follows the time-required flag of the Type37 value.
                holder.setVisible(R.id.tv_xing, valueBean.isTimeIsFill());
                holder.setText(R.id.fuzhu3, valueBean.getTimeTitle());
                ((TextView)holder.get(R.id.txt)).setHint(valueBean.getTimeHolder());
            }
            else if (type == 90) {
                WorkOrderBaseActivity.Type42.ValueBean valueBean = ((WorkOrderBaseActivity.Type42) groupEntity.getObjectType()).getValue();
                holder.get(R.id.go_selete2).setOnClickListener(v -> {
                    DatePickerUtil.showYearMonthDayPicker((Activity) mContext, date -> {
                        holder.setText(R.id.txt,date);
                        try {
                            // The same millisecond-to-second conversion as type 37, written to the
                            // Type42 field.
                            valueBean.setSuccess_time(DateUtil.stringToLong(date, "yyyy-MM-dd") / 1000);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }).show();
                });
                holder.setVisible(R.id.tv_xing, 4);
                holder.setText(R.id.fuzhu3, valueBean.getTime_title());
                ((TextView)holder.get(R.id.txt)).setHint(valueBean.getTime_holder());
            }
        }
        //周边安全评估
        else if (childType == 1047) {
            WorkOrderBaseActivity.Type27.ValueBean valueBean = ((WorkOrderBaseActivity.Type27) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText(R.id.fuzhu3, valueBean.property_safety_estimate);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueBean.remark_property_safety_estimate)) {
                edit.setText(valueBean.remark_property_safety_estimate);
            } else {
                edit.setText("");
                edit.setHint("周边是否有危险建筑物 例如加油站、垃圾场等");
            }
            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_property_safety_estimate(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //周边公共关系
        else if (childType == 1048) {
            WorkOrderBaseActivity.Type27.ValueBean valueBean = ((WorkOrderBaseActivity.Type27) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText(R.id.fuzhu3, valueBean.around_public_relation);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueBean.remark_around_public_relation)) {
                edit.setText(valueBean.remark_around_public_relation);
            } else {
                edit.setText("");
                edit.setHint("不影响施工");
            }
            edit.setOnFocusChangeListener((new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        edit.setSelection(edit.getText().toString().length());
                    }
                }
            }));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_around_public_relation(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //联系人及外部信息
        else if (childType == 490) {
            // Five labelled fields. rl_4 and rl_5 follow the checkbox. When it is unchecked, the
            // outside name and address rows are hidden.
            WorkOrderBaseActivity.Type28.ValueBean valueBean = ((WorkOrderBaseActivity.Type28) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing1,true);
            holder.setVisible(R.id.tv_xing2,true);
            holder.setVisible(R.id.tv_xing3,true);
            holder.setVisible(R.id.tv_xing4,true);
            holder.setVisible(R.id.tv_xing5,true);
            holder.setText(R.id.title1, valueBean.getRemark_title_name());
            holder.setText( R.id.title2,valueBean.getRemark_title_contact());
            holder.setText(R.id.title3,valueBean.getIs_btn_title());
            holder.setText(R.id.title4,valueBean.getRemark_title_out_name());
            holder.setText(R.id.title5,valueBean.getRemark_title_out_address());
            RelativeLayout rl_4 = holder.get(R.id.rl_4);
            RelativeLayout rl_5 = holder.get(R.id.rl_5);
            EditText edit1 = holder.get(R.id.edit1);
            EditText edit2 = holder.get(R.id.edit2);
            CheckBox checkBox = holder.get(R.id.check_Box);
            EditText edit4 = holder.get(R.id.edit4);
            EditText edit5 = holder.get(R.id.edit5);
            // The saved state is restored before the new listener is set. Any listener still
            // attached from an earlier bind also sees this change.
            checkBox.setChecked(valueBean.isIs_btn_select());
            // Toggling shows or hides the outside rows immediately and notifies the host in both
            // cases.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    valueBean.setIs_btn_select(true);
                    rl_4.setVisibility(View.VISIBLE);
                    rl_5.setVisibility(View.VISIBLE);
                }else {
                    valueBean.setIs_btn_select(false);
                    rl_4.setVisibility(View.GONE);
                    rl_5.setVisibility(View.GONE);
                }
                if (checkCallBack != null){
                    checkCallBack.CheckCallBack();
                }
            });
            // All four watchers are removed before any text is set. Filling the fields then cannot
            // reach the model through a stale watcher.
            if (edit1.getTag(R.id.edit1) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.edit1));
            }
            if (edit2.getTag(R.id.edit2) instanceof TextWatcher) {
                edit2.removeTextChangedListener((TextWatcher) edit2.getTag(R.id.edit2));
            }
            if (edit4.getTag(R.id.edit4) instanceof TextWatcher) {
                edit4.removeTextChangedListener((TextWatcher) edit4.getTag(R.id.edit4));
            }
            if (edit5.getTag(R.id.edit5) instanceof TextWatcher) {
                edit5.removeTextChangedListener((TextWatcher) edit5.getTag(R.id.edit5));
            }
            if (!TextUtils.isEmpty(valueBean.getRemark_name())) {
                edit1.setText(valueBean.getRemark_name());
            } else {
                edit1.setText("");
                // Every empty field gets the same group placeholder as its hint.
                edit1.setHint(groupEntity.getPlaceholder());
            }
            if (!TextUtils.isEmpty(valueBean.getRemark_contact())) {
                edit2.setText(valueBean.getRemark_contact());
            } else {
                edit2.setText("");
                edit2.setHint(groupEntity.getPlaceholder());
            }
            if (!TextUtils.isEmpty(valueBean.getRemark_out_name())) {
                edit4.setText(valueBean.getRemark_out_name());
            } else {
                edit4.setText("");
                edit4.setHint(groupEntity.getPlaceholder());
            }
            if (!TextUtils.isEmpty(valueBean.getRemark_out_address())) {
                edit5.setText(valueBean.getRemark_out_address());
            } else {
                edit5.setText("");
                edit5.setHint(groupEntity.getPlaceholder());
            }
            edit1.setOnFocusChangeListener(((v, hasFocus) -> {
                if(hasFocus){
                    edit1.setSelection(edit1.getText().toString().length());
                }
            }));
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_name(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit2.setOnFocusChangeListener(((v, hasFocus) -> {
                if(hasFocus){
                    edit2.setSelection(edit2.getText().toString().length());
                }
            }));
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_contact(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit4.setOnFocusChangeListener(((v, hasFocus) -> {
                if(hasFocus){
                    edit4.setSelection(edit4.getText().toString().length());
                }
            }));
            TextWatcher textWatcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_out_name(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit5.setOnFocusChangeListener(((v, hasFocus) -> {
                if(hasFocus){
                    edit5.setSelection(edit5.getText().toString().length());
                }
            }));
            TextWatcher textWatcher4 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.setRemark_out_address(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            // The watchers are attached only after all four fields are filled, so binding does not
            // fire the check callback.
            edit1.addTextChangedListener(textWatcher1);
            edit1.setTag(R.id.edit1,textWatcher1);

            edit2.addTextChangedListener(textWatcher2);
            edit2.setTag(R.id.edit2,textWatcher2);

            edit4.addTextChangedListener(textWatcher3);
            edit4.setTag(R.id.edit4,textWatcher3);

            edit5.addTextChangedListener(textWatcher4);
            edit5.setTag(R.id.edit5,textWatcher4);

        }
        //工期开始、结束时间
        else if (childType == 510) {
            // Start and end are picked separately. Each stores a display string and a millisecond
            // time, and a time of 0 means it is not set yet.
            WorkOrderBaseActivity.Type30 type30 = (WorkOrderBaseActivity.Type30) groupEntity.getObjectType();
            WorkOrderBaseActivity.Type30.ValueBean value = type30.getValue();
            TextView tv_start = holder.get(R.id.tv_start_time);
            TextView tv_end = holder.get(R.id.tv_end_time);
            tv_start.setOnClickListener(v -> {
                DatePickerUtil.showYearMonthDayPicker((Activity) mContext, new DatePickerUtil.IYearMonthDayPicker() {
                    @Override
                    public void setDate(String date) {

                        try {
                            // The label, the placeholder and the start string are updated before
                            // the check below. A rejected date still shows and is kept as text,
                            // and only the millisecond field is guarded.
                            tv_start.setText(date);
                            groupEntity.setPlaceholder(date);
                            value.setRemark_start(date);
                            long l = DateUtil.stringToLong(date, "yyyy-MM-dd");
                            if (value.getRemark_end_time() != 0) {
                                // Equal dates are rejected. A start on the same day as the end
                                // gets a toast, and the stored start time stays as it was.
                                if (l >= value.getRemark_end_time()) {
                                    ToastUtil.showToast("工期开始时间不可后于结束时间");
                                } else {
                                    value.setRemark_start_time(l);
                                }
                            } else {
                                // With no end set yet, any start date is accepted.
                                value.setRemark_start_time(l);
                            }
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }).show();
            });


            tv_end.setOnClickListener(v -> {
                DatePickerUtil.showYearMonthDayPicker((Activity) mContext, new DatePickerUtil.IYearMonthDayPicker() {
                    @Override
                    public void setDate(String date) {
                        try {
                            tv_end.setText(date);
                            groupEntity.setPlaceholder(date);
                            value.setRemark_end(date);
                            long l = DateUtil.stringToLong(date, "yyyy-MM-dd");
                            if (value.getRemark_start_time() != 0) {
                                // This mirrors the start check: an end on or before the start is
                                // refused, and the same day is refused too.
                                if (l <= value.getRemark_start_time()) {
                                    ToastUtil.showToast("工期结束时间不可早于开始时间");
                                } else {
                                    value.setRemark_end_time(l);
                                }

                            } else {
                                value.setRemark_end_time(l);
                            }

                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }).show();
            });
            // The labels are restored from the saved strings on every bind, not from the
            // millisecond fields.
            tv_start.setText(type30.value.getRemark_start());
            tv_end.setText(type30.value.getRemark_end());
        }
        //第二项备注
        else if (childType == 520) {
            // The second remark of Type29 is bound here. The first remark is handled under
            // childType 1037 for type 29.
            EditText edit = holder.get(R.id.edit3);
            holder.setVisible(R.id.tv_xing,true);
            WorkOrderBaseActivity.Type29.ValueGsonCityBean valueGsonCityBean2 = ((WorkOrderBaseActivity.Type29) groupEntity.getObjectType()).getValue();
            holder.setText(R.id.fuzhu3, valueGsonCityBean2.getRemark_title_2());
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(valueGsonCityBean2.getRemark_2())) {
                edit.setText(valueGsonCityBean2.getRemark_2());
            } else {
                edit.setText("");
                edit.setHint(groupEntity.getPlaceholder());
            }
            edit.setOnFocusChangeListener((v, hasFocus) -> {
                if(hasFocus){
                    edit.setSelection(edit.getText().toString().length());
                }
            });
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    valueGsonCityBean2.setRemark_2(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3,textWatcher);
        }
        //是否整改
        else if (childType == 521) {
            // A rectify choice, a date, an address, a problem type, a text remark and a voice
            // remark are all written into one Type42 value.
            WorkOrderBaseActivity.Type42.ValueBean valueBean = ((WorkOrderBaseActivity.Type42) groupEntity.getObjectType()).getValue();
            LinearLayout layout = holder.get(R.id.liner_1);
            holder.get(R.id.go_selete2).setOnClickListener(v -> {
                // The dialog offers only "是" and "否". Any content other than "是" counts as no and
                // hides the extra layout.
                ArrayList<String> list = new ArrayList<>();
                list.add("是");
                list.add("否");
                SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("key",list);
                bundle.putString("title_str","是否整改");
                seleteContentFramentDialog.setArguments(bundle);
                seleteContentFramentDialog.show(((AppCompatActivity)mContext).getSupportFragmentManager(),"是否整改");
                seleteContentFramentDialog.setCallBack(bean -> {
                    String content = bean.getContent();
                    holder.setText(R.id.txt, content);
                    if (!content.equals("是")){
                        valueBean.setIs_add_rectify(false);
                        layout.setVisibility(View.GONE);
                    }else{
                        valueBean.setIs_add_rectify(true);
                        layout.setVisibility(View.VISIBLE);
                    }
                    if (checkCallBack != null){
                        checkCallBack.CheckCallBack();
                    }

                });
            });
            TextView tv_time_content = holder.get(R.id.tv_time_content);
            holder.get(R.id.rl_time).setOnClickListener(v -> {
                DatePickerUtil.showYearMonthDayPicker((Activity) mContext, date -> {
                    holder.setText(R.id.tv_time_content,date);
                    // After a date is picked, the text switches from the hint grey to the normal
                    // colour.
                    tv_time_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
                    try {
                        // Stored in seconds: stringToLong's milliseconds divided by 1000.
                        valueBean.setRectify_success_time(DateUtil.stringToLong(date, "yyyy-MM-dd") / 1000);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }).show();
            });
            holder.get(R.id.rl_address).setOnClickListener(v -> {
                // The request code is the group position plus one, so group 0 sends 1. Whatever
                // handles the result has to subtract one to find the group.
                seleteGrouption = groupPosition + 1;
                ARouter.getInstance()
                        .build("/SELETE/_ADDRESS")
                        .withString("projectId", project_id + "")
                        .navigation(((Activity) Pending_BaseIMPLAdapter.this.mContext), seleteGrouption);
            });
            holder.get(R.id.rl_type).setOnClickListener(v -> {
                seleteGrouption = groupPosition + 1;
                ARouter.getInstance().build("/SELETE/PROBLEM").navigation(((Activity) Pending_BaseIMPLAdapter.this.mContext), seleteGrouption);
            });
            View play_sound_ll = holder.get(R.id.play_sound_ll);
            FrameLayout main_btn_play_sound = holder.get(R.id.main_btn_play_sound);
            ImageView sound_iv = holder.get(R.id.sound_iv);
            ImageView delete_sound_iv = holder.get(R.id.delete_sound_iv);
            //录音时间
            TextView play_sound_time_tv = holder.get(R.id.play_sound_time_tv);
            EditText edit_recommendations = holder.get(R.id.edit_recommendations);
            ImageView btn_talk = holder.get(R.id.btn_talk);

            // This watcher is never kept in a tag, so later binds of the same view cannot remove
            // it and add another one.
            edit_recommendations.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.rectify_remark = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AudioRemarkFragment audioRemarkFragment = AudioRemarkFragment.newInstance();
                    audioRemarkFragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String timeStr, String path) {
                            play_sound_time_tv.setText(timeStr + "s");
                            ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                            // The play button is resized to 105dp once a recording exists.
                            layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
                            main_btn_play_sound.setLayoutParams(layoutParams);
                            play_sound_ll.setVisibility(View.VISIBLE);
                            // Voice and text remark are shown one at a time. A recording hides the
                            // talk button and the text field.
                            btn_talk.setVisibility(View.GONE);
                            edit_recommendations.setVisibility(View.GONE);
                            //上传音频到服务器
                            baseViewModel.uploadAudio(path).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
                                @Override
                                public void onChanged(HttpResponse<UploadPicBean> beanHttpResponse) {
                                    // Only a 200 response stores the uploaded URL. The check
                                    // callback runs whether or not the upload succeeded.
                                    if (beanHttpResponse.getCode() == 200) {
                                        valueBean.rectify_voice = beanHttpResponse.getData().getUrl();
                                    }
                                    if (checkCallBack != null) {
                                        checkCallBack.CheckCallBack();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onStart() {
                        }
                    });
                    audioRemarkFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "audio");
                }
            };
            btn_talk.setOnClickListener(clickListener);
            main_btn_play_sound.setOnClickListener(v -> {
                // Nothing plays until an uploaded URL is stored. A recording whose upload failed
                // gives a button that does nothing.
                if (!TextUtils.isEmpty(valueBean.rectify_voice)) {
                    sound_iv.setImageResource(R.drawable.play_anim);
                    ((AnimationDrawable) sound_iv.getDrawable()).start();
                    MediaManager.playSound(valueBean.rectify_voice, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            sound_iv.setImageResource(R.drawable.my_play);
                        }
                    });
                }
            });
            delete_sound_iv.setOnClickListener(v -> {
                valueBean.rectify_voice = null;
                // INVISIBLE keeps the space of the play area while the talk button and text field
                // return.
                play_sound_ll.setVisibility(View.INVISIBLE);
                btn_talk.setVisibility(View.VISIBLE);
                edit_recommendations.setVisibility(View.VISIBLE);
            });
            holder.setVisible(R.id.tv_xing, valueBean.isRectify_is_fill());
            holder.setText(R.id.fuzhu3, "是否整改");
            // The label follows the stored flag on every bind, so a choice made in the dialog
            // survives recycling.
            if (valueBean.isIs_add_rectify()) {
                TextView txt = holder.get(R.id.txt);
                txt.setText("是");
            } else {
                TextView txt = holder.get(R.id.txt);
                txt.setText("否");
            }

            TextView tv_address_content = holder.get(R.id.tv_address_content);
            // An empty address shows the floors placeholder in grey. A set address shows in the
            // normal text colour.
            if (!TextUtils.isEmpty(valueBean.getAddress())) {
                holder.setText(R.id.tv_address_content, valueBean.getAddress());
                tv_address_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            } else {
                tv_address_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_a3a3a3));
                holder.setText(R.id.tv_address_content, valueBean.floors_holder);
            }
            TextView tv_type_content = holder.get(R.id.tv_type_content);
            // The same grey-placeholder pattern is used for the problem category.
            if (!TextUtils.isEmpty(valueBean.getProblem_category())) {
                holder.setText(R.id.tv_type_content, valueBean.getProblem_category());
                tv_type_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            } else {
                holder.setText(R.id.tv_type_content, valueBean.problem_category_holder);
                tv_type_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_a3a3a3));
            }
            // A time of 0 means none is chosen, and only then is the time placeholder shown. A
            // chosen time is not written back into the label here.
            if (valueBean.getRectify_success_time() == 0) {
                tv_time_content.setText(valueBean.rectify_time_holder);
            }
        }
    }
}
