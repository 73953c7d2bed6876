/*
 * An immutable value class for an order status with six string or boolean values, and value-based
 * equality, hashing and text output. The constructor is the only place the fields are set, and it
 * throws NullPointerException for every value except isDeleted. Each accessor carries a
 * SerializedName annotation giving the snake_case JSON key for its value, such as "_id" for id.
 * equals and hashCode read the same six values, so two instances that are equal always hash alike.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StatusEntity extends StatusEntity {

  private final String id;
  private final Boolean isDeleted;
  private final String name;
  private final String storeId;
  private final String masterOrderStatusId;
  private final String createdBy;

  $AutoValue_StatusEntity(
      String id,
      Boolean isDeleted,
      String name,
      String storeId,
      String masterOrderStatusId,
      String createdBy) {
    // Checks run in parameter order, so when several values are null the exception names the first
    // one, id before name and so on. isDeleted is the only value with no check; null is kept as a
    // third state beside true and false.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.isDeleted = isDeleted;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    if (masterOrderStatusId == null) {
      throw new NullPointerException("Null masterOrderStatusId");
    }
    this.masterOrderStatusId = masterOrderStatusId;
    if (createdBy == null) {
      throw new NullPointerException("Null createdBy");
    }
    this.createdBy = createdBy;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("master_order_status_id")
  @Override
  public String masterOrderStatusId() {
    return masterOrderStatusId;
  }

  @SerializedName("created_by")
  @Override
  public String createdBy() {
    return createdBy;
  }

  @Override
  public String toString() {
    // Null isDeleted prints as "null". The other five values can never be null here, because the
    // constructor rejected them.
    return "StatusEntity{"
         + "id=" + id + ", "
         + "isDeleted=" + isDeleted + ", "
         + "name=" + name + ", "
         + "storeId=" + storeId + ", "
         + "masterOrderStatusId=" + masterOrderStatusId + ", "
         + "createdBy=" + createdBy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read only through its accessors, so any StatusEntity subclass can
    // compare equal to this one. isDeleted is the only comparison that guards against null: two
    // null values match, but null never matches false.
    if (o instanceof StatusEntity) {
      StatusEntity that = (StatusEntity) o;
      return (this.id.equals(that.id()))
           && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && (this.name.equals(that.name()))
           && (this.storeId.equals(that.storeId()))
           && (this.masterOrderStatusId.equals(that.masterOrderStatusId()))
           && (this.createdBy.equals(that.createdBy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each value multiplies by 1000003 and XORs in that value's hash, with
    // overflow wrapping silently. A null isDeleted adds 0, so its step is only the multiply. For
    // example, after id the result is 1000003 ^ id.hashCode(); a TRUE isDeleted then XORs in 1231.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (this.isDeleted == null) ? 0 : this.isDeleted.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= this.masterOrderStatusId.hashCode();
    h *= 1000003;
    h ^= this.createdBy.hashCode();
    return h;
  }

}
