/*
 * Builds a row of tag chips in a FlexboxLayout, one for each non-empty choice of the group's
 * Type18 object. In edit mode each chip toggles between unselected (grey text, black background)
 * and selected (white text, purple background). The Type18 value is updated as a "|"-joined string
 * of the selected choices. Each chip keeps its own state in its view tag, 0 for unselected and 1
 * for selected, and every toggle notifies the adapter's check callback. In read-only mode chips
 * are added without a listener, so they keep the unselected style they were created with.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 多选标签，选中项以 "|" 拼接
 */

public class ViewChildHodler9 extends BaseViewHodler {


    public ViewChildHodler9(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.child_type9;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        final WorkOrderBaseActivity.Type18 type18 = (WorkOrderBaseActivity.Type18) groupEntity.getObjectType();
        FlexboxLayout myflexboxLayout = (FlexboxLayout) holder.get(R.id.flexboxLayout);
        // Empty choices are skipped, so a choice list of "A", "", "B" yields two chips.
        for (String choice : type18.getChoices()) {
            if (!TextUtils.isEmpty(choice)) {
                final TextView textView = createNewFlexItemTextView(choice);
                if (isEdit) {
                    // Each chip starts unselected here whatever the current Type18 value holds.
                    textView.setTag(0);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag holds the state set at creation or by the last tap, so the
                            // cast to int holds for every chip built here.
                            int isselet = (int) v.getTag();
                            if (isselet == 1) {
                                v.setBackgroundResource(R.drawable.flex_item_black);
                                // Deselecting deletes every occurrence of this chip's text from
                                // the stored value using String.replace.
                                type18.setValue(type18.getValue().replace(textView.getText().toString(), ""));
                                v.setTag(0);
                                textView.setTextColor(Color.parseColor("#ffa3a3a3"));
                            } else {
                                v.setTag(1);
                                // Selecting appends "|" and the choice, so starting from "" and
                                // tapping A and then B gives "|A|B".
                                type18.setValue(type18.getValue() + "|" + textView.getText());
                                v.setBackgroundResource(R.drawable.flex_item_purple);
                                textView.setTextColor(Color.WHITE);
                            }
                            if (madpter.getCheckCallBack() != null) {
                                madpter.getCheckCallBack().CheckCallBack();
                            }
                        }
                    });
                }
                // Chips are added in the order of the choice list.
                myflexboxLayout.addView(textView);
            }
        }
    }

    private TextView createNewFlexItemTextView(String choice) {
        // Each chip is created in code with the adapter's context rather than inflated from a
        // layout.
        final TextView textView = new TextView(madpter.getmContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(choice);
        textView.setTextSize(12f);
        textView.setTextColor(madpter.getmContext().getResources().getColor(R.color.colorAccent));
        textView.setTextColor(Color.parseColor("#ffa3a3a3"));
        textView.setBackgroundResource(R.drawable.flex_item_black);
        textView.setTag(0);
        // Padding is 10dp at the start and end and 6dp at the top and bottom, converted to pixels
        // for the device density.
        int padding = DisplayUtil.dipTopx(madpter.getmContext(), 6);
        int paddingright = DisplayUtil.dipTopx(madpter.getmContext(), 10);
        // The relative variant applies the 10dp to the start and end sides, which swap places in
        // right-to-left layouts.
        ViewCompat.setPaddingRelative(
                textView,
                paddingright,
                padding,
                paddingright,
                padding);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int marginleft = DisplayUtil.dipTopx(madpter.getmContext(), 6);
        // Each chip gets 6dp side margins and a 16dp top margin, so wrapped lines of chips are
        // spaced apart.
        layoutParams.setMargins(marginleft, DisplayUtil.dipTopx(madpter.getmContext(), 16), marginleft, 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }


}
