/*
 * Implements OrderCustomerNoteRequest as an immutable pair of a required note and an optional
 * attachment, serialized as "note" and "attachment". The constructor and setNote both refuse a
 * null note, while the attachment may stay null. For that reason equality, hashing and toString
 * treat only the attachment as possibly null. build() lists any missing required property before
 * creating AutoValue_OrderCustomerNoteRequest.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderCustomerNoteRequest extends OrderCustomerNoteRequest {

  private final String note;
  private final String attachment;

  $AutoValue_OrderCustomerNoteRequest(
      String note,
      String attachment) {
    if (note == null) {
      throw new NullPointerException("Null note");
    }
    this.note = note;
    this.attachment = attachment;
  }

  @SerializedName("note")
  @Override
  public String note() {
    return note;
  }

  @SerializedName("attachment")
  @Override
  public String attachment() {
    return attachment;
  }

  @Override
  public String toString() {
    return "OrderCustomerNoteRequest{"
        + "note=" + note + ", "
        + "attachment=" + attachment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCustomerNoteRequest) {
      OrderCustomerNoteRequest that = (OrderCustomerNoteRequest) o;
      // Accepts any OrderCustomerNoteRequest, not only this class, and compares through its
      // accessors; two null attachments count as equal.
      return (this.note.equals(that.note()))
           && ((this.attachment == null) ? (that.attachment() == null) : this.attachment.equals(that.attachment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.note.hashCode();
    h *= 1000003;
    // Each field is mixed in by multiplying by 1000003, which wraps on int overflow, then XOR-ing
    // its hash; a null attachment contributes 0.
    h ^= (this.attachment == null) ? 0 : this.attachment.hashCode();
    return h;
  }

  static final class Builder extends OrderCustomerNoteRequest.Builder {
    private String note;
    private String attachment;
    Builder() {
    }
    @Override
    public OrderCustomerNoteRequest.Builder setNote(String note) {
      if (note == null) {
        throw new NullPointerException("Null note");
      }
      this.note = note;
      return this;
    }
    @Override
    public OrderCustomerNoteRequest.Builder setAttachment(String attachment) {
      this.attachment = attachment;
      return this;
    }
    @Override
    public OrderCustomerNoteRequest build() {
      // If setNote was never called this throws with the message "Missing required properties:
      // note".
      String missing = "";
      if (this.note == null) {
        missing += " note";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderCustomerNoteRequest(
          this.note,
          this.attachment);
    }
  }

}
