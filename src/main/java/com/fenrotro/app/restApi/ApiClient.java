/*
 * Builds one Retrofit ApiService for the whole app and hands it out through getInstance. Every
 * request passes an OkHttp interceptor that reads the saved "auth" preference at send time, so a
 * token saved after log-in is used without rebuilding the client. Replies are posted to the main
 * looper, so callbacks can update views directly. The client is rebuilt whenever ApiConfig.baseUrl
 * changes.
 */
package com.fenrotro.app.restApi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrotro.app.util.PrefManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit client. Every request carries the saved "auth" header, and replies are delivered
 * on the main thread.
 */
public final class ApiClient {
    /**
     * Lazily created and replaced by getInstance; guarded by that method's lock.
     */
    private static ApiClient instance;

    private final Context app;
    /**
     * Copy of ApiConfig.baseUrl taken at build time, compared on each getInstance call to detect a
     * change.
     */
    private final String baseUrl;
    private final ApiService api;

    private ApiClient(Context app) {
        this.app = app;
        this.baseUrl = ApiConfig.baseUrl;
        PrefManager prefs = new PrefManager(app);
        OkHttpClient http = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request rather than once, so the header always matches the
                    // currently saved value.
                    String auth = prefs.getString("auth");
                    // An empty value sends the request without an Authorization header, as before
                    // log-in.
                    if (!auth.isEmpty()) {
                        request = request.newBuilder().header("Authorization", auth).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(http)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    /**
     * Builds the client again when the base URL or the application has changed since the last call.
     */
    public static synchronized ApiClient getInstance(Context context) {
        // The application context is preferred so the instance does not hold an activity; a
        // context without one is used as it is.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // For example, if ApiConfig.baseUrl is changed from A to B, the next call builds a new
        // client for B, while an ApiService already handed out keeps using A.
        if (instance == null || instance.app != app || !instance.baseUrl.equals(ApiConfig.baseUrl)) {
            instance = new ApiClient(app);
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }
}
