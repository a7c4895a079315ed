/*
 * Shows a three-column grid of picked images and video thumbnails whose last cell, marked by the
 * string "path", is an add button. onActivityResult appends the returned paths, compresses each
 * one and uploads the result through BaseViewModel, recording compressed paths in comPressData and
 * uploaded URLs in uploadPic. The delete button in each cell removes the entry along with its
 * compressed path and URL, then restores the add cell once the list has room. CheckCallBack is
 * fired after each delete and each newly compressed path so the host can recheck its state.
 */
package com.lanlador.gongcheng.ui.activity.shop.view;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jnijpeg.util.JNIjpegUtil;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * describe:  图片回显列表
 */
public class ImageRecycleView extends RecyclerView {
    private BaseQuickAdapter<ImagePath, BaseViewHolder> baseQuickAdapter;
    /**
     * Items backing the adapter; the entry whose URL is "path" is the add cell and sits last while
     * fewer than nine entries are shown.
     */
    private ArrayList<ImagePath> imageData = new ArrayList<>();
    private ArrayList<String> imagePathAdd = new ArrayList<>();
    /**
     * Maps the first path of a video selection to its video path; a key present here makes the
     * cell show the play button.
     */
    ArrayMap<String, String> videoPathData = new ArrayMap<>();
    /**
     * Compressed file paths, one per picked image; also used to drop upload results for images
     * deleted before the upload answered.
     */
    private ArrayList<String> comPressData = new ArrayList<>();
    /**
     * Maps a compressed path to the URL its upload returned, so a delete can find which URL to
     * take out of uploadPic.
     */
    private ArrayMap<String, String> comPressDataMap = new ArrayMap<>();
    private ArrayList<String> uploadPic = new ArrayList<>();
    private int requesCode = 1;
    private BaseViewModel baseViewModel = new BaseViewModel();

