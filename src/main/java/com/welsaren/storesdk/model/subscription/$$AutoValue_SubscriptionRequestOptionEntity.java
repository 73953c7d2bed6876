/*
 * Holds one option of a subscription request as a name, a type and a list of string values, which
 * Gson reads and writes under the keys name, type and value. The constructor rejects a null name
 * or type, and the list may be null.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_SubscriptionRequestOptionEntity extends SubscriptionRequestOptionEntity {

  private final String name;
  private final String type;
  private final List<String> options;

  $$AutoValue_SubscriptionRequestOptionEntity(
      String name,
      String type,
      List<String> options) {
    // Both string checks run before assignment, so no object ever exists with a null name or type,
    // and equals and hashCode call their methods directly.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.options = options;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  /**
   * The options list is stored under the JSON key value, not options.
   */
  @SerializedName("value")
  @Override
  public List<String> options() {
    return options;
  }

  @Override
  public String toString() {
    return "SubscriptionRequestOptionEntity{"
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "options=" + options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionRequestOptionEntity) {
      SubscriptionRequestOptionEntity that = (SubscriptionRequestOptionEntity) o;
      // options is compared with List.equals, so element order matters, and two null lists count
      // as equal.
      return (this.name.equals(that.name()))
           && (this.type.equals(that.type()))
           && ((this.options == null) ? (that.options() == null) : this.options.equals(that.options()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    // A null options list adds 0 here, while an empty list adds 1, the List.hashCode of no
    // elements, so the two hash differently, just as equals treats them as unequal.
    h ^= (options == null) ? 0 : this.options.hashCode();
    return h;
  }

}
