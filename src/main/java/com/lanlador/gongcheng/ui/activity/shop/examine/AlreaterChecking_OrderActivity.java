/*
 * Shows a read-only view of an already-filled inspection work order and lets the user request a
 * preview of it. reFreshData parses the JSON field array by its numeric "type", keeps the parsed
 * beans in fields, fills the header texts, and attaches adapters for the Type38, Type39 and Type36
 * remark lists. initView sets up the title bar and the Type50 photo grid. submit reuses the beans
 * kept by reFreshData, so it sends a complete payload only after that call, and a successful
 * preview response opens a web view route. Two header sections expand and collapse through
 * onClick.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.bean.CheckBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.EditWorkOrderBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlreaterChecking_OrderActivity extends WorkOrderBaseActivity {


    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tittle1)
    TextView tittle1;
    @BindView(R.id.image_down1)
    ImageView imageDown1;
    @BindView(R.id.expand1)
    RelativeLayout expand1;


    @BindView(R.id.hexin_wuzi)
    RecyclerView hexinWuzi;


    @BindView(R.id.input)
    TextView input;


    @BindView(R.id.liner1)
    LinearLayout liner1;
    @BindView(R.id.tittle2)
    TextView tittle2;
    @BindView(R.id.image_down2)
    ImageView imageDown2;
    @BindView(R.id.expand2)
    RelativeLayout expand2;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;



    @BindView(R.id.hexin_wuzi2)
    RecyclerView hexinWuzi2;




    @BindView(R.id.hexin_wuzi3)
    RecyclerView hexinWuzi3;
    @BindView(R.id.xiangce)
    RecyclerView xiangce;


    @BindView(R.id.liner2)
    LinearLayout liner2;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_check_title)
    TextView tvCheckTitle;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_about_title)
    TextView tvAboutTitle;

    /**
     * Photo grid adapter for xiangce, created in initView. reFreshData calls setNewData on it, so
     * initView must have run before the field data arrives; otherwise the resulting
     * NullPointerException is caught and the rest of that refresh is skipped.
     */
    private SelectPicAdapter picAdapter;

    /**
     * Every parsed field bean, in the order the server sent them, used to fill the header views.
     * Nothing here clears it, so a second reFreshData call appends to the earlier entries.
     */
    private List<Object> listDataUpLoad = new ArrayList<>();


    /**
     * Toggles one collapsible section: expand1 shows or hides liner1, and expand2 shows or hides
     * liner2. The arrow icon is set to down when the section is hidden and to up when it is shown.
     */
    @OnClick({R.id.expand1, R.id.expand2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.expand1: {
                if (liner1.getVisibility() == View.VISIBLE) {
                    liner1.setVisibility(View.GONE);
                    imageDown1.setImageResource(R.drawable.down);
                } else {
                    liner1.setVisibility(View.VISIBLE);
                    imageDown1.setImageResource(R.drawable.up);
                }
            }
            break;
            case R.id.expand2: {
                if (liner2.getVisibility() == View.VISIBLE) {
                    liner2.setVisibility(View.GONE);
                    imageDown2.setImageResource(R.drawable.down);
                } else {
                    liner2.setVisibility(View.VISIBLE);
                    imageDown2.setImageResource(R.drawable.up);
                }
            }
            break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        super.initData();

    }


    /**
     * Type38 and Type39 beans collected from the fields. They are the backing lists of the
     * hexinWuzi and hexinWuzi2 adapters and are also appended to the submit payload.
     */
    private List<Type38> type1 = new ArrayList<>();
    private List<Type39> type2 = new ArrayList<>();

    /**
     * Remark lines taken from the Type36 field; stays null until a type 36 field is parsed.
     */
    private List<String> type3;

    private Type36 mType36;
    private Type50 mType50;
    private Type51 mType51;

    /**
     * Label and value of the "insp_time" field, sent back as a rebuilt entry in submit. The value
     * is only replaced when non-empty, so an empty time leaves the previous value in place (null
     * at first).
     */
    private String type5Label;
    private String type5Value;

    /**
     * Last type 1 field parsed, passed through unchanged in submit.
     */
    private Type1 inputType1;

    /**
     * Works in two passes: first each JSON object is turned into a bean chosen by its "type"
     * number and stored, then the stored beans drive the header views. Any exception, for example
     * an object lacking "type", jumps to the catch. That leaves later fields and the list adapters
     * unset but still closes the loading indicator.
     */
    @Override
    protected void reFreshData(JsonArray data_fileds) {
        try {
            JSONArray jsonArray = new JSONArray(data_fileds.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int type = jsonObject.getInt("type");
                switch (type) {

                    case 1: {
                        inputType1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                        listDataUpLoad.add(inputType1);

                    }
                    break;
                    case 4: {
                        jsonObject.put("is_fill", 0);
                        Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                    }
                    break;
                    case 15: {
                        Type15 type15 = GsonUtil.getBean(jsonObject.toString(), Type15.class);
                        listDataUpLoad.add(type15);
                    }

                    break;
                    case 16: {
                        Type16 type16 = GsonUtil.getBean(jsonObject.toString(), Type16.class);
                        listDataUpLoad.add(type16);
                    }
                    break;
                    case 5: {
                        Type5 type5 = GsonUtil.getBean(jsonObject.toString(), Type5.class);
                        // The raw time value is reformatted by DateUtil before storing, so both
                        // the header and the submit payload carry the formatted string.
                        String formatTime = DateUtil.getFormatTime(type5.getValue());
                        type5.setValue(formatTime);
                        listDataUpLoad.add(type5);
                    }
                    break;
                    case 7: {
                        Type7 type7 = GsonUtil.getBean(jsonObject.toString(), Type7.class);
                        listDataUpLoad.add(type7);
                    }
                    break;


                    case 18: {
                        Type18 type18 = GsonUtil.getBean(jsonObject.toString(), Type18.class);
                        listDataUpLoad.add(type18);
                    }
                    break;


                    case 36: {
                        mType36 = GsonUtil.getBean(jsonObject.toString(), Type36.class);
                        // Keeps the Type36 remark list as the backing data for hexinWuzi3's
                        // adapter.
                        type3 = mType36.value.remark;
                        listDataUpLoad.add(mType36);
                    }
                    break;

                    case 38: {
                        Type38 type38 = GsonUtil.getBean(jsonObject.toString(), Type38.class);
                        type1.add(type38);
                        listDataUpLoad.add(type38);
                    }
                    break;
                    case 39: {
                        Type39 type39 = GsonUtil.getBean(jsonObject.toString(), Type39.class);
                        type2.add(type39);
                        listDataUpLoad.add(type39);
                    }
                    break;


                    case 50: {
                        mType50 = GsonUtil.getBean(jsonObject.toString(), Type50.class);
                        listDataUpLoad.add(mType50);
                    }
                    break;
                    case 51: {
                        mType51 = GsonUtil.getBean(jsonObject.toString(), Type51.class);
                        listDataUpLoad.add(mType51);
                    }
                    break;
                }

            }

            // The title bar shows the "lable" extra passed in the launching intent.
            tittleControl.setTxtCenter(getIntent().getStringExtra("lable"));
            for (Object data : listDataUpLoad) {
                if (data instanceof Type5) {
                    Type5 type5 = (Type5) data;
                    // Only the Type5 field keyed "insp_time" fills the time row; other Type5
                    // fields are ignored here.
                    if (type5.getKey().equals("insp_time")) {
                        type5Label = type5.getLable();
                        if (!TextUtils.isEmpty(type5.getValue())) {
                            type5Value = type5.getValue();
                        }
                        tvTimeTitle.setText(type5.getLable());
                        tvTime.setText(type5.getValue());
                    }
                } else if (data instanceof Type1) {
                    // If several Type1 fields exist, each one overwrites the check row, so the
                    // last one wins.
                    Type1 t1 = (Type1) data;
                    tvCheckTitle.setText(t1.getLable());
                    tvCheck.setText(t1.getValue());
                } else if (data instanceof Type50) {
                    Type50 t50 = (Type50) data;
                    // The remark row stays hidden unless the remark is non-empty.
                    if (!TextUtils.isEmpty(t50.value.remark)) {
                        rlInput.setVisibility(View.VISIBLE);
                        input.setText(t50.value.remark);
                    }
                    picAdapter.setNewData(mType50.value.img);
                } else if (data instanceof Type51) {
                    Type51 t51 = (Type51) data;
                    tvAboutTitle.setText(t51.lable);
                    if (!TextUtils.isEmpty(t51.value)) {
                        // Each choice is a list whose first entry is the stored key and whose
                        // second is the display text. The loop sets the text for every match, so
                        // the last match wins. Example: value "2" with choices
                        // [["1","No"],["2","Yes"]] shows "Yes".
                        for (int j = 0; j < t51.choices.size(); j++) {
                            if (t51.value.equals(t51.choices.get(j).get(0))) {
                                tvAbout.setText(t51.choices.get(j).get(1));
                            }
                        }
                    }
                }
            }


            hexinWuzi.setAdapter(new BaseQuickAdapter<Type38, BaseViewHolder>(R.layout.check_alreader_box_center_item, type1) {
                @Override
                protected void convert(BaseViewHolder helper, final Type38 type38) {
                    ImageView imgIcon = helper.getView(R.id.img_icon);
                    helper.setText(R.id.txt1, type38.getLable());
                    Glide.with(AlreaterChecking_OrderActivity.this).load(type38.getIcon()).into(imgIcon);

                    helper.setText(R.id.input, type38.getValue().getRemark());

                    // Shows the selection alone, or the selection and the name joined with a
                    // slash. For example, is_select "Yes" and name "Pipe" give "Yes/Pipe".
                    if (TextUtils.isEmpty(type38.getValue().getName())) {
                        helper.setText(R.id.txt211, type38.getValue().getIs_select());
                    } else {
                        helper.setText(R.id.txt211, type38.getValue().getIs_select() + "/" + type38.getValue().getName());
                    }

                }
            });

            hexinWuzi2.setAdapter(new BaseQuickAdapter<Type39, BaseViewHolder>(R.layout.check_alreader_box_center_item, type2) {
                @Override
                protected void convert(BaseViewHolder helper, final Type39 type39) {
                    ImageView imgIcon = helper.getView(R.id.img_icon);
                    helper.setText(R.id.txt1, type39.getLable());
                    Glide.with(AlreaterChecking_OrderActivity.this).load(type39.getIcon()).into(imgIcon);
                    helper.setText(R.id.input, type39.getValue().getRemark());
                    helper.setText(R.id.txt211, type39.getValue().getIs_select());
                }
            });
            // Each remark line is shown in a disabled edit field, numbered from 1, so the item at
            // adapter position 0 shows "1".
            hexinWuzi3.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.left_right_edit_item1, type3) {
                @Override
                protected void convert(BaseViewHolder helper, String item2) {
                    helper.setText(R.id.edit3, item2);
                    helper.getView(R.id.edit3).setEnabled(false);
                    helper.setText(R.id.fuzhu3, String.valueOf(helper.getAdapterPosition() + 1));
                }
            });


            hexinWuzi.setLayoutManager(new LinearLayoutManager(this));
            hexinWuzi2.setLayoutManager(new LinearLayoutManager(this));
            hexinWuzi3.setLayoutManager(new LinearLayoutManager(this));

            // The loading indicator is closed on both the normal path and the exception path.
            closeLoading();


        } catch (Exception e) {
            closeLoading();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        // The right-hand title text acts as the preview button; its confirm callback calls submit.
        tittleControl.setright_txt(getResources().getString(R.string.preview));
        tittleControl.setright_txtColor(LanladorApplication.getAppContext().getColor(R.color.color_000000));
        tittleControl.setright_BackGround(R.drawable.bg_empty);
        tittleControl.setRightEnbaled(true);
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int operatorDir) {
                submit();

            }
        });

        xiangce.setLayoutManager(new GridLayoutManager(this, 3));
        // picList is only the initial, empty backing list; reFreshData replaces the data with the
        // Type50 images.
        picAdapter = new SelectPicAdapter(R.layout.uoload_piclist_adapter, picList, false);
        xiangce.setAdapter(picAdapter);


        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click other than delete opens the full-size image viewer at the tapped
                // position over the Type50 images. This relies on mType50 having been set by
                // reFreshData.
                if (view.getId() != R.id.delete) {
                    Intent intent = BigPicActivity.getBigPicIntent(AlreaterChecking_OrderActivity.this, (ArrayList) mType50.value.img, position);
                    startActivity(intent);
                }
            }
        });
    }

    private ArrayList<String> picList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alreader_check_order;
    }

    /**
     * Builds the preview payload in this order: table_name, project_id, is_save, item_id, a
     * rebuilt insp_time entry, the stored Type1 field, all Type38 and Type39 items, and the Type36
     * field. table_name, project_id and item_id come from fields not declared in this class. A
     * loading indicator is shown while the request runs.
     */
    void submit() {

        List<Object> list = new ArrayList<>();
        EditWorkOrderBean tableName = new EditWorkOrderBean();
        tableName.setKey("table_name");
        tableName.setLable("table_name");
        tableName.setValue(table_name);


        EditWorkOrderBean projectId = new EditWorkOrderBean();
        projectId.setKey("project_id");
        projectId.setLable("项目ID");
        projectId.setValue(project_id);

        EditWorkOrderBean itemId = new EditWorkOrderBean();
        itemId.setKey("item_id");
        itemId.setLable("item_id");
        itemId.setValue(item_id);

        EditWorkOrderBean isSave = new EditWorkOrderBean();
        isSave.setKey("is_save");
        isSave.setValue(true);

        EditWorkOrderBean Type5 = new EditWorkOrderBean();
        Type5.setKey("insp_time");
        Type5.setLable(type5Label);
        Type5.setValue(type5Value);

        list.add(tableName);
        list.add(projectId);
        list.add(isSave);
        list.add(itemId);
        list.add(Type5);
        list.add(inputType1);
        list.addAll(type1);
        list.addAll(type2);
        list.add(mType36);

        showLoading();
        workOrderModel.preview(list).observe(this, new Observer<HttpResponse<CheckBean>>() {
            @Override
            public void onChanged(HttpResponse<CheckBean> checkBeanHttpResponse) {
                closeLoading();
                // Only code 200 navigates; any other code just closes the loading indicator. The
                // web view route receives the document URL, title, signature data, checked type
                // and item id from the response, plus this order's project id.
                if (checkBeanHttpResponse.getCode() == 200) {

                    ARouter.getInstance().build("/lanlador/webview").withString("url", checkBeanHttpResponse.getData().file_url)
                            .withString("title", checkBeanHttpResponse.getData().title)
                            .withString("project_id", "" + project_id)
                            .withString("sign_pic", checkBeanHttpResponse.getData().sign_pic)
                            .withBoolean("is_signed", checkBeanHttpResponse.getData().is_signed)
                            .withInt("from_type", checkBeanHttpResponse.getData().checked_type)
                            .withInt("item_id", checkBeanHttpResponse.getData().item_id)
                            .withString("type", "inspect")
                            .withString("from", "check")
                            .navigation();

                }
            }
        });


    }

}
