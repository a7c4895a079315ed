/*
 * Holds the default server address and gives the current one to callers.
 */
package com.lanlador.gongcheng.network.api;

import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * The server's address. The "base_url" setting of {@link LocalSimpleCache} overrides the default
 * for API calls (applied by BaseUrlInterceptor) and for the app's web pages.
 */
public class ApiConfig {

    /** Default base URL: a host name, with a trailing slash so pages can append paths to it. */
    public static final String BASE_URL = "https://api.gongcheng.example/";

    private ApiConfig() {
    }

    /**
     * The configured base URL (the "base_url" setting, {@link #BASE_URL} until one is saved), e.g.
     * for pages that append "3d_gc_static/...", "h5/vjmap/...", "gtta/...".
     */
    public static String getBaseUrl() {
        // The setting is read on every call, so a newly saved value shows up at once here.
        // ApiService, however, reads it only once when it is built.
        return LocalSimpleCache.getInstance().getBaseUrl();
    }
}
