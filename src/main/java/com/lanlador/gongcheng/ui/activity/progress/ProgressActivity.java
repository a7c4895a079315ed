/*
 * Shows a read-only list of a project's abnormal-condition entries. It reads the "show_id" extra,
 * registers on EventBus, and loads the entries through WorkBenchModel.getBanner into a list shown
 * by ProgressAdapter. The edit icon opens the edit route with the same id. When the edit screen
 * posts a "banner" RefreshBannerEvent, refresh_banner reloads on the main thread. The EventBus
 * registration in initView is paired with unregister in onDestroy.
 */
package com.lanlador.gongcheng.ui.activity.progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent;
import com.lanlador.gongcheng.ui.fragment.main.model.WorkBenchModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProgressActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private WorkBenchModel model;

    /**
     * Read from the intent and passed on, under the same key, to the edit screen.
     */
    private   String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress;
    }


    private List<ProjectProgressBean> list = new ArrayList<>();
    private ProgressAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        // Registration lets refresh_banner receive events, and onDestroy undoes it so the bus
        // stops holding this activity.
        EventBus.getDefault().register(this);
        projectId = getIntent().getStringExtra("show_id");
        titleTv.setText(getResources().getString(R.string.description_of_abnormal_conditions));
        rightImage.setImageResource(R.drawable.bianji);
        rightImage.setVisibility(View.VISIBLE);
        adapter = new ProgressAdapter(R.layout.progress_item, list);
        rcy.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path must match the edit screen's route. The id is passed under "show_id",
                // the key EditProgressActivity reads.
                ARouter.getInstance()
                        .build("/WORKBENCH/EDIT/PROGRESS")
                        .withString("show_id", projectId)
                        .navigation();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        model = ViewModelProviders.of(this).get(WorkBenchModel.class);
        getBanner();

    }

    private void getBanner() {
        // The observer is bound to this activity's lifecycle, so LiveData removes it when the
        // activity is destroyed.
        model.getBanner(projectId).observe(ProgressActivity.this, new Observer<HttpResponse<List<ProjectProgressBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProjectProgressBean>> response) {
                // The contents are cleared and refilled rather than the list being swapped, so the
                // adapter keeps the list it was built with.
                list.clear();
                list.addAll(response.getData());
                adapter.setNewData(list);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }

    /**
     * MAIN delivery runs the reload and adapter update on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh_banner(RefreshBannerEvent event) {
        // Events carrying any other string are ignored.
        if (event.getEvent().equals("banner")) {
            getBanner();
        }
    }
}
