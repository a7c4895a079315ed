/*
 * Dialog listing the project source files for the door way id held in LocalSimpleCache, with
 * delete, view and upload actions. initData reads the id, creates the view model and loads the
 * list. getProjectSource refills, in place, the data list the adapter was built on, so positions
 * from adapter callbacks index straight into data. Viewing a file looks up its server URL in a
 * cached JSON map of downloaded files and opens the local copy. Every dismiss call, including
 * cancel and save, first posts UpdateProjectSourceEvent on LiveDataBus.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.project.ProjectSourceAdapter;
import com.lanlador.gongcheng.base.BaseDialogFragment;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.common.event.UpdateProjectSourceEvent;
import com.lanlador.gongcheng.response.ProjectSourceEntity;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.UploadProjectSourceFragment;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.OpenFileUtils;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.ProjectSourceFragmentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectSourceFragment extends BaseDialogFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private ProjectSourceAdapter adapter;
    private int currentPage = 1;
    private int pageSize = 20;
    private ProjectSourceFragmentViewModel viewModel;
    private String doorWayId;
    /**
     * Shared with the adapter and only cleared and refilled, never reassigned, so the adapter
     * keeps seeing the same list object.
     */
    private List<ProjectSourceEntity> data = new ArrayList<>();
    /**
     * Kept by getInstance, so repeated getInstance calls hand back the same fragment object.
     */
    private static ProjectSourceFragment instance;

    @Override
    protected void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);
        adapter = new ProjectSourceAdapter(getContext(), data, true);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProjectSourceAdapter.OnItemClickListener() {
            @Override
            public void onRevise(boolean isReName, int position) {
            }

            @Override
            public void onDelete(View parents, int position) {
                // Deletion runs only from the confirmation dialog's right button, and
                // data.get(position) is read when that button is pressed, not when the dialog
                // opens.
                DialogUtils.showDialog(getChildFragmentManager(), "删除资料", "是否删除工程资料?", getContext().getString(R.string.cancel), "删除"
                        , new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // After the server call emits, the whole list is reloaded instead
                                // of removing the row locally.
                                viewModel.removeFile(data.get(position).getId()).observe(ProjectSourceFragment.this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        getProjectSource();
                                    }
                                });

                            }
                        });
            }

            @Override
            public void onDownLoad(View parents, int position) {

            }

            @Override
            public void onSee(View parents, int position) {
                // The cache holds a JSON object mapping file URLs to local file names; a URL with
                // no entry makes getString throw JSONException, which shows the same "download
                // first" toast as an empty name.
                String s = LocalSimpleCache.getInstance().getDownloadFiles();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String fileName = jsonObject.getString(data.get(position).getFileUrl());
                    if (StringUtils.isEmpty(fileName)) {
                        ToastUtils.showShort("请先下载文件");
                        return;
                    }
                    // Downloaded files are looked for under the "Download/工程小助/" folder of external
                    // storage, using the cached name.
                    File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/工程小助/" + fileName);
                    try {
                        // Any failure to open the file, such as no app handling its type, ends in
                        // a toast instead of propagating.
                        OpenFileUtils.openFile(getActivity(), path);
                    } catch (Exception e) {
                        ToastUtils.showShort("无可用打开方式");
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请先下载文件");
                }

            }
        });

    }

    @Override
    protected void initData() {
        // The door way id is read once here, so later changes in the cache are not seen by this
        // instance.
        doorWayId = LocalSimpleCache.getInstance().getDoorWayId();
        viewModel = ViewModelProviders.of(this).get(ProjectSourceFragmentViewModel.class);
        getProjectSource();
    }

    public void getProjectSource() {
        viewModel.getProjectSource(doorWayId, null).observe(this, new Observer<List<ProjectSourceEntity>>() {
            @Override
            public void onChanged(List<ProjectSourceEntity> token) {
                // The list is replaced wholesale, so an empty result clears every row.
                data.clear();
                data.addAll(token);
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Creates the fragment on the first call and stores it statically; later calls return that
     * stored object.
     */
    public static ProjectSourceFragment getInstance(){
        if (instance == null) {
            instance = new ProjectSourceFragment();
        }
        return instance;
    }
    @OnClick({R.id.tv_cancel, R.id.tv_save, R.id.tv_upload})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                // showNow adds the upload dialog as a child synchronously; once a file is
                // uploaded, its listener empties the list and then reloads it from the server.
                UploadProjectSourceFragment uploadProjectSourceFragment = new UploadProjectSourceFragment();
                uploadProjectSourceFragment.showNow(getChildFragmentManager(), "uploadFile");
                uploadProjectSourceFragment.setOnFileUpdateListener(new UploadProjectSourceFragment.OnFileUpdateListener() {
                    @Override
                    public void onUpdate() {
                        data.clear();
                        adapter.notifyDataSetChanged();
                        getProjectSource();
                    }
                });
                break;
            // Cancel and save both just dismiss; the dismiss override posts the refresh event for
            // either one.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // The event is posted before super.dismiss, so observers are notified on every close path
        // that goes through this method.
        LiveDataBus.get().post(UpdateProjectSourceEvent.class.getSimpleName(), new UpdateProjectSourceEvent());
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_door_way_source;
    }
}
