/*
 * Holds a note and an attachment string as a value object that rejects null for either, compares
 * and hashes by content, and is filled in through a nested builder. The builder's setters refuse
 * null at once, and build() refuses to finish while either value is still unset, so every instance
 * reaching callers carries two non-null strings. The accessor annotations give the JSON keys,
 * where the attachment value is keyed as plural.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_CartCustomerNotesRequest extends CartCustomerNotesRequest {

  private final String note;
  private final String attachment;

   /**
    * Both null checks run even when the constructor is reached from the builder, so an instance
    * made by any path still cannot hold null.
    */
   $AutoValue_CartCustomerNotesRequest(
      String note,
      String attachment) {
    if (note == null) {
      throw new NullPointerException("Null note");
    }
    this.note = note;
    if (attachment == null) {
      throw new NullPointerException("Null attachment");
    }
    this.attachment = attachment;
  }

  @SerializedName("note")
  @Override public String note() {
    return note;
  }

  @SerializedName("attachments")
  @Override public String attachment() {
    return attachment;
  }

  @Override public String toString() {
    return "CartCustomerNotesRequest{"
        + "note=" + note + ", "
        + "attachment=" + attachment
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CartCustomerNotesRequest and reads it through its accessors, so equality does
    // not depend on the concrete subclass.
    if (o instanceof CartCustomerNotesRequest) {
      CartCustomerNotesRequest that = (CartCustomerNotesRequest) o;
      return (this.note.equals(that.note()))
           && (this.attachment.equals(that.attachment()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= note.hashCode();
    h *= 1000003;
    h ^= attachment.hashCode();
    return h;
  }

   static final class Builder extends CartCustomerNotesRequest.Builder {
    private String note;
    private String attachment;
    @Override
    public CartCustomerNotesRequest.Builder setNote(String note) {
      if (note == null) {
        throw new NullPointerException("Null note");
      }
      this.note = note;
      return this;
    }
    @Override
    public CartCustomerNotesRequest.Builder setAttachment(String attachment) {
      if (attachment == null) {
        throw new NullPointerException("Null attachment");
      }
      this.attachment = attachment;
      return this;
    }
    @Override
    public CartCustomerNotesRequest build() {
      // Names of unset properties are appended one by one, so with neither set the message reads
      // 'Missing required properties: note attachment'.
      String missing = "";
      if (this.note == null) {
        missing += " note";
      }
      if (this.attachment == null) {
        missing += " attachment";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CartCustomerNotesRequest(
          this.note,
          this.attachment);
    }
  }

}
