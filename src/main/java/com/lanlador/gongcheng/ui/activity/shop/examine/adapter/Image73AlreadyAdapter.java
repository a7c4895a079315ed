/*
 * Shows a read-only grid of Type73 attachments through BaseQuickAdapter. There is no add tile and
 * no removal, and only the delete view's visibility is set here. For each row, convert loads a
 * rounded thumbnail for picture urls, a pdf icon for pdf urls, or a generic file icon for anything
 * else. It then wires the picture to open the matching viewer.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.doorWay.FileSendActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class Image73AlreadyAdapter extends BaseQuickAdapter<WorkOrderBaseActivity.Type73.IMGBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout, which must contain the delete and image_xc views that
     * convert looks up.
     */
    public Image73AlreadyAdapter(int layoutResId, List<WorkOrderBaseActivity.Type73.IMGBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBaseActivity.Type73.IMGBean item) {
        helper.setGone(R.id.delete, true);
        ImageView view = helper.getView(R.id.image_xc);
        String url = item.url;
        // With an empty url nothing is loaded into the view.
        if (!TextUtils.isEmpty(url)) {
            // Videos are not in this picture test, unlike the editable grid, so a .mp4 url gets
            // the generic ic_file icon. Tapping it still opens the picture viewer.
            if (url.contains(".jpg") || url.contains(".JPG") || url.contains(".PNG") || url.contains(".png") || url.contains(".jpeg") || url.contains(".JPEG")) {
                Glide.with(mContext).load(url).
                        apply(new RequestOptions().
                                transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL))).into(view);
            } else if (url.contains(".pdf") || url.contains(".PDF")) {
                Glide.with(mContext).load(R.drawable.ic_file_pdf).apply(new RequestOptions().fitCenter()).into(view);
            } else {
                Glide.with(mContext).load(R.drawable.ic_file).apply(new RequestOptions().fitCenter()).into(view);
            }
        }
        // convert sets a new listener on each bind, and the listener reads the row's position and
        // url again at click time.
        helper.getView(R.id.image_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int adapterPosition = helper.getAdapterPosition();
                String url = mData.get(adapterPosition).url;

                ArrayList<String> cyPathList;

                cyPathList = new ArrayList<>();
                cyPathList.add(url);
                // Pictures, videos and an empty url open the picture viewer with this one url; pdf
                // files open in the pdf viewer and other files on the file screen, as in the
                // editable grid.
                if (TextUtils.isEmpty(url) || url.contains(".jpg") || url.contains(".JPG") || url.contains(".PNG") || url.contains(".png") || url.contains(".jpeg") || url.contains(".JPEG") || url.contains(".MP4") || url.contains(".mp4")) {
                    Intent bigPicIntent = BigPicActivity.getBigPicIntent(mContext, cyPathList, 0);
                    mContext.startActivity(bigPicIntent);
                } else if (url.contains(".pdf") || url.contains(".PDF")) {
                    ARouter.getInstance().build("/lanlador/pdf_viewer_page")
                            .withString("file", url)
                            .withString("title", mData.get(adapterPosition).name)
                            .withBoolean("standard", false)
                            .withString("project_id", "")
                            .withString("download_url", url)
                            .navigation();
                } else {
                    // Every other url ends up here, .dwg included, because this grid has no
                    // EventBus branch. Such files go to FileSendActivity with an empty size.
                    Intent intent = new Intent(mContext, FileSendActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("name", mData.get(adapterPosition).name);
                    intent.putExtra("size", "");
                    intent.putExtra("isAppendix", false);
                    intent.putExtra("download_url", url);
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
