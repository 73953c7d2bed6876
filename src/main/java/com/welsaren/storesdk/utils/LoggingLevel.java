package com.welsaren.storesdk.utils;

/**
 * OkHttp logging level for the SDK's HTTP client; StoreClientBuilder maps each constant onto the
 * HttpLoggingInterceptor.Level of the same name (unset means NONE).
 */
public enum LoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
