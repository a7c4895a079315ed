/*
 * Shows the files passed in the intent as a list and opens the one the user taps. Nothing is
 * loaded from the network: the list is filled once from the extras in initView. open sends the
 * file either to the big picture screen or, through an ARouter route, to the document viewer,
 * based only on its URL.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.view.TittleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Files of one timeline folder (opened from TimeLimitSecondAdapter). Extras: "name" (the folder's
 * report type, shown as the title) and "list" (its TimeLimitEntity.ListBeanX.ListBean files).
 * Pictures and videos open in the big picture view, other files in the document viewer.
 */
public class FolderActivity extends BaseActivity {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;

    private final List<TimeLimitEntity.ListBeanX.ListBean> files = new ArrayList<>();
    private FolderTimeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_folder;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setTxtCenter(getIntent().getStringExtra("name"));
        tittleControl.setRightGone();
        // A missing extra leaves the list empty, with no error.
        ArrayList<TimeLimitEntity.ListBeanX.ListBean> list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            files.addAll(list);
        }
        adapter = new FolderTimeAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(adapter);
        adapter.setNewData(files);
        adapter.setOnItemClickListener((a, view, position) -> open(files.get(position)));
    }

    private void open(TimeLimitEntity.ListBeanX.ListBean file) {
        String url = file.getUrl();
        // Files without a URL ignore the tap.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Lower-casing with Locale.ROOT makes the extension test case-insensitive and independent
        // of the device language, so ".JPG" matches too.
        String lower = url.toLowerCase(Locale.ROOT);
        // contains matches the extension anywhere in the URL, so a URL such as "a.png?x=1" still
        // opens as a picture.
        if (lower.contains(".jpg") || lower.contains(".jpeg") || lower.contains(".png") || lower.contains(".mp4")) {
            ArrayList<String> one = new ArrayList<>();
            one.add(url);
            startActivity(BigPicActivity.getBigPicIntent(this, one, 0));
        } else {
            // The URL is passed both as the file to show and as download_url, and the numeric
            // project id is passed as a string.
            ARouter.getInstance().build("/lanlador/pdf_viewer_page")
                    .withString("file", url)
                    .withString("title", file.getItem_name())
                    .withString("project_id", String.valueOf(file.getProject_id()))
                    .withString("download_url", url)
                    .navigation();
        }
    }
}
