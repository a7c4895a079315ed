/*
 * Downloads a file through the system download service into a timestamped .apk path under the
 * public Downloads folder, and reports progress by polling. Callers get the singleton, call build
 * with a context, then setDownloadSource, set a listener and call download. build must come first
 * because it sets the destination file and the service that later steps use. download enqueues the
 * request and starts a Runnable that queries the service every 800 ms, reporting a percentage
 * until it reaches 100 or the download fails.
 */
package com.lanlador.gongcheng.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadManager {

    private Context context;
    private android.app.DownloadManager downloadManager;
    private android.app.DownloadManager.Request request;
    private OnDownloadListener listener;
    private File desDir;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * calls getInstance, and every progress callback runs on that thread.
     */
    private Handler handler = new Handler() {
    };

    private QueryDownloadPercent query;

    private DownloadManager() {
    }

    public void build(Context context) {
        this.context = context;
        String sdcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        // The name has one-second precision, so two builds within the same second point at the
        // same file.
        String fileName = "/工程小助/" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".apk";

        String destDir = sdcardPath + fileName;
        desDir = new File(destDir);
        downloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void setDownloadSource(String url, String title) {
        request = new android.app.DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDestinationUri(Uri.fromFile(desDir))
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedNetworkTypes(android.app.DownloadManager.Request.NETWORK_WIFI | android.app.DownloadManager.Request.NETWORK_MOBILE);
    }

    private int getDownloadPercent(long downloadId) {
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        try {
            if (cursor.moveToFirst()) {
                int statusColoumn = cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS);
                if (cursor.getInt(statusColoumn) == android.app.DownloadManager.STATUS_FAILED) {
                    return -1;
                }
                int bytesColoumn = cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                long bytesDownloaded = cursor.getLong(bytesColoumn);
                int totalColoumn = cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                long bytesTotal = cursor.getLong(totalColoumn);
                // The percentage is truncated by integer division: 1023 of 2048 bytes gives 102300
                // / 2048 = 49.
                int percent = (int) (bytesDownloaded * 100 / bytesTotal);
                return percent;
            }
            // Returns -1 when no row exists for the id, or when the download failed.
            return -1;
        } finally {
            // Closed in finally so the cursor is released on every return path.
            cursor.close();
        }
    }

    /**
     * 开启下载
     */
    public void download() {
        long downloadId = downloadManager.enqueue(request);
        // Stored in a field because run reposts and cancels through this field rather than through
        // itself.
        query = new QueryDownloadPercent(downloadId);
        handler.post(query);
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    public static DownloadManager getInstance() {
        return SingleHolder.instance;
    }

    /**
     * 静态内部类实现懒加载
     */
    private static class SingleHolder {
        private static DownloadManager instance = new DownloadManager();
    }

    public class QueryDownloadPercent implements Runnable {

        private long downloadId;

        public QueryDownloadPercent(long downloadId) {
            this.downloadId = downloadId;
        }

        @Override
        public void run() {
            // Without a listener the poll does nothing and is not rescheduled, so the listener
            // must be set before download is called.
            if (null != listener) {
                int percent = getDownloadPercent(downloadId);
                if (percent == -1) {
                    // The download failed or its row is gone, so polling stops.
                    return;
                }
                listener.onDownloading(percent);
                // The next poll is scheduled before the completion check. removeCallbacks below
                // cancels it once the percentage reaches 100, after onComplate has received the
                // file path.
                handler.postDelayed(query, 800);
                if (percent >= 100) {
                    listener.onComplate(desDir.getAbsolutePath());
                    handler.removeCallbacks(query);
                }
            }
        }
    }

    public interface OnDownloadListener {
        void onDownloading(int percent);

        void onComplate(String des);
    }
}
