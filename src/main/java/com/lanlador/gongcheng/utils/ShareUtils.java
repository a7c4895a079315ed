/*
 * Sends share text through the system chooser. shareWeb and shareMin each put their non-empty
 * fields together one per line with join. send wraps that text in a plain-text send intent, with
 * the title as subject, and starts the chooser from the given context. A missing share target
 * becomes a toast instead of an exception.
 */
package com.lanlador.gongcheng.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares links through the system share sheet (ACTION_SEND with plain text). WeChat's own SDK is
 * not used here, so both scenes and mini-program shares go out as text.
 */
public class ShareUtils {

    /** Scene of {@link #shareWeb}: 0 = chat, 1 = moments. */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;

    private ShareUtils() {
    }

    /**
     * Shares a web page: title, description and URL as text. {@code thumbUrl} is not sent;
     * {@code scene} only changes the chooser title.
     */
    public static void shareWeb(Context context, String url, String title, String description,
                                String thumbUrl, int scene) {
        // Any scene other than SCENE_TIMELINE gets the chat chooser title.
        String chooser = scene == SCENE_TIMELINE ? "分享到朋友圈" : "分享给好友";
        send(context, title, join(title, description, url), chooser);
    }

    /**
     * Shares a mini-program page: title, description, page path and the program's user name as
     * text.
     */
    public static void shareMin(Context context, String title, String description, String path,
                                String userName) {
        send(context, title, join(title, description, path, userName), "分享");
    }

    /**
     * Skips null and empty parts so no blank lines appear: ("T", "", "u") gives "T\nu".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(p);
            }
        }
        return sb.toString();
    }

    private static void send(Context context, String subject, String text, String chooserTitle) {
        // A null context shares nothing and shows nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // ToastUtils posts to the main thread when needed, so this works whatever thread
            // called send.
            ToastUtils.showShort("没有可用的分享应用");
        }
    }
}
