/*
 * Shows one inspection record as a scrolling list whose header holds the reporter name and time.
 * initView reads show_id, item_id and name from the launching Intent, builds the header and
 * attaches an InspectionAdapter. initData then asks WorkOrderModel for the record as a JSON array
 * and routes each element, by its numeric type field, into the header text or the material item
 * list. The two footer actions reuse show_id and item_id: one requests a report preview and routes
 * its file URL to a web view, the other opens ReplayActivity for the same item.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.RoleUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectionActivity extends BaseActivity {
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_pre_report)
    TextView tvPreReport;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;

    /**
     * Created in initView; the observer in initData calls setNewData on it, so it must exist
     * before that response arrives.
     */
    private InspectionAdapter adapter;
    /**
     * Empty list handed to the adapter at construction; it is replaced by listItems once the
     * response is parsed.
     */
    private List<WorkOrderBaseActivity.Type70.ValueBean.ItemsBean> list = new ArrayList<>();
    /**
     * Collects the items of every type-70 element in the response, then becomes the adapter's
     * data.
     */
    private List<WorkOrderBaseActivity.Type70.ValueBean.ItemsBean> listItems = new ArrayList<>();
    private WorkOrderModel workOrderModel;
    private WorkOrderBaseActivity.Type70 mType70;
    /**
     * tvTime and tvName live in the inflated header view, not the activity layout, so they are
     * looked up on that view rather than bound by ButterKnife.
     */
    private TextView tvTime;
    private TextView tvName;
    /**
     * show_id and item_id default to 0 when the Intent lacks them, and both are sent with every
     * request and passed on to ReplayActivity.
     */
    private int item_id;
    private int show_id;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection;
    }

    @Override
    protected void initView() {
        super.initView();
        show_id = getIntent().getIntExtra("show_id", 0);
        item_id = getIntent().getIntExtra("item_id", 0);
        name = getIntent().getStringExtra("name");
        tittleControl.setTxtCenter(name);
        tittleControl.setRightGone();
        // Inflated with no parent and added as a header before setAdapter, so it scrolls as the
        // first row above the items.
        View view = View.inflate(this, R.layout.inspection_head, null);
        tvTime = view.findViewById(R.id.tv_time);
        tvName = view.findViewById(R.id.tv_name);
        adapter = new InspectionAdapter(R.layout.inspection_item, list);
        adapter.addHeaderView(view);
        rcy.setAdapter(adapter);
        // The replay entry is visible only to admin or engineer roles; every other role gets GONE.
        if (RoleUtil.isAdmin() || RoleUtil.isEnginner()) {
            llReplay.setVisibility(View.VISIBLE);
        } else {
            llReplay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        workOrderModel = new WorkOrderModel();
        workOrderModel.getInspection(show_id, item_id).observe(this, new Observer<HttpResponse<JsonArray>>() {
            @Override
            public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                JsonArray asJsonArray = jsonArrayHttpResponse.getData();
                try {
                    // The Gson array is converted through its string form into an org.json
                    // JSONArray so each element's type can be read with getInt.
                    JSONArray jsonArray = new JSONArray(asJsonArray.toString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // A missing or non-integer type throws JSONException, which ends the loop
                        // and skips setNewData. Type 1 fills the name, type 5 the time, type 70
                        // the items, and any other type is ignored. For example
                        // [{type:1},{type:70}] sets the name and the list and leaves the time text
                        // unset.
                        int type = jsonObject.getInt("type");
                        switch (type) {
                            case 1:
                                WorkOrderBaseActivity.Type1 type1 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type1.class);
                                tvName.setText(getResources().getString(R.string.baoyan_personnel) + "：" + type1.getValue());
                                break;
                            case 5:
                                WorkOrderBaseActivity.Type5 type5 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type5.class);
                                // The raw value is replaced by DateUtil's formatted form before it
                                // is displayed.
                                type5.setValue(DateUtil.getFormatTime(type5.getValue()));
                                tvTime.setText(getResources().getString(R.string.baoyan_time) + "：" + type5.getValue());
                                break;
                            case 70:
                                mType70 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type70.class);
                                // addAll means several type-70 elements would be concatenated into
                                // one list in response order.
                                listItems.addAll(mType70.value.items);
                                break;
                        }
                    }
                    // Runs once after the whole array is read, swapping the adapter's backing list
                    // for listItems.
                    adapter.setNewData(listItems);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives clicks on both footer views through the generated ButterKnife binding.
     */
    @OnClick({R.id.tv_pre_report, R.id.ll_replay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre_report:
                // Both ids are sent as strings; the same 10 is passed below as from_type, so the
                // web view sees the value used for this request.
                workOrderModel.getPreviewDesign(show_id + "", 10, item_id + "").observe(InspectionActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                        closeLoading();
                        // Only a 200 code navigates; any other code shows the server's info
                        // message as a toast.
                        if (previewReportFileBeanHttpResponse.getCode() == 200) {
                            ARouter.getInstance().build("/lanlador/webview")
                                    .withString("url", previewReportFileBeanHttpResponse.getData().file_url)
                                    .withString("project_id", show_id + "")
                                    .withString("title", previewReportFileBeanHttpResponse.getData().title)
                                    .withString("type", previewReportFileBeanHttpResponse.getData().type_desc)
                                    .withString("sign_pic", previewReportFileBeanHttpResponse.getData().sign_pic)
                                    .withBoolean("is_signed", previewReportFileBeanHttpResponse.getData().is_signed)
                                    .withInt("item_id", item_id)
                                    .withInt("from_type", 10)
                                    .withString("from","preBtn")
                                    .navigation();
                        } else {
                            ToastUtils.showShort(previewReportFileBeanHttpResponse.getInfo());
                        }
                    }
                });
                break;
            case R.id.ll_replay:
                // ReplayActivity gets the same two ids plus from set to "inspection".
                Intent intent = new Intent(this, ReplayActivity.class);
                intent.putExtra("item_id", item_id);
                intent.putExtra("show_id", show_id);
                intent.putExtra("from", "inspection");
                startActivity(intent);
                break;
        }
    }
}
