/*
 * Carries a single paid flag for a cart payment request, compares and hashes by that flag, and
 * builds it through a nested builder that insists the flag was set.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_CartPaymentRequest extends CartPaymentRequest {

  private final boolean paid;

   $AutoValue_CartPaymentRequest(
      boolean paid) {
    this.paid = paid;
  }

  @SerializedName("is_paid")
  @Override public boolean paid() {
    return paid;
  }

  @Override public String toString() {
    return "CartPaymentRequest{"
        + "paid=" + paid
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartPaymentRequest) {
      CartPaymentRequest that = (CartPaymentRequest) o;
      return (this.paid == that.paid());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Same values as Boolean.hashCode: true gives 1000003 ^ 1231 = 1001100, false gives 1000003 ^
    // 1237 = 1001110.
    h ^= paid ? 1231 : 1237;
    return h;
  }

   static final class Builder extends CartPaymentRequest.Builder {
    /**
     * Boxed so that build() can tell a never-set flag (null) apart from an explicit false.
     */
    private Boolean paid;
    @Override
    public CartPaymentRequest.Builder paid(boolean paid) {
      this.paid = paid;
      return this;
    }
    @Override
    public CartPaymentRequest build() {
      String missing = "";
      if (this.paid == null) {
        missing += " paid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot meet null here because the null case already threw above.
      return new AutoValue_CartPaymentRequest(
          this.paid);
    }
  }

}
