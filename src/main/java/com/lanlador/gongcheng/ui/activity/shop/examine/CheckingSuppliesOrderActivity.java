/*
 * Shows a supplies-check work order as a form built from a JSON array of typed fields, and sends
 * the edited fields back through workOrderModel. reFreshData reads each element's "type" number,
 * maps it to a bean and fills header views. It adds most beans to listDataUpLoad, and the type 38
 * and type 60 beans also feed two RecyclerView adapters whose rows write user edits straight into
 * those same bean objects. The type 3 field is kept in mType3 and drives a single-choice picker
 * whose text decides, through judge, whether the title bar's right action is enabled. submit puts
 * table_name, project_id, the save flag and mType3 ahead of the collected beans and posts them; a
 * 200 reply posts a refresh event and closes the screen.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.SelectMutBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.EditWorkOrderBean;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.SelectMutDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 提交工单
 */
public class CheckingSuppliesOrderActivity extends WorkOrderBaseActivity {


    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tv_xing)
    TextView tvXing;

    /**
     * Shows the type 38 rows held in type1; its adapter is attached at the end of reFreshData.
     */
    @BindView(R.id.hexin_wuzi)
    RecyclerView hexinWuzi;
    /**
     * Shows the type 60 rows held in typeList60; its adapter is attached in reFreshData.
     */
    @BindView(R.id.hexin_wuzi2)
    RecyclerView hexinWuzi2;
    /**
     * This field is bound by a raw resource id rather than an R constant, so it breaks silently if
     * resource ids are renumbered; the binding class looks it up as R.id.tittle_fuzhu3, the name
     * that id is pinned to.
     */
    @BindView(R.id.tittle_fuzhu3)
    TextView fuzhu3;
    /**
     * Clicking this row opens the single-choice dialog for mType3.
     */
    @BindView(R.id.go_selete2)
    RelativeLayout llTittle;
    @BindView(R.id.sl_root)
    NestedScrollView slRoot;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    /**
     * checkTitle1 and checkTitle3 receive the first and second comma-separated parts of the type
     * 16 label.
     */
    @BindView(R.id.check_tittle1)
    TextView checkTitle1;
    @BindView(R.id.check_tittle3)
    TextView checkTitle3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_supplies_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the user saved in MMKV under "USERBEAN"; when nothing is stored, the right action
        // stays visible.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        if (userBean != null && userBean.getRole_code().equals("investor")) {
            tittleControl.setRightGone();
        }


        tittleControl.setMessge("您还有信息未提交，是否保存信息？");
        tittleControl.setShowDialog(false);
        // Index 0 calls submit with isSave true and no further checks. Index 1 submits with isSave
        // false, but only when judge has enabled the right action and the tap is not a double
        // click. Index 2 closes the screen without sending anything.
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int index) {


                if (index == 0) {
                    submit(true);
                } else if (index == 1) {
                    if (!tittleControl.isRightSeleted()) {
                        return;
                    }
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        ToastUtils.showShort("请不要连续点击");
                        return;
                    }

                    submit(false);
                } else if (index == 2) {

                    finish();
                }


            }
        });


        // Precondition: mType3 must already have been set by the type 3 case in reFreshData,
        // because the dialog's choices and tag are read from it.
        llTittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("key", mType3.choices);
                seleteContentFramentDialog.setArguments(bundle);
                seleteContentFramentDialog.show(getSupportFragmentManager(), mType3.getLable());
                seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                    @Override
                    public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                        txt.setText(seleteBean.getContent());
                        // The chosen text goes into mType3.value, which submit sends. judge then
                        // re-checks whether submitting is allowed.
                        mType3.value = seleteBean.getContent();
                        judge();
                    }
                });
            }
        });
    }

    /**
     * Enables the right action only when txt holds text. For example, a type 3 field that arrives
     * with an empty value keeps the action disabled until the user picks a choice.
     */
    private void judge() {
        if (TextUtils.isEmpty(txt.getText().toString())) {
            tittleControl.setRightSeleted(false);

        }else {
            tittleControl.setRightSeleted(true);

        }
    }

    /**
     * Holds the parsed field beans in the order they were read. The row adapters edit these same
     * objects, so the user's edits are included at submit time. Nothing in this class clears the
     * list, so each reFreshData call appends to it.
     */
    private List<Object> listDataUpLoad = new ArrayList<>();

    /**
     * Builds a new list on every call, so the header beans are never duplicated across calls. The
     * order is table_name, project_id, is_save, mType3, and then every bean from listDataUpLoad.
     */
    void submit(boolean isSave) {

        List<Object> listDataUpLoad2 = new ArrayList<>();


        EditWorkOrderBean editWorkOrderBean = new EditWorkOrderBean();
        editWorkOrderBean.setKey("table_name");
        editWorkOrderBean.setLable("table_name");
        editWorkOrderBean.setValue(table_name);

        EditWorkOrderBean editWorkOrderBean2 = new EditWorkOrderBean();
        editWorkOrderBean2.setKey("project_id");
        editWorkOrderBean2.setLable("项目ID");
        editWorkOrderBean2.setValue(project_id);


        // The is_save entry carries only a key and a value, with no label set.
        EditWorkOrderBean editWorkOrderBean3 = new EditWorkOrderBean();
        editWorkOrderBean3.setKey("is_save");
        editWorkOrderBean3.setValue(isSave);


        listDataUpLoad2.add(editWorkOrderBean);
        listDataUpLoad2.add(editWorkOrderBean2);
        listDataUpLoad2.add(editWorkOrderBean3);
        listDataUpLoad2.add(mType3);


        listDataUpLoad2.addAll(listDataUpLoad);


        // Only code 200 is handled. Any other code leaves the screen open and shows no message.
        workOrderModel.updateSample(listDataUpLoad2).observe(this, new Observer<HttpResponse<String>>() {
            @Override
            public void onChanged(HttpResponse<String> stringHttpResponse) {
                if (stringHttpResponse.getCode() == 200) {
                    ToastUtils.showShort(stringHttpResponse.getInfo());
                    // Tells Frament_Shop to refresh before this screen closes.
                    EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                    finish();
                }
            }
        });
    }


    /**
     * Adds nothing to the base class's data loading.
     */
    @Override
    protected void initData() {


        super.initData();


    }


    /**
     * Holds the same Type38 objects that are in listDataUpLoad, so edits made through the adapter
     * reach the upload list.
     */
    private List<Type38> type1 = new ArrayList<>();
    private List<Type60> typeList60 = new ArrayList<>();
    private Type3 mType3;


    /**
     * Converts the Gson array to org.json so each element's "type" can be read, then maps the
     * element again by its JSON text to the matching class. Elements with any other type number
     * are skipped. Any exception jumps to the catch block, which only closes the loading
     * indicator, so adapters not yet attached stay unset.
     */
    @Override
    protected void reFreshData(com.google.gson.JsonArray jsonArray, String lable) {
        try {
            tittleControl.setTxtCenter(lable);
            JSONArray array = new JSONArray(jsonArray.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                int type = jsonObject.getInt("type");
                switch (type) {
                    case 16:

                        Type16 type16 = GsonUtil.getBean(jsonObject.toString(), Type16.class);
                        listDataUpLoad.add(type16);
                        // The label must contain a comma. For example, "A,B" sets checkTitle1 to
                        // "A" and checkTitle3 to "B", while a label without a comma throws at
                        // strings[1] and ends parsing.
                        String[] strings = type16.getLable().split(",");
                        checkTitle1.setText(strings[0]);
                        checkTitle3.setText(strings[1]);
                        break;
                    case 15:
                        Type15 type15 = GsonUtil.getBean(jsonObject.toString(), Type15.class);

                        listDataUpLoad.add(type15);
                        break;
                    case 7:
                        Type7 type7 = GsonUtil.getBean(jsonObject.toString(), Type7.class);
                        listDataUpLoad.add(type7);
                        break;
                    // The type 3 field is not added to listDataUpLoad because submit adds mType3
                    // on its own. If several type 3 elements arrive, the last one wins.
                    case 3:
                        Type3 type31 = GsonUtil.getBean(jsonObject.toString(), Type3.class);
                        fuzhu3.setText(type31.getLable());

                        if (!TextUtils.isEmpty(type31.value)) {
                            txt.setText(type31.value);
                        }
                        // The placeholder is always set as the hint, and any saved value
                        // overwrites the text before judge runs.
                        txt.setHint(type31.placeholder);
                        mType3 = type31;
                        judge();
                        break;
                    case 5:
                        Type5 type5 = GsonUtil.getBean(jsonObject.toString(), Type5.class);
                        // Reformats the date value with DateUtil before it is stored for upload.
                        type5.setValue(DateUtil.getFormatTime(type5.getValue()));
                        listDataUpLoad.add(type5);
                        break;


                    case 4:
                        // Forces is_fill to 0 before mapping. The local variable named type1 hides
                        // the field of the same name, which is why the type 38 case writes to
                        // this.type1.
                        jsonObject.put("is_fill",0);
                        Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                        listDataUpLoad.add(type1);
                        tvTitle2.setText(type1.getLable());
                        break;

                    case 38:
                        Type38 type38 = GsonUtil.getBean(jsonObject.toString(), Type38.class);

                        this.type1.add(type38);
                        listDataUpLoad.add(type38);
                        break;
                    case 60:

                        Type60 type60 = GsonUtil.getBean(jsonObject.toString(), Type60.class);
                        typeList60.add(type60);
                        listDataUpLoad.add(type60);
                        break;
                }
            }

            // Binds each Type60 row to a yes/no choice. "是" shows a multi-select of the first
            // choice group, and "否" shows a free-text input. The remark field is shown in both
            // cases.
            BaseQuickAdapter baseQuickAdapter2 = new BaseQuickAdapter<Type60, BaseViewHolder>(R.layout.check_60_center_item, typeList60) {
                @Override
                protected void convert(BaseViewHolder helper, Type60 item) {


                    ImageView view = helper.getView(R.id.img_icon);
                    Glide.with(CheckingSuppliesOrderActivity.this).load(item.icon).into(view);
                    RelativeLayout rlSelect = helper.getView(R.id.rl_select);
                    RelativeLayout rlInput = helper.getView(R.id.rl_input);
                    helper.setText(R.id.tv_title1, item.lable);

                    // Both tv_title3 and tv_title2 show item.value.title.
                    helper.setText(R.id.tv_title3, item.value.title);
                    helper.setText(R.id.tv_title2, item.value.title);
                    TextView txt = helper.getView(R.id.txt);
                    TextView txtSelect = helper.getView(R.id.txt_select);
                    EditText input = helper.getView(R.id.input);
                    EditText remark = helper.getView(R.id.remark);
                    // "是" shows the multi-select row, "否" shows the free input row
                    txt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rows with no choices do not open the yes/no dialog.
                            if (item.choices.isEmpty() || item.choices.size() == 0) {
                                return;
                            }
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add("是");
                            strings.add("否");
                            SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("key", strings);
                            seleteContentFramentDialog.setArguments(bundle);
                            // The tag combines the label and the row position so that dialogs from
                            // different rows get different tags.
                            seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), item.getLable() + helper.getLayoutPosition());
                            seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                                @Override
                                public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {

                                    helper.setText(R.id.txt, seleteBean.getContent());
                                    // Choosing "否" also clears standard, so no choice-group key is
                                    // kept for that row.
                                    if (seleteBean.getContent().equals("是")) {
                                        item.value.is_online = true;
                                    } else {
                                        item.value.is_online = false;
                                    }
                                    if (item.value.is_online) {
                                        rlSelect.setVisibility(View.VISIBLE);
                                        rlInput.setVisibility(View.GONE);
                                        txt.setText("是");
                                    } else {
                                        rlSelect.setVisibility(View.GONE);
                                        rlInput.setVisibility(View.VISIBLE);
                                        txt.setText("否");
                                        item.value.standard = "";
                                    }
                                }
                            });
                        }
                    });
                    // Rebuilt on every bind from the bean, so the dialog always lists the first
                    // group's values.
                    final ArrayList<SelectMutBean> mutBeans = new ArrayList<SelectMutBean>();
                    // Only the first choice group feeds the multi-select list; rows with no
                    // choices get an empty list.
                    for (int i = 0; !item.choices.isEmpty() && i < item.choices.get(0).value.size(); i++) {
                        SelectMutBean selectMutBean = new SelectMutBean();
                        selectMutBean.content = item.choices.get(0).value.get(i);
                        mutBeans.add(selectMutBean);
                    }

                    txtSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new SelectMutDialog(mContext, "请选择", mutBeans,
                                    new SelectMutDialog.ButtonClickCallback() {
                                        @Override
                                        public void clickConfirm(String result) {

                                            // result is comma-separated. For example, "A,B" is
                                            // shown as "A" and "B" on separate lines, value stores
                                            // "A,B", and standard stores the first group's key.
                                            String result2 = result.replace(",", "\n");
                                            helper.setText(R.id.txt_select, result2);
                                            item.value.standard = item.choices.get(0).key;

                                            item.value.value = result;

                                        }
                                    }).show();
                        }
                    });
                    // Views are reused across rows, so the watcher from the previous bind is found
                    // through the view tag and removed. Without this, typing would also write into
                    // an earlier row's bean.
                    TextWatcher oldInputWatcher = (TextWatcher) input.getTag(R.id.input);
                    if (oldInputWatcher != null) {
                        input.removeTextChangedListener(oldInputWatcher);
                    }
                    TextWatcher inputWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int
                                after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int
                                count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The free input and the multi-select both write item.value.value, so
                            // whichever was edited last is what gets sent.
                            item.value.value = s.toString();
                        }
                    };
                    input.addTextChangedListener(inputWatcher);
                    input.setTag(R.id.input, inputWatcher);
                    TextWatcher oldRemarkWatcher = (TextWatcher) remark.getTag(R.id.remark);
                    if (oldRemarkWatcher != null) {
                        remark.removeTextChangedListener(oldRemarkWatcher);
                    }
                    TextWatcher remarkWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int
                                after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int
                                count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            item.value.remark = s.toString();
                        }
                    };
                    remark.addTextChangedListener(remarkWatcher);
                    remark.setTag(R.id.remark, remarkWatcher);
                    // Listeners are added before setText, so restoring the saved remark also
                    // writes it back through afterTextChanged; watchers from an earlier bind
                    // are removed first.
                    remark.setText(item.value.remark);

                    // Restores the row from the bean. An empty standard shows "未选择". On the "否"
                    // side the input's watcher is already attached, so setText writes the same
                    // value back into the bean.
                    if (item.value.is_online) {
                        rlSelect.setVisibility(View.VISIBLE);
                        rlInput.setVisibility(View.GONE);
                        txt.setText("是");
                        if (TextUtils.isEmpty(item.value.standard)) {
                            txtSelect.setText("未选择");
                        } else {
                            txtSelect.setText(item.value.value.replace(",", "\n"));
                        }
                    } else {
                        rlSelect.setVisibility(View.GONE);
                        rlInput.setVisibility(View.VISIBLE);
                        txt.setText("否");
                        input.setText(item.value.value);
                    }
                }
            };

            hexinWuzi2.setAdapter(baseQuickAdapter2);


            // Binds each Type38 row to a two-level picker and a remark input.
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<Type38, BaseViewHolder>(R.layout.check_box_center_item, this.type1) {
                @Override
                protected void convert(BaseViewHolder helper, Type38 item) {
                    ImageView view = helper.getView(R.id.img_icon);
                    helper.setText(R.id.txt1, item.getLable());

                    Glide.with(CheckingSuppliesOrderActivity.this).load(item.getIcon()).into(view);
                    EditText input = helper.getView(R.id.input);
                    // txt211 shows is_select alone when name is empty, and "is_select/name"
                    // otherwise.
                    if (TextUtils.isEmpty(item.getValue().getName())) {
                        helper.setText(R.id.txt211, item.getValue().getIs_select());

                    } else {
                        helper.setText(R.id.txt211, item.getValue().getIs_select() + "/" + item.getValue().getName());
                    }

                    // Here the old watcher is removed and setText runs before the new watcher is
                    // added, so restoring the remark does not write back into the bean.
                    TextWatcher oldWatcher = (TextWatcher) input.getTag(R.id.input);
                    if (oldWatcher != null) {
                        input.removeTextChangedListener(oldWatcher);
                    }
                    input.setText(item.getValue().getRemark());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int
                                after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int
                                count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            item.getValue().setRemark(s.toString());
                        }
                    };
                    input.addTextChangedListener(watcher);
                    input.setTag(R.id.input, watcher);
                    helper.getView(R.id.go_next11).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picker's first level is the list of choices, and its second
                            // level is each choice's value list.
                            ArrayList<Type38.ChoicesBean> list = item.getChoices();

                            final ArrayList<List<String>> options2Items = new ArrayList<>();

                            for (Type38.ChoicesBean choicesBean : list) {
                                options2Items.add(choicesBean.value);
                            }

                            OptionsPickerView pvOptions = new OptionsPickerBuilder(CheckingSuppliesOrderActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置

                                    String s;
                                    // A first-level option with an empty sub-list yields only its
                                    // key, and the stored name is cleared.
                                    if (options2Items.get(options1).isEmpty()) {
                                        s = list.get(options1).key;
                                    } else {
                                        // For example, key "K" with the sub-list ["x","y"] and
                                        // options2 set to 1 gives "K/y".
                                        s = list.get(options1).key + "/" + options2Items.get(options1).get(options2);
                                    }
                                    helper.setText(R.id.txt211, s);
                                    // Stores the chosen key, plus the sub-item as the name, or an
                                    // empty name when the sub-list is empty.
                                    item.getValue().setIs_select(list.get(options1).key);
                                    if (!options2Items.get(options1).isEmpty()) {
                                        item.getValue().setName(options2Items.get(options1).get(options2));
                                    } else {
                                        item.getValue().setName("");
                                    }

                                }
                            })

                                    .setTitleBgColor(0xFFFFFFFF)
                                    .setTitleText(item.getLable())
                                    .setCancelColor(Color.parseColor("#999999"))
                                    .setSubmitColor(Color.parseColor("#FD6835"))
                                    .setDividerColor(Color.parseColor("#d8d8d8"))
                                    .setTextColorCenter(Color.parseColor("#333333"))
                                    .setContentTextSize(16)
                                    .build();
                            // The two lists are passed together and indexed in parallel, so
                            // options2Items.get(i) belongs to list.get(i).
                            pvOptions.setPicker(list, options2Items);
                            pvOptions.show();
                        }
                    });
                }
            };
            hexinWuzi.setAdapter(baseQuickAdapter);


            // The loading indicator is closed on both the success path and the error path.
            closeLoading();
        } catch (Exception e) {
            closeLoading();
        }
    }
}
