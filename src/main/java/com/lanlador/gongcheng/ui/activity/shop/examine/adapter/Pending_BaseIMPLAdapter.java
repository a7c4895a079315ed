/*
 * Binds a work-order form to a grouped list: each GroupEntity carries a numeric type and a value
 * object, onBindHeaderViewHolder builds the header widgets for that type, and onBindOnther builds
 * child rows chosen by child type. Inputs write straight back into the value object they were
 * bound from and usually then call checkCallBack, so the value objects, not the views, hold the
 * form state. Pickers started for a result use the group position plus one as request code, and
 * onActivityResult subtracts one to find the group again, adding picture URLs or a chosen address.
 * Voice dictation creates a recognizer through getSpeech and turns each result into text with
 * parseIatResult, while recorded voice notes are uploaded through baseViewModel and their URL is
 * stored once the server answers with code 200.
 */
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
import com.lanlador.gongcheng.ui.activity.add.model.SelectProblemTypeActivity;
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
import android.media.MediaPlayer;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.MoreTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import java.text.ParseException;
import com.iflytek.cloud.InitListener;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type2;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type300;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type302;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type33;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type34;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type35;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type61;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type62;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type63;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type73;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type91;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type92;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Concrete form adapter over the inherited group list mGroups. Apart from the pending request code
 * it keeps no per-row state, so a reused holder is rebound entirely from its group's value object.
 * Text fields keep their watcher as a view tag keyed by the view's own id. Most branches remove
 * the watcher left by an earlier bind before they set text, so filling a reused view does not
 * write into the group it showed before. mContext is cast to Activity, AppCompatActivity and
 * LifecycleOwner throughout, so it must be an AppCompatActivity.
 */
public class Pending_BaseIMPLAdapter extends BasePending_Adapter {

    /**
     * Receives a picked date as a string. Type 5 passes an implementation to
     * DatePickerUtil.showYearMonthDayPicker and parses the string it gets with the pattern
     * yyyy-MM-dd.
     */
    public interface DateCallBack {
        void dateCallBack(String date);
    }

    /**
     * Request code of the picker last started from this adapter, set to groupPosition + 1 by the
     * type 2 address row and by the address and problem-type pickers of child 521.
     * onActivityResult compares the returned code with it and subtracts one to get the group index
     * back. Only the latest launch is remembered, so a second launch before a result arrives
     * replaces the first code.
     */
    private int seleteGrouption;
    /**
     * Owned by this adapter and used for every voice and picture upload here. Each upload's
     * LiveData is observed with mContext cast to LifecycleOwner, so results are delivered only
     * while that owner's lifecycle allows it.
     */
    private BaseViewModel baseViewModel = new BaseViewModel();

    /**
     * Project id sent as the string extra projectid to the address picker of child type 521; an
     * int such as 42 becomes "42".
     */
    private int project_id;

    /**
     * mContext must be an AppCompatActivity, because the branches below cast it to Activity to
     * start pickers, to AppCompatActivity to show dialog fragments, and to LifecycleOwner to
     * observe uploads. project_id is kept only for the child 521 address picker.
     */
    public Pending_BaseIMPLAdapter(Context mContext, List<GroupEntity> groupList, int project_id) {
        super(mContext, groupList);
        this.project_id = project_id;
    }

