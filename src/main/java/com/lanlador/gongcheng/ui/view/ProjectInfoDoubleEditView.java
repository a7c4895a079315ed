/*
 * A form row built from the baseinfo_edit2 layout: a required-mark flag, a title, an editable
 * value and a description line. A green icon shows only when the description contains 纯净. Callers
 * fill the row through setAllContent or the single setters and read the trimmed input back with
 * getInfoContent.
 */
package com.lanlador.gongcheng.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.gongcheng.R;

/**
 * 带说明文字的输入框，说明中含“纯净”时显示绿色图标
 */

public class ProjectInfoDoubleEditView extends FrameLayout {
    EditText zhenshiName;//实际工程量输入框
    TextView typeName;//标题
    TextView tvTitleFlag;
    ImageView imgGreen;
    TextView tvDesc;

    public ProjectInfoDoubleEditView(Context context) {
        super(context);
        init();
    }

    private void init() {

        // With a null root the layout's own root params are dropped, so explicit full-width,
        // wrap-height params are supplied when adding it.
        View inflate = inflate(getContext(), R.layout.baseinfo_edit2, null);
        addView(inflate, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvTitleFlag = findViewById(R.id.tv_title_flag);
        typeName = findViewById(R.id.type_name);
        zhenshiName = findViewById(R.id.zhenshi_name);
        imgGreen = findViewById(R.id.img_green);
        tvDesc = findViewById(R.id.tv_desc);
    }

    public ProjectInfoDoubleEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProjectInfoDoubleEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectInfoDoubleEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    public void setAllContent(boolean isNecessary, String titleName, String infoContent, String desc) {
        // INVISIBLE rather than GONE keeps the flag's space, so titles line up whether or not the
        // row is required.
        tvTitleFlag.setVisibility(isNecessary ? VISIBLE : INVISIBLE);
        typeName.setText(titleName);
        zhenshiName.setText(infoContent);
        tvDesc.setText(desc);
        // desc must be non-null because contains is called on it. For example, 纯净水 shows the icon,
        // while an empty string hides it with GONE so it takes no space.
        if (desc.contains("纯净")) {
            imgGreen.setVisibility(VISIBLE);
        } else {
            imgGreen.setVisibility(GONE);
        }
    }

    /**
     * 设置是否必填
     *
     * @param isNecessary isNecessary
     */
    public void setIsNecessary(boolean isNecessary) {
        // Uses the same INVISIBLE rule as setAllContent, so toggling this never shifts the title.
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
        // Leading and trailing whitespace is dropped, so " 12 " returns "12" and blank input
        // returns an empty string.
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
