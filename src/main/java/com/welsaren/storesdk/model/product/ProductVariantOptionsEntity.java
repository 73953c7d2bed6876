/*
 * Describes one variant option, a name under the option key with its allowed values as strings; it
 * is read through the Gson adapter from typeAdapter and can be used as a Parcelable.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductVariantOptionsEntity
    extends StoreObject
    implements Parcelable {
   public static TypeAdapter<ProductVariantOptionsEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductVariantOptionsEntity.GsonTypeAdapter(gson);
   }

   @SerializedName("_id")
   public abstract String id();

   @SerializedName("option")
   public abstract String option();

   /**
    * Values are plain strings, not entity objects.
    */
   @SerializedName("values")
   public abstract List<String> values();
}
