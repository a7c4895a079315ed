package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.project.AppendixDetailActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.dialog.EditMaterialDialog;
import com.lanlador.gongcheng.ui.dialog.HelpDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteTime;
import com.lanlador.gongcheng.ui.dialog.SelfValueDialog;
import com.lanlador.gongcheng.ui.view.AudioRemarkFragment;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ShareUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UiUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;
import com.tencent.mm.opensdk.utils.Log;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Binds the group headers of the work-order form. Each GroupEntity type number picks a layout
 * branch, and the branch casts getObjectType() to the matching WorkOrderBaseActivity type. Edits
 * are written straight into those objects, and checkCallBack is notified so the screen can recheck
 * the form.
 */
public class Pending_BaseIMPLAdapter extends BasePending_Adapter {

    public interface DateCallBack {
        void dateCallBack(String date);
    }

    /**
     * Request code of the last address pick, set to group position plus one.
     */
    private int seleteGrouption;
    private BaseViewModel baseViewModel = new BaseViewModel();

    private int project_id;

    /**
     * project_id is kept for this adapter; the constructor stores it unchanged.
     */
    public Pending_BaseIMPLAdapter(Context mContext, List<GroupEntity> groupList, int project_id) {
        super(mContext, groupList);
        this.project_id = project_id;
    }

