/*
 * Bundles a payment method, its provider and a list of payment fields in final fields and gives
 * them value semantics. The accessors carry the @SerializedName keys "payment_method_id" and
 * "payment_provider_id", typed as whole PaymentMethodEntity and PaymentProviderEntity objects,
 * plus "fields". equals and hashCode delegate to those nested types and to List equality. Two
 * wrappers therefore match only when method, provider and every field entry match in order.
 */
package com.welsaren.storesdk.model.store;

import com.welsaren.storesdk.model.common.PaymentMethodEntity;
import com.welsaren.storesdk.model.common.PaymentProviderEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value class for StorePaymentMethodWrapper: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_StorePaymentMethodWrapper extends StorePaymentMethodWrapper {

  private final PaymentMethodEntity paymentMethod;
  private final PaymentProviderEntity paymentProvider;
  /**
   * Stored as passed in. A null list stays null and compares equal only to another null list.
   */
  private final List<StorePaymentFieldEntity> fields;

  $AutoValue_StorePaymentMethodWrapper(
      PaymentMethodEntity paymentMethod,
      PaymentProviderEntity paymentProvider,
      List<StorePaymentFieldEntity> fields) {
    this.paymentMethod = paymentMethod;
    this.paymentProvider = paymentProvider;
    this.fields = fields;
  }

  @SerializedName("payment_method_id")
  @Override
  public PaymentMethodEntity paymentMethod() {
    return paymentMethod;
  }

  @SerializedName("payment_provider_id")
  @Override
  public PaymentProviderEntity paymentProvider() {
    return paymentProvider;
  }

  @SerializedName("fields")
  @Override
  public List<StorePaymentFieldEntity> fields() {
    return fields;
  }

  @Override
  public String toString() {
    return "StorePaymentMethodWrapper{"
        + "paymentMethod=" + paymentMethod + ", "
        + "paymentProvider=" + paymentProvider + ", "
        + "fields=" + fields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorePaymentMethodWrapper) {
      StorePaymentMethodWrapper that = (StorePaymentMethodWrapper) o;
      // The result depends on PaymentMethodEntity and PaymentProviderEntity defining equals; each
      // side is checked null-safely before delegating.
      return ((this.paymentMethod == null) ? (that.paymentMethod() == null) : this.paymentMethod.equals(that.paymentMethod()))
           && ((this.paymentProvider == null) ? (that.paymentProvider() == null) : this.paymentProvider.equals(that.paymentProvider()))
           && ((this.fields == null) ? (that.fields() == null) : this.fields.equals(that.fields()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as the other value classes: multiply by 1000003 and XOR each field's
    // hash in declaration order, with 0 for null.
    int h = 1;
    h *= 1000003;
    h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
    h *= 1000003;
    h ^= (paymentProvider == null) ? 0 : paymentProvider.hashCode();
    h *= 1000003;
    h ^= (fields == null) ? 0 : fields.hashCode();
    return h;
  }

}
