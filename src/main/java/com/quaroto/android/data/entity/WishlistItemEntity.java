/*
 * Holds one wishlist entry as an ObjectBox entity: product id, name, first image and two prices.
 * fromProductEntity copies a store product into it through the five-argument constructor, and
 * WishlistItemEntityCursor reads the package-private fields directly when writing to the database.
 */
package com.quaroto.android.data.entity;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;

import io.objectbox.annotation.Entity;

@Entity
public class WishlistItemEntity {
    /**
     * Stays 0 until WishlistItemEntityCursor.put writes back the id that the store returns.
     */
    long id;
    String productId;
    String productName;
    String displayImage;
    Float sellingPrice;
    Float compareAtPrice;

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public Float getSellingPrice() {
        return sellingPrice;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    /**
     * Leaves both prices null, unlike the five-argument constructor.
     */
    public WishlistItemEntity(){}

    /**
     * Keeps only the first product image; an empty image list leaves displayImage null.
     */
    public static WishlistItemEntity fromProductEntity(ProductEntity productEntity){
        String displayImage = null;
        if(productEntity.productImages().size() > 0){
            ProductImageEntity productImageEntity = productEntity.productImages().get(0);
            displayImage = productImageEntity.image();
        }

        return new WishlistItemEntity(productEntity.id(), productEntity.name(), productEntity.sellingPrice(), productEntity.compareAtPrice(), displayImage);
    }

    /**
     * A null price is stored as 0.0f, so an entity built here never has a null price; for example,
     * a product with no compare-at price gets compareAtPrice 0.0f.
     */
    public WishlistItemEntity(String productId, String productName, Float sellingPrice, Float compareAtPrice,  String displayImage) {
        this.productId = productId;
        this.productName = productName;
        if(sellingPrice != null) {
            this.sellingPrice = sellingPrice;
        } else {
            this.sellingPrice = 0.0f;
        }

        if(compareAtPrice != null) {
            this.compareAtPrice = compareAtPrice;
        } else {
            this.compareAtPrice = 0.0f;
        }

        this.displayImage = displayImage;
    }
}