    /**
     * Builds the header row of one group by branching on model.getType(). Each branch casts
     * getObjectType() to the value class of that type, fills the views from it and installs
     * listeners that write edits back into that same object. A type with no branch gets only the
     * base class binding. Holders are reused across groups, so views are filled from the model on
     * every bind and listeners are replaced, never kept from an earlier group.
     */
    @Override
    public void onBindHeaderViewHolder(final GroupViewHolder holder, int groupPosition) {
        super.onBindHeaderViewHolder(holder, groupPosition);
        // The listeners below capture this model object and groupPosition at bind time, so they
        // keep writing to this group until the holder is bound again.
        final GroupEntity model = mGroups.get(groupPosition);
        if (model.getType() == 1) {
            //输入框
            holder.setText(R.id.fuzhu3, model.getLable());
            // Type 1 is a plain text field whose text is mirrored in two places, model.value and
            // the Type1 value object, and both must stay equal for other readers.
            final WorkOrderBaseActivity.Type1 value = ((WorkOrderBaseActivity.Type1) model.getObjectType());
            EditText edit = holder.get(R.id.edit3);
            // The label view is hidden when the label is empty. The next line then aligns the text
            // to the end when a label stands beside it, or to the start when the field is alone on
            // its row.
            holder.setVisible(R.id.fuzhu3, !TextUtils.isEmpty(model.getLable()));

            edit.setGravity(!TextUtils.isEmpty(model.getLable()) ? Gravity.END : Gravity.START);

            // An earlier bind of this reused EditText left its watcher as a tag under R.id.edit3.
            // Removing it before setText keeps the text of this group from being copied into the
            // group the view showed before.
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) edit.getTag(R.id.edit3);
                edit.removeTextChangedListener(textWatcher);
            }
            // A non-empty value is shown as it is. An empty one clears the field and shows the
            // placeholder as hint, so a recycled field does not keep another group's text.
            if (!TextUtils.isEmpty(model.getValue())) {
                edit.setText(model.getValue());
            } else {
                edit.setText("");
                edit.setHint(model.getPlaceholder());
            }
            // A keyboard key of "1" gives a numeric keyboard. Any other key, null included since
            // "1".equals is used, gives the multi-line text input type.
            if ("1".equals(value.getKeyborad())) {
                edit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                edit.setRawInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            }
            // is_not_change disables the field for entries that may not be edited; the stored
            // value is still shown.
            edit.setEnabled(!value.is_not_change);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Runs after each edit, once the watcher is attached below. It stores the text on
                // the GroupEntity and on the Type1 value, keeps the cursor at the end of the text
                // and calls checkCallBack so the form can be checked again.
                @Override
                public void afterTextChanged(Editable s) {
                    model.setValue(s.toString());
                    value.setValue(s.toString());
                    edit.setSelection(s.length());
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            // The watcher is attached only after the text was restored above, so restoring does
            // not call checkCallBack.
            edit.addTextChangedListener(textWatcher);
            // The tag lets the next bind of this view find this watcher and remove it.
            edit.setTag(R.id.edit3, textWatcher);
        } else if (model.getType() == 2) {
            //跳转地址选择界面
            WorkOrderBaseActivity.Type2 value = ((WorkOrderBaseActivity.Type2) model.getObjectType());
            // Type 2 is an address row. Tapping it opens the city picker for a result with request
            // code groupPosition + 1, which onActivityResult later uses to find this group again.
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seleteGrouption = groupPosition + 1;
                    // The picker receives province, city and district joined without separators,
                    // skipping empty parts, and the street separately. For example province "A",
                    // an empty city and district "C" give "AC".
                    String city = "";
                    String detailAddress = "";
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

                    // An empty latitude or longitude string is sent as 0. The values are stored
                    // under getLat and getLov and parsed with Double.parseDouble.
                    ARouter.getInstance().build("/doorway/city_pick_new_page")
                            .withString("city", city)
                            .withString("detailAddress", detailAddress)
                            .withDouble("lat", TextUtils.isEmpty(value.getValue().getLat()) ? 0 : Double.parseDouble(value.getValue().getLat()))
                            .withDouble("lng", TextUtils.isEmpty(value.getValue().getLov()) ? 0 : Double.parseDouble(value.getValue().getLov()))
                            .navigation(((Activity) mContext), seleteGrouption);
                }
            });
            // The shown text joins all four parts, this time including the street. When all four
            // are empty the placeholder is shown instead.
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
            // Type 1029 only writes a log line; no views are bound for it.
            Log.i("ssssssss", "aaaaaaaa");
        } else if (model.getType() == 3) {
            //选择框
            WorkOrderBaseActivity.Type3 value = ((WorkOrderBaseActivity.Type3) model.getObjectType());
            // Type 3 is a single-choice row. The dialog lists value.choices, and the picked text
            // goes to the row, to the group placeholder and to value.value, followed by
            // checkCallBack.
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("key", value.choices);
                    seleteContentFramentDialog.setArguments(bundle);

                    // The fragment tag combines the label with the group position, so two rows
                    // with the same label still get different tags.
                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), value.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                            holder.setText(R.id.txt, seleteBean.getContent());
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
            // value.value decides the shown text on each bind. An empty choice falls back to the
            // placeholder of the Type3 value.
            if (TextUtils.isEmpty(value.value)) {
                holder.setText(R.id.txt, value.getPlaceholder());
            } else {
                holder.setText(R.id.txt, value.value);
            }


        } else if (model.getType() == 5) {
            //日期选择
            final WorkOrderBaseActivity.Type1 value = ((WorkOrderBaseActivity.Type1) model.getObjectType());

            // Type 5 is a date row. The picker returns yyyy-MM-dd text, which is shown, kept as
            // the group placeholder, and stored in the Type1 value as the number from
            // DateUtil.stringToLong2 written as a string.
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerUtil.showYearMonthDayPicker(((Activity) mContext), new DateCallBack() {
                        @Override
                        public void dateCallBack(String string) {
                            holder.setText(R.id.txt, string);
                            model.setPlaceholder(string);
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
            // An empty value or "0" means no date yet, so the placeholder is shown in grey.
            // Otherwise the stored number is turned back into text with DateUtil.getFormatTime and
            // shown in the darker text colour.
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
            // Type 4 is a heading row with an add button.
            holder.setText(R.id.txt1, model.getLable());
            holder.setVisible(R.id.iv_add, model.specific == 1);
            holder.get(R.id.iv_add).setVisibility(View.GONE);
            // The add button inserts a new type 1 text field with a 20000 character limit and an
            // empty label at index getGroupCount() - 1, that is just before the last group. With
            // 10 groups it lands at index 9, pushing the former index 9 to 10, and
            // notifyDataChanged is called afterwards.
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
                getmGroups().add(i - 1, groupEntity);
                notifyDataChanged();
            });
            // Only the heading whose label equals the meeting_content string shows the two divider
            // lines line1 and line2.
            if (model.getLable().equals(mContext.getResources().getString(R.string.meeting_content))) {
                holder.get(R.id.line1).setVisibility(View.VISIBLE);
                holder.get(R.id.line2).setVisibility(View.VISIBLE);
            }
        } else if (model.getType() == 7) {
            // Type 7 is a checkbox whose state is kept both as model.checked and in the Type7
            // value; it does not call checkCallBack.
            WorkOrderBaseActivity.Type7 value = ((WorkOrderBaseActivity.Type7) model.getObjectType());
            // The old listener is cleared before setChecked, so restoring the saved state does not
            // fire the previous bind's listener; the new one is attached only afterwards.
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
            // Type 8 is a title row; its required star shows only when is_fill is 1.
            holder.setText(R.id.txt1, model.getLable());
            holder.setVisible(R.id.tv_xing, value.is_fill == 1);
        } else if (model.getType() == 9) {
            //文字和输入框
            WorkOrderBaseActivity.Type9 value = ((WorkOrderBaseActivity.Type9) model.getObjectType());
            // Type 9 is a label with a text field. The text goes to model.value and to the content
            // of the Type9 value.
            final EditText editText = ((EditText) holder.get(R.id.txt2));

            // Removing the watcher tagged by an earlier bind before setText keeps the restore
            // below from writing into another group.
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

                // Each edit updates both copies of the text and then calls checkCallBack through
                // its getter.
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
            // Type 10 is a checkbox that stores is_select, calls collapseGroup when checked and
            // expandGroup when cleared, and then calls checkCallBack. The group's children are
            // tied to the unchecked state.
            WorkOrderBaseActivity.Type10 value = ((WorkOrderBaseActivity.Type10) model.getObjectType());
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
        } else if (model.getType() == 11) {
            //时间选择
            final WorkOrderBaseActivity.Type1 value = ((WorkOrderBaseActivity.Type1) model.getObjectType());

            // Type 11 is a time row. The picker is limited to 0:00 through 23:59 and opens at the
            // current hour and minute. The chosen text is shown, kept as the group placeholder and
            // stored in the Type1 value.
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteTime seleteTime = new SeleteTime();
                    seleteTime.setTimeRangeEnd(23, 59);
                    seleteTime.setTimeRangeStart(0, 0);
                    Calendar cl2 = Calendar.getInstance();
                    // Calendar.HOUR_OF_DAY is on the 24-hour clock (0–23), like the picker range
                    // 0:00–23:59.
                    int hour = cl2.get(Calendar.HOUR_OF_DAY);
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
                    // The fragment tag combines label and position, as in type 3, so rows with
                    // equal labels do not share a tag.
                    seleteTime.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                }
            });
            holder.setText(R.id.fuzhu2, model.getLable());
            // The row shows the group placeholder, which the picker callback overwrites with the
            // chosen time, so a picked time is shown again after a rebind.
            holder.setText(R.id.txt, model.getPlaceholder());
        } else if (model.getType() == 21) {
            holder.setText(R.id.fuzhu2, model.getLable());
            // Type 21 works like type 10 but over a Type6 value: checking stores is_select and
            // calls collapseGroup, clearing calls expandGroup, and checkCallBack follows.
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
            // Type 14 only shows its label.
            holder.setText(R.id.txt1, model.getLable());

        } else if (model.getType() == 23) {
            //文字和输入框
            holder.setText(R.id.fuzhu3, model.getLable());
            // Type 23 is a number field. Besides storing the text as model.value and as the remark
            // of the Type23 value, it calls collapseGroup when the number reaches max_count and
            // expandGroup otherwise.
            WorkOrderBaseActivity.Type23 value = ((WorkOrderBaseActivity.Type23) model.getObjectType());
            final EditText editText = ((EditText) holder.get(R.id.edit3));

            // Removing the earlier watcher first keeps the restore below from writing into another
            // group's model.
            if (editText.getTag(R.id.edit3) instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) editText.getTag(R.id.edit3);
                editText.removeTextChangedListener(textWatcher);
            }
            // The field is filled from model.getValue(), the text typed so far.
            if (!TextUtils.isEmpty(model.getValue())) {
                editText.setText(model.getValue());
            } else {
                editText.setText("");
                editText.setHint(model.getPlaceholder());
            }
            // "1" gives the numeric keyboard and anything else plain text. equals is called on the
            // key itself, so the key must not be null.
            if (value.getKeyborad().equals("1")) {
                editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // Focusing the field moves the cursor to the end of its text.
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
                    // Example: max_count "5" and text "7" give 7 >= 5, so collapseGroup runs; text
                    // "3" leads to expandGroup. Text or max_count that is not an integer makes
                    // parseInt throw, the exception is only printed, reachMax stays false and
                    // expandGroup runs.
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

                    // The text is stored after the collapse decision, in model.value and in the
                    // remark, and the cursor is kept at the end.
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
            // Type 24 is a checkbox over a Type24 value: checking stores is_select and calls
            // collapseGroup, clearing calls expandGroup. It does not call checkCallBack.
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
            // Type 25 uses the same checkbox handling over a Type25 value; its child rows 1040 to
            // 1042 edit the remarks of the same value.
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
            // Type 26 stores is_select and then calls notifyGroupChanged instead of collapsing.
            // Its child row 1043 reads is_select to choose which of its two layouts to show.
            WorkOrderBaseActivity.Type26 value = ((WorkOrderBaseActivity.Type26) model.getObjectType());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(model.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setChecked(isChecked);
                    value.getValue().is_select = isChecked;
                    notifyGroupChanged(groupPosition);
                }
            });
        } else if (model.getType() == 27) {
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            // Type 27 uses the same checkbox handling as type 24 over a Type27 value, whose
            // remarks are edited by child rows 1044 to 1048.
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
            // Type 30 marks its model checked on every bind.
            model.setChecked(true);

        } else if (model.getType() == 31) {
            // Type 31 only shows its label, in tv_charge.
            holder.setText(R.id.tv_charge, model.getLable());
        } else if (model.getType() == 33) {
            // Type 33 is an inspection item with a yes or no choice, a photo grid, a written
            // remark, a recommendations field and a recorded voice note, all stored in
            // value.value.
            final WorkOrderBaseActivity.Type33 value = ((WorkOrderBaseActivity.Type33) model.getObjectType());
            //语音说明
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");

            final WorkOrderBaseActivity.Type33.ValueBean valueBean = value.value;
            holder.setText(R.id.tv_select_title, valueBean.remark_title);
            RadioGroup rg = holder.get(R.id.rg_select);
            // The listener is set before rg.check below, so restoring the saved choice fires it
            // once: is_select is rewritten with the same value, ll_child is shown and
            // checkCallBack runs. Either answer shows ll_child.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    valueBean.is_select = checkedId == R.id.rb_y;
                    holder.setVisible(R.id.ll_child, true);
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            rg.check(valueBean.is_select ? R.id.rb_y : R.id.rb_n);

            //1 a  2 b
            if (value.is_watermark == 1) {
                holder.setImageResource(R.id.iv_watermark, R.drawable.ic_a);
            } else if (value.is_watermark == 2) {
                holder.setImageResource(R.id.iv_watermark, R.drawable.ic_b);
            } else {
                // Any watermark other than 1 or 2 clears the image with resource id 0, so a reused
                // holder does not keep another row's watermark.
                holder.setImageResource(R.id.iv_watermark, 0);
            }

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            // The grid adapter receives the group position and the current img list of this item.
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
            // Three pictures per grid row.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


            // edit_remake holds the remark and edit_recommendations the recommendations; each
            // keeps its own watcher under its own tag id.
            final EditText editText = ((EditText) holder.get(R.id.edit_remake));
            editText.setHint(value.placeholder);
            final EditText editRecommendations = ((EditText) holder.get(R.id.edit_recommendations));
            editRecommendations.setHint(value.value.recommendations_holder);

            // Both earlier watchers are removed before either field is refilled below.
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

                // The remark is also copied into model.value.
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
                    // Recommendations are stored only in valueBean, not in model.value.
                    valueBean.recommendations = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            // Both watchers are attached before the text is restored below, so restoring also
            // writes the same text back and calls checkCallBack.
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
            // This shows the recommendations field only when it has text, but the voice check at
            // the end of the branch sets its visibility again.
            holder.setVisible(R.id.edit_recommendations, !TextUtils.isEmpty(valueBean.recommendations));
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);
            View.OnClickListener mainBtnListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping talk opens the recorder. When it finishes, the duration is shown
                    // with an "s" suffix, the play button is widened to 105 dp, the local file
                    // path goes to voiceTemp, the play row is shown, the recommendations field and
                    // the talk button are hidden, and uploadAudio sends the file.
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

            // Deleting clears both the local path and the uploaded URL. The play row becomes
            // INVISIBLE, so it keeps its space, and the talk button and the recommendations field
            // come back.
            deleteSoundIv.setOnClickListener((view) -> {
                valueBean.voiceTemp = null;
                valueBean.voice = null;
                playSoundLl.setVisibility(View.INVISIBLE);
                btnTalk.setVisibility(View.VISIBLE);
                editRecommendations.setVisibility(View.VISIBLE);
            });

            // Playback starts only once voice holds the uploaded URL, so a tap between recording
            // and a 200 answer does nothing. The icon animates while playing and switches to the
            // finished icon at the end.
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
            // This decides the final visibility of the recommendations field, replacing the
            // setting above. A stored voice note shows the play row and hides the field and the
            // talk button; without one the field is shown and the play row is gone.
            if (!TextUtils.isEmpty(valueBean.voice)) {
                // The duration comes from MediaManager.prepare on the URL, divided by 1000 and
                // followed by "s".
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
            // Type 39 is a rated item: an icon, a title, a choice picked from model.getChoices()
            // and stored with setIs_select, and a free-text remark.
            WorkOrderBaseActivity.Type39 value = ((WorkOrderBaseActivity.Type39) model.getObjectType());
            Glide.with(mContext)
                    .load(value.getIcon())
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.getLable());
            holder.setText(R.id.tv_score, value.getValue().getName());
            // Removing the earlier watcher before the remark is restored keeps another group's
            // remark from being overwritten.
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
            // This setText runs after the watcher is attached, so it writes the same remark back
            // and calls checkCallBack once per bind.
            holder.setText(R.id.et_desc, value.getValue().getRemark());

            // Tapping the title opens the choice dialog; the picked text is shown in tv_score and
            // stored with setIs_select before checkCallBack runs.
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
            // tv_score ends up showing the stored choice, replacing the name set earlier in this
            // branch.
            holder.setText(R.id.tv_score, value.getValue().getIs_select());
        } else if (model.getType() == 40) {
            // Type 40 takes a remark and a score. A non-zero max turns on the number keyboard and
            // the upper limit checked in onTextChanged.
            WorkOrderBaseActivity.Type40 value = ((WorkOrderBaseActivity.Type40) model.getObjectType());
            Glide.with(mContext).load(value.icon)
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.lable);
            EditText editText = (EditText) holder.get(R.id.et_desc);
            // The remark hint comes from the value, and the watcher of an earlier bind is removed
            // before the field is used.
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
            // As in type 39, this restore runs through the attached watcher and calls
            // checkCallBack.
            holder.setText(R.id.et_desc, value.value.remark);

            EditText editText2 = (EditText) holder.get(R.id.et_score);
            editText2.setHint(value.placeholder);
            // is_not_change disables only the score field; the remark stays editable.
            editText2.setEnabled(!value.is_not_change);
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
                    // The limit applies only to non-empty numeric text when max is set. Example:
                    // max 100 and input "150" give 150 > 100, so a toast names the maximum, the
                    // text becomes "15" (150 / 10, dropping the last digit) and the cursor goes to
                    // one before the end, position 1. That setText runs this watcher again with
                    // "15", which passes.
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
                    // The score is read from the field, trimmed, after any correction above, and
                    // stored as a string.
                    value.value.score = editText2.getText().toString().trim();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText2.addTextChangedListener(textWatcher2);
            editText2.setTag(R.id.et_score, textWatcher2);

            // Restoring the score also runs the attached watcher, so a stored score above max is
            // cut the same way.
            holder.setText(R.id.et_score, value.value.score);

        } else if (model.getType() == 100) {
            // Type 100 is an add button that hands the tap to addCallBack; the adapter itself adds
            // nothing.
            holder.get(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        addCallBack.addCallBack();
                    }
                }
            });
        } else if (model.getType() == 47) {
            // Type 47 is a rated choice like type 39 without a remark; the picked text is stored
            // directly in value.value.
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
            // The stored choice is shown on every bind, so it survives reuse of the holder.
            holder.setText(R.id.tv_score, value.value);
        } else if (model.getType() == 70) {
            // Types 70 and 72 show a title and an add button; the tap is forwarded to addCallBack.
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
            // Type 300 is a removable material entry: a photo grid, a material name chosen from
            // material_name_list and an amount, all stored on the Type300 object itself.
            WorkOrderBaseActivity.Type300 value = ((WorkOrderBaseActivity.Type300) model.getObjectType());

            holder.get(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is delegated to addCallBack with the group position as a string,
                    // such as "4"; the adapter does not remove the group itself.
                    if (addCallBack != null) {
                        addCallBack.delCallBack(groupPosition + "");
                    }
                }
            });
            final WorkOrderBaseActivity.Type300 type3 = value;
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, value.img);
            // Same copy-and-filter step as type 33: a new list built from the grid's data, with
            // empty entries met by the loop dropped, replaces img, and checkCallBack follows.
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
                    // The dialog gets the name list plus a from extra that it reads itself.
                    bundle.putStringArrayList("key", value.material_name_list);
                    bundle.putString("from", "xniian");
                    seleteContentFramentDialog.setArguments(bundle);

                    seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), model.getLable() + groupPosition);
                    seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {

                            // The choice "其他" opens EditMaterialDialog for a typed name; any other
                            // choice is stored directly. Both paths set material_name, show it and
                            // call checkCallBack.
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
            // The earlier watcher is removed before the amount is restored.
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
            // The saved amount is set while no watcher is attached, so restoring it does not call
            // checkCallBack; the watcher is attached after it.
            holder.setText(R.id.et_amount, value.amount);
            amountEt.addTextChangedListener(textWatcher);
            amountEt.setTag(R.id.et_amount, textWatcher);
        } else if (model.getType() == 302) {
            // Type 302 is a removable entry like type 300, with a photo grid, a number field no
            // and a content field, all on the Type302 object.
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
            // As with the amount of type 300, the number is restored before its watcher is
            // attached, and the content field below follows the same order.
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
            // Type 71 is a list of question items shown by Type71ItemsAdapter, which gets this
            // adapter's checkCallBack so its item edits can report changes.
            WorkOrderBaseActivity.Type71 value = ((WorkOrderBaseActivity.Type71) model.getObjectType());
            holder.setText(R.id.tv_title, value.lable);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            Type71ItemsAdapter adapter = new Type71ItemsAdapter(R.layout.type71_items, value.value.items);
            recyclerView.setAdapter(adapter);
            adapter.setCheckCallBack(checkCallBack);


            holder.get(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 所有疑问都填写完整后才能新增
                    boolean canSubmitDoubt = true;
                    // A new item can be added only when every existing item has doubt, drawing_no
                    // and reply filled. One blank field in any item blocks the add with a toast.
                    // With no items yet the loop does not run and the first empty item is added.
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
                    // The new ItemsBean is appended to the model's own list, and that list is
                    // handed back to the item adapter with setNewData.
                    value.value.items.add(items);
                    adapter.setNewData(value.value.items);
                }
            });


            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Tapping an item's img_del child removes that position from the model list
                    // and refreshes the item adapter with it.
                    if (view.getId() == R.id.img_del) {
                        value.value.items.remove(position);
                        adapter.setNewData(value.value.items);
                    }
                }
            });
        } else if (model.getType() == 73) {
            // Type 73 holds pictures as IMGBean objects in an Image73Adapter grid.
            WorkOrderBaseActivity.Type73 value = ((WorkOrderBaseActivity.Type73) model.getObjectType());

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy_img);
            Image73Adapter adapter = new Image73Adapter(mContext, groupPosition, value.value.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<WorkOrderBaseActivity.Type73.IMGBean> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    for (int i = 0; i < list.size(); i++) {
                        // An entry is dropped when its url is empty; the new list then replaces
                        // value.value.img, followed by checkCallBack and notifyDataSetChanged.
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
            // Type 43 is a single scored field stored as a string in value.value.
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
            // The watcher is attached before the saved value is restored, so the restore writes it
            // back and calls checkCallBack.
            holder.setText(R.id.et_score, value.value);
        } else if (model.getType() == 44) {
            // Type 44 shows the chosen score, or default_score while nothing is chosen, and lets
            // the user pick another from model.getChoices().
            WorkOrderBaseActivity.Type44 value = ((WorkOrderBaseActivity.Type44) model.getObjectType());
            Glide.with(mContext).load(value.icon)
                    .into((ImageView) holder.get(R.id.img));
            holder.setText(R.id.tv_title, value.lable);
            if (TextUtils.isEmpty(value.value.is_select)) {
                holder.setText(R.id.tv_score, value.value.default_score);
            } else {
                holder.setText(R.id.tv_score, value.value.is_select);
            }
            // tv_desc shows remark_holder; it is not editable in this row.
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
            // Type 46 is a supplier entry with three text fields and an A, B or C grade:
            // et_content edits value.lable, tv1_content edits the supplier name in choice_content
            // and et_desc edits input_content.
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
                    value.lable = s.toString();
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher1);
            editText.setTag(R.id.et_content, textWatcher1);
            // Each of the three fields is restored after its watcher is attached, so each restore
            // writes back and calls checkCallBack.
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
            // The stored level highlights one of the three grade views; any other level, such as
            // an empty one, leaves all three unselected. equals is called on level, so it must not
            // be null.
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
                    // A grade can be set only after a supplier name is entered; otherwise a toast
                    // asks for it and nothing changes.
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

            // The close button asks addCallBack to delete by value.key rather than by position.
            holder.get(R.id.img_x).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addCallBack != null) {
                        addCallBack.delCallBack(value.key);
                    }
                }
            });
        } else if (model.getType() == 91) {//文字输出描述
            // Type 91 combines a text description in value.value.content with a photo grid that
            // starts with example images.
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

            // The content is set after the watcher is attached, so restoring it writes the same
            // text back and calls checkCallBack.
            et.setText(valueBean.content);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            // The grid gets the example_image list as well as the user's pictures.
            ImageRowAddAdapter adapter = new ImageRowAddAdapter(mContext, groupPosition, valueBean.img, value.example_image);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> list = new ArrayList<>();
                    list.addAll(adapter.getData());
                    // 去掉首位的示例图片
                    if (list.size() > 0){
                        // Only the first entry is compared: it is removed when it equals
                        // example_image.get(0). For example [ex, u1, u2] becomes [u1, u2].
                        // example_image must have an element whenever the grid reports a change
                        // with data.
                        if (list.get(0).equals(value.example_image.get(0))){
                            list.remove(0);
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i))) {
                            list.remove(i);
                        }
                    }
                    // The remaining list replaces valueBean.img, without any example picture, and
                    // checkCallBack follows.
                    valueBean.img = list;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


        } else if (model.getType() == 92) {//图片
            // Type 92 is the photo-only form of type 91, with the same handling of the leading
            // example picture.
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
            // Type 93 is the text-only form: the field edits value.value.content.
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
            // The watcher is attached before the text is filled, so filling the field here also
            // writes content back and calls checkCallBack.
            et.addTextChangedListener(textWatcher1);
            et.setTag(R.id.et_content, textWatcher1);
            // An empty model clears the field, so a recycled field does not keep the previous
            // row's text.
            if (!TextUtils.isEmpty(valueBean.content)) {
                et.setText(valueBean.content);
            } else {
                et.setText("");
            }
        } else if (model.getType() == 64) {
            // Type 64 lists value.value through Type64ItemAdapter, which gets checkCallBack
            // directly so its items can report edits.
            WorkOrderBaseActivity.Type64 value = ((WorkOrderBaseActivity.Type64) model.getObjectType());
            holder.setText(R.id.fuzhu2, value.label);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rcy);
            Type64ItemAdapter adapter = new Type64ItemAdapter(R.layout.type64_items, value.value);
            recyclerView.setAdapter(adapter);
            adapter.setCheckCallBack(checkCallBack);
        } else if (model.getType() == 34) {
            // Type 34 is a scored inspection item: a score capped at default_score with one
            // decimal, photos, a remark, recommendations and a voice note. ll_child opens while
            // the score is below the default.
            final WorkOrderBaseActivity.Type34 value = ((WorkOrderBaseActivity.Type34) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type34.ValueBean valueBean = value.value;
            holder.setText(R.id.tv_score_title, valueBean.remark_title);
            final EditText editText = (EditText) holder.get(R.id.et_input_score);

            // The earlier score watcher is removed so the restore below is handled only by the new
            // one.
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

                // The rules run in order on every change, and each setText here triggers this
                // watcher again with the corrected text. Empty becomes "0", more than one decimal
                // is cut, a lone "." becomes "0.", and a leading zero before a digit is dropped,
                // "05" to "5", after which the method returns and the nested call finishes the
                // work.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        editText.setText("0");
                        editText.setSelection("0".length());
                        s = "0";
                    }
                    if (s.toString().contains(".")) {
                        // The number of digits after the point is length - 1 - indexOf("."). For
                        // "3.25" that is 4 - 1 - 1 = 2 > 1, so the text is cut to indexOf + digits
                        // + 1 = 3 characters, "3.2".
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

                    // "0.5" keeps its zero because the character after it is the point.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(1, s.length()));
                            editText.setSelection(s.length() - 1);
                            return;
                        }
                    }

                    // A score above default_score is reset to it, so 12 with default "10" shows
                    // "10". A score equal to or above the default is green, one below it red. If
                    // either value is not a number, the exception is only printed and the colour
                    // stays.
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
                    // input_score takes the field's text after all corrections, trimmed.
                    valueBean.input_score = editText.getText().toString().trim();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // ll_child opens while the score is below the default, such as 8 below 10; a
                    // parse failure leaves its visibility as it was.
                    try {
                        holder.setVisible(R.id.ll_child, Double.parseDouble(valueBean.input_score) < Double.parseDouble(valueBean.default_score));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(R.id.et_input_score, textWatcher);
            // Restoring the score runs the watcher, so its limits and colour apply on bind as
            // well.
            editText.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);
            holder.setText(R.id.tv_desc, value.help_text);
            try {
                // The same rule is applied once more straight from the stored values.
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

            // Same copy-and-filter step as type 33 for the photo grid.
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
            // The recommendations text is set before its watcher is attached, so restoring it does
            // not call checkCallBack, while the remark restored below does.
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
                            // The upload is observed inline here rather than through uploadAudio,
                            // with the same rule: voice is set only on a 200 answer.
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

            // Deleting clears local path and URL and brings back the talk button and the
            // recommendations field, as in type 33.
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
            // As in type 33, a stored voice note hides the recommendations field and the talk
            // button and shows the play row with its duration.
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
            // Types 61 to 63 create a new speech recognizer each time the header is bound, and
            // both voice buttons in the branch share it.
            final SpeechRecognizer mIat = getSpeech(mContext);
            final WorkOrderBaseActivity.Type61 value = ((WorkOrderBaseActivity.Type61) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type61.ValueBean valueBean = value.value;

            // With no help_text a toast says that no judging standard exists; otherwise HelpDialog
            // shows the text under the title 评判标准.
            holder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // Same score rules as type 34, but here afterTextChanged only calls checkCallBack and
            // does not open or close ll_child.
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
            // Restoring the score runs these rules, so colour and limit apply on bind.
            editText.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            // Same copy-and-filter step as type 33 for the photo grid.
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
            // Both watchers are attached before the texts are restored, so each restore writes
            // back and calls checkCallBack.
            editText2.addTextChangedListener(textWatcher1);
            editText2.setTag(R.id.edit_remake, textWatcher1);
            editRecommendations.addTextChangedListener(textWatcherRecommendations);
            editRecommendations.setTag(R.id.edit_recommendations, textWatcherRecommendations);
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);

            // btn_talk1 dictates the recommendations: the recorder dialog's onStart starts
            // listening, and every result, final or not, replaces the field and
            // value.value.recommendations with the parsed text.
            ImageView btnVoiceAdd = (ImageView) holder.get(R.id.btn_talk1);
            btnVoiceAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AudioRemarkFragment fragment = AudioRemarkFragment.newInstance(true);
                    fragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String audioTime, String voiceTemp) {
                            // Finishing the recording stops the recognizer for this button.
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
                                    // Each result is parsed on its own, so a later result replaces
                                    // the field rather than adding to it.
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
            // btn_talk dictates the remark instead. Only results whose flag b is false are
            // applied, and the remark field is made visible before its text is set. Nothing here
            // stops listening when the recording ends.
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
        } else if (model.getType() == 62) {
            //小程序分享类型
            final SpeechRecognizer mIat = getSpeech(mContext);
            // Type 62 is a scored item that can also be a pass or fail check, with linked help
            // text, a self score, photos, a remark, recommendations and two dictation buttons.
            final WorkOrderBaseActivity.Type62 value = ((WorkOrderBaseActivity.Type62) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type62.ValueBean valueBean = value.value;
            TextView tv = holder.get(R.id.tv_info);
            String helpText = value.help_text;
            String keyword = value.keyword;
            // When keyword occurs in help_text, its first occurrence becomes an underlined,
            // orange, clickable span that opens AppendixDetailActivity with the keyword as title
            // and value.url. Both strings must be non-null. Example: help_text "read the rules"
            // and keyword "rules" give start 9 and end 14.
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
                // LinkMovementMethod lets the span receive taps, and the transparent highlight
                // colour hides the tap highlight.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setHighlightColor(Color.TRANSPARENT);
            } else {
                holder.setText(R.id.tv_info, value.help_text);
            }


            holder.get(R.id.tv_self_y_n).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the self score opens SelfValueDialog with the label, the help text
                    // and self_value.
                    new SelfValueDialog(mContext, model.getLable(), value.help_text, value.value.self_value).show();
                }
            });

            holder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For this type the help icon shares value.share through ShareUtils.shareMin
                    // instead of showing help text.
                    ShareUtils.shareMin(mContext, value.share.title, value.share.content, value.share.path, value.share.username);
                }
            });


            LinearLayout llScore = (LinearLayout) holder.get(R.id.ll_score);
            RelativeLayout rlyn = (RelativeLayout) holder.get(R.id.rl_y_n);
            final TextView tvYNDesc = (TextView) holder.get(R.id.tv_yn_desc);

            // A default_score containing "达标" turns the item into a pass or fail choice: rl_y_n is
            // shown and ll_score hidden, and the choice writes "达标" or "不达标" into input_score with
            // the matching Y or N label.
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


                // Any input_score other than exactly "达标" checks N. The listener is already set,
                // so this check also writes input_score and calls checkCallBack. equals is called
                // on input_score, so it must not be null.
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

            // The self score shows only when self_input_score is set. It is green with a green
            // background when it equals default_score and red otherwise; the background must be a
            // GradientDrawable for the cast.
            holder.setVisible(R.id.tv_self_y_n, !TextUtils.isEmpty(valueBean.self_input_score));

            holder.setText(R.id.tv_self_y_n, "自评:" + valueBean.self_input_score);
            if (valueBean.default_score.equals(valueBean.self_input_score)) {
                holder.setTextColor(R.id.tv_self_y_n, LanladorApplication.getAppContext().getColor(R.color.color_53891E));
            } else {
                holder.setTextColor(R.id.tv_self_y_n, LanladorApplication.getAppContext().getColor(R.color.color_EB584A));
            }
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

                // Same score rules as type 34: empty to "0", one decimal kept, a lone point turned
                // into "0.", a leading zero dropped, and anything above default_score reset to it.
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
            // Restoring the score runs the rules above, which also set its colour.
            editText.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.rv_pic_list);

            // Same copy-and-filter step as type 33 for the photo grid.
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

            // Unlike type 61, btn_talk1 applies only results whose flag b is false, and the
            // recognizer is not stopped when the recording ends.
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

            // btn_talk dictates the remark, as in type 61: only results with b false are applied,
            // and the remark field is made visible first.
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
            // Type 63 is bound like type 62; the differences are the self score view tv_self_score
            // and the unit 分 added after the number.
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

            // As in type 62, a default_score containing "达标" switches to the pass or fail choice
            // and hides the numeric score.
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

            // For example self_input_score "8" is shown as 自评:8分, green if default_score is also
            // "8" and red otherwise.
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
            // Restoring the score runs the same score rules as type 34.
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


            // The dictation buttons behave as in type 62: btn_talk1 fills the recommendations and
            // btn_talk the remark, each only from results with b false.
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
            // Type 45 only shows the three grade texts A, B and C from its value.
            final WorkOrderBaseActivity.Type45 value = ((WorkOrderBaseActivity.Type45) model.getObjectType());
            holder.setText(R.id.fuzhu2, model.getLable() != null ? model.getLable() : "");
            final WorkOrderBaseActivity.Type45.ValueBean valueBean = value.value;
            holder.setText(R.id.a, valueBean.A);
            holder.setText(R.id.b, valueBean.B);
            holder.setText(R.id.c, valueBean.C);
        } else if (model.getType() == 41) {
            // Type 41 is a supplier grade: the supplier is picked from model.getChoices() rather
            // than typed, then graded A, B or C, with a free-text note in input_content.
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
                            // The picked supplier is shown in the darker colour and stored in
                            // choice_content before checkCallBack.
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
            // Without a supplier the row shows a grey prompt; with one it shows the name in the
            // darker colour, matching what the picker callback sets.
            if (TextUtils.isEmpty(value.value.choice_content)) {
                holder.setText(R.id.tv1_content, "请选择供应商名称");
                tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_a3a3a3));
            } else {
                holder.setText(R.id.tv1_content, value.value.choice_content);
                tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            }
            // The note is restored after its watcher is attached, so the restore writes it back
            // and calls checkCallBack.
            holder.setText(R.id.et_content, valueBean.input_content);
            String level = valueBean.level;
            final TextView a = (TextView) holder.get(R.id.a);
            final TextView b = (TextView) holder.get(R.id.b);
            final TextView c = (TextView) holder.get(R.id.c);
            // The stored level highlights one grade view, or none for any other value; level must
            // not be null since equals is called on it.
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
                    // Grades are refused with a toast until a supplier has been picked.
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
            // Type 48 is type 41 with the supplier typed into et_title instead of picked from a
            // list.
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
            // The supplier name is restored after its watcher is attached, so a stored name is
            // written back and checkCallBack runs.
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
                    // A grade needs a typed supplier name first; otherwise only the toast appears.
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
            // Type 35 adds a four-level grade to the scored item: A, B and C from their radio
            // buttons and D for anything else, each paired with its own rectification text from
            // the string resources.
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

                // Same score rules as type 34: empty to "0", one decimal kept, a lone point turned
                // into "0.", a leading zero dropped and anything above default_score reset to it.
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
            // Restoring the score runs those rules on bind.
            scoreEt.setText(valueBean.input_score);

            holder.setText(R.id.tv_default_score, valueBean.default_score);
            holder.setText(R.id.tv_select_title, valueBean.level_title);
            RadioGroup rg = holder.get(R.id.rg_select);
            // The listener maps the checked button to a level and a description and stores both;
            // unlike the other inputs it does not call checkCallBack.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    String desc;
                    String level;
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
            // The saved level picks the button, and any value other than A, B or C, null included,
            // checks rb_d. The listener is already set, so each bind rewrites level and desc; a
            // null level becomes "D" with the rectification_required text.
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

            // Same copy-and-filter step as type 33 for the photo grid.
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
            // Both texts are restored after their watchers are attached, so each restore writes
            // back and calls checkCallBack.
            holder.setText(R.id.edit_remake, valueBean.remark);
            holder.setText(R.id.edit_recommendations, valueBean.recommendations);

            final View playSoundLl = holder.get(R.id.play_sound_ll);
            final FrameLayout mainBtnPlaySound = holder.get(R.id.main_btn_play_sound);
            final ImageView soundIv = holder.get(R.id.sound_iv);
            ImageView deleteSoundIv = holder.get(R.id.delete_sound_iv);
            final TextView playSoundTimeTv = holder.get(R.id.play_sound_time_tv);
            final ImageView btnTalk = holder.get(R.id.btn_talk);
            // Here the recorder replaces the remark field, not the recommendations field:
            // recording hides edit_remake and deleting shows it again.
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
                            editText.setVisibility(View.GONE);
                            btnTalk.setVisibility(View.GONE);
                            // voice is set only on a 200 answer; until then playback is not
                            // possible.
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
            // A stored voice note hides the remark field and the talk button; without one the
            // remark field is shown.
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
                    // HelpDialog is given only help_text here, without a title.
                    new HelpDialog(mContext, value.help_text).show();
                }
            });
        }
    }

    /**
     * Uploads the recorded file at item.voiceTemp and, when the answer has code 200, stores its
     * URL as item.voice; any other code leaves voice as it was. The result goes to the captured
     * item, not to whatever row is on screen when it arrives.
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


    /**
     * Binds one child row of a group, choosing the layout by the child's child type and reading or
     * writing the parent group's value object. Most child types cast getObjectType() to one fixed
     * value class, so each child type must sit under a group whose value is of that class. As in
     * the headers, text fields drop the watcher tagged by an earlier bind before they are
     * refilled.
     */
    @Override
    public void onBindOnther(GroupViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity childEntity = (ChildEntity) mGroups.get(groupPosition).getChildren().get(childPosition);
        int childType = ((ChildEntity) mGroups.get(groupPosition).getChildren().get(childPosition)).getChildType();
        GroupEntity groupEntity = mGroups.get(groupPosition);
        // type is the parent group's type; child types 1037 and 1046 branch on it again.
        int type = groupEntity.getType();
        //多个输入
        if (childType == 1027) {
            // Child 1027 reads its text from the Type6 value when the group is type 6, and from
            // the MoreTittlePicEntity otherwise.
            WorkOrderBaseActivity.Type6 type6 = null;
            if (groupEntity.getType() == 6) {
                type6 = (WorkOrderBaseActivity.Type6) groupEntity.getObjectType();
            }
            MoreTittlePicEntity moreTittlePicEntity = (MoreTittlePicEntity) childEntity;
            holder.setText(R.id.txt1, moreTittlePicEntity.getRemark_title());
            holder.setText(R.id.fuzhu3, moreTittlePicEntity.getSub_title());
            holder.setText(R.id.txt2, moreTittlePicEntity.getImg_title());
            EditText edit1 = holder.get(R.id.edit3);
            // The earlier watcher is removed before either restore below, so filling this field
            // does not write into another group.
            if (edit1.getTag(R.id.edit3) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.edit3));
            }
            if (type6 != null) {
                if (!TextUtils.isEmpty(type6.getValue().getRemark())) {
                    holder.setText(R.id.edit3, type6.getValue().getRemark());
                } else {
                    edit1.setHint(type6.getPlaceholder());
                }
            }else {
                holder.setText(R.id.edit3, moreTittlePicEntity.getRemark());
            }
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
                    // Edits always go to groupEntity.value; the Type6 remark is updated and
                    // checkCallBack called only for type 6 groups.
                    groupEntity.setValue(s.toString());
                    if (finalType != null) {
                        finalType.getValue().setRemark(s.toString());
                        if(checkCallBack != null){
                            checkCallBack.CheckCallBack();
                        }
                    }
                }
            };
            // The watcher is attached after the text is restored, so the restore does not call
            // checkCallBack.
            edit1.addTextChangedListener(textWatcher);
            edit1.setTag(R.id.edit3,textWatcher);
        }
        //文字回显
        else if (childType == 1028) {
            // Child 1028 edits three parts of a Type10 value: the remark, an area field whose
            // keyboard follows getKeyborad(), and a checkbox for is_btn_select.
            WorkOrderBaseActivity.Type10 type10 = (WorkOrderBaseActivity.Type10) groupEntity.getObjectType();
            holder.setText(R.id.xiang_mu_txt, type10.getValue().getRemark_title());
            EditText edit1 = holder.get(R.id.project_explan);
            EditText edit2 = holder.get(R.id.txt2);
            if (edit1.getTag(R.id.project_explan) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.project_explan));
            }
            // The remark is set while no watcher is attached, so restoring it does not call
            // checkCallBack.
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
            // Focusing a field moves the cursor to the end of its text; the other fields below do
            // the same.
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
            // TextUtils.equals accepts a null key, which falls back to plain text.
            if (TextUtils.equals("1",type10.getValue().getKeyborad())){
                edit2.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else {
                edit2.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // The stored area is shown as hint only.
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
            // Clearing the listener first keeps setChecked from firing the previous bind's
            // listener.
            checkBox.setOnCheckedChangeListener(null);
            if (type10.getValue().isIs_btn_select()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Both states store the new flag and call checkCallBack.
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
            // Child 1030 shows a required star and the picture title of the OneTittlePicEntity.
            holder.setVisible(R.id.tv_xing,true);
            holder.setText(R.id.txt1, ((OneTittlePicEntity) childEntity).getImg_title());
        }
        //问题描述
        else if (childType == 1031) {
            // Child 1031 is the problem description: its text lives in groupEntity.value and, for
            // type 13 groups, is also copied into the Type13 remark.
            WorkOrderBaseActivity.Type13 type13 = null;
            EditText edit1 = holder.get(R.id.edit_txt);
            if (groupEntity.getType() == 13) {
                type13 = (WorkOrderBaseActivity.Type13) groupEntity.getObjectType();
            }
            if (edit1.getTag(R.id.edit_txt) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.edit_txt));
            }
            // An empty value clears the field and shows the group's placeholder as hint.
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
                    // groupEntity.value is always updated and checkCallBack always runs; the
                    // Type13 remark only for type 13 groups.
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
            // Child 1037 is a remark whose data, title and required star depend on the parent
            // type: 6 and 21 use the Type6 remark, 37 the Type37 remark with its own required
            // flag, 29 remark_1 with the star always on, and 90 the Type42 remark.
            boolean isShowX = false;
            String fuzhuTittle = null;
            String textContent = null;
            TextWatcher textWatcher = null;
            EditText edit1 = holder.get(R.id.edit3);
            // Type 21 groups are cast to Type6 here, as the type 21 header also does, so their
            // value object must be a Type6.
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
                // For type 37 the star follows the value's own required flag.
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
                // Group type 90 carries a Type42 value.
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

            // The earlier watcher is removed only after the new one was built, and before any text
            // is set.
            if (edit1.getTag(R.id.edit3) instanceof TextWatcher) {
                edit1.removeTextChangedListener((TextWatcher) edit1.getTag(R.id.edit3));
            }
            // Empty text clears the field and shows the group placeholder as hint.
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
            // The watcher chosen above is attached only after the text is restored, so restoring
            // does not call checkCallBack.
            edit1.addTextChangedListener(textWatcher);
            edit1.setTag(R.id.edit3,textWatcher);
        }
        //画布标题
        else if (childType == 1038) {
            groupEntity.getType();
            // Child 1038 edits the content of a Type23 value and always shows the required star.
            WorkOrderBaseActivity.Type23.ValueBean valueBean = ((WorkOrderBaseActivity.Type23) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText(R.id.fuzhu3, valueBean.getRemark_title());

            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            // An empty content clears the field and shows the group placeholder as hint.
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
            // Child 1039 is a checkbox for is_btn_select of a Type24 value; both states call
            // checkCallBack.
            WorkOrderBaseActivity.Type24.ValueBean valueBean = ((WorkOrderBaseActivity.Type24) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText( R.id.fuzhu3, valueBean.getRemark_title());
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
            // Children 1040, 1041 and 1042 edit three strings of the same Type25 value,
            // remark_desc, remark_distance and remark_fee, each with its own fixed hint when empty
            // and the required star shown.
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
            // Distance text lives in remark_distance, with its title from remark_title_distance.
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
            // The fee text lives in remark_fee, with its title from remark_title_fee.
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
            // Child 1043 binds device details from a Type26 value: is_select picks which of liner1
            // and liner2 is shown, and five text fields plus one checkbox write back into the
            // value.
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
            // Each field below is filled while no watcher is attached, so restoring does not call
            // checkCallBack.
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

            EditText et_1 = holder.get(R.id.pin_pai_et);
            if (et_1.getTag(R.id.pin_pai_et) instanceof TextWatcher) {
                et_1.removeTextChangedListener((TextWatcher) et_1.getTag(R.id.pin_pai_et));
            }
            // The brand field edits remark_brand through the same remove, fill, attach order.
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
            // This field edits remark through the same remove, fill, attach order.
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
            // The public-use field edits remark_public_use through the same order.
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


            // The checkbox listener is cleared before setChecked, so restoring does not fire the
            // old listener; both states then call checkCallBack.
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

            // The last field edits remark_no, titled by remark_no_title.
            holder.setText(R.id.txt1, type26.getValue().remark_no_title);
            EditText edit = holder.get(R.id.txt2);
            if (edit.getTag(R.id.txt2) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.txt2));
            }
            // The number field is filled from the model while no watcher is attached, and the hint
            // shows when it is empty.
            edit.setText(type26.getValue().remark_no);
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
            // Children 1044 and 1045 edit the entry and exit passage remarks of a Type27 value;
            // 1047 and 1048 below edit two more remarks of the same value in the same way.
            WorkOrderBaseActivity.Type27.ValueBean valueBean = ((WorkOrderBaseActivity.Type27) groupEntity.getObjectType()).getValue();
            holder.setVisible(R.id.tv_xing,true);
            holder.setText( R.id.fuzhu3, valueBean.room_in_pass);
            EditText edit = holder.get(R.id.edit3);
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            // An empty remark clears the field and shows a fixed hint.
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
            // An empty exit remark clears the field and shows its own fixed hint.
            if (!TextUtils.isEmpty(valueBean.remark_room_out_pass)) {
                edit.setText(valueBean.remark_room_out_pass);
            } else {
                edit.setText("");
                edit.setHint("运输车可抵达的最短距离 是否需要二次搬运");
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
            // For type 27 groups the picker returns start and end hours and minutes joined as
            // "h:m-h:m" with no zero padding, so 8, 0, 18, 30 gives "8:0-18:30", stored with
            // setRemark_construct_time_range and as the group placeholder.
            if (type == 27) {
                WorkOrderBaseActivity.Type27.ValueBean valueBean = ((WorkOrderBaseActivity.Type27) groupEntity.getObjectType()).getValue();
                holder.get(R.id.go_selete2).setOnClickListener(v->{
                    DatePickerUtil.showHour_MinutePicker((Activity) mContext, new DatePickerUtil.IHour_MinutePicker() {
                        @Override
                        public void setDate(int startHour, int startMinute, int endHour, int endMinute) {
                            String timeFrame = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;
                            holder.setText(R.id.txt, timeFrame);
                            groupEntity.setPlaceholder(timeFrame);
                            valueBean.setRemark_construct_time_range(timeFrame);
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    }).show();
                });
                holder.setText(R.id.fuzhu3, valueBean.construct_time_range);
                // The row text is reset to "8:00-18:00" on each bind; the picked range stays in
                // the value and the group placeholder.
                holder.setText(R.id.txt, "8:00-18:00");

            }
            else if (type == 37) {
                // For type 37 the picked date is parsed with yyyy-MM-dd and divided by 1000 before
                // setSuccessTime. A parse failure only prints the exception, and checkCallBack
                // still runs.
                WorkOrderBaseActivity.Type37.ValueBean valueBean = ((WorkOrderBaseActivity.Type37) groupEntity.getObjectType()).getValue();
                holder.get(R.id.go_selete2).setOnClickListener(v -> {
                    DatePickerUtil.showYearMonthDayPicker((Activity) mContext, date -> {
                        holder.setText(R.id.txt,date);
                        try {
                            valueBean.setSuccessTime(DateUtil.stringToLong(date, "yyyy-MM-dd") / 1000);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }).show();
                });
                // The star follows timeIsFill and the text hint comes from timeHolder.
                holder.setVisible(R.id.tv_xing, valueBean.isTimeIsFill());
                holder.setText(R.id.fuzhu3, valueBean.getTimeTitle());
                ((TextView)holder.get(R.id.txt)).setHint(valueBean.getTimeHolder());
            }
            else if (type == 90) {
                // For type 90 the same date handling writes setSuccess_time on the Type42 value.
                WorkOrderBaseActivity.Type42.ValueBean valueBean = ((WorkOrderBaseActivity.Type42) groupEntity.getObjectType()).getValue();
                holder.get(R.id.go_selete2).setOnClickListener(v -> {
                    DatePickerUtil.showYearMonthDayPicker((Activity) mContext, date -> {
                        holder.setText(R.id.txt,date);
                        try {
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
            // Child 1047 edits a further remark of the Type27 value, with its own fixed hint when
            // empty.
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
            // Child 1048 edits another remark of the Type27 value, again with a fixed hint when
            // empty.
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
            // Child 490 binds a Type28 contact block: name and contact fields, and a checkbox that
            // reveals rows rl_4 and rl_5 for an outside name and address.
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
            // The saved state is restored before the new listener is set. The listener from an
            // earlier bind is cleared first, so it does not see this change.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(valueBean.isIs_btn_select());
            rl_4.setVisibility(valueBean.isIs_btn_select() ? View.VISIBLE : View.GONE);
            rl_5.setVisibility(valueBean.isIs_btn_select() ? View.VISIBLE : View.GONE);
            // Checking shows both outside rows and clearing hides them; the flag is stored and
            // checkCallBack runs either way.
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
            // All four earlier watchers are removed before any field is refilled.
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
            // Each of the four fields shows its stored value or, when it is empty, the group
            // placeholder as hint.
            if (!TextUtils.isEmpty(valueBean.getRemark_name())) {
                edit1.setText(valueBean.getRemark_name());
            } else {
                edit1.setText("");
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
            // All four watchers are attached after the text is restored, so restoring does not
            // call checkCallBack.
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
            // Child 510 picks the work period's start and end dates for a Type30 value. Each date
            // is kept twice, as yyyy-MM-dd text in remark_start or remark_end and as the parsed
            // number in remark_start_time or remark_end_time, where 0 means not set.
            WorkOrderBaseActivity.Type30 type30 = (WorkOrderBaseActivity.Type30) groupEntity.getObjectType();
            WorkOrderBaseActivity.Type30.ValueBean value = type30.getValue();
            TextView tv_start = holder.get(R.id.tv_start_time);
            TextView tv_end = holder.get(R.id.tv_end_time);
            tv_start.setOnClickListener(v -> {
                DatePickerUtil.showYearMonthDayPicker((Activity) mContext, new DatePickerUtil.IYearMonthDayPicker() {
                    @Override
                    public void setDate(String date) {

                        try {
                            tv_start.setText(date);
                            groupEntity.setPlaceholder(date);
                            value.setRemark_start(date);
                            // The start number is stored only when no end is set or it lies before
                            // the end. The text, the label and the group placeholder take the
                            // picked date in either case, and checkCallBack runs either way. With
                            // end 200 and a picked start of 300, a toast shows and
                            // remark_start_time keeps its old value.
                            long l = DateUtil.stringToLong(date, "yyyy-MM-dd");
                            if (value.getRemark_end_time() != 0) {
                                if (l >= value.getRemark_end_time()) {
                                    ToastUtils.showShort("工期开始时间不可后于结束时间");
                                } else {
                                    value.setRemark_start_time(l);
                                }
                            } else {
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
                            // The end number is stored only when it is after the start; a date
                            // equal to the start is refused as well, with a toast.
                            if (value.getRemark_start_time() != 0) {
                                if (l <= value.getRemark_start_time()) {
                                    ToastUtils.showShort("工期结束时间不可早于开始时间");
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
            // Both labels show the stored text forms.
            tv_start.setText(type30.value.getRemark_start());
            tv_end.setText(type30.value.getRemark_end());
        }
        //第二项备注
        else if (childType == 520) {
            // Child 520 edits remark_2 of a Type29 value, with the required star shown.
            EditText edit = holder.get(R.id.edit3);
            holder.setVisible(R.id.tv_xing,true);
            WorkOrderBaseActivity.Type29.ValueGsonCityBean valueGsonCityBean2 = ((WorkOrderBaseActivity.Type29) groupEntity.getObjectType()).getValue();
            holder.setText(R.id.fuzhu3, valueGsonCityBean2.getRemark_title_2());
            if (edit.getTag(R.id.edit3) instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit3));
            }
            // An empty remark clears the field and shows the group placeholder as hint.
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
            // Child 521 is the rectification block of a Type42 value: a yes or no choice that
            // shows or hides liner_1, a due date, an address and a problem type from separate
            // pickers, a note and a voice note.
            WorkOrderBaseActivity.Type42.ValueBean valueBean = ((WorkOrderBaseActivity.Type42) groupEntity.getObjectType()).getValue();
            LinearLayout layout = holder.get(R.id.liner_1);
            holder.get(R.id.go_selete2).setOnClickListener(v -> {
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
                    // Any answer other than "是" counts as no: it clears is_add_rectify and hides
                    // liner_1.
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
                    tv_time_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
                    try {
                        // The due date is parsed with yyyy-MM-dd and stored divided by 1000.
                        valueBean.setRectify_success_time(DateUtil.stringToLong(date, "yyyy-MM-dd") / 1000);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }).show();
            });
            // The address picker and the problem-type picker both return to onActivityResult with
            // request code groupPosition + 1; that method tells them apart by whether an address
            // extra came back.
            holder.get(R.id.rl_address).setOnClickListener(v -> {
                seleteGrouption = groupPosition + 1;
                ARouter.getInstance()
                        .build("/SELETE/_ADDRESS")
                        .withString("projectid", project_id + "")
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

            // This watcher is kept in a tag, so a later bind of the same view removes it before
            // adding its own.
            if (edit_recommendations.getTag(R.id.edit_recommendations) instanceof TextWatcher) {
                edit_recommendations.removeTextChangedListener((TextWatcher) edit_recommendations.getTag(R.id.edit_recommendations));
            }
            TextWatcher rectifyWatcher = new TextWatcher() {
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
            };
            edit_recommendations.addTextChangedListener(rectifyWatcher);
            edit_recommendations.setTag(R.id.edit_recommendations, rectifyWatcher);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AudioRemarkFragment audioRemarkFragment = AudioRemarkFragment.newInstance();
                    audioRemarkFragment.setListener(new AudioRemarkFragment.OnConfirmListener() {
                        @Override
                        public void onAudioFinish(String timeStr, String path) {
                            play_sound_time_tv.setText(timeStr + "s");
                            ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                            layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
                            main_btn_play_sound.setLayoutParams(layoutParams);
                            play_sound_ll.setVisibility(View.VISIBLE);
                            btn_talk.setVisibility(View.GONE);
                            edit_recommendations.setVisibility(View.GONE);
                            //上传音频到服务器
                            baseViewModel.uploadAudio(path).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
                                @Override
                                public void onChanged(HttpResponse<UploadPicBean> beanHttpResponse) {
                                    // rectify_voice is set only on a 200 answer, but checkCallBack
                                    // runs for any answer.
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
            // Playback uses the MediaPlayer.OnCompletionListener form of MediaManager.playSound
            // and switches to the my_play icon when done.
            main_btn_play_sound.setOnClickListener(v -> {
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
            // Deleting clears only rectify_voice, since this block keeps no separate local path.
            delete_sound_iv.setOnClickListener(v -> {
                valueBean.rectify_voice = null;
                play_sound_ll.setVisibility(View.INVISIBLE);
                btn_talk.setVisibility(View.VISIBLE);
                edit_recommendations.setVisibility(View.VISIBLE);
            });
            holder.setVisible(R.id.tv_xing, valueBean.isRectify_is_fill());
            holder.setText(R.id.fuzhu3, "是否整改");
            // The answer text follows is_add_rectify on every bind.
            if (valueBean.isIs_add_rectify()) {
                TextView txt = holder.get(R.id.txt);
                txt.setText("是");
            } else {
                TextView txt = holder.get(R.id.txt);
                txt.setText("否");
            }

            TextView tv_address_content = holder.get(R.id.tv_address_content);
            // Address and problem type show the stored text in the darker colour, or their holder
            // text in grey.
            if (!TextUtils.isEmpty(valueBean.getAddress())) {
                holder.setText(R.id.tv_address_content, valueBean.getAddress());
                tv_address_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            } else {
                tv_address_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_a3a3a3));
                holder.setText(R.id.tv_address_content, valueBean.floors_holder);
            }
            TextView tv_type_content = holder.get(R.id.tv_type_content);
            if (!TextUtils.isEmpty(valueBean.getProblem_category())) {
                holder.setText(R.id.tv_type_content, valueBean.getProblem_category());
                tv_type_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            } else {
                holder.setText(R.id.tv_type_content, valueBean.problem_category_holder);
                tv_type_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_a3a3a3));
            }
            // A due time of 0 means none is set, and the holder text is shown.
            if (valueBean.getRectify_success_time() == 0) {
                tv_time_content.setText(valueBean.rectify_time_holder);
            }
        }
    }

    /**
     * Maps requestCode - 1 back to a group in mGroups. For the eleven photo-holding types the
     * paths extra lists picture paths that are added to the group's img list; other groups take an
     * address or problem-type result when the code equals seleteGrouption. The group is looked up
     * before any check, so only codes from 1 to mGroups.size() may reach this method.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //放置图片时
        GroupEntity groupEntity = mGroups.get(requestCode - 1);
        int grouptype = groupEntity.getType();
        if (grouptype  == 73 || grouptype  == 302 || grouptype  == 300
                || grouptype  == 33 || grouptype  == 34 || grouptype  == 35 || grouptype  == 61 || grouptype  == 62 || grouptype  == 63 || grouptype  == 91 || grouptype  == 92) {
            // The photo handling runs only when data is non-null; each path goes through the loop
            // below on its own.
            if(data!=null) {
                List<String> pathList = data.getStringArrayListExtra("paths");
                for (String b : pathList) {
                    // 已是网络地址的直接加入，本地图片先上传
                    if (b.contains("http")) {
                        // An address containing "http" is added straight to the img list of the
                        // matching type, creating the list when it is null; for type 73 it is
                        // wrapped in a new IMGBean.
                        if (grouptype == 33) {
                            Type33 type33 = (Type33) (mGroups.get(requestCode - 1).getObjectType());
                            if (type33.value.img == null) {
                                type33.value.img = new ArrayList<>();
                            }
                            type33.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 34) {
                            Type34 type34 = (Type34) (mGroups.get(requestCode - 1).getObjectType());
                            if (type34.value.img == null) {
                                type34.value.img = new ArrayList<>();
                            }
                            type34.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 35) {
                            Type35 type35 = (Type35) (mGroups.get(requestCode - 1).getObjectType());
                            if (type35.value.img == null) {
                                type35.value.img = new ArrayList<>();
                            }
                            type35.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 61) {
                            Type61 type61 = (Type61) (mGroups.get(requestCode - 1).getObjectType());
                            if (type61.value.img == null) {
                                type61.value.img = new ArrayList<>();
                            }
                            type61.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 62) {
                            Type62 type62 = (Type62) (mGroups.get(requestCode - 1).getObjectType());
                            if (type62.value.img == null) {
                                type62.value.img = new ArrayList<>();
                            }
                            type62.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 63) {
                            Type63 type63 = (Type63) (mGroups.get(requestCode - 1).getObjectType());
                            if (type63.value.img == null) {
                                type63.value.img = new ArrayList<>();
                            }
                            type63.value.img.add(b);
                            notifyDataSetChanged();
                        }
                        // This second if chain is separate from the one above but covers the other
                        // types, so a path lands in one list only.
                        if (grouptype == 91) {
                            Type91 type91 = (Type91) (mGroups.get(requestCode - 1).getObjectType());
                            if (type91.value.img == null) {
                                type91.value.img = new ArrayList<>();
                            }
                            type91.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 92) {
                            Type92 type92 = (Type92) (mGroups.get(requestCode - 1).getObjectType());
                            if (type92.value.img == null) {
                                type92.value.img = new ArrayList<>();
                            }
                            type92.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 300) {
                            Type300 type300 = (Type300) (mGroups.get(requestCode - 1).getObjectType());
                            if(type300.img == null){
                                type300.img = new ArrayList<>();
                            }
                            type300.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 302) {
                            Type302 type302 = (Type302) (mGroups.get(requestCode - 1).getObjectType());
                            if(type302.img == null){
                                type302.img = new ArrayList<>();
                            }
                            type302.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 73) {
                            Type73 type73 = (Type73) (mGroups.get(requestCode - 1).getObjectType());
                            if(type73.value.img == null){
                                type73.value.img = new ArrayList<>();
                            }
                            Type73.IMGBean imgBean = new Type73.IMGBean();
                            imgBean.url = b;
                            type73.value.img.add(imgBean);
                            notifyDataSetChanged();
                        }


                        // checkCallBack runs once per added http path.
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }else{
                        // A local path is uploaded first; on a 200 answer the returned URL is
                        // added the same way. Each upload adds its URL when its own answer
                        // arrives, so pictures from one pick are added in the order the answers
                        // come.
                        baseViewModel.upLoadPic(b).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
                            @Override
                            public void onChanged(final HttpResponse<UploadPicBean> stringHttpResponse) {
                                if (stringHttpResponse.getCode() == 200) {
                                    if (grouptype == 33) {
                                        // The groupEntity found at the start is used here, so the
                                        // URL goes to that group even if mGroups changes before
                                        // the answer arrives.
                                        Type33 type33 = (Type33) (groupEntity.getObjectType());
                                        if (type33.value.img == null) {
                                            type33.value.img = new ArrayList<>();
                                        }
                                        type33.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 34) {
                                        Type34 type34 = (Type34) (groupEntity.getObjectType());
                                        if (type34.value.img == null) {
                                            type34.value.img = new ArrayList<>();
                                        }
                                        type34.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 35) {
                                        Type35 type35 = (Type35) (groupEntity.getObjectType());
                                        if (type35.value.img == null) {
                                            type35.value.img = new ArrayList<>();
                                        }
                                        type35.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 61) {
                                        Type61 type61 = (Type61) (groupEntity.getObjectType());
                                        if (type61.value.img == null) {
                                            type61.value.img = new ArrayList<>();
                                        }
                                        type61.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 62) {
                                        Type62 type62 = (Type62) (groupEntity.getObjectType());
                                        if (type62.value.img == null) {
                                            type62.value.img = new ArrayList<>();
                                        }
                                        type62.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 63) {
                                        Type63 type63 = (Type63) (groupEntity.getObjectType());
                                        if (type63.value.img == null) {
                                            type63.value.img = new ArrayList<>();
                                        }
                                        type63.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    }
                                    if (grouptype == 91) {
                                        Type91 type91 = (Type91) (groupEntity.getObjectType());
                                        if (type91.value.img == null) {
                                            type91.value.img = new ArrayList<>();
                                        }
                                        type91.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 92) {
                                        Type92 type92 = (Type92) (groupEntity.getObjectType());
                                        if (type92.value.img == null) {
                                            type92.value.img = new ArrayList<>();
                                        }
                                        type92.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    }else if (grouptype == 300) {
                                        Type300 type300 = (Type300) (groupEntity.getObjectType());
                                        if(type300.img == null){
                                            type300.img = new ArrayList<>();
                                        }
                                        type300.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 302) {
                                        Type302 type302 = (Type302) (groupEntity.getObjectType());
                                        if(type302.img == null){
                                            type302.img = new ArrayList<>();
                                        }
                                        type302.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();

                                    } else if (grouptype == 73) {
                                        Type73 type73 = (Type73) (groupEntity.getObjectType());
                                        if(type73.value.img == null){
                                            type73.value.img = new ArrayList<>();
                                        }
                                        Type73.IMGBean imgBean = new Type73.IMGBean();
                                        imgBean.url = stringHttpResponse.getData().getUrl();
                                        type73.value.img.add(imgBean);
                                        notifyDataSetChanged();
                                    }
                                    if (checkCallBack != null) {
                                        checkCallBack.CheckCallBack();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else {
            // Non-photo results are accepted only for the code of the last launched picker and
            // only with data.
            if (requestCode == seleteGrouption) {
                if(data!=null) {
                    String address = data.getStringExtra("address");
                    String province = data.getStringExtra("province");
                    String imgUrl = data.getStringExtra("pathUrl");
                    String area = data.getStringExtra("area");
                    String city = data.getStringExtra("city");
                    double lat = data.getDoubleExtra("lat", 0);
                    double lng = data.getDoubleExtra("lng", 0);
                    String detailAddress = data.getStringExtra("detailAddress");
                    // The rectify row (child 521) of a Type42 group picks its address and problem
                    // type with the same request code; those results go into the Type42 value.
                    SelectProblemTypeActivity.LableTxt lableTxt = data.getParcelableExtra("LableTxt");
                    // The index check keeps seleteGrouption - 1 inside mGroups. For a Type42 group
                    // a non-empty address wins, and only without one is the LableTxt used as the
                    // problem category. The method returns here, so the Type2 handling below is
                    // skipped.
                    if (seleteGrouption - 1 < mGroups.size() && seleteGrouption - 1 >= 0
                            && mGroups.get(seleteGrouption - 1).getObjectType() instanceof WorkOrderBaseActivity.Type42) {
                        WorkOrderBaseActivity.Type42 type42 = mGroups.get(seleteGrouption - 1).getObjectType();
                        if (!TextUtils.isEmpty(address)) {
                            type42.getValue().setAddress(address);
                        } else if (lableTxt != null) {
                            type42.getValue().setProblem_category(lableTxt.getLableTxt());
                        }
                        notifyDataChanged();
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                        return;
                    }
                    // Otherwise the group must hold a Type2 value. A non-empty address copies
                    // latitude, longitude (stored as Lov), province, map image URL, city, street
                    // and area into it, and the placeholder becomes address followed by
                    // detailAddress.
                    if (!TextUtils.isEmpty(address)) {
                        if (seleteGrouption - 1 < mGroups.size() && seleteGrouption - 1 >= 0) {
                            final GroupEntity groupEntitys = mGroups.get(seleteGrouption - 1);
                            Type2 type2 = (Type2) groupEntitys.getObjectType();
                            type2.getValue().setLat(String.valueOf(lat));
                            type2.getValue().setLov(String.valueOf(lng));
                            type2.getValue().setProvince(province);
                            type2.getValue().map_img_url = imgUrl;
                            type2.getValue().setCity(city);
                            type2.getValue().setStreet(detailAddress);
                            type2.getValue().setDistract(area);
                            groupEntitys.setPlaceholder(address + detailAddress);
                            notifyDataChanged();
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Joins a recognizer JSON result into plain text: for each entry of the ws array it takes the
     * w string of the first candidate in cw. For example
     * {"ws":[{"cw":[{"w":"ab"}]},{"cw":[{"w":"c"}]}]} gives "abc". On malformed input the
     * exception is printed and the text gathered so far is returned, "" if parsing failed at once.
     */
    public static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }


    //语音听写对象
    public static SpeechRecognizer getSpeech(Context mContext) {
        // Creates a recognizer with the given context and an empty init listener; a null
        // recognizer is returned as null, without parameters.
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(mContext, new InitListener() {
            @Override
            public void onInit(int i) {

            }
        });
        if (mIat == null) {
            return null;
        }

        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject",null);
        // JSON is the format parseIatResult reads; recognition runs on the cloud engine in
        // Mandarin Chinese.
        mIat.setParameter("result_type", "json");
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "3300");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "3300");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
        return mIat;
    }

}
