/*
 * Builds a settings screen for one project: a two-column grid of tiles, filtered by stored
 * permission flags and the investor role, that open other pages through ARouter, and a
 * pull-to-refresh list of timeline groups loaded through SetFragmentViewModel. initView reads
 * project_id and wires both adapters; initData creates the view model and starts the first load.
 * getTimeData is the one loading path, reached from that first load, a pull to refresh and an
 * EventBus event, and it keeps the list field in step with the adapter so item clicks can find the
 * tapped row.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.doorway.SetTabAdapter;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.SetTabBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.ChangeDoorwayEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.utils.RoleUtil;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.SetFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 设置
 **/
public class SetFragmentTab extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_project_report)
    RecyclerView rvProjectReport;
    @BindView(R.id.refrsh)
    SmartRefreshLayout refrsh;
    private SetTabAdapter adapter = null;
    /**
     * Tiles actually shown in the grid; after the investor filter its indices no longer line up
     * with those of names and imgs.
     */
    private List<SetTabBean> data = new ArrayList<>();
    /**
     * Copy of the timeline adapter's rows, refilled in getTimeData; the click handler indexes into
     * this list, not into the adapter.
     */
    private List<TimeLimitEntity> list = new ArrayList<>();
    private TimeLimitAdapter timeAdapter;
    private List<String> names = new ArrayList<>();
    private List<Integer> imgs = new ArrayList<>();
    private String project_id;
    private SetFragmentViewModel viewModel;

    /**
     * The argument is stored under the key project_id, which initView reads back and passes to
     * every page opened from this fragment.
     */
    public static SetFragmentTab newInstance(String type_term) {
        Bundle args = new Bundle();
        args.putString("project_id", type_term);
        SetFragmentTab fragment = new SetFragmentTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        project_id = getArguments().getString("project_id");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(gridLayoutManager);
        boolean isInvestor = RoleUtil.isInvestor();
        // An absent key counts as 0 through getOrDefault below, so a tile appears only when its
        // flag is stored as exactly 1.
        HashMap<String, Integer> map = SPUtils.getDataList("perm");
        //权限 1有 0没有
        int gczl = map.getOrDefault("gczl", 0);
        int mdxc = map.getOrDefault("mdxc", 0);
        int mdtxl = map.getOrDefault("mdtxl", 0);
        names.clear();
        imgs.clear();
        // Base information is always the first tile; the other three follow in a fixed order, each
        // only when its flag is 1, and names and imgs are always added in pairs.
        names.add(getContext().getResources().getString(R.string.base_information));
        imgs.add(R.drawable.jibenxinxi);
        if (gczl == 1) {
            names.add(getContext().getResources().getString(R.string.engineering_data));
            imgs.add(R.drawable.gongchengziliao);

        }
        if (mdxc == 1) {
            names.add(getContext().getResources().getString(R.string.store_album));
            imgs.add(R.drawable.mendianxiangce);
        }
        if (mdtxl == 1) {
            names.add(getContext().getResources().getString(R.string.address_book));
            imgs.add(R.drawable.mendianrenyuan);
        }
        // Example: with all four flags set, names has 4 entries and an investor keeps i = 0, 1 and
        // 3, dropping the store album; with three or fewer entries no index satisfies 1 < i < size
        // - 1, so nothing is dropped.
        for (int i = 0; i < names.size(); i++) {
            // investors skip the entries between the second and the last one
            if (!(isInvestor && 1 < i && i < names.size() - 1)) {
                // The bean id is the index in names, so after filtering the ids can skip a value,
                // such as 0, 1, 3.
                SetTabBean setTabBean = new SetTabBean(i, names.get(i), imgs.get(i), null);
                data.add(setTabBean);

            }
        }
        adapter = new SetTabAdapter(getContext(), data);
        rv.setAdapter(adapter);
        refrsh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTimeData();
            }
        });
        adapter.setOnItemClickListener(new SetTabAdapter.OnItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                // Tiles are told apart by comparing their shown name with the string resources, so
                // the four labels must stay distinct; the engineering data page also gets the tile
                // name and isOne set to true.
                if (data.get(position).getName().equals(getContext().getResources().getString(R.string.base_information))) {
                    ARouter.getInstance()
                            .build("/lanlador/base_info_page")
                            .withString("project_id", project_id)
                            .navigation();
                } else if (data.get(position).getName().equals(getContext().getResources().getString(R.string.engineering_data))) {
                    ARouter.getInstance()
                            .build("/doorway/project_source")
                            .withString("project_id", project_id)
                            .withString("tab_name", data.get(position).getName())
                            .withBoolean("isOne", true)
                            .navigation();
                } else if (data.get(position).getName().equals(getContext().getResources().getString(R.string.store_album))) {
                    ARouter.getInstance()
                            .build("/doorway/store_pic")
                            .withString("project_id", project_id)
                            .navigation();
                } else if (data.get(position).getName().equals(getContext().getResources().getString(R.string.address_book))) {
                    ARouter.getInstance()
                            .build("/Project/Personnal/ManagementActivity")
                            .withString("project_id", project_id)
                            .navigation();
                }
            }
        });

        // Built on list, but setNewData later hands the adapter the response list itself, so list
        // becomes a separate copy with the same rows.
        timeAdapter = new TimeLimitAdapter(R.layout.time_limit_item, list);
        rvProjectReport.setAdapter(timeAdapter);
        timeAdapter.setLimitListener(new TimeLimitListener() {
            @Override
            public void clickItem(int position, int itemPosition) {
                // position is the timeline group and itemPosition the report inside it, both
                // supplied by TimeLimitSecondAdapter; the lookup only works while list holds the
                // same rows as the adapter.
                TimeLimitEntity.ListBeanX listBeanX = list.get(position).list.get(itemPosition);

                showLoading();
                viewModel.getPreview(project_id, listBeanX.type, listBeanX.item_id + "").observe(SetFragmentTab.this, response -> {
                    closeLoading();
                    // Only code 200 with data opens the web view with the file URL, signature
                    // fields and the report's type, item id and type_desc; any other response
                    // shows its info text as a toast.
                    if (response.getCode() == 200 && response.getData() != null) {
                        ARouter.getInstance().build("/lanlador/webview").withString("url", response.getData().file_url)
                                .withString("project_id", project_id)
                                .withString("title", response.getData().title)
                                .withString("sign_pic", response.getData().sign_pic)
                                .withBoolean("is_signed", response.getData().is_signed)
                                .withInt("from_type", listBeanX.type)
                                .withInt("item_id", listBeanX.item_id)
                                .withString("type", listBeanX.getType_desc())
                                .withString("from", "gongdan")
                                .navigation();
                    } else {
                        ToastUtils.showShort(response.getInfo());
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_set;
    }

    @Override
    protected void initData() {
        super.initData();
        // getTimeData dereferences viewModel, so it has to be created here before the first load
        // below.
        viewModel = ViewModelProviders.of(this).get(SetFragmentViewModel.class);
        LiveDataBus.get().with(ChangeDoorwayEvent.class.getSimpleName()).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });
        getTimeData();
    }

    private void getTimeData() {
        viewModel.getTimelineEvent(project_id).observe(this, new Observer<HttpResponse<List<TimeLimitEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<TimeLimitEntity>> response) {
                // Ends the refresh animation before the null check, so it stops even when no data
                // comes back.
                refrsh.finishRefresh();
                // A null data list leaves the current list and adapter as they are.
                if (response.getData() == null) return;
                // Copying into list keeps the rows that clickItem reads in step with what the
                // adapter shows.
                list.clear();
                list.addAll(response.getData());
                timeAdapter.setNewData(response.getData());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because getTimeData touches views and observes LiveData; any
     * Frament_ShopEvent reloads the timeline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Frament_Shop.Frament_ShopEvent event) {
        getTimeData();
    }
}
