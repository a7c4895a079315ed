/*
 * Binds a child row that shows three titles from a MoreTittlePicEntity child plus a remark field
 * in the item_outer_wall layout. The remark comes from one of two places: the
 * WorkOrderBaseActivity.Type6 object carried by groups of type 6, or the child entity for other
 * groups. In edit mode a TextWatcher writes each change back to that same place and to the group's
 * value. For type 6 groups it also fires the adapter's check callback. In read-only mode the field
 * is disabled and only shows the remark.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.MoreTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/** 单个图片 +右边备注编辑 **/
public class ViewChildHodler1 extends BaseViewHodler {

    public ViewChildHodler1(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter,isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.item_outer_wall;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupIndex) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, final int groupIndex, int childIndex) {
        final GroupEntity group = madpter.getmGroups().get(groupIndex);
        final ChildEntity child = group.getChildren().get(childIndex);
        WorkOrderBaseActivity.Type6 value = null;
        // Only type 6 groups carry a Type6 object. For any other group, value stays null and the
        // child entity holds the remark.
        if (group.getType() == 6) {
            value = (WorkOrderBaseActivity.Type6) group.getObjectType();
        }
        // This holder requires children of class MoreTittlePicEntity; any other ChildEntity
        // subtype fails this cast.
        final MoreTittlePicEntity morepiciteme = (MoreTittlePicEntity) child;
        holder.setText(R.id.txt1, morepiciteme.getRemark_title());
        holder.setText(R.id.fuzhu3, morepiciteme.getSub_title());
        EditText edittext_item = (EditText) holder.get(R.id.edit3);
        holder.setText(R.id.txt2, morepiciteme.getImg_title());
        if(isEdit){
            // The previous watcher is kept in the EditText tag under R.id.edit3 and removed before
            // setText. Otherwise, setting the new text would fire the old watcher and write into
            // the entity this view showed before, and watchers would pile up on every bind.
            if (edittext_item.getTag(R.id.edit3) instanceof TextWatcher) {
                edittext_item.removeTextChangedListener((TextWatcher) edittext_item.getTag(R.id.edit3));
            }
            if (value != null) {
                holder.setText(R.id.edit3,value.getValue().getRemark());
            } else {
                holder.setText(R.id.edit3,morepiciteme.getRemark());
            }
            // value is reassigned above, so it is not effectively final. A final copy is needed
            // for the anonymous watcher to capture it.
            final WorkOrderBaseActivity.Type6 finalValue = value;
            TextWatcher remarktwa = (new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit first stores the raw text on the group. A type 6 group then gets
                    // the remark on its Type6 value and notifies the check callback if one is set.
                    // Any other group only updates the child entity, with no callback.
                    group.setValue(s.toString());
                    if (finalValue != null) {
                        finalValue.getValue().setRemark(s.toString());
                        if(madpter.getCheckCallBack()!=null){
                            madpter.getCheckCallBack().CheckCallBack();
                        }
                    } else {
                        morepiciteme.setRemark(s.toString());
                    }
                }
            });
            edittext_item.addTextChangedListener(remarktwa);
            // The tag lets the next bind of this view find and remove this watcher.
            edittext_item.setTag(R.id.edit3,remarktwa);
        }else {
            // Read-only rows pick the remark with the same type 6 versus child rule used in edit
            // mode.
            edittext_item.setEnabled(false);
            edittext_item.setText(value != null ? value.getValue().getRemark() : morepiciteme.getRemark());
        }

    }
}
