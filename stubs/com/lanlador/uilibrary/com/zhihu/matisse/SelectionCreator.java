// Stand-in for Matisse (zhihu media picker, kept in com.lanlador.uilibrary): picker options and the system picker launch. Not the real library.
package com.lanlador.uilibrary.com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.lanlador.uilibrary.com.zhihu.matisse.engine.ImageEngine;
import com.lanlador.uilibrary.com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.lanlador.uilibrary.com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Options of one selection. Only the media types and the maximum count change what the system
 * picker is asked for; the display options are kept but the system picker has no use for them.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;
    private int mSpanCount = 3;
    private boolean mShowSingleMediaType;
    private boolean mCountable;
    private boolean mShowPreview = true;
    private int mOrientation;
    private float mThumbnailScale = 0.5f;
    private CaptureStrategy mCaptureStrategy;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator spanCount(int spanCount) {
        // Never read; Matisse throws IllegalArgumentException below 1, while any value is taken
        // here.
        mSpanCount = spanCount;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mShowSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    /** Most items the user may pick; more than one lets the system picker select several. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        // Unchecked here, where Matisse throws IllegalArgumentException below 1; the system picker
        // is never told the limit, so above 1 any number can be picked.
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // Unchecked and never read; Matisse throws IllegalArgumentException outside (0, 1].
        mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        mShowPreview = showPreview;
        return this;
    }

    /**
     * Opens the picker screen (MatisseActivity), which asks the system picker (ACTION_GET_CONTENT)
     * for the chosen media types; the activity's onActivityResult receives the picked paths under
     * requestCode.
     */
    public void forResult(int requestCode) {
        // Matisse shows its own gallery; here the system picker does the choosing.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mMimeTypes == null ? 0 : mMimeTypes.size()];
        int i = 0;
        boolean allImages = true;
        boolean allVideos = true;
        if (mMimeTypes != null) {
            for (MimeType type : mMimeTypes) {
                types[i++] = type.toString();
                allImages &= type.toString().startsWith("image/");
                allVideos &= type.toString().startsWith("video/");
            }
        }
        if (types.length == 0) {
            intent.setType("*/*");
        } else if (allImages) {
            intent.setType("image/*");
        } else if (allVideos) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
        }
        if (types.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        if (mMaxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Activity activity = mMatisse.getActivity();
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class).putExtra(MatisseActivity.EXTRA_PICKER, intent), requestCode);
    }
}