    @Override
    public void onBindHeaderViewHolder(final GroupViewHolder holder, int groupPosition) {
        super.onBindHeaderViewHolder(holder, groupPosition);
        final GroupEntity model = mGroups.get(groupPosition);
        if (model.getType() == 1) {
            //输入框
            holder.setText(R.id.fuzhu3, model.getLable());
            // Type 1 rows carry a Type1 object. The cast throws if a group of type 1 holds any
            // other object type.
            final WorkOrderBaseActivity.Type1 value = ((WorkOrderBaseActivity.Type1) model.getObjectType());
            EditText edit = holder.get(R.id.edit3);
            holder.setVisible(R.id.fuzhu3, !TextUtils.isEmpty(model.getLable()));

            // With a label the input is right-aligned beside it; without one it starts at the left
            // edge.
            edit.setGravity(!TextUtils.isEmpty(model.getLable()) ? Gravity.END : Gravity.START);

            // Row views are recycled between groups. The watcher from the previous binding is kept
            // in the view tag and removed here. Otherwise edits would also be written into the
            // model of whatever group last used this view, and the setText below would overwrite
            // that model with this row's text.
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) edit.getTag(R.id.edit3);
                edit.removeTextChangedListener(textWatcher);
            }
            // The text is set while no watcher is attached, so filling the field from the model
            // does not echo back into the model or fire CheckCallBack.
            if (!TextUtils.isEmpty(model.getValue())) {
                edit.setText(model.getValue());
            } else {
                edit.setText("");
                edit.setHint(model.getPlaceholder());
            }
            // "1" selects the numeric keyboard. Any other value, including null, falls back to
            // multi-line text input.
            if ("1".equals(value.getKeyborad())) {
                edit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                edit.setRawInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            }
            // Rows flagged is_not_change are shown but cannot be edited.
            edit.setEnabled(!value.is_not_change);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    value.setValue(s.toString());
                    // Keeps the cursor at the end after each change, since the text can be
                    // replaced programmatically.
                    edit.setSelection(s.length());
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            // Stores the new watcher in the tag under the same id, so the next binding of this
            // view can find and remove it.
            edit.addTextChangedListener(textWatcher);
            edit.setTag(R.id.edit3, textWatcher);
        } else if (model.getType() == 2) {
            //跳转地址选择界面
            WorkOrderBaseActivity.Type2 value = ((WorkOrderBaseActivity.Type2) model.getObjectType());
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request code is the group position plus one (group 0 uses 1). Whoever
                    // handles the activity result has to undo that offset to find the row.
                    seleteGrouption = groupPosition + 1;
                    String city = "";
                    String detailAddress = "";
                    // Builds the city string by joining province, city and district in that order,
                    // skipping empty parts, with no separator between them.
                    if (!TextUtils.isEmpty(value.getValue().getProvince())) {
                        city += value.getValue().getProvince();
                    }
                    if (!TextUtils.isEmpty(value.getValue().getCity())) {
                        city += value.getValue().getCity();
                    }
                    if (!TextUtils.isEmpty(value.getValue().getDistract())) {
                        city += value.getValue().getDistract();
                    }
                    detailAddress = value.getValue().getStreet();

                    ARouter.getInstance().build("/doorway/city_pick_new_page")
                            .withString("city", city)
                            .withString("detailAddress", detailAddress)
                            .withDouble("lat", TextUtils.isEmpty(value.getValue().getLat()) ? 0 : Double.parseDouble(value.getValue().getLat()))
                            .withDouble("lng", TextUtils.isEmpty(value.getValue().getLov()) ? 0 : Double.parseDouble(value.getValue().getLov()))
                            .navigation(((Activity) mContext), seleteGrouption);
                }
            });
            // The displayed address is the same joined string plus the street. When all parts are
            // empty, the placeholder is shown instead.
            String city1 = "";
            if (!TextUtils.isEmpty(value.getValue().getProvince())) {
                city1 += value.getValue().getProvince();
            }
            if (!TextUtils.isEmpty(value.getValue().getCity())) {
                city1 += value.getValue().getCity();
            }
            if (!TextUtils.isEmpty(value.getValue().getDistract())) {
                city1 += value.getValue().getDistract();
            }
            if (!TextUtils.isEmpty(value.getValue().getStreet())) {
                city1 += value.getValue().getStreet();
            }

            holder.setText(R.id.fuzhu2, model.getLable());
            holder.setText(R.id.txt, TextUtils.isEmpty(city1) ? model.getPlaceholder() : city1);
        } else if (model.getType() == 1029) {
            Log.i("ssssssss", "aaaaaaaa");
        } else if (model.getType() == 3) {
            //选择框
            WorkOrderBaseActivity.Type3 value = ((WorkOrderBaseActivity.Type3) model.getObjectType());
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("key", value.choices);
                    seleteContentFramentDialog.setArguments(bundle);

                    // The fragment tag combines the label and the group position, so dialogs
                    // opened from different rows with the same label get different tags.
                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), value.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                            holder.setText(R.id.txt, seleteBean.getContent());
                            // The chosen text is also written into the placeholder, so a later
                            // rebind shows the chosen text.
                            model.setPlaceholder(seleteBean.getContent());
                            value.value = seleteBean.getContent();
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    });
                }
            });
            holder.setText(R.id.fuzhu2, value.getLable());
            if (TextUtils.isEmpty(value.value)) {
                holder.setText(R.id.txt, value.getPlaceholder());
            } else {
                holder.setText(R.id.txt, value.value);
            }


        } else if (model.getType() == 5) {
            //日期选择
            final WorkOrderBaseActivity.Type1 value = ((WorkOrderBaseActivity.Type1) model.getObjectType());

            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerUtil.showYearMonthDayPicker(((Activity) mContext), new DateCallBack() {
                        @Override
                        public void dateCallBack(String string) {
                            holder.setText(R.id.txt, string);
                            model.setPlaceholder(string);
                            // The date is stored as the epoch value parsed from "yyyy-MM-dd", kept
                            // as a string. For display, the placeholder holds the formatted text.
                            value.setValue(DateUtil.stringToLong2(string, "yyyy-MM-dd") + "");
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    }).show();
                }
            });
            TextView txt = holder.get(R.id.txt);
            holder.setText(R.id.fuzhu2, ((WorkOrderBaseActivity.Type1) model.getObjectType()).getLable());
            // Both an empty value and "0" count as "no date". These rows show the placeholder in
            // the grey colour; otherwise the stored value is formatted back into a date.
            if (TextUtils.isEmpty(value.getValue()) || value.getValue().equals("0")) {
                holder.setText(R.id.txt, value.getPlaceholder());
                txt.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_a3a3a3));
            } else {
                value.setValue(value.getValue());
                txt.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
                holder.setText(R.id.txt, DateUtil.getFormatTime(value.getValue()));
            }
        } else if (model.getType() == 4) {
            //会议内容文字
            WorkOrderBaseActivity.Type1 type1 = ((WorkOrderBaseActivity.Type1) model.getObjectType());
            holder.setText(R.id.txt1, model.getLable());
            // The visibility set from specific is overridden on the next line, so the add icon is
            // always hidden.
            holder.setVisible(R.id.iv_add, model.specific == 1);
            holder.get(R.id.iv_add).setVisibility(View.GONE);
            holder.get(R.id.iv_add).setOnClickListener(v -> {
                int i = getGroupCount();
                WorkOrderBaseActivity.Type1 type11 = new WorkOrderBaseActivity.Type1();
                type11.setType(1);
                type11.setMax_count("20000");
                type11.setLable("");
                // 1 数字键盘 2文字键盘
                type11.setKeyborad("2");
                GroupEntity groupEntity = new GroupEntity();
                groupEntity.setObjectType(type11);
                groupEntity.setPlaceholder("会议内容文字说明");
                groupEntity.setType(1);
                groupEntity.is_fill = 0;
                groupEntity.max_count = "20000";
                groupEntity.setLable("");
                groupEntity.setHeader("");
                groupEntity.setValue("");
                // Inserts a new free-text row just before the last group, so a trailing group
                // stays at the end. notifyDataChanged then rebuilds the list.
                getmGroups().add(i - 1, groupEntity);
                notifyDataChanged();
            });
            // Only the row whose label equals the meeting-content string shows the two divider
            // lines. Recycled views keep whatever visibility they had before.
            if (model.getLable().equals(mContext.getResources().getString(R.string.meeting_content))) {
                holder.get(R.id.line1).setVisibility(View.VISIBLE);
                holder.get(R.id.line2).setVisibility(View.VISIBLE);
            }
        } else if (model.getType() == 7) {
            WorkOrderBaseActivity.Type7 value = ((WorkOrderBaseActivity.Type7) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setChecked(isChecked);
                    value.setValue(isChecked);
                }
            });
        } else if (model.getType() == 8) {
            //输入框标题
            WorkOrderBaseActivity.Type8 value = ((WorkOrderBaseActivity.Type8) model.getObjectType());
            holder.setText(R.id.txt1, model.getLable());
            holder.setVisible(R.id.tv_xing, value.is_fill == 1);
        } else if (model.getType() == 9) {
            //文字和输入框
            WorkOrderBaseActivity.Type9 value = ((WorkOrderBaseActivity.Type9) model.getObjectType());
            final EditText editText = ((EditText) holder.get(R.id.txt2));

            if (editText.getTag(R.id.txt2) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.txt2);
                editText.removeTextChangedListener(textWatcher);
            }
            if (!TextUtils.isEmpty(model.getValue())) {
                editText.setText(model.getValue());
            } else {
                editText.setText("");
                editText.setHint(model.getPlaceholder());
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    value.getValue().setContent(s.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.txt2, textWatcher);
        } else if (model.getType() == 10) {
            holder.setText(R.id.fuzhu2, model.getLable());
            WorkOrderBaseActivity.Type10 value = ((WorkOrderBaseActivity.Type10) model.getObjectType());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    value.getValue().setIs_select(isChecked);
                    model.setChecked(isChecked);
                    // Checking this row collapses its children and unchecking expands them. The
                    // model flag is updated first, so the state survives rebinding.
                    if (isChecked) {
                        collapseGroup(groupPosition, true);
                    } else {
                        expandGroup(groupPosition, true);
                    }

                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            });
        } else if (model.getType() == 11) {
            //时间选择
            final WorkOrderBaseActivity.Type1 value = ((WorkOrderBaseActivity.Type1) model.getObjectType());

            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteTime seleteTime = new SeleteTime();
                    seleteTime.setTimeRangeEnd(23, 59);
                    seleteTime.setTimeRangeStart(0, 0);
                    Calendar cl2 = Calendar.getInstance();
                    // Calendar.HOUR is on the 12-hour clock (0–11), while the picker range is
                    // 0:00–23:59.
                    int hour = cl2.get(Calendar.HOUR);
                    int minute = cl2.get(Calendar.MINUTE);
                    seleteTime.setSelectedItem(hour, minute);

                    seleteTime.setCallBack(new SeleteTime.CallBack() {
                        @Override
                        public void onSeleted(String s) {
                            holder.setText(R.id.txt, s);
                            model.setPlaceholder(s);
                            value.setValue(s);
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    });
                    // The callback is set before show, so a selection made immediately is not
                    // lost.
                    seleteTime.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                }
            });
            holder.setText(R.id.fuzhu2, model.getLable());
            // The placeholder doubles as the storage for the chosen time, since onSeleted writes
            // it there.
            holder.setText(R.id.txt, model.getPlaceholder());
        } else if (model.getType() == 21) {
            holder.setText(R.id.fuzhu2, model.getLable());
            WorkOrderBaseActivity.Type6 value = ((WorkOrderBaseActivity.Type6) model.getObjectType());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    value.getValue().setIs_select(isChecked);
                    model.setChecked(isChecked);
                    if (isChecked) {
                        collapseGroup(groupPosition, true);
                    } else {
                        expandGroup(groupPosition, true);
                    }

                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            });
        } else if (model.getType() == 14) {
            holder.setText(R.id.txt1, model.getLable());

        } else if (model.getType() == 23) {
            //文字和输入框
            holder.setText(R.id.fuzhu3, model.getLable());
            WorkOrderBaseActivity.Type23 value = ((WorkOrderBaseActivity.Type23) model.getObjectType());
            final EditText editText = ((EditText) holder.get(R.id.edit3));

            if (editText.getTag(R.id.edit3) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.edit3);
                editText.removeTextChangedListener(textWatcher);
            }
            // The field is filled from model.max_count, not model.getValue().
            if (!TextUtils.isEmpty(model.max_count)) {
                editText.setText(model.max_count);
            } else {
                editText.setText("");
                editText.setHint(model.getPlaceholder());
            }
            // A null keyborad value throws here; "1" selects digits, anything else plain text.
            if (value.getKeyborad().equals("1")) {
                editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // Moves the cursor to the end whenever the field gains focus.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editText.setSelection(editText.getText().toString().length());
                    }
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
                    // 达到上限时收起子项，否则展开
                    boolean reachMax = false;
                    // Reaching or passing max_count collapses the children. For example, with
                    // max_count "5", typing "5" or "7" collapses and "4" expands. Empty or
                    // non-numeric text throws inside the try and counts as not reached, so the
                    // group expands.
                    try {
                        int i = Integer.parseInt(value.max_count);
                        int s1 = Integer.parseInt(s.toString());
                        if (s1 >= i) {
                            reachMax = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (reachMax) {
                        collapseGroup(groupPosition, true);
                    } else {
                        expandGroup(groupPosition, true);
                    }

                    model.setValue(s.toString());
                    value.getValue().remark = s.toString();
                    editText.setSelection(s.length());
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.edit3, textWatcher);
        } else if (model.getType() == 24) {
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            WorkOrderBaseActivity.Type24 value = ((WorkOrderBaseActivity.Type24) model.getObjectType());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setChecked(isChecked);
                    value.getValue().is_select = isChecked;
                    if (isChecked) {
                        collapseGroup(groupPosition, true);
                    } else {
                        expandGroup(groupPosition, true);
                    }
                }
            });
        } else if (model.getType() == 25) {
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            WorkOrderBaseActivity.Type25 value = ((WorkOrderBaseActivity.Type25) model.getObjectType());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setChecked(isChecked);
                    value.getValue().is_select = isChecked;
                    if (isChecked) {
                        collapseGroup(groupPosition, true);
                    } else {
                        expandGroup(groupPosition, true);
                    }
                }
            });
        } else if (model.getType() == 26) {
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            WorkOrderBaseActivity.Type26 value = ((WorkOrderBaseActivity.Type26) model.getObjectType());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setChecked(isChecked);
                    value.getValue().is_select = isChecked;
                    // Unlike its neighbours, this row does not collapse or expand; it only redraws
                    // the group so its children can follow the new selection.
                    notifyGroupChanged(groupPosition);
                }
            });
        } else if (model.getType() == 27) {
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            WorkOrderBaseActivity.Type27 value = ((WorkOrderBaseActivity.Type27) model.getObjectType());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setChecked(isChecked);
                    value.getValue().is_select = isChecked;
                    if (isChecked) {
                        collapseGroup(groupPosition, true);
                    } else {
                        expandGroup(groupPosition, true);
                    }
                }
            });
        } else if (model.getType() == 30) {
            holder.setText(R.id.txt1, model.getLable());
            // This row marks itself checked every time it is bound.
            model.setChecked(true);

        } else if (model.getType() == 31) {
            holder.setText(R.id.tv_charge, model.getLable());
        } else if (model.getType() == 33) {
            final WorkOrderBaseActivity.Type33 value = ((WorkOrderBaseActivity.Type33) model.getObjectType());
            //语音说明
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");

            final WorkOrderBaseActivity.Type33.ValueBean valueBean = value.value;
            holder.setText(R.id.tv_select_title, valueBean.remark_title);
            RadioGroup rg = holder.get(R.id.rg_select);
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Stores whether the yes button is chosen, and reveals the child block on any
                    // selection.
                    valueBean.is_select = checkedId == R.id.rb_y;
                    holder.setVisible(R.id.ll_child, true);
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            // The listener is attached first, so restoring the saved choice here can also show the
            // child block and fire CheckCallBack.
            rg.check(valueBean.is_select ? R.id.rb_y : R.id.rb_n);

            //1 a  2 b
            if (value.is_watermark == 1) {
                holder.setImageResource(R.id.iv_watermark, R.drawable.ic_a);
            } else if (value.is_watermark == 2) {
                holder.setImageResource(R.id.iv_watermark, R.drawable.ic_b);
            } else {
                holder.setImageResource(R.id.iv_watermark, 0);
            }

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            // A new image adapter is created on each bind, reading the list held in valueBean.img.
            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    // Copies the adapter data and drops empty entries, which stand for the add
                    // tile, before storing the list on the bean.
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                    // Rebinds the whole outer list after images change. This recreates every image
                    // adapter from the stored lists.
                    notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


            final EditText editText = ((EditText) holder.get(R.id.edit_remake));
            editText.setHint(value.placeholder);
            final EditText editRecommendations = ((EditText) holder.get(R.id.edit_recommendations));
            editRecommendations.setHint(value.value.recommendations_holder);

            // Both text fields are recycled independently, so each one's previous watcher is
            // removed under its own tag id.
            if (editText.getTag(R.id.edit_remake) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.edit_remake);
                editText.removeTextChangedListener(textWatcher);
            }
            if (editRecommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editRecommendations.getTag(R.id.edit_recommendations);
                editRecommendations.removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    valueBean.remark = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            TextWatcher textWatcherRecommendations = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.recommendations = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.edit_remake, textWatcher);
            editRecommendations.addTextChangedListener(textWatcherRecommendations);
            editRecommendations.setTag(R.id.edit_recommendations, textWatcherRecommendations);

            final View playSoundLl = holder.get(R.id.play_sound_ll);
            final FrameLayout mainBtnPlaySound = holder.get(R.id.main_btn_play_sound);
            final ImageView soundIv = holder.get(R.id.sound_iv);
            ImageView deleteSoundIv = holder.get(R.id.delete_sound_iv);
            final TextView playSoundTimeTv = holder.get(R.id.play_sound_time_tv);
            final ImageView btnTalk = holder.get(R.id.btn_talk);
            // The recommendations field is hidden when it has no text.
            holder.setVisible(R.id.edit_recommendations, !TextUtils.isEmpty(valueBean.recommendations));
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);
            View.OnClickListener mainBtnListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AudioRemarkFragment fragment = AudioRemarkFragment.newInstance();
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {
                            // After recording, the play button is widened to 105 dp, the recorder
                            // and recommendations are hidden, and the temporary file is uploaded.
                            // voice stays unset until the upload succeeds.
                            playSoundTimeTv.setText(audioTime + "s");
                            ViewGroup.LayoutParams params2 = mainBtnPlaySound.getLayoutParams();
                            params2.width = DisplayUtil.dipTopx(mContext, 105);
                            mainBtnPlaySound.setLayoutParams(params2);
                            valueBean.voiceTemp = voiceTemp;
                            playSoundLl.setVisibility(View.VISIBLE);
                            editRecommendations.setVisibility(View.GONE);
                            btnTalk.setVisibility(View.GONE);
                            uploadAudio(valueBean);
                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio");
                }
            };
            btnTalk.setOnClickListener(mainBtnListener);

            deleteSoundIv.setOnClickListener((view) -> {
                // Clearing both paths removes the recording. The play row becomes INVISIBLE,
                // keeping its space, and the record button returns.
                valueBean.voiceTemp = null;
                valueBean.voice = null;
                playSoundLl.setVisibility(View.INVISIBLE);
                btnTalk.setVisibility(View.VISIBLE);
                editRecommendations.setVisibility(View.VISIBLE);
            });

            mainBtnPlaySound.setOnClickListener(view -> {
                // Playback needs the uploaded path in voice; a recording that is only local in
                // voiceTemp does not play.
                if (!TextUtils.isEmpty(valueBean.voice)) {
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(valueBean.voice, new MediaManager.SoundCallBack() {
                        @Override
                        public void playFinish() {
                            soundIv.setImageResource(R.drawable.main_icon_play_sound_finish);
                        }

                        @Override
                        public void playStart() {
                            soundIv.setImageResource(R.drawable.play_anim);
                            AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                            animationDrawable.start();
                        }
                    });
                }
            });
            if (!TextUtils.isEmpty(valueBean.voice)) {
                // prepare returns milliseconds, and integer division shows whole seconds: 5300 ms
                // shows "5s".
                playSoundTimeTv.setText(MediaManager.prepare(valueBean.voice) / 1000 + "s");
                ViewGroup.LayoutParams params2 = mainBtnPlaySound.getLayoutParams();
                params2.width = DisplayUtil.dipTopx(mContext, 105);
                mainBtnPlaySound.setLayoutParams(params2);
                playSoundLl.setVisibility(View.VISIBLE);
                editRecommendations.setVisibility(View.GONE);
                btnTalk.setVisibility(View.GONE);
            } else {
                playSoundLl.setVisibility(View.GONE);
                editRecommendations.setVisibility(View.VISIBLE);
            }
        } else if (model.getType() == 39) {
            WorkOrderBaseActivity.Type39 value = ((WorkOrderBaseActivity.Type39) model.getObjectType());
            // The row icon is loaded asynchronously; a recycled view can briefly show the previous
            // icon.
            Glide.with(mContext)
                    .load(value.getIcon())
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.getLable());
            holder.setText(R.id.tv_score, value.getValue().getName());
            EditText editText = (EditText) holder.get(R.id.et_desc);
            if (editText.getTag(R.id.et_desc) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.et_desc);
                editText.removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.getValue().setRemark(s.toString());
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_desc, textWatcher);
            // The remark is set after the watcher is attached, so binding writes the same text
            // back and fires CheckCallBack.
            holder.setText(R.id.et_desc, value.getValue().getRemark());

            holder.get(R.id.rl_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("key", model.getChoices());
                    seleteContentFramentDialog.setArguments(bundle);

                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                            holder.setText(R.id.tv_score, seleteBean.getContent());
                            value.getValue().setIs_select(seleteBean.getContent());
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    });
                }
            });
            // Overwrites the name shown a few lines above with the stored selection.
            holder.setText(R.id.tv_score, value.getValue().getIs_select());
        } else if (model.getType() == 40) {
            WorkOrderBaseActivity.Type40 value = ((WorkOrderBaseActivity.Type40) model.getObjectType());
            Glide.with(mContext).load(value.icon)
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.lable);
            EditText editText = (EditText) holder.get(R.id.et_desc);
            editText.setHint(value.value.remark_holder);
            if (editText.getTag(R.id.et_desc) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.et_desc);
                editText.removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.remark = s.toString();

                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_desc, textWatcher);
            holder.setText(R.id.et_desc, value.value.remark);

            EditText editText2 = (EditText) holder.get(R.id.et_score);
            editText2.setHint(value.placeholder);
            editText2.setEnabled(!value.is_not_change);
            // When a maximum is defined the field takes digits only, and the check below enforces
            // the limit.
            if (value.max != 0) {
                editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            if (editText2.getTag(R.id.et_score) instanceof TextWatcher) {
                TextWatcher textWatcher2 = (TextWatcher) editText2.getTag(R.id.et_score);
                editText2.removeTextChangedListener(textWatcher2);
            }
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A value above max is cut by dropping its last digit. For example, with max
                    // 100, typing "105" becomes "10". The cursor is then placed before the last
                    // remaining character.
                    if (!TextUtils.isEmpty(s) && UiUtils.isNumeric(s.toString()) && value.max != 0) {

                        int score = Integer.parseInt(s.toString());
                        if (score > value.max) {
                            ToastUtils.showShort("超过最大值了" + value.max);
                            editText2.setText("" + score / 10);
                            editText2.setSelection(editText2.getText().toString().trim().length() - 1);
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the trimmed text from the view, so the stored score matches the cut
                    // value.
                    value.value.score = editText2.getText().toString().trim();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText2.addTextChangedListener(textWatcher2);
            editText2.setTag(R.id.et_score, textWatcher2);

            // Filling the field after the watcher is attached runs the max check and stores the
            // score during binding.
            holder.setText(R.id.et_score, value.value.score);

        } else if (model.getType() == 100) {
            holder.get(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        addCallBack.addCallBack();
                    }
                }
            });
        } else if (model.getType() == 47) {
            WorkOrderBaseActivity.Type47 value = ((WorkOrderBaseActivity.Type47) model.getObjectType());
            Glide.with(mContext).load(value.icon)
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.lable);
            holder.get(R.id.rl_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("key", model.getChoices());
                    seleteContentFramentDialog.setArguments(bundle);

                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                            holder.setText(R.id.tv_score, seleteBean.getContent());
                            value.value = seleteBean.getContent();
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    });
                }
            });
            holder.setText(R.id.tv_score, value.value);
        } else if (model.getType() == 70) {
            WorkOrderBaseActivity.Type70 value = ((WorkOrderBaseActivity.Type70) model.getObjectType());
            holder.setText(R.id.tv_title, value.lable);
            holder.get(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        addCallBack.addCallBack();
                    }
                }
            });
        } else if (model.getType() == 72) {
            WorkOrderBaseActivity.Type72 value = ((WorkOrderBaseActivity.Type72) model.getObjectType());
            holder.setText(R.id.tv_title, value.lable);
            holder.get(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        addCallBack.addCallBack();
                    }
                }
            });
        } else if (model.getType() == 300) {
            WorkOrderBaseActivity.Type300 value = ((WorkOrderBaseActivity.Type300) model.getObjectType());

            holder.get(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        // The group position is passed as a string to the delete callback.
                        addCallBack.delCallBack(groupPosition + "");
                    }
                }
            });
            final WorkOrderBaseActivity.Type300 type3 = value;
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, value.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    value.img = list;

                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.get(R.id.rl_material_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("key", value.material_name_list);
                    // This extra is passed to the dialog along with the material names.
                    bundle.putString("from", "xniian");
                    seleteContentFramentDialog.setArguments(bundle);

                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {

                            // Choosing "其他" opens a free-text dialog instead, and the typed name
                            // is stored in place of the list entry.
                            if (!seleteBean.getContent().equals("其他")) {
                                holder.setText(R.id.tv_material_name, seleteBean.getContent());
                                value.material_name = seleteBean.getContent();
                                if (checkCallBack != null) {
                                    checkCallBack.CheckCallBack();
                                }

                            } else {
                                new EditMaterialDialog(mContext, new EditMaterialDialog.ButtonClickCallback() {
                                    @Override
                                    public void clickConfirm(String title) {
                                        holder.setText(R.id.tv_material_name, title);
                                        value.material_name = title;
                                        if (checkCallBack != null) {
                                            checkCallBack.CheckCallBack();
                                        }
                                    }
                                }).show();
                            }
                        }
                    });
                }
            });
            EditText amountEt = (EditText) holder.get(R.id.et_amount);

            if (amountEt.getTag(R.id.et_amount) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) amountEt.getTag(R.id.et_amount);
                amountEt.removeTextChangedListener(textWatcher);
            }
            if (amountEt.getTag(R.id.et_amount) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) amountEt.getTag(R.id.et_amount);
                amountEt.removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type3.amount = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            // The amount is filled in before the new watcher is attached, so binding does not fire
            // CheckCallBack.
            holder.setText(R.id.et_amount, value.amount);
            amountEt.addTextChangedListener(textWatcher);
            amountEt.setTag(R.id.et_amount, textWatcher);
        } else if (model.getType() == 302) {
            WorkOrderBaseActivity.Type302 value = ((WorkOrderBaseActivity.Type302) model.getObjectType());

            holder.get(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        addCallBack.delCallBack(groupPosition + "");
                    }
                }
            });
            final WorkOrderBaseActivity.Type302 type302 = value;
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, value.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    type302.img = list;

                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            EditText noEt = (EditText) holder.get(R.id.et_no);

            if (noEt.getTag(R.id.et_no) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) noEt.getTag(R.id.et_no);
                noEt.removeTextChangedListener(textWatcher);
            }
            if (noEt.getTag(R.id.et_no) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) noEt.getTag(R.id.et_no);
                noEt.removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type302.no = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            // Filled before attaching, like the amount field, so binding stays silent.
            holder.setText(R.id.et_no, value.no);
            noEt.addTextChangedListener(textWatcher);
            noEt.setTag(R.id.et_no, textWatcher);

            EditText contentEt = (EditText) holder.get(R.id.et_content);

            if (contentEt.getTag(R.id.et_content) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) contentEt.getTag(R.id.et_content);
                contentEt.removeTextChangedListener(textWatcher1);
            }
            if (contentEt.getTag(R.id.et_content) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) contentEt.getTag(R.id.et_content);
                contentEt.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type302.content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            holder.setText(R.id.et_content, value.content);
            contentEt.addTextChangedListener(textWatcher1);
            contentEt.setTag(R.id.et_content, textWatcher1);
        } else if (model.getType() == 71) {
            WorkOrderBaseActivity.Type71 value = ((WorkOrderBaseActivity.Type71) model.getObjectType());
            holder.setText(R.id.tv_title, value.lable);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            // The item adapter shares the list in value.value.items, so adds and removes below
            // change the model directly.
            Type71ItemsAdapter adapter = new Type71ItemsAdapter(R.layout.type71_items, value.value.items);
            recyclerView.setAdapter(adapter);
            adapter.setCheckCallBack(checkCallBack);


            holder.get(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 所有疑问都填写完整后才能新增
                    boolean canSubmitDoubt = true;
                    // A new item is added only when every existing item has doubt, drawing_no and
                    // reply filled in. An empty list passes and gets its first item.
                    for (int i = 0; i < value.value.items.size(); i++) {
                        if (TextUtils.isEmpty(value.value.items.get(i).doubt)) {
                            canSubmitDoubt = false;
                        }
                        if (TextUtils.isEmpty(value.value.items.get(i).drawing_no)) {
                            canSubmitDoubt = false;
                        }
                        if (TextUtils.isEmpty(value.value.items.get(i).reply)) {
                            canSubmitDoubt = false;
                        }
                    }
                    if (!canSubmitDoubt) {
                        ToastUtils.showShort("还有未填写疑问");
                        return;
                    }
                    WorkOrderBaseActivity.Type71.ItemsBean items = new WorkOrderBaseActivity.Type71.ItemsBean();
                    value.value.items.add(items);
                    adapter.setNewData(value.value.items);
                }
            });


            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    if (view.getId() == R.id.img_del) {
                        // Removes from the shared list by adapter position, then resets the
                        // adapter data so positions line up again.
                        value.value.items.remove(position);
                        adapter.setNewData(value.value.items);
                    }
                }
            });
        } else if (model.getType() == 73) {
            WorkOrderBaseActivity.Type73 value = ((WorkOrderBaseActivity.Type73) model.getObjectType());

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy_img);
            Image73Adapter adapter = new Image73Adapter(mContext, groupPosition, value.value.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    // Entries with an empty url are treated as the add tile and dropped before
                    // storing.
                    List<WorkOrderBaseActivity.Type73.IMGBean> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i).url)) {
                            list.remove(i);
                        }
                    }
                    value.value.img = list;

                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                    notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else if (model.getType() == 43) {
            WorkOrderBaseActivity.Type43 value = ((WorkOrderBaseActivity.Type43) model.getObjectType());
            Glide.with(mContext).load(value.icon)
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.lable);
            EditText editText = (EditText) holder.get(R.id.et_score);
            editText.setHint(value.placeholder);
            if (editText.getTag(R.id.et_score) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText.getTag(R.id.et_score);
                editText.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher1);
            editText.setTag(R.id.et_score, textWatcher1);
            holder.setText(R.id.et_score, value.value);
        } else if (model.getType() == 44) {
            WorkOrderBaseActivity.Type44 value = ((WorkOrderBaseActivity.Type44) model.getObjectType());
            Glide.with(mContext).load(value.icon)
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.lable);
            // With no selection yet, the default score is shown in the score slot.
            if (TextUtils.isEmpty(value.value.is_select)) {
                holder.setText(R.id.tv_score, value.value.default_score);
            } else {
                holder.setText(R.id.tv_score, value.value.is_select);
            }
            holder.setText(R.id.tv_desc, value.value.remark_holder);

            holder.get(R.id.rl_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("key", model.getChoices());
                    seleteContentFramentDialog.setArguments(bundle);

                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                            holder.setText(R.id.tv_score, seleteBean.getContent());
                            value.value.is_select = seleteBean.getContent();
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    });
                }
            });
        } else if (model.getType() == 46) {
            WorkOrderBaseActivity.Type46 value = ((WorkOrderBaseActivity.Type46) model.getObjectType());
            final EditText editText = (EditText) holder.get(R.id.et_content);
            if (editText.getTag(R.id.et_content) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText.getTag(R.id.et_content);
                editText.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // For this row the first field edits the label text itself.
                    value.lable = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher1);
            editText.setTag(R.id.et_content, textWatcher1);
            holder.setText(R.id.et_content, value.lable);

            final EditText editText2 = (EditText) holder.get(R.id.tv1_content);
            if (editText2.getTag(R.id.tv1_content) instanceof TextWatcher) {
                TextWatcher textWatcher2 = (TextWatcher) editText2.getTag(R.id.tv1_content);
                editText2.removeTextChangedListener(textWatcher2);
            }
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.choice_content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText2.addTextChangedListener(textWatcher2);
            editText2.setTag(R.id.tv1_content, textWatcher2);
            holder.setText(R.id.tv1_content, value.value.choice_content);

            EditText editText3 = (EditText) holder.get(R.id.et_desc);
            if (editText3.getTag(R.id.et_desc) instanceof TextWatcher) {
                TextWatcher textWatcher3 = (TextWatcher) editText3.getTag(R.id.et_desc);
                editText3.removeTextChangedListener(textWatcher3);
            }
            TextWatcher textWatcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.input_content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText3.addTextChangedListener(textWatcher3);
            editText3.setTag(R.id.et_desc, textWatcher3);

            holder.setText(R.id.et_desc, value.value.input_content);


            String level = value.value.level;
            final TextView a = (TextView) holder.get(R.id.a);
            final TextView b = (TextView) holder.get(R.id.b);
            final TextView c = (TextView) holder.get(R.id.c);
            // level must not be null here; equals is called on it. Any value other than "A", "B"
            // or "C" shows all three as unselected.
            if (level.equals("A")) {
                a.setBackgroundResource(R.drawable.bg_type45_a);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_no_select);
            } else if (level.equals("B")) {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_type45_b);
                c.setBackgroundResource(R.drawable.bg_no_select);
            } else if (level.equals("C")) {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_type45_c);
            } else {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_no_select);
            }
            a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A level can be set only after the supplier field has text; otherwise a
                    // prompt is shown and nothing changes.
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先填写供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_type45_a);
                        b.setBackgroundResource(R.drawable.bg_no_select);
                        c.setBackgroundResource(R.drawable.bg_no_select);
                        value.value.level = "A";
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先填写供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_no_select);
                        b.setBackgroundResource(R.drawable.bg_type45_b);
                        c.setBackgroundResource(R.drawable.bg_no_select);
                        value.value.level = "B";
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });
            c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先填写供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_no_select);
                        b.setBackgroundResource(R.drawable.bg_no_select);
                        c.setBackgroundResource(R.drawable.bg_type45_c);
                        value.value.level = "C";
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });

            holder.get(R.id.img_x).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        // Deletion is keyed by value.key, not by position, unlike the other delete
                        // buttons.
                        addCallBack.delCallBack(value.key);
                    }
                }
            });
        } else if (model.getType() == 91) {//文字输出描述
            WorkOrderBaseActivity.Type91 value = ((WorkOrderBaseActivity.Type91) model.getObjectType());
            holder.setText(R.id.title, value.getLable());
            WorkOrderBaseActivity.Type91.ValueBean valueBean = value.value;

            EditText et = holder.get(R.id.et_content);
            et.setHint(value.placeholder);

            if (et.getTag(R.id.et_content) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) et.getTag(R.id.et_content);
                et.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            et.addTextChangedListener(textWatcher1);
            et.setTag(R.id.et_content, textWatcher1);

            // Set after the watcher is attached, so binding writes content back and fires
            // CheckCallBack.
            et.setText(valueBean.content);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            // The example images are passed to the adapter, which may show them ahead of the real
            // ones.
            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img, value.example_image);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    // 去掉首位的示例图片
                    if (list.size() > 0){
                        if (list.get(0).equals(value.example_image.get(0))){
                            list.remove(0);
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


        } else if (model.getType() == 92) {//图片
            WorkOrderBaseActivity.Type92 value = ((WorkOrderBaseActivity.Type92) model.getObjectType());
            holder.setText(R.id.title, value.getLable());
            WorkOrderBaseActivity.Type92.ValueBean valueBean = value.value;
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img, value.example_image);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    // 去掉首位的示例图片
                    if (list.size() > 0){
                        if (list.get(0).equals(value.example_image.get(0))){
                            list.remove(0);
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else if (model.getType() == 93) {//输入框
            WorkOrderBaseActivity.Type93 value = ((WorkOrderBaseActivity.Type93) model.getObjectType());
            holder.setText(R.id.title, value.getLable());
            WorkOrderBaseActivity.Type93.ValueBean valueBean = value.value;
            EditText et = holder.get(R.id.et_content);
            et.setHint(value.placeholder);
            if (et.getTag(R.id.et_content) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) et.getTag(R.id.et_content);
                et.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            et.addTextChangedListener(textWatcher1);
            et.setTag(R.id.et_content, textWatcher1);
            // Only non-empty content is written, so a recycled field with an empty model keeps the
            // previous row's text.
            if (!TextUtils.isEmpty(valueBean.content)) {
                et.setText(valueBean.content);
            }
        } else if (model.getType() == 64) {
            WorkOrderBaseActivity.Type64 value = ((WorkOrderBaseActivity.Type64) model.getObjectType());
            holder.setText(R.id.fuzhu2, value.label);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            Type64ItemAdapter adapter = new Type64ItemAdapter(R.layout.type64_items, value.value);
            recyclerView.setAdapter(adapter);
            adapter.setCheckCallBack(checkCallBack);
        } else if (model.getType() == 34) {
            final WorkOrderBaseActivity.Type34 value = ((WorkOrderBaseActivity.Type34) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type34.ValueBean valueBean = value.value;
            holder.setText(R.id.tv_score_title, valueBean.remark_title);
            final EditText editText = (EditText) holder.get(R.id.et_input_score);

            if (editText.getTag(R.id.et_input_score) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText.getTag(R.id.et_input_score);
                editText.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher = new TextWatcher() {
                // 保留的小数位数
                private int digits = 1;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Runs on every keystroke and rewrites the field in place, so each setText below
                // re-enters this method while the watcher is still attached. Every branch must
                // leave text that passes the later checks unchanged, or the calls would loop. With
                // one decimal digit allowed: "" becomes "0", "7.25" becomes "7.2", "." becomes
                // "0.", "05" becomes "5", and with default_score "10" an input of "12" becomes
                // "10".
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        editText.setText("0");
                        editText.setSelection("0".length());
                        s = "0";
                    }
                    if (s.toString().contains(".")) {
                        // Counts the digits after the point. For "7.25" that is 4 - 1 - 1 = 2,
                        // which is more than digits (1), so the text is cut to indexOf(".") + 2 =
                        // 3 characters, giving "7.2".
                        if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                            s = s.toString()
                                    .subSequence(0,
                                            s.toString().indexOf(".") + digits + 1);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    if (s.toString().trim().equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }

                    // Drops a leading zero unless a point follows it, so "0.5" stays and "05"
                    // becomes "5". The early return skips the clamp and the store below because
                    // the setText has already re-entered with the shorter text and handled it.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(1, s.length()));
                            editText.setSelection(s.length() - 1);
                            return;
                        }
                    }

                    // Caps the score at default_score and picks the colour: equal or above the
                    // default shows the first colour, below shows the second. If either value is
                    // not a number, the exception is swallowed and the text is kept as typed.
                    try {
                        double v = Double.parseDouble(s.toString());
                        double v1 = Double.parseDouble(valueBean.default_score);
                        if (v > v1) {
                            editText.setText(valueBean.default_score);
                        }
                        if (v >= v1) {
                            editText.setTextColor(Color.parseColor("#75BF2E"));
                        } else {
                            editText.setTextColor(Color.parseColor("#EB5B4E"));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Reads the score back from the view rather than from s, so the stored value
                    // is whatever the rewrites above left in the field.
                    valueBean.input_score = editText.getText().toString().trim();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Shows the child block only while the entered score is below the default.
                        // For example, 8 against 10 shows it and 10 against 10 hides it.
                        // Unparsable values leave its visibility as it was.
                        holder.setVisible(R.id.ll_child, Double.parseDouble(valueBean.input_score) < Double.parseDouble(valueBean.default_score));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            // The watcher is attached before the stored score is written into the field, so
            // binding this row runs the filter once and also fires CheckCallBack.
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_input_score, textWatcher);
            editText.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);
            // The help text is shown in the description slot.
            holder.setText(R.id.tv_desc, value.help_text);
            try {
                holder.setVisible(R.id.ll_child, Double.parseDouble(valueBean.input_score) < Double.parseDouble(valueBean.default_score));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            //1 a  2 b
            if (value.is_watermark == 1) {
                holder.setImageResource(R.id.iv_watermark, R.drawable.ic_a);
            } else if (value.is_watermark == 2) {
                holder.setImageResource(R.id.iv_watermark, R.drawable.ic_b);
            } else {
                holder.setImageResource(R.id.iv_watermark, 0);
            }

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                    notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


            final EditText editText2 = (EditText) holder.get(R.id.edit_remake);
            editText2.setHint(value.placeholder);
            final EditText editRecommendations = ((EditText) holder.get(R.id.edit_recommendations));
            editRecommendations.setHint(value.value.recommendations_holder);
            if (editText2.getTag(R.id.edit_remake) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText2.getTag(R.id.edit_remake);
                editText2.removeTextChangedListener(textWatcher1);
            }
            if (editRecommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editRecommendations.getTag(R.id.edit_recommendations);
                editRecommendations.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    valueBean.remark = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };

            TextWatcher textWatcherRecommendations = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.recommendations = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);
            editText2.addTextChangedListener(textWatcher1);
            editText2.setTag(R.id.edit_remake, textWatcher1);
            editRecommendations.addTextChangedListener(textWatcherRecommendations);
            editRecommendations.setTag(R.id.edit_recommendations, textWatcherRecommendations);

            final View playSoundLl = holder.get(R.id.play_sound_ll);
            final FrameLayout mainBtnPlaySound = holder.get(R.id.main_btn_play_sound);
            final ImageView soundIv = holder.get(R.id.sound_iv);
            ImageView deleteSoundIv = holder.get(R.id.delete_sound_iv);
            final TextView playSoundTimeTv = holder.get(R.id.play_sound_time_tv);
            final ImageView btnTalk = holder.get(R.id.btn_talk);
            holder.setText(R.id.edit_remake, valueBean.remark);
            View.OnClickListener mainBtnListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AudioRemarkFragment fragment = AudioRemarkFragment.newInstance();
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {
                            playSoundTimeTv.setText(audioTime + "s");
                            ViewGroup.LayoutParams params2 = mainBtnPlaySound.getLayoutParams();
                            params2.width = DisplayUtil.dipTopx(mContext, 105);
                            mainBtnPlaySound.setLayoutParams(params2);
                            valueBean.voiceTemp = voiceTemp;
                            playSoundLl.setVisibility(View.VISIBLE);
                            editRecommendations.setVisibility(View.GONE);
                            btnTalk.setVisibility(View.GONE);
                            // This copy uploads inline, and voice is set only on a 200 response.
                            // On failure, voiceTemp is kept and playback stays disabled.
                            baseViewModel.uploadAudio(valueBean.voiceTemp).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
                                @Override
                                public void onChanged(HttpResponse<UploadPicBean> httpResponse) {
                                    if (httpResponse.getCode() == 200) {
                                        valueBean.voice = httpResponse.getData().getUrl();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio");
                }
            };
            btnTalk.setOnClickListener(mainBtnListener);

            deleteSoundIv.setOnClickListener((view) -> {
                valueBean.voiceTemp = null;
                valueBean.voice = null;
                playSoundLl.setVisibility(View.INVISIBLE);
                btnTalk.setVisibility(View.VISIBLE);
                editRecommendations.setVisibility(View.VISIBLE);
            });

            mainBtnPlaySound.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(valueBean.voice)) {
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(valueBean.voice, new MediaManager.SoundCallBack() {
                        @Override
                        public void playFinish() {
                            soundIv.setImageResource(R.drawable.main_icon_play_sound_finish);
                        }

                        @Override
                        public void playStart() {
                            soundIv.setImageResource(R.drawable.play_anim);
                            AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                            animationDrawable.start();
                        }
                    });
                }
            });
            if (!TextUtils.isEmpty(valueBean.voice)) {
                playSoundTimeTv.setText(MediaManager.prepare(valueBean.voice) / 1000 + "s");
                ViewGroup.LayoutParams params2 = mainBtnPlaySound.getLayoutParams();
                params2.width = DisplayUtil.dipTopx(mContext, 105);
                mainBtnPlaySound.setLayoutParams(params2);
                playSoundLl.setVisibility(View.VISIBLE);
                editRecommendations.setVisibility(View.GONE);
                btnTalk.setVisibility(View.GONE);
            } else {
                playSoundLl.setVisibility(View.GONE);
                editRecommendations.setVisibility(View.VISIBLE);
            }
        } else if (model.getType() == 61) {
            // A recognizer is obtained on every bind of this row; the same instance serves both
            // voice buttons.
            final SpeechRecognizer mIat = getSpeech(mContext);
            final WorkOrderBaseActivity.Type61 value = ((WorkOrderBaseActivity.Type61) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type61.ValueBean valueBean = value.value;

            holder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty help_text shows a "no criteria" toast instead of an empty dialog.
                    if (TextUtils.isEmpty(value.help_text)) {
                        ToastUtils.showShort("暂无评判标准");
                    } else {
                        new HelpDialog(mContext, value.help_text, "评判标准").show();
                    }
                }
            });

            holder.setText(R.id.tv_score_title, valueBean.remark_title);
            final EditText editText = (EditText) holder.get(R.id.et_input_score);

            if (editText.getTag(R.id.et_input_score) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText.getTag(R.id.et_input_score);
                editText.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher = new TextWatcher() {
                // 保留的小数位数
                private int digits = 1;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        editText.setText("0");
                        editText.setSelection("0".length());
                        s = "0";
                    }
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                            s = s.toString()
                                    .subSequence(0,
                                            s.toString().indexOf(".") + digits + 1);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    if (s.toString().trim().equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }

                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(1, s.length()));
                            editText.setSelection(s.length() - 1);
                            return;
                        }
                    }

                    try {
                        double v = Double.parseDouble(s.toString());
                        double v1 = Double.parseDouble(valueBean.default_score);
                        if (v > v1) {
                            editText.setText(valueBean.default_score);
                        }
                        if (v >= v1) {
                            editText.setTextColor(Color.parseColor("#75BF2E"));
                        } else {
                            editText.setTextColor(Color.parseColor("#EB5B4E"));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    valueBean.input_score = editText.getText().toString().trim();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_input_score, textWatcher);
            editText.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                    notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


            final EditText editText2 = (EditText) holder.get(R.id.edit_remake);
            editText2.setHint(value.placeholder);
            final EditText editRecommendations = ((EditText) holder.get(R.id.edit_recommendations));
            editRecommendations.setHint(value.value.recommendations_holder);
            if (editRecommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editRecommendations.getTag(R.id.edit_recommendations);
                editRecommendations.removeTextChangedListener(textWatcher1);
            }
            if (editText2.getTag(R.id.edit_remake) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText2.getTag(R.id.edit_remake);
                editText2.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    valueBean.remark = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };

            TextWatcher textWatcherRecommendations = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.recommendations = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText2.addTextChangedListener(textWatcher1);
            editText2.setTag(R.id.edit_remake, textWatcher1);
            editRecommendations.addTextChangedListener(textWatcherRecommendations);
            editRecommendations.setTag(R.id.edit_recommendations, textWatcherRecommendations);
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);

            ImageView btnVoiceAdd = (ImageView) holder.get(R.id.btn_talk1);
            btnVoiceAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AudioRemarkFragment fragment = AudioRemarkFragment.newInstance(true);
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {
                            // Finishing the recording stops recognition, so results already
                            // delivered stay in the field.
                            mIat.stopListening();

                        }

                        @Override
                        public void onStart() {
                            mIat.startListening(new RecognizerListener() {
                                @Override
                                public void onVolumeChanged(int i, byte[] bytes) {
                                }

                                @Override
                                public void onBeginOfSpeech() {

                                }

                                @Override
                                public void onEndOfSpeech() {

                                }

                                @Override
                                public void onResult(RecognizerResult recognizerResult, boolean b) {
                                    // Every result, partial or final, replaces the recommendations
                                    // text, so the field shows the latest chunk only.
                                    String s = parseIatResult(recognizerResult.getResultString());
                                    editRecommendations.setText(s);
                                    value.value.recommendations = s;
                                }

                                @Override
                                public void onError(SpeechError speechError) {

                                }

                                @Override
                                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                                }
                            });
                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio2");

                }
            });

            ImageView btnVoice = (ImageView) holder.get(R.id.btn_talk);
            btnVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AudioRemarkFragment fragment = AudioRemarkFragment.newInstance(true);
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {

                        }

                        @Override
                        public void onStart() {
                            mIat.startListening(new RecognizerListener() {
                                @Override
                                public void onVolumeChanged(int i, byte[] bytes) {

                                }

                                @Override
                                public void onBeginOfSpeech() {

                                }

                                @Override
                                public void onEndOfSpeech() {

                                }

                                @Override
                                public void onResult(RecognizerResult recognizerResult, boolean b) {
                                    // Only results with the last flag false are applied, so the
                                    // last callback does not overwrite the text.
                                    if (!b) {
                                        String s = parseIatResult(recognizerResult.getResultString());
                                        // Recognised speech makes the remark field visible, in
                                        // case it was hidden earlier.
                                        editText2.setVisibility(View.VISIBLE);
                                        editText2.setText(s);
                                        value.value.remark = s;
                                    }
                                }

                                @Override
                                public void onError(SpeechError speechError) {

                                }

                                @Override
                                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                                }
                            });
                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio");

                }
            });
        } else if (model.getType() == 62) {
            //小程序分享类型
            final SpeechRecognizer mIat = getSpeech(mContext);
            final WorkOrderBaseActivity.Type62 value = ((WorkOrderBaseActivity.Type62) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type62.ValueBean valueBean = value.value;
            TextView tv = holder.get(R.id.tv_info);
            String helpText = value.help_text;
            String keyword = value.keyword;
            // Only the first occurrence of the keyword becomes a link, underlined and coloured,
            // opening the appendix page with the keyword as its title. Both strings must be
            // non-null.
            if (helpText.contains(keyword)) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(helpText);
                int startIndex = helpText.indexOf(keyword);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FD6835"));
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, AppendixDetailActivity.class);
                        intent.putExtra("title", value.keyword);
                        intent.putExtra("url", value.url);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                };
                ssb.setSpan(clickableSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(foregroundColorSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(ssb);
                // Without LinkMovementMethod the span would be drawn but not clickable; the
                // transparent highlight hides the press flash.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setHighlightColor(Color.TRANSPARENT);
            } else {
                holder.setText(R.id.tv_info, value.help_text);
            }


            holder.get(R.id.tv_self_y_n).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelfValueDialog(mContext, model.getLable(), value.help_text, value.value.self_value).show();
                }
            });

            holder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.shareMin(mContext, value.share.title, value.share.content, value.share.path, value.share.username);
                }
            });


            LinearLayout llScore = (LinearLayout) holder.get(R.id.ll_score);
            RelativeLayout rlyn = (RelativeLayout) holder.get(R.id.rl_y_n);
            final TextView tvYNDesc = (TextView) holder.get(R.id.tv_yn_desc);

            // A default score containing "达标" switches the row to yes/no mode. The score input is
            // hidden, and the radio choice writes "达标" or "不达标" into input_score.
            if (!TextUtils.isEmpty(valueBean.default_score) && valueBean.default_score.contains("达标")) {
                rlyn.setVisibility(View.VISIBLE);
                llScore.setVisibility(View.GONE);
                RadioGroup rgYN = (RadioGroup) holder.get(R.id.rg_select);
                rgYN.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_y) {
                            valueBean.input_score = "达标";
                            tvYNDesc.setText("Y:达标");
                        } else {
                            valueBean.input_score = "不达标";
                            tvYNDesc.setText("N:不达标");
                        }

                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                });


                // Any stored value other than "达标", including an empty one, restores as "no". The
                // listener is already attached and may write that back.
                if (valueBean.input_score.equals("达标")) {
                    rgYN.check(R.id.rb_y);
                    tvYNDesc.setText("Y:达标");
                } else {
                    rgYN.check(R.id.rb_n);
                    tvYNDesc.setText("N:不达标");
                }
            } else {
                rlyn.setVisibility(View.GONE);
                llScore.setVisibility(View.VISIBLE);
            }

            // The self-assessment chip is shown only when a self score exists. It uses the first
            // colours when it equals the default score and the second colours otherwise.
            holder.setVisible(R.id.tv_self_y_n, !TextUtils.isEmpty(valueBean.self_input_score));

            holder.setText(R.id.tv_self_y_n, "自评:" + valueBean.self_input_score);
            if (valueBean.default_score.equals(valueBean.self_input_score)) {
                holder.setTextColor(R.id.tv_self_y_n, LanladorApplication.getAppContext().getColor(R.color.color_53891E));
            } else {
                holder.setTextColor(R.id.tv_self_y_n, LanladorApplication.getAppContext().getColor(R.color.color_EB584A));
            }
            // The chip background must be a GradientDrawable for this cast. Its colour is changed
            // in place on that drawable instance.
            GradientDrawable background = (GradientDrawable) ((TextView) holder.get(R.id.tv_self_y_n)).getBackground();
            if (valueBean.default_score.equals(valueBean.self_input_score)) {
                background.setColor(LanladorApplication.getAppContext().getColor(R.color.color_3375BF2E));
            } else {
                background.setColor(LanladorApplication.getAppContext().getColor(R.color.color_33eb584A));
            }


            holder.setText(R.id.tv_score_title, valueBean.remark_title);
            final EditText editText = (EditText) holder.get(R.id.et_input_score);

            if (editText.getTag(R.id.et_input_score) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText.getTag(R.id.et_input_score);
                editText.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher = new TextWatcher() {
                // 保留的小数位数
                private int digits = 1;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        editText.setText("0");
                        editText.setSelection("0".length());
                        s = "0";
                    }
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                            s = s.toString()
                                    .subSequence(0,
                                            s.toString().indexOf(".") + digits + 1);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    if (s.toString().trim().equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }

                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(1, s.length()));
                            editText.setSelection(s.length() - 1);
                            return;
                        }
                    }

                    try {
                        double v = Double.parseDouble(s.toString());
                        double v1 = Double.parseDouble(valueBean.default_score);
                        if (v > v1) {
                            editText.setText(valueBean.default_score);
                        }
                        if (v >= v1) {
                            editText.setTextColor(Color.parseColor("#75BF2E"));
                        } else {
                            editText.setTextColor(Color.parseColor("#EB5B4E"));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    valueBean.input_score = editText.getText().toString().trim();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_input_score, textWatcher);
            editText.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                    notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


            final EditText editText2 = (EditText) holder.get(R.id.edit_remake);
            editText2.setHint(value.placeholder);
            final EditText editRecommendations = ((EditText) holder.get(R.id.edit_recommendations));
            editRecommendations.setHint(value.value.recommendations_holder);
            if (editRecommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editRecommendations.getTag(R.id.edit_recommendations);
                editRecommendations.removeTextChangedListener(textWatcher1);
            }
            if (editText2.getTag(R.id.edit_remake) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText2.getTag(R.id.edit_remake);
                editText2.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    valueBean.remark = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };

            TextWatcher textWatcherRecommendations = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.recommendations = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText2.addTextChangedListener(textWatcher1);
            editText2.setTag(R.id.edit_remake, textWatcher1);
            editRecommendations.addTextChangedListener(textWatcherRecommendations);
            editRecommendations.setTag(R.id.edit_recommendations, textWatcherRecommendations);
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);

            ImageView btnVoiceAdd = (ImageView) holder.get(R.id.btn_talk1);
            btnVoiceAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AudioRemarkFragment fragment = AudioRemarkFragment.newInstance(true);
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {

                        }

                        @Override
                        public void onStart() {
                            mIat.startListening(new RecognizerListener() {
                                @Override
                                public void onVolumeChanged(int i, byte[] bytes) {
                                }

                                @Override
                                public void onBeginOfSpeech() {

                                }

                                @Override
                                public void onEndOfSpeech() {

                                }

                                @Override
                                public void onResult(RecognizerResult recognizerResult, boolean b) {
                                    if (!b) {
                                        String s = parseIatResult(recognizerResult.getResultString());
                                        editRecommendations.setText(s);
                                        value.value.recommendations = s;
                                    }
                                }

                                @Override
                                public void onError(SpeechError speechError) {

                                }

                                @Override
                                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                                }
                            });
                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio2");

                }
            });

            ImageView btnVoice = (ImageView) holder.get(R.id.btn_talk);
            btnVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AudioRemarkFragment fragment = AudioRemarkFragment.newInstance(true);
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {

                        }

                        @Override
                        public void onStart() {
                            mIat.startListening(new RecognizerListener() {
                                @Override
                                public void onVolumeChanged(int i, byte[] bytes) {

                                }

                                @Override
                                public void onBeginOfSpeech() {

                                }

                                @Override
                                public void onEndOfSpeech() {

                                }

                                @Override
                                public void onResult(RecognizerResult recognizerResult, boolean b) {
                                    if (!b) {
                                        String s = parseIatResult(recognizerResult.getResultString());
                                        editText2.setVisibility(View.VISIBLE);
                                        editText2.setText(s);
                                        value.value.remark = s;
                                    }
                                }

                                @Override
                                public void onError(SpeechError speechError) {

                                }

                                @Override
                                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                                }
                            });
                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio");

                }
            });
        } else if (model.getType() == 63) {
            final SpeechRecognizer mIat=getSpeech(mContext);
            final WorkOrderBaseActivity.Type63 value = ((WorkOrderBaseActivity.Type63) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type63.ValueBean valueBean = value.value;
            TextView tv = holder.get(R.id.tv_info);
            String helpText = value.help_text;
            String keyword = value.keyword;
            if (helpText.contains(keyword)) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(helpText);
                int startIndex = helpText.indexOf(keyword);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FD6835"));
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, AppendixDetailActivity.class);
                        intent.putExtra("title", value.keyword);
                        intent.putExtra("url", value.url);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                };
                ssb.setSpan(clickableSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(foregroundColorSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(ssb);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setHighlightColor(Color.TRANSPARENT);
            } else {
                holder.setText(R.id.tv_info, value.help_text);
            }


            holder.get(R.id.tv_self_score).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelfValueDialog(mContext, model.getLable(), value.help_text, value.value.self_value).show();
                }
            });

            holder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.shareMin(mContext, value.share.title, value.share.content, value.share.path, value.share.username);
                }
            });


            LinearLayout llScore = (LinearLayout) holder.get(R.id.ll_score);
            RelativeLayout rlyn = (RelativeLayout) holder.get(R.id.rl_y_n);
            final TextView tvYNDesc = (TextView) holder.get(R.id.tv_yn_desc);

            if (!TextUtils.isEmpty(valueBean.default_score) && valueBean.default_score.contains("达标")) {
                rlyn.setVisibility(View.VISIBLE);
                llScore.setVisibility(View.GONE);
                RadioGroup rgYN = (RadioGroup) holder.get(R.id.rg_select);
                rgYN.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_y) {
                            valueBean.input_score = "达标";
                            tvYNDesc.setText("Y:达标");
                        } else {
                            valueBean.input_score = "不达标";
                            tvYNDesc.setText("N:不达标");
                        }

                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                });


                if (valueBean.input_score.equals("达标")) {
                    rgYN.check(R.id.rb_y);
                    tvYNDesc.setText("Y:达标");
                } else {
                    rgYN.check(R.id.rb_n);
                    tvYNDesc.setText("N:不达标");
                }
            } else {
                rlyn.setVisibility(View.GONE);
                llScore.setVisibility(View.VISIBLE);
            }

            holder.setVisible(R.id.tv_self_score, !TextUtils.isEmpty(valueBean.self_input_score));

            // Same chip as type 62, with the unit appended to the score text.
            holder.setText(R.id.tv_self_score, "自评:" + valueBean.self_input_score + "分");
            if (valueBean.default_score.equals(valueBean.self_input_score)) {
                holder.setTextColor(R.id.tv_self_score, LanladorApplication.getAppContext().getColor(R.color.color_53891E));
            } else {
                holder.setTextColor(R.id.tv_self_score, LanladorApplication.getAppContext().getColor(R.color.color_EB584A));
            }
            GradientDrawable background = (GradientDrawable) ((TextView) holder.get(R.id.tv_self_score)).getBackground();
            if (valueBean.default_score.equals(valueBean.self_input_score)) {
                background.setColor(LanladorApplication.getAppContext().getColor(R.color.color_3375BF2E));
            } else {
                background.setColor(LanladorApplication.getAppContext().getColor(R.color.color_33eb584A));
            }


            holder.setText(R.id.tv_score_title, valueBean.remark_title);
            final EditText editText = (EditText) holder.get(R.id.et_input_score);

            if (editText.getTag(R.id.et_input_score) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText.getTag(R.id.et_input_score);
                editText.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher = new TextWatcher() {
                // 保留的小数位数
                private int digits = 1;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        editText.setText("0");
                        editText.setSelection("0".length());
                        s = "0";
                    }
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                            s = s.toString()
                                    .subSequence(0,
                                            s.toString().indexOf(".") + digits + 1);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    if (s.toString().trim().equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }

                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(1, s.length()));
                            editText.setSelection(s.length() - 1);
                            return;
                        }
                    }

                    try {
                        double v = Double.parseDouble(s.toString());
                        double v1 = Double.parseDouble(valueBean.default_score);
                        if (v > v1) {
                            editText.setText(valueBean.default_score);
                        }
                        if (v >= v1) {
                            editText.setTextColor(Color.parseColor("#75BF2E"));
                        } else {
                            editText.setTextColor(Color.parseColor("#EB5B4E"));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    valueBean.input_score = editText.getText().toString().trim();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_input_score, textWatcher);
            editText.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                    notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


            final EditText editText2 = (EditText) holder.get(R.id.edit_remake);
            editText2.setHint(value.placeholder);
            final EditText editRecommendations = ((EditText) holder.get(R.id.edit_recommendations));
            editRecommendations.setHint(value.value.recommendations_holder);
            if (editRecommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editRecommendations.getTag(R.id.edit_recommendations);
                editRecommendations.removeTextChangedListener(textWatcher1);
            }
            if (editText2.getTag(R.id.edit_remake) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText2.getTag(R.id.edit_remake);
                editText2.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    valueBean.remark = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };

            TextWatcher textWatcherRecommendations = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.recommendations = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText2.addTextChangedListener(textWatcher1);
            editText2.setTag(R.id.edit_remake, textWatcher1);
            editRecommendations.addTextChangedListener(textWatcherRecommendations);
            editRecommendations.setTag(R.id.edit_recommendations, textWatcherRecommendations);
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);


            ImageView btnVoiceAdd = (ImageView) holder.get(R.id.btn_talk1);
            btnVoiceAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AudioRemarkFragment fragment = AudioRemarkFragment.newInstance(true);
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {

                        }

                        @Override
                        public void onStart() {
                            mIat.startListening(new RecognizerListener() {
                                @Override
                                public void onVolumeChanged(int i, byte[] bytes) {

                                }

                                @Override
                                public void onBeginOfSpeech() {

                                }

                                @Override
                                public void onEndOfSpeech() {

                                }

                                @Override
                                public void onResult(RecognizerResult recognizerResult, boolean b) {
                                    if (!b) {
                                        String s = parseIatResult(recognizerResult.getResultString());
                                        editRecommendations.setText(s);
                                        value.value.recommendations = s;
                                    }
                                }

                                @Override
                                public void onError(SpeechError speechError) {

                                }

                                @Override
                                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                                }
                            });
                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio2");

                }
            });
            ImageView btnVoice = (ImageView) holder.get(R.id.btn_talk);
            btnVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AudioRemarkFragment fragment = AudioRemarkFragment.newInstance(true);
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {

                        }

                        @Override
                        public void onStart() {
                            mIat.startListening(new RecognizerListener() {
                                @Override
                                public void onVolumeChanged(int i, byte[] bytes) {

                                }

                                @Override
                                public void onBeginOfSpeech() {

                                }

                                @Override
                                public void onEndOfSpeech() {

                                }

                                @Override
                                public void onResult(RecognizerResult recognizerResult, boolean b) {
                                    if (!b) {
                                        String s = parseIatResult(recognizerResult.getResultString());
                                        editText2.setVisibility(View.VISIBLE);
                                        editText2.setText(s);
                                        value.value.remark = s;
                                    }
                                }

                                @Override
                                public void onError(SpeechError speechError) {

                                }

                                @Override
                                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                                }
                            });
                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio");

                }
            });
        } else if (model.getType() == 45) {
            // Displays the three level captions from the bean; this row has no input.
            final WorkOrderBaseActivity.Type45 value = ((WorkOrderBaseActivity.Type45) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type45.ValueBean valueBean = value.value;
            holder.setText(R.id.a, valueBean.A);
            holder.setText(R.id.b, valueBean.B);
            holder.setText(R.id.c, valueBean.C);
        } else if (model.getType() == 41) {
            final WorkOrderBaseActivity.Type41 value = ((WorkOrderBaseActivity.Type41) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type41.ValueBean valueBean = value.value;
            holder.setText(R.id.tv1, valueBean.choice_title);
            holder.setText(R.id.tv2, valueBean.level_title);
            holder.setText(R.id.tv3, valueBean.input_title);
            final TextView tvContent = holder.get(R.id.tv1_content);
            holder.get(R.id.rl_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("key", model.getChoices());
                    seleteContentFramentDialog.setArguments(bundle);

                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                            holder.setText(R.id.tv1_content, seleteBean.getContent());
                            tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
                            value.value.choice_content = seleteBean.getContent();
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    });
                }
            });
            EditText editText = (EditText) holder.get(R.id.et_content);
            if (editText.getTag(R.id.et_content) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.et_content);
                editText.removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.input_content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_content, textWatcher);
            // An empty supplier shows the prompt text in grey; a chosen one shows in the normal
            // text colour.
            if (TextUtils.isEmpty(value.value.choice_content)) {
                holder.setText(R.id.tv1_content, "请选择供应商名称");
                tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_a3a3a3));
            } else {
                holder.setText(R.id.tv1_content, value.value.choice_content);
                tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            }
            holder.setText(R.id.et_content, valueBean.input_content);
            String level = valueBean.level;
            final TextView a = (TextView) holder.get(R.id.a);
            final TextView b = (TextView) holder.get(R.id.b);
            final TextView c = (TextView) holder.get(R.id.c);
            if (level.equals("A")) {
                a.setBackgroundResource(R.drawable.bg_type45_a);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_no_select);
            } else if (level.equals("B")) {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_type45_b);
                c.setBackgroundResource(R.drawable.bg_no_select);
            } else if (level.equals("C")) {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_type45_c);
            } else {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_no_select);
            }
            a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先选择供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_type45_a);
                        b.setBackgroundResource(R.drawable.bg_no_select);
                        c.setBackgroundResource(R.drawable.bg_no_select);
                        value.value.level = "A";

                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先选择供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_no_select);
                        b.setBackgroundResource(R.drawable.bg_type45_b);
                        c.setBackgroundResource(R.drawable.bg_no_select);
                        value.value.level = "B";
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });
            c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先选择供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_no_select);
                        b.setBackgroundResource(R.drawable.bg_no_select);
                        c.setBackgroundResource(R.drawable.bg_type45_c);
                        value.value.level = "C";
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });

        } else if (model.getType() == 48) {
            final WorkOrderBaseActivity.Type48 value = ((WorkOrderBaseActivity.Type48) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type48.ValueBean valueBean = value.value;
            holder.setText(R.id.tv1, valueBean.choice_title);
            holder.setText(R.id.tv2, valueBean.level_title);
            holder.setText(R.id.tv3, valueBean.input_title);

            EditText editText = (EditText) holder.get(R.id.et_title);
            if (editText.getTag(R.id.et_title) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.et_title);
                editText.removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.choice_content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_title, textWatcher);
            holder.setText(R.id.et_title, value.value.choice_content);
            EditText editText2 = (EditText) holder.get(R.id.et_content);
            if (editText2.getTag(R.id.et_content) instanceof TextWatcher) {
                TextWatcher textWatcher2 = (TextWatcher) editText2.getTag(R.id.et_content);
                editText2.removeTextChangedListener(textWatcher2);
            }
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value.value.input_content = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText2.addTextChangedListener(textWatcher2);
            editText2.setTag(R.id.et_content, textWatcher2);
            holder.setText(R.id.et_content, valueBean.input_content);
            String level = valueBean.level;
            final TextView a = (TextView) holder.get(R.id.a);
            final TextView b = (TextView) holder.get(R.id.b);
            final TextView c = (TextView) holder.get(R.id.c);
            if (level.equals("A")) {
                a.setBackgroundResource(R.drawable.bg_type45_a);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_no_select);
            } else if (level.equals("B")) {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_type45_b);
                c.setBackgroundResource(R.drawable.bg_no_select);
            } else if (level.equals("C")) {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_type45_c);
            } else {
                a.setBackgroundResource(R.drawable.bg_no_select);
                b.setBackgroundResource(R.drawable.bg_no_select);
                c.setBackgroundResource(R.drawable.bg_no_select);
            }
            a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先填写供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_type45_a);
                        b.setBackgroundResource(R.drawable.bg_no_select);
                        c.setBackgroundResource(R.drawable.bg_no_select);
                        value.value.level = "A";

                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先填写供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_no_select);
                        b.setBackgroundResource(R.drawable.bg_type45_b);
                        c.setBackgroundResource(R.drawable.bg_no_select);
                        value.value.level = "B";
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });
            c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(value.value.choice_content)) {
                        ToastUtils.showShort("请先填写供应商");
                    } else {
                        a.setBackgroundResource(R.drawable.bg_no_select);
                        b.setBackgroundResource(R.drawable.bg_no_select);
                        c.setBackgroundResource(R.drawable.bg_type45_c);
                        value.value.level = "C";
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            });

        } else if (model.getType() == 35) {
            final WorkOrderBaseActivity.Type35 value = ((WorkOrderBaseActivity.Type35) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type35.ValueBean valueBean = value.value;
            holder.setText(R.id.tv_score_title, valueBean.remark_title);
            final EditText scoreEt = (EditText) holder.get(R.id.et_input_score);

            if (scoreEt.getTag(R.id.et_input_score) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) scoreEt.getTag(R.id.et_input_score);
                scoreEt.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher = new TextWatcher() {
                // 保留的小数位数
                private int digits = 1;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        scoreEt.setText("0");
                        scoreEt.setSelection("0".length());
                        s = "0";
                    }
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                            s = s.toString()
                                    .subSequence(0,
                                            s.toString().indexOf(".") + digits + 1);
                            scoreEt.setText(s);
                            scoreEt.setSelection(s.length());
                        }
                    }
                    if (s.toString().trim().equals(".")) {
                        s = "0" + s;
                        scoreEt.setText(s);
                        scoreEt.setSelection(2);
                    }

                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            scoreEt.setText(s.subSequence(1, s.length()));
                            scoreEt.setSelection(s.length() - 1);
                            return;
                        }
                    }

                    try {
                        double v = Double.parseDouble(s.toString());
                        double v1 = Double.parseDouble(valueBean.default_score);
                        if (v > v1) {
                            scoreEt.setText(valueBean.default_score);
                        }
                        if (v >= v1) {
                            scoreEt.setTextColor(Color.parseColor("#75BF2E"));
                        } else {
                            scoreEt.setTextColor(Color.parseColor("#EB5B4E"));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    valueBean.input_score = scoreEt.getText().toString().trim();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            scoreEt.addTextChangedListener(textWatcher);
            scoreEt.setTag(R.id.et_input_score, textWatcher);
            scoreEt.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);
            holder.setText(R.id.tv_select_title, valueBean.level_title);
            RadioGroup rg = holder.get(R.id.rg_select);
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    String desc;
                    String level;
                    // The three radio buttons map to levels A, B and C, with their rectification
                    // text. Any other id maps to level D and the general text.
                    if (checkedId == R.id.rb_a) {
                        desc = mContext.getResources().getString(R.string.rectification_required_a);
                        level = "A";
                    } else if (checkedId == R.id.rb_b) {
                        desc = mContext.getResources().getString(R.string.rectification_required_b);
                        level = "B";
                    } else if (checkedId == R.id.rb_c) {
                        desc = mContext.getResources().getString(R.string.rectification_required_c);
                        level = "C";
                    } else {
                        desc = mContext.getResources().getString(R.string.rectification_required);
                        level = "D";
                    }
                    valueBean.level = level;
                    valueBean.desc = desc;
                    holder.setText(R.id.tv_desc, valueBean.desc);
                }
            });
            holder.setText(R.id.tv_desc, valueBean.desc);
            // The listener is attached first, so restoring the level here also rewrites desc from
            // the string resources. A missing or unknown level selects D.
            if (TextUtils.equals("A", valueBean.level)) {
                rg.check(R.id.rb_a);
            } else if (TextUtils.equals("B", valueBean.level)) {
                rg.check(R.id.rb_b);
            } else if (TextUtils.equals("C", valueBean.level)) {
                rg.check(R.id.rb_c);
            } else {
                rg.check(R.id.rb_d);
            }

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                    notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


            final EditText editText = (EditText) holder.get(R.id.edit_remake);
            editText.setHint(value.placeholder);
            final EditText editRecommendations = ((EditText) holder.get(R.id.edit_recommendations));
            editRecommendations.setHint(value.value.recommendations_holder);
            if (editRecommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editRecommendations.getTag(R.id.edit_recommendations);
                editRecommendations.removeTextChangedListener(textWatcher1);
            }
            if (editText.getTag(R.id.edit_remake) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editText.getTag(R.id.edit_remake);
                editText.removeTextChangedListener(textWatcher1);
            }
            // This removes the recommendations watcher a second time; after the first removal the
            // call has no watcher left to remove.
            if (editRecommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                TextWatcher textWatcher1 = (TextWatcher) editRecommendations.getTag(R.id.edit_recommendations);
                editRecommendations.removeTextChangedListener(textWatcher1);
            }
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    valueBean.remark = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };

            TextWatcher textWatcherRecommendations = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    valueBean.recommendations = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher1);
            editText.setTag(R.id.edit_remake, textWatcher1);
            editRecommendations.addTextChangedListener(textWatcherRecommendations);
            editRecommendations.setTag(R.id.edit_recommendations, textWatcherRecommendations);
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);

            final View playSoundLl = holder.get(R.id.play_sound_ll);
            final FrameLayout mainBtnPlaySound = holder.get(R.id.main_btn_play_sound);
            final ImageView soundIv = holder.get(R.id.sound_iv);
            ImageView deleteSoundIv = holder.get(R.id.delete_sound_iv);
            final TextView playSoundTimeTv = holder.get(R.id.play_sound_time_tv);
            final ImageView btnTalk = holder.get(R.id.btn_talk);
            View.OnClickListener mainBtnListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AudioRemarkFragment fragment = AudioRemarkFragment.newInstance();
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {
                            playSoundTimeTv.setText(audioTime + "s");
                            ViewGroup.LayoutParams params2 = mainBtnPlaySound.getLayoutParams();
                            params2.width = DisplayUtil.dipTopx(mContext, 105);
                            mainBtnPlaySound.setLayoutParams(params2);
                            valueBean.voiceTemp = voiceTemp;
                            playSoundLl.setVisibility(View.VISIBLE);
                            // For this row, a recording hides the remark field instead of the
                            // recommendations field.
                            editText.setVisibility(View.GONE);
                            btnTalk.setVisibility(View.GONE);
                            baseViewModel.uploadAudio(valueBean.voiceTemp).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
                                @Override
                                public void onChanged(HttpResponse<UploadPicBean> httpResponse) {
                                    if (httpResponse.getCode() == 200) {
                                        valueBean.voice = httpResponse.getData().getUrl();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "audio");
                }
            };
            btnTalk.setOnClickListener(mainBtnListener);

            deleteSoundIv.setOnClickListener((view) -> {
                valueBean.voiceTemp = null;
                valueBean.voice = null;
                playSoundLl.setVisibility(View.INVISIBLE);
                editText.setVisibility(View.VISIBLE);
                btnTalk.setVisibility(View.VISIBLE);
            });

            mainBtnPlaySound.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(valueBean.voice)) {
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(valueBean.voice, new MediaManager.SoundCallBack() {
                        @Override
                        public void playFinish() {
                            soundIv.setImageResource(R.drawable.main_icon_play_sound_finish);
                        }

                        @Override
                        public void playStart() {
                            soundIv.setImageResource(R.drawable.play_anim);
                            AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                            animationDrawable.start();
                        }
                    });
                }
            });
            if (!TextUtils.isEmpty(valueBean.voice)) {
                playSoundTimeTv.setText(MediaManager.prepare(valueBean.voice) / 1000 + "s");
                ViewGroup.LayoutParams params2 = mainBtnPlaySound.getLayoutParams();
                params2.width = DisplayUtil.dipTopx(mContext, 105);
                mainBtnPlaySound.setLayoutParams(params2);
                playSoundLl.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                btnTalk.setVisibility(View.GONE);
            } else {
                playSoundLl.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
            }

            holder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The help dialog opens even if help_text is empty.
                    new HelpDialog(mContext, value.help_text).show();
                }
            });
        }
    }

    /**
     * Uploads the temporary recording and stores the returned url in voice only on code 200. The
     * observer is bound to the context's lifecycle, so mContext must be a LifecycleOwner, and a
     * response arriving after that owner is destroyed is dropped.
     */
    private void uploadAudio(WorkOrderBaseActivity.Type33.ValueBean item) {

        baseViewModel.uploadAudio(item.voiceTemp).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
            @Override
            public void onChanged(HttpResponse<UploadPicBean> httpResponse) {
                if (httpResponse.getCode() == 200) {
                    item.voice = httpResponse.getData().getUrl();
                }
            }
        });
    }


}
