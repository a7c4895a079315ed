/*
 * Binds search results: a left icon, plus the label and item_label texts in which every occurrence
 * of the current search key is wrapped in underlined orange font markup and parsed with
 * Html.fromHtml.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.FanSearchBean;

import java.util.List;

public class RectifySearchAdapter extends BaseQuickAdapter<FanSearchBean, BaseViewHolder> {
    /**
     * Only read during convert. After setKey, rows already bound keep their old highlight until
     * they are bound again.
     */
    private String key;

    public RectifySearchAdapter(int layoutResId, List<FanSearchBean> data) {
        super(layoutResId, data);
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, FanSearchBean item) {
        Glide.with(mContext).load(item.left_icon).into((ImageView) helper.getView(R.id.img));
        String label = "<u><font color='#FD6835'>" + key + "</font></u>";

        // Every occurrence is wrapped. For example, key "wall" turns label "wall crack" into
        // "<u><font color='#FD6835'>wall</font></u> crack", which renders "wall" underlined in
        // orange.
        String replaceText = item.label.replace(key, label);
        String replaceTxt = item.item_label.replace(key, label);
        Spanned labelStr = Html.fromHtml(replaceText);
        Spanned item_labelStr = Html.fromHtml(replaceTxt);
        helper.setText(R.id.tv_type, labelStr);
        helper.setText(R.id.tv_content, item_labelStr);
    }
}
