/*
 * Hosts an image-editing screen with nine IMGView canvases, where canvas 0 is the active editing
 * target, and leaves loading, saving and finishing to subclasses. onCreate sets the layout, calls
 * the onCreated hook and binds views in initViews. It then takes a bitmap from getBitmap or
 * getNetPic, depending on the ISSAOGAO extra. The text button opens a reusable IMGTextEditDialog.
 * The icon button starts a label picker with request code 2, and the returned label becomes a text
 * sticker on mImgView, followed by the savePic hook; the done button defers to onDoneClick.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.image.core.IMGMode;
import com.lanlador.uilibrary.image.core.IMGText;
import com.lanlador.uilibrary.image.core.IMGTextEditDialog;
import com.lanlador.uilibrary.image.view.IMGStickerTextBackgroundView;
import com.lanlador.uilibrary.image.view.IMGStickerTextCustomView;
import com.lanlador.uilibrary.image.view.IMGView;

public abstract class IMGEditMuitlyBaseActivity extends AppCompatActivity implements View.OnClickListener, IMGTextEditDialog.Callback, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {


    /**
     * Intent extra key read in onCreate; when it is true, the image comes from getNetPic instead
     * of getBitmap.
     */
    public static final String ISSAOGAO = "ISSAOGAO";
    /**
     * Maps each canvas id name, such as "image_canvas3", to its IMGView so subclasses can look
     * canvases up by string key; initViews fills it.
     */
    protected ArrayMap<String, IMGView> viewMap = new ArrayMap<>();

    private boolean isSaoGao = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because every findViewById there searches it,
        // and initViews must run before the bitmap step because it assigns mImgView.
        setContentView(R.layout.image_edit_mutity_activity);
        onCreated();
        initViews();
        Bitmap bitmap = null;
        // Stores the extra in isSaoGao and branches on it in one step: false, which is also the
        // default when the extra is absent, uses getBitmap, and true uses getNetPic.
        if (!(isSaoGao = getIntent().getBooleanExtra(ISSAOGAO, false))) {
            bitmap = getBitmap();
        } else {
            bitmap = getNetPic();
        }
        // A null bitmap, which the base getNetPic returns, leaves the canvas without an image.
        if (bitmap != null) {
            mImgView.setImageBitmap(bitmap);
        }
    }


    public void onCreated() {

    }


    /**
     * The default returns null, so a subclass launched with ISSAOGAO set must override this to
     * show any image.
     */
    protected Bitmap getNetPic() {
        return null;
    }


    /**
     * Text sticker preset to a white label in initViews; nothing in this class adds it to a
     * canvas.
     */
    protected IMGStickerTextBackgroundView iMgStickerTextBackgroundView;

    /**
     * 图片修图View
     */
    protected IMGView mImgView;

    protected IMGView image_canvas0;
    protected IMGView image_canvas1;
    protected IMGView image_canvas2;
    protected IMGView image_canvas3;
    protected IMGView image_canvas4;
    protected IMGView image_canvas5;
    protected IMGView image_canvas6;
    protected IMGView image_canvas7;
    protected IMGView image_canvas8;

    /**
     * view配置
     */
    protected void initViews() {
        image_canvas0 = (IMGView) findViewById(R.id.image_canvas0);
        viewMap.put("image_canvas0", image_canvas0);
        image_canvas1 = (IMGView) findViewById(R.id.image_canvas1);
        viewMap.put("image_canvas1", image_canvas1);
        image_canvas2 = (IMGView) findViewById(R.id.image_canvas2);
        viewMap.put("image_canvas2", image_canvas2);
        image_canvas3 = (IMGView) findViewById(R.id.image_canvas3);
        viewMap.put("image_canvas3", image_canvas3);
        image_canvas4 = (IMGView) findViewById(R.id.image_canvas4);
        viewMap.put("image_canvas4", image_canvas4);
        image_canvas5 = (IMGView) findViewById(R.id.image_canvas5);
        viewMap.put("image_canvas5", image_canvas5);
        image_canvas6 = (IMGView) findViewById(R.id.image_canvas6);
        viewMap.put("image_canvas6", image_canvas6);
        image_canvas7 = (IMGView) findViewById(R.id.image_canvas7);
        viewMap.put("image_canvas7", image_canvas7);
        image_canvas8 = (IMGView) findViewById(R.id.image_canvas8);
        viewMap.put("image_canvas8", image_canvas8);
        // Canvas 0 starts as the active editing target, and label stickers from the picker go onto
        // whichever view mImgView references.
        mImgView = image_canvas0;
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.wentimiaoshu).setOnClickListener(this);
        findViewById(R.id.icon_button).setOnClickListener(this);


        iMgStickerTextBackgroundView = new IMGStickerTextBackgroundView(this);
        iMgStickerTextBackgroundView.setText(new IMGText("位置", Color.WHITE));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.wentimiaoshu:
                onTextModeClick();
                break;
            case R.id.icon_button:
                // Request code 2 must match the check in onActivityResult, which is how the chosen
                // label comes back.
                ARouter.getInstance().build("/SELETE/LABLE").navigation(this, 2);
                break;
            case R.id.ok:
                onDoneClick();
                break;
        }
    }

    public abstract Bitmap getBitmap();

    public abstract void onDoneClick();

    public abstract void onText(IMGText text);

    private IMGTextEditDialog mTextDialog;

    /**
     * 文字模式
     */
    public void onTextModeClick() {
        // The dialog is created once and reused, so its show and dismiss listeners are registered
        // only on first use.
        if (mTextDialog == null) {
            mTextDialog = new IMGTextEditDialog(this, this);
            mTextDialog.setOnShowListener(this);
            mTextDialog.setOnDismissListener(this);
        }
        mTextDialog.show();
    }


    /**
     * 模式改变
     */
    public abstract void onModeClick(IMGMode mode);

    protected static final int SELETE_PICTURE = 0x01;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts on request code 2 whenever an intent comes back: the label text is wrapped in a new
        // custom text sticker on mImgView, and then savePic is called with that view.
        if (requestCode == 2 && data != null) {
            SeleteLableActivity.LableTxt lableTxt = data.getParcelableExtra("LableTxt");
            if (lableTxt != null) {
                IMGStickerTextCustomView iMgStickerTextCustomView = new IMGStickerTextCustomView(this);
                iMgStickerTextCustomView.setText(lableTxt.getLableTxt());
                mImgView.addIMGStickerView(iMgStickerTextCustomView);
                savePic(mImgView);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hook called right after a label sticker is added; the base version does nothing.
     */
    protected void savePic(IMGView imgView) {

    }
}
