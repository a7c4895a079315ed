/*
 * Shows a paged list of rectification records and lets the user filter it by status, problem
 * category, month or date range, and search text, and act on each row by sharing, rating,
 * commenting, or opening its history or flow screen. initView reads the intent extras, binds the
 * adapter to the shared data list and wires the listeners. initData creates the ReFormListModel
 * and runs the first getData call, and getData needs that model to exist. Every filter change,
 * pull-to-refresh, EventBus event or finished row action sets page back to 1 and calls getData
 * again. getData replaces or appends rows and moves page forward, and onLoadMoreRequested reads
 * mLoadMoreEndGone to decide whether to fetch the next page.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.CommentBean;
import com.lanlador.gongcheng.bean.DelCommentBean;
import com.lanlador.gongcheng.bean.ProblemBean;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyProjectAdapter;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFromResultBean;
import com.lanlador.gongcheng.ui.activity.reform.dialog.RectifyListTimeDialog;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.frament.SelectShareDialog;
import com.lanlador.gongcheng.ui.activity.reform.model.ReFormListModel;
import com.lanlador.gongcheng.ui.dialog.CommentRectifyDialog;
import com.lanlador.gongcheng.ui.dialog.ProjectVersionDialogFragment;
import com.lanlador.gongcheng.ui.view.SelectProjectKeyView;
import com.lanlador.gongcheng.ui.view.SerchTextView;
import com.lanlador.gongcheng.utils.ShareUtils;
import com.lanlador.gongcheng.utils.TimeUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's load-more listener and as the permission callback. Both onSuccess
 * callbacks are empty, so a grant by itself starts nothing.
 */
public class RectifyListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, IPermisson {
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built over the data list itself, so changing data and then notifying the adapter is enough
     * to redraw the rows.
     */
    private RectifyProjectAdapter benchAdapter;
    private List<ReFormListBean> data = new ArrayList<>();
    /**
     * Holds the next page to request, counting from 1. getData adds one after each response that
     * carries data, so after the first page loads it is 2.
     */
    private int page = 1;
    /**
     * Sent as the page size, and also compared with each response's row count to tell whether the
     * last page was reached.
     */
    private int pageSize = 20;
    /**
     * True while more pages may exist. getData sets it false when a page comes back with fewer
     * than pageSize rows. Each filter reset sets it back to true.
     */
    private boolean mLoadMoreEndGone = true;
    private ProjectVersionDialogFragment typeDialog;
    private ProjectVersionDialogFragment versionDialog;
    private int verPosition;
    /**
     * Replaced with an empty string in initView when the extra is missing, so the label in getData
     * never shows the word null.
     */
    private String search = "";

