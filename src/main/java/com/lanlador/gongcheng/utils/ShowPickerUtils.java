/*
 * Builds an options picker from the pickerview library with a fixed look and a caller-supplied
 * select listener. It only builds and returns the view; the caller must still give it data and
 * show it.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanlador.gongcheng.R;

public class ShowPickerUtils {
    public static OptionsPickerView showPicker(Context context, OnOptionsSelectListener listener) {
        // Wheels do not wrap, the first item of each wheel starts selected, a tap outside does not
        // dismiss it, and it is not shown as a dialog. The title text is the same for every
        // caller.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,
                listener)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择联系人")
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(context.getResources().getColor(R.color.textColorNormal))//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.appColor))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.appColor))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.appBg))
                .setBgColor(context.getResources().getColor(R.color.appBg))
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        return pvOptions;
    }
}
