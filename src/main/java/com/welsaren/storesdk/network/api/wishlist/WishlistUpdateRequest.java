/*
 * Mutable wishlist change request, filled through setters and then nested in
 * WishlistUpdateWrapper; Gson writes the wishlist id under the key _id.
 */
package com.welsaren.storesdk.network.api.wishlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WishlistUpdateRequest {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("_id")
    private String wishlistId;

    /**
     * Package-private and set only via its setter; if left null, Gson omits the products key by
     * default.
     */
    @SerializedName("products")
    List<WishlistProductUpdateRequest> productUpdateRequests;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductUpdateRequests(List<WishlistProductUpdateRequest> productUpdateRequests) {
        this.productUpdateRequests = productUpdateRequests;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }
}
