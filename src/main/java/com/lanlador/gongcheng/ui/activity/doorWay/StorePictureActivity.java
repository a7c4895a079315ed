/*
 * Shows a project's picture folders as tabs over a pager and uploads picked images into the folder
 * whose tab is showing. initView reads project_id from the intent, and initData asks the view
 * model for the folder list. When that list arrives, the observer fills three parallel lists (ids,
 * canUpload and the tab titles) and one PictureStoreFragment per folder, all in folder order. The
 * page listener reads those lists by page position to show or hide the upload button and to set
 * general_cate_id. cameraCallBack passes that id to the upload, and once the upload's result
 * arrives it posts a ProjectBoardEvent on LiveDataBus.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.base.BaseTakePhotoActivity;
import com.lanlador.gongcheng.bean.FolderBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.ProjectBoardEvent;
import com.lanlador.gongcheng.ui.view.ViewPagerFixed;
import com.lanlador.gongcheng.viewmodel.DoorWayPictureActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class StorePictureActivity extends BaseTakePhotoActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPagerFixed viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MainViewPagerAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Tab titles; index i belongs to the same folder as ids, canUpload and fragmentList at index
     * i.
     */
    private List<String> menu_str_ids = new ArrayList<>();
    /**
     * Folder ids by page position; onPageSelected copies the selected entry into general_cate_id.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Upload flags by page position; 1 shows the upload button and any other value hides it.
     */
    private List<Integer> canUpload = new ArrayList<>();
    private DoorWayPictureActivityViewModel viewModel;
    private String project_id;
    /**
     * Folder id that the next upload goes to; it is 4 until the folder list arrives, then the
     * first folder's id, then the id of whichever page is selected.
     */
    private int general_cate_id = 4;

    @Override
    protected void initView() {
        super.initView();
        project_id = getIntent().getStringExtra("project_id");

        tvTitle.setText(getResources().getString(R.string.store_album));


    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(DoorWayPictureActivityViewModel.class);
        viewModel.getFolder(project_id).observe(this, new Observer<ArrayList<FolderBean>>() {
            @Override
            public void onChanged(ArrayList<FolderBean> folderBeans) {
                // Appends in folder order so that page position, tab title, id and flag all share
                // one index.
                for (int i = 0; i < folderBeans.size(); i++) {
                    ids.add(folderBeans.get(i).id);
                    canUpload.add(folderBeans.get(i).can_upload);
                    menu_str_ids.add(folderBeans.get(i).cate_name);

                    fragmentList.add(new PictureStoreFragment(project_id, folderBeans.get(i).id));
                }
                adapter = new MainViewPagerAdapter(
                        getSupportFragmentManager(), fragmentList, menu_str_ids);
                viewPager.setAdapter(adapter);
                // Keeps up to two pages on each side of the current one alive instead of
                // recreating them.
                viewPager.setOffscreenPageLimit(2);
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(0);
                // With no folders there is nothing to upload into, so the upload button is hidden.
                if (folderBeans.isEmpty()) {
                    tvRight.setVisibility(View.GONE);
                    return;
                }
                // The first page's button state and upload target are set here directly instead of
                // through the page listener.
                general_cate_id = folderBeans.get(0).id;
                if (folderBeans.get(0).can_upload == 1) {
                    tvRight.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setVisibility(View.GONE);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Example: if page 2 has a flag of 0 and an id of 17, the button hides and
                // general_cate_id becomes 17.
                if (canUpload.get(position) == 1) {
                    tvRight.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setVisibility(View.GONE);
                }
                general_cate_id = ids.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Passes 9 to the inherited pick-image dialog.
                openPickImageDialog(9);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_picture;
    }


    @Override
    protected void cameraCallBack(List<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                paths.add(list.get(i).getSandboxPath());
            }
        } else {
            return;
        }

        viewModel.uploadPic(project_id, paths, general_cate_id).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Subscribers registered under the key "ProjectBoardEvent" receive this event once
                // the upload's LiveData emits.
                LiveDataBus.get().post(ProjectBoardEvent.class.getSimpleName(), new ProjectBoardEvent());
            }
        });
    }
}
