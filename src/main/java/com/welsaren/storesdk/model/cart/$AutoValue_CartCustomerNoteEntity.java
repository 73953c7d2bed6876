/*
 * Holds a customer note as an immutable pair of a note string and an attachment string, and
 * neither may be null. The constructor and the Builder setters each throw NullPointerException on
 * null. build() checks that both values were set before it creates an
 * AutoValue_CartCustomerNoteEntity. equals accepts any CartCustomerNoteEntity and compares both
 * strings, and hashCode mixes the same two strings in the same order.
 */
package com.welsaren.storesdk.model.cart;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CartCustomerNoteEntity extends CartCustomerNoteEntity {
  private final String note;
  private final String attachment;

  $AutoValue_CartCustomerNoteEntity(String note, String attachment) {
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
  @Override
  public String note() {
    return note;
  }

  /**
   * The JSON key is the plural "attachments", although the property holds a single String.
   */
  @SerializedName("attachments")
  @Override
  public String attachment() {
    return attachment;
  }

  @Override
  public String toString() {
    return "CartCustomerNoteEntity{"
        + "note=" + note + ", "
        + "attachment=" + attachment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartCustomerNoteEntity) {
      CartCustomerNoteEntity that = (CartCustomerNoteEntity) o;
      // Both fields are known to be non-null, so equals is called on them directly without null
      // guards.
      return (this.note.equals(that.note()))
           && (this.attachment.equals(that.attachment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, h is multiplied by 1000003 and then XORed with that field's hash, so after
    // the first multiply h is 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.note.hashCode();
    h *= 1000003;
    h ^= this.attachment.hashCode();
    return h;
  }

  static final class Builder extends CartCustomerNoteEntity.Builder {
    private String note;
    private String attachment;

    Builder() {
    }

    @Override
    public CartCustomerNoteEntity.Builder setNote(String note) {
      if (note == null) {
        throw new NullPointerException("Null note");
      }
      this.note = note;
      return this;
    }

    @Override
    public CartCustomerNoteEntity.Builder setAttachment(String attachment) {
      if (attachment == null) {
        throw new NullPointerException("Null attachment");
      }
      this.attachment = attachment;
      return this;
    }

    @Override
    public CartCustomerNoteEntity build() {
      // Collects every unset property name, each with a leading space, so when neither is set the
      // message reads "Missing required properties: note attachment".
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
      return new AutoValue_CartCustomerNoteEntity(
          this.note,
          this.attachment);
    }
  }

}
