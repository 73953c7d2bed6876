/*
 * Describes one slide of a slider (an image, text, a type and a redirect id) as an abstract
 * immutable value with a static factory for its Gson adapter.
 */
package com.welsaren.storesdk.model.store;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SlideEntity {
    public static TypeAdapter<SlideEntity> typeAdapter(final Gson gson) {
        return new AutoValue_SlideEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("image")
    public abstract String image();

    @SerializedName("text")
    public abstract String text();

    @SerializedName("type")
    public abstract String type();

    /**
     * The snake_case JSON key redirect_id maps to the camelCase accessor redirectId; the other
     * three keys match their accessor names.
     */
    @SerializedName("redirect_id")
    public abstract String redirectId();
}
