/*
 * Collects store settings, credentials and interceptors through chained setters, then build()
 * turns them into a StoreClientImpl backed by Retrofit. The setters only store values and return
 * the builder, so they can be called in any order and repeatedly, with the last value winning;
 * nothing is checked before build(). build() creates a RequestInterceptor from the context, access
 * token and authentication callback and places it before the caller's interceptors. It then builds
 * an OkHttpClient with fixed time-outs and a logging interceptor, and wraps that in Retrofit using
 * the store domain as base URL.
 */
package com.welsaren.storesdk.services;

import android.content.Context;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.network.RequestInterceptor;
import com.welsaren.storesdk.utils.AuthenticationErrorCallback;
import com.welsaren.storesdk.utils.AutoValueGsonFactory;
import com.welsaren.storesdk.utils.LoggingLevel;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class StoreClientBuilder {
    public static final int DEFAULT_PAGE_SIZE = 20;
    public static final int MAX_PAGE_SIZE = 50;
    public static final int MIN_PAGE_SIZE = 1;
    private String accessToken;
    private AuthenticationErrorCallback authenticationErrorCallback;
    private String checkoutPublicKey;
    private Context context;
    private String customerId;
    /**
     * Application interceptors gathered by addInterceptors; build() copies them into a fresh list,
     * so this stored list never gains the request interceptor.
     */
    private List<Interceptor> interceptors = new ArrayList();
    private LoggingLevel okHttpInterceptorLevel;
    private List<Interceptor> networkInterceptors = new ArrayList();
    private String storeDomainUrl;
    private String storeId;
    private String storeLocationId;
    private boolean usePoints = false;

    /**
     * Application interceptors are added in list order and the logging interceptor last among
     * them, so it logs each request as altered by every earlier one; network interceptors form
     * OkHttp's separate network chain.
     */
    private OkHttpClient provideOkHttpClient(List<Interceptor> interceptorList, List<Interceptor> networkInterceptorList) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect waits up to 30 seconds; reads and writes up to 60 seconds each.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        for (Interceptor handler : interceptorList) {
            builder.addInterceptor(handler);
        }
        for (Interceptor networkHandler : networkInterceptorList) {
            builder.addNetworkInterceptor(networkHandler);
        }
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        LoggingLevel loggingLevel = this.okHttpInterceptorLevel;
        // an unset logging level falls back to NONE
        if (loggingLevel == LoggingLevel.BASIC) {
            level = HttpLoggingInterceptor.Level.BASIC;
        } else if (loggingLevel == LoggingLevel.HEADERS) {
            level = HttpLoggingInterceptor.Level.HEADERS;
        } else if (loggingLevel == LoggingLevel.BODY) {
            level = HttpLoggingInterceptor.Level.BODY;
        }
        // The logging interceptor is added even at level NONE, where it passes traffic through
        // without logging.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    /**
     * Creates Retrofit with a Gson converter that also holds the AutoValue type adapters, and an
     * RxJava2 adapter so service methods can return Single.
     */
    private Retrofit provideRetrofit(OkHttpClient client, String baseUrl) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(AutoValueGsonFactory.create());
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonBuilder.create());
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a null base URL and requires one with a path to end in a slash; service
        // paths are resolved relative to it.
        builder.baseUrl(baseUrl);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(converterFactory);
        builder.client(client);
        return builder.build();
    }

    public StoreClientBuilder accessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * Appends to interceptors added earlier; repeated calls accumulate and duplicates are kept.
     */
    public StoreClientBuilder addInterceptors(List<Interceptor> list) {
        this.interceptors.addAll(list);
        return this;
    }

    public StoreClientBuilder addNetworkInterceptors(List<Interceptor> list) {
        this.networkInterceptors.addAll(list);
        return this;
    }

    public StoreClientBuilder authenticationCallback(AuthenticationErrorCallback authenticationErrorCallback) {
        this.authenticationErrorCallback = authenticationErrorCallback;
        return this;
    }

    /**
     * Each call builds a new RequestInterceptor, OkHttpClient and Retrofit from the current
     * settings; a missing store domain makes Retrofit throw here, not in a setter.
     */
    public StoreClient build() {
        RequestInterceptor requestInterceptor = new RequestInterceptor(this.context, this.accessToken, this.authenticationErrorCallback);
        // Index 0 puts the request interceptor ahead of every caller-supplied interceptor, so it
        // sees each outgoing request first. Each build() call inserts it into its own copy of the list.
        List<Interceptor> chain = new ArrayList<Interceptor>(this.interceptors);
        chain.add(0, requestInterceptor);
        // The RequestInterceptor passed last is the same instance placed in the chain, so the
        // client holds the one its requests go through.
        return new StoreClientImpl(this.storeDomainUrl, this.accessToken, this.storeId, this.storeLocationId, this.customerId, this.usePoints, this.okHttpInterceptorLevel, provideRetrofit(provideOkHttpClient(chain, this.networkInterceptors), this.storeDomainUrl), requestInterceptor);
    }

    public StoreClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public StoreClientBuilder customerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public StoreClientBuilder okHttpInterceptorLevel(LoggingLevel loggingLevel) {
        this.okHttpInterceptorLevel = loggingLevel;
        return this;
    }

    public StoreClientBuilder storeDomain(String storeDomainUrl) {
        this.storeDomainUrl = storeDomainUrl;
        return this;
    }

    public StoreClientBuilder storeId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public StoreClientBuilder storeLocationId(String storeLocationId) {
        this.storeLocationId = storeLocationId;
        return this;
    }

    public StoreClientBuilder usePoints(boolean usePoints) {
        this.usePoints = usePoints;
        return this;
    }
}
