/*
 * Lets the user pass on a file named in the launching intent. The user can hand its address to
 * another app through a system chooser, or type a mail address for the server to send it to.
 * initView reads all extras once and wires the two buttons. initData creates the view model that
 * the mail path uses, so the mail button depends on initData having run. The two boolean extras
 * decide which mail request goes out.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.ui.dialog.SendEmail_Dialog;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;

/**
 * "文件发送" page for a file the device could not open (engineering data, appendices, downloads):
 * shows its name and size and offers to open it with another app or to have the server mail it.
 * Extras: url, name, size, project_id, standard (standard library file), isAppendix (work-order
 * appendix) and download_url (the link mailed for appendices; url when missing).
 */
public class FileSendActivity extends BaseTopBarActivity {

    private String url;
    private String name;
    private String projectId;
    private String downloadUrl;
    private boolean standard;
    private boolean isAppendix;
    private LoginActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_send;
    }

    @Override
    protected String getTopBarTitle() {
        return "文件发送";
    }

    @Override
    protected void initView() {
        super.initView();
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        projectId = getIntent().getStringExtra("project_id");
        downloadUrl = getIntent().getStringExtra("download_url");
        standard = getIntent().getBooleanExtra("standard", false);
        isAppendix = getIntent().getBooleanExtra("isAppendix", false);
        // Appendix mails use downloadUrl, so a missing download_url extra falls back to the file
        // address; e.g. url "a" with no download_url sends "a".
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = url;
        }
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_size)).setText(getIntent().getStringExtra("size"));
        findViewById(R.id.tv_open).setOnClickListener(v -> openWithOtherApp());
        findViewById(R.id.tv_send).setOnClickListener(v -> sendByEmail());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(LoginActivityViewModel.class);
    }

    private void openWithOtherApp() {
        // An empty or absent url stops here with a toast, since parsing it would give nothing to
        // open.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("文件地址为空");
            return;
        }
        // The chooser lets the user pick any app that handles the URI; if none is installed,
        // startActivity throws ActivityNotFoundException, which becomes a toast instead of a
        // crash.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(Intent.createChooser(intent, "选择打开方式"));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    /** Asks for a mail address, then the server mails the file: appendix, standard or project file. */
    private void sendByEmail() {
        SendEmail_Dialog dialog = new SendEmail_Dialog(this);
        dialog.setTitle("文件发送");
        dialog.setCallBack(content -> {
            // isAppendix is tested first, so an intent with both flags set goes out as an appendix
            // mail; each branch shows the server's info text as a toast.
            if (isAppendix) {
                viewModel.sendAccessoryEmail(content, downloadUrl).observe(this, r -> ToastUtils.showShort(r.getInfo()));
            } else if (standard) {
                viewModel.sendStandardEmail(content, url, "standard_file", name).observe(this, r -> ToastUtils.showShort(r.getInfo()));
            } else {
                viewModel.sendXunJianEmail(content, url, projectId, "category_file", "").observe(this, r -> ToastUtils.showShort(r.getInfo()));
            }
        });
        dialog.show();
    }
}
