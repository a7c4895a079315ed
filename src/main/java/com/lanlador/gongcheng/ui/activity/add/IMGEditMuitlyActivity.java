/*
 * Lets the user annotate a batch of images one at a time, then either hands the resulting files to
 * another screen or uploads them. Paths arrive in the "mattie" string list of the launching intent
 * or a later one, and from a picker result. Remote jpg or png URLs are first downloaded to local
 * files. Two parallel structures track the batch: imagePath feeds the horizontal thumbnail strip,
 * and newPathList maps each position to its latest file path. Switching thumbnails, confirming the
 * dialog, adding an address sticker or tapping done saves the visible canvas to a new JPEG and
 * replaces that position's path, so the final list mixes untouched originals and edited copies.
 */
package com.lanlador.gongcheng.ui.activity.add;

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
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.model.AddModel;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.image.core.IMGImage;
import com.lanlador.uilibrary.image.core.IMGMode;
import com.lanlador.uilibrary.image.core.IMGText;
import com.lanlador.uilibrary.image.core.file.IMGDecoder;
import com.lanlador.uilibrary.image.core.file.IMGFileDecoder;
import com.lanlador.uilibrary.image.core.util.IMGUtils;
import com.lanlador.uilibrary.image.view.IMGView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the hooks declared by IMGEditMuitlyBaseActivity and works through its mImgView,
 * viewMap and iMgStickerTextBackgroundView fields; after a thumbnail switch, mImgView is the
 * canvas of the selected position.
 */
public class IMGEditMuitlyActivity extends IMGEditMuitlyBaseActivity {
    /**
     * Largest decoded size; getCurrentBitmap samples down any image whose bounds exceed 1024 wide
     * or 1920 high.
     */
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 1920;
    private RecyclerView image_recycle;
    private BaseQuickAdapter baseQuickAdapter;
    private ConfirmDialogFragment commonDialog;
    /**
     * Index of the selected thumbnail; it must stay valid for imagePath and is the key savePic
     * writes into newPathList.
     */
    private int currentPosition;
    /**
     * Source path of the selected image; savePic derives edited file names from it and
     * getCurrentBitmap decodes it.
     */
    private String currentPath;
    /**
     * Upper bound on images in the batch, read from the intent with 9 as the default; the add
     * button requests only the remainder.
     */
    private int seleteCountPic = 9;
    /**
     * Set from the intent; 0 sends the done result to the work-order screen, and any other value
     * sends it to the after-reform screen.
     */
    private int type = 0;

    //临时保存图片的地址
    private ArrayList<ImagePath> imagePath = new ArrayList<>();
    //原始数据
    private ArrayList<String> imagePathAdd = new ArrayList<>();
    /**
     * Position-to-path map kept parallel to imagePath; put on an existing key replaces the
     * original path with the edited copy, and because ArrayMap keeps keys sorted by hash, these
     * small non-negative Integer keys iterate in position order.
     */
    private ArrayMap<Integer, String> newPathList = new ArrayMap<>();
    private AddModel addModel = new AddModel();

