/*
 * Shows a project's work orders for one list type, with a footer holding an add control and a list
 * of earlier report previews. initView reads the list type and project id from the arguments and
 * builds both adapters over shared lists. initData creates the model, registers on EventBus and
 * loads the list. After that, every reload goes through refresh: pull-to-refresh, a posted
 * Frament_ShopEvent, and the end of a folder or reset call all call it. refresh refills data and
 * the preview list and recomputes canWrite and preBtn, which the click handlers then read. Row
 * clicks route through ARouter by row type, signed state and position; in the SUBMIT list, child
 * clicks select one row as a folder to rename or delete.
 */
package com.lanlador.gongcheng.ui.activity.shop.frament;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.WorkNewOrderBean;
import com.lanlador.gongcheng.bean.Work_OrderBean;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.HistoryReportEntity;
import com.lanlador.gongcheng.ui.activity.shop.adapter.FootListAdapter;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.ui.dialog.ReviseFolderDialog;
import com.lanlador.gongcheng.ui.dialog.SubMit_Dialog;
import com.lanlador.gongcheng.ui.view.CommItemDecoration;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Frament_Shop extends BaseFragment {
    /**
     * Table name checked in the row-type 4 click branch: an unfinished row with this table opens
     * the noise page instead of the generic pending page.
     */
    public static final String ACCEPT_SOUND_PROOF = "accept_sound_proof";
    /**
     * List-type values below arrive through the TYPE argument; the number values overlap the row
     * types in the click switch, but the two are read from different places (the field type versus
     * bean.getType()).
     */
    public static final int CHECK = 4;// 验收列表
    public static final int CHECK5 = 5;//事前分析列表
    public static final int CHECK6 = 6;//陈防前列表
    public static final int CHECK7 = 7;//质量列表
    public static final String DESIGN_DECORATION_AND_PURCHASE = "design_decoration_and_purchase";
    public static final String DESIGN_MEETING_SUMMARY = "design_meeting_summary";
    /**
     * EXAMINE keeps btnAdd and the footer add row visible, like every type other than PROSPECT and
     * SUBMIT.
     */
    public static final int EXAMINE = 3;// 审查列表
    public static final String EXTERIOR_WALL = "exterior_wall";
    public static final String EXTERNAL_PROJECT = "external_project";
    public static final String FAS_WARM_SUPPLY = "fas_warm_supply";
    public static final String INSPECTS = "inspects";
    public static final String PROPERTY_ASSET_DETAIL = "property_asset_detail";
    public static final String PROPERTY_INFO = "property_info";
    public static final String PROPERTY_STRUCTURE = "property_structure";
    /**
     * PROSPECT is also the default when TYPE is missing; it hides both btnAdd and the footer add
     * row.
     */
    public static final int PROSPECT = 1;// 立项列表
    public static final String ROOF = "roof";
    public static final String SAMPLE_QUALITY = "sample_quality";
    public static final String SAMPLE_SUPPLY = "sample_supply";
    public static final String SPECIAL_NOTE = "special_note";
    /**
     * SUBMIT hides btnAdd, relabels the footer add text, turns row child clicks into single folder
     * selection, and makes the add button create a folder instead of asking for a reset.
     */
    public static final int SUBMIT = 2;// 申报列表 新增文件夹 提交
    public static final String SURROUNDING = "surrounding";
    /**
     * Argument key for the list type, read once in initView into the field type.
     */
    public static final String TYPE = "TYPE";//用来区分是哪个列表
    public static final String WATER_CURRENT_SUPPLY = "water_current_supply";
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.btn_add)
    View btnAdd;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.ll_re_name)
    LinearLayout llReName;
    /**
     * Delete action; it hides llEdit and deletes the folder whose item id was last stored in id.
     */
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    /**
     * Bar shown while a SUBMIT row is selected; it is hidden again before any rename, delete or
     * add starts, and when a click leaves no row selected.
     */
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    /**
     * ShopAdapter over data; the click handlers index data by the adapter position, so the adapter
     * and data must stay the same list object.
     */
    private BaseQuickAdapter benchAdapter;
    /**
     * Gate for the btnAdd click; refresh recomputes it from row statuses on every successful reply
     * and also mirrors it into btnAdd's clickable state and background.
     */
    boolean preBtn = true;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view)
    View noDataView;
    /**
     * Label of the row last hit by a child click, sent as the name being replaced when renaming.
     */
    private String oldName = "";
    /**
     * Item id of the row last hit by a child click, used by the delete action.
     */
    private int id;
    /**
     * Public and 0 until initView overwrites it from the TYPE argument.
     */
    public int type = 0;//列表类型
    private ImageView imgBtnAdd;
    private RecyclerView footRcy;
    private FootListAdapter footListAdapter;
    /**
     * Footer add row; refresh enables or disables it from can_write, while the click itself is
     * attached to imgBtnAdd.
     */
    private LinearLayout llAdd;
    private SubMit_Dialog subMit_Dialog;

    /**
     * The bundle should carry TYPE, "show_id", "index" and "fromType"; initView reads these keys
     * with defaults 1, "", 0 and 0.
     */
    public static Frament_Shop newInstance(Bundle args) {
        Frament_Shop fragment = new Frament_Shop();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Project id passed as-is to every model call and route in this fragment; it is "" when the
     * argument is absent.
     */
    String show_id;//项目id
    /**
     * Filled only by refresh, which clears it and adds the new rows in place so the adapter keeps
     * the same reference.
     */
    private List<Work_OrderBean> data = new ArrayList<>();
    /**
     * Replaced by reference on each successful refresh with the server's preview_list and handed
     * to footListAdapter.setNewData.
     */
    private List<WorkNewOrderBean.PreviewListBean> previewList = new ArrayList<>();
    /**
     * Empty starting list for FootListAdapter; refresh swaps it for the server list through
     * setNewData.
     */
    private List<WorkNewOrderBean.PreviewListBean> footList = new ArrayList<>();
    private Work_OrderModel work_OrderModel;
    private int item_index = 0;
    private int count = 0;
    private int fromType;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound with BindView above, including recycle_data,
        // smartRefreshLayout and empty_view.
        return R.layout.frament_shop;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Each argument has a fallback, so a bundle with only TYPE still works, with an empty
        // project id.
        type = getArguments().getInt(TYPE, 1);
        show_id = getArguments().getString("show_id", "");
        item_index = getArguments().getInt("index", 0);
        fromType = getArguments().getInt("fromType", 0);

        // Example: type 4 (CHECK) shows btnAdd; types 1 and 2 hide it.
        btnAdd.setVisibility(type == PROSPECT || type == SUBMIT ? View.GONE : View.VISIBLE);
        // The adapter is given the list type so convert can draw SUBMIT rows with check marks and
        // times.
        benchAdapter = new ShopAdapter(data, type);
        View shopFootView = View.inflate(getContext(), R.layout.shop_foot, null);
        // The footer scrolls after the last row; it holds the add row and the preview list, and
        // its views are looked up from the inflated view, not bound.
        benchAdapter.addFooterView(shopFootView);
        imgBtnAdd = shopFootView.findViewById(R.id.img_btn_add);
        llAdd = shopFootView.findViewById(R.id.ll_add);
        // Only PROSPECT hides the add row; SUBMIT keeps it for adding folders.
        llAdd.setVisibility(type == PROSPECT ? View.GONE : View.VISIBLE);
        footRcy = shopFootView.findViewById(R.id.foot_rcy);
        TextView tvAdd = shopFootView.findViewById(R.id.tv_add);
        if (type == SUBMIT) {
            tvAdd.setText("新增文件夹");
        }
        // The footer list shows history previews; clicks on it are handled in initListener.
        footListAdapter = new FootListAdapter(R.layout.foot_list_item, footList);
        footRcy.setAdapter(footListAdapter);

        recycleData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical divider 10dp thick in a light grey, converted to pixels for the current screen
        // density.
        recycleData.addItemDecoration(new CommItemDecoration(getActivity(), RecyclerView.VERTICAL, Color.parseColor("#fff8f8f8"), DisplayUtil.dipTopx(getContext(), 10)));
        recycleData.setAdapter(benchAdapter);

        // Routes a row click to its detail page. Title rows and rows flagged out of order stop
        // first; then the row's own type picks the route. Signed rows mostly open the read-only
        // ALREADY pages, unsigned rows the pending or checking pages. Row types not listed in the
        // switch do nothing.
        benchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Work_OrderBean bean = data.get(position);

                // Item type 1 is the title layout in ShopAdapter, so headings are not clickable.
                if (bean.getItemType() == 1) return;
                // A row the server marks as not in the correct order only shows a short message
                // through ToastUtils.showShort.
                if (!bean.is_correct_order) {
                    ToastUtils.showShort("请按流程依次填写工单");
                    return;
                }
                switch (bean.getType()) {
                    // Row type 1 ignores is_signed and always opens the pending page, sending
                    // status and no ITEM_ID.
                    case 1:
                        ARouter.getInstance()
                                .build("/PENDING_/BASEACTIVITY")
                                .withString("TABLE_NAME", bean.getTable_name())
                                .withString("lable", bean.getLabel())
                                .withInt("PROJECT_ID", bean.project_id)
                                .withInt("type", bean.getType())
                                .withBoolean("status", bean.status)
                                .navigation();
                        break;
                    // Row type 3 goes to the checking order pages and passes ITEM_ID; signed rows
                    // get the already-checked variant.
                    case 3:
                        if (bean.is_signed) {
                            ARouter.getInstance()
                                    .build("/ALREATERCHECKING_/ORDERACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("type", bean.getType())
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/Checking_/OrderActivity")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("type", bean.getType())
                                    .navigation();
                        }
                        break;
                    // Row type 18 passes no score extras, unlike types 6, 8, 14, 16 and 17.
                    case 18:
                        if (bean.is_signed) {
                            ARouter.getInstance()
                                    .build("/ALREADYPENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/PENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .navigation();
                        }
                        break;

                    // Row types 8, 17 and 16 share one route; the unsigned branch also passes
                    // status, which the signed branch omits.
                    case 8:
                    case 17:
                    case 16:
                        if (bean.is_signed) {
                            ARouter.getInstance()
                                    .build("/ALREADYPENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withString("input_score", bean.input_score)
                                    .withString("default_score", bean.default_score)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/PENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withString("input_score", bean.input_score)
                                    .withBoolean("status", bean.status)
                                    .withString("default_score", bean.default_score)
                                    .navigation();
                        }
                        break;
                    // Same pages and score extras as types 8, 16 and 17, but the unsigned branch
                    // sends no status.
                    case 6:
                        if (bean.is_signed) {
                            ARouter.getInstance()
                                    .build("/ALREADYPENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withString("input_score", bean.input_score)
                                    .withString("default_score", bean.default_score)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/PENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withString("input_score", bean.input_score)
                                    .withString("default_score", bean.default_score)
                                    .navigation();
                        }
                        break;
                    // Row type 4 acts only when is_click is true; a non-clickable row falls
                    // through to break and does nothing.
                    case 4:
                        if (bean.is_click) {
                            if (bean.is_signed) {
                                ARouter.getInstance()
                                        .build("/ALREADYPENDING_/BASEACTIVITY")
                                        .withString("TABLE_NAME", bean.getTable_name())
                                        .withString("lable", bean.getLabel())
                                        .withInt("type", bean.getType())
                                        .withInt("ITEM_ID", bean.getItem_id())
                                        .withInt("PROJECT_ID", bean.project_id)
                                        .withString("input_score", bean.input_score)
                                        .withString("default_score", bean.default_score)
                                        .navigation();

                            } else {
                                // The last row acts as the summary and opens only when every
                                // earlier row is finished. titlePos moves to any row that is a
                                // title, non-clickable, or labelled 竣工现场图片, and exempts only that
                                // row. Row 0 is always exempt because titlePos starts at 0.
                                // Example: rows [A done, B not done, C title, last] give i=1 B not
                                // exempt, not done, so the message shows and nothing opens.
                                if (data.size() == position + 1) {//如果点击的是最后一个，询问所有子项目是否填过
                                    int titlePos = 0;
                                    for (int i = 0; i < data.size() - 1; i++) {
                                        if (data.get(i).is_title || !data.get(i).is_click || data.get(i).label.equals("竣工现场图片")) {
                                            titlePos = i;
                                        }
                                        if (!data.get(i).status && i != titlePos) {
                                            //证明有没填过的
                                            ToastUtils.showShort(getResources().getString(R.string.fill_in_all_sub_items_first));
                                            return;
                                        }
                                    }
                                    ARouter.getInstance()
                                            .build("/PENDING_/BASEACTIVITY")
                                            .withString("TABLE_NAME", bean.getTable_name())
                                            .withString("lable", bean.getLabel())
                                            .withInt("type", bean.getType())
                                            .withInt("ITEM_ID", bean.getItem_id())
                                            .withInt("PROJECT_ID", bean.project_id)
                                            .withString("input_score", bean.input_score)
                                            .withBoolean("status", bean.status)
                                            .withString("default_score", bean.default_score)
                                            .navigation();
                                } else {
                                    // An unfinished sound-proof row opens the noise page; once its
                                    // status is true it opens the generic pending page like other
                                    // rows.
                                    if (ACCEPT_SOUND_PROOF.equals(bean.getTable_name()) && !bean.isStatus()) {
                                        ARouter.getInstance()
                                                .build("/PENDING_/PendingNoiseActivity")
                                                .withString("TABLE_NAME", bean.getTable_name())
                                                .withString("lable", bean.getLabel())
                                                .withInt("type", bean.getType())
                                                .withInt("ITEM_ID", bean.getItem_id())
                                                .withInt("PROJECT_ID", bean.project_id)
                                                .withString("input_score", bean.input_score)
                                                .withString("default_score", bean.default_score)
                                                .navigation();
                                    } else {
                                        ARouter.getInstance()
                                                .build("/PENDING_/BASEACTIVITY")
                                                .withString("TABLE_NAME", bean.getTable_name())
                                                .withString("lable", bean.getLabel())
                                                .withInt("type", bean.getType())
                                                .withInt("ITEM_ID", bean.getItem_id())
                                                .withInt("PROJECT_ID", bean.project_id)
                                                .withString("input_score", bean.input_score)
                                                .withBoolean("status", bean.status)
                                                .withString("default_score", bean.default_score)
                                                .navigation();
                                    }

                                }
                            }
                        }
                        break;
                    // Row type 5 passes no score or status extras on either branch.
                    case 5:
                        if (bean.is_signed) {
                            ARouter.getInstance()
                                    .build("/ALREADYPENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/PENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .navigation();
                        }
                        break;
                    // Row type 7 splits by label: rows labelled 质量类 use the base pending pages,
                    // others use the supplies order pages, each in a signed and an unsigned form.
                    case 7:
                        if (bean.is_signed) {
                            if ("质量类".equals(bean.getLabel())) {
                                ARouter.getInstance()
                                        .build("/ALREADYPENDING_/BASEACTIVITY")
                                        .withString("TABLE_NAME", bean.getTable_name())
                                        .withString("lable", bean.getLabel())
                                        .withInt("type", bean.getType())
                                        .withInt("ITEM_ID", bean.getItem_id())
                                        .withInt("PROJECT_ID", bean.project_id)
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/ALREATERCHECKING_/supplies_order_activity")
                                        .withString("TABLE_NAME", bean.getTable_name())
                                        .withString("lable", bean.getLabel())
                                        .withInt("type", bean.getType())
                                        .withInt("ITEM_ID", bean.getItem_id())
                                        .withInt("PROJECT_ID", bean.project_id)
                                        .navigation();
                            }
                        } else {
                            if ("质量类".equals(bean.getLabel())) {
                                ARouter.getInstance()
                                        .build("/PENDING_/BASEACTIVITY")
                                        .withString("TABLE_NAME", bean.getTable_name())
                                        .withString("lable", bean.getLabel())
                                        .withInt("type", bean.getType())
                                        .withInt("ITEM_ID", bean.getItem_id())
                                        .withInt("PROJECT_ID", bean.project_id)
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/Checking_/supplies_OrderActivity")
                                        .withString("TABLE_NAME", bean.getTable_name())
                                        .withString("lable", bean.getLabel())
                                        .withInt("type", bean.getType())
                                        .withInt("ITEM_ID", bean.getItem_id())
                                        .withInt("PROJECT_ID", bean.project_id)
                                        .navigation();
                            }
                        }
                        break;
                    // Row type 2 ignores is_signed and opens the refer-source page; ids are sent
                    // as strings under lowercase keys, with submit and isOne both true.
                    case 2:
                        ARouter.getInstance()
                                .build("/doorway/project_refer_source_page")
                                .withString("project_id", String.valueOf(bean.project_id))
                                .withString("tab_name", bean.getLabel())
                                .withString("item_id", String.valueOf(bean.getItem_id()))
                                .withBoolean("submit", true)
                                .withBoolean("isOne", true)
                                .navigation();

                        break;
                    // Row type 14 takes the same route and extras as row types 8, 16 and 17.
                    case 14:
                        if (bean.is_signed) {
                            ARouter.getInstance()
                                    .build("/ALREADYPENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withString("input_score", bean.input_score)
                                    .withString("default_score", bean.default_score)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/PENDING_/BASEACTIVITY")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", bean.project_id)
                                    .withString("input_score", bean.input_score)
                                    .withBoolean("status", bean.status)
                                    .withString("default_score", bean.default_score)
                                    .navigation();
                        }
                        break;
                }
            }
        });
        recycleData.setAdapter(benchAdapter);
        // Pull-to-refresh reloads with an empty event, so no filter text is sent; refresh ends the
        // spinner when any reply arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(new Frament_ShopEvent());
            }
        });
        // Must run after the footer views and footListAdapter exist, because it attaches listeners
        // to imgBtnAdd and footListAdapter.
        initListener();
    }

    /**
     * Wires the folder selection, rename, delete, add, history and preview controls; each server
     * call ends by calling refresh, and the list is not edited locally.
     */
    private void initListener() {
        benchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks matter only in the SUBMIT list; other lists also register rl_select in
            // convert but return here.
            if (type != SUBMIT) {
                return;
            }
            boolean isHaveSelect = false;
            // Single-select toggle: the clicked row flips and every other row is cleared. Example:
            // row 1 selected, tapping row 1 leaves none selected and hides llEdit; tapping row 2
            // leaves only row 2 selected.
            if (view.getId() == R.id.rl_select) {
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).isSelect = !data.get(i).isSelect;
                    } else {
                        data.get(i).isSelect = false;
                    }
                    if (data.get(i).isSelect) {
                        isHaveSelect = true;
                    }
                }
            }
            // Redraws every row so the check icons of cleared rows update too.
            benchAdapter.notifyDataSetChanged();

            // Stored even when the click deselected the row; rename and delete use whatever row
            // was tapped last.
            oldName = data.get(position).getLabel();
            id = data.get(position).getItem_id();

            // Selection shows both the edit bar and the delete action and sets the button text to
            // the rename string.
            if (isHaveSelect) {
                llEdit.setVisibility(View.VISIBLE);
                llDel.setVisibility(View.VISIBLE);
                tvButton.setText(getResources().getString(R.string.rename));
            } else {
                llEdit.setVisibility(View.GONE);
            }
        });

        // Rename hides the edit bar and opens the folder dialog prefilled with oldName.
        llReName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEdit.setVisibility(View.GONE);
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getLabel());
                }

                // The existing-name list passed to the dialog holds the folder labels, as in the
                // add dialog below. oldName is sent as the name being replaced.
                new ReviseFolderDialog(getContext(), oldName, list, new ReviseFolderDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(String desc) {
                        // Rename uses the addFolder call with oldName as the name being replaced;
                        // the list reloads whatever Boolean comes back.
                        work_OrderModel.addFolder(show_id, 0, desc, oldName, "submit_picture")
                                .observe(Frament_Shop.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean data) {
                                        refresh(new Frament_ShopEvent());
                                    }
                                });
                    }
                }).show();
            }
        });

        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEdit.setVisibility(View.GONE);
                // Deletes by the stored item id, then reloads; the reply's Boolean is not checked.
                work_OrderModel.delFolder(show_id, id)
                        .observe(Frament_Shop.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(@Nullable Boolean data) {
                                refresh(new Frament_ShopEvent());
                            }
                        });
            }
        });

        // In SUBMIT this creates a folder; in other lists it asks to start a new acceptance round,
        // and only when canWrite allows it.
        imgBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == SUBMIT) {
                    llEdit.setVisibility(View.GONE);

                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        list.add(data.get(i).label);
                    }

                    // An empty old name marks a new folder; the current labels go to the dialog as
                    // the existing names.
                    new ReviseFolderDialog(getContext(), "", list, new ReviseFolderDialog.ButtonClickCallback() {
                        @Override
                        public void clickConfirm(String desc) {
                            work_OrderModel.addFolder(show_id, 0, desc, "", "submit_picture")
                                    .observe(Frament_Shop.this, new Observer<Boolean>() {
                                        @Override
                                        public void onChanged(@Nullable Boolean data) {
                                            refresh(new Frament_ShopEvent());
                                        }
                                    });
                        }
                    }).show();

                } else {
                    // canWrite comes from the last successful refresh and is false before any
                    // reply, so an early tap shows the notice dialog whose confirm does nothing.
                    if (!canWrite) {
                        new CommonDialog(getContext(), "", "我知道了", "有工单未提交", new CommonDialog.ButtonClickCallback() {
                            @Override
                            public void clickConfirm() {
                            }

                        }, false).show();

                    } else {
                        new CommonDialog(getContext(), "取消", "确定", "请确定新增验收，\n 新增验收后上次验收不可变更", new CommonDialog.ButtonClickCallback() {
                            @Override
                            public void clickConfirm() {
                                // Resets by project and list type; the list reloads only when the
                                // reply code is 200, so a failed reset leaves the screen
                                // unchanged.
                                work_OrderModel.checkReset(show_id, type)
                                        .observe(Frament_Shop.this, new Observer<HttpResponse<Object>>() {
                                            @Override
                                            public void onChanged(@Nullable HttpResponse<Object> data) {
                                                if (data.getCode() == 200) {

                                                    refresh(new Frament_ShopEvent());
                                                }
                                            }
                                        });
                            }
                        }).show();
                    }
                }
            }
        });

        // A preview row click asks the server for that history report by its id, then opens it
        // through openHistoryReport.
        footListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String historyId = ((WorkNewOrderBean.PreviewListBean) adapter.getItem(position)).id;
                work_OrderModel.checkPreviewHistory(show_id, historyId)
                        .observe(Frament_Shop.this, new Observer<HttpResponse<HistoryReportEntity>>() {
                            @Override
                            public void onChanged(@Nullable HttpResponse<HistoryReportEntity> response) {
                                // A reply without data opens nothing.
                                if (response == null || response.getData() == null) {
                                    return;
                                }
                                openHistoryReport(show_id, response.getData());
                            }
                        });
            }
        });

        // Preview button: does nothing unless refresh last set preBtn; loading stays shown until a
        // reply arrives and closes on both the empty and the full path.
        btnAdd.setOnClickListener(view -> {
            if (preBtn) {
                showLoading();
                // Inside a lambda, this is the fragment itself, so the observer is tied to the
                // fragment's lifecycle like the other observers.
                work_OrderModel.getPreviewReportFile(show_id, type).observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(@Nullable HttpResponse<PreviewReportFileBean> data) {
                        // A reply without data only closes loading.
                        if (data == null || data.getData() == null) {
                            closeLoading();
                            return;
                        }
                        // The report's type_desc is sent as the type extra, and from_type carries
                        // this list's type so the web page knows which list opened it.
                        String title_desc = data.getData().type_desc;
                        ARouter.getInstance()
                                .build("/lanlador/webview")
                                .withString("url", data.getData().file_url)
                                .withString("project_id", show_id)
                                .withString("title", data.getData().title)
                                .withString("type", title_desc)
                                .withString("sign_pic", data.getData().sign_pic)
                                .withBoolean("is_signed", data.getData().is_signed)
                                .withInt("from_type", type)
                                .withString("type", title_desc)
                                .withString("from", "preBtn")
                                .navigation();
                        closeLoading();

                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        work_OrderModel = new Work_OrderModel();
        // Paired with the unregister in onDestroy; registering twice on the same EventBus throws,
        // so this must run once per instance.
        EventBus.getDefault().register(this);
        refresh(new Frament_ShopEvent());
    }


    @Override
    public void onDestroyView() {
        // Dismisses the dialog only if it exists and is showing, before the view goes away.
        if (subMit_Dialog != null && subMit_Dialog.isShowing()) {
            subMit_Dialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Reload request posted on EventBus or built locally; editTxt is optional filter text, and a
     * null value sends an empty filter.
     */
    public static final class Frament_ShopEvent {
        private String editTxt;

        public String getEditTxt() {
            return editTxt;
        }

        public void setEditTxt(String string) {
            this.editTxt = string;
        }
    }


    @Override
    public void onDestroy() {
        // Stops EventBus delivery before the fragment is destroyed, matching the register in
        // initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Last can_write from the server; it gates the non-SUBMIT add dialog and the enabled state of
     * the add row.
     */
    private boolean canWrite;//可否覆盖写

    /**
     * Both an EventBus subscriber, delivered on the main thread, and a plain method called
     * directly. Each call observes a new reply from getWorkOrder, tied to the fragment's
     * lifecycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void refresh(Frament_ShopEvent event) {
        // A null edit text becomes an empty string, so the model always receives a non-null
        // filter.
        String str = "";
        if (event.getEditTxt() != null) {
            str = event.getEditTxt();
        }

        work_OrderModel.getWorkOrder(show_id, type, str)
                .observe(Frament_Shop.this, new Observer<HttpResponse<WorkNewOrderBean>>() {
                    @Override
                    public void onChanged(@Nullable HttpResponse<WorkNewOrderBean> response) {
                        // Only code 200 updates the screen; any other code just stops the refresh
                        // spinner below.
                        if (response.getCode() == 200) {
                            // Refilled in place so benchAdapter and the click handlers keep
                            // reading the same list.
                            data.clear();
                            data.addAll(response.getData().list);
                            previewList = response.getData().preview_list;
                            canWrite = response.getData().can_write;
                            //不可写时（申报列表除外）禁用新增
                            if (!response.getData().can_write && type != SUBMIT) {
                                llAdd.setEnabled(false);
                                imgBtnAdd.setImageResource(R.drawable.ic_btn_no_add);
                            } else {
                                llAdd.setEnabled(true);
                                imgBtnAdd.setImageResource(R.drawable.ic_add_project);
                            }
                            footListAdapter.setNewData(previewList);

                            // The empty view shows only when the reply has no rows.
                            noDataView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);

                            benchAdapter.notifyDataSetChanged();

                            // preBtn starts true and any unfinished row that is not exempt turns
                            // it false; the rules differ by list type.
                            preBtn = true;
                            // For CHECK, rows that are titles or labelled 竣工现场图片 are exempt, and
                            // row 0 is also exempt because titlePos starts at 0. Example: [title,
                            // A done, B not done] gives B not exempt, so preBtn becomes false.
                            if (type == CHECK) {//验收都走这里

                                int titlePos = 0;
                                for (int i = 0; i < response.getData().list.size(); i++) {
                                    if (response.getData().list.get(i).is_title || response.getData().list.get(i).label.equals("竣工现场图片")) {
                                        titlePos = i;
                                    }
                                    if (!response.getData().list.get(i).status && i != titlePos) {
                                        preBtn = false;
                                    }
                                }
                            } else if (type == 8 || type == CHECK7 || type == 16 || type == 17) {
                                preBtn = true;
                            } else {
                                // titlePos starts at -1 here, so row 0 is checked unless it is
                                // itself a title or non-clickable. type is never CHECK in this
                                // branch, so every non-clickable row is exempt. Example: [A not
                                // clickable and not done, B done] keeps preBtn true.
                                int titlePos = -1;
                                for (int i = 0; i < response.getData().list.size(); i++) {
                                    if (response.getData().list.get(i).is_title || (!response.getData().list.get(i).is_click && type != CHECK)) {
                                        titlePos = i;
                                    }

                                    if (!response.getData().list.get(i).status && i != titlePos) {
                                        preBtn = false;
                                    }
                                }
                            }
                            // The clickable state and background follow preBtn, and the btnAdd
                            // click handler also checks preBtn.
                            if (preBtn) {
                                btnAdd.setClickable(true);
                                btnAdd.setBackgroundResource(R.drawable.login_agree_shape);
                            } else {
                                btnAdd.setClickable(false);
                                btnAdd.setBackgroundResource(R.drawable.bg_no_select);
                            }
                        }

                        // Runs for every reply, success or not, so the pull-to-refresh spinner
                        // always stops.
                        smartRefreshLayout.finishRefresh();
                    }
                });

    }

    /**
     * 列表适配器
     */
    public final static class ShopAdapter extends BaseMultiItemQuickAdapter<Work_OrderBean, BaseViewHolder> {
        private int type;

        public ShopAdapter(List<Work_OrderBean> data, int type) {
            super(data);
            addItemType(1, R.layout.item_work_beach_title);
            addItemType(0, R.layout.work_beach_item);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, Work_OrderBean item) {
            // Each row view is recycled, so every visibility that one state changes is set again
            // for the other state.
            switch (helper.getItemViewType()) {
                case 0:
                    ImageView imageView = helper.getView(R.id.work_img);

                    ImageView redImg = helper.getView(R.id.img_red);

                    // is_fill equal to 1 shows the red marker; any other value hides it.
                    if (item.is_fill == 1) {
                        redImg.setVisibility(View.VISIBLE);
                    } else {
                        redImg.setVisibility(View.GONE);
                    }

                    // Loads left_icon with Glide, centre-cropped, showing the placeholder until it
                    // loads or if it fails.
                    Glide.with(imageView).load(item.left_icon)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.gongdan)
                                    .centerCrop())
                            .into(imageView);
                    TextView centerTxt = helper.getView(R.id.center_txt);
                    // With a score the text is HTML, for example label A, input 8, default 10
                    // gives "A (8 /10)" with 8 drawn in #EB594B.
                    if (TextUtils.isEmpty(item.input_score)) {
                        centerTxt.setText(item.label);
                    } else {
                        String score = item.label + " (<font color=\"#EB594B\">" + item.input_score + "</font> /" + item.default_score + ")";
                        centerTxt.setText(Html.fromHtml(score));
                    }
                    TextView rightTxt = helper.getView(R.id.right_txt);
                    TextView timeTxt = helper.getView(R.id.tv_time);

                    // Finished rows show the done block with the status text and formatted update
                    // time; unfinished rows show the status text on the right.
                    if (item.isStatus()) {
                        helper.setVisible(R.id.done, true);
                        helper.setVisible(R.id.right_txt, false);
                        helper.setText(R.id.agree_txt, item.getStatus_desc());
                        helper.setText(R.id.agree_time, DateUtil.getFormatTime(item.getUpdate_time()));
                    } else {
                        helper.setVisible(R.id.done, false);
                        helper.setVisible(R.id.right_txt, true);
                        helper.setText(R.id.right_txt, item.getStatus_desc());
                    }

                    // Hidden by default so recycled views from a SUBMIT row never keep them; only
                    // SUBMIT turns them back on.
                    helper.setVisible(R.id.tv_time, false);
                    helper.setVisible(R.id.img_check, false);
                    ImageView check = helper.getView(R.id.img_check);
                    // SUBMIT rows replace the done and right texts with one time line: the update
                    // time in the app colour when finished, otherwise the status text in grey.
                    if (type == SUBMIT) {
                        helper.setVisible(R.id.img_check, true);
                        helper.setVisible(R.id.tv_time, true);
                        helper.setVisible(R.id.done, false);
                        helper.setVisible(R.id.right_txt, false);
                        if (item.isStatus()) {
                            helper.setText(R.id.tv_time, DateUtil.getFormatTime(item.getUpdate_time()));
                            timeTxt.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor));
                        } else {
                            helper.setText(R.id.tv_time, item.getStatus_desc());
                            timeTxt.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_909399));
                        }

                        // The check icon mirrors isSelect, which the child-click handler toggles
                        // before redrawing all rows.
                        if (item.isSelect) {
                            check.setImageResource(R.drawable.xuanze2);
                        } else {
                            check.setImageResource(R.drawable.ic_no_select);
                        }

                    }

                    // Clickable rows get a red right text and others grey; in SUBMIT this view is
                    // already hidden.
                    if (item.isIs_click()) {
                        rightTxt.setTextColor(Color.parseColor("#D53530"));
                    } else {
                        rightTxt.setTextColor(Color.parseColor("#8e8e8e"));
                    }
                    // Registers rl_select so initListener's child-click handler receives it; that
                    // handler acts only in the SUBMIT list.
                    helper.addOnClickListener(R.id.rl_select);
                    break;
                case 1:
                    // Title rows use the same score formatting as normal rows, applied to tv_name.
                    TextView name = helper.getView(R.id.tv_name);
                    if (TextUtils.isEmpty(item.input_score)) {
                        name.setText(item.label);
                    } else {
                        String score = item.label + " (<font color=\"#EB594B\">" + item.input_score + "</font> /" + item.default_score + ")";
                        name.setText(Html.fromHtml(score));
                    }

                    break;
            }
        }
    }

    /** Opens the web report of a history row (the answer of checkPreviewHistory). */
    public static void openHistoryReport(String projectId, HistoryReportEntity report) {
        // Unlike the preview button, from_type comes from the report's checked_type and from is
        // "history", so the web page can tell the two entry points apart.
        ARouter.getInstance()
                .build("/lanlador/webview")
                .withString("url", report.file_url)
                .withString("project_id", projectId)
                .withString("title", report.title)
                .withString("sign_pic", report.sign_pic)
                .withBoolean("is_signed", report.is_signed)
                .withInt("from_type", report.checked_type)
                .withString("type", report.type_desc)
                .withString("from", "history")
                .navigation();
    }
}
