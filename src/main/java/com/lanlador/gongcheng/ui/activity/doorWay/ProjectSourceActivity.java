/*
 * Shows a paged, searchable list of project material entries and lets the user open, download and
 * delete files and add, rename or delete folders. initView wires the list, pull-to-refresh, search
 * box, folder edit bar and per-row callbacks, and initData creates the view model and runs the
 * first load. Every reload follows one pattern: set currentPage to 1, clear data, notify the
 * adapter, then call getProjectSource, which appends the returned page to data. Files that have no
 * built-in viewer are fetched through DownloadManager, and the details of each download are handed
 * to DownloadReceiver, keyed by the download id.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.project.ProjectSourceAdapter;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.common.event.UpdateProjectSourceEvent;
import com.lanlador.gongcheng.network.api.ApiConfig;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.response.ProjectSourceEntity;
import com.lanlador.gongcheng.service.DownloadReceiver;
import com.lanlador.gongcheng.ui.activity.webview.LookWebViewActivity;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.ReviseFolderDialog;
import com.lanlador.gongcheng.ui.dialog.ShowBigImageDialogFragment;
import com.lanlador.gongcheng.ui.fragment.main.ProjectSourceFragment;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.ProjectSourceActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工程资料
 */
public class ProjectSourceActivity extends BaseTopBarActivity implements IPermisson {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.tv_button)
    TextView tvButton;

    /**
     * Filled by ARouter.inject in init from the launching route's extras. It is the project key
     * passed to every view-model call, to the viewers and to the download records.
     */
    @Autowired
    String project_id;
    /**
     * Used both as the top bar title and as the category passed to the list query.
     */
    @Autowired
    String tab_name;
    /**
     * Hides the add-folder button and is forwarded to the image and PDF viewers and to
     * DownloadReceiver.
     */
    @Autowired
    boolean standard;   //true:标准资料库
    /**
     * Only when true is the add-folder button shown, and standard can still hide it again.
     */
    @Autowired
    boolean isOne;   //isOne = true 时, 为一级目录;

    private ProjectSourceActivityViewModel viewModel;
    /**
     * currentPage starts at 1. pageSize is also the threshold getProjectSource uses to decide
     * whether another page may exist.
     */
    private int currentPage = 1, pageSize = 20;
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ProjectSourceEntity> data = new ArrayList<>();
    private ProjectSourceAdapter adapter;
    /**
     * Guards setReceiver so this instance registers the completion receiver at most once.
     */
    private boolean isRegisterReceiver;
    /**
     * Holds the title of the row last passed to onRevise. The rename dialog reads it later, so it
     * stays empty until onRevise runs.
     */
    private String oldName = "";
    /**
     * Numeric id of the row last passed to onRevise, used by the folder delete. It keeps its
     * previous value (initially 0) when that row's id is empty.
     */
    private int id = 0;
    private Permission permission;

    @Override
    protected void initView() {
        super.initView();
        // Created before any row can be tapped, because onSee checks storage access through it.
        permission = new Permission(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter = new ProjectSourceAdapter(ProjectSourceActivity.this, data);
        rv.setAdapter(adapter);
        if (isOne) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(R.drawable.ic_add_folder);
        } else {
            rightImage.setVisibility(View.GONE);
        }
        // This check runs after the isOne branch, so the button ends up visible only when isOne is
        // true and standard is false.
        if (standard) {
            rightImage.setVisibility(View.GONE);
        }
        EventBus.getDefault().register(this);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1. Clearing first matters because
                // getProjectSource appends, so skipping it would duplicate rows.
                currentPage = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                getProjectSource();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more advances the page and appends to the existing rows without clearing.
                currentPage++;
                getProjectSource();
            }
        });
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the titles of the rows loaded so far are handed to ReviseFolderDialog,
                // together with an empty old name.
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    arrayList.add(data.get(i).getTitle());
                }
                new ReviseFolderDialog(ProjectSourceActivity.this, "", arrayList, new ReviseFolderDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(String content) {
                        // Parent id 0 and the "engineering_data" kind are fixed here; a new folder
                        // has no old name.
                        viewModel.addFolder(project_id, 0, content, "", "engineering_data")
                                .observe(ProjectSourceActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean aBoolean) {
                                        // The list is reloaded only when the view model reports
                                        // true. A false result leaves the list as it is.
                                        if (aBoolean) {
                                            currentPage = 1;
                                            data.clear();
                                            adapter.notifyDataSetChanged();
                                            getProjectSource();
                                        }
                                    }
                                });
                    }
                }).show();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action triggers a reload, and returning true consumes it.
                // Other actions return false and get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currentPage = 1;
                    data.clear();
                    adapter.notifyDataSetChanged();
                    getProjectSource();
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new ProjectSourceAdapter.OnItemClickListener() {
            @Override
            public void onSee(View view, int position) {

                ProjectSourceEntity projectEntity = data.get(position);
                // Without storage access the permission is requested and the tap is dropped.
                // onSuccess does nothing, so the user must tap again after granting.
                if (!permission.hasStorage()) {
                    permission.requestStorage();
                    return;
                }
                // Folders navigate by route, passing the folder's title and id, submit false and
                // isOne false.
                if ((projectEntity.getType()).equals("folder")) {
                    ARouter.getInstance().build("/doorway/project_refer_source_page")
                            .withString("project_id", project_id)
                            .withString("tab_name", projectEntity.getTitle())
                            .withString("item_id", projectEntity.getId())
                            .withBoolean("submit", false)
                            .withBoolean("isOne", false)
                            .navigation();
                } else {
                    // The image test is a substring match on the whole URL, so a URL such as
                    // .../a.png?v=2 counts as an image.
                    String url = projectEntity.getFileUrl();
                    //点击显示大图
                    if (url.contains("png") || url.contains("jpg") || url.contains("jpeg")) {
                        ArrayList<String> typeList = new ArrayList<>();
                        typeList.add(url);
                        ShowBigImageDialogFragment showBigImageDialogFragment = ShowBigImageDialogFragment.newInstance(typeList, position, true, data.get(position).getFileUrl(), project_id, standard, projectEntity.download_url);
                        showBigImageDialogFragment.show(getSupportFragmentManager(), "show_big");
                    } else if (TextUtils.equals("PDF", projectEntity.getType()) || TextUtils.equals("XLSX", projectEntity.getType()) || TextUtils.equals("XLS", projectEntity.getType())) {
                        ARouter.getInstance().build("/lanlador/pdf_viewer_page")
                                .withString("file", projectEntity.getFileUrl())
                                .withString("title", data.get(position).getTitle())
                                .withBoolean("standard", standard)
                                .withString("project_id", project_id)
                                .withString("download_url", projectEntity.download_url)
                                .navigation();
                    } else if (TextUtils.equals("dwg", projectEntity.getType()) || TextUtils.equals("DWG", projectEntity.getType())) {
                        // Drawings open in the web view, with the entry's mapid and field values
                        // appended as query parameters to the base URL.
                        Intent intent = new Intent(ProjectSourceActivity.this, LookWebViewActivity.class);
                        intent.putExtra("url", ApiConfig.getBaseUrl() + "h5/vjmap/?mapid=" + projectEntity.mapid + "&fileid=" + projectEntity.field);
                        intent.putExtra("title", projectEntity.getTitle());
                        startActivity(intent);
                    } else {
                        // Any other type is cached in the public Downloads/工程小助 folder as the row
                        // id plus the lower-cased type. A second tap on the same entry therefore
                        // opens the local copy instead of downloading again.
                        File directory = Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/工程小助");

                        File file = new File(directory, data.get(position).getId() + "." + projectEntity.getType().toLowerCase());
                        // If a local copy exists it is opened directly and no download is queued.
                        if (file.exists()) {
                            openFile(file, projectEntity.getFileUrl(), projectEntity.getFileSize(),
                                    projectEntity.getTitle(), projectEntity.getType());
                            return;
                        }
                        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        // The download target is the file checked above (Download/工程小助/57.doc).
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "工程小助/" + file.getName());
                        //通知栏通知方式
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        request.setMimeType("application/x-autocad");
                        // enqueue returns the download id. Its decimal string is the key for every
                        // DownloadReceiver call below, so the receiver can look up the target
                        // file, URL, title, size, project and standard flag when that download
                        // completes.
                        long ID = dm.enqueue(request);
                        DownloadReceiver.setIds(ID + "", file);
                        DownloadReceiver.setUrl(ID + "", url);
                        DownloadReceiver.setName(ID + "", data.get(position).getTitle());
                        DownloadReceiver.setSize(ID + "", data.get(position).getFileSize());
                        DownloadReceiver.setProjectId(ID + "", project_id);
                        DownloadReceiver.setStandards(ID + "", standard);
                    }

                }
            }

            @Override
            public void onDownLoad(View view, int position) {
                // The toast is shown before the URL check below.
                ToastUtils.showShort("文件已开始下载,文件会存储到内部存储的工程小助目录中");
                // Explicit downloads are named by a 14-digit local timestamp rather than by row
                // id, so onSee's exists check never finds them. Two downloads started in the same
                // second share a name.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                String string = format.format(new Date());
                DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // Rows with an empty file URL queue nothing.
                if (TextUtils.isEmpty(data.get(position).getFileUrl())) {
                    return;
                }
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(data.get(position).getFileUrl()));

                // The type is used exactly as stored here, unlike the lower-cased extension in
                // onSee.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        "工程小助/" + string + "." + data.get(position).getType());
                //通知栏通知方式
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setTitle("工程小助");
                // The cache holds a JSON object that maps each file URL to its saved file name,
                // and a later download of the same URL overwrites that entry. If the stored string
                // is not valid JSON, the exception is only printed and the map is not updated, but
                // the download below is still queued.
                String downloadFiles = LocalSimpleCache.getInstance().getDownloadFiles();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(downloadFiles);
                    jsonObject.put(data.get(position).getFileUrl(), string + "." + data.get(position).getType());
                    LocalSimpleCache.getInstance().setDownloadFile(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dm.enqueue(request);
            }

            @Override
            public void onDelete(View view, int position) {
                DialogUtils.showDialog(getSupportFragmentManager(),
                        "删除资料", "是否删除工程资料?",
                        getResources().getString(R.string.cancel), "删除",
                        new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onRightClick() {
                                // The row id is read only when the user confirms. The list reloads
                                // on any returned value, with no success check as in the folder
                                // callbacks.
                                viewModel.removeFile(data.get(position).getId())
                                        .observe(ProjectSourceActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                currentPage = 1;
                                                data.clear();
                                                adapter.notifyDataSetChanged();
                                                getProjectSource();
                                            }
                                        });
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
            }

            @Override
            public void onRevise(boolean isDelete, int position) {
                // Records which row the edit bar acts on. parseInt runs only for a non-empty id
                // and throws if the id is not numeric.
                oldName = data.get(position).getTitle();
                if (!TextUtils.isEmpty(data.get(position).getId())) {
                    id = Integer.parseInt(data.get(position).getId());
                }
                // A true isDelete shows the edit bar with its delete and rename actions. A false
                // value hides the bar.
                if (isDelete) {
                    llEdit.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.VISIBLE);
                    tvButton.setText(getResources().getString(R.string.rename));
                } else {
                    llEdit.setVisibility(View.GONE);
                }
            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is hidden first. The dialog is prefilled with oldName, and the addFolder
                // call below differs from the top-bar add only by passing oldName.
                llEdit.setVisibility(View.GONE);
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    arrayList.add(data.get(i).getTitle());
                }
                new ReviseFolderDialog(ProjectSourceActivity.this, oldName, arrayList, new ReviseFolderDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(String content) {
                        viewModel.addFolder(project_id, 0, content, oldName, "engineering_data")
                                .observe(ProjectSourceActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean aBoolean) {
                                        if (aBoolean) {
                                            currentPage = 1;
                                            data.clear();
                                            adapter.notifyDataSetChanged();
                                            getProjectSource();
                                        }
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
                // Deletes the folder using the id that onRevise saved.
                viewModel.delFolder(project_id, id)
                        .observe(ProjectSourceActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if (aBoolean) {
                                    currentPage = 1;
                                    data.clear();
                                    adapter.notifyDataSetChanged();
                                    getProjectSource();
                                }
                            }
                        });
            }
        });
        setReceiver();
    }

    /**
     * The receiver is given every DownloadManager completion broadcast. Matching a completed
     * download to its file relies on the per-id data stored in onSee.
     */
    private void setReceiver() {
        if (!isRegisterReceiver) {
            DownloadReceiver onComplete = new DownloadReceiver();
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            isRegisterReceiver = true;
        }
    }

    /**
     * 根据文件的扩展名判断文件的类型
     */
    public String getFileType(String extension) {
        String end = extension.toLowerCase();
        String type;
        if (end.equals("pdf")) {
            type = "application/pdf";
        } else if (end.equals("txt")) {
            type = "text/plain";
        } else if (end.equals("doc") || end.equals("docx")) {
            type = "application/msword";
        } else if (end.equals("xls") || end.equals("xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (end.equals("chm")) {
            type = "application/x-chm";
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
                || end.equals("jpeg") || end.equals("bmp")) {
            type = "image/*";
        } else if (end.equals("3gp") || end.equals("mp4") || end.equals("m4a")
                || end.equals("mp3") || end.equals("mid") || end.equals("xmf")
                || end.equals("ogg") || end.equals("wav")) {
            type = "video/*";
        } else if (end.equals("htm") || end.equals("html")) {
            type = "text/html";
        } else if (end.equals("ppt")) {
            type = "application/vnd.ms-powerpoint";
        } else {
            type = "*/*";
        }
        return type;
    }

    /**
     * 用Intent打开已存在的文件，无法打开时转到文件发送页
     */
    public void openFile(File file, String url, String size, String projectName, String type) {
        // FLAG_ACTIVITY_NEW_TASK lets the view intent start a separate task for the external app.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        String type1 = getFileType(type);
        // 设置intent的data和Type属性。
        intent.setDataAndType(Uri.fromFile(file), type1);
        intent.addCategory("android.intent.category.DEFAULT");
        // From API 24 (N) onward, the data becomes a content URI from the app's FileProvider
        // authority with read and write grant flags. Older versions keep the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri;
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            contentUri = FileProvider.getUriForFile(this, "com.lanlador.gongcheng.fileprovider", file);

            intent.setData(contentUri);
        } else {
            intent.setData(Uri.fromFile(file));
        }

        // If no app can handle the intent, startActivity throws. The user is then sent to
        // FileSendActivity with the entry's URL, title, size and project id, and standard fixed at
        // false.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent1 = new Intent(this, FileSendActivity.class);
            intent1.putExtra("url", url);
            intent1.putExtra("name", projectName);
            intent1.putExtra("size", size);
            intent1.putExtra("project_id", project_id);
            intent1.putExtra("standard", false);
            startActivity(intent1);
        }
    }

    @Override
    protected void setRightButtonListener() {
        super.setRightButtonListener();
        // The top bar's right button opens ProjectSourceFragment as a dialog.
        ProjectSourceFragment projectSourceFragmentDialog = new ProjectSourceFragment();
        projectSourceFragmentDialog.show(getSupportFragmentManager(), "projectSource");
    }

    @Override
    protected String getTopBarTitle() {
        return tab_name;
    }

    public void getProjectSource() {
        // Each page request uses the current trimmed text of the search box.
        String search = etSearch.getText().toString().trim();
        showLoading();
        // Load more is turned on before each request and settled again once the page arrives.
        srl.setEnableLoadMore(true);
        viewModel.getProjectSource(this, tab_name, project_id, currentPage, pageSize, search)
                .observe(this, new Observer<List<ProjectSourceEntity>>() {
                    @Override
                    public void onChanged(List<ProjectSourceEntity> projectResumeEntityList) {
                        closeLoading();
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        // Results are always appended, so a caller that wants to start over must
                        // clear data first.
                        data.addAll(projectResumeEntityList);
                        adapter.notifyDataSetChanged();
                        // A short page (for example 13 of 20) marks the end and turns load more
                        // off. A full page of 20 leaves it on even if it was the last, and the
                        // next request then returns a short or empty page.
                        if (projectResumeEntityList.size() < pageSize) {
                            srl.setEnableLoadMore(false);
                        } else {
                            srl.setEnableLoadMore(true);
                        }
                    }
                });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Fills the @Autowired fields from the launching route's extras.
        ARouter.getInstance().inject(this);
    }

    /**
     * Receives plain string events on the main thread. Only "file_dismiss" closes the loading
     * indicator, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeDismissEvent(String event) {
        if (event.equals("file_dismiss")) {
            closeLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBus register call made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // getProjectSource and all the listeners use viewModel, which is assigned only here.
        viewModel = ViewModelProviders.of(this).get(ProjectSourceActivityViewModel.class);
        getProjectSource();
        // Any post under UpdateProjectSourceEvent's simple-name key reloads the list from page 1
        // while this activity is observing.
        LiveDataBus.get().with(UpdateProjectSourceEvent.class.getSimpleName()).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Reloads from the first page on an update event.
                currentPage = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                getProjectSource();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_source;
    }

    /**
     * Permission grants trigger nothing, so a granted storage request does not retry the open.
     */
    @Override
    public void onSuccess(int whichPermission) {
    }

    @Override
    public void onSuccess(Object success) {

    }
}
