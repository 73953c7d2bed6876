/*
 * Implements OrderDeliveryDataRequest as an immutable set of five optional delivery fields: date,
 * day, start time, end time and type, written under the JSON keys shown on each accessor. Nothing
 * here requires a value, so the constructor, the setters and build() accept null for every field.
 * equals, hashCode and toString handle null field by field. The Builder just stores what it is
 * given, and build() passes the five values unchanged to AutoValue_OrderDeliveryDataRequest.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderDeliveryDataRequest extends OrderDeliveryDataRequest {

  private final String deliveryDate;
  private final String deliveryDay;
  private final String startTime;
  private final String endTime;
  private final String deliveryType;

  $AutoValue_OrderDeliveryDataRequest(
      String deliveryDate,
      String deliveryDay,
      String startTime,
      String endTime,
      String deliveryType) {
    // There are no null checks, so any delivery field may be left unset.
    this.deliveryDate = deliveryDate;
    this.deliveryDay = deliveryDay;
    this.startTime = startTime;
    this.endTime = endTime;
    this.deliveryType = deliveryType;
  }

  @SerializedName("delivery_date")
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  /**
   * Serialized under the shorter key "day", although the accessor is named deliveryDay.
   */
  @SerializedName("day")
  @Override
  public String deliveryDay() {
    return deliveryDay;
  }

  @SerializedName("start_time")
  @Override
  public String startTime() {
    return startTime;
  }

  @SerializedName("end_time")
  @Override
  public String endTime() {
    return endTime;
  }

  @SerializedName("delivery_type")
  @Override
  public String deliveryType() {
    return deliveryType;
  }

  @Override
  public String toString() {
    return "OrderDeliveryDataRequest{"
        + "deliveryDate=" + deliveryDate + ", "
        + "deliveryDay=" + deliveryDay + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "deliveryType=" + deliveryType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderDeliveryDataRequest) {
      OrderDeliveryDataRequest that = (OrderDeliveryDataRequest) o;
      // Compares against any OrderDeliveryDataRequest through its accessors; a field matches when
      // both sides are null or equals() holds, and all five must match.
      return ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
           && ((this.deliveryDay == null) ? (that.deliveryDay() == null) : this.deliveryDay.equals(that.deliveryDay()))
           && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
           && ((this.endTime == null) ? (that.endTime() == null) : this.endTime.equals(that.endTime()))
           && ((this.deliveryType == null) ? (that.deliveryType() == null) : this.deliveryType.equals(that.deliveryType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declared order, multiplies by 1000003 and XORs in the
    // field hash, or 0 for null; int multiplication wraps silently, and reordering fields changes
    // the hash. Example with only deliveryType set to "a": the four earlier steps XOR in 0, so h
    // is 1000003 to the fifth power wrapped to 32 bits, then XOR 97.
    int h = 1;
    h *= 1000003;
    h ^= (this.deliveryDate == null) ? 0 : this.deliveryDate.hashCode();
    h *= 1000003;
    h ^= (this.deliveryDay == null) ? 0 : this.deliveryDay.hashCode();
    h *= 1000003;
    h ^= (this.startTime == null) ? 0 : this.startTime.hashCode();
    h *= 1000003;
    h ^= (this.endTime == null) ? 0 : this.endTime.hashCode();
    h *= 1000003;
    h ^= (this.deliveryType == null) ? 0 : this.deliveryType.hashCode();
    return h;
  }

  static final class Builder extends OrderDeliveryDataRequest.Builder {
    private String deliveryDate;
    private String deliveryDay;
    private String startTime;
    private String endTime;
    private String deliveryType;
    Builder() {
    }
    @Override
    public OrderDeliveryDataRequest.Builder setDeliveryDate(String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }
    @Override
    public OrderDeliveryDataRequest.Builder setDeliveryDay(String deliveryDay) {
      this.deliveryDay = deliveryDay;
      return this;
    }
    @Override
    public OrderDeliveryDataRequest.Builder setStartTime(String startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public OrderDeliveryDataRequest.Builder setEndTime(String endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public OrderDeliveryDataRequest.Builder setDeliveryType(String deliveryType) {
      this.deliveryType = deliveryType;
      return this;
    }
    @Override
    public OrderDeliveryDataRequest build() {
      // Any setter left uncalled yields null in the built value; there is no missing-property
      // check here.
      return new AutoValue_OrderDeliveryDataRequest(
          this.deliveryDate,
          this.deliveryDay,
          this.startTime,
          this.endTime,
          this.deliveryType);
    }
  }

}
