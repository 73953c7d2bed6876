/*
 * Describes how a cart product is delivered: a required delivery type plus optional start time,
 * end time and day, all kept as plain strings without parsing or validation. Construction goes
 * through the nested builder, whose build() fails only if the type is missing, and the constructor
 * repeats the null check on the type. equals() and hashCode() cover all four values and treat a
 * null optional on both sides as equal, so a request with an unset time compares unequal to one
 * with that time set.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_CartProductDeliveryRequest extends CartProductDeliveryRequest {

  private final String deliveryType;
  private final String startTime;
  private final String endTime;
  private final String day;

   $AutoValue_CartProductDeliveryRequest(
      String deliveryType,
      String startTime,
      String endTime,
      String day) {
    if (deliveryType == null) {
      throw new NullPointerException("Null deliveryType");
    }
    this.deliveryType = deliveryType;
    // Optional values are stored as given, including null and empty strings; no format, and no
    // order between start and end, is enforced.
    this.startTime = startTime;
    this.endTime = endTime;
    this.day = day;
  }

  @SerializedName("delivery_type")
  @Override public String deliveryType() {
    return deliveryType;
  }

  @SerializedName("start_time")
  @Override public String startTime() {
    return startTime;
  }

  @SerializedName("end_time")
  @Override public String endTime() {
    return endTime;
  }

  @SerializedName("day")
  @Override public String day() {
    return day;
  }

  @Override public String toString() {
    return "CartProductDeliveryRequest{"
        + "deliveryType=" + deliveryType + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "day=" + day
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartProductDeliveryRequest) {
      CartProductDeliveryRequest that = (CartProductDeliveryRequest) o;
      // deliveryType is compared directly since it is never null; each optional field uses a
      // null-aware comparison so null equals only null.
      return (this.deliveryType.equals(that.deliveryType()))
           && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
           && ((this.endTime == null) ? (that.endTime() == null) : this.endTime.equals(that.endTime()))
           && ((this.day == null) ? (that.day() == null) : this.day.equals(that.day()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= deliveryType.hashCode();
    h *= 1000003;
    // Each step multiplies the running value by 1000003 before mixing in the next field, so the
    // same strings in different positions generally hash differently; null contributes 0.
    h ^= (startTime == null) ? 0 : startTime.hashCode();
    h *= 1000003;
    h ^= (endTime == null) ? 0 : endTime.hashCode();
    h *= 1000003;
    h ^= (day == null) ? 0 : day.hashCode();
    return h;
  }

   static final class Builder extends CartProductDeliveryRequest.Builder {
    private String deliveryType;
    private String startTime;
    private String endTime;
    private String day;
    @Override
    public CartProductDeliveryRequest.Builder setDeliveryType(String deliveryType) {
      if (deliveryType == null) {
        throw new NullPointerException("Null deliveryType");
      }
      this.deliveryType = deliveryType;
      return this;
    }
    @Override
    public CartProductDeliveryRequest.Builder setStartTime(String startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public CartProductDeliveryRequest.Builder setEndTime(String endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public CartProductDeliveryRequest.Builder setDay(String day) {
      this.day = day;
      return this;
    }
    @Override
    public CartProductDeliveryRequest build() {
      // Only the type is required; a builder with just setDeliveryType called produces a request
      // whose times and day are all null.
      String missing = "";
      if (this.deliveryType == null) {
        missing += " deliveryType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CartProductDeliveryRequest(
          this.deliveryType,
          this.startTime,
          this.endTime,
          this.day);
    }
  }

}
