/*
 * Lists a project's files, lets the user tick the ones allowed as model drawings, and submits the
 * ticks for one building. initView builds the list with the confirm button off and sends row taps
 * and the confirm click into this class. initData attaches both LiveData observers before it
 * requests the file list. The shared files list drives everything: the adapter shows it, row taps
 * flip isSelect on its items, and selectedIds reads it back both for the button state in jude and
 * for the request in submit. A successful submit posts UpdateBuildEvent and then closes the
 * screen.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.PicListBean;
import com.lanlador.gongcheng.bean.UpdatePicBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.UpdateBuildEvent;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.FloorManagerActivityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the plan drawings of a building from the project's files and submits them so the server
 * can build the building's 3D model (opened from the empty view of a building in status 0).
 * Extras: "project_id" and "buildId". Loads floor/getPicList, sends floor/submitPic with the
 * building id and the chosen file ids, then posts UpdateBuildEvent so the floor screens reload.
 */
public class FloorUpdatePicActivity extends BaseActivity {

    private TittleView tittleControl;
    private TextView tvEmpty;
    private final List<PicListBean.ResultBean> files = new ArrayList<>();
    private PicAdapter adapter;
    private FloorManagerActivityViewModel viewModel;
    private String projectId;
    private String buildId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_update_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        projectId = getIntent().getStringExtra("project_id");
        buildId = getIntent().getStringExtra("buildId");
        tittleControl = findViewById(R.id.tittle_control);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rcy = findViewById(R.id.rcy);
        tittleControl.setTxtCenter(getString(R.string.nws_select_plan_drawings));
        // The confirm button starts off, because nothing can be ticked before the list arrives;
        // jude switches it on later.
        tittleControl.setRightEnbaled(false);
        tittleControl.setRightSeleted(false);
        adapter = new PicAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes files directly, so files must stay in the same order as the
            // list handed to the adapter.
            PicListBean.ResultBean bean = files.get(position);
            // Taps on files that cannot be model drawings do nothing, so isSelect can only become
            // true on selectable items.
            if (bean.can_select_model_file) {
                bean.isSelect = !bean.isSelect;
                adapter.notifyItemChanged(position);
                jude();
            }
        });
        tittleControl.setCallBack(position -> submit());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(FloorManagerActivityViewModel.class);
        viewModel.picListData.observe(this, response -> {
            // The list is cleared before the result is checked, so a failed load shows the empty
            // view instead of leaving old rows on screen.
            files.clear();
            if (response != null && response.getCode() == 200 && response.getData() != null
                    && response.getData().results != null) {
                files.addAll(response.getData().results);
            } else if (response != null) {
                ToastUtils.showShort(response.getInfo());
            }
            adapter.setNewData(files);
            tvEmpty.setVisibility(files.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
            // Recomputed after every reload, because the new items carry their own isSelect values
            // and the old ticks are gone.
            jude();
        });
        viewModel.submitData.observe(this, success -> {
            // Boolean.TRUE.equals treats a null value the same as false, so the screen stays open
            // unless the result is an explicit true.
            if (Boolean.TRUE.equals(success)) {
                LiveDataBus.get().post(UpdateBuildEvent.class.getSimpleName(), new UpdateBuildEvent());
                finish();
            }
        });
        // Requested after both observers are attached, so the response is never delivered before
        // anything listens for it.
        viewModel.getPicList(projectId);
    }

    /**
     * Collects ids in list order, for example items A (ticked), B, C (ticked) give [A.id, C.id];
     * the result is empty when nothing is ticked.
     */
    private List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (PicListBean.ResultBean bean : files) {
            if (bean.isSelect) {
                ids.add(bean.id);
            }
        }
        return ids;
    }

    /** The confirm button works once at least one drawing is chosen. */
    private void jude() {
        boolean any = !selectedIds().isEmpty();
        tittleControl.setRightEnbaled(any);
        tittleControl.setRightSeleted(any);
    }

    private void submit() {
        List<String> ids = selectedIds();
        // Guards direct calls too, even though the button is off while the selection is empty.
        if (ids.isEmpty()) {
            ToastUtils.showShort(getString(R.string.nws_select_plan_drawings));
            return;
        }
        UpdatePicBean bean = new UpdatePicBean();
        bean.floor_id = buildId;
        bean.item_ids = ids;
        viewModel.submitPic(bean);
    }

    /** One file per row; only files that may serve as model drawings can be checked. */
    private static class PicAdapter extends BaseQuickAdapter<PicListBean.ResultBean, BaseViewHolder> {

        PicAdapter() {
            super(R.layout.floor_update_pic_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicListBean.ResultBean item) {
            helper.setText(R.id.tv_name, item.name);
            // For example, submit_name "X", upd_time "T" and size "2MB" give "X  T  2MB"; a null
            // submit_name gives "T  2MB".
            String info = (item.submit_name == null ? "" : item.submit_name + "  ")
                    + (item.upd_time == null ? "" : item.upd_time)
                    + (item.size == null ? "" : "  " + item.size);
            helper.setText(R.id.tv_info, info);
            CheckBox checkBox = helper.getView(R.id.check_box);
            // INVISIBLE rather than GONE keeps the checkbox's space, so rows with and without one
            // stay aligned.
            checkBox.setVisibility(item.can_select_model_file ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            checkBox.setChecked(item.isSelect);
            // The checkbox only mirrors isSelect; making it unclickable lets the tap reach the
            // row's item click listener, which does the toggling.
            checkBox.setClickable(false);
            ImageView icon = helper.getView(R.id.img_icon);
            Glide.with(mContext).load(item.left_icon).into(icon);
        }
    }
}
