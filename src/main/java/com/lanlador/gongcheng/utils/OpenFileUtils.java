/*
 * Opens a local file in whichever app handles its type. A FileProvider turns the file into a
 * content URI, and the MIME type is guessed from the last extension of the name. A view intent
 * with read permission on that URI is then started from the given activity.
 */
package com.lanlador.gongcheng.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/** Opens a local file in another app. */
public class OpenFileUtils {

    private OpenFileUtils() {
    }

    /**
     * Starts ACTION_VIEW on {@code file} through the app's FileProvider, typed from the file's
     * extension. Throws ActivityNotFoundException when no app can open it.
     */
    public static void openFile(Activity activity, File file) {
        Uri uri = FileProvider.getUriForFile(activity, InstallUtil.AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType(file.getName()));
        // Without this grant, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
