/*
 * Describes a store content page read from JSON: its ids, a URL slug, the page body as one string,
 * tags, active and deleted flags, two timestamps and a nested SEO block. Unlike the store classes
 * beside it, it does not extend StoreObject.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class StorePageEntity {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("url_slug")
    public abstract String urlSlug();

    @SerializedName("page_content")
    public abstract String pageContent();

    @SerializedName("page_tags")
    public abstract List<String> pageTags();

    @SerializedName("is_active")
    public abstract boolean isActive();

    @SerializedName("is_deleted")
    public abstract boolean isDeleted();

    /**
     * These two keys are camelCase, unlike the snake_case keys above, and their values stay as
     * unparsed strings.
     */
    @SerializedName("createdAt")
    public abstract String createdAt();

    @SerializedName("updatedAt")
    public abstract String updatedAt();

    @SerializedName("page_seo")
    public abstract StorePageSeoEntity pageSeo();

    public static TypeAdapter<StorePageEntity> typeAdapter(Gson gson) {
        return new AutoValue_StorePageEntity.GsonTypeAdapter(gson);
    }
}
