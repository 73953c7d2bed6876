/*
 * Holds the SEO block nested in a store page under page_seo, which has only the list of meta
 * keywords read from meta_keyword.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class StorePageSeoEntity {
    @SerializedName("meta_keyword")
    public abstract List<String> metaKeyword();

    public static TypeAdapter<StorePageSeoEntity> typeAdapter(Gson gson) {
        return new AutoValue_StorePageSeoEntity.GsonTypeAdapter(gson);
    }
}
