/*
 * Shows the standard items for one product version and lets the user switch versions. On start the
 * view model fetches the product list for product type 2. A successful, non-empty reply makes the
 * first product the current version, collects every version label for the picker dialog, and then
 * requests the standards for that product's show id. Both replies arrive through LiveData
 * observers, and the standards observer refills the shared list that the adapter displays. Picking
 * a version in the dialog updates the show id and requests again, and tapping an item routes to
 * the project source screen.
 */
package com.lanlador.gongcheng.ui.projectstandard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ProductEntity;
import com.lanlador.gongcheng.response.ProjectStandardEntity;
import com.lanlador.gongcheng.ui.dialog.ProjectVersionDialogFragment;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectStandardActivity extends BaseActivity {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private ProjectStandardViewModel viewModel;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private ProjectVersionDialogFragment versionDialog;
    /**
     * Version labels in server order; index i matches productList index i, which the dialog
     * callback relies on to map a picked position back to a show id.
     */
    private List<String> verList = new ArrayList<>();
    private List<ProductEntity> productList = new ArrayList<>();

    /**
     * Index of the last picked version, handed to the dialog so it can mark the selection; it
     * starts at 0, matching the first product shown by default.
     */
    private int verPosition;
    /**
     * Show id of the current version, sent as the body of the standards request.
     */
    private String showId;
    private ProjectStandardAdapter adapter;
    private int top;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_standard;
    }

    /**
     * Backing list shared with the adapter and read by the item click handler, so clicked
     * positions index the same data that is on screen.
     */
    List<ProjectStandardEntity.ItemEntity> list = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        tittle.setText(title);
        adapter = new ProjectStandardAdapter(R.layout.item_report_list, list);
        rvList.setAdapter(adapter);
        // The empty view is shown whenever the list is empty, including the moment after
        // getProjectStandard clears it and before the reply arrives.
        View inflate = View.inflate(this, R.layout.no_order, null);
        adapter.setEmptyView(inflate);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        initListener();
        // height of the title bar, used to position the version dialog
        top = UiUtils.getViewHeight(rlTitle,true);

    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is applied directly to list, the same data the adapter renders, and
                // its show id and name are passed to the route.
                ARouter.getInstance()
                        .build("/doorway/project_source")
                        .withString("project_id", list.get(position).show_id)
                        .withBoolean("standard", true)
                        .withString("tab_name", list.get(position).standard_name)
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(ProjectStandardViewModel.class);

        viewModel.productEntityData.observe(this, new Observer<HttpResponse<List<ProductEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProductEntity>> listHttpResponse) {
                // Only code 200 counts as success; other codes show the server's info as a toast,
                // and a 200 with null or empty data does nothing, so no standards request is made.
                if (listHttpResponse.getCode() == 200) {
                    if (listHttpResponse.getData() != null && listHttpResponse.getData().size() > 0) {
                        // The first product becomes the default; for data [A, B] the show id is
                        // A's, the label shows A's version and verList gains [A.ver, B.ver].
                        showId = listHttpResponse.getData().get(0).getShow_id();
                        tvVersion.setText(listHttpResponse.getData().get(0).getVer());
                        for (int i = 0; i < listHttpResponse.getData().size(); i++) {
                            verList.add(listHttpResponse.getData().get(i).getVer());
                        }
                        // The product list is replaced rather than appended, keeping its indexes
                        // aligned with the server order used for verList.
                        productList.clear();
                        productList.addAll(listHttpResponse.getData());
                        // Standards are requested only here and on a version pick, that is, once a
                        // show id is known.
                        getProjectStandard();
                    }
                } else {
                    ToastUtils.showShort(listHttpResponse.getInfo());
                }
            }
        });

        viewModel.projectStandardEntityData.observe(this, new Observer<HttpResponse<ProjectStandardEntity>>() {
            @Override
            public void onChanged(HttpResponse<ProjectStandardEntity> response) {
                // A non-200 standards reply is ignored without a message, so the list stays as
                // getProjectStandard left it, empty.
                if (response.getCode() == 200) {
                    // Results replace the current contents, so a repeated or earlier response
                    // never stacks onto the list.
                    List<ProjectStandardEntity.ItemEntity> data = response.getData().results;
                    list.clear();
                    list.addAll(data);
                    adapter.setNewData(list);
                }
            }
        });

        // This call starts the whole chain, because the product observer triggers the standards
        // request.
        viewModel.getProductLis(2);

    }

    /**
     * Clears the list and refreshes the adapter before requesting, so the previous version's items
     * are not shown under the new label while the reply is pending.
     */
    private void getProjectStandard() {
        list.clear();
        adapter.setNewData(list);
        viewModel.getProjectStandard(showId);
    }


    @OnClick({R.id.back, R.id.tv_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.tv_version:
                // The dialog is built on the first tap only; its labels and top offset are set
                // once here.
                if (versionDialog == null) {
                    versionDialog = new ProjectVersionDialogFragment();
                    versionDialog.setData(verList);
                    versionDialog.setTop(top);
                }
                // The selected position is set on every tap so the dialog marks the current
                // version.
                versionDialog.setClickPos(verPosition);
                versionDialog.show(getSupportFragmentManager(), "ver");

                // The callback is set again on each tap; a picked position indexes productList, so
                // position 1 selects the second product's show id.
                versionDialog.setCallBack(new ProjectVersionDialogFragment.OnCallBack() {
                    @Override
                    public void onBuildSlected(int position, String verName) {
                        verPosition = position;
                        showId = productList.get(position).getShow_id();
                        tvVersion.setText(verName);
                        getProjectStandard();
                    }
                });

                break;
        }
    }
}
