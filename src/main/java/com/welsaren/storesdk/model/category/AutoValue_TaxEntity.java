/*
 * Writes the six values of a tax record into an Android Parcel and rebuilds the record from them;
 * every value, the Boolean and Integer wrappers included, may be null. Each value costs one flag
 * int plus its payload when present, and CREATOR reads those ints and strings back in the same
 * sequence.
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of TaxEntity. A nullable value is written behind a flag, 0 when a value follows
 * and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_TaxEntity extends $AutoValue_TaxEntity {

  /**
   * Parameters come in the order CREATOR reads them from the parcel, since the reads are passed
   * positionally.
   */
  AutoValue_TaxEntity(
      Boolean isDeleted,
      Boolean isActive,
      String id,
      String taxName,
      Integer taxValue,
      String description) {
    super(
        isDeleted,
        isActive,
        id,
        taxName,
        taxValue,
        description);
  }

  public static final Parcelable.Creator<AutoValue_TaxEntity> CREATOR = new Parcelable.Creator<AutoValue_TaxEntity>() {
    @Override
    public AutoValue_TaxEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_TaxEntity(
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_TaxEntity[] newArray(int size) {
      return new AutoValue_TaxEntity[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A Boolean takes two ints when present: the flag 0, then 1 for true or 0 for false; isDeleted
    // false writes 0, 0 and null writes just 1.
    if (isDeleted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDeleted() ? 1 : 0);
    }
    if (isActive() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isActive() ? 1 : 0);
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (taxName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(taxName());
    }
    // The Integer payload goes through writeInt, so a taxValue of 18 becomes 0, 18 and any int,
    // negative included, comes back unchanged.
    if (taxValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(taxValue());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
  }

  @Override
  public int describeContents() {
    // Zero because the parcel holds only ints and strings, no file descriptors.
    return 0;
  }

}
