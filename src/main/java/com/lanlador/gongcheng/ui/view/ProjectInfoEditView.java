/*
 * A form row built from the baseinfo_edit layout with a required-mark flag, a title and an
 * editable value field. Setters fill the title, text and an optional hint, and choose whether a
 * hidden flag keeps its space. They can also lock the field, and getInfoContent reads the trimmed
 * input back. The input field is public, so callers can reach the EditText directly.
 */
package com.lanlador.gongcheng.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlador.gongcheng.R;

/**
 * 支持文字提示
 */

public class ProjectInfoEditView extends FrameLayout {
    /**
     * Public, so callers can work with the EditText beyond what the setters here offer.
     */
    public EditText zhenshiName;//实际工程量输入框
    TextView typeName;//标题
    TextView tvTitleFlag;

    public ProjectInfoEditView(Context context) {
        super(context);
        init();
    }

    private void init() {

        // Inflated without a root, so the explicit full-width, wrap-height params below are the
        // ones the row uses.
        View inflate = inflate(getContext(), R.layout.baseinfo_edit, null);
        addView(inflate, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvTitleFlag = findViewById(R.id.tv_title_flag);
        typeName = findViewById(R.id.type_name);
        zhenshiName = findViewById(R.id.zhenshi_name);
    }

    public ProjectInfoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProjectInfoEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectInfoEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 设置全部数据
     *
     * @param isNecessary 是否必填
     * @param titleName   标题
     * @param infoContent 数据
     */
    public void setAllContent(boolean isNecessary, String titleName, String infoContent) {
        // INVISIBLE keeps the flag's width, so titles align across required and optional rows.
        tvTitleFlag.setVisibility(isNecessary ? VISIBLE : INVISIBLE);
        typeName.setText(titleName);
        zhenshiName.setText(infoContent);
    }

    /**
     * Same as the three-argument form plus a hint. The EditText shows the hint only while
     * infoContent is empty or null.
     */
    public void setAllContent(boolean isNecessary, String titleName, String infoContent, String hint) {
        tvTitleFlag.setVisibility(isNecessary ? VISIBLE : INVISIBLE);
        typeName.setText(titleName);
        zhenshiName.setHint(hint);
        zhenshiName.setText(infoContent);
    }

    /**
     * 设置全部数据，非必填时隐藏标记且不占位
     *
     * @param isNecessary 是否必填
     * @param titleName   标题
     * @param infoContent 数据
     */
    public void setAllContentGone(boolean isNecessary, String titleName, String infoContent) {
        // GONE, unlike the INVISIBLE used by the other setters, frees the flag's space, so the
        // title moves over when the row is optional.
        tvTitleFlag.setVisibility(isNecessary ? VISIBLE : GONE);
        typeName.setText(titleName);
        zhenshiName.setText(infoContent);
    }

    /**
     * 设置是否必填
     *
     * @param isNecessary isNecessary
     */
    public void setIsNecessary(boolean isNecessary) {
        tvTitleFlag.setVisibility(isNecessary ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置标题
     *
     * @param titleName titleName
     */
    public void setTitleName(String titleName) {
        typeName.setText(titleName);
    }

    /**
     * 获取内容
     *
     * @return String
     */
    public String getInfoContent() {
        // Trimmed, so input made only of spaces reads back as an empty string.
        return zhenshiName.getText().toString().trim();//实际输入值
    }

    /**
     * 设置内容
     *
     * @param infoContent infoContent
     */
    public void setInfoContent(String infoContent) {
        zhenshiName.setText(infoContent);
    }

    /**
     * 设置是否可输入
     *
     * @param editable 是否可输入
     */
    public void setCancelEdit(boolean editable) {
        // Despite the method name, true makes the field editable and false locks it. Turning focus
        // off as well keeps a tap from focusing the locked field.
        zhenshiName.setEnabled(editable);
        zhenshiName.setFocusable(editable);
        zhenshiName.setFocusableInTouchMode(editable);
    }
}
