/*
 * Shows a three-column grid of album entries for the item id passed in the launching intent, and
 * lets the user add or delete entries. The right title button opens the camera screen. Its result
 * carries a "type" and a list of "paths": a video goes through the OSS helper with a progress
 * dialog, and anything else goes to BaseViewModel.upLoadImgs. Both routes end in
 * upLoadCalendarAlbum, which posts the resulting URLs against itemId and reloads the grid through
 * getData on success. Deletions arrive as DelPicEvent on LiveDataBus and also reload the grid, and
 * every callback here relies on viewModel, which is only assigned in initData.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.DelPicEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ProcessAlbumEntity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.fragment.main.adapter.ProcessPictureAdapter;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UpdateOssUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProcessPictureActivity extends BaseActivity {
    /**
     * Progress dialog for video uploads, created lazily on the first video result and reused for
     * later ones.
     */
    private UpdateVideoDialog dialog;
    private ProcessPictureAdapter adapter;
    /**
     * Item whose album is read and written; taken from the "itemId" extra, and 0 when the extra is
     * absent.
     */
    private int itemId;
    private WorkFragmentViewModel viewModel;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starting list handed to the adapter; getData later swaps in the server list through
     * setNewData rather than filling this one.
     */
    private List<ProcessAlbumEntity> list = new ArrayList<>();
    /**
     * Assigned in initListener, so a tv_right click only works after initListener has run.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_picture;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getResources().getString(R.string.process_picture));
        itemId = getIntent().getIntExtra("itemId", 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ProcessPictureActivity.this,3);
        rcy.setLayoutManager(gridLayoutManager);
        adapter = new ProcessPictureAdapter(R.layout.process_pic_item,list);
        rcy.setAdapter(adapter);
        adapter.setNewData(list);
        initListener();
    }
    private void initListener(){
        // Registration happens during view setup because the AndroidX result API requires
        // launchers to be registered before the activity reaches STARTED.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // Only RESULT_OK results are handled, and the result intent must carry both
                    // "paths" and "type", since equals is called on type directly.
                    ArrayList<String> paths = result.getData().getStringArrayListExtra("paths");
                    String type = result.getData().getStringExtra("type");
                    if (type.equals("video")) {
                        if (dialog == null) {
                            dialog = new UpdateVideoDialog(ProcessPictureActivity.this);
                        }
                        dialog.show();
                        // Only the first path is uploaded for a video, so any further paths in the
                        // result are not uploaded.
                        String path = paths.get(0);
                        OSSClient oss = UpdateOssUtils.createOss(ProcessPictureActivity.this);
                        // The helper comes from a static accessor and its callback is replaced
                        // before each upload, so only the latest registration receives progress
                        // and completion.
                        UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                        ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                            @Override
                            public void updateProgress(long progress, long total) {
                                // Raw byte counts are forwarded and the dialog works out the
                                // displayed progress from them.
                                dialog.setData(progress, total);
                            }

                            @Override
                            public void updateSuccess(String url) {
                                closeLoading();
                                // The local recording is deleted only after a successful upload;
                                // its single remote URL is then wrapped in a one-element list so
                                // it shares upLoadCalendarAlbum with the image route.
                                File file = new File(path);
                                file.delete();
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                List<String> paths = new ArrayList<>();
                                paths.add(url);
                                upLoadCalendarAlbum(paths);
                            }

                            @Override
                            public void updateFailure() {
                                // On failure the local file is kept and nothing is posted to the
                                // album.
                                closeLoading();
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                ToastUtils.showShort("视频上传失败");
                            }
                        });
                        ossUtils.updateFile(ProcessPictureActivity.this, oss, path);
                    } else {
                        // All returned paths are uploaded as images; the callback's list of URLs
                        // is posted as-is, and on error only the loading state is closed.
                        BaseViewModel.upLoadImgs(paths, new BaseViewModel.UploadCallback() {
                            @Override
                            public void onSuccess(List<String> list) {
                                closeLoading();
                                upLoadCalendarAlbum(list);
                            }

                            @Override
                            public void onError(String msg) {
                                closeLoading();
                            }
                        });
                    }
                }
            }
        });
        // Every DelPicEvent posted while this activity is active triggers a server delete by the
        // event's id; the toast and reload then run for each response the returned LiveData emits.
        LiveDataBus.get().with(DelPicEvent.class.getSimpleName()).observe(this, new Observer<DelPicEvent>() {
            @Override
            public void onChanged(DelPicEvent delPicEvent) {
                viewModel.delAlbum(delPicEvent.id).observe(ProcessPictureActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                        ToastUtils.showShort("删除成功");
                        getData();
                    }
                });
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProcessAlbumEntity processAlbumEntity = (ProcessAlbumEntity) adapter.getItem(position);
            }
        });
    }

    /**
     * Posts the uploaded URLs for itemId; only a response with code 200 shows the toast and
     * reloads, and other codes produce no feedback.
     */
    private void upLoadCalendarAlbum(List<String> lists) {
        viewModel.upAlbum(itemId,lists).observe(this, new Observer<HttpResponse<Object>>() {
            @Override
            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                if (objectHttpResponse.getCode() == 200) {
                    ToastUtils.showShort("工艺图片上传成功");
                    getData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(WorkFragmentViewModel.class);
        getData();
    }
    private void getData() {
        // Each call observes a new LiveData from getAlbum and replaces the adapter's whole data
        // set with the response payload.
        viewModel.getAlbum(itemId).observe(this, new Observer<HttpResponse<List<ProcessAlbumEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProcessAlbumEntity>> listHttpResponse) {
                    adapter.setNewData(listHttpResponse.getData());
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
                // The result of this launch is handled by the callback registered in initListener.
                Intent intent = new Intent(ProcessPictureActivity.this, CommonCameraActivity.class);
                launcher.launch(intent);
                break;
        }

    }
}
