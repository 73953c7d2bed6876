/*
 * Represents a store with a required name, logo and id, plus an optional phone number, email,
 * payment-method list and meta-config list. The constructor leaves the optional values unchecked
 * and throws NullPointerException naming the first required field it finds null, checking in the
 * order name, logo, id. equals, hashCode and toString all walk the seven values in the same
 * declared order. The two lists are compared element by element, in order, through List.equals.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_StoreEntity extends StoreEntity {

  private final String phoneNo;
  private final List<StorePaymentMethodWrapper> paymentMethods;
  private final List<StoreMetaConfigEntity> metaConfig;
  private final String name;
  private final String logo;
  private final String id;
  private final String email;

  $AutoValue_StoreEntity(
      String phoneNo,
      List<StorePaymentMethodWrapper> paymentMethods,
      List<StoreMetaConfigEntity> metaConfig,
      String name,
      String logo,
      String id,
      String email) {
    // The optional fields are assigned without checks, and both lists are kept by reference rather
    // than copied.
    this.phoneNo = phoneNo;
    this.paymentMethods = paymentMethods;
    this.metaConfig = metaConfig;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (logo == null) {
      throw new NullPointerException("Null logo");
    }
    this.logo = logo;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.email = email;
  }

  @SerializedName("phone_no")
  @Override
  public String phoneNo() {
    return phoneNo;
  }

  @SerializedName("payment_methods")
  @Override
  public List<StorePaymentMethodWrapper> paymentMethods() {
    return paymentMethods;
  }

  @SerializedName("store_meta_config")
  @Override
  public List<StoreMetaConfigEntity> metaConfig() {
    return metaConfig;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("logo")
  @Override
  public String logo() {
    return logo;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StoreEntity can be compared, since the other side's values are read through its
    // accessors rather than its fields.
    if (o instanceof StoreEntity) {
      StoreEntity that = (StoreEntity) o;
      // The ternary guards stop a null phoneNo, list or email from throwing here; null equals only
      // null.
      return ((this.phoneNo == null) ? (that.phoneNo() == null) : this.phoneNo.equals(that.phoneNo()))
           && ((this.paymentMethods == null) ? (that.paymentMethods() == null) : this.paymentMethods.equals(that.paymentMethods()))
           && ((this.metaConfig == null) ? (that.metaConfig() == null) : this.metaConfig.equals(that.metaConfig()))
           && (this.name.equals(that.name()))
           && (this.logo.equals(that.logo()))
           && (this.id.equals(that.id()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // After the first round h is 1000003 XOR the phoneNo hash, or just 1000003 when phoneNo is
    // null. Each later field multiplies and XORs the same way, and int overflow wraps silently.
    h *= 1000003;
    h ^= (phoneNo == null) ? 0 : this.phoneNo.hashCode();
    h *= 1000003;
    h ^= (paymentMethods == null) ? 0 : this.paymentMethods.hashCode();
    h *= 1000003;
    h ^= (metaConfig == null) ? 0 : this.metaConfig.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.logo.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Nested payment-method and meta-config entries print through their own toString inside the
    // list brackets.
    return "StoreEntity{"
        + "phoneNo=" + phoneNo + ", "
        + "paymentMethods=" + paymentMethods + ", "
        + "metaConfig=" + metaConfig + ", "
        + "name=" + name + ", "
        + "logo=" + logo + ", "
        + "id=" + id + ", "
        + "email=" + email
        + "}";
  }

}
