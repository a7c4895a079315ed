/*
 * Binds a shared top bar for subclasses in initView and offers helpers to change its title, colors
 * and visibility. The back button calls setBackButtonListener, which finishes the activity unless
 * overridden. The right text calls setRightButtonListener, which does nothing by default. The
 * title is read once from getTopBarTitle at bind time. Any of these views may be missing from a
 * layout, so every setter checks for null, and none of them has an effect before initView has
 * bound the views.
 */
package com.lanlador.gongcheng.base;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanlador.gongcheng.R;

public abstract class BaseTopBarActivity extends BaseActivity {
    private Toolbar toolbar;
    private ImageButton ivBack;
    private TextView tvTitle;
    protected ImageView right_image;
    protected TextView tvRight;

    @Override
    protected void initView() {
        // findViewById returns null when the layout lacks the id, and the null checks below rely
        // on that.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivBack = (ImageButton) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.toolbar_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        right_image = (ImageView) findViewById(R.id.right_image);

        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBackButtonListener();
                }
            });
        }

        if (tvRight != null) {
            // A fixed ARGB color is applied at bind time; a later setRightTextColor call replaces
            // it.
            tvRight.setTextColor(Color.parseColor("#ffFD6835"));
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRightButtonListener();
                }
            });
        }

        if (tvTitle != null) {
            tvTitle.setText(getTopBarTitle());
        }
    }

    /**
     * 获取标题的抽象方法
     */
    protected abstract String getTopBarTitle();

    /**
     * Runs on each back tap. Override to intercept, and call super to keep closing the activity.
     */
    protected void setBackButtonListener() {
        finish();
    }

    /**
     * Hook run on each tap of the right text; empty unless a subclass overrides it.
     */
    protected void setRightButtonListener() {
    }

    protected void setTitle(String title) {
        if (tvTitle != null) {
            if (TextUtils.isEmpty(getTopBarTitle())) {
                tvTitle.setText("");
            } else {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * GONE also frees the button's space in the toolbar, unlike INVISIBLE.
     */
    protected void setBackButtonVisiable(boolean visiable) {
        if (ivBack != null) {
            if (visiable) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Overrides Activity.setTitleColor to color the toolbar title view; super is not called, so
     * the window title color is left unchanged.
     */
    @Override
    public void setTitleColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    /**
     * Nothing happens when tvRight is null.
     */
    public void setRightVisiable(boolean visiabl) {
        if (tvRight != null && visiabl) {
            tvRight.setVisibility(View.VISIBLE);
        } else if (tvRight != null) {
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * As with setRightVisiable, nothing happens when the toolbar is null.
     */
    public void setTitleBarVisiable(boolean visiabl) {
        if (toolbar != null && visiabl) {
            toolbar.setVisibility(View.VISIBLE);
        } else if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Also makes the text visible, which undoes an earlier setRightVisiable(false).
     */
    protected void setRightText(String text) {
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(text);
        }
    }

    protected void setRightTextColor(int color) {
        if (tvRight != null) {
            tvRight.setTextColor(color);
        }
    }

    /**
     * Returns null when the layout has no tv_right or initView has not run yet.
     */
    public TextView getRightButton() {
        return tvRight;
    }
}
