/*
 * Builds and shows the photo choice dialog, then starts PictureSelector from the fragment when one
 * is given, otherwise from the activity. Each picked file goes through the SANDBOX engine, and
 * onResult sets the compress path before the caller's callback runs. The dialog is returned so
 * callers can close it.
 */
package com.lanlador.gongcheng.base;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.FileUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The "take a photo or pick from the album" dialog of the photo screens. Picked pictures are
 * copied into the app's cache (their sandbox path) and handed to the callback.
 */
class PhotoPicker {

    interface Callback {
        void onPicked(List<LocalMedia> images);
    }

    /** Copies a picked content Uri to a file the app can read and upload. */
    private static final UriToFileTransformEngine SANDBOX = (context, srcPath, mimeType, call) ->
            call.onCallback(srcPath, FileUtil.uriToFileApiQ(context, Uri.parse(srcPath)));

    static Dialog show(Context context, FragmentActivity activity, Fragment fragment, int maxCount, Callback callback) {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // Callers read the sandbox path or the compressed one; no compression runs here.
                    media.setCompressPath(media.getSandboxPath());
                }
                callback.onPicked(result);
            }

            @Override
            public void onCancel() {
            }
        };
        String[] items = {context.getString(R.string.take_photo), context.getString(R.string.select_from_album)};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> {
                    // Created from the fragment when one is passed so the result returns to it;
                    // activities pass null.
                    PictureSelector selector = fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activity);
                    // which is the index into items: 0 is the camera entry, anything else is the
                    // album.
                    if (which == 0) {
                        // Both branches use SANDBOX, which PictureSelector calls per file and
                        // which hands back the source Uri string along with the path FileUtil
                        // produced for it.
                        selector.openCamera(SelectMimeType.ofImage()).setSandboxFileEngine(SANDBOX).forResult(listener);
                    } else {
                        // maxCount only chooses the mode here: 9 from the dialog fragments gives
                        // MULTIPLE, 1 gives SINGLE.
                        selector.openSystemGallery(SelectMimeType.ofImage())
                                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                                .setSandboxFileEngine(SANDBOX).forSystemResult(listener);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }
}
