/*
 * Binds a project row whose data all lives in the value of the group's
 * WorkOrderBaseActivity.Type10 object: a title, a remark field, an area field and a checkbox. In
 * edit mode each field gets a listener that writes straight into value.getValue() and then calls
 * the adapter's check callback if one is set. Previous listeners are removed first so rebinding
 * never writes into another group's data. In read-only mode the fields are disabled, the stored
 * values are shown as text, and the checkbox is replaced by a "是"/"否" label.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/** 录入项目+备注**/
public class ViewChildHodler2 extends BaseViewHodler {

    public ViewChildHodler2(BaseImageAdapter madpter,boolean isEdit) {
      super(madpter,isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.type_child2;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupIndex) {
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, final int groupIndex, int childIndex) {

            GroupEntity group = madpter.getmGroups().get(groupIndex);
            // The group object must be a Type10; the cast assumes this holder is used only for
            // such groups.
            final WorkOrderBaseActivity.Type10 value = (WorkOrderBaseActivity.Type10) group.getObjectType();
            holder.setText(R.id.xiang_mu_txt,value.getValue().getRemark_title());
            final EditText edittext_item = (EditText) holder.get(R.id.project_explan);//备注
            final EditText edittext_item2 = (EditText) holder.get(R.id.txt2);//大小
           if(isEdit){
               // The old watcher, kept in the tag, is removed before setText. Otherwise the new
               // text would be written through the previous binding's watcher into that group's
               // remark.
               if (edittext_item.getTag(R.id.project_explan) instanceof TextWatcher) {
                   edittext_item.removeTextChangedListener((TextWatcher) edittext_item.getTag(R.id.project_explan));
               }
              //备注
               edittext_item.setText(value.getValue().getRemark());
               TextWatcher remarktwa = (new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                   }

                   @Override
                   public void onTextChanged(CharSequence s, int start, int before, int count) {

                   }

                   @Override
                   public void afterTextChanged(Editable s) {
                       // Every keystroke updates the remark and runs the check callback once.
                       value.getValue().setRemark(s.toString());
                       if(madpter.getCheckCallBack()!=null){
                           madpter.getCheckCallBack().CheckCallBack();
                       }
                   }
               });
               edittext_item.addTextChangedListener(remarktwa);
               edittext_item.setTag(R.id.project_explan,remarktwa);
               //大小
               holder.setText(R.id.tittle1,value.getValue().getBtn_title());
               holder.setText(R.id.txt1,"面积");
               // Same remove-then-rebind pattern for the area field, using R.id.txt2 as the tag
               // key.
               if (edittext_item2.getTag(R.id.txt2) instanceof TextWatcher) {
                   edittext_item2.removeTextChangedListener((TextWatcher) edittext_item2.getTag(R.id.txt2));
               }
               // In edit mode the field starts empty and shows the stored area only as a hint, so
               // the area is untouched until the user types. For example, typing "12" and then
               // deleting both characters leaves the area as the empty string.
               edittext_item2.setText("");
               edittext_item2.setHint(value.getValue().getArea());
               TextWatcher sizetwa = (new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                   }

                   @Override
                   public void onTextChanged(CharSequence s, int start, int before, int count) {

                   }

                   @Override
                   public void afterTextChanged(Editable s) {
                       value.getValue().setArea(s.toString());
                       if(madpter.getCheckCallBack()!=null){
                           madpter.getCheckCallBack().CheckCallBack();
                       }
                   }
               });
               edittext_item2.addTextChangedListener(sizetwa);
               edittext_item2.setTag(R.id.txt2,sizetwa);
               CheckBox checkBox = (CheckBox) holder.get(R.id.check_Box1);
               // The listener is cleared before setChecked so that restoring the stored state does
               // not fire the previous binding's listener or the check callback.
               checkBox.setOnCheckedChangeListener(null);
               checkBox.setChecked(value.getValue().isIs_btn_select());
               checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                           value.getValue().setIs_btn_select(isChecked);
                       if(madpter.getCheckCallBack()!=null){
                           madpter.getCheckCallBack().CheckCallBack();
                       }
                   }
               });
           }else {
               // Unlike edit mode, the area appears as real text here. The checkbox is hidden and
               // its label reads "是" when is_btn_select is true and "否" otherwise.
               edittext_item.setText(value.getValue().getRemark());
               edittext_item.setEnabled(false);
               edittext_item2.setEnabled(false);
               edittext_item2.setText(value.getValue().getArea());
               holder.setVisible(R.id.check_Box1,false);
               holder.setVisible(R.id.check_Box1_txt,true);
               holder.setText(R.id.check_Box1_txt,value.getValue().isIs_btn_select() ?"是":"否");
           }

    }
}
