/*
 * Opens the system installer for an APK file, choosing how to expose the file by Android version.
 */
package com.lanlador.gongcheng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded APK to the system installer. */
public class InstallUtil {

    /** Authority of the app's FileProvider (declared in the manifest). */
    public static final String AUTHORITY = "com.lanlador.gongcheng.fileprovider";

    private InstallUtil() {
    }

    /**
     * Starts ACTION_VIEW on the APK at {@code apkPath}; from Android 7 on through a content URI
     * of the app's FileProvider, with read permission granted.
     */
    public static void installApk(Context context, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android 7 a file: URI given to another app throws FileUriExposedException, so a
        // FileProvider content URI is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            // Lets the installer read the content URI without broader storage access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Starting an activity from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
