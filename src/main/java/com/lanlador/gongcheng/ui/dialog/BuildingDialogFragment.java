/*
 * Shows a list of BuildingEntity items as a transparent, undimmed, full-screen dialog at the top
 * of the screen. A "new building" entry is put first, so adapter positions are one higher than
 * positions in the caller's list. Tapping that entry calls onAddBuild, and tapping any other item
 * calls onBuildSlected with the index shifted back. Both then dismiss the dialog. The caller sets
 * the data, selection, top offset and callback before the view is built.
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
import com.lanlador.gongcheng.base.BaseDialogFragment;
import com.lanlador.gongcheng.response.BuildingEntity;
import com.lanlador.gongcheng.ui.activity.reform.adapter.BuildAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuildingDialogFragment extends BaseDialogFragment {


    @BindView(R.id.rv_build)
    RecyclerView rvBuild;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private BuildAdapter adapter;
    private List<BuildingEntity> buildingEntityList = new ArrayList<>();
    private int clickPos;
    private int top;
    private OnCallBack callBack;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_build_layout;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvBuild.setLayoutManager(linearLayoutManager);
        // the first item is the "new building" entry, so positions are shifted by one
        if(buildingEntityList.isEmpty() || !buildingEntityList.get(0).getName().equals(getResources().getString(R.string.new_buildings))){
            BuildingEntity buildingEntity= new BuildingEntity();
            buildingEntity.setName(getResources().getString(R.string.new_buildings));
            buildingEntityList.add(0, buildingEntity);
        }

        adapter = new BuildAdapter(getContext(),buildingEntityList);
        // Shifts the caller's index to the adapter position. With clickPos 1 (B), the adapter
        // marks position 2.
        adapter.setClickPos(clickPos+ 1);
        rvBuild.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BuildAdapter.OnItemClickListener() {
            @Override
            public void onAddBuild() {
                // The callback is optional, and the dialog closes even when none is set.
                if(callBack!=null){
                    callBack.onAddBuild();
                }
                dismiss();
            }

            @Override
            public void onCLick(View view, int position) {
                if(callBack!=null){
                    // Maps back to the caller's list. Tapping B at adapter position 2 reports 1.
                    callBack.onBuildSlected(position - 1);
                }
                dismiss();
            }

        });
    }

    /**
     * Clearing also removes an earlier "new building" entry, and initView adds it again.
     */
    public void setData(List<BuildingEntity> buildingEntityList) {
        this.buildingEntityList.clear();
        this.buildingEntityList.addAll(buildingEntityList);
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;//设置对话框置顶显示
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // top is applied twice: as the window's y offset under TOP gravity and as the top padding
        // of llRoot below.
        params.y = top;
        params.dimAmount = 0.0f;

        window.setAttributes(params);

        llRoot.setPadding(0, top, 0, 0);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    /**
     * Only the bottom view dismisses here, because llRoot has no click binding in this dialog.
     */
    @OnClick(R.id.view_bottom)
    public void onViewClicked() {
        dismiss();
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack{
        void onBuildSlected(int position);
        void onAddBuild();
    }
}
