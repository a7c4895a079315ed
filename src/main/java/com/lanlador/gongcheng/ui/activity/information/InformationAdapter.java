/*
 * Renders one message row: the add time as a formatted date and time, the content with the item's
 * name underlined and colored through HTML, and a right-hand image hidden only for type 101 rows,
 * which the activity does not open.
 */
package com.lanlador.gongcheng.ui.activity.information;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ProjectMsgEntity;
import com.lanlador.gongcheng.utils.TimeUtils;

import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<ProjectMsgEntity.ResultsBean, BaseViewHolder> {

    public InformationAdapter(int layoutResId, List<ProjectMsgEntity.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectMsgEntity.ResultsBean item) {
         helper.setText(R.id.tv_time, TimeUtils.timeStamp2Date(item.add_time,"yyyy-MM-dd HH:mm:ss"));
         String content = item.content;
         // String.replace marks every occurrence of the name; content and name must be non-null or
         // this throws NullPointerException.
         String replace = content.replace(item.name, "<u><font color='#FD6835'>"+item.name+"</font></u>");
         helper.setText(R.id.tv_content1, Html.fromHtml(replace));
         ImageView img_right = helper.getView(R.id.img_right);
        if (item.type==101){
            img_right.setVisibility(View.GONE);
        }else {
            img_right.setVisibility(View.VISIBLE);
        }
    }
}
