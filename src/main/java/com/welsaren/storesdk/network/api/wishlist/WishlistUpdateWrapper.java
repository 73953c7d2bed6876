/*
 * Wraps a WishlistUpdateRequest so the JSON body nests it under a single wishlist key.
 */
package com.welsaren.storesdk.network.api.wishlist;

import com.google.gson.annotations.SerializedName;

public final class WishlistUpdateWrapper {

    @SerializedName("wishlist")
    private WishlistUpdateRequest request;

    public WishlistUpdateWrapper(WishlistUpdateRequest request) {
        this.request = request;
    }
}
