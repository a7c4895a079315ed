/*
 * Shows a completed supplies work order as a read-only form. reFreshData receives the order's
 * items as a JSON array. It reads each item's "type" number, maps the item onto a matching bean
 * class, and uses it in up to three ways: it fills header text views, adds it to listDataUpLoad,
 * and for types 38 and 60 also adds it to the list behind one of two RecyclerViews. The adapters
 * are attached only after the whole array has been read, and every input in their rows is
 * disabled.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 物资类
 */

public class AlreadyCheckingSuppliesOrderActivity extends WorkOrderBaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tv_xing)
    TextView tvXing;
    @BindView(R.id.tv_fuzhu3)
       TextView fuzhu3;
    @BindView(R.id.txt) TextView edit3;
    @BindView(R.id.tv_title2) TextView tvTitle2;
    @BindView(R.id.tv_tittle1)TextView checkTitle1;
    @BindView(R.id.tv_tittle3)TextView checkTitle3;
    @BindView(R.id.hexin_wuzi)RecyclerView hexinWuzi;
    @BindView(R.id.hexin_wuzi2)RecyclerView hexinWuzi2;
    @BindView(R.id.sl_root)NestedScrollView slRoot;
    /**
     * Gathers every item of a handled type in array order. This file's code never clears it, so
     * items from each reFreshData call are appended after the earlier ones.
     */
    private List<Object> listDataUpLoad = new ArrayList<>();
    /**
     * Holds the last type-1 item read from the array.
     */
    private Type1 mType1Bean;
    /**
     * Despite its name, this holds the Type38 items, and it is the list behind the hexinWuzi
     * adapter.
     */
    private List<Type38> type1=new ArrayList<>();
    /**
     * Holds the Type60 items, and it is the list behind the hexinWuzi2 adapter.
     */
    private List<Type60> typeList60=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checking_supplies_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // This title shows only until reFreshData replaces it with the name passed in.
        tittleControl.setTxtCenter("物资类（A类）");
        tittleControl.setRightGone();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void reFreshData(JsonArray tableData,String name) {
        // Any exception here, such as bad JSON, a missing "type", a null field or a short label
        // split, jumps to the catch block. Items read before the failure stay in the lists, but
        // neither adapter is attached.
        try {
            tittleControl.setTxtCenter(name);
            // The Gson array is converted to an org.json array through its string form, so each
            // element can be read with getInt and changed with put before it is mapped to a bean.
            JSONArray array = new JSONArray(tableData.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Items whose type has no case here are skipped without notice.
                switch (object.getInt("type")) {
                    // Types 1 and 3 both write to fuzhu3 and edit3, so whichever of them comes
                    // later in the array sets the text that shows.
                    case 1:
                        Type1 type01 = GsonUtil.getBean(object.toString(), Type1.class);
                        mType1Bean = type01;
                        listDataUpLoad.add(mType1Bean);
                        fuzhu3.setText(mType1Bean.getLable());
                        edit3.setText(mType1Bean.getValue());
                        break;
                    case 3:
                        Type3 type3 = GsonUtil.getBean(object.toString(), Type3.class);
                        fuzhu3.setText(type3.getLable());
                        // An empty value leaves edit3's earlier text in place, and the placeholder
                        // is shown only as a hint.
                        if (!TextUtils.isEmpty(type3.value)) {
                            edit3.setText(type3.value);
                        }
                        edit3.setHint(type3.placeholder);
                        break;
                    case 4:
                        // is_fill is forced to 0 in the JSON before mapping, so the type-4 bean
                        // always has 0 there, whatever the server sent.
                        object.put("is_fill", 0);
                        Type1 type4 = GsonUtil.getBean(object.toString(), Type1.class);
                        listDataUpLoad.add(type4);
                        tvTitle2.setText(type4.getLable());
                        break;
                    case 5:

                        Type5 type5 = GsonUtil.getBean(object.toString(), Type5.class);
                        // The stored value is replaced by DateUtil's formatted version before the
                        // item is added to the list.
                        type5.setValue(DateUtil.getFormatTime(type5.getValue()));
                        listDataUpLoad.add(type5);
                        break;
                    case 7:
                        Type7 type7 = GsonUtil.getBean(object.toString(), Type7.class);
                        listDataUpLoad.add(type7);
                        break;
                    case 15:
                        Type15 type15 = GsonUtil.getBean(object.toString(), Type15.class);

                                listDataUpLoad.add(type15);
                                break;
                    case 16:
                        Type16 type16 = GsonUtil.getBean(object.toString(), Type16.class);
                        listDataUpLoad.add(type16);
                        // The label must hold at least two comma-separated parts. For "A,B",
                        // checkTitle1 gets "A" and checkTitle3 gets "B". A third part is ignored,
                        // and a label with no comma throws, which the catch block handles.
                        String[] split = type16.getLable().split(",");
                        checkTitle1.setText(split[0]);
                        checkTitle3.setText(split[1]);
                                break;
                    case 38:
                        Type38 type38 = GsonUtil.getBean(object.toString(), Type38.class);
                        type1.add(type38);
                        listDataUpLoad.add(type38);
                            break;
                    case 60:
                        Type60 type60 = GsonUtil.getBean(object.toString(), Type60.class);
                        typeList60.add(type60);
                        listDataUpLoad.add(type60);
                        break;
                }
            }
            // The adapter keeps the typeList60 reference, so the rows show whatever the list holds
            // when it binds them.
            hexinWuzi2.setAdapter(new BaseQuickAdapter<Type60, BaseViewHolder>(R.layout.already_60_center_item,typeList60) {
                @Override
                protected void convert(BaseViewHolder helper, Type60 item) {
                    ImageView imgIcon= (ImageView) helper.getView(R.id.img_icon);
                    Glide.with(AlreadyCheckingSuppliesOrderActivity.this).load(item.icon).into(imgIcon);
                    RelativeLayout rlOnline= (RelativeLayout) helper.getView(R.id.rl_online);
                    RelativeLayout rlInput= (RelativeLayout) helper.getView(R.id.rl_input);
                    helper.setText(R.id.tv_title,item.lable);
                    helper.setText(R.id.tv_title3,item.value.title);
                    helper.setText(R.id.tv_title2,item.value.title);
                    TextView  txt= (TextView) helper.getView(R.id.txt);
                    TextView   txtSelect= (TextView) helper.getView(R.id.txt_select);
                    TextView   remark= (TextView) helper.getView(R.id.remark);
                    remark.setText(item.value.remark);
                    // The field is disabled so the recorded value can be seen but not edited.
                    EditText   edt2= (EditText) helper.getView(R.id.input);
                    edt2.setEnabled(false);
                    // is_online decides which row is visible. When it is true, the online row
                    // shows "是" and the selection. When it is false, the input row shows "否" and
                    // the value in the disabled field.
                    if (item.value.is_online) {
                        rlOnline.setVisibility(View.VISIBLE);
                        rlInput.setVisibility(View.GONE);
                        txt.setText("是");
                        // The test looks at standard, yet the text shown is value, so "未选择"
                        // appears whenever standard is empty, even if value is set.
                        if (TextUtils.isEmpty(item.value.standard
                        )) {
                            txtSelect.setText("未选择");
                        } else {
                            txtSelect.setText(item.value.value);
                        }

                    } else {
                        rlOnline.setVisibility(View.GONE);
                        rlInput.setVisibility(View.VISIBLE);
                        txt.setText("否");
                        edt2.setText(item.value.value);

                    }
                }
            });
            hexinWuzi.setAdapter(new BaseQuickAdapter<Type38, BaseViewHolder>(R.layout.already_box_center_item,type1) {
                @Override
                protected void convert(BaseViewHolder helper, Type38 item) {
                    ImageView imageView= (ImageView) helper.getView(R.id.img_icon);
                    helper.setText(R.id.txt1,item.getLable());

                    Glide.with(AlreadyCheckingSuppliesOrderActivity.this).load(item.getIcon()).into(imageView);
                    EditText   editText= (EditText) helper.getView(R.id.input);
                    editText.setText(item.getValue().getRemark());
                    editText.setEnabled(false);
                    // txt211 shows is_select by itself when name is empty, and "X/Y" when
                    // is_select is X and name is Y.
                    if (TextUtils.isEmpty(item.getValue().getName())){
                        helper.setText(R.id.txt211,item.getValue().getIs_select());
                    }else {
                        helper.setText(R.id.txt211,item.getValue().getIs_select()+"/"+item.getValue().getName());
                    }
                }
            });

            // The loading indicator is closed on the success path and again in the catch block, so
            // it is dismissed whether or not parsing fails.
            closeLoading();
        } catch (Exception e) {
            closeLoading();
        }
    }


}
