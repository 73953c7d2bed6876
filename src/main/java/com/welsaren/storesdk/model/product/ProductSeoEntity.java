/*
 * Carries a product's SEO keywords as a list of strings under the meta_keyword key; typeAdapter
 * supplies the Gson adapter, and the Parcelable form writes just this list.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductSeoEntity
    extends StoreObject
    implements Parcelable {
   public static TypeAdapter<ProductSeoEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductSeoEntity.GsonTypeAdapter(gson);
   }

   @SerializedName("meta_keyword")
   public abstract List<String> metaKeyword();
}
