/*
 * Keeps the tasks in one list field that the adapter shows, and refills it only from the view
 * model's taskListData. Toggling a check box flips and redraws the row before the request is sent,
 * and nothing here watches that request's answer; deleting sends its request from the dialog and
 * reloads when delData posts. initView builds the adapter and listeners while initData creates the
 * view model and starts the first load, so a tap relies on mViewModel being set by then.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.TaskListAdapter;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.TaskListBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's repeating tasks (opened from the work calendar's task list button). Extra:
 * "projectId". Loads project/repeatList; the check box of a row turns the task's repeat on or
 * off (project/changeSwitch) and a long press deletes the task after a confirmation
 * (project/deleteRepeat), after which the list reloads.
 */
public class TaskListActivity extends BaseActivity {

    /**
     * The list handed to setNewData on every answer; positions in the click and long-press
     * listeners index into it.
     */
    private final List<TaskListBean> tasks = new ArrayList<>();
    private TaskListAdapter adapter;
    private TextView tvEmpty;
    private WorkLogViewModel mViewModel;
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    protected void initView() {
        super.initView();
        projectId = getIntent().getStringExtra("projectId");
        TittleView tittleControl = findViewById(R.id.tittle_control);
        tittleControl.setTxtCenter(getString(R.string.nws_task_list));
        tittleControl.setRightGone();
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rcy = findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskListAdapter();
        rcy.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.check_Box) {
                TaskListBean bean = tasks.get(position);
                // Toggles between 0 and 1; any value other than 0 becomes 0.
                bean.repeat_switch = bean.repeat_switch == 0 ? 1 : 0;
                adapter.notifyItemChanged(position);
                mViewModel.changeSwitch(bean.id, bean.repeat_switch);
            }
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            TaskListBean bean = tasks.get(position);
            // Only the right (confirm) button sends the delete; the left handler is empty.
            DialogUtils.showDialog(getSupportFragmentManager(), getString(R.string.nws_delete_task),
                    getString(R.string.cancel), getString(R.string.confirm),
                    new CommonDialog.OnButtonsItemClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            mViewModel.deleteRepeat(bean.id);
                        }
                    });
            // Returning true consumes the long press so it is not also handled as a normal item
            // click.
            return true;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this).get(WorkLogViewModel.class);
        // A null response or null data leaves the list empty, which shows the empty text instead
        // of keeping stale rows.
        mViewModel.taskListData.observe(this, response -> {
            tasks.clear();
            if (response != null && response.getData() != null) {
                tasks.addAll(response.getData());
            }
            adapter.setNewData(tasks);
            tvEmpty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Any post on delData reloads, whatever its value, so a deleted task disappears only when
        // the new list arrives.
        mViewModel.delData.observe(this, deleted -> load());
        load();
    }

    /**
     * Requests the tasks of projectId; the answer comes back through taskListData. Without the
     * extra, projectId is null and is passed on as is.
     */
    private void load() {
        mViewModel.repeatList(projectId);
    }
}
