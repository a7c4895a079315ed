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
 * the system picker (ACTION_GET_CONTENT) for the request code; the activity then gets the picked
 * content back in onActivityResult, read with {@link #obtainResult} / {@link #obtainPathResult}.
 */
public final class Matisse {

    /** Result extra holding the picked Uris (ArrayList of Uri), when a result carries it. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** Result extra holding the picked paths (ArrayList of String), when a result carries it. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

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

    /**
     * The picked content Uris of a picker result: the {@link #EXTRA_RESULT_SELECTION} extra if
     * present, otherwise the result's clip data items, otherwise its single data Uri. Empty when
     * nothing was picked.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ArrayList<Uri> extra = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (extra != null) {
            uris.addAll(extra);
            return uris;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The picked items as paths: the {@link #EXTRA_RESULT_SELECTION_PATH} extra if present,
     * otherwise the path part of each Uri from {@link #obtainResult} (for a content Uri this is
     * the provider's path, not a file on disk).
     */
    public static ArrayList<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ArrayList<String> extra = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (extra != null) {
            paths.addAll(extra);
            return paths;
        }
        for (Uri uri : obtainResult(data)) {
            if (uri.getPath() != null) {
                paths.add(uri.getPath());
            }
        }
        return paths;
    }
}
