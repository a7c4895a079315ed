/*
 * Grouped adapter in which each group has a header and no footer. The header and footer binders do
 * nothing. Children of type 1029 are image or video tiles bound here. Every other child type's
 * view type, layout and binding come from the subclass through the three abstract methods. Tapping
 * a picture child opens BigPicActivity on the URLs of all type-1029 children in the same group.
 * mGroups, mContext and requestOptions are inherited from BaseImageAdapter.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片显示
 */
public abstract class ImageShowAdapter extends BaseImageAdapter {
    public ImageShowAdapter(Context context, List<GroupEntity> data) {
        super(context, data);
    }

    /**
     * Binds every child whose view type is not 1029.
     */
    protected abstract void onBindOnther(final GroupViewHolder holder, final int groupPosition, final int childPosition);

    /**
     * Returns the layout for child types other than 1029.
     */
    protected abstract int getItemChildTYpeView(int childType);

    /**
     * Gives the view type for children whose own type is not 1029.
     */
    public abstract int getChildViewTypeIMP(int groupPosition, int childPosition);

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(final GroupViewHolder holder, final int groupPosition, final int childPosition) {
        final ChildEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);
        int viewType = getChildViewType(groupPosition, childPosition);
        // The view type comes from getChildViewType, so 1029 here means the entity itself has type
        // 1029.
        if (viewType == 1029) {
            onBindChild3(holder, entity, groupPosition, childPosition);
        } else {
            onBindOnther(holder, groupPosition, childPosition);
        }
    }


    private void onBindChild3(final GroupViewHolder holder, final ChildEntity entity, final int groupPosition, final int childPosition) {
        // When the URL is null, nothing is loaded and the play button is left as it was.
        if (entity.getImgUrl() != null) {
            String url = entity.getImgUrl();
            Glide.with(mContext).load(url).apply(requestOptions).into((ImageView) holder.get(R.id.img_src));
            // The URL counts as a picture if it contains jpg, jpeg or png anywhere. Everything
            // else shows the play button.
            if (url.contains("jpg") || url.contains("jpeg") || url.contains("png")) {
                holder.setVisible(R.id.video_play_button, false);
            } else {
                holder.setVisible(R.id.video_play_button, true);//显示视频的播放按钮
            }
        }
        holder.get(R.id.img_src).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = entity.getImgUrl();
                if (url == null) {
                    return;
                }
                // Only pictures open the viewer. Taps on videos or null URLs do nothing here.
                if (!url.contains("jpg") && !url.contains("jpeg") && !url.contains("png")) {
                    return;
                }
                List<ChildEntity> childEntityList = mGroups.get(groupPosition).getChildren();
                ArrayList<String> arrayList = new ArrayList<>();
                int pos = 0;
                int seek = 0;
                // Collects the URLs of all type-1029 children in group order. pos ends at the last
                // match, so a repeated URL opens at its final copy. For children [other, A, B],
                // tapping B gives [A, B] with pos 1.
                for (ChildEntity childList : childEntityList) {
                    if (childList.getChildType() == 1029) {
                        if (url.equals(childList.getImgUrl())) {
                            pos = seek;
                        }
                        seek++;
                        arrayList.add(childList.getImgUrl());
                    }
                }
                Intent intent = BigPicActivity.getBigPicIntent(mContext, arrayList, pos);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.reform_history_header;
    }

    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // Shares the header layout but is never used, because hasFooter returns false.
        return R.layout.reform_history_header;
    }

    @Override
    public int getChildLayout(int childType) {
        // Type 1029 uses reform_body_item2, which holds img_src and video_play_button.
        if (childType == 1029) {
            return R.layout.reform_body_item2;
        } else {
            return getItemChildTYpeView(childType);
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // The child's own type decides first, and only types other than 1029 are passed to the
        // subclass.
        ChildEntity childEntity = mGroups.get(groupPosition).getChildren().get(childPosition);
        if (childEntity.getChildType() == 1029) {
            return 1029;
        } else {
            return getChildViewTypeIMP(groupPosition, childPosition);
        }
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }
}
