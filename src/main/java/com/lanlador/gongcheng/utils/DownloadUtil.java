/*
 * Streams a URL to a file through a shared OkHttp client: download() builds the request, enqueues
 * it, and the callback writes the body in 8 KB chunks while reporting percent progress. A URL that
 * cannot be parsed fails at once on the caller's thread; every other outcome reaches the listener
 * from OkHttp's worker thread.
 */
package com.lanlador.gongcheng.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp. The listener is called on OkHttp's worker thread,
 * not on the main thread.
 */
public class DownloadUtil {

    /**
     * One client for all downloads, so connections and threads are shared; 30 s to connect, 60 s
     * between reads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private DownloadUtil() {
    }

    /**
     * Starts downloading {@code url} into the file {@code filePath} (folders are made, an old
     * file is replaced). Progress is reported in whole percent as it changes; success hands back
     * {@code filePath}.
     */
    public static void download(String url, String filePath, OnDownloadListener listener) {
        Request request;
        try {
            // Request.Builder rejects a malformed or unsupported URL with a runtime exception,
            // reported here as a failure.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onDownloadFailed("bad url: " + url);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // valueOf turns a null exception message into the text "null".
                listener.onDownloadFailed(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response, and with it the body, on every path.
                try (Response r = response) {
                    ResponseBody body = r.body();
                    if (!r.isSuccessful() || body == null) {
                        listener.onDownloadFailed("HTTP " + r.code());
                        return;
                    }
                    File file = new File(filePath);
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // contentLength() is -1 when the server sends no length; progress is then
                    // skipped until the final 100.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // Computed in long to avoid overflow: 4096 of 10000 bytes gives
                                // 40; only changes are reported, so each percent is sent at most
                                // once.
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    listener.onDownloading(percent);
                                }
                            }
                        }
                    }
                    // Guarantees a final 100 when the length was unknown or the last chunk did not
                    // reach it.
                    if (lastPercent != 100) {
                        listener.onDownloading(100);
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onDownloadFailed(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /** Download callbacks, called on a worker thread. */
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        /** @param progress 0-100 */
        void onDownloading(int progress);

        void onDownloadFailed(String errorMsg);
    }
}
