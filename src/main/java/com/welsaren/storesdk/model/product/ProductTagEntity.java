/*
 * Links a product to a store tag through storeTagId, with its own id and a nullable deletion flag;
 * Gson reads it through the adapter from typeAdapter.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductTagEntity
    extends StoreObject
    implements Parcelable {
   public static TypeAdapter<ProductTagEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductTagEntity.GsonTypeAdapter(gson);
   }

   /**
    * Null here is kept apart from false, including through the flag written to the Parcel.
    */
   @SerializedName("is_deleted")
   public abstract Boolean isDeleted();

   @SerializedName("_id")
   public abstract String id();

   @SerializedName("store_tag_id")
   public abstract String storeTagId();
}
