/*
 * Hosts the main tab pager and drives a forced app update. The tabs come from the "perm" map: a
 * store list tab and a personal center tab always, with a data board tab between them when "sjkb"
 * is 1. They are rebuilt when the view model reports a true permission value, and a MineEvent asks
 * for that refresh. A successful version check first requests storage permission if needed,
 * keeping the log and url until onSuccess shows a dialog that cannot be dismissed. Confirming may
 * detour through the unknown-sources settings screen, then downloads the APK into the cache
 * directory with a progress bar and hands it to InstallUtil.
 */
package com.lanlador.gongcheng.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.CheckVersionBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.dialog.VersionDialogFragment;
import com.lanlador.gongcheng.ui.fragment.DataAnalysisFragment;
import com.lanlador.gongcheng.ui.fragment.main.ProjectKanbanFrament;
import com.lanlador.gongcheng.ui.mine.MineFragment;
import com.lanlador.gongcheng.ui.mine.event.MineEvent;
import com.lanlador.gongcheng.ui.view.MainBottomView;
import com.lanlador.gongcheng.utils.DownloadUtil;
import com.lanlador.gongcheng.utils.InstallUtil;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.ProjectKanban.ProjectKanbanViewModel;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainChooseHotelActivity extends BaseActivity implements IPermisson {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.admin)
    MainBottomView admin;
    /**
     * Tab titles, index-aligned with fragmentList, so both lists must be filled in the same order.
     */
    private List<String> menu_str_ids = new ArrayList<String>();
    List<Fragment> fragmentList = new ArrayList<>();
    private LoginActivityViewModel viewModel;
    private Permission permission;
    /**
     * Kept between the version response and the storage-grant callback or the settings-screen
     * return, so the download still knows the url.
     */
    private String url;
    private String update_log;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so reFresh receives MineEvent only while
        // the activity exists.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_choose_hotel;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(LoginActivityViewModel.class);
        ProjectKanbanViewModel kanbanViewModel = new ProjectKanbanViewModel();
        kanbanViewModel.checkVersion().observe(this, new Observer<HttpResponse<CheckVersionBean>>() {
            @Override
            public void onChanged(HttpResponse<CheckVersionBean> checkVersionBeanHttpResponse) {
                // Only code 200 counts as an available update; any other code does nothing.
                if (checkVersionBeanHttpResponse.getCode() == 200) {
                    // permission is assigned in initViews, and this handler expects it to be set
                    // by the time the response arrives.
                    if (!permission.hasStorage()) {
                        update_log = checkVersionBeanHttpResponse.getData().update_log;
                        url = checkVersionBeanHttpResponse.getData().url;
                        // The log and url are stashed above so onSuccess can show the dialog once
                        // storage is granted.
                        permission.requestStorage();
                    } else {
                        showDialog(checkVersionBeanHttpResponse.getData().update_log, checkVersionBeanHttpResponse.getData().url);
                    }
                }
            }
        });
        viewModel.permissionValue.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true rebuilds the tabs; false leaves the current ones in place.
                if (aBoolean) {
                    initViews();
                    admin.notifyPerm();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        // The grant callback carries no update data, so the values stashed by the version handler
        // are used.
        showDialog(update_log, url);
    }

    @Override
    public void onSuccess(int id) {
    }

    void showDialog(String update_log, final String url) {
        // Stored so that onActivityResult can resume the download with the same url.
        this.url = url;
        final VersionDialogFragment confirmDialogFragment = VersionDialogFragment.newInstance("有新版本更新", update_log);
        confirmDialogFragment.show(MainChooseHotelActivity.this.getSupportFragmentManager(), "confirmDialogFragment");
        confirmDialogFragment.setMessage("有新版本更新");
        confirmDialogFragment.setPositiveButton(getResources().getString(R.string.update_now));
        // The forced confirm together with setCancelable(false) leaves updating as the only way
        // past the dialog.
        confirmDialogFragment.setForceConfirm(true);
        confirmDialogFragment.setCancelable(false);//点击外侧不消失
        confirmDialogFragment.setOnConfirmClickListener(new VersionDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                confirmDialogFragment.dismiss();
                // From Android 8.0 installing an APK needs the per-app unknown-sources permission;
                // without it the user is sent to that settings page with request code 0x21 (33),
                // and onActivityResult continues the download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && !MainChooseHotelActivity.this.getPackageManager().canRequestPackageInstalls()) {
                    Uri packageUri = Uri.parse("package:" + MainChooseHotelActivity.this.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    MainChooseHotelActivity.this.startActivityForResult(intent, 0X21);
                } else
                    downFile(url);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the install-permission screen: the forced update goes on once installs are allowed.
        if (requestCode == 0X21 && getPackageManager().canRequestPackageInstalls()) {
            downFile(url);
        }
    }

    private void downFile(String url) {
        // The same path under the cache directory is used for every download.
        DownloadUtil.download(url, getCacheDir().getPath() + "/gongcheng.apk", new DownloadUtil.OnDownloadListener() {


            @Override
            public void onDownloadSuccess(final String path) {
                closeLoading();
                // Each listener callback posts its UI work to the main thread before touching
                // views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkIsAndroidO(path);
                    }
                });
            }

            @Override
            public void onDownloading(final int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The update panel becomes visible on the first progress report, and
                        // nothing here hides it again; progress is a percentage, e.g. 45 shows
                        // "下载进度: 45%".
                        llUpdate.setVisibility(View.VISIBLE);
                        tvDownload.setText("下载进度: " + progress + "%");
                        progressBar.setProgress(progress);
                    }
                });

            }

            @Override
            public void onDownloadFailed(String error) {
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("加载失败");
                    }
                });

            }
        });
    }

    private void checkIsAndroidO(String absolutePath) {
        // The install permission is checked again after the download; on 8.0 and later nothing is
        // installed if it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                //安装应用的逻辑
                InstallUtil.installApk(this, absolutePath);
            }
        } else {
            InstallUtil.installApk(this, absolutePath);
        }
    }

    protected void initViews() {
        super.initView();
        // Both lists are cleared first because this runs again on every permission change, and the
        // tabs would otherwise be duplicated.
        menu_str_ids.clear();
        menu_str_ids.add("门店列表");
        HashMap<String, Integer> dataList = SPUtils.getDataList("perm");
        // A missing key counts as 0, so the data tab appears only for an explicit 1, e.g. with
        // sjkb=1 the tabs are store list, data board, personal center, and otherwise only the
        // first and last.
        if (dataList.getOrDefault("sjkb", 0) == 1) {
            menu_str_ids.add("数据看板");
        }
        menu_str_ids.add("个人中心");
        permission = new Permission(this, this);

        admin.setViewPager(viewPager);
        fragmentList.clear();
        fragmentList.add(ProjectKanbanFrament.Companion.newInstance(new Bundle()));
        // This uses the same condition as the title list, which keeps fragments and titles at
        // matching indexes.
        if (dataList.getOrDefault("sjkb", 0) == 1) {
            fragmentList.add(DataAnalysisFragment.newInstance());
        }
        fragmentList.add(MineFragment.newInstance());

        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter
                (getSupportFragmentManager(),fragmentList,menu_str_ids);
        viewPager.setAdapter(mainViewPagerAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one, so with at most
        // three tabs none is destroyed when switching.
        viewPager.setOffscreenPageLimit(2);
        // Every rebuild returns to the first tab.
        viewPager.setCurrentItem(0);

    }

    public void setMessgecount(int count) {
        // Passes the count to the bottom bar.
        admin.setNumber(count);
    }


    public void notifyPerm() {
        // Asks the view model for permissions; the permissionValue observer set up in initData
        // rebuilds the tabs when it receives true.
        viewModel.getPermission();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(MineEvent event) {
        notifyPerm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
