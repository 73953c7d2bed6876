/*
 * Holds an address as sixteen final values and gives it value semantics: accessors return the
 * fields, equals and hashCode cover every field with null treated as a value of its own, and
 * toString prints them all. The nested Builder collects the same sixteen values through chained
 * setters and, in build, passes them in constructor order to AutoValue_AddressEntity. The JSON
 * names on the accessors match the keys that the GsonTypeAdapter in $AutoValue_AddressEntity
 * writes and reads.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, with a package-private constructor, so instances come only from subclasses inside this
 * package.
 */
abstract class $$AutoValue_AddressEntity extends AddressEntity {

  /**
   * Any field may be null, since neither the constructor nor the builder checks a value.
   */
  private final String id;
  private final String firstName;
  private final String lastName;
  private final String street;
  private final String locality;
  private final String landmark;
  private final String city;
  private final String zipCode;
  private final String country;
  private final String state;
  private final String latitude;
  private final String longitude;
  private final String phoneNo;
  /**
   * The flags are boxed, so each has three states: true, false and null, and equals tells null
   * apart from false.
   */
  private final Boolean isDefault;
  private final Boolean isDeleted;
  private final String addressId;

  /**
   * Stores the arguments as given, with no checks; build and the subclass super calls must follow
   * this parameter order, and because fourteen of the sixteen are Strings, swapping two of them
   * still compiles.
   */
  $$AutoValue_AddressEntity(
      String id,
      String firstName,
      String lastName,
      String street,
      String locality,
      String landmark,
      String city,
      String zipCode,
      String country,
      String state,
      String latitude,
      String longitude,
      String phoneNo,
      Boolean isDefault,
      Boolean isDeleted,
      String addressId) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.street = street;
    this.locality = locality;
    this.landmark = landmark;
    this.city = city;
    this.zipCode = zipCode;
    this.country = country;
    this.state = state;
    this.latitude = latitude;
    this.longitude = longitude;
    this.phoneNo = phoneNo;
    this.isDefault = isDefault;
    this.isDeleted = isDeleted;
    this.addressId = addressId;
  }

  /**
   * The key _id is separate from address_id below; id and addressId are distinct values, and
   * equals compares both.
   */
  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Keys use snake case while the accessors use camel case, so renaming a key here also means
   * changing the matching key in the GsonTypeAdapter's write and read.
   */
  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("street")
  @Override
  public String street() {
    return street;
  }

  @SerializedName("locality")
  @Override
  public String locality() {
    return locality;
  }

  @SerializedName("landmark")
  @Override
  public String landmark() {
    return landmark;
  }

  @SerializedName("city")
  @Override
  public String city() {
    return city;
  }

  @SerializedName("zip_code")
  @Override
  public String zipCode() {
    return zipCode;
  }

  @SerializedName("country")
  @Override
  public String country() {
    return country;
  }

  @SerializedName("state")
  @Override
  public String state() {
    return state;
  }

  @SerializedName("latitude")
  @Override
  public String latitude() {
    return latitude;
  }

  @SerializedName("longitude")
  @Override
  public String longitude() {
    return longitude;
  }

  @SerializedName("phone_no")
  @Override
  public String phoneNo() {
    return phoneNo;
  }

  @SerializedName("is_default")
  @Override
  public Boolean isDefault() {
    return isDefault;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("address_id")
  @Override
  public String addressId() {
    return addressId;
  }

  /**
   * Lists every field in declaration order on one line; string concatenation prints a null value
   * as the word null, and the prefix is always AddressEntity whatever the runtime class.
   */
  @Override
  public String toString() {
    return "AddressEntity{"
         + "id=" + id + ", "
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "street=" + street + ", "
         + "locality=" + locality + ", "
         + "landmark=" + landmark + ", "
         + "city=" + city + ", "
         + "zipCode=" + zipCode + ", "
         + "country=" + country + ", "
         + "state=" + state + ", "
         + "latitude=" + latitude + ", "
         + "longitude=" + longitude + ", "
         + "phoneNo=" + phoneNo + ", "
         + "isDefault=" + isDefault + ", "
         + "isDeleted=" + isDeleted + ", "
         + "addressId=" + addressId
        + "}";
  }

  /**
   * Accepts any AddressEntity and reads the other side through its accessors, so another
   * implementation compares equal when all sixteen values match. Each field uses a null-safe
   * check: two nulls match, a null against a value does not, and otherwise String or Boolean
   * equals decides. Example: two addresses that differ only in isDefault, null against false, are
   * not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof AddressEntity) {
      AddressEntity that = (AddressEntity) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.street == null) ? (that.street() == null) : this.street.equals(that.street()))
           && ((this.locality == null) ? (that.locality() == null) : this.locality.equals(that.locality()))
           && ((this.landmark == null) ? (that.landmark() == null) : this.landmark.equals(that.landmark()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.zipCode == null) ? (that.zipCode() == null) : this.zipCode.equals(that.zipCode()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
           && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
           && ((this.phoneNo == null) ? (that.phoneNo() == null) : this.phoneNo.equals(that.phoneNo()))
           && ((this.isDefault == null) ? (that.isDefault() == null) : this.isDefault.equals(that.isDefault()))
           && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && ((this.addressId == null) ? (that.addressId() == null) : this.addressId.equals(that.addressId()));
    }
    return false;
  }

  /**
   * Mixes the fields in declaration order: h starts at 1 and, for each field, is multiplied by
   * 1000003 and then XORed with that field's hash, where null counts as 0; int overflow simply
   * wraps. Example: with id null, the first step leaves h = 1 * 1000003 ^ 0 = 1000003. Two equal
   * instances of this class give equal hashes because both methods read the same sixteen fields,
   * so a change to one method's field list must be repeated in the other.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (street == null) ? 0 : this.street.hashCode();
    h *= 1000003;
    h ^= (locality == null) ? 0 : this.locality.hashCode();
    h *= 1000003;
    h ^= (landmark == null) ? 0 : this.landmark.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : this.longitude.hashCode();
    h *= 1000003;
    h ^= (phoneNo == null) ? 0 : this.phoneNo.hashCode();
    h *= 1000003;
    h ^= (isDefault == null) ? 0 : this.isDefault.hashCode();
    h *= 1000003;
    h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
    h *= 1000003;
    h ^= (addressId == null) ? 0 : this.addressId.hashCode();
    return h;
  }

  /**
   * Mutable holder for the sixteen values, each starting null; no value is required before build.
   * The builder keeps its values after build, so a second build, with or without further setter
   * calls, returns a new instance holding the current values.
   */
  static final class Builder extends AddressEntity.Builder {
    private String id;
    private String firstName;
    private String lastName;
    private String street;
    private String locality;
    private String landmark;
    private String city;
    private String zipCode;
    private String country;
    private String state;
    private String latitude;
    private String longitude;
    private String phoneNo;
    private Boolean isDefault;
    private Boolean isDeleted;
    private String addressId;
    
    /**
     * Each setter accepts null and overwrites any earlier value, then returns this for chaining;
     * the last call before build wins.
     */
    @Override
    public AddressEntity.Builder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public AddressEntity.Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public AddressEntity.Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public AddressEntity.Builder setStreet(String street) {
      this.street = street;
      return this;
    }

    @Override
    public AddressEntity.Builder setLocality(String locality) {
      this.locality = locality;
      return this;
    }

    @Override
    public AddressEntity.Builder setLandmark(String landmark) {
      this.landmark = landmark;
      return this;
    }

    @Override
    public AddressEntity.Builder setCity(String city) {
      this.city = city;
      return this;
    }

    @Override
    public AddressEntity.Builder setZipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    @Override
    public AddressEntity.Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    @Override
    public AddressEntity.Builder setState(String state) {
      this.state = state;
      return this;
    }

    @Override
    public AddressEntity.Builder setLatitude(String latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public AddressEntity.Builder setLongitude(String longitude) {
      this.longitude = longitude;
      return this;
    }

    @Override
    public AddressEntity.Builder setPhoneNo(String phoneNo) {
      this.phoneNo = phoneNo;
      return this;
    }

    @Override
    public AddressEntity.Builder setIsDefault(Boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }

    @Override
    public AddressEntity.Builder setIsDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    @Override
    public AddressEntity.Builder setAddressId(String addressId) {
      this.addressId = addressId;
      return this;
    }

    /**
     * Passes the fields in the constructor's order, and a value whose setter was never called
     * stays null. Example: a builder given only setCity("X") yields an address whose other fifteen
     * values are null.
     */
    @Override
    public AddressEntity build() {
      return new AutoValue_AddressEntity(
          this.id,
          this.firstName,
          this.lastName,
          this.street,
          this.locality,
          this.landmark,
          this.city,
          this.zipCode,
          this.country,
          this.state,
          this.latitude,
          this.longitude,
          this.phoneNo,
          this.isDefault,
          this.isDeleted,
          this.addressId);
    }
  }

}
