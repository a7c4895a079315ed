/*
 * Drives an editable grid of up to nine attachments for one Type73 entry. An IMGBean with an empty
 * url acts as an "add" tile and sits at index 0 while fewer than nine files are listed. Tapping
 * the add tile opens CommonCameraActivity. Tapping a file opens a viewer chosen by the file
 * extension found in its url. The delete button removes the row, puts the tile back when needed,
 * refreshes the grid and then calls checkCallBack. Binding shows a rounded thumbnail for pictures
 * and videos and a fixed icon for other files. The add-tile drawable follows the saved language
 * setting.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.bean.DwgFileBean;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.doorWay.FileSendActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Image73Adapter extends RecyclerView.Adapter<GroupViewHolder> {
    private Context mContext;
    /**
     * This is sent to the camera screen as its request code, offset by one.
     */
    private int mGroupPosition;
    /**
     * Holds the add tile as well as the real files. getData hands back this same list object, tile
     * included when present, so a caller sees and shares later removals.
     */
    private List<WorkOrderBaseActivity.Type73.IMGBean> mData = new ArrayList<>();
    /**
     * May stay null; the delete handler checks for null before calling it.
     */
    protected BaseImageAdapter.CheckCallBack checkCallBack;

    public List<WorkOrderBaseActivity.Type73.IMGBean> getData() {
        return mData;
    }

    public BaseImageAdapter.CheckCallBack getCheckCallBack() {
        return checkCallBack;
    }

    public void setCheckCallBack(BaseImageAdapter.CheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    /**
     * A null data list is treated as empty. The tile is put first only when fewer than nine files
     * arrive: no files gives [tile], three files give [tile, f1, f2, f3], and nine files give just
     * the nine files with no tile.
     */
    public Image73Adapter(Context mContext, int groupPosition, List<WorkOrderBaseActivity.Type73.IMGBean> data) {
        this.mContext = mContext;
        mGroupPosition = groupPosition;
        if (data == null) {
            data = new ArrayList<>();
        }
        mData.clear();
        if (data.size() < 9) {
            WorkOrderBaseActivity.Type73.IMGBean imgBean = new WorkOrderBaseActivity.Type73.IMGBean();
            imgBean.url = "";
            mData.add(imgBean);
        }
        // addAll copies the element references into this adapter's own list, so removing rows
        // later never changes the caller's list.
        mData.addAll(data);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.uoload_piclist_73_adapter, parent, false);

        GroupViewHolder holder = new GroupViewHolder(inflate);

        // The listener is attached once per holder, so it reads the holder's current adapter
        // position at click time instead of capturing a bind-time index.
        holder.get(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // Removing a file re-adds the add tile at index 0 when none is shown and fewer
                // than 9 files remain.
                mData.remove(adapterPosition);
                // For example, a full grid of nine files has no tile; deleting one leaves eight
                // with a real url at index 0, so a tile is inserted and the grid holds nine items
                // again.
                if (mData.size() < 9 && (mData.isEmpty() || !TextUtils.isEmpty(mData.get(0).url))) {
                    WorkOrderBaseActivity.Type73.IMGBean imgBean = new WorkOrderBaseActivity.Type73.IMGBean();
                    imgBean.url = "";
                    mData.add(0, imgBean);
                }
                // A full refresh is used because inserting at index 0 shifts every later position.
                notifyDataSetChanged();
                if (checkCallBack != null) {
                    checkCallBack.CheckCallBack();
                }
            }
        });
        ImageView view = (ImageView) holder.get(R.id.image_xc);
        // The language is read from saved preferences with "zh" as the default. Any other value
        // selects the English add drawable, and onBindViewHolder repeats this choice on every
        // bind.
        String language = (String) SPUtils.get(LanladorApplication.getAppContext(), "language", "zh");
        if (!language.equals("zh")) {
            view.setImageResource(R.drawable.tianjiazhaopian_en);
        } else {
            view.setImageResource(R.drawable.tianjiazhaopian);
        }


        holder.get(R.id.image_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int adapterPosition = holder.getAdapterPosition();
                // Rows with a url are files to open. Only the tile has an empty url, and tapping
                // it starts adding.
                String url = mData.get(adapterPosition).url;
                if (!TextUtils.isEmpty(url)) {
                    ArrayList<String> cyPathList;

                    cyPathList = new ArrayList<>();
                    cyPathList.add(url);
                    // Matching looks for each extension anywhere in the url, and pictures and
                    // videos are tested first. A url containing both ".png" and ".pdf" therefore
                    // opens the picture viewer.
                    if (url.contains(".jpg") || url.contains(".JPG") || url.contains(".PNG") || url.contains(".png") || url.contains(".jpeg") || url.contains(".JPEG") || url.contains(".MP4") || url.contains(".mp4")) {
                        Intent bigPicIntent = BigPicActivity.getBigPicIntent(mContext, cyPathList, 0);
                        mContext.startActivity(bigPicIntent);
                    } else if (url.contains(".pdf") || url.contains(".PDF")) {
                        String name = mData.get(adapterPosition).name;
                        // Opens the pdf route with the row's name as the title, the url as both
                        // the file and the download link, and an empty project id.
                        ARouter.getInstance().build("/lanlador/pdf_viewer_page")
                                .withString("file", url)
                                .withString("title", name)
                                .withBoolean("standard", false)
                                .withString("project_id", "")
                                .withString("download_url", url)
                                .navigation();
                    } else if (url.contains(".dwg") || url.contains(".DWG")) {

                        String name = mData.get(adapterPosition).name;
                        DwgFileBean dwgFileBean = new DwgFileBean();
                        dwgFileBean.name = name;
                        dwgFileBean.url = url;
                        // A .dwg file is not opened here; a DwgFileBean with its name and url is
                        // posted on the default EventBus instead.
                        EventBus.getDefault().post(dwgFileBean);
                    } else {
                        String name = mData.get(adapterPosition).name;

                        // Any other extension goes to FileSendActivity with an empty size and the
                        // url repeated as the download url.
                        Intent intent = new Intent(mContext, FileSendActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("name", name);
                        intent.putExtra("size", "");
                        intent.putExtra("isAppendix", false);
                        intent.putExtra("download_url", url);
                        mContext.startActivity(intent);
                    }
                } else {
                    // The size includes the tile itself, so two files plus the tile send a count
                    // of 3. Only a list longer than nine shows the limit message.
                    int size = mData.size();
                    if (size > 9) {
                        ToastUtils.showShort("最多只能上传9张");
                    } else {
                        Intent intent = new Intent(mContext, CommonCameraActivity.class);
                        intent.putExtra("count", size);
                        // The request code is the group position plus one, so group 0 sends 1.
                        // "from" is always 108 in this adapter.
                        intent.putExtra("requestCode", (mGroupPosition + 1));
                        intent.putExtra("from", 108);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder viewHolder, int position) {
        String url = mData.get(position).url;

        // The tile hides its delete button, so only real rows can be removed.
        if (TextUtils.isEmpty(url)) {
            String language = (String) SPUtils.get(LanladorApplication.getAppContext(), "language", "zh");
            if (!language.equals("zh")) {
                viewHolder.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian_en);
            } else {
                viewHolder.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian);
            }
            viewHolder.setVisible(R.id.delete, false);
        } else {
            // Pictures and videos get a thumbnail with all corners rounded at radius 8 and a
            // visible delete button. The play badge checks only lowercase ".mp4", so a ".MP4" url
            // loads a thumbnail but shows no badge.
            if (url.contains(".jpg") || url.contains(".JPG") || url.contains(".PNG") || url.contains(".png") || url.contains(".jpeg") || url.contains(".JPEG") || url.contains(".mp4") || url.contains(".MP4")) {
                viewHolder.setVisible(R.id.delete, true);
                Glide.with(mContext).load(url)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL)))
                        .into((ImageView) viewHolder.get(R.id.image_xc));
                viewHolder.setVisible(R.id.video_play_button, url.contains(".mp4"));
            } else if (url.contains(".pdf") || url.contains(".PDF")) {
                // Pdf and other files keep their delete button hidden, so from this grid only
                // pictures and videos can be removed.
                viewHolder.setVisible(R.id.delete, false);
                Glide.with(mContext).load(R.drawable.ic_file_pdf).apply(new RequestOptions().centerInside()).into((ImageView) viewHolder.get(R.id.image_xc));
            } else {
                viewHolder.setVisible(R.id.delete, false);
                Glide.with(mContext).load(R.drawable.ic_file_center).apply(new RequestOptions().centerInside()).into((ImageView) viewHolder.get(R.id.image_xc));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Falls back to 0 for a null list, although the field is set when declared and is only
        // cleared or added to.
        return mData == null ? 0 : mData.size();
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView image_xc;
        ImageView video_play_button;
        ImageView delete;
        FrameLayout backFrame;

        PicViewHolder(View itemView) {
            super(itemView);
            image_xc = itemView.findViewById(R.id.image_xc);
            video_play_button = itemView.findViewById(R.id.video_play_button);
            delete = itemView.findViewById(R.id.delete);
            backFrame = itemView.findViewById(R.id.backFrame);
        }
    }
}
