/*
 * Holds an order's status entry (creation time, status name, a nested OrderStatusEntity and the
 * updater) in final fields, with value-based toString, equals and hashCode. The constructor checks
 * no field, so any field may be null, and equals treats two nulls as a match.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderCurrentStatusEntity extends OrderCurrentStatusEntity {

  /**
   * Stored as a raw string, with no parsing or validation here.
   */
  private final String createdAt;
  private final String statusName;
  /**
   * Compared, hashed and printed through OrderStatusEntity's own equals, hashCode and toString, so
   * this class's equality depends on that type.
   */
  private final OrderStatusEntity statusId;
  private final String updatedBy;

  $AutoValue_OrderCurrentStatusEntity(
      String createdAt,
      String statusName,
      OrderStatusEntity statusId,
      String updatedBy) {
    this.createdAt = createdAt;
    this.statusName = statusName;
    this.statusId = statusId;
    this.updatedBy = updatedBy;
  }

  @SerializedName("created_at")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("status_name")
  @Override
  public String statusName() {
    return statusName;
  }

  @SerializedName("status_id")
  @Override
  public OrderStatusEntity statusId() {
    return statusId;
  }

  @SerializedName("updated_by")
  @Override
  public String updatedBy() {
    return updatedBy;
  }

  @Override
  public String toString() {
    return "OrderCurrentStatusEntity{"
        + "createdAt=" + createdAt + ", "
        + "statusName=" + statusName + ", "
        + "statusId=" + statusId + ", "
        + "updatedBy=" + updatedBy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCurrentStatusEntity) {
      OrderCurrentStatusEntity that = (OrderCurrentStatusEntity) o;
      return ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.statusName == null) ? (that.statusName() == null) : this.statusName.equals(that.statusName()))
           && ((this.statusId == null) ? (that.statusId() == null) : this.statusId.equals(that.statusId()))
           && ((this.updatedBy == null) ? (that.updatedBy() == null) : this.updatedBy.equals(that.updatedBy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field multiplies the hash by 1000003 and XORs in its hash, or 0 if null. An all-null
    // instance therefore hashes to 1000003 to the fourth power modulo 2^32, which is odd and so
    // never 0.
    int h = 1;
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (statusName == null) ? 0 : this.statusName.hashCode();
    h *= 1000003;
    h ^= (statusId == null) ? 0 : this.statusId.hashCode();
    h *= 1000003;
    h ^= (updatedBy == null) ? 0 : this.updatedBy.hashCode();
    return h;
  }

}