    @Override
    public void onCreated() {
        ARouter.getInstance().inject(this);
        type = getIntent().getIntExtra("type", 0);
        seleteCountPic = getIntent().getIntExtra("seleteCountPic", 9);//可以选择的图片数量
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later launch delivers more paths in the same "mattie" extra; they are appended rather
        // than replacing the batch.
        ArrayList<String> mattie = intent.getStringArrayListExtra("mattie");
        if (mattie == null) return;
        imagePathAdd.addAll(mattie);
        // New keys start at the current map size, so with 3 images and 2 new paths the keys 3 and
        // 4 are added and stay aligned with imagePath indexes.
        int startSize = newPathList.size();
        for (int i = 0; i < mattie.size(); i++) {
            ImagePath imagePath1 = new ImagePath();
            imagePath1.setImagUrl(mattie.get(i));
            imagePath.add(imagePath1);
            newPathList.put(startSize + i, mattie.get(i));

        }
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        super.initViews();
        image_recycle = findViewById(R.id.image_recycle);
        ImageView image_add = findViewById(R.id.image_add);
        // Any stored language other than "zh", which is also the default, swaps in the English
        // add-photo artwork.
        String language = (String) SPUtils.get(LanladorApplication.getAppContext(), "language", "zh");
        if (!language.equals("zh")) {
            image_add.setImageResource(R.drawable.tianjiazhaopian_en);
        }
        findViewById(R.id.image_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the picker once the batch holds seleteCountPic images.
                if (imagePath.size() >= seleteCountPic) {
                    ToastUtils.showShort("亲，最多只能选择9张图片");
                    return;
                }
                // Asks the photo screen only for the remaining slots, e.g. 9 allowed with 4 loaded
                // requests 5.
                ARouter.getInstance().build("/Photo/VideoActivity").withInt("seleteCountPic", seleteCountPic - imagePath.size()).navigation();
            }
        });
        // Leaves 10 dp of spacing after each thumbnail; DividerItem draws no line.
        image_recycle.addItemDecoration(new DividerItem(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dipTopx(this, 10)));
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(5, GlideRoundTransform.CornerType.ALL));
        // Thumbnails skip Glide's disk cache and are drawn through GlideRoundTransform with all
        // corners rounded.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        baseQuickAdapter = new BaseQuickAdapter<ImagePath, BaseViewHolder>(R.layout.piclist, imagePath) {
            @Override
            protected void convert(BaseViewHolder helper, ImagePath item) {
                Glide.with(IMGEditMuitlyActivity.this).applyDefaultRequestOptions(options).load(item.getImagUrl()).into((ImageView) helper.getView(R.id.image));

                // The selected item gets the slete_image frame; the else branch clears it because
                // a recycled holder may still carry an earlier highlight.
                if (item.isSeleted) {
                    helper.getView(R.id.backFrame).setBackgroundResource(R.drawable.slete_image);
                } else {
                    helper.getView(R.id.backFrame).setBackground(null);
                }
            }
        };
        image_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        image_recycle.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight from the old position to the tapped one before
                // currentPosition changes, so the old flag is the one cleared.
                imagePath.get(currentPosition).setSeleted(false);
                imagePath.get(position).setSeleted(true);
                baseQuickAdapter.notifyDataSetChanged();

                // The outgoing canvas is hidden and saved while currentPosition and currentPath
                // still point at it; updating them first would store the edit under the tapped
                // position.
                mImgView.setVisibility(View.GONE);
                savePic(mImgView);
                // Each position has its own canvas in viewMap under "image_canvas" plus the index,
                // so edits on other images survive switching.
                mImgView = viewMap.get("image_canvas" + position);
                mImgView.setVisibility(View.VISIBLE);
                currentPosition = position;
                currentPath = imagePath.get(currentPosition).getImagUrl();
                // A canvas still holding IMGImage.DEFAULT_IMAGE has never been loaded, so the
                // image is decoded only on the first visit.
                if (mImgView.getBitmap() == IMGImage.DEFAULT_IMAGE)
                    mImgView.setImageBitmap(getCurrentBitmap());
            }
        });
    }

    /**
     * Builds the leave-editing prompt opened by the cancel button. Cancel closes without saving.
     * Confirm saves the visible canvas, uploads every path in newPathList through
     * AddModel.upLoadImgs, then passes the returned list to box_rectify.
     */
    public void showConfirmDialogFragment() {
        commonDialog = new ConfirmDialogFragment();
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
                // Taps repeated within NoDoubleClickUtils' window are refused so the batch is not
                // uploaded twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    ToastUtils.showShort("请勿多次点击");
                    return;
                }
                // Stores the visible canvas first so its edit is part of the upload list.
                savePic(mImgView);
                ArrayList<String> list = new ArrayList<>();
                for (ArrayMap.Entry<Integer, String> data : newPathList.entrySet()) {
                    list.add(data.getValue());
                }
                AddModel.upLoadImgs(list, new BaseViewModel.UploadCallback() {
                    @Override
                    public void onSuccess(List<String> result) {
                        // Sends on the result list from the upload callback; the response is
                        // observed with this activity as lifecycle owner.
                        addModel.box_rectify(result).observe(IMGEditMuitlyActivity.this, new Observer<HttpResponse<String>>() {
                            @Override
                            public void onChanged(HttpResponse<String> response) {
                                // Only code 200 shows the server info, posts refresh events for
                                // the shop fragment and the reform screen, and closes; other codes
                                // leave the screen open with no message.
                                if (response.getCode() == 200) {

                                    ToastUtils.showShort(response.getInfo());
                                    EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                                    EventBus.getDefault().post(new Reform_Event());
                                    finish();
                                }
                            }
                        });


                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }
                });
            }
        });
        commonDialog.show(getSupportFragmentManager(), "commonDialog");
    }


    /**
     * Sorts the intent paths into remote and local ones, downloads the remote ones, and fills the
     * batch with local paths first and downloaded copies after. It returns null in every branch.
     * The list, the selection and the first bitmap are set as side effects, inside the zip success
     * consumer when there are downloads.
     */
    @Override
    protected Bitmap getNetPic() {
        ArrayList<String> mattie = getIntent().getStringArrayListExtra("mattie");
        if (mattie == null) return null;
        ArrayList<String> picList = new ArrayList<>();
        ArrayList<ObservableSource<String>> picListerr = new ArrayList<>();
        for (String pic : mattie) {
            // A path counts as remote when it contains "http" together with "jpg" or "png";
            // everything else is read as a local file.
            if ((pic.contains("http") && (pic.contains("jpg") || pic.contains("png")) || (pic.contains("https") && (pic.contains("jpg") || pic.contains("png"))))) {
                picListerr.add(io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        URL url_video = new URL(pic); //设置远程地址
                        HttpURLConnection conn = (HttpURLConnection) url_video.openConnection();
                        conn.setConnectTimeout(5 * 1000);// 设置超时时间
                        conn.setRequestMethod("GET");//设置请求方式
                        int resCode = conn.getResponseCode();
                        // Only a 200 response emits the saved file path. Other codes end the
                        // source with an error, which zip passes on to its error consumer.
                        if (resCode == 200) {
                            InputStream inputStream = conn.getInputStream();
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            emitter.onNext(FileUtil.saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/dowload", pic.substring(pic.lastIndexOf("/") + 1, pic.length())));
                        } else {
                            emitter.onError(new IOException("Response code " + resCode));
                        }
                    }
                }));

            } else {
                picList.add(pic);
            }
        }
        if (picListerr.size() > 0) {
            // zip emits only once every download has produced a path, and fails as soon as any
            // source errors; one bad URL therefore adds no image at all, local or remote, and only
            // the toast appears.
            BaseViewModel.toObSubject(io.reactivex.Observable.zip(picListerr, new Function<Object[], List<String>>() {
                @Override
                public List<String> apply(@NonNull Object[] objects) throws Exception {
                    ArrayList<String> list = new ArrayList<>();
                    for (Object o : objects) {
                        list.add(o.toString());
                    }
                    return list;
                }
            })).subscribe(new Consumer<List<String>>() {
                @Override
                public void accept(List<String> strings) throws Exception {
                    // Downloaded paths go after the local ones, so with two local paths and one
                    // URL the URL's copy lands at position 2.
                    picList.addAll(strings);
                    for (int i = 0; i < picList.size(); i++) {
                        ImagePath imagePath1 = new ImagePath();
                        imagePath1.setImagUrl(picList.get(i));
                        // Position 0 starts selected and current.
                        if (i == 0) {
                            imagePath1.setSeleted(true);
                            currentPosition = 0;
                        }
                        imagePath.add(imagePath1);
                        newPathList.put(i, picList.get(i));
                    }
                    // currentPosition is 0 here, so picList must be non-empty.
                    currentPath = picList.get(currentPosition);
                    baseQuickAdapter.notifyDataSetChanged();
                    mImgView.setImageBitmap(getCurrentBitmap());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.showShort("获取网络资源失败");
                }
            });
        } else {
            // Without remote paths the same filling runs at once; an empty intent list reaches
            // picList.get(0), which throws IndexOutOfBoundsException.
            for (int i = 0; i < picList.size(); i++) {
                ImagePath imagePath1 = new ImagePath();
                imagePath1.setImagUrl(picList.get(i));
                if (i == 0) {
                    imagePath1.setSeleted(true);
                    currentPosition = 0;
                }
                imagePath.add(imagePath1);
                newPathList.put(i, picList.get(i));
            }
            currentPath = picList.get(currentPosition);
            baseQuickAdapter.notifyDataSetChanged();
            mImgView.setImageBitmap(getCurrentBitmap());
        }
        return null;
    }

    /**
     * Loads the intent paths as they are, without downloads, selects position 0 and returns its
     * decoded bitmap. It returns null only when the extra is absent; an empty list throws at
     * mattie.get(0).
     */
    @Override
    public Bitmap getBitmap() {
        ArrayList<String> mattie = getIntent().getStringArrayListExtra("mattie");

        if (mattie == null) return null;
        imagePathAdd.addAll(mattie);
        for (int i = 0; i < mattie.size(); i++) {
            ImagePath imagePath1 = new ImagePath();
            imagePath1.setImagUrl(mattie.get(i));
            if (i == 0) {
                imagePath1.setSeleted(true);
                currentPosition = 0;
            }
            imagePath.add(imagePath1);
            newPathList.put(i, mattie.get(i));
        }

        baseQuickAdapter.notifyDataSetChanged();
        currentPath = mattie.get(currentPosition);
        return getCurrentBitmap();
    }

    /**
     * When the canvas holds child views, writes it to a new JPEG; otherwise records the unchanged
     * source path. Either way, the current position in newPathList ends up holding the image to
     * submit.
     */
    @Override
    protected void savePic(IMGView mImgView) {
        if (mImgView.getChildCount() != 0) {
            // The name drops the last six characters of currentPath and appends the time and
            // ".jpg", so "/a/photo01.jpg" becomes "/a/photo" followed by the millisecond count and
            // ".jpg"; currentPath needs at least six characters.
            String newPath = currentPath.substring(0, currentPath.length() - 6) + System.currentTimeMillis() + ".jpg";
            Bitmap bitmap = mImgView.saveBitmap();
            // A null bitmap leaves the position's existing map entry unchanged.
            if (bitmap != null) {

                FileOutputStream out = null;
                try {
                    File file = new File(newPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    out = new FileOutputStream(newPath);
                    // Writes a quality-80 JPEG; the map entry changes only after the stream has
                    // opened, so a target that cannot be opened keeps the previous path.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    newPathList.put(currentPosition, newPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally whether or not compress ran.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            newPathList.put(currentPosition, currentPath);
        }
    }

    /**
     * 从路径转换图片
     */
    Bitmap getCurrentBitmap() {

        // Decodes currentPath twice: first for bounds only, then for pixels with a sample size
        // chosen from those bounds.
        Uri uri = Uri.fromFile(new File(currentPath));
        IMGDecoder decoder = new IMGFileDecoder(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        decoder.decode(options);

        // A 3000-wide image gives 3000/1024 ≈ 2.93, which is rounded to 3 and passed to
        // IMGUtils.inSampleSize; a 4000-high one gives about 2.08, rounded to 2, and the larger of
        // the two results is kept.
        if (options.outWidth > MAX_WIDTH) {
            float scx = options.outWidth * 1.0f / MAX_WIDTH;
            options.inSampleSize = IMGUtils.inSampleSize(Math.round(scx));
        }
        if (options.outHeight > MAX_HEIGHT) {
            float scy = options.outHeight * 1.0f / MAX_HEIGHT;
            options.inSampleSize = Math.max(options.inSampleSize,
                    IMGUtils.inSampleSize(Math.round(scy)));
        }

        // Turned off so the second decode returns pixels at the chosen sample size.
        options.inJustDecodeBounds = false;

        Bitmap newBitmap = decoder.decode(options);
        return newBitmap == null ? null : newBitmap;
    }

    @Override
    protected void onStart() {
        // Reapplied on every start so the bars stay hidden after returning from other screens.
        changeFULLSCREEN();
        findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialogFragment();
            }
        });

        // image_switch calls clear on the visible canvas only; canvases of other positions are
        // untouched.
        findViewById(R.id.image_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgView.clear();
            }
        });
        super.onStart();
    }

    /**
     * 改变当前状态为全屏隐藏状态
     */
    private void changeFULLSCREEN() {
        // From API 19, immersive sticky with the layout flags hides both bars while the content
        // keeps its full-screen layout; older versions only hide the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            //防止系统栏隐藏时内容区域大小发生变化
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            //隐藏导航栏
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            //隐藏状态栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        } else {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is a picker result; its paths are appended unselected, with keys continuing
        // from the current map size.
        if (requestCode == 1 && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("extra_result_selection_path");
            if (pathList != null && pathList.size() > 0) {
                int initNOs = newPathList.size();
                for (String path : pathList) {
                    ImagePath imagePath1 = new ImagePath();
                    imagePath1.setImagUrl(path);
                    imagePath1.setSeleted(false);
                    imagePath.add(imagePath1);
                    imagePathAdd.add(path);
                    newPathList.put(initNOs, path);
                    initNOs += 1;
                }
            }
        }

        // Request 8 returns an address, which becomes white sticker text on the background sticker
        // view, and the canvas is saved at once.
        if (requestCode == 8 && data != null) {
            String addresss = data.getStringExtra("address");
            if (addresss != null) {
                iMgStickerTextBackgroundView.setText(new IMGText(addresss, Color.WHITE));
                savePic(mImgView);
            }
        }
    }

    /**
     * Mode, show and dismiss callbacks need no action here.
     */
    @Override
    public void onModeClick(IMGMode mode) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Restores full screen whenever a dialog closes.
     */
    @Override
    public void dismissDialog() {
        changeFULLSCREEN();
    }

    /**
     * Adds the text sticker to the visible canvas and hides the bars again.
     */
    @Override
    public void onText(IMGText text) {
        mImgView.addStickerText(text);
        changeFULLSCREEN();
    }

    /**
     * Applies the same save rule as savePic to the visible canvas, except that an existing file at
     * the new path is overwritten by the stream rather than deleted first. The collected paths
     * then go to the screen chosen by type, and the activity closes.
     */
    @Override
    public void onDoneClick() {
        if (mImgView.getChildCount() != 0) {

            String newPath = currentPath.substring(0, currentPath.length() - 6) + System.currentTimeMillis() + ".jpg";
            Bitmap bitmap = mImgView.saveBitmap();
            if (bitmap != null) {

                FileOutputStream out = null;
                try {

                    out = new FileOutputStream(newPath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    newPathList.put(currentPosition, newPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            newPathList.put(currentPosition, currentPath);
        }
        // Collects the paths in position order, taking edited copies where they exist and
        // originals elsewhere.
        ArrayList<String> list = new ArrayList<>();
        for (ArrayMap.Entry<Integer, String> data : newPathList.entrySet()) {
            list.add(data.getValue());
        }
        if (type == 0) {
            ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY").withStringArrayList("newPath1", list).navigation();//跳转创建工单界面
        } else
            ARouter.getInstance().build("/CREATE_/AFTERREFORMACTIVITY").withStringArrayList("newPath1", list).navigation();//跳转整改后界面
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Row model for the thumbnail strip: a path plus the selection flag that the adapter turns
     * into a frame.
     */
    public static final class ImagePath {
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

    /**
     * Spacing-only decoration that reserves distance pixels after each item and draws nothing.
     */
    static final class DividerItem extends DividerItemDecoration {
        private int distance;
        private int mOrientation;

        public DividerItem(Context context, int orientation, int distance) {
            super(context, orientation);
            this.distance = distance;
            mOrientation = orientation;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Horizontal lists get the gap on the right; any other orientation gets it at the
            // bottom.
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                outRect.set(0, 0, distance, 0);
            } else {
                outRect.set(0, 0, 0, distance);
            }
        }

        /**
         * Left empty, which stops the parent from painting its divider drawable, both here and in
         * onDrawOver.
         */
        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        }
    }
}
