/*
 * Holds the three string fields of an attachment record (id, type, url) in final fields and gives
 * them value semantics. equals and hashCode treat each field as nullable. equals reads the other
 * object through AttachmentUploadEntity's accessors, so any subclass with equal field values
 * counts as equal.
 */
package com.welsaren.storesdk.model.misc;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AttachmentUploadEntity extends AttachmentUploadEntity {

  private final String id;
  private final String type;
  private final String url;

  $AutoValue_AttachmentUploadEntity(
      String id,
      String type,
      String url) {
    this.id = id;
    this.type = type;
    this.url = url;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "AttachmentUploadEntity{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttachmentUploadEntity) {
      AttachmentUploadEntity that = (AttachmentUploadEntity) o;
      // A null field matches only null. A non-null field is compared with String.equals.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in declaration order, multiply by 1000003 and then XOR in the field's hash,
    // using 0 for a null field, so reordering fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    return h;
  }

}
