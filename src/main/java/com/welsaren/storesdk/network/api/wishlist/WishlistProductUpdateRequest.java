/*
 * Carries one product and its variant for a wishlist change; Gson writes the two fields under the
 * snake_case keys product_id and product_variant_id.
 */
package com.welsaren.storesdk.network.api.wishlist;

import com.google.gson.annotations.SerializedName;

public final class WishlistProductUpdateRequest {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_variant_id")
    private String productVariantId;

    public WishlistProductUpdateRequest(String productId, String productVariantId) {
        this.productId = productId;
        this.productVariantId = productVariantId;
    }

}
