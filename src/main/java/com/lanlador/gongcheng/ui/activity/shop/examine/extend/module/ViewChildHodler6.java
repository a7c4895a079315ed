/*
 * Binds a child row with a title and two text boxes that edit the design and scene fields of a
 * group's Type15 value. In edit mode each box gets its own watcher, which writes its text into the
 * matching field and then notifies the adapter's check callback if one is set. In read-only mode
 * both boxes are disabled and only display the two fields. Each watcher is kept in its box's tag
 * under that box's id, so a recycled row drops the old watcher before the new text is set.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 设计值 / 现场值 两个输入框
 */

public class ViewChildHodler6 extends BaseViewHodler {

    public ViewChildHodler6(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);

    }

    @Override
    public int getItemViewID() {
        return R.layout.room_edit_item;

    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        // The cast assumes every group routed to this holder stores a Type15 object; any other
        // object type throws ClassCastException here.
        final WorkOrderBaseActivity.Type15 type15 = (WorkOrderBaseActivity.Type15) groupEntity.getObjectType();
        ((TextView) holder.get(R.id.room_tittle)).setText(type15.getLable());
        final EditText editText = (EditText) holder.get(R.id.room_count);
        final EditText editText1 = (EditText) holder.get(R.id.room_count1);
        if (isEdit) {
            // Detach first, because setText on the next line would otherwise fire the watcher left
            // from the row's earlier group and write this text into that group's Type15.
            if (editText.getTag(R.id.room_count) instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.room_count));
            }
            // There is no hint branch as in the single-box holders; the stored design text is set
            // as it is.
            editText.setText(type15.getValue().getDesign());
            TextWatcher watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes straight into the shared Type15 value, so the model always holds the
                    // latest text without any separate save step.
                    type15.getValue().setDesign(s.toString());
                    if (madpter.getCheckCallBack() != null) {
                        madpter.getCheckCallBack().CheckCallBack();
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.room_count, watcher);
            // Same detach-then-set order as the first box, but keyed by the second box's id, so
            // the two watchers never replace each other.
            if (editText1.getTag(R.id.room_count1)instanceof TextWatcher){
                editText1.removeTextChangedListener((TextWatcher) editText1.getTag(R.id.room_count1));
            }
            editText1.setText(type15.getValue().getScene());
            TextWatcher watcher1 = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    type15.getValue().setScene(s.toString());
                    if (madpter.getCheckCallBack() != null) {
                        madpter.getCheckCallBack().CheckCallBack();
                    }
                }
            };
            editText1.addTextChangedListener(watcher1);
            editText1.setTag(R.id.room_count1, watcher1);
        } else {
            editText.setEnabled(false);
            editText1.setEnabled(false);
            editText.setText(type15.getValue().getDesign());
            editText1.setText(type15.getValue().getScene());
        }

    }

}
