package com.welsaren.storesdk.network.api.common;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for one custom field, keyed like CustomFieldEntity: "_id", "name", "value".
 */
public final class CustomFieldRequest {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public CustomFieldRequest(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
