// Stand-in for Matisse (zhihu media picker, kept in com.lanlador.uilibrary): opens the system picker and reads its result. Not the real library.
package com.lanlador.uilibrary.com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point: {@code Matisse.from(activity).choose(MimeType.ofImage())...forResult(code)} starts
 * the picker for the request code; the activity then gets the picked content back in
 * onActivityResult, under EXTRA_RESULT_SELECTION (Uris) and EXTRA_RESULT_SELECTION_PATH (paths).
 */
public final class Matisse {

    /** Result extra holding the picked Uris (ArrayList of Uri), when a result carries it. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** Result extra holding the picked paths (ArrayList of String), when a result carries it. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /**
     * Held strongly here; Matisse keeps the activity through a WeakReference.
     */
    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Starts a selection of the given media types. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity;
    }


}
