/*
 * Holds one name and value pair of product metadata with its id and deletion flag; it is read
 * through the Gson adapter that typeAdapter returns and can be used as a Parcelable.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductMetaDataEntity
    extends StoreObject
    implements Parcelable {
   public static TypeAdapter<ProductMetaDataEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductMetaDataEntity.GsonTypeAdapter(gson);
   }

   @SerializedName("_id")
   public abstract String id();

   @SerializedName("product_meta_name")
   public abstract String productMetaName();

   @SerializedName("product_meta_value")
   public abstract String productMetaValue();

   /**
    * Boxed Boolean, so a null flag stays distinct from false.
    */
   @SerializedName("is_deleted")
   public abstract Boolean isDeleted();

}