    public void setCheckCallBack(CheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    private CheckCallBack checkCallBack;

    public ImageRecycleView(Context context) {
        super(context);
        init();
    }

    public ImageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public ArrayList<String> getComPressData() {
        return comPressData;
    }

    public ArrayList<String> getUploadPic() {
        return uploadPic;
    }

    public int getRequesCode() {
        return requesCode;
    }

    public void setRequesCode(int requesCode) {
        this.requesCode = requesCode;
    }

    private RequestOptions requestOptions;


    /**
     * Seeds the list with the single add cell before the adapter is built, so an empty view still
     * offers the add button.
     */
    void init() {
        imageData.clear();
        ImagePath imagePath = new ImagePath();
        imagePath.setImagUrl("path");
        imageData.add(imagePath);
        requestOptions = new RequestOptions();
        requestOptions.transform(new GlideRoundTransform(8.0F, GlideRoundTransform.CornerType.ALL));
        baseQuickAdapter = new BaseQuickAdapter<ImagePath, BaseViewHolder>(R.layout.uoload_piclist_adapter, imageData) {
            @Override
            protected void convert(BaseViewHolder helper, ImagePath item) {
                // The add cell hides the delete and play controls and shows the add drawable
                // instead of loading a file.
                if (item.getImagUrl().equals("path")) {
                    helper.setVisible(R.id.delete, false);
                    helper.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian);
                    helper.setVisible(R.id.video_play_button, false);
                } else {
                    helper.setVisible(R.id.delete, true);
                    helper.getView(R.id.delete).setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            imageData.remove(item);
                            // The item URL is the picked path; it is matched against comPressData
                            // both as is and through JNIjpegUtil.getCompressPath, and the matching
                            // upload URL is removed only if the upload has already answered.
                            if (comPressData.contains(item.getImagUrl())) {
                                comPressData.remove(item.getImagUrl());
                                if (comPressDataMap.get(item.getImagUrl()) != null) {
                                    uploadPic.remove(comPressDataMap.get(item.getImagUrl()));
                                }
                                if (checkCallBack != null) {
                                    checkCallBack.checkCallBack();
                                }
                            } else {
                                String dataCompath = JNIjpegUtil.getCompressPath(item.getImagUrl());
                                if (comPressData.contains(dataCompath)) {
                                    comPressData.remove(dataCompath);
                                    if (comPressDataMap.get(dataCompath) != null) {
                                        uploadPic.remove(comPressDataMap.get(dataCompath));
                                    }
                                }
                                if (checkCallBack != null) {
                                    checkCallBack.checkCallBack();
                                }
                            }
                            // Once fewer than nine entries remain, the last one must be an add
                            // cell: with nine images and no add cell, deleting one leaves eight,
                            // and a new add cell is appended.
                            if (imageData.size() < 9) {
                                ImagePath imagePath = imageData.remove(imageData.size() - 1);
                                if (imagePath.getImagUrl().equals("path")) {
                                    imageData.add(imagePath);
                                } else {
                                    imageData.add(imagePath);
                                    ImagePath imagePath2 = new ImagePath();
                                    imagePath2.setImagUrl("path");
                                    imageData.add(imagePath2);
                                }
                            }
                            notifyDataSetChanged();

                        }
                    });
                    Glide.with(getContext()).load(item.getImagUrl()).apply(requestOptions).into((ImageView) helper.getView(R.id.image_xc));//显示图片和视频缩略图
                    //如果有视频显示播放按钮
                    if (videoPathData.get(item.getImagUrl()) != null) {
                        helper.setVisible(R.id.video_play_button, true);
                    } else {
                        helper.setVisible(R.id.video_play_button, false);
                    }
                }
            }
        };
        // The three columns here must match the span count given to GirdViewSpace, since the
        // decoration derives the column from position % spanCount.
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        addItemDecoration(new GirdViewSpace(3, DisplayUtil.dipTopx(getContext(), 10.0F)));
        setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the trailing add cell shows a limit warning when the list already holds
                // ten entries.
                if (position == imageData.size() - 1 && imageData.get(imageData.size() - 1).getImagUrl().equals("path")) {
                    if (imageData.size() >= 10) {
                        ToastUtils.showShort("最多只能上传9张图片");
                        return;
                    }
                } else {
                    String url = imageData.get(position).getImagUrl();
                    if (videoPathData.get(url) == null) {
                    }
                }
            }
        });

    }


    /**
     * 回调显示
     *
     * @param requestCode 选择到图片编码
     * @param resultCode  选择到图片状态
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing happens without data or without a "paths" list; a "video" extra marks the
        // selection as a video whose thumbnail is the first path.
        if (data == null) {
            return;
        }
        ArrayList<String> imagePathList = data.getStringArrayListExtra("paths");
        String videosPath = data.getStringExtra("video");//是否是视频
        if (imagePathList == null) {
            return;
        }
        if (videosPath != null) {
            videoPathData.put(imagePathList.get(0), videosPath);
        }
        // Takes the last entry off, expected to be the add cell, so new items go before it; it is
        // put back only if fewer than nine entries result, e.g. add cell plus three picks gives
        // three, then four.
        ImagePath imagePath = imageData.remove(imageData.size() - 1);
        for (String selectedPath : imagePathList) {
            ImagePath imagePath2 = new ImagePath();
            // Each path is compressed by FileUtil.compressBitmap inside an Observable handed to
            // BaseViewModel.toObSubject, while the cell itself is listed with the original path.
            BaseViewModel.toObSubject(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    emitter.onNext(FileUtil.compressBitmap(selectedPath));
                }
            }), new Consumer<String>() {
                @Override
                public void accept(String dataCom) throws Exception {
                    // A compressed path already present is skipped, so the same file is neither
                    // recorded nor uploaded twice.
                    if (!comPressData.contains(dataCom)) {
                        comPressData.add(dataCom);
                        if (checkCallBack != null) {
                            checkCallBack.checkCallBack();
                        }
                        // getContext() must be a LifecycleOwner or the cast throws; the upload
                        // result is observed against that owner.
                        baseViewModel.upLoadPic(dataCom).observe((LifecycleOwner) getContext(), new Observer<HttpResponse<UploadPicBean>>() {
                            @Override
                            public void onChanged(HttpResponse<UploadPicBean> httpResponse) {
                                // Only a 200 response for a path still present is recorded, so an
                                // image deleted during upload leaves no URL in uploadPic.
                                if (httpResponse.getCode() == 200 && comPressData.contains(dataCom)) {
                                    comPressDataMap.put(dataCom, httpResponse.getData().getUrl());
                                    uploadPic.add(httpResponse.getData().getUrl());
                                }
                            }
                        });
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
            imagePath2.setImagUrl(selectedPath);
            imageData.add(imagePath2);
            imagePathAdd.add(selectedPath);
        }

        if (imageData.size() < 9) {
            imageData.add(imagePath);
        }
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the host to react when the set of compressed images changes.
     */
    public interface CheckCallBack {
        void checkCallBack();
    }

    /**
     * One grid entry; its URL is either a picked file path or the "path" marker for the add cell.
     */
    private static final class ImagePath {
        private String imagUrl;
        private boolean isSeleted;

        public String getImagUrl() {
            return imagUrl;
        }

        public void setImagUrl(String imagUrl) {
            this.imagUrl = imagUrl;
        }

        public boolean isSeleted() {
            return isSeleted;
        }

        public void setSeleted(boolean seleted) {
            isSeleted = seleted;
        }
    }


}
