/*
 * Represents one product image with its id, image string and default flag; it is read through the
 * Gson adapter from typeAdapter and can be passed as a Parcelable.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductImageEntity
    extends StoreObject
    implements Parcelable {
   public static TypeAdapter<ProductImageEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductImageEntity.GsonTypeAdapter(gson);
   }

   @SerializedName("_id")
   public abstract String id();

   @SerializedName("image")
   public abstract String image();

   /**
    * Boxed Boolean, so null is possible and distinct from false.
    */
   @SerializedName("is_default")
   public abstract Boolean isDefault();
}
