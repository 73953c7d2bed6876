/*
 * Implements OrderCurrentStatusRequest as an immutable value holding one non-null id, sent as
 * "status_id", with value equality, hashing and a builder that checks the id is present. The
 * Builder gathers the id. build() then either reports the id missing or constructs
 * AutoValue_OrderCurrentStatusRequest.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderCurrentStatusRequest extends OrderCurrentStatusRequest {

  private final String id;

  $AutoValue_OrderCurrentStatusRequest(
      String id) {
    // Null is rejected here as well as in the builder, so id is never null and equals and hashCode
    // can call it directly.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @SerializedName("status_id")
  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "OrderCurrentStatusRequest{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCurrentStatusRequest) {
      OrderCurrentStatusRequest that = (OrderCurrentStatusRequest) o;
      return (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With id "a" (hash 97): 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

  static final class Builder extends OrderCurrentStatusRequest.Builder {
    private String id;
    Builder() {
    }
    @Override
    public OrderCurrentStatusRequest.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OrderCurrentStatusRequest build() {
      String missing = "";
      // setId already refuses null, so this branch fires only when setId was never called, giving
      // "Missing required properties: id".
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderCurrentStatusRequest(
          this.id);
    }
  }

}
