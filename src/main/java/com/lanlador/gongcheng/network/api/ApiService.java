/*
 * Lazily builds one shared network stack the first time getInstance is called. Requests pass
 * through the two interceptors, go out over OkHttp, and are parsed by the custom Gson converter.
 * They come back as RxJava 2 Observables. All six API proxies share that one client and Retrofit
 * instance, and each getter simply returns its prebuilt proxy.
 */
package com.lanlador.gongcheng.network.api;

import com.lanlador.gongcheng.network.gson.CustomGsonConverterFactory;
import com.lanlador.gongcheng.network.request.AuthInterceptor;
import com.lanlador.gongcheng.network.request.BaseUrlInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Process-wide entry point to the server: one OkHttp client (session headers, base-URL rewrite,
 * 15 s timeouts) and one Retrofit instance, from which the six API groups are made.
 */
public class ApiService {

    /**
     * Applied separately to the connect, read and write phases; it is not a limit on the whole
     * call.
     */
    private static final long TIMEOUT_SECONDS = 15;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ApiService instance;

    private final UserApiService userApiService;
    private final ReformApiService reformApiService;
    private final ProjectApiService projectApiService;
    private final DoorWayApiService doorWayApiService;
    private final FloorApiService floorApiService;
    private final AddApiService addApiService;

    private ApiService() {
        // Application interceptors run in the order they are added, so AuthInterceptor sees each
        // request before BaseUrlInterceptor does.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(new BaseUrlInterceptor())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Retrofit creates each proxy from the interface annotations, so a new group needs its own
        // field, create call and getter here.
        userApiService = retrofit.create(UserApiService.class);
        reformApiService = retrofit.create(ReformApiService.class);
        projectApiService = retrofit.create(ProjectApiService.class);
        doorWayApiService = retrofit.create(DoorWayApiService.class);
        floorApiService = retrofit.create(FloorApiService.class);
        addApiService = retrofit.create(AddApiService.class);
    }

    public static ApiService getInstance() {
        // The unsynchronized first check avoids locking on every call. The second check, inside
        // the lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (ApiService.class) {
                if (instance == null) {
                    instance = new ApiService();
                }
            }
        }
        return instance;
    }

    public UserApiService getUserApiService() {
        return userApiService;
    }

    public ReformApiService getReformApiService() {
        return reformApiService;
    }

    public ProjectApiService getProjectApiService() {
        return projectApiService;
    }

    public DoorWayApiService getDoorWayApiService() {
        return doorWayApiService;
    }

    public FloorApiService getFloorApiService() {
        return floorApiService;
    }

    /** The "add/" group; the doubled name is how every caller spells it. */
    public AddApiService getAddApiServiceService() {
        return addApiService;
    }
}
