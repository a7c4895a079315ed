/*
 * Shows one level of a project's materials list, fetched page by page through
 * ProjectSourceActivityViewModel into a list that the RecyclerView adapter shares.
 * Pull-to-refresh, search, the update bus event and a completed add, rename or delete all set
 * currentPage to 1, clear the list and refetch, while load-more appends the next page. The submit
 * flag chooses the parent type sent with every request, and isOne decides whether the top-bar
 * add-folder icon shows. Tapping a folder opens another copy of this screen one level down;
 * tapping a file previews, renders, opens or downloads it depending on its type. Downloads are
 * tied to a DownloadReceiver registered in initView and unregistered in onDestroy.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IPermisson callbacks at the bottom are empty, so granting storage does not resume the tap
 * that asked for it.
 */
public class ProjectReferSourceActivity extends BaseTopBarActivity implements IPermisson {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Id of the row last touched through onRevise, parsed to int; llDel deletes the folder with
     * this id. It keeps its previous value when that row's id is empty, and it stays 0 if no row
     * was touched.
     */
    private int id = 0;
    @BindView(R.id.right_image)
    ImageView rightImage;
    /**
     * Title of the row last touched through onRevise. The rename dialog passes it as the old name
     * to addFolder; a new folder has none.
     */
    private String oldName = "";
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.tv_button)
    TextView tvButton;

    private ProjectSourceActivityViewModel viewModel;

    /**
     * currentPage counts from 1, and pageSize is also the threshold that ends paging: a page with
     * fewer than 20 rows turns load-more off.
     */
    private int currentPage = 1;
    private int pageSize = 20;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    /**
     * project_id and item_id are sent unchanged with the list request; in submit mode item_id is
     * also parsed as an int when a folder is added, so it must then hold only digits.
     */
    @Autowired
    String project_id;
    @Autowired
    String item_id;
    @Autowired
    String tab_name;
    @Autowired
    boolean submit;
    @Autowired
    boolean isOne;
    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged;
     * refreshes clear it and each page is appended.
     */
    private List<ProjectSourceEntity> data = new ArrayList<>();
    private ProjectSourceAdapter adapter;

    /**
     * Lets setReceiver register the download receiver at most once per activity.
     */
    private boolean isRegisterReceiver;
    private DownloadReceiver receiver;

    private Permission permission;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_source;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Fills the @Autowired fields from the launch extras through the generated syringe class.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(ProjectSourceActivityViewModel.class);
        // Fetches page 1; currentPage starts at 1 and data starts empty, so no reset is needed
        // here.
        getProjectSource();
        // Any UpdateProjectSourceEvent reloads the list from the first page.
        LiveDataBus.get().with(UpdateProjectSourceEvent.class.getSimpleName())
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        // 刷新项目准备资料界面
                        currentPage = 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        getProjectSource();
                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();

        permission = new Permission(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);

        adapter = new ProjectSourceAdapter(this, data);
        rv.setAdapter(adapter);

        // Hides the base top bar's right button. Nested levels are always opened with isOne false,
        // so the add-folder icon shows only on the screen opened with isOne true.
        setRightVisiable(false);
        if (isOne) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(R.drawable.ic_add_folder);
        } else {
            rightImage.setVisibility(View.GONE);
        }
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the titles of the rows loaded so far go to the dialog, not titles on pages
                // that have not been fetched.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    strings.add(data.get(i).getTitle());
                }
                new ReviseFolderDialog(ProjectReferSourceActivity.this, "", strings, new ReviseFolderDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(String name) {
                        String parent_type = "";
                        int id = 0;
                        // Outside submit mode the new folder goes under engineering_data with
                        // parent id 0; in submit mode it goes under submit_picture with item_id as
                        // its parent, and parseInt throws if item_id is not a number.
                        if (!submit) {
                            parent_type = "engineering_data";
                        } else {
                            id = Integer.parseInt(item_id);
                            parent_type = "submit_picture";
                        }
                        // An empty old name here means a new folder, unlike llAdd, which passes
                        // oldName to rename.
                        viewModel.addFolder(project_id, id, name, "", parent_type)
                                .observe(ProjectReferSourceActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean success) {
                                        // The list reloads only when the ViewModel reports
                                        // success; after a failed add it is left as it is.
                                        if (success) {
                                            // 刷新资料列表数据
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

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over from page 1 with the current search text.
                currentPage = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                getProjectSource();
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before fetching, and getProjectSource appends the result. For example,
                // with pageSize 20 and two full pages loaded, data holds 40 rows and this call
                // requests page 3.
                currentPage++;
                getProjectSource();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; getProjectSource reads the search box
                // itself. Other actions return false so the editor handles them as usual.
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

                // Every branch below needs storage permission; without it the request is made and
                // this tap is dropped.
                if (!permission.hasStorage()) {
                    permission.requestStorage();
                    return;
                }

                ProjectSourceEntity sourceEntity = data.get(position);

                String url = sourceEntity.getFileUrl();

                // A folder opens a new instance of this screen at its route, with the folder's id
                // as item_id, its title as tab_name, the same submit flag and isOne false.
                if (sourceEntity.getType().equals("folder")) {
                    Log.i("aaaaaaaaaa", "ssssssssddd");
                    // 如果是文件夹类型，这进入文件列表页面
                    ARouter.getInstance()
                            .build("/doorway/project_refer_source_page")
                            .withString("project_id", project_id)
                            .withString("tab_name", sourceEntity.getTitle())
                            .withString("item_id", sourceEntity.getId())
                            .withBoolean("submit", submit)
                            .withBoolean("isOne", false)
                            .navigation();
                } else {
                    // This test matches substrings of the URL rather than the type, and it runs
                    // first, so it takes precedence over the type checks below.
                    if (url.contains("png") || url.contains("jpg") || url.contains("jpeg")) {
                        // 图片  放大展示
                        ArrayList<String> list = new ArrayList<>();
                        list.add(url);
                        // Shows the single URL in a full-screen image dialog and also passes
                        // project_id and the row's download_url.
                        ShowBigImageDialogFragment
                                .newInstance(list, position, true, data.get(position).getFileUrl(), project_id, false, sourceEntity.download_url)
                                .show(getSupportFragmentManager(), "show_big");
                    } else if (TextUtils.equals("PDF", sourceEntity.getType())
                            || TextUtils.equals("XLSX", sourceEntity.getType())
                            || TextUtils.equals("XLS", sourceEntity.getType())) {
                        // pdf  excel表格 预览
                        ARouter.getInstance()
                                .build("/lanlador/pdf_viewer_page")
                                .withString("file", sourceEntity.getFileUrl())
                                .withString("title", sourceEntity.getTitle())
                                .withString("project_id", project_id)
                                .withString("download_url", sourceEntity.download_url)
                                .navigation();
                    } else if (TextUtils.equals("dwg", sourceEntity.getType())
                            || TextUtils.equals("DWG", sourceEntity.getType())) {
                        // DWG drawings open in a web view whose page URL is the API base URL plus
                        // the row's mapid and field values as query parameters.
                        Intent intent = new Intent(ProjectReferSourceActivity.this, LookWebViewActivity.class);
                        intent.putExtra("url", ApiConfig.getBaseUrl() + "h5/vjmap/?mapid=" + sourceEntity.mapid + "&fileid=" + sourceEntity.field);
                        intent.putExtra("title", sourceEntity.getTitle());
                        startActivity(intent);
                    } else {
                        // 其余文件处理
                        File dialogDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/工程小助");
                        // Other types are cached under a fixed subfolder of the public Downloads
                        // directory. An existing copy opens at once; otherwise a download starts,
                        // and this tap does not open the file.
                        String extName = sourceEntity.getType();
                        String file_id = sourceEntity.getId();
                        // The local cache name is the id plus the lower-cased type, for example id
                        // 42 and type "ZIP" give "42.zip"; the download below writes that file.
                        File targetFile = new File(dialogDir, file_id + "." + extName.toLowerCase());
                        if (targetFile.exists()) {
                            // 直接打开文件
                            openFile(targetFile, sourceEntity.getFileUrl(), sourceEntity.getFileSize(), sourceEntity.getTitle(), sourceEntity.getType());
                        } else {
                            // 使用系统文件下载服务下载
                            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                            // The request writes to the same relative path that targetFile names,
                            // so a later tap on this row finds the file through
                            // targetFile.exists().
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "工程小助/" + targetFile.getName());
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                            request.setMimeType("application/x-autocad");

                            // This id is a local long and does not change the id field. Its string
                            // form keys every entry stored on DownloadReceiver below, which links
                            // this download to its file, URL, title, size and project.
                            long id = dm.enqueue(request);

                            // 添加ID文件名
                            DownloadReceiver.setIds(id + "", targetFile);

                            DownloadReceiver.setIds(id + "", targetFile);
                            DownloadReceiver.setUrl(id + "", url);
                            DownloadReceiver.setName(id + "", data.get(position).getTitle());
                            DownloadReceiver.setSize(id + "", data.get(position).getFileSize());
                            DownloadReceiver.setProjectId(id + "", project_id);
                            DownloadReceiver.setStandards(id + "", false);

                        }
                    }
                }
            }

            @Override
            public void onDownLoad(View view, int position) {
                // 使用系统文件下载服务下载
                ToastUtils.showShort("文件已开始下载,文件会存储到内部存储的工程小助目录中");

                // 使用时间戳代表文件名
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                // The saved name is the current time formatted as yyyyMMddHHmmss, then a dot and
                // the row's type exactly as given, without lower-casing.
                Date curDate = new Date(System.currentTimeMillis());
                String downName = formatter.format(curDate);

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // Rows without a file URL return here, before any request is built or any record
                // is written.
                if (TextUtils.isEmpty(data.get(position).getFileUrl())) {
                    return;
                }
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(data.get(position).getFileUrl()));
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "工程小助/" + downName + "." + data.get(position).getType());
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setTitle("工程小助");
                // 把数据保存起来
                String oldJson = LocalSimpleCache.getInstance().getDownloadFiles();
                try {
                    JSONObject jsonObject = new JSONObject(oldJson);
                    jsonObject.put(data.get(position).getFileUrl(), downName + "." + data.get(position).getType());
                    LocalSimpleCache.getInstance().setDownloadFile(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Enqueued after the record step, so a failure in that step does not stop the
                // download.
                dm.enqueue(request);
            }

            @Override
            public void onDelete(View view, int position) {
                // 删除操作
                DialogUtils.showDialog(getSupportFragmentManager(), "删除资料", "是否删除工程资料?", getResources().getString(R.string.cancel), "删除",
                        new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onRightClick() {
                                // The result string is not checked; whatever the ViewModel posts
                                // reloads the list from page 1.
                                viewModel.removeFile(data.get(position).getId()).observe(ProjectReferSourceActivity.this, new Observer<String>() {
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
            public void onRevise(boolean doIt, int position) {
                // Marks which row the edit bar acts on: its title for the rename dialog and its id
                // for delete. When doIt is false only the edit bar is hidden, and the stored title
                // and id stay set.
                oldName = data.get(position).getTitle();
                if (!TextUtils.isEmpty(data.get(position).getId())) {
                    id = Integer.parseInt(data.get(position).getId());
                }
                if (doIt) {
                    llEdit.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.VISIBLE);
                    // The bar's button gets the rename label, and llAdd then opens the dialog
                    // filled with oldName.
                    tvButton.setText(getResources().getString(R.string.rename));
                } else {
                    llEdit.setVisibility(View.GONE);
                }
            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the edit bar and opens the folder dialog with oldName, so confirming
                // renames the row chosen in onRevise. The parent type and parent id follow the
                // same submit rule as the top-bar add.
                llEdit.setVisibility(View.GONE);
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    strings.add(data.get(i).getTitle());
                }
                new ReviseFolderDialog(ProjectReferSourceActivity.this, oldName, strings, new ReviseFolderDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(String name) {
                        String parent_type = "";
                        int id = 0;
                        if (!submit) {
                            parent_type = "engineering_data";
                        } else {
                            id = Integer.parseInt(item_id);
                            parent_type = "submit_picture";
                        }
                        // oldName names the folder being renamed, and name is its new title.
                        viewModel.addFolder(project_id, id, name, oldName, parent_type)
                                .observe(ProjectReferSourceActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean success) {
                                        if (success) {
                                            // 刷新资料列表数据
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
            public void onClick(View view) {
                llEdit.setVisibility(View.GONE);
                // Deletes the folder whose id onRevise stored last, or id 0 if no row has been
                // touched.
                viewModel.delFolder(project_id, id).observe(ProjectReferSourceActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        if (success) {
                            // 刷新资料列表数据
                            currentPage = 1;
                            data.clear();
                            adapter.notifyDataSetChanged();
                            getProjectSource();
                        }
                    }
                });
            }
        });

        // 注册下载完成的广播接收者
        setReceiver();
    }

    /**
     * Registers the download-complete receiver; the flag keeps repeated calls from registering a
     * second one.
     */
    private void setReceiver() {
        if (!isRegisterReceiver) {
            receiver = new DownloadReceiver();
            IntentFilter intentFilter = new IntentFilter(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            registerReceiver(receiver, intentFilter);
            isRegisterReceiver = true;
        }
    }

    @Override
    protected void setRightButtonListener() {
        super.setRightButtonListener();
        // Opens ProjectSourceFragment as a dialog on the support fragment manager.
        ProjectSourceFragment fragment = new ProjectSourceFragment();
        fragment.show(getSupportFragmentManager(), "projectSource");
    }

    @Override
    protected String getTopBarTitle() {
        // The title comes from the tab_name extra; nested levels pass the folder's title there.
        return tab_name;
    }

    /**
     * Fetches page currentPage, filtered by the trimmed search text, and appends whatever arrives.
     * Callers that want a fresh list reset currentPage and clear data first. Each call observes a
     * new LiveData from the ViewModel with this activity as owner.
     */
    public void getProjectSource() {
        String searchEditText = etSearch.getText().toString().trim();
        // Load-more is turned on before the request and decided again when the results arrive.
        srl.setEnableLoadMore(true);
        String parent_type = "";
        parent_type = submit ? "submit_picture" : "engineering_data";
        viewModel.getReferList(project_id, item_id, currentPage, pageSize, searchEditText, parent_type)
                .observe(this, new Observer<List<ProjectSourceEntity>>() {
                    @Override
                    public void onChanged(List<ProjectSourceEntity> projectSourceEntities) {
                        // Both indicators are finished because the fetch may have come from either
                        // a refresh or a load-more.
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        data.addAll(projectSourceEntities);
                        adapter.notifyDataSetChanged();

                        // With pageSize 20, a page of 20 keeps load-more on and a page of 7 turns
                        // it off. A last page that is exactly full needs one more, empty fetch
                        // before load-more turns off.
                        if (projectSourceEntities.size() < pageSize) {
                            // 返回数量不足一页，则不让上拉加载
                            srl.setEnableLoadMore(false);
                        } else {
                            srl.setEnableLoadMore(true);
                        }
                    }
                });
    }

    // 根据类型获取type
    public String getFileType(String type) {
        String mtype = "";
        type = type.toLowerCase();
        switch (type) {
            case "txt":
                mtype = "text/plain";
                break;
            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
            case "bmp":
                mtype = "image/*";
                break;
            case "3gp":
            case "mp4":
                mtype = "video/*";
                break;
            case "mp3":
            case "mid":
            case "xmf":
            case "ogg":
            case "wav":
            case "m4a":
                mtype = "video/*";
                break;
            case "html":
            case "htm":
                mtype = "text/html";
                break;
            case "ppt":
                mtype = "application/vnd.ms-powerpoint";
                break;
            case "docx":
            case "doc":
                mtype = "application/msword";
                break;
            case "xlsx":
            case "xls":
                mtype = "application/vnd.ms-excel";
                break;
            case "pdf":
                mtype = "application/pdf";
                break;
            case "chm":
                mtype = "application/x-chm";
                break;
            default:
                mtype = "*/*";
                break;
        }
        return mtype;
    }

    /**
     * Asks another app to show the local file. url, size and name are used only by the fallback:
     * if startActivity throws, for example because no app handles the type, FileSendActivity opens
     * with the remote URL, name, size and project instead.
     */
    public void openFile(File file, String url, String size, String name, String FieldType) {
        Intent intent = new Intent();
        // The NEW_TASK flag is added before the intent is built and is kept on both paths.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);

        String type = getFileType(FieldType);
        intent.setDataAndType(Uri.fromFile(file), type);
        intent.addCategory("android.intent.category.DEFAULT");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(ProjectReferSourceActivity.this, "com.lanlador.gongcheng.fileprovider", file), type);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent2 = new Intent(this, FileSendActivity.class);
            intent2.putExtra("url", url);
            intent2.putExtra("name", name);
            intent2.putExtra("size", size);
            intent2.putExtra("project_id", project_id);
            intent2.putExtra("standard", false);
            startActivity(intent2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is set only in setReceiver, so a non-null value means it was registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Permission result callback; it does nothing, so the user must tap again after granting
     * access.
     */
    @Override
    public void onSuccess(Object obj) {

    }

    @Override
    public void onSuccess(int position) {

    }
}
