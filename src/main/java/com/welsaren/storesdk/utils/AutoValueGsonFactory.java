/*
 * Supplies a Gson TypeAdapterFactory for AutoValue types; create() returns the class that
 * auto-value-gson generates for this annotated factory.
 */
package com.welsaren.storesdk.utils;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class AutoValueGsonFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonFactory();
    }
}
