/*
 * Lists the rectification history for one project and rectify id, which are read from the
 * launching intent. It also lets the user delete history entries. getData() asks AddModel for the
 * history and copies a 200 response into the list that the adapter shares. The delete flow starts
 * when a DelReformEvent arrives on EventBus: a confirmation dialog calls historyDel, and on
 * success either closes the screen (master entry) or reloads. The activity is registered on the
 * bus in initView and unregistered in onDestroy.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.DelReformEvent;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.add.model.AddModel;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyHistoryAdapter;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.view.TittleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RectifyHistoryActivity extends BaseActivity implements IPermisson {
    @BindView(R.id.tittle_bar)
    TittleView tittleBar;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    private AddModel addModel;
    private RectifyHistoryAdapter historyAdapter;
    private Permission permission;
    /**
     * The adapter holds this same list instance, and every successful load clears and refills it.
     */
    private List<HitoryBean.RectifyHistoryListGsonCityBean> list = new ArrayList<>();
    private String project_id;
    private String rectify_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rectify_history;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleBar.setRightGone();
        tittleBar.setTxtCenter("历史整改");
        // The matching unregister is in onDestroy, so this activity does not keep receiving events
        // after it is destroyed.
        EventBus.getDefault().register(this);
        permission = new Permission(this, this);
        // Camera permission is only requested when it is missing. The IPermisson result callbacks
        // below do nothing in this screen.
        if (!permission.hasCamera()) {
            permission.requestCamera();
        }
        // These extras can be null if the caller did not set them. They are passed unchanged to
        // the adapter and to every request.
        project_id = getIntent().getStringExtra("project_id");
        rectify_id = getIntent().getStringExtra("rectify_id");
        historyAdapter = new RectifyHistoryAdapter(R.layout.rectify_history_item, list, project_id);
        recycleData.setAdapter(historyAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The provider is scoped to this activity, so getData() and the delete flow both use the
        // same AddModel.
        addModel = ViewModelProviders.of(this).get(AddModel.class);
        getData();
    }

    private void getData() {
        // The observer is tied to this activity's lifecycle. Any code other than 200 leaves the
        // current list as it is. Each call, including the reload after a delete, attaches a new
        // observer to the LiveData that rectifys_history returns.
        addModel.rectifys_history(project_id, rectify_id).observe(this, new Observer<HttpResponse<HitoryBean>>() {
            @Override
            public void onChanged(HttpResponse<HitoryBean> hitoryBeanHttpResponse) {
                int code = hitoryBeanHttpResponse.getCode();
                if (code == 200) {
                    list.clear();
                    list.addAll(hitoryBeanHttpResponse.getData().getRectify_history_list());
                    historyAdapter.setNewData(list);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDel(final DelReformEvent event) {
        String content = "确定删除此整改";
        // A master entry gets a longer warning, because deleting it also removes every follow-up
        // record tied to it.
        if (event.is_master) {
            content = "若选择删除该项整改工单，与其\n相关所有跟进工单将一同删除，\n 请确定删除此整改";
        }
        new CommonDialog(this, "取消", "确定", content, new CommonDialog.ButtonClickCallback() {
            @Override
            public void clickConfirm() {
                // With a null or empty history id, confirming does nothing and sends no request.
                if (TextUtils.isEmpty(event.rectify_history_id)) {
                    return;
                }
                addModel.historyDel(project_id, event.rectify_history_id).observe(RectifyHistoryActivity.this, new Observer<HttpResponse>() {
                    @Override
                    public void onChanged(HttpResponse httpResponse) {
                        int code = httpResponse.getCode();
                        if (code == 200) {
                            // Deleting a master entry posts Reform_Event so other subscribers can
                            // refresh, then finishes this screen. getData() still runs after
                            // finish().
                            if (event.is_master) {
                                EventBus.getDefault().post(new Reform_Event());
                                finish();
                            }
                            getData();
                        }

                    }
                });
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onSuccess(int code) {

    }

}
