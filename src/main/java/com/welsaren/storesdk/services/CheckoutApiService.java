/*
 * Retrofit interface that POSTs a CheckoutTokenRequest to the relative path tokens and emits the
 * parsed CheckoutTokenResponse as one Single.
 */
package com.welsaren.storesdk.services;

import com.welsaren.storesdk.model.checkout.CheckoutTokenRequest;
import com.welsaren.storesdk.model.checkout.CheckoutTokenResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckoutApiService {
    @POST("tokens")
    Single<CheckoutTokenResponse> getToken(@Body CheckoutTokenRequest checkoutTokenRequest);
}
