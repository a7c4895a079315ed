/*
 * Rewrites the scheme, host and port of each outgoing request to the base URL held in
 * LocalSimpleCache, keeping the path and query as they are.
 */
package com.lanlador.gongcheng.network.request;

import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor
{

    private String url;
    public static String BASE_URL = "https://api.example/";

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        // The cache is read again whenever the shared BASE_URL differs from the value this
        // instance last loaded, for example on the first call, when url is still null.
        if(!BASE_URL.equals(url)){
            BASE_URL = url =LocalSimpleCache.getInstance().getBaseUrl();
        }
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl headerUrl = HttpUrl.parse(BASE_URL);
        HttpUrl newUrl = request.url().newBuilder()
                .scheme(headerUrl.scheme())
                .host(headerUrl.host())
                .port(headerUrl.port())
                .build();
        Response response = chain.proceed(builder.url(newUrl).build());
        return response;
    }

}
