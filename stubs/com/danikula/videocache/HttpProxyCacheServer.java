// Stand-in for AndroidVideoCache (com.danikula.videocache): no local proxy; URLs are played as they are. Not the real library.
package com.danikula.videocache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs no caching proxy: getProxyUrl gives the URL back unchanged, so players fetch it directly.
 * Listeners are kept but never called, as nothing is cached.
 */
public class HttpProxyCacheServer {

    private final List<CacheListener> listeners = new ArrayList<>();

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public void registerCacheListener(CacheListener cacheListener, String url) {
        // The url is ignored, so one list serves every URL. AndroidVideoCache keeps listeners per
        // URL.
        listeners.add(cacheListener);
    }

    public void unregisterCacheListener(CacheListener cacheListener) {
        listeners.remove(cacheListener);
    }

    /** Builds a server; only the context is taken. */
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(context);
        }
    }
}
