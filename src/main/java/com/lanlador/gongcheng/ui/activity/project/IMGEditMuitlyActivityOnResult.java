/*
 * Lets the user edit a batch of images one at a time, then either returns the resulting file paths
 * or uploads them. The list arrives in the "mattie" string-list extra. getBitmap or getNetPic fill
 * imagePath, the thumbnail strip model, and newPathList, which maps each position to the file to
 * hand back; remote http(s) jpg/png entries are first downloaded to local files. Tapping a
 * thumbnail flushes the current canvas with savePic, swaps mImgView for that position's own canvas
 * and decodes its file with getCurrentBitmap. onDoneClick posts the collected paths on
 * LiveDataBus, while the confirm dialog uploads them and posts EventBus refresh events.
 */
package com.lanlador.gongcheng.ui.activity.project;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.IMGEditMuitlyBaseActivity;
import com.lanlador.gongcheng.ui.activity.add.model.AddModel;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.image.core.IMGImage;
import com.lanlador.uilibrary.image.core.IMGMode;
import com.lanlador.uilibrary.image.core.IMGText;
import com.lanlador.uilibrary.image.core.file.IMGDecoder;
import com.lanlador.uilibrary.image.core.file.IMGFileDecoder;
import com.lanlador.uilibrary.image.core.util.IMGUtils;
import com.lanlador.uilibrary.image.view.IMGView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IMGEditMuitlyActivityOnResult extends IMGEditMuitlyBaseActivity {
    /**
     * Limit on how many images the strip may hold, read from the "seleteCountPic" extra with a
     * default of 9; the add button compares imagePath.size() against it.
     */
    private int seleteCountPic = 9;
    /**
     * Carried through unchanged into the result intent as "type" by onDoneClick.
     */
    private int type = 0;
    private RecyclerView image_recycle;
    /**
     * Backing list of the thumbnail adapter; an entry's index is also its key in newPathList and
     * the suffix of its "image_canvas" key in viewMap.
     */
    private ArrayList<ImagePath> imagePath = new ArrayList<>();
    private ArrayList<String> imagePathAdd = new ArrayList<>();
    /**
     * Position to output path; savePic rewrites the entry for currentPosition. ArrayMap keeps keys
     * sorted by hash, and an Integer's hash is its value, so iterating gives the paths in
     * thumbnail order.
     */
    private ArrayMap<Integer, String> newPathList = new ArrayMap<>();
    private BaseQuickAdapter<ImagePath, BaseViewHolder> baseQuickAdapter;
    private ConfirmDialogFragment commonDialog;
    /**
     * Only used for the box_rectify call after upload; the upload itself goes through the static
     * AddModel.upLoadImgs.
     */
    private AddModel addModel = new AddModel();
    /**
     * Local file behind the visible canvas; savePic writes to it and getCurrentBitmap decodes from
     * it, so it must be updated together with currentPosition.
     */
    private String currentPath;
    private int currentPosition;
    /**
     * Bounds that getCurrentBitmap compares the source size against when picking a sample size.
     */
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 1920;
    /**
     * Echoed back inside the KanChaPhotoEvent so the receiver can tell which request the result
     * answers.
     */
    private int mRequestCode;

    //这个方法的作用是在这个intent不变的情况下 重复使用 这个activity
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ArrayList<String> arrayList = intent.getStringArrayListExtra("mattie");
        if (arrayList == null)
            return;
        imagePathAdd.addAll(arrayList);
        // New entries are keyed after the existing ones: with keys 0 to 2 already present, two new
        // paths get keys 3 and 4, keeping map keys aligned with imagePath indexes.
        int size = newPathList.size();
        for (int i = 0; i < arrayList.size(); i++) {
            ImagePath imagePath = new ImagePath();
            imagePath.setImagUrl(arrayList.get(i));
            this.imagePath.add(imagePath);
            this.newPathList.put(size + i, arrayList.get(i));
        }
        // Only the strip is refreshed; none of the new entries is selected, and their canvases
        // load when first tapped.
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Asks whether to keep the edit. Cancel closes without writing anything, while confirm saves
     * the current canvas, uploads every path in newPathList and closes only after box_rectify
     * answers with code 200.
     */
    public void showConfirmDialogFragment() {
        //弹出对话框
        commonDialog = new ConfirmDialogFragment();
        //显示不同的消息标题
        commonDialog.setMessage("保留此次编辑？");
        commonDialog.setOnCancelClickListener(new ConfirmDialogFragment.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }


        });
        commonDialog.setmListener(new ConfirmDialogFragment.OnConfirmClickListener() {

            @Override
            public void onConfirmClick() {
                // Stops a second tap from starting another upload while the first is still
                // running.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    ToastUtils.showShort("请勿多次点击");
                    return;
                }
                // The visible canvas has to reach disk before the paths are gathered, otherwise
                // the current image would be uploaded without its latest edits.
                savePic(mImgView);
                ArrayList<String> paths = new ArrayList<>();
                for (Map.Entry<Integer, String> entry : newPathList.entrySet()) {
                    paths.add(entry.getValue());
                }
                // The callback's list holds what the upload returned for the local paths; that
                // list, not the paths, is what box_rectify submits.
                AddModel.upLoadImgs(paths, new BaseViewModel.UploadCallback() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        addModel.box_rectify(list).observe(IMGEditMuitlyActivityOnResult.this, new Observer<HttpResponse<String>>() {
                            @Override
                            public void onChanged(HttpResponse<String> stringHttpResponse) {
                                // Any other code is ignored here, so the dialog's activity stays
                                // open and nothing is posted.
                                if (stringHttpResponse.getCode() == 200) {
                                    ToastUtils.showShort(stringHttpResponse.getInfo());
                                    // These refresh signals go through EventBus, unlike
                                    // onDoneClick, which uses LiveDataBus.
                                    EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                                    EventBus.getDefault().post(new Reform_Event());
                                    finish();
                                }
                            }
                        });

                    }
                });

            }
        });

        commonDialog.show(getSupportFragmentManager(), "commonDialog");
    }


    /**
     * Builds the strip from the "mattie" list when entries may be remote. Both exits return null;
     * the first image is pushed into mImgView directly, either right away or once every download
     * has finished.
     */
    @Override
    protected Bitmap getNetPic() {

        ArrayList<String> arrayList = getIntent().getStringArrayListExtra("mattie");
        if (arrayList == null)
            return null;
        ArrayList<String> path = new ArrayList<>();
        ArrayList<Observable<String>> base64 = new ArrayList<>();
        for (String pic : arrayList) {
            // Matching is by substring, not prefix: an entry counts as remote when it contains
            // "http" (which also covers "https") and "jpg" or "png". Every other entry is used as
            // a local path.
            if ((pic.contains("http") && (pic.contains("jpg") || pic.contains("png"))) || ((pic.contains("https") && (pic.contains("jpg") || pic.contains("png"))))) {
                Observable<String> encodedImage = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // The request is only made once the observable is subscribed through the
                        // zip below, not while the loop builds the list.
                        URL url = new URL(pic);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setConnectTimeout(5 * 1000);
                        conn.setRequestMethod("GET");
                        int code = conn.getResponseCode();
                        // A non-200 response ends with an error, so the zip below reports a
                        // failure for that batch.
                        if (code == 200) {
                            InputStream inputStream = conn.getInputStream();
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            // The decoded bitmap is saved under "/dowload" on external storage,
                            // named after the last URL segment, so ".../a/b/photo.jpg" becomes
                            // "photo.jpg". The value emitted is whatever saveFile returns.
                            emitter.onNext(FileUtil.saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/dowload", pic.substring(pic.lastIndexOf("/") + 1, pic.length())));
                        } else {
                            emitter.onError(new IOException("HTTP " + code));
                        }

                    }
                });
                base64.add(encodedImage);
            } else
                path.add(pic);
        }
        // zip emits once, after every download has emitted, with the results in the same order as
        // base64; one failed download fails the whole batch, so only the toast appears and no
        // thumbnails are added.
        if (base64.size() > 0)
            BaseViewModel.toObSubject(Observable.zip(base64, new Function<Object[], List<String>>() {
                @Override
                public List<String> apply(Object[] objects) throws Exception {
                    ArrayList<String> list = new ArrayList<>();
                    for (Object obj : objects) {
                        list.add(obj.toString());
                    }
                    return list;

                }
            })).subscribe(new Consumer<List<String>>() {
                @Override
                public void accept(List<String> list) throws Exception {
                    // Downloaded files are appended after the local paths, so mixed input reorders
                    // images: [remote A, local B] becomes the strip [B, A'].
                    path.addAll(list);
                    for (int i = 0; i < path.size(); i++) {
                        ImagePath imagePath = new ImagePath();
                        imagePath.setImagUrl(path.get(i));
                        // The first entry starts selected, and position 0 becomes the current
                        // image.
                        if (i == 0) {
                            imagePath.setSeleted(true);
                            currentPosition = 0;
                        }
                        IMGEditMuitlyActivityOnResult.this.imagePath.add(imagePath);
                        newPathList.put(i, path.get(i));
                    }
                    // Expects at least one path; an empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    currentPath = path.get(currentPosition);
                    baseQuickAdapter.notifyDataSetChanged();
                    mImgView.setImageBitmap(getCurrentBitmap());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.showShort("获取网络资源失败");
                }
            });
        else {

            // With no remote entries the strip is filled synchronously, in input order.
            for (int i = 0; i < path.size(); i++) {
                ImagePath imagePath = new ImagePath();
                imagePath.setImagUrl(path.get(i));
                if (i == 0) {
                    imagePath.setSeleted(true);
                    currentPosition = 0;
                }
                IMGEditMuitlyActivityOnResult.this.imagePath.add(imagePath);
                newPathList.put(i, path.get(i));
            }

            currentPath = path.get(currentPosition);
            baseQuickAdapter.notifyDataSetChanged();
            mImgView.setImageBitmap(getCurrentBitmap());

        }
        return null;


    }


    /**
     * Thumbnail model holding a path or URL and whether the adapter should draw the selection
     * frame around it.
     */
    public static final class ImagePath {
        private String imagUrl;
        private boolean isSeleted;

        public ImagePath() {

        }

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


    @Override
    public void onCreated() {
        // All three values come from the launch intent, defaulting to 0, 0 and 9 when absent.
        ARouter.getInstance().inject(this);
        mRequestCode = getIntent().getIntExtra("requestCode", 0);
        type = getIntent().getIntExtra("type", 0);
        seleteCountPic = getIntent().getIntExtra("seleteCountPic", 9);


    }

    @Override
    protected void initViews() {
        super.initViews();
        image_recycle = (RecyclerView) findViewById(R.id.image_recycle);
        findViewById(R.id.image_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses once the strip is full. Otherwise it opens the picker route allowing
                // only the remaining room, so with a limit of 9 and 4 images it asks for up to 5.
                if (imagePath.size() >= seleteCountPic) {
                    ToastUtils.showShort("亲，最多只能选择" + 9 + "张图片");
                    return;
                }
                ARouter.getInstance().build("/PHOTOVIDEO/ACTIVITYONRUSLT")

                        .withInt("seleteCountPic", seleteCountPic - imagePath.size()).navigation();
            }
        });
        // Adds a 10dp gap after each thumbnail; see DividerItem.
        DividerItem dividerItem = new DividerItem(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dipTopx(IMGEditMuitlyActivityOnResult.this, 10));
        image_recycle.addItemDecoration(dividerItem);
        RequestOptions options ;
        // Rounded corners of radius 5. Disk caching is turned off, so a file that savePic rewrote
        // at the same path is not served from Glide's disk cache.
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(5, GlideRoundTransform.CornerType.ALL));
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // The adapter wraps imagePath itself, so changes to that list show up after
        // notifyDataSetChanged.
        baseQuickAdapter = new BaseQuickAdapter<ImagePath, BaseViewHolder>(R.layout.piclist, imagePath) {
            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, ImagePath item) {
                Glide.with(IMGEditMuitlyActivityOnResult.this).applyDefaultRequestOptions(options).load(item.getImagUrl()).into((ImageView) viewHolder.getView(R.id.image));
                if (item.isSeleted)
                    viewHolder.getView(R.id.backFrame).setBackgroundResource(R.drawable.slete_image);
                else viewHolder.getView(R.id.backFrame).setBackground(null);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        image_recycle.setLayoutManager(linearLayoutManager);
        image_recycle.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int p) {
                // The order matters here. savePic runs while mImgView, currentPath and
                // currentPosition still describe the old image, so the edits land in the old file;
                // only after that do the canvas and the current fields move to p.
                imagePath.get(currentPosition).setSeleted(false);
                imagePath.get(p).setSeleted(true);
                baseQuickAdapter.notifyDataSetChanged();
                mImgView.setVisibility(View.GONE);
                savePic(mImgView);
                // Each position has its own IMGView in viewMap under "image_canvas" plus its
                // index, which keeps the edits of every image separate; the lookup must find a
                // view for p.
                mImgView = (IMGView) viewMap.get("image_canvas" + p);
                mImgView.setVisibility(View.VISIBLE);
                currentPosition = p;
                currentPath = imagePath.get(currentPosition).getImagUrl();
                // A canvas still showing the default image has not been loaded yet, so its file is
                // decoded on the first visit only. Later visits keep the canvas with its edits.
                if (mImgView.getBitmap() == IMGImage.DEFAULT_IMAGE) {
                    mImgView.setImageBitmap(getCurrentBitmap());
                }
            }
        });
    }


    /**
     * Renders the canvas and overwrites currentPath as JPEG at quality 80 when the canvas has
     * child views; otherwise it just records currentPath as is. The file and the map key come from
     * the fields, not the argument, so callers must call this before moving currentPosition or
     * currentPath.
     */
    @Override
    protected void savePic(IMGView mImgView) {

        if (mImgView.getChildCount() != 0) {
            String path = currentPath;
            Bitmap bitmap = mImgView.saveBitmap();
            if (bitmap != null) {
                FileOutputStream fos = null;
                try {
                    File file = new File(path);
                    // The source file is replaced in place, so the unedited image is gone once
                    // this runs.
                    if (file.exists()) {
                        file.delete();
                    }
                    fos = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    newPathList.put(currentPosition, path);
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                }
            }
        } else newPathList.put(currentPosition, currentPath);

    }

    /**
     * Fills the strip synchronously from the "mattie" list, treating every entry as a local file.
     * It selects the first entry and returns its decoded bitmap; an empty list throws at get(0).
     */
    @Override
    public Bitmap getBitmap() {
        ArrayList<String> arrayList = getIntent().getStringArrayListExtra("mattie");
        if (arrayList == null)
            return null;
        imagePathAdd.addAll(arrayList);
        for (int i = 0; i < arrayList.size(); i++) {
            ImagePath imagePath = new ImagePath();
            imagePath.setImagUrl(arrayList.get(i));
            if (i == 0) {
                imagePath.setSeleted(true);
                currentPosition = 0;
            }
            IMGEditMuitlyActivityOnResult.this.imagePath.add(imagePath);
            newPathList.put(i, arrayList.get(i));
        }
        baseQuickAdapter.notifyDataSetChanged();

        currentPath = arrayList.get(currentPosition);
        return getCurrentBitmap();
    }

    /**
     * Writes the current canvas the same way savePic does, except that the file is opened for
     * truncating rather than deleted first. It then sends every path in key order with "type",
     * tagged with mRequestCode and the fixed 101, and closes.
     */
    @Override
    public void onDoneClick() {
        if (mImgView.getChildCount() != 0) {
            String path = currentPath;
            Bitmap bitmap = mImgView.saveBitmap();
            if (bitmap != null) {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    newPathList.put(currentPosition, path);
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } else
            newPathList.put(currentPosition, currentPath);
        ArrayList<String> paths = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : newPathList.entrySet()) {
            paths.add(entry.getValue());
        }
        final Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("paths", paths);
        // The result travels over LiveDataBus under the event's simple class name, not through
        // setResult.
        LiveDataBus.get().post(KanChaPhotoEvent.class.getSimpleName(), (new KanChaPhotoEvent(mRequestCode, 101, intent)));
        finish();
    }

    @Override
    public void onText(IMGText text) {
        // The text goes onto the visible canvas only, and full-screen flags are applied again
        // afterwards.
        mImgView.addStickerText(text);
        changeFULLSCREEN();
    }

    /**
     * Decodes in two passes: bounds only first, then pixels with a sample size. For 4000x3000, the
     * width ratio 3.906 rounds to 4 and the height ratio 1.5625 rounds to 2, and the larger
     * IMGUtils.inSampleSize result wins. Rounding lets moderate overshoot through: a 1500-wide
     * image gives ratio 1.46, which rounds to 1.
     */
    Bitmap getCurrentBitmap() {

        Uri sourceUri = Uri.fromFile(new File(currentPath));
        IMGDecoder decoder = new IMGFileDecoder(sourceUri);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        o.inJustDecodeBounds = true;
        decoder.decode(o);
        if (o.outWidth > MAX_WIDTH) {
            float sx = o.outWidth * 1.0f / MAX_WIDTH;
            sx = Math.round(sx);
            o.inSampleSize = IMGUtils.inSampleSize((int) sx);
        }
        if (o.outHeight > MAX_HEIGHT) {
            float sy = o.outHeight * 1.0f / MAX_HEIGHT;
            sy = Math.round(sy);
            o.inSampleSize = Math.max(o.inSampleSize, IMGUtils.inSampleSize((int) sy));
        }

        // With inJustDecodeBounds still true, BitmapFactory would fill only the size fields and
        // return no bitmap.
        o.inJustDecodeBounds = false;
        return decoder.decode(o);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended unselected, with keys continuing from the current map size,
        // like in onNewIntent.
        if (requestCode == 1) {
            if (data != null) {
                ArrayList<String> arrayList = data.getStringArrayListExtra("extra_result_selection_path");
                if (arrayList != null && arrayList.size() > 0) {
                    int i = newPathList.size();
                    for (String s : arrayList) {
                        ImagePath imagePath = new ImagePath();
                        imagePath.setImagUrl(s);
                        imagePath.setSeleted(false);
                        this.imagePath.add(imagePath);
                        imagePathAdd.add(s);
                        this.newPathList.put(i, s);
                        i++;
                    }
                }
            }


        }
        if (requestCode == 8) {
            if (data != null) {
                String address = data.getStringExtra("address");
                if (address != null) {
                    // The text is placed on the background sticker view, and the current canvas is
                    // then written out so the file includes it.
                    iMgStickerTextBackgroundView.setText(new IMGText(address, Color.WHITE));
                    savePic(mImgView);
                }

            }
        }

    }

    @Override
    protected void onStart() {
        // Runs on every return to the foreground: full-screen flags are applied again, cancel
        // closes without saving, and image_switch clears the edits on the visible canvas.
        changeFULLSCREEN();
        findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.image_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgView.clear();
            }
        });
        super.onStart();
    }

    /**
     * From API 19, immersive sticky mode hides both the status and the navigation bar, and the
     * bars come back only briefly after a swipe; older versions hide just the status bar.
     */
    private void changeFULLSCREEN() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
//    for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onModeClick(IMGMode mode) {

    }

    @Override
    public void dismissDialog() {
        // Dismissing a dialog can bring the system bars back, so full screen is applied again.
        changeFULLSCREEN();
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Spacing-only decoration: both draw methods are empty, so no divider is painted, and
     * getItemOffsets leaves the gap after each item, to the right for horizontal lists and below
     * for vertical ones.
     */
    static final class DividerItem extends DividerItemDecoration {

        private int mOrientation; //默认画竖线，即横向布局
        private int distance;

        public DividerItem(Context context, int orientation, int distance) {
            super(context, orientation);
            this.distance = distance;
            this.mOrientation = orientation;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                outRect.set(0, 0, distance, 0);
            } else {
                outRect.set(0, 0, 0, distance);
            }
        }
    }
}
