/*
 * Single-method callback to report that authentication has failed.
 */
package com.welsaren.storesdk.utils;

public interface AuthenticationErrorCallback {

    void onAuthenticationFailed();

}
