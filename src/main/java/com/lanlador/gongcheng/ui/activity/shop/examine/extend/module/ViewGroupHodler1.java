/*
 * Binds a group header that shows a label beside a text box holding the group's value. In edit
 * mode every change is copied to both the group entity's value and its Type1 value, and then the
 * check callback runs. In read-only mode the box is disabled. chekData validates the Type1 object
 * on its own and fails with a toast when its value is empty. Child rows bind nothing.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 左标题 右输入框
 */

public class ViewGroupHodler1 extends BaseViewHodler {

    public ViewGroupHodler1(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.left_right_edit_item;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {

        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        holder.setText(R.id.fuzhu3, groupEntity.getLable());
        final WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) groupEntity.getObjectType();
        final EditText editText = (EditText) holder.get(R.id.edit3);
        if (!isEdit) {
            editText.setEnabled(false);
            editText.setText(groupEntity.getValue());
        } else {

            // The last watcher is kept in the tag under edit3. Removing it before setText keeps a
            // recycled header from writing this text back into the group it showed before.
            if (editText.getTag(R.id.edit3) instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.edit3));
            }
            if (!TextUtils.isEmpty(groupEntity.getValue())) {
                editText.setText(groupEntity.getValue());
            } else {
                editText.setText("");
                editText.setHint(groupEntity.getPlaceholder());
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    groupEntity.setValue(s.toString());
                    // Both copies are kept in step: the entity value is used when the row is
                    // redisplayed, and the Type1 value is what chekData reads.
                    type1.setValue(s.toString());
                    if (madpter.getCheckCallBack() != null) {
                        madpter.getCheckCallBack().CheckCallBack();
                    }

                }

            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.edit3, watcher);
        }
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public boolean chekData(Object data, View view) {
        WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) data;

        if (TextUtils.isEmpty(type1.getValue())) {
            ToastUtils.showShort(type1.getLable() + "不能为空");
            return false;
        }
        return true;
    }


}
