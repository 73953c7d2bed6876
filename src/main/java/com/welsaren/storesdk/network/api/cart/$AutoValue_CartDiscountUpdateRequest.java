/*
 * Wraps a required discount code and an optional three-state current flag for a cart discount
 * request, with content-based equality and hashing and a nested builder. Only the code is checked
 * for null, in the constructor, its setter and build(). The Boolean flag may stay null, which
 * equals() and hashCode() treat as a distinct value rather than as false.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_CartDiscountUpdateRequest extends CartDiscountUpdateRequest {

  private final String discountCode;
  private final Boolean isCurrent;

   $AutoValue_CartDiscountUpdateRequest(
      String discountCode,
      Boolean isCurrent) {
    if (discountCode == null) {
      throw new NullPointerException("Null discountCode");
    }
    this.discountCode = discountCode;
    // No check here: a null isCurrent is kept and the accessor then returns null, so callers must
    // test it before unboxing.
    this.isCurrent = isCurrent;
  }

  @SerializedName("discount_code")
  @Override public String discountCode() {
    return discountCode;
  }

  @SerializedName("is_current")
  @Override public Boolean isCurrent() {
    return isCurrent;
  }

  @Override public String toString() {
    return "CartDiscountUpdateRequest{"
        + "discountCode=" + discountCode + ", "
        + "isCurrent=" + isCurrent
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartDiscountUpdateRequest) {
      CartDiscountUpdateRequest that = (CartDiscountUpdateRequest) o;
      return (this.discountCode.equals(that.discountCode()))
           && ((this.isCurrent == null) ? (that.isCurrent() == null) : this.isCurrent.equals(that.isCurrent()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= discountCode.hashCode();
    h *= 1000003;
    // Null maps to 0, distinct from Boolean.TRUE (1231) and Boolean.FALSE (1237), so the three
    // flag states hash differently.
    h ^= (isCurrent == null) ? 0 : isCurrent.hashCode();
    return h;
  }

   static final class Builder extends CartDiscountUpdateRequest.Builder {
    private String discountCode;
    private Boolean isCurrent;
    @Override
    public CartDiscountUpdateRequest.Builder setDiscountCode(String discountCode) {
      if (discountCode == null) {
        throw new NullPointerException("Null discountCode");
      }
      this.discountCode = discountCode;
      return this;
    }
    @Override
    public CartDiscountUpdateRequest.Builder setIsCurrent(Boolean isCurrent) {
      this.isCurrent = isCurrent;
      return this;
    }
    @Override
    public CartDiscountUpdateRequest build() {
      // Only discountCode is required; leaving isCurrent unset yields a request with a null flag
      // instead of an error.
      String missing = "";
      if (this.discountCode == null) {
        missing += " discountCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CartDiscountUpdateRequest(
          this.discountCode,
          this.isCurrent);
    }
  }

}
