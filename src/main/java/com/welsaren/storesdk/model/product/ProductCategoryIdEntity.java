/*
 * Describes a product category read from JSON through Gson and passed between Android components
 * as a Parcelable. Each abstract accessor names its JSON key, and typeAdapter gives Gson the
 * adapter that reads and writes instances.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductCategoryIdEntity
    extends StoreObject
    implements Parcelable {
   public static TypeAdapter<ProductCategoryIdEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductCategoryIdEntity.GsonTypeAdapter(gson);
   }

   @SerializedName("_id")
   public abstract String id();

   @SerializedName("name")
   public abstract String name();

   @SerializedName("image")
   public abstract String image();

   @SerializedName("description")
   public abstract String description();

   @SerializedName("is_parent")
   public abstract boolean isParent();

   @SerializedName("store_id")
   public abstract String storeId();

   @SerializedName("created_by")
   public abstract String createdBy();

   /**
    * These two timestamps use camelCase keys and stay as raw strings, unlike the snake_case keys
    * of the other fields.
    */
   @SerializedName("updatedAt")
   public abstract String updatedAt();

   @SerializedName("createdAt")
   public abstract String createdAt();

   @SerializedName("is_deleted")
   public abstract boolean isDeleted();
}
