package com.lanlador.gongcheng.network.api;

/**
 * The server's default address. At run time the "base_url" setting of
 * {@link com.lanlador.gongcheng.common.cache.LocalSimpleCache} overrides it for API calls
 * (applied by BaseUrlInterceptor).
 */
public class ApiConfig {

    /** Default base URL: a host name, with a trailing slash so pages can append paths to it. */
    public static final String BASE_URL = "https://api.gongcheng.example/";

    private ApiConfig() {
    }

    /** The default base URL, e.g. for pages that append "3d_gc_static/...", "h5/vjmap/...", "gtta/...". */
    public static String getBaseUrl() {
        return BASE_URL;
    }
}
