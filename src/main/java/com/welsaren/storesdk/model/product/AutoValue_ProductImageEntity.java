package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ProductImageEntity. A nullable value is written behind a flag, 0 when a value
 * follows and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_ProductImageEntity extends $AutoValue_ProductImageEntity {

  AutoValue_ProductImageEntity(
      String image,
      String id,
      Boolean isDefault) {
    super(
        image,
        id,
        isDefault);
  }

  public static final Parcelable.Creator<AutoValue_ProductImageEntity> CREATOR = new Parcelable.Creator<AutoValue_ProductImageEntity>() {
    @Override
    public AutoValue_ProductImageEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_ProductImageEntity(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null);
    }

    @Override
    public AutoValue_ProductImageEntity[] newArray(int size) {
      return new AutoValue_ProductImageEntity[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (image() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(image());
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (isDefault() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDefault() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
