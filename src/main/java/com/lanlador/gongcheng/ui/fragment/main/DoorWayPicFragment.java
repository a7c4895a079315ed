/*
 * Shows a project's pictures in a dialog as a three-column grid and lets the user view, add,
 * delete or pick a cover picture. initData reads the project id and loads one page through the
 * view model, and each reply replaces both paths and the adapter's contents. Pictures chosen
 * through the camera base class are shown at once, uploaded, and then the list is reloaded. Delete
 * and set-cover both post AddDoorWayEvent and close the dialog. Every dismiss call in this class
 * goes through the override, which also posts UpdateDoorWayPicEvent.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.adapter.doorway.PicturesAdapter;
import com.lanlador.gongcheng.base.BaseCameraDialogFragment;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.AddDoorWayEvent;
import com.lanlador.gongcheng.common.event.UpdateDoorWayPicEvent;
import com.lanlador.gongcheng.decoration.GridSpacingItemDecoration;
import com.lanlador.gongcheng.response.ImageItemEntity;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.ShowBigImageDialogFragment;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.DoorWayPictureActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class DoorWayPicFragment extends BaseCameraDialogFragment implements  PicturesAdapter.OnAddPictureClickListener {



    @BindView(R.id.picture_rv)
    RecyclerView pictureRv;
    @BindView(R.id.tv_doorway_cover)
    TextView tv_doorway_cover;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private DoorWayPictureActivityViewModel viewModel;
    private int currentPage = 1;
    /**
     * Page size for each request; a reply shorter than this turns load-more off.
     */
    private int picSize = 50;

    /**
     * Holds the entities the grid shows, and click positions are used as indexes into it.
     */
    private ArrayList<ImageItemEntity> paths = new ArrayList<>();
    private ArrayList<String> deleteIds = new ArrayList<>();
    private ArrayList<String> oRigindeleteIds = new ArrayList<>();
    private String project_id;
    private PicturesAdapter mAdapter;
    /**
     * While true, a tap selects picUrl as the cover choice instead of opening the image viewer.
     */
    private boolean chooseCoverFlag = false;
    private ImageItemEntity picUrl;
    private UpdatePicCallBack callBack;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_doorway_picture;
    }

    @Override
    protected void initView(View view) {

        // Outside taps are ignored, so the dialog is closed through its own controls.
        getDialog().setCanceledOnTouchOutside(false);

        pictureRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int size =  LanladorApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
        GridSpacingItemDecoration itemSpace = new GridSpacingItemDecoration(3,
                size, false);
        pictureRv.addItemDecoration(itemSpace);
        mAdapter = new PicturesAdapter();
        mAdapter.setOnAddPictureClickListener(this);
        mAdapter.addImage(new ImageItemEntity());
        pictureRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PicturesAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                if (chooseCoverFlag) {
                    // In cover mode a tap only records the chosen entity and redraws; the choice
                    // is sent when the cover button is pressed again.
                    picUrl = paths.get(position);
                    mAdapter.notifyDataSetChanged();

                } else {
                    // Every picture's URL is passed so the viewer can page through them all,
                    // starting at the tapped one.
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i =0;i<paths.size();i++){
                        urls.add(paths.get(i).getFileUrl());

                    }
                    ShowBigImageDialogFragment.newInstance(urls, position)
                            .show(getChildFragmentManager(), "showImage");

                }
            }

            @Override
            public void onDel(View view, int position) {
                DialogUtils.showDialog(getChildFragmentManager(),
                        getResources().getString(R.string.delete_floor), "",
                        getContext().getString(R.string.cancel),
                        getResources().getString(R.string.delete),
                        new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                               // Sends the entity's file id to saveDoorWayPic; on reply the list
                               // owner is told through AddDoorWayEvent and the dialog closes.
                               ImageItemEntity entity = paths.get(position);
                                viewModel.saveDoorWayPic(project_id, entity.getFileId()).observe(getActivity(), new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        LiveDataBus.get().post(AddDoorWayEvent.class.getSimpleName(), new AddDoorWayEvent());
                                        dismiss();

                                    }
                                });
                            }
                        });
            }
        });
        srl.setOnRefreshListener(refreshLayout -> {
            // A pull to refresh always starts again from page 1.
            currentPage = 1;
            getImagelist();


        });
    }


    protected void initData() {

        // The fragment needs arguments holding "project_id" before any request can name the
        // project.
        project_id = getArguments().getString("project_id");
        viewModel = ViewModelProviders.of(this).get(DoorWayPictureActivityViewModel.class);
        getImagelist();

    }

    /**
     * 获取图片接口
     */
    public void getImagelist() {
        // Each call observes a new LiveData with this fragment as owner. For example, a reply of
        // 30 items is under the page size of 50, so load-more is disabled.
        viewModel.getImageList(project_id,null, currentPage, picSize).observe(this, new Observer<List<ImageItemEntity>>() {
            @Override
            public void onChanged(List<ImageItemEntity> imageItemEntities) {
                srl.finishRefresh();
                srl.finishLoadMore();
                if (imageItemEntities.size() < picSize) {
                    srl.setEnableLoadMore(false);
                }
                // The reply replaces everything shown rather than appending, so only the latest
                // page stays in paths and the adapter.
                paths.clear();
                deleteIds.clear();
                oRigindeleteIds.clear();
                mAdapter.removeAll();
                paths.addAll(imageItemEntities);
                mAdapter.addImages(paths);

            }
        });
    }

    @Override
    protected void cameraCallBack(List<LocalMedia> list) {
        // A cancelled or empty pick leaves the grid unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        // The new pictures are put in front of paths and the grid is rebuilt, so they show before
        // the upload ends. For example, 2 picks with 5 existing pictures give 7 items, the new
        // ones at positions 0 and 1.
        mAdapter.removeAll();

        ArrayList<String> pics = new ArrayList<>();
        ArrayList<ImageItemEntity> imageItemEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The compressed file path is used both for the preview and for the upload.
            String p = list.get(i).getCompressPath();
            pics.add(p);
            ImageItemEntity entity = new ImageItemEntity();
            entity.setFileUrl(p);
            imageItemEntities.add(entity);

        }
        paths.addAll(0, imageItemEntities);
        mAdapter.addImages(paths);

        // After the upload replies, the list is reloaded from the server, replacing the local
        // entries that have no file id, and the optional callback is notified.
        viewModel.uploadPic(project_id, pics, 4).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getImagelist();
                if (callBack != null) {
                    callBack.updatePic();
                }

            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_doorway_cover})
    public void onViewChick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_doorway_cover:
                chooseCover();
                break;

        }
    }


    /**
     * Toggles cover mode. The first press enters it and preselects the first picture. The second
     * press sends setCover with picUrl's file id, leaves the mode and resets the adapter's
     * selection; the reply posts AddDoorWayEvent, shows a toast and closes.
     */
    private void chooseCover() {
        // An empty picture list has nothing to pick, so the click is ignored.
        if (paths.isEmpty()) return;
        if (chooseCoverFlag) {
            viewModel.setCover(project_id,picUrl.getFileId()).observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    LiveDataBus.get().post(AddDoorWayEvent.class.getSimpleName(), new AddDoorWayEvent());
                    ToastUtils.showShort("设置成功");
                    dismiss();
                }
            });
            chooseCoverFlag = false;
            // The flag was just cleared, so the label goes back to the set-cover text.
            tv_doorway_cover.setText(chooseCoverFlag ? getContext().getString(R.string.confirm) : "设置封面");

            mAdapter.recevtPos();

        } else {
            chooseCoverFlag = true;
            tv_doorway_cover.setText(chooseCoverFlag ? getContext().getString(R.string.confirm) : "设置封面");

            mAdapter.setFirstSelect();
            // Matches the adapter's first-item selection, so confirming without a tap sets the
            // first picture as cover.
            picUrl = paths.get(0);
        }


    }

    /**
     * 关闭接口
     */
    @Override
    public void dismiss() {
        // Posted before the dialog goes away, so listeners hear of every close: cancel, delete or
        // cover set.
        LiveDataBus.get().post(UpdateDoorWayPicEvent.class.getSimpleName(), new UpdateDoorWayPicEvent());
        super.dismiss();
    }

    @Override
    public void onAddPictureClick() {

        openPickMoreImageDialog();

    }

    /**
     * Optional; a null callback is skipped after an upload.
     */
    public void setUpdatePicCallBack(UpdatePicCallBack callBack) {
        this.callBack = callBack;

    }

    public interface UpdatePicCallBack {
        void updatePic();
    }


}
