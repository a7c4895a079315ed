/*
 * Loads one folder's pictures from the view model into a three-column grid. It reloads the same
 * query on pull-to-refresh, after a successful cover change and whenever a ProjectBoardEvent
 * arrives on the bus. The project and folder ids travel in the fragment arguments, are read in
 * initView and are used by every request. Listeners set in initView call the view model, which
 * initData creates, so both must run before a tap.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.FolderPicBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.ProjectBoardEvent;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.DoorWayPictureActivityViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * One album folder of the store album (StorePictureActivity): the folder's pictures as a grid
 * (getPicList with the folder id as folder_type). Tapping a picture opens the big-picture viewer;
 * "设为封面" (cover folder only) makes it the store cover. Reloads on pull and after an upload
 * (ProjectBoardEvent).
 */
public class PictureStoreFragment extends BaseFragment {

    private static final String PROJECT_ID = "project_id";
    private static final String FOLDER_ID = "folder_id";

    private String projectId;
    private int folderId;
    private PictureAdapter adapter;
    private SmartRefreshLayout srl;
    private DoorWayPictureActivityViewModel viewModel;

    public PictureStoreFragment() {
    }

    /**
     * Puts the ids into the arguments bundle rather than into fields, because the system rebuilds
     * fragments through the empty constructor and restores only their arguments.
     */
    public PictureStoreFragment(String projectId, int folderId) {
        Bundle args = new Bundle();
        args.putString(PROJECT_ID, projectId);
        args.putInt(FOLDER_ID, folderId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picture_store;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Needs the arguments from the two-argument constructor; getArguments() returns null for a
        // fragment built with the empty one.
        projectId = getArguments().getString(PROJECT_ID);
        folderId = getArguments().getInt(FOLDER_ID);
        srl = view.findViewById(R.id.srl);
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> loadPictures());
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new PictureAdapter(folderId);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The viewer gets every URL in the current list plus the tapped index, so it can open
            // at that picture and page through the rest.
            ArrayList<String> urls = new ArrayList<>();
            for (FolderPicBean.ResultBean bean : adapter.getData()) {
                urls.add(bean.url);
            }
            startActivity(BigPicActivity.getBigPicIntent(getContext(), urls, position));
        });
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.tv_btn) {
                FolderPicBean.ResultBean bean = adapter.getData().get(position);
                viewModel.update_cover(projectId, bean.url, bean.pic_id).observe(this, response -> {
                    // Only a code of 200 counts as success and triggers a reload; other replies
                    // show the server's info, and a null reply shows nothing.
                    if (response != null && response.getCode() == 200) {
                        ToastUtils.showShort("设置成功");
                        loadPictures();
                    } else if (response != null) {
                        ToastUtils.showShort(response.getInfo());
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(DoorWayPictureActivityViewModel.class);
        LiveDataBus.get().with(ProjectBoardEvent.class.getSimpleName()).observe(this, o -> loadPictures());
        loadPictures();
    }

    private void loadPictures() {
        viewModel.getPicList(projectId, folderId).observe(this, bean -> {
            // The refresh spinner is stopped before the null check so that it ends even when the
            // reply is null; such a reply leaves the grid as it was.
            srl.finishRefresh();
            if (bean != null && bean.result != null) {
                adapter.setNewData(bean.result);
            }
        });
    }
}
