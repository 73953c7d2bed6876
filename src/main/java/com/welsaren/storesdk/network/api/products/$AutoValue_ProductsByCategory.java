/*
 * Holds an immutable category id and product list as the concrete value behind ProductsByCategory,
 * with value-based equality, hashing and text form. The constructor requires categoryId, but
 * products may be null. equals and hashCode treat a null list as a value of its own, so two
 * instances with null lists and the same id compare equal.
 */
package com.welsaren.storesdk.network.api.products;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductsByCategory extends ProductsByCategory {

    private final String categoryId;
    private final List<ProductEntity> products;

    $AutoValue_ProductsByCategory(
            String categoryId,
            List<ProductEntity> products) {
        // Rejecting a null id here lets equals and hashCode call methods on categoryId without
        // their own null checks; products gets no such check.
        if (categoryId == null) {
            throw new NullPointerException("Null categoryId");
        }
        this.categoryId = categoryId;
        this.products = products;
    }

    @SerializedName("category_id")
    @Override
    public String categoryId() {
        return categoryId;
    }

    @SerializedName("products")
    @Override
    public List<ProductEntity> products() {
        return products;
    }

    @Override
    public String toString() {
        return "ProductsByCategory{"
                + "categoryId=" + categoryId + ", "
                + "products=" + products
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductsByCategory) {
            ProductsByCategory that = (ProductsByCategory) o;
            return (this.categoryId.equals(that.categoryId()))
                    && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing its hash, in field
        // order; a null products list contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.categoryId.hashCode();
        h$ *= 1000003;
        h$ ^= (products == null) ? 0 : this.products.hashCode();
        return h$;
    }

}
