/*
 * A read-only form row built from the baseinfo_select layout: a required-mark flag, a title and a
 * TextView whose value is set from code rather than typed. Setters fill the title, value and hint
 * and toggle the flag. getInfoContent returns the displayed value trimmed.
 */
package com.lanlador.gongcheng.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlador.gongcheng.R;

/**
 * 不能输入 如果需要必填在加*
 */

public class ProjectInfoSelectView extends FrameLayout {
    /**
     * A TextView, not an EditText, so the user cannot type here; values arrive only through
     * setAllContent or setInfoContent.
     */
    TextView zhenshiName;//实际工程量输入框
    TextView typeName;//标题
    TextView tvTitleFlag;

    public ProjectInfoSelectView(Context context) {
        super(context);
        init();
    }

    private void init() {

        // Inflated with no root and attached with explicit full-width, wrap-height params, since a
        // null root drops the XML root's own params.
        View inflate = inflate(getContext(), R.layout.baseinfo_select, null);
        addView(inflate, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvTitleFlag = findViewById(R.id.tv_title_flag);
        typeName = findViewById(R.id.type_name);
        zhenshiName = findViewById(R.id.zhenshi_name);
    }

    public ProjectInfoSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProjectInfoSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectInfoSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // INVISIBLE keeps the flag's width, so hidden and shown rows align.
        tvTitleFlag.setVisibility(isNecessary ? VISIBLE : INVISIBLE);
        typeName.setText(titleName);
        zhenshiName.setText(infoContent);
    }

    /**
     * 设置文字和提示
     *
     * @param isNecessary 是否必填
     * @param titleName   标题
     * @param infoContent 实际数据
     * @param hint        提示
     */
    public void setAllContent(boolean isNecessary, String titleName, String infoContent, String hint) {
        tvTitleFlag.setVisibility(isNecessary ? VISIBLE : INVISIBLE);
        typeName.setText(titleName);
        // The hint shows only while infoContent is empty or null, so it works as a prompt until a
        // value is chosen.
        zhenshiName.setHint(hint);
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
        // Returns the shown text trimmed; a row that was never filled returns an empty string.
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
}