    private ReFormListModel reFormListModel;
    /**
     * Used both as the status filter in the request and as the index of the label in typeList. A
     * value outside 0 to 3 makes typeList.get throw.
     */
    private int type = 1;
    private List<String> verList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private Permission permission;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.serch_txt)
    SerchTextView searchTxt;
    @BindView(R.id.tv_problem_type)
    TextView tvProblemType;
    @BindView(R.id.ll_condition_list)
    LinearLayout llConditionList;
    private SelectProjectKeyView selectView;
    private String problem_category = "";
    /**
     * listOne holds the top-level category names. lisTwo holds, at the same index, the list of
     * sub-category names, so the picker's two positions map back to entries of list.
     */
    private ArrayList<String> listOne = new ArrayList<>();
    private ArrayList<ArrayList<String>> lisTwo = new ArrayList<>();
    /**
     * The category beans kept so the picker's confirm handler can read the value behind the chosen
     * names.
     */
    private List<ProblemBean> list;
    private String show_id;
    private String inspect_id;
    private int msgType = 1; //1是非常好 2是好 3是差评
    @BindView(R.id.tv_shop_count_list)
    TextView tvShopCountList;
    @BindView(R.id.tv_condition_list)
    TextView tvConditionList;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_problem_time)
    TextView tvProblemTime;
    /**
     * Both stay null until a time is picked in the time dialog, and are passed to the request as
     * they are.
     */
    private String start_timestamp;
    private String end_timestamp;
    CommentRectifyDialog commentDialog;
    @BindView(R.id.tv_rectify_type)
    TextView tvRectifyType;

    public static final String PROJECT_ID = "project_id";
    public static final String RECTIFY_ID = "rectify_id";
    /**
     * The summed heights of the title bar and the search bar, given to the status dialog as its
     * top offset.
     */
    private int top;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rectify_list;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // With no extra, type is 1, which picks the second entry of typeList.
        type = getIntent().getIntExtra("type",1);
        show_id = getIntent().getStringExtra("show_id");
        search= getIntent().getStringExtra("search");
        problem_category = getIntent().getStringExtra("problem");

        // Missing extras become empty strings, because string concatenation in getData would
        // otherwise print null in the condition label.
        if(TextUtils.isEmpty(search)){
            search="";
        }
        if(TextUtils.isEmpty(problem_category)){
            problem_category="";
        }
        benchAdapter = new RectifyProjectAdapter(R.layout.rectify_form_item, data);
        recycleData.setAdapter(benchAdapter);
        View noData = View.inflate(this, R.layout.no_order, null);
        benchAdapter.setEmptyView(noData);
        benchAdapter.setOnLoadMoreListener(this, recycleData);
        // Load-more stays off until the first response comes in, and getData turns it on there.
        // The refresh layout's own pull-up is turned off, so paging is left to the adapter alone.
        benchAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        permission = new Permission(this, this);
        typeList.add("全部");
        typeList.add("待整改");
        typeList.add("已整改");
        typeList.add("草稿箱");
        // Needs typeList filled first, so the four adds above must come before this call.
        tvRectifyType.setText(typeList.get(type));

        selectView = new SelectProjectKeyView();

        refresh();
        initListener();
        // Stored for the status dialog, which is built lazily in onViewClicked.
        top = UiUtils.getViewHeight(rlTitle, true) + UiUtils.getViewHeight(rlSearch, true);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before the first getData call, because every request goes through this model.
        reFormListModel = ViewModelProviders.of(this).get(ReFormListModel.class);
        getData();
        // On code 200, verList is rebuilt with the "all" entry first and the returned names after
        // it. Other codes leave verList as it was.
        reFormListModel.get_problem_category().observe(this, new Observer<HttpResponse<List<String>>>() {
            @Override
            public void onChanged(HttpResponse<List<String>> response) {
                if (response.getCode() == 200) {
                    verList.clear();
                    verList.add("全部");
                    verList.addAll(response.getData());
                }
            }
        });
        reFormListModel.problemCategories().observe(this, new Observer<HttpResponse<List<ProblemBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProblemBean>> httpResponse) {
                // Fills the two picker lists. Top-level item i adds its name to listOne and adds
                // its sub names to lisTwo at index i. A category with an empty sub list adds an
                // empty inner list.
                list = httpResponse.getData();
                if(list != null && !list.isEmpty()){
                    listOne.clear();
                    for(int i=0;i<list.size();i++){
                        listOne.add(list.get(i).name);
                        ArrayList arrayListtwo = new ArrayList<>();
                        for(int j=0;j<list.get(i).sub.size();j++){
                            arrayListtwo.add(list.get(i).sub.get(j).name);
                        }
                        lisTwo .add(arrayListtwo);
                    }
                }
            }
        });
    }

    private void initListener() {
        // When the chosen category has sub-categories, the sub value at dateListPos becomes the
        // filter, and otherwise the category's own value does. For example, listPos 2 with subs
        // [a, b] and dateListPos 1 selects b's value. Paging is then reset and the list reloaded.
        selectView.setOnClickConfirmListener(new SelectProjectKeyView.OnClickConfirmListener() {
            @Override
            public void onClickConfirm(int listPos, int dateListPos) {
                if(!list.get(listPos).sub.isEmpty()){
                    problem_category = list.get(listPos).sub.get(dateListPos).value;
                }else {
                    problem_category = list.get(listPos).value;
                }
                page=1;
                mLoadMoreEndGone=true;
                getData();
            }
        });
        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typed text only changes the search button's style, and the search is applied when
            // tv_search is tapped. Clearing the field resets search and reloads page 1 at once.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(searchTxt.getText().toString())) {
                    tvSearch.setBackgroundResource(R.drawable.bg_btn_search2);
                    tvSearch.setTextColor(getApplication().getColor(R.color.white));
                } else {
                    tvSearch.setBackgroundResource(R.drawable.bg_btn_search);
                    tvSearch.setTextColor(getApplication().getColor(R.color.white));
                    search = "";
                    page = 1;
                    getData();
                }
            }
        });
        benchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean, read by the share, comment and rating callbacks below.
                ReFormListBean bean = (ReFormListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_share:
                        SelectShareDialog.ButtonClickCallback callback =new SelectShareDialog.ButtonClickCallback(){
                            @Override
                            public void dialogCheck(int type) {
                                // Share choice 1 passes 0 and choice 2 passes 1 as the last
                                // argument of shareWeb. Any other choice does nothing.
                                if(type == 1){
                                    ShareUtils.shareWeb(RectifyListActivity.this,bean.share_info.url,bean.share_info.title,bean.share_info.content,bean.share_info.icon,0);
                                }else if(type == 2){
                                    ShareUtils.shareWeb(RectifyListActivity.this,bean.share_info.url,bean.share_info.title,bean.share_info.content,bean.share_info.icon,1);
                                }
                            }
                        };
                        new SelectShareDialog(RectifyListActivity.this,callback).show();
                        break;
                    case R.id.tv_comment:
                        // Toggles isShowZan on the tapped row and clears it on the others, so at
                        // most one row shows that panel. isShow is cleared on every row, the
                        // tapped one included.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).isShow = false;
                            if (i == position) {
                                data.get(position).isShowZan = !data.get(position).isShowZan;
                            } else {
                                data.get(i).isShowZan = false;
                            }
                        }
                        benchAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_zan:
                        // Toggles isShow on the tapped row and clears it elsewhere, leaving
                        // isShowZan as it is.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(position).isShow = !data.get(position).isShow;
                            } else {
                                data.get(i).isShow = false;
                            }
                        }
                        benchAdapter.setNewData(data);
                        break;
                    case R.id.rl_total:
                        Intent commentIntent = new Intent(RectifyListActivity.this, CommentListActivity.class);
                        commentIntent.putParcelableArrayListExtra("list", data.get(position).comments);
                        commentIntent.putExtra("from", "rectify");
                        startActivity(commentIntent);
                        break;
                    case R.id.tv_pinglun:
                        // Closes both panels on every row before the comment dialog opens.
                        for(int i=0;i<data.size();i++){
                            data.get(i).isShow = false;
                            data.get(i).isShowZan = false;
                        }
                        benchAdapter.setNewData(data);
                        // The dialog and its callback are built on each tap, for the tapped row.
                        {
                            CommentRectifyDialog.ButtonClickCallback callbackT =new CommentRectifyDialog.ButtonClickCallback(){
                                @Override
                                public void clickConfirm(String content,ArrayList<CommentBean.ParamsBean> images) {
                                    CommentBean commentBean = new CommentBean();
                                    commentBean.rectify_id = bean.getRectify_id();
                                    commentBean.content  = content;
                                    commentBean.params = images;
                                    // Once the comment request answers, whatever its code, the
                                    // list reloads from page 1 so the new comment shows up.
                                    reFormListModel.rectifyComment(commentBean).observe(RectifyListActivity.this, new Observer<HttpResponse<Object>>() {
                                        @Override
                                        public void onChanged(HttpResponse<Object> httpResponse) {
                                            page=1;
                                            getData();
                                        }
                                    });
                                }
                            };
                            commentDialog = new CommentRectifyDialog(RectifyListActivity.this,RectifyListActivity.this, callbackT);
                        }
                        commentDialog.show();
                        break;
                    case R.id.ll_content:
                    case R.id.tv_history:
                        // The row body and the history button go to the same route. Both ids are
                        // turned into strings with "" + before being passed.
                        ARouter.getInstance()
                                .build("/RECTIFY/HITORYACTIVITY")
                                .withString(PROJECT_ID , "" + data.get(position).getProject_id())
                                .withString(RECTIFY_ID , "" + data.get(position).getRectify_id())
                                .navigation();
                        break;
                    case R.id.tv_flow:

                        // The flow screen opens only when camera permission is already held.
                        // Otherwise a request is made, and because onSuccess is empty the user has
                        // to tap again after granting it.
                        if(permission.hasCamera()){
                            Intent zhengGaiLiuCheng2 = new Intent(RectifyListActivity.this,FlowRectifyActivity.class);
                            zhengGaiLiuCheng2.putExtra("label",data.get(position).getLabel());
                            zhengGaiLiuCheng2.putExtra("rectify_id",data.get(position).getRectify_id()+"");
                            zhengGaiLiuCheng2.putExtra("project_id",data.get(position).getProject_id());
                            zhengGaiLiuCheng2.putExtra("logo",data.get(position).logo);
                            startActivity(zhengGaiLiuCheng2);
                        }else{
                            permission.requestCamera();
                        }
                        break;
                    // Each of the three rating buttons sets msgType to its own value and sends
                    // that rating for the tapped row.
                    case R.id.tv_very_good:
                        msgType = 1;
                        rectifyLike(bean.getRectify_id(),msgType);
                        break;
                    case R.id.tv_good:
                        msgType =2;
                        rectifyLike(bean.getRectify_id(),msgType);
                        break;
                    case R.id.tv_loose:
                        msgType =3;
                        rectifyLike(bean.getRectify_id(),msgType);
                        break;
                }
            }
        });
    }

    /**
     * Sends the rating and reloads from page 1 on any response. The response is not checked.
     */
    private void rectifyLike(int rectify_id, int msgType) {
        reFormListModel.rectifyLike(rectify_id,msgType).observe(this, new Observer<HttpResponse<Object>>() {
            @Override
            public void onChanged(HttpResponse<Object> httpResponse) {
                page=1;
                getData();
            }
        });
    }

    /**
     * Only registers the pull-to-refresh handler, which resets paging and reloads. The first fetch
     * happens in initData.
     */
    private void refresh() {
        benchAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mLoadMoreEndGone = true;
                getData();
            }
        });
    }

    /**
     * Updates the condition label, then requests the current page with every active filter. Each
     * call observes a new result from the model.
     */
    private void getData() {
        tvConditionList.setText(problem_category + " " + typeList.get(type) + " " + search);
        reFormListModel.rectifys_List(page, pageSize, show_id,type, search,inspect_id,start_timestamp,end_timestamp,problem_category).observe(this, new Observer<HttpResponse<ReFromResultBean>>() {
            @Override
            public void onChanged(HttpResponse<ReFromResultBean> listHttpResponse) {
                // The indicators stop and load-more is turned on before the null check, so a
                // failed response still ends the spinner.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                benchAdapter.setEnableLoadMore(true);
                // A missing response or missing data returns early, leaving data and page as they
                // were.
                if (listHttpResponse == null || listHttpResponse.getData() == null) {
                    return;
                }
                List<ReFormListBean> results = listHttpResponse.getData().results;
                // On page 1 the list is cleared first, so a refresh or a filter change replaces
                // the rows instead of adding to them.
                if (page == 1) {
                    data.clear();
                }
                if (listHttpResponse != null) {
                    data.addAll(results);
                }
                // For example, if page 1 returns 20 rows, page becomes 2 and the flag stays true.
                // If page 2 then returns 7 rows, the list holds 27, the flag turns false and page
                // becomes 3. When the total is an exact multiple of 20, one more request comes
                // back empty before the flag turns false.
                if (results.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }
                benchAdapter.setNewData(data);
                page++;
                tvShopCountList.setText(listHttpResponse.getData().page.total);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With fewer than pageSize rows loaded, only one partial page exists, so the adapter is
        // told the list has ended. The flag check below still runs.
        if (benchAdapter.getData().size() < pageSize) {
            benchAdapter.loadMoreEnd();
        }

        // A fetch here uses whatever page getData last left behind, which is the next unloaded
        // page.
        if (mLoadMoreEndGone) {
            getData();
        } else {
            benchAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.back_left, R.id.tv_problem_type,R.id.tv_problem_time,R.id.tv_rectify_type,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_left:
                finish();
                break;
            case R.id.tv_problem_time:
                new RectifyListTimeDialog(RectifyListActivity.this,RectifyListActivity.this, new RectifyListTimeDialog.ButtonClickCallback(){
                    @Override
                    public void clickConfirm(String star_time,String end_time,int typeT) {
                        // Month mode. The year is taken as the first four characters, and the
                        // month as the text after 年 with 月 removed. December rolls over to "-01"
                        // of the next year. Any other month gets one added with no zero padding,
                        // so month 5 gives year + "-6". The end timestamp is therefore the start
                        // of the following month.
                        if(typeT == 1){
                            if(!TextUtils.isEmpty(star_time)){
                                String year = star_time.substring(0, 4);//年
                                String month = star_time.substring(star_time.indexOf("年") + 1).replace("月", "");//月
                                tvProblemTime.setText(star_time);
                                String nextData = "";
                                if(month.equals("12")){
                                    nextData = (Integer.parseInt(year) +1) + "-"+"01";
                                } else{
                                    nextData = year + "-"+ (Integer.parseInt(month) +1);
                                }

                                Log.i("aaaassss0",star_time);
                                String startData = star_time.replace("年","-").replace("月","");
                                Log.i("aaaassss1",startData);
                                Log.i("aaaassss2",""+ nextData);
                                start_timestamp = TimeUtils.date2TimeStamp(startData, "yyyy-MM");
                                end_timestamp = TimeUtils.date2TimeStamp(nextData, "yyyy-MM");
                                Log.i("aaaassss3",""+ start_timestamp);
                                Log.i("aaaassss4",""+ end_timestamp);
                                page = 1;
                                mLoadMoreEndGone = true;
                                getData();
                            }
                        }else{
                            tvProblemTime.setText(star_time+"-"+end_time);
                            start_timestamp = TimeUtils.date2TimeStamp(star_time, "yyyy-MM-dd");
                            end_timestamp = TimeUtils.date2TimeStamp(end_time, "yyyy-MM-dd");
                            page = 1;
                            mLoadMoreEndGone = true;
                            getData();
                        }

                    }
                }).show();
                break;
            case R.id.tv_problem_type:
                // The picker gets the lists built in initData, and they are still empty if the
                // category request has not answered yet.
                selectView.showCityView(RectifyListActivity.this, listOne, lisTwo);
                selectView.showView(llConditionList);
                break;
            case R.id.tv_rectify_type:
                // The status dialog is created once and reused. Its selected position is set from
                // type each time it opens, and its callback is set again each time.
                if (typeDialog == null) {
                    typeDialog = new ProjectVersionDialogFragment();
                    typeDialog.setData(typeList);
                    typeDialog.setTop(top);
                }
                typeDialog.setClickPos(type);
                typeDialog.show(getSupportFragmentManager(), "type");
                typeDialog.setCallBack(new ProjectVersionDialogFragment.OnCallBack() {
                    @Override
                    public void onBuildSlected(int position, String text) {
                        // The picked position becomes the new status filter, and type is also the
                        // index for the label in getData.
                        type = position;
                        tvRectifyType.setText(text);
                        page = 1;
                        mLoadMoreEndGone = true;
                        getData();
                    }
                });
                break;

            case R.id.tv_search:
                // The trimmed text becomes the search filter, and the list reloads from page 1.
                search = searchTxt.getText().toString().trim();
                page = 1;
                mLoadMoreEndGone = true;
                getData();
                break;
        }
    }


    /**
     * Any Reform_Event posted elsewhere reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFresh(Reform_Event event) {
        page = 1;
        mLoadMoreEndGone = true;
        getData();
    }

    /**
     * Asks for confirmation, deletes the comment with the event's comment_id, and on any response
     * shows a toast and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delCommentFresh(DelCommentBean event) {
        new CommonDialog(this, "取消", "确定", "确认删除这条评论", new CommonDialog.ButtonClickCallback(){
            @Override
            public void clickConfirm() {
                reFormListModel.delComment(event.comment_id).observe(RectifyListActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> httpResponse) {
                        ToastUtils.showShort("删除成功");
                        page = 1;
                        mLoadMoreEndGone = true;
                        getData();
                    }
                });
            }
        }).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the activity stops getting events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty, so granting a permission does not continue the action that asked for it.
     */
    @Override
    public void onSuccess(int requestCode) {

    }

    @Override
    public void onSuccess(Object o) {

    }
}
