/*
 * Writes the sixteen values of an address into an Android Parcel and rebuilds the address from
 * them; every value may be null. The fourteen strings each take a flag and then the string, the
 * two Booleans take a flag and then a 1 or 0, and CREATOR consumes them in the same sequence
 * before handing them to the constructor, which passes them straight to the superclass.
 */
package com.welsaren.storesdk.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of AddressEntity. A nullable value is written behind a flag, 0 when a value
 * follows and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_AddressEntity extends $AutoValue_AddressEntity {

  /**
   * The argument order must equal the write order below, because CREATOR passes its parcel reads
   * positionally; id and addressId are separate parameters at the two ends of the list.
   */
  AutoValue_AddressEntity(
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
    super(
        id,
        firstName,
        lastName,
        street,
        locality,
        landmark,
        city,
        zipCode,
        country,
        state,
        latitude,
        longitude,
        phoneNo,
        isDefault,
        isDeleted,
        addressId);
  }

  /**
   * Android locates this field by the name CREATOR when reading a parcel, so it must stay public
   * and static.
   */
  public static final Parcelable.Creator<AutoValue_AddressEntity> CREATOR = new Parcelable.Creator<AutoValue_AddressEntity>() {
    @Override
    public AutoValue_AddressEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_AddressEntity(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_AddressEntity[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for Android to fill.
      return new AutoValue_AddressEntity[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Worked example: an address with only id "a1" and isDefault true writes 0, "a1", then 1 for
    // each of the twelve strings firstName through phoneNo, then 0, 1 for isDefault, 1 for
    // isDeleted and 1 for addressId.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (firstName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(firstName());
    }
    if (lastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lastName());
    }
    if (street() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(street());
    }
    if (locality() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(locality());
    }
    if (landmark() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(landmark());
    }
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city());
    }
    if (zipCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(zipCode());
    }
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(state());
    }
    // Latitude and longitude are strings here, so they cross the parcel as text with no numeric
    // conversion or rounding.
    if (latitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(latitude());
    }
    if (longitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(longitude());
    }
    if (phoneNo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phoneNo());
    }
    // A Boolean payload is an int: isDefault true writes 0 then 1, false writes 0 then 0, and null
    // writes 1 alone, so the three states stay distinct.
    if (isDefault() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDefault() ? 1 : 0);
    }
    if (isDeleted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDeleted() ? 1 : 0);
    }
    // addressId is the last value and CREATOR's sixteenth argument reads it, so any new field must
    // be added at the same position on both sides.
    if (addressId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(addressId());
    }
  }

  @Override
  public int describeContents() {
    // Zero because the parcel holds only ints and strings, no file descriptors.
    return 0;
  }

}
