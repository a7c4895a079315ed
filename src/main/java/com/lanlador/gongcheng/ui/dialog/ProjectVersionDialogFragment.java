/*
 * Shows a full-screen, undimmed dialog that lists strings in a vertical RecyclerView through
 * ProjectVersionBuildAdapter, with the list pushed down by a top padding. Callers call setData,
 * setTop, setClickPos and setCallBack before the views are built, and initView hands the copied
 * list and clickPos to the adapter. Tapping a row records its position, reports the position and
 * its string to OnCallBack if one is set, then dismisses. Tapping ll_root or view_bottom dismisses
 * without reporting anything.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseDialogFragment;
import com.lanlador.gongcheng.ui.view.CommItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProjectVersionDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.rv_build)
    RecyclerView rvBuild;
    /**
     * Rows to show. setData refills this list in place, so the list object that initView hands to
     * the adapter stays the same.
     */
    private List<String> buildingEntityList = new ArrayList<>();
    private ProjectVersionBuildAdapter adapter;

    /**
     * Row position given to the adapter in initView and overwritten on each row tap; call
     * setClickPos before initView runs for the adapter to receive it.
     */
    private int clickPos;

    private OnCallBack callBack;

    /**
     * Top padding in pixels for llRoot, applied in onStart. The padded strip belongs to ll_root,
     * so a tap there dismisses the dialog.
     */
    private int top;


    /**
     * Clears the list and then copies the entries. A null argument makes addAll throw after the
     * old rows are already gone.
     */
    public void setData(List<String> buildingEntityList){
        this.buildingEntityList.clear();
        this.buildingEntityList.addAll(buildingEntityList);

    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        rvBuild.setLayoutManager(layoutManager);
        rvBuild.addItemDecoration(CommItemDecoration.createVertical(getContext(),getContext().getResources().getColor(R.color.color_f2f6fc),1));

        adapter = new ProjectVersionBuildAdapter(getContext(),buildingEntityList);
        // Set before setAdapter so the adapter starts out with the chosen position.
        adapter.setClickPos(clickPos);
        rvBuild.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new ProjectVersionBuildAdapter.OnItemClickListener() {
            @Override
            public void onCLick(View view, int pos) {
                // Kept on the fragment, so a later initView on the same instance passes the last
                // tapped row to the new adapter.
                clickPos=pos;
                if(null!=callBack){
                    // pos indexes buildingEntityList, the same list the adapter was built over.
                    callBack.onBuildSlected(pos,buildingEntityList.get(pos));
                }
                // Dismisses whether or not a callback is set.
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
        // A dim amount of 0 leaves the content behind undarkened. Together with the transparent
        // background set below, the padded top area shows the screen beneath the dialog.
        params.dimAmount=0f;
        params.gravity= Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Applied here rather than in initView, so setTop takes effect as long as it is called
        // before onStart.
        llRoot.setPadding(0,top,0,0);

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_build;
    }


    /**
     * Both the root and the bottom view dismiss the dialog. Row taps go through the adapter
     * listener instead.
     */
    @OnClick({R.id.view_bottom, R.id.ll_root})
    public void onViewClicked() {
        dismiss();
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    public interface OnCallBack{
        void onBuildSlected(int pos, String data);
    }
    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }
}
