/*
 * Drives a grouped list in which child rows of view type 1029 are picture tiles: one placeholder
 * tile that starts the camera, and picture tiles that open full screen or can be deleted. Tapping
 * the placeholder records the tapped group and child position and starts CommonCameraActivity with
 * the group index plus one as its request code. The host must then hand the result to
 * onActivityResult, which inserts tiles after the recorded position and either stores paths
 * containing http directly or uploads local files first. Each tile change is mirrored in the
 * group's typed image list, in pathString1 and through checkCallBack, while subclasses supply
 * layouts, view types and binding for every other child type.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type10;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type12;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type29;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type6;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type8;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ImageAddAdapter extends BaseImageAdapter {
    /**
     * Only record() writes these. onActivityResult reads childPosition as the insert point, so a
     * camera result is placed relative to the last placeholder tap, whichever group that was.
     */
    private int groupPosition, childPosition;//拍照时记录点击的位置，返回结果时插入到该位置之后

    public ImageAddAdapter(Context mContext, List<GroupEntity> groups) {
        super(mContext, groups);
    }


    /**
     * Returns 1 until set, or until a placeholder tap copies that tile's image type into it.
     */
    public int getReQuestCode() {
        return reQuestCode;
    }

    public void setReQuestCode(int reQuestCode) {
        this.reQuestCode = reQuestCode;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {
        // The header's work_img is hidden for every group, and the fuzhu icon switches between the
        // expanded and collapsed drawables according to the group's expand flag.
        holder.setVisible(R.id.work_img, false);
        if (mGroups.get(groupPosition).isExpand()) {
            holder.setImageResource(R.id.fuzhu, R.drawable.zhankai2);
        } else {
            holder.setImageResource(R.id.fuzhu, R.drawable.shouqi1);
        }
    }

    /**
     * Starts at 1 and is overwritten on each placeholder tap, so it always reflects the most
     * recent tap.
     */
    private int reQuestCode = 1;

    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public int getChildLayout(int childViewType) {
        // View type 1029 is reserved for picture tiles and always uses the upload list layout;
        // every other type is resolved by the subclass.
        if (childViewType == 1029) {
            return R.layout.uoload_piclist_adapter;
        }
        return getItemChildTYpeView(childViewType);
    }


    /**
     * Supplies the layout for each child view type other than 1029.
     */
    public abstract int getItemChildTYpeView(int childViewType);


    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.reform_history_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.reform_history_header;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        // The cast assumes every child in every group is a ChildEntity. The view type then chooses
        // between the built-in tile binding and the subclass binding.
        ChildEntity childEntity = (ChildEntity) mGroups.get(groupPosition).getChildren().get(childPosition);
        if (getChildViewType(groupPosition, childPosition) == 1029) {
            onBindChild3(holder, childEntity, groupPosition, childPosition);
        } else {
            onBindOnther(holder, groupPosition, childPosition);
        }

    }

    /**
     * Binds every child whose view type is not 1029.
     */
    public abstract void onBindOnther(GroupViewHolder holder, int groupPosition, int childPosition);

    /**
     * A placeholder shows the add-photo drawable and hides the delete button. A picture tile gets
     * a delete handler, play button visibility and its image loaded by Glide with the base class's
     * requestOptions. Both kinds share the tap handler set at the end.
     */
    private void onBindChild3(final GroupViewHolder holder, final ChildEntity childEntity, final int groupPosition, final int childPosition) {
        if (childEntity.isPlaceHoder()) {
            holder.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian);
            holder.setVisible(R.id.delete, false);
        } else {
            holder.setVisible(R.id.delete, true);
            // The listener captures groupPosition and childPosition from this bind, so it deletes
            // by the indexes the tile had when it was last bound.
            holder.get(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除
                    List<ChildEntity> children = mGroups.get(groupPosition).getChildren();
                    ChildEntity childEntity = children.get(childPosition);
                    children.remove(childPosition);
                    // If fewer than nine children remain and child 0 is not a placeholder, a new
                    // placeholder with position 0 is put back at index 0 and the old first child
                    // is marked -1. Example: a full group of nine pictures and no placeholder
                    // drops to eight, so a placeholder is restored and the group holds nine again.
                    // An emptied group gets no placeholder back.
                    if (children.size() < 9) {
                        if (children.size() > 0) {//加号不能删
                            ChildEntity childEntity1 = children.get(0);
                            if (!childEntity1.isPlaceHoder()) {
                                childEntity1.setPosition(-1);
                                ChildEntity childEntity2 = new ChildEntity();
                                childEntity2.setChildType(1029);
                                childEntity2.setPosition(0);
                                childEntity2.setPlaceHoder(true);
                                children.add(0, childEntity2);
                            }
                        }
                    }
                    notifyDataSetChanged();
                    // Each supported type keeps its own image list. The index removed from that
                    // list and from pathString1 is childPosition less a per-type offset: 2 for
                    // type 6, 1 for types 12 and 8, 3 for type 10, and 4 for type 29. Example:
                    // deleting the tile at childPosition 3 of a type 6 group removes image index
                    // 1. Other types change only the tiles.
                    int type = mGroups.get(groupPosition).getType();
                    if (type == 6) {
                        Type6 objectType = (Type6) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好
                        //删除
                        List<String> img = objectType.getValue().getImg();
                        img.remove(childPosition - 1 - 1);
                        pathString1.remove(childPosition - 1 - 1);
                        Type6 objectType1 = (Type6) mGroups.get(groupPosition).getObjectType();
                        // Writes the shortened list back onto the same object it was read from.
                        objectType1.getValue().setImg(img);
                    } else if (type == 12) {
                        Type12 objectType = (Type12) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好
                        //删除
                        List<String> img = objectType.getValue().getImg();
                        img.remove(childPosition - 1);
                        pathString1.remove(childPosition - 1);
                        Type12 objectType1 = (Type12) mGroups.get(groupPosition).getObjectType();
                        objectType1.getValue().setImg(img);
                    } else if (type == 8) {
                        Type8 objectType = (Type8) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好
                        //删除
                        List<String> img = objectType.getValue().getImg();
                        img.remove(childPosition - 1);
                        pathString1.remove(childPosition - 1);
                        Type8 objectType1 = (Type8) mGroups.get(groupPosition).getObjectType();
                        objectType1.getValue().setImg(img);
                    } else if (type == 10) {
                        Type10 objectType = (Type10) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好
                        //删除
                        List<String> img = objectType.getValue().getImg();
                        // For type 10 two children come before the placeholder, as in the viewer.
                        img.remove(childPosition - 1 - 2);
                        pathString1.remove(childPosition - 1 - 2);
                        Type10 objectType1 = (Type10) mGroups.get(groupPosition).getObjectType();
                        objectType1.getValue().setImg(img);
                    } else if (type == 29) {
                        Type29 objectType = (Type29) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好
                        //删除
                        List<String> img = objectType.getValue().getImg();
                        img.remove(childPosition - 1 - 3);
                        pathString1.remove(childPosition - 1 - 3);
                        Type29 objectType1 = (Type29) mGroups.get(groupPosition).getObjectType();
                        objectType1.getValue().setImg(img);
                    }
                    // checkCallBack comes from the base class and is only invoked when it has been
                    // set. It runs after every image list change, here and in onActivityResult.
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });

            // videoPathData1 is consulted first, but the .mp4 check below sets the play button
            // last, so that check decides what is shown.
            String url = childEntity.getImgUrl();
            if (videoPathData1.get(url) == null) {//不是视频
                holder.setVisible(R.id.video_play_button, false);
            } else {
                holder.setVisible(R.id.video_play_button, true);
            }
            // The first bind of a URL records it in pathString1 and stamps the tile with the group
            // index plus one as its image type. Later binds of the same URL leave both unchanged.
            if (!pathString1.contains(childEntity.getImgUrl())) {
                childEntity.setImageType(groupPosition + 1);
                pathString1.add(childEntity.getImgUrl());
            }
            boolean b = childEntity.getImgUrl().contains(".mp4");
            holder.setVisible(R.id.video_play_button, b);
            Glide.with(mContext).load(childEntity.getImgUrl())
                    .apply(requestOptions)
                    .into((ImageView) holder.get(R.id.image_xc));


        }
        // A picture with no videoPathData1 entry opens the viewer. A picture that has one falls
        // through and nothing happens. The placeholder branch starts the camera.
        holder.get(R.id.image_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> strings = new ArrayList<>();
                if (!childEntity.isPlaceHoder()) {
                    String url = childEntity.getImgUrl();
                    if (videoPathData1.get(url) == null) {
                        for (int i = 0; i < pathString1.size(); i++) {
                            String s = pathString1.get(i);
                            if (url.equals(s)) {
                            }
                        }
                        // The viewer's list is the group's typed image list; for any type other
                        // than 6, 12, 8, 10 or 29 it stays empty.
                        int type = mGroups.get(groupPosition).getType();
                        if (type == 6) {
                            Type6 objectType = (Type6) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好

                            strings = objectType.getValue().getImg();
                        } else if (type == 12) {
                            Type12 objectType = (Type12) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好

                            strings = objectType.getValue().getImg();
                        } else if (type == 8) {
                            Type8 objectType = (Type8) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好

                            strings = objectType.getValue().getImg();
                        } else if (type == 10) {
                            Type10 objectType = (Type10) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好

                            strings = objectType.getValue().getImg();
                        } else if (type == 29) {
                            Type29 objectType = (Type29) mGroups.get(groupPosition).getObjectType();//不会为空，必须先在里面设置好

                            strings = objectType.getValue().getImg();
                        }


                        // Pictures are shown newest first, so the viewer gets a reversed copy; the
                        // group's stored image list keeps its order.
                        strings = new ArrayList<>(strings);
                        // onActivityResult inserts every new tile at the same index after the
                        // placeholder, so tiles run opposite to the order in which the image list
                        // is appended. Reversing the copy lines the viewer up with the tiles.
                        // Example: paths a then b give tiles b, a but image list a, b.
                        Collections.reverse(strings);


                        if (type == 6) {
                            // The viewer index uses the same per-type offsets as delete.
                            int i = childPosition - 1 - 1;
                            Intent bigPicIntent = BigPicActivity.getBigPicIntent(mContext, (ArrayList<String>) strings, i);
                            mContext.startActivity(bigPicIntent);
                        } else if (type == 29) {
                            int i = childPosition - 1 - 3;
                            Intent bigPicIntent = BigPicActivity.getBigPicIntent(mContext, (ArrayList<String>) strings, i);
                            mContext.startActivity(bigPicIntent);
                        } else if (type == 10) {
                            int i = childPosition - 1 - 2;
                            Intent bigPicIntent = BigPicActivity.getBigPicIntent(mContext, (ArrayList<String>) strings, i);
                            mContext.startActivity(bigPicIntent);
                        } else {
                            // Types 12, 8 and any other type use an offset of 1.
                            int i = childPosition - 1;
                            Intent bigPicIntent = BigPicActivity.getBigPicIntent(mContext, (ArrayList<String>) strings, i);
                            mContext.startActivity(bigPicIntent);
                        }
                        return;
                    }
                } else {
                    //拍照  限制拍照个数
                    int count = getChildImaView(groupPosition, childPosition);
                    // The limit is checked against getChildImaView's result, not the group size,
                    // so the camera opens while that count is nine or less.
                    if (count > 9) {
                        ToastUtils.showShort("最多只能上传9张");
                        return;
                    }
                    // The stored positions tell onActivityResult where to insert the returned
                    // tiles.
                    record(groupPosition, childPosition);
                    ChildEntity domain = mGroups.get(groupPosition).getChildren().get(childPosition);

                    // domain is the tapped placeholder itself, so reQuestCode takes that tile's
                    // image type.
                    reQuestCode = domain.getImageType();

                    // The camera starts with startActivity, not for a result. The group travels in
                    // the requestCode extra as index plus one, which onActivityResult subtracts
                    // again, and count carries the getChildImaView result.
                    Intent intent = new Intent(mContext, CommonCameraActivity.class);
                    intent.putExtra("count", count);
                    intent.putExtra("requestCode", groupPosition + 1);
                    intent.putExtra("from", 108);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    private void record(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }


    /**
     * Starts at 1 and, from the child after childPosition, counts forward while children are
     * non-placeholder picture tiles and the end is not reached. If childPosition is one of the
     * last two indexes, 1 is returned at once. Example: with a placeholder at 0, two pictures
     * after it and nothing else, childPosition 0 steps to indexes 1 and 2 and returns 3.
     */
    int getChildImaView(int groupPositon, int childPosition) {
        int index = 1;
        List<ChildEntity> children = mGroups.get(groupPositon).getChildren();

        if (childPosition + 1 > children.size() - 1) {
            return index;
        }
        ChildEntity childEntity = children.get(childPosition + 1);
        while (childEntity.getChildType() == 1029 && !childEntity.isPlaceHoder()
                && childPosition < children.size() - 1) {
            childPosition++;
            childEntity = children.get(childPosition);
            index++;
        }
        return index;
    }


    public abstract int getChildViewTypeIMP(int groupPositon, int childPosition);

    @Override
    public int getChildViewType(int groupPositon, int childPosition) {
        // Type 1029 is decided here for every group, so subclasses only classify the remaining
        // children through getChildViewTypeIMP.
        if (((ChildEntity) (mGroups.get(groupPositon).getChildren().get(childPosition))).getChildType() == 1029) {
            return 1029;
        }
        return getChildViewTypeIMP(groupPositon, childPosition);

    }

    //上传图片和视频路径
    public ArrayList<String> pathString1 = new ArrayList();

    /**
     * Any non-null value for a URL marks that tile as a video. The tap handler then opens nothing
     * for it.
     */
    public ArrayMap<String, String> videoPathData1 = new ArrayMap<>();
    /**
     * Maps each tile added by onActivityResult to the URL put into its group's image list: the
     * path itself when it contains http, otherwise the URL returned by the upload.
     */
    public ArrayMap<com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity, String> recordImp = new ArrayMap<>();
    /**
     * Used only to upload local paths in onActivityResult.
     */
    private BaseViewModel baseViewModel = new BaseViewModel();

    /**
     * Expects the requestCode sent to the camera screen, that is, group index plus one. Nothing
     * happens when data or its paths extra is null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            ArrayList<String> pathss = data.getStringArrayListExtra("paths");//多个图片路径
            if (pathss != null) {
                requestCode = requestCode - 1;//数组下标从0 开始


                int type = mGroups.get(requestCode).getType();
                // For these types the result is dropped before any tile is added, image list
                // touched or path recorded.
                if (type == 73 || type == 302 || type == 300 || type == 33 ||
                        type == 34 || type == 35 || type == 61 || type == 62 ||
                        type == 63 || type == 91 || type == 92) {
                    return;
                }
                final List<ChildEntity> children = mGroups.get(requestCode).getChildren();
                // Each path becomes a picture tile immediately. Only the image list update waits
                // for an upload to finish.
                for (final String s1 : pathss) {
                    final ChildEntity childEntity = new ChildEntity();
                    childEntity.setImgUrl(s1);
                    childEntity.setPlaceHoder(false);
                    // Paths containing http are treated as already uploaded. They go straight into
                    // the type's image list, which is created first if it is null.
                    if (s1.contains("http")) {
                        if (type == 6) {
                            Type6 objectType = (Type6) mGroups.get(requestCode).getObjectType();//不会为空，必须先在里面设置好
                            if (objectType.getValue().getImg() == null) {
                                List<String> img = new ArrayList<>();
                                objectType.getValue().setImg(img);
                            }
                            recordImp.put(childEntity, s1);
                            objectType.getValue().getImg().add(s1);
                        } else if (type == 12) {
                            Type12 objectType = (Type12) mGroups.get(requestCode).getObjectType();//不会为空，必须先在里面设置好
                            if (objectType.getValue().getImg() == null) {
                                List<String> img = new ArrayList<>();
                                objectType.getValue().setImg(img);
                            }
                            recordImp.put(childEntity, s1);
                            objectType.getValue().getImg().add(s1);
                        } else if (type == 8) {
                            Type8 objectType = (Type8) mGroups.get(requestCode).getObjectType();//不会为空，必须先在里面设置好
                            if (objectType.getValue().getImg() == null) {
                                List<String> img = new ArrayList<>();
                                objectType.getValue().setImg(img);
                            }
                            recordImp.put(childEntity, s1);
                            objectType.getValue().getImg().add(s1);
                        } else if (type == 10) {
                            Type10 objectType = (Type10) mGroups.get(requestCode).getObjectType();//不会为空，必须先在里面设置好
                            if (objectType.getValue().getImg() == null) {
                                List<String> img = new ArrayList<>();
                                objectType.getValue().setImg(img);
                            }
                            recordImp.put(childEntity, s1);
                            objectType.getValue().getImg().add(s1);
                        } else if (type == 29) {
                            Type29 objectType = (Type29) mGroups.get(requestCode).getObjectType();//不会为空，必须先在里面设置好
                            if (objectType.getValue().getImg() == null) {
                                List<String> img = new ArrayList<>();
                                objectType.getValue().setImg(img);
                            }
                            recordImp.put(childEntity, s1);
                            objectType.getValue().getImg().add(s1);
                        }
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    } else {
                        final int finalRequestCode = requestCode;
                        // mContext must be a LifecycleOwner or this cast fails. The URL is stored
                        // only when the response code is 200; a failed upload removes its tile
                        // again and adds nothing to the image list.
                        baseViewModel.upLoadPic(s1).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
                            @Override
                            public void onChanged(HttpResponse<UploadPicBean> picBeanHttpResponse) {
                                // On success the returned URL, not the local path, goes into the
                                // image list, so that list and pathString1 hold different strings
                                // for uploaded files.
                                if (picBeanHttpResponse.getCode() == 200) {
                                    if (type == 6) {
                                        Type6 objectType = (Type6) mGroups.get(finalRequestCode).getObjectType();//不会为空，必须先在里面设置好
                                        if (objectType.getValue().getImg() == null) {
                                            List<String> img = new ArrayList<>();
                                            objectType.getValue().setImg(img);
                                        }
                                        recordImp.put(childEntity, picBeanHttpResponse.getData().getUrl());
                                        objectType.getValue().getImg().add(picBeanHttpResponse.getData().getUrl());
                                    } else if (type == 12) {
                                        Type12 objectType = (Type12) mGroups.get(finalRequestCode).getObjectType();//不会为空，必须先在里面设置好
                                        if (objectType.getValue().getImg() == null) {
                                            List<String> img = new ArrayList<>();
                                            objectType.getValue().setImg(img);
                                        }
                                        recordImp.put(childEntity, picBeanHttpResponse.getData().getUrl());
                                        objectType.getValue().getImg().add(picBeanHttpResponse.getData().getUrl());
                                    } else if (type == 8) {
                                        Type8 objectType = (Type8) mGroups.get(finalRequestCode).getObjectType();//不会为空，必须先在里面设置好
                                        if (objectType.getValue().getImg() == null) {
                                            List<String> img = new ArrayList<>();
                                            objectType.getValue().setImg(img);
                                        }
                                        recordImp.put(childEntity, picBeanHttpResponse.getData().getUrl());
                                        objectType.getValue().getImg().add(picBeanHttpResponse.getData().getUrl());
                                    } else if (type == 10) {
                                        Type10 objectType = (Type10) mGroups.get(finalRequestCode).getObjectType();//不会为空，必须先在里面设置好
                                        if (objectType.getValue().getImg() == null) {
                                            List<String> img = new ArrayList<>();
                                            objectType.getValue().setImg(img);
                                        }
                                        recordImp.put(childEntity, picBeanHttpResponse.getData().getUrl());
                                        objectType.getValue().getImg().add(picBeanHttpResponse.getData().getUrl());
                                    } else if (type == 29) {
                                        Type29 objectType = (Type29) mGroups.get(finalRequestCode).getObjectType();//不会为空，必须先在里面设置好
                                        if (objectType.getValue().getImg() == null) {
                                            List<String> img = new ArrayList<>();
                                            objectType.getValue().setImg(img);
                                        }
                                        recordImp.put(childEntity, picBeanHttpResponse.getData().getUrl());
                                        objectType.getValue().getImg().add(picBeanHttpResponse.getData().getUrl());
                                    }
                                    if (checkCallBack != null) {
                                        checkCallBack.CheckCallBack();
                                    }
                                } else {
                                    // Only the failed tile and its local path are removed. Other
                                    // tiles from the same result stay, and the toast reports the
                                    // failure.
                                    children.remove(childEntity);
                                    pathString1.remove(s1);
                                    ToastUtils.showShort("上传失败");
                                    notifyDataSetChanged();
                                }
                            }
                        });

                    }
                    // Results are stamped with the group index plus one, the same image type the
                    // bind step gives tiles.
                    childEntity.setImageType(requestCode + 1);
                    childEntity.setChildType(1029);
                    childEntity.setPosition(-1);
                    // Every path is inserted at the same index just after the recorded position,
                    // so each new tile lands ahead of those inserted earlier in this loop.
                    children.add(childPosition + 1, childEntity);
                    // A tenth child means the picture limit is reached, so the placeholder (at the
                    // recorded childPosition) is dropped and the picture after it is marked 0.
                    if (children.size() > 9 && children.get(childPosition).isPlaceHoder()) {//删除加号
                        children.remove(childPosition);
                        children.get(childPosition).setPosition(0);
                    }
                    // The path as returned by the camera is recorded, whether local or http, and a
                    // failed upload removes exactly this string.
                    pathString1.add(s1);

                }
                // One refresh after every path is handled. A later upload response refreshes again
                // only when it fails; success updates just the image list and checkCallBack.
                notifyDataSetChanged();

            }
        }
    }
}
