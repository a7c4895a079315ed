/*
 * Forwards the face-verification page's camera and file requests to SignAuthWebActivity for
 * permission handling, and answers them once the activity calls back. A camera request waits in
 * permissionRequest. The callback of a file request goes to the WBH5FaceVerifySDK singleton, which
 * answers it when the recorded video returns.
 */
package com.lanlador.gongcheng.ui.sign;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanlador.gongcheng.ui.activity.webview.SignAuthWebActivity;

/**
 * Chrome client of the face-verification page. The page's camera request (live mode) and its
 * file chooser (recorded-video mode) are held until the activity has the needed permissions;
 * the activity then calls {@link #enterTrtcFaceVerify()} or {@link #enterOldModeFaceVerify}.
 */
public class H5FaceWebChromeClient extends WebChromeClient {

    private final SignAuthWebActivity activity;
    /**
     * Pending camera request; only one is held, and a newer request replaces one that was never
     * answered.
     */
    private PermissionRequest permissionRequest;

    public H5FaceWebChromeClient(SignAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        permissionRequest = request;
        activity.requestCameraPermission();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        WBH5FaceVerifySDK.getInstance().setUploadMessageAboveL(filePathCallback);
        activity.requestCameraAndSomePermissions(false);
        // Returning true tells the web view the app will answer filePathCallback; the SDK does so
        // after the recording comes back.
        return true;
    }

    /** Single-file chooser of old web views; answered with one Uri. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        WBH5FaceVerifySDK.getInstance().setUploadMessage(uploadMsg);
        activity.requestCameraAndSomePermissions(true);
    }

    /** Camera granted: lets the page use it for live verification. */
    public void enterTrtcFaceVerify() {
        if (permissionRequest != null) {
            // Grants every resource the page asked for, then clears the request so a repeated call
            // does nothing.
            permissionRequest.grant(permissionRequest.getResources());
            permissionRequest = null;
        }
    }

    /** Camera, microphone and storage granted: records the verification video for the page. */
    public void enterOldModeFaceVerify(boolean belowApi21) {
        WBH5FaceVerifySDK.getInstance().recordVideo(activity);
    }
}
