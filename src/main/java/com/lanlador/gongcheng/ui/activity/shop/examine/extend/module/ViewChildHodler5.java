/*
 * Binds the child row of a group as a single text box. In edit mode each text change is copied
 * into the group entity's value, and also into the Type13 remark when the group is type 13. In
 * read-only mode the box is disabled and shows the stored text. The header bind does nothing, so
 * all the work happens in the child bind. Rows are recycled, so the previous watcher is kept in
 * the EditText's tag and removed before the text is reset.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 *  类型 13
 */

public class ViewChildHodler5 extends BaseViewHodler {


    public ViewChildHodler5(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.left_one_edit;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        EditText text = (EditText) holder.get(R.id.edit_txt);
        final WorkOrderBaseActivity.Type13 type13;
        // Only groups whose type is 13 carry a Type13 object here; for any other type, type13
        // stays null and the watcher writes only to the group entity.
        if (groupEntity.getType() == 13) {
            type13 = (WorkOrderBaseActivity.Type13) groupEntity.getObjectType();
        } else {
            type13 = null;
        }
        if (isEdit) {                              //13
            // The old watcher must be removed before the setText below; otherwise setting the text
            // would fire the watcher from the row's previous group and overwrite that group's
            // value.
            if (text.getTag(R.id.edit_txt)instanceof TextWatcher){
                text.removeTextChangedListener((TextWatcher) text.getTag(R.id.edit_txt));
            }
            if (!TextUtils.isEmpty(groupEntity.getValue())){
                text.setText(groupEntity.getValue());
            }else {
                // The box is cleared because a recycled row may still hold another group's text,
                // which would hide the placeholder hint.
                text.setText("");
                text.setHint(groupEntity.getPlaceholder());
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
                        if (type13 != null) {
                            type13.getValue().setRemark(s.toString());
                        }
                        if (madpter.getCheckCallBack()!=null) {
                            madpter.getCheckCallBack().CheckCallBack();
                        }


                }
            };
            text.addTextChangedListener(watcher);
            // The watcher is stored under the box's own id so the next bind of this recycled view
            // can find and detach it.
            text.setTag(R.id.edit_txt, watcher);
        } else {
            text.setEnabled(false);
            // Read-only mode prefers the Type13 remark and falls back to the group value when the
            // group is not type 13.
            text.setText(type13 != null ? type13.getValue().getRemark() : groupEntity.getValue());
        }

    }

}
