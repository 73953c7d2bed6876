/*
 * Holds a customer note on an order as an immutable pair of a required id and an optional note
 * text, with value-based toString, equals and hashCode.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderCustomerNoteEntity extends OrderCustomerNoteEntity {

  private final String id;
  private final String note;

  $AutoValue_OrderCustomerNoteEntity(
      String id,
      String note) {
    // Failing fast on a null id lets equals and hashCode call id's methods without null checks.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.note = note;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("note")
  @Override
  public String note() {
    return note;
  }

  @Override
  public String toString() {
    return "OrderCustomerNoteEntity{"
        + "id=" + id + ", "
        + "note=" + note
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCustomerNoteEntity) {
      OrderCustomerNoteEntity that = (OrderCustomerNoteEntity) o;
      return (this.id.equals(that.id()))
           && ((this.note == null) ? (that.note() == null) : this.note.equals(that.note()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    // A null note adds 0, and "".hashCode() is also 0, so a null note and an empty note hash the
    // same while equals keeps them unequal.
    h ^= (note == null) ? 0 : this.note.hashCode();
    return h;
  }

}
