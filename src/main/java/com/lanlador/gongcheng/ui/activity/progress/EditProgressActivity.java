/*
 * Lets the user edit a project's list of abnormal-condition entries, each with a description and a
 * resolution time. initView reads the project id from the "show_id" extra, and initData loads the
 * current entries into the shared list shown by the adapter. Rows can be deleted, blank rows are
 * inserted at the top, and a row's time is chosen from a date picker. The title bar's confirm
 * callback checks that every entry has a description. It then submits the list, posts a "banner"
 * RefreshBannerEvent that ProgressActivity reloads on, and finishes.
 */
package com.lanlador.gongcheng.ui.activity.progress;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.CommonButtonDialog;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent;
import com.lanlador.gongcheng.ui.fragment.main.model.WorkBenchModel;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DatePickerUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditProgressActivity extends BaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private WorkBenchModel model;
    /**
     * Read from the intent in initView; both the initial load and submit send it.
     */
    private String projectId;

    /**
     * This one list instance is given to the adapter and changed in place. Each change is followed
     * by setNewData or notifyItemChanged so the rows match it.
     */
    private List<ProjectProgressBean> list = new ArrayList<>();
    private EditProgressAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_progress;
    }

    @Override
    protected void initView() {
        super.initView();
        projectId = getIntent().getStringExtra("show_id");
        tittleControl.setTxtCenter(getResources().getString(R.string.description_of_abnormal_conditions));
        tittleControl.setRightSeleted(true);
        adapter = new EditProgressAdapter(R.layout.item_edit_progress, list);
        rcy.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_del:
                        // The position comes from the clicked row. The entry is removed and then
                        // the adapter is refreshed with the same list.
                        list.remove(position);
                        adapter.setNewData(list);
                        break;
                    case R.id.rl_time:
                        showTimeDialog(position);
                        break;

                }
            }

        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 puts the new row at the top. Its empty description makes confirm fail
                // until text is typed, and its empty time makes the row show the time prompt.
                list.add(0, new ProjectProgressBean("", ""));
                adapter.setNewData(list);
            }
        });

        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int mType) {
                // Starts true, so an empty list passes and is submitted as it is.
                boolean isSuccess = true;
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        // Only descriptions are checked; an entry with an empty time still passes.
                        if (TextUtils.isEmpty(list.get(i).desc)) {
                            isSuccess = false;
                        }
                    }
                }
                if (!isSuccess) {
                    new CommonButtonDialog(EditProgressActivity.this, "异常情况未填写").show();
                } else {
                    submit();
                }
            }
        });
    }

    private void submit() {
        showLoading();
        // The observer does not inspect the response. Whatever arrives, it closes the loading
        // view, posts the refresh event and finishes.
        model.updateBanner(list, projectId).observe(this, new Observer<HttpResponse<Object>>() {
            @Override
            public void onChanged(HttpResponse<Object> response) {
                closeLoading();
                // The string "banner" must match the value ProgressActivity compares before
                // reloading.
                EventBus.getDefault().post(new RefreshBannerEvent("banner"));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Scopes the model to this activity. submit uses this same field, so the model must be set
        // here first.
        model = ViewModelProviders.of(this).get(WorkBenchModel.class);
        model.getBanner(projectId).observe(this, new Observer<HttpResponse<List<ProjectProgressBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProjectProgressBean>> response) {
                // The contents are replaced rather than the list object, so the adapter and the
                // click handlers keep sharing one list.
                list.clear();
                list.addAll(response.getData());
                adapter.setNewData(list);
            }
        });

    }

    /**
     * i is the row index captured at click time. The picker callback writes the chosen string into
     * that entry and redraws only that row. The adapter shows a time containing "-" as it is.
     */
    private void showTimeDialog(int i) {
        DatePickerUtil.showYearMonthDayPicker(this, timeStr -> {
            list.get(i).timestamp = timeStr;
            adapter.notifyItemChanged(i);
        }).show();
    }
}
