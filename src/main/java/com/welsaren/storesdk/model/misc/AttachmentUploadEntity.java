/*
 * Declares the attachment record's accessors, maps each to a JSON key with @SerializedName, and
 * gives Gson a type adapter that reads and writes that JSON shape.
 */
package com.welsaren.storesdk.model.misc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AttachmentUploadEntity {

  @SerializedName("_id")
  public abstract String id();

  @SerializedName("type")
  public abstract String type();

  @SerializedName("url")
  public abstract String url();

  public static TypeAdapter<AttachmentUploadEntity> typeAdapter(Gson gson) {
    return new AutoValue_AttachmentUploadEntity.GsonTypeAdapter(gson);
  }

}
