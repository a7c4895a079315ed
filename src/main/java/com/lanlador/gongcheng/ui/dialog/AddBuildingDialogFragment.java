/*
 * Shows a list of FloorListBean items as a dialog with a transparent, undimmed window that fills
 * the screen and is pinned to the top. The list content is pushed down by a caller-given offset.
 * The caller sets the data, top offset, selected position and callback before the view is built,
 * because initView and onStart read those fields. Tapping an item reports its adapter position
 * through OnCallBack and then dismisses. Tapping the root layout or the bottom view only
 * dismisses.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.floor.AddBuildAdapter;
import com.lanlador.gongcheng.base.BaseDialogFragment;
import com.lanlador.gongcheng.response.FloorListBean;

import java.util.ArrayList;
import java.util.List;

public class AddBuildingDialogFragment extends BaseDialogFragment {



    @BindView(R.id.rv_build)
    RecyclerView rvBuild;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private AddBuildAdapter adapter;
    /**
     * setData replaces this list's contents instead of swapping the reference, so the adapter
     * always works on this same list instance.
     */
    private List<FloorListBean> buildingEntityList = new ArrayList<>();
    /**
     * This is passed to the adapter only in initView, so setClickPos must be called before the
     * view is created to take effect.
     */
    private int clickPos = 0;
    /**
     * Used in onStart as the top padding of llRoot, in pixels. The default of 0 puts the list
     * right at the top.
     */
    private int top;
    private OnCallBack callBack;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_build;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvBuild.setLayoutManager(linearLayoutManager);


        adapter = new AddBuildAdapter(getContext(),buildingEntityList);
        adapter.setClickPos(clickPos);
        rvBuild.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new AddBuildAdapter.OnItemClickListener() {
            @Override
            public void onCLick(View view, int position) {
                // The callback is optional. The reported position is the raw adapter position, and
                // the dialog closes either way.
                if(callBack!=null){
                    callBack.onBuildSlected(position);
                }
                dismiss();
            }

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim of 0 leaves the screen behind fully visible. The full-screen size lets llRoot
        // catch taps outside the list.
        params.dimAmount = 0.0f;
        params.gravity = Gravity.TOP;//设置对话框置顶显示
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The padding is applied on every onStart, so a new top value takes effect the next time
        // the dialog starts.
        llRoot.setPadding(0, top, 0, 0);
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Because llRoot fills the window, a tap anywhere outside the list items closes the dialog.
     */
    @OnClick({R.id.view_bottom, R.id.ll_root})
    public void onViewClicked() {
        dismiss();
    }

    public void setData(List<FloorListBean> buildingEntityList) {
        this.buildingEntityList.clear();
        this.buildingEntityList.addAll(buildingEntityList);
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;

    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack{
        void onBuildSlected(int position);
    }
}
