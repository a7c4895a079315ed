/*
 * Keeps, in one process-wide instance, the page's pending file callback from the moment the page
 * asks for a file until the recording returns. The chrome client stores the callback and the
 * activity later calls recordVideo. The activity's onActivityResult then hands the result to
 * receiveH5FaceVerifyResult, which answers and clears the callback. setWebViewSettings is separate
 * and only prepares the web view.
 */
package com.lanlador.gongcheng.ui.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Glue between the H5 face-verification page and the app: it sets up the web view, records the
 * verification video when the page asks for a file, and hands the recorded video back to the
 * page. Results come back to the activity's onActivityResult with {@link #VIDEO_REQUEST}, which
 * passes them to {@link #receiveH5FaceVerifyResult}.
 */
public class WBH5FaceVerifySDK {

    /** Request code of the video recording, matched by SignAuthWebActivity.onActivityResult. */
    public static final int VIDEO_REQUEST = 17;

    /**
     * Created lazily under the class lock by getInstance; being static, the stored callbacks stay
     * reachable until they are answered.
     */
    private static WBH5FaceVerifySDK instance;

    /**
     * Two slots because the page may ask through either chooser form; each is answered once and
     * then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private WBH5FaceVerifySDK() {
    }

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    /** Settings the verification page needs: scripts, storage, file access and media playback. */
    public void setWebViewSettings(WebView webView, Context context) {
        // A null web view is ignored and nothing is changed.
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Lets the page start camera or media playback without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Mixed HTTP content on an HTTPS page follows the web view's browser-like compatibility
        // rules instead of always being blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /** Keeps the page's file callback (single-file form) until the recording returns. */
    void setUploadMessage(ValueCallback<Uri> callback) {
        uploadMessage = callback;
    }

    /** Keeps the page's file callback until the recording returns. */
    void setUploadMessageAboveL(ValueCallback<Uri[]> callback) {
        uploadMessageAboveL = callback;
    }

    /** Starts the front-camera video recording whose result goes back to the waiting page. */
    void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        // The limit is in seconds, so recording stops after 10 s.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        try {
            activity.startActivityForResult(intent, VIDEO_REQUEST);
        } catch (Exception e) {
            receiveH5FaceVerifyResult(VIDEO_REQUEST, Activity.RESULT_CANCELED, null);
        }
    }

    /**
     * Delivers a recording result to the page. Returns true when the request code is the
     * recording's and a page was waiting; a cancelled recording sends the page an empty answer.
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        // A cancel, a failed recording or a reply without a Uri all become null.
        Uri result = (resultCode == Activity.RESULT_OK && data != null) ? data.getData() : null;
        // The array form is checked first; if both forms are waiting, only this one is answered
        // and the single-Uri callback stays set.
        if (uploadMessageAboveL != null) {
            // When nothing was recorded the page receives null rather than an empty array.
            uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessageAboveL = null;
            return true;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
            return true;
        }
        // Reached when the request code matches but no page is waiting, such as a second result
        // for the same recording.
        return false;
    }
}
