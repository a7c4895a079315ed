/*
 * Screen for creating a store. It collects a name, a province/city/area picked from a three-level
 * picker fed by the raw province JSON, an address, a manager name and a phone number, and shows
 * the org name of the stored UserBean. Every text edit and every picker choice runs jude, which
 * marks the title bar's right action selected only when all five rows are filled. Confirming
 * copies the rows into a ProjectInfoUpdateBean and sends it through StoreViewModel. On code 200 it
 * posts a ProjectBoardEvent on LiveDataBus and finishes. The confirm callback relies on viewModel
 * having been set in initData.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.JsonBean;
import com.lanlador.gongcheng.bean.ProjectInfoUpdateBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.ProjectBoardEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.view.ProjectInfoEditView;
import com.lanlador.gongcheng.ui.view.ProjectInfoSelectView;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AddStoreActivity extends BaseActivity {

    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.change_img_base)
    ImageView changeImgBase;
    @BindView(R.id.fl_title_base)
    FrameLayout flTitleBase;
    @BindView(R.id.zhenshi_name)
    TextView zhenshiName;
    @BindView(R.id.base1)
    ProjectInfoEditView base1;
    @BindView(R.id.base2)
    ProjectInfoSelectView base2;
    @BindView(R.id.base3)
    ProjectInfoEditView base3;
    @BindView(R.id.base4)
    ProjectInfoEditView base4;
    @BindView(R.id.base5)
    ProjectInfoEditView base5;
    @BindView(R.id.ll_base)
    LinearLayout llBase;

    private StoreViewModel viewModel;

    /**
     * Last choice made in the picker; all three are null until the first submit, and loadJsonData
     * matches them to find where the picker reopens.
     */
    private String province, city, area;
    /**
     * Indices into the picker lists for the saved province, city and area. They start at 0 and
     * keep their previous value when no entry matches.
     */
    private int provincePosition,cityPosition, areaPosition;

    /**
     * Created once in initView and refilled from the form on each confirm, so a retry overwrites
     * the values of the previous attempt.
     */
    private ProjectInfoUpdateBean mUpdateBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_store;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleView.setTxtCenter("新建门店");

        // The org name read from the stored user is displayed here and later sent as the request's
        // brand field.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        zhenshiName.setText(userBean.getOrg_name());

        // Every row starts with empty content, so jude reports the form incomplete until each row
        // receives a value.
        base1.setAllContent(true, "门店名称", "", "请输入");
        base2.setAllContent(true, "门店城市", "", "请选择");
        base3.setAllContent(true, "详细地址", "", "请输入");
        base4.setAllContent(true, "酒店负责人", "", "请输入");
        base5.setAllContent(true, "联系方式", "", "请输入");

        // The callbacks registered here read mUpdateBean only when they fire, so creating it on
        // the line below is enough as long as no callback runs before initView returns.
        initListener();

        mUpdateBean = new ProjectInfoUpdateBean();

    }

    private void initListener() {
        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int index) {
                // Maps rows to request fields: base1 to project_name, the picker's three parts to
                // province, city and district, base3 to street, base4 to manager_user and base5 to
                // manager_user_phone.
                mUpdateBean.brand = zhenshiName.getText().toString();
                mUpdateBean.project_name = base1.getInfoContent();
                mUpdateBean.province = province;
                mUpdateBean.city = city;
                mUpdateBean.district = area;
                mUpdateBean.street = base3.getInfoContent();
                mUpdateBean.manager_user = base4.getInfoContent();
                mUpdateBean.manager_user_phone = base5.getInfoContent();

                // Every response closes the loading shown here. Only code 200 leads to the toast,
                // the event and finish; any other code leaves the screen open with the input
                // intact.
                showLoading();
                // Each confirm calls updateProject again and observes the returned LiveData with
                // this activity as owner, so observation ends with the activity's lifecycle.
                viewModel.updateProject(mUpdateBean).observe(AddStoreActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> activeBean) {
                        closeLoading();

                        if (activeBean.getCode() == 200) {
                            ToastUtils.showShort("新建成功");
                            ProjectBoardEvent projectBoardEvent = new ProjectBoardEvent();
                            // The event is posted under its class's simple name as the key, so
                            // only subscribers observing that same key receive it.
                            LiveDataBus.get().post(projectBoardEvent.getClass().getSimpleName(), projectBoardEvent);

                            finish();
                        }
                    }
                });
            }
        });

        // base1, base3, base4 and base5 share the same watcher body, which re-runs jude after
        // every edit. base2 has no watcher because its content changes only in the picker
        // callback, and that callback calls jude itself.
        base1.zhenshiName.addTextChangedListener(new TextWatcher() {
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
        base3.zhenshiName.addTextChangedListener(new TextWatcher() {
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
        base4.zhenshiName.addTextChangedListener(new TextWatcher() {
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
        base5.zhenshiName.addTextChangedListener(new TextWatcher() {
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
     * Completeness check: the right action is selected only when all five rows have non-empty
     * content. For example, four filled rows leave it unselected, and clearing any row unselects
     * it again.
     */
    private void jude() {
        boolean bb1 = !TextUtils.isEmpty(base1.getInfoContent());
        boolean bb2 = !TextUtils.isEmpty(base2.getInfoContent());
        boolean bb3 = !TextUtils.isEmpty(base3.getInfoContent());
        boolean bb4 = !TextUtils.isEmpty(base4.getInfoContent());
        boolean bb5 = !TextUtils.isEmpty(base5.getInfoContent());

        if (bb1 && bb2 && bb3 && bb4 && bb5) {
            tittleView.setRightSeleted(true);
        } else {
            tittleView.setRightSeleted(false);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(StoreViewModel.class);
    }

    /**
     * fl_title_base collapses or expands the llBase section and swaps the arrow icon to match;
     * base2 opens the city picker.
     */
    @OnClick({R.id.base2, R.id.fl_title_base})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_title_base:
                if (llBase.getVisibility() == View.VISIBLE) {
                    llBase.setVisibility(View.GONE);
                    changeImgBase.setImageResource(R.drawable.down);
                } else {
                    llBase.setVisibility(View.VISIBLE);
                    changeImgBase.setImageResource(R.drawable.up);
                }

                break;
            case R.id.base2:
                // The JSON is read and parsed again on every tap, and nothing is cached between
                // taps.
                loadJsonData();
                break;
        }
    }

    /**
     * Builds the three parallel lists the picker needs. options2Items.get(i) holds the cities of
     * province i, and options3Items.get(i).get(c) holds the areas of city c of that province, so
     * all three lists share indices. While walking the data it records where the saved province,
     * city and area sit.
     */
    public void loadJsonData() {//解析数据

        /**
         * 关键逻辑在于循环体
         *
         * */
        ArrayList<JsonBean> options1Items;
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

        String JsonData = getJson(LanladorApplication.getAppContext());//获取raw目录下的json文件数据

        /**
         * 添加省份数据
         */
        options1Items = new Gson().fromJson(JsonData, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());

        ArrayList<String> options2Items_01;
        ArrayList<ArrayList<String>> options3Items_01;
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            options2Items_01 = new ArrayList<>();
            options3Items_01 = new ArrayList<>();
            String province = options1Items.get(i).getName();
            // Before the first choice this.province is null, and a non-null name never matches it,
            // so provincePosition keeps its current value.
            if (TextUtils.equals(this.province, province)) {
                provincePosition = i;
            }

            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String city = options1Items.get(i).getCityList().get(c).getName();
                options2Items_01.add(city);
                ArrayList<String> options3Items_01_01 = new ArrayList<>();
                //该城市的所有地区列表
                if (options1Items.get(i).getCityList().get(c).getArea() == null
                        || options1Items.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city whose area list is null or empty gets a single empty-string entry, so
                    // the third column always has index 0 to read. A pick there shows as, for
                    // example, "P/C/" with nothing after the last slash.
                    options3Items_01_01.add("");
                } else {
                    options3Items_01_01.addAll(options1Items.get(i).getCityList().get(c).getArea());
                }
                if (TextUtils.equals(this.city, city)) {
                    cityPosition = c;
                }
                options3Items_01.add(options3Items_01_01);

                for (int j = 0; j < options3Items_01_01.size(); ++j) {
                    String area = options3Items_01_01.get(j);
                    if (TextUtils.equals(this.area, area)) {
                        areaPosition = j;
                    }
                }
            }

            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }

        onLoadJsonData(options1Items, options2Items, options3Items);
    }

    /**
     * Reads the raw province resource of this activity line by line and joins the lines without
     * separators. On an IOException it prints the trace and returns whatever text was read up to
     * that point.
     */
    private String getJson(Context context) {

        String json = "";
        InputStream is = getResources().openRawResource(R.raw.province);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line;
        try {
            while ((line = br.readLine()) != null) {
                json += line;
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Builds and shows a new picker on each call, opening at the saved positions. On submit it
     * reads the three lists at the chosen indices and refreshes base2 and the completeness check.
     */
    public void onLoadJsonData(ArrayList<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {//条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddStoreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // For example, choices 2, 0 and 3 read the name of options1Items[2], then
                // options2Items[2][0], then options3Items[2][0][3], and join them with slashes.
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(options2);
                area = options3Items.get(options1).get(options2).get(options3);

                String contet = String.format("%s/%s/%s", province, city, area);

                base2.setInfoContent(contet);
                jude();

            }
        })

                .setTitleBgColor(Color.WHITE)
                .setTitleText("请选择项目城市")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#eb584A"))
                .setDividerColor(Color.parseColor("#d8d8d8"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(16)
                .setSelectOptions(provincePosition, cityPosition, areaPosition)
                .build();

        // Passing all three lists links the columns, so the city and area columns follow the
        // selected province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
