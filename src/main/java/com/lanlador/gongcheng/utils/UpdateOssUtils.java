/*
 * Uploads a local file to an OSS bucket on the server named by the base-URL setting, and reports
 * to one callback on the main thread. Callers get a new instance from getOssUtils, set the
 * callback, build a client with createOss and pass it to updateFile. The endpoint is read again at
 * each step, so a changed setting applies to the next client and URL. updateFile derives the
 * object key, and builds the returned address from the same endpoint, bucket and key the client
 * writes to.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

import java.io.File;

import okhttp3.HttpUrl;

/**
 * Uploads a file (the recorded videos) through Alibaba OSS. The OSS endpoint is the scheme, host
 * and port of the app's base-URL setting ({@code LocalSimpleCache.getBaseUrl()}); objects are
 * addressed path-style, so a file is PUT to {@code <endpoint>/<BUCKET>/<object key>} and that
 * same address is handed to {@link onUpdateCallback#updateSuccess}.
 */
public class UpdateOssUtils {

    /** Bucket the files go to. */
    public static final String BUCKET = "gongcheng";
    /** Folder (object-key prefix) of the uploads. */
    public static final String FOLDER = "video/";

    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    /**
     * Results from asyncPutObject are posted through this handler, so the caller gets them on the
     * main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Read when each event is delivered, so a callback set or cleared after updateFile starts
     * still takes effect. When it is null, events are dropped.
     */
    private onUpdateCallback callback;

    private UpdateOssUtils() {
    }

    /** A new uploader; give it a callback, then call {@link #updateFile}. */
    public static UpdateOssUtils getOssUtils() {
        return new UpdateOssUtils();
    }

    /** The OSS endpoint: scheme://host[:port] of the base-URL setting. */
    public static String getEndpoint() {
        String base = LocalSimpleCache.getInstance().getBaseUrl();
        // An unset or unparsable setting is returned as it stands, which may be null.
        HttpUrl url = base == null ? null : HttpUrl.parse(base);
        if (url == null) {
            return base;
        }
        boolean defaultPort = url.port() == HttpUrl.defaultPort(url.scheme());
        return url.scheme() + "://" + url.host() + (defaultPort ? "" : ":" + url.port());
    }

    /** An OSS client for {@link #getEndpoint()}, using path-style addresses. */
    public static OSSClient createOss(Context context) {
        OSSCredentialProvider credentials = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        // Path-style access puts the bucket in the path instead of the host name, which the
        // address built in updateFile relies on.
        conf.setPathStyleAccessEnable(true);
        // Timeouts are in milliseconds: 15 s to connect and 60 s per socket read, with a single
        // retry on error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(60 * 1000);
        conf.setMaxErrorRetry(1);
        conf.setCheckCRC64(false);
        // The application context keeps the client from holding on to an activity.
        return new OSSClient(context.getApplicationContext(), getEndpoint(), credentials, conf);
    }

    public void setOnUpdateCallback(onUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Uploads the file at {@code path} as {@code video/<millis>_<file name>}. Progress, success
     * (with the file's address) and failure reach the callback on the main thread.
     */
    public void updateFile(Context context, OSSClient client, String path) {
        File file = new File(path);
        // The key is fixed before the upload starts, so the success address matches where the file
        // was stored. The millisecond prefix keeps two uploads of one file name apart unless they
        // start in the same millisecond.
        String objectKey = FOLDER + System.currentTimeMillis() + "_" + file.getName();
        final String url = getEndpoint() + "/" + BUCKET + "/" + objectKey;
        PutObjectRequest put = new PutObjectRequest(BUCKET, objectKey, path);
        // Sizes are bytes sent so far and total bytes. Each report is posted separately, and the
        // handler delivers them in the order posted.
        put.setProgressCallback((request, currentSize, totalSize) -> main.post(() -> {
            if (callback != null) {
                callback.updateProgress(currentSize, totalSize);
            }
        }));
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                main.post(() -> {
                    if (callback != null) {
                        callback.updateSuccess(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // Client and service errors both reduce to updateFailure, with no details passed
                // on.
                main.post(() -> {
                    if (callback != null) {
                        callback.updateFailure();
                    }
                });
            }
        });
    }

    /** Upload progress and result, on the main thread. */
    public interface onUpdateCallback {
        void updateProgress(long currentSize, long totalSize);

        /** @param url address of the uploaded file */
        void updateSuccess(String url);

        void updateFailure();
    }
}
