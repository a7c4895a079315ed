/*
 * Shows a read-only negotiation record for one project item and lets permitted roles reply to it
 * or preview its report. The intent supplies show_id, item_id and a title name. initView puts a
 * header list and a body list into one RecyclerView. initData fetches the record through
 * WorkOrderModel and sorts each JSON element by its numeric "type" into header rows or body items.
 * onViewClicked relies on workOrderModel, which only initData creates, and both requests use the
 * ids that initView reads.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.NegotiateBean;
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

public class ProjectSayAlreadyActivity extends BaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;

    private RecyclerView rcyHead;

    private NegotiateHeadAdapter headAdapter;

    private String name;

    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.ll_replay)
    LinearLayout llReplay;

    private NegotiateAdapter adapter;

    /**
     * Empty list the body adapter is built with; initData replaces it with listItems once data
     * arrives.
     */
    private List<WorkOrderBaseActivity.Type72.ValueBean.ItemsBean> list = new ArrayList<>();

    /**
     * Holds the last type-72 element parsed; each later one overwrites it.
     */
    private WorkOrderBaseActivity.Type72 mType72;

    /**
     * Items from every type-72 element, joined in response order; for example, elements with 3 and
     * 2 items give 5 body rows.
     */
    private List<WorkOrderBaseActivity.Type72.ValueBean.ItemsBean> listItems = new ArrayList<>();

    /**
     * Header rows built from type 1 and type 5 elements; the header adapter is constructed on this
     * same list.
     */
    private List<NegotiateBean> negoList = new ArrayList<>();

    /**
     * show_id and item_id default to 0 when the extra is absent, and that 0 is then sent to both
     * requests and to ReplayActivity.
     */
    private int show_id;

    private int item_id;

    private WorkOrderModel workOrderModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_say_already;
    }

    @Override
    protected void initView() {
        super.initView();
        show_id = getIntent().getIntExtra("show_id",0);
        item_id = getIntent().getIntExtra("item_id",0);
        // May be null if the extra is missing; it is used only as the centre title text.
        name = getIntent().getStringExtra("name");

        tittleControl.setTxtCenter(name);
        tittleControl.setRightGone();

        // The header is inflated with no parent and attached through addHeaderView, so it scrolls
        // together with the body rows.
        View view = View.inflate(this, R.layout.negotiate_head, null);
        rcyHead = view.findViewById(R.id.rcy_head);
        headAdapter = new NegotiateHeadAdapter(R.layout.negotiate_head_item, negoList);
        rcyHead.setAdapter(headAdapter);

        adapter = new NegotiateAdapter(R.layout.negotiate_item, list);
        adapter.addHeaderView(view);
        rcy.setAdapter(adapter);

        // The reply bar is visible when either role check is true and hidden otherwise.
        if (!RoleUtil.isAdmin()&&!RoleUtil.isEnginner()){
            llReplay.setVisibility(View.GONE);
        }else {
            llReplay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        workOrderModel = new WorkOrderModel();
        // The observer is bound to this activity's lifecycle, so responses arriving after it is
        // destroyed are not delivered.
        workOrderModel.getNegotiate(show_id,item_id).observe(this, new Observer<HttpResponse<JsonArray>>() {
            @Override
            public void onChanged(HttpResponse<JsonArray> dataHttpResponse) {
                JsonArray data = dataHttpResponse.getData();
                if (data == null) {
                    return;
                }
                try {
                    // The Gson array is re-parsed as org.json so each element's "type" can be read
                    // before choosing a bean class. A null data has already returned above.
                    JSONArray jsonArray = new JSONArray(data.toString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // getInt throws when "type" is missing or not numeric; the catch below
                        // then abandons the rest of the loop, and neither adapter is refreshed.
                        int type = jsonObject.getInt("type");
                        // Elements of any type other than 1, 5 or 72 are skipped without producing
                        // a row.
                        switch (type) {
                            case 1:
                                WorkOrderBaseActivity.Type1 type1 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type1.class);
                                NegotiateBean bean = new NegotiateBean();
                                bean.title = type1.getLable();
                                bean.content = type1.getValue();
                                negoList.add(bean);
                                break;
                            case 5:
                                WorkOrderBaseActivity.Type5 type5 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type5.class);
                                NegotiateBean bean2 = new NegotiateBean();
                                bean2.title = type5.getLable();
                                // The raw type-5 value is passed through DateUtil.getFormatTime
                                // before display.
                                bean2.content = DateUtil.getFormatTime(type5.getValue());
                                negoList.add(bean2);
                                break;
                            case 72:
                                mType72 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type72.class);
                                listItems.addAll(mType72.value.items);
                                break;

                        }

                    }
                    // Both adapters are refreshed once, after the whole array is parsed, rather
                    // than per element.
                    headAdapter.setNewData(negoList);
                    adapter.setNewData(listItems);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.ll_replay,R.id.tv_pre_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_replay:
                // Passes the same ids, plus a "from" marker of "negotiate", to the reply screen.
                Intent intent = new Intent(this, ReplayActivity.class);
                intent.putExtra("item_id", item_id);
                intent.putExtra("show_id", show_id);
                intent.putExtra("from","negotiate");
                startActivity(intent);
                break;
            case R.id.tv_pre_report:
                // Each click registers a new observer on a fresh request; the value 15 is sent
                // both in the request and as from_type to the web view.
                workOrderModel.getPreviewDesign(show_id + "", 15,  item_id + "").observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                        closeLoading();
                        // A 200 code forwards the returned file_url, title, type_desc, sign_pic
                        // and is_signed to the "/lanlador/webview" route; any other code shows the
                        // server's info text as a toast.
                        if (previewReportFileBeanHttpResponse.getCode() == 200) {
                            ARouter.getInstance().build("/lanlador/webview")
                                    .withString("url", previewReportFileBeanHttpResponse.getData().file_url)
                                    .withString("project_id", show_id + "")
                                    .withString("title", previewReportFileBeanHttpResponse.getData().title)
                                    .withString("type", previewReportFileBeanHttpResponse.getData().type_desc)
                                    .withString("sign_pic", previewReportFileBeanHttpResponse.getData().sign_pic)
                                    .withBoolean("is_signed", previewReportFileBeanHttpResponse.getData().is_signed)
                                    .withInt("item_id", item_id)
                                    .withInt("from_type", 15)
                                    .withString("from","preBtn")
                                    .navigation();
                        } else {

                            ToastUtils.showShort(previewReportFileBeanHttpResponse.getInfo());
                        }

                    }
                });
                break;
        }
    }
}
