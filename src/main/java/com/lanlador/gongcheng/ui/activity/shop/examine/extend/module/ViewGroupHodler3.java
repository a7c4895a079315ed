/*
 * Binds a header row whose value is picked from a list. In edit mode, tapping go_selete2 opens a
 * SeleteContentFramentDialog filled with the group's choices. The chosen content goes into the txt
 * view, the entity's placeholder and the Type1 value, and then the adapter's check callback runs
 * if set. In read-only mode the editable parts are hidden, and the placeholder shows in txt1.
 * Validation fails with a toast while the Type1 value is empty.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 左边布局一个Text  右边布局一个编辑  点击筛选内容
 */
public class ViewGroupHodler3 extends BaseViewHodler {
    public ViewGroupHodler3(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(final GroupViewHolder holder, int groupPosition) {
        // holder is final so the dialog callback can write the choice back into this same row's
        // view.
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        final WorkOrderBaseActivity.Type1 type3 = (WorkOrderBaseActivity.Type1) groupEntity.getObjectType();
        if (isEdit) {
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeleteContentFramentDialog dialog = new SeleteContentFramentDialog();
                    Bundle bundle = new Bundle();
                    // The choices travel in the argument bundle under "key". setArguments is
                    // called before show so the dialog has them when it is created.
                    bundle.putStringArrayList("key", groupEntity.getChoices());
                    dialog.setArguments(bundle);
                    // The fragment tag is the label joined with the position, so label "A" at
                    // position 3 gives "A3". The adapter's context must be an AppCompatActivity,
                    // or the cast throws.
                    dialog.show(((AppCompatActivity) madpter.getmContext()).getSupportFragmentManager(), groupEntity.getLable() + groupPosition);
                    dialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                        @Override
                        public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                            holder.setText(R.id.txt, bean.getContent());
                            // The placeholder keeps the chosen text so a later rebind shows it in
                            // txt. The Type1 value is what chekData reads.
                            groupEntity.setPlaceholder(bean.getContent());
                            type3.setValue(bean.getContent());
                            if(madpter.getCheckCallBack()!=null){
                                madpter.getCheckCallBack().CheckCallBack();
                            }
                        }
                    });
                }
            });
            holder.setText(R.id.rl_tittle, groupEntity.getLable());
            // In edit mode txt starts with the placeholder, which is either the last chosen value
            // or the entity's initial placeholder.
            holder.setText(R.id.txt, groupEntity.getPlaceholder());
        } else {
            // Read-only mode hides the editable text and the go2 view and shows the stored
            // placeholder in txt1 instead.
            holder.setVisible(R.id.txt, false);
            holder.setVisible(R.id.go2, false);
            holder.setVisible(R.id.txt1, true);
            holder.setText(R.id.rl_tittle, groupEntity.getLable());
            holder.setText(R.id.txt1, groupEntity.getPlaceholder());
        }

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public int getItemViewID() {
        return R.layout.type4_edit_item;
    }

    @Override
    public boolean chekData(Object data, View v) {
        WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) data;
        // A null or "" value fails, and the toast names the field's label.
        if(TextUtils.isEmpty(type1.getValue())){
            ToastUtils.showShort(type1.getLable()+"不能为空");
            return  false;
        }
        return true;
    }
}
