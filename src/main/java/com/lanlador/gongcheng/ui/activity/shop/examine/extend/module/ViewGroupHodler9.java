/*
 * Binds one group row holding a single text field: in edit mode every keystroke is copied into the
 * group entity and its Type9 object, and the adapter's check callback is told. In read-only mode
 * the field is disabled and only shows the stored content. chekData later rejects a Type9 whose
 * content is empty. Child rows bind nothing, so the whole row is the group header.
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

public class ViewGroupHodler9 extends BaseViewHodler {
    public ViewGroupHodler9(BaseImageAdapter mApadter, boolean isEdit) {
        super(mApadter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder mHolder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        final WorkOrderBaseActivity.Type9 type1 = (WorkOrderBaseActivity.Type9) groupEntity.getObjectType();
        final EditText editText = (EditText) mHolder.get(R.id.txt2);
        if (isEdit) {
            // A recycled EditText still carries the watcher from its previous bind, kept in the
            // view tag under the same id. Removing it first stops that watcher from writing into
            // another group's entity.
            if (editText.getTag(R.id.txt2) instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.txt2));
            }

            // The text is set before the new watcher is added, so filling the field here does not
            // count as a user edit or fire the check callback.
            if (!TextUtils.isEmpty(groupEntity.getValue())) {
                editText.setText(groupEntity.getValue());
            } else {
                editText.setText("");
                editText.setHint(groupEntity.getPlaceholder());
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    groupEntity.setValue(s.toString());
                    // Both copies are updated because chekData reads only the Type9 content, while
                    // the row rebinds from the entity value.
                    type1.getValue().setContent(s.toString());
                    if (madpter.getCheckCallBack() != null) {
                        madpter.getCheckCallBack().CheckCallBack();
                    }
                }
            };

            editText.addTextChangedListener(textWatcher);
            // Storing the watcher in the tag is what lets the next bind of this view find and
            // remove it.
            editText.setTag(R.id.txt2, textWatcher);
        } else {
            editText.setEnabled(false);
            editText.setText(type1.getValue().getContent());
        }
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder mHolder, int groupPosition, int childPosition) {
    }

    @Override
    public int getItemViewID() {
        return R.layout.type9_edit_item;
    }

    @Override
    public boolean chekData(Object object, View view) {
        WorkOrderBaseActivity.Type9 type9 = (WorkOrderBaseActivity.Type9) object;
        // A null or empty content both fail; the toast text starts with the placeholder, so a
        // field labelled by its placeholder is named in the message.
        if (TextUtils.isEmpty(type9.getValue().getContent())) {
            ToastUtils.showShort(type9.getPlaceholder() + "不能为空");
            return false;
        }
        return true;
    }


}
