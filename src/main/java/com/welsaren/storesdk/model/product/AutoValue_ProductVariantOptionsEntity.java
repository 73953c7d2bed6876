package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of ProductVariantOptionsEntity. A nullable value is written behind a flag, 0 when
 * a value follows and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_ProductVariantOptionsEntity extends $AutoValue_ProductVariantOptionsEntity {

  AutoValue_ProductVariantOptionsEntity(
      String id,
      String option,
      List<String> values) {
    super(
        id,
        option,
        values);
  }

  public static final Parcelable.Creator<AutoValue_ProductVariantOptionsEntity> CREATOR = new Parcelable.Creator<AutoValue_ProductVariantOptionsEntity>() {
    @Override
    public AutoValue_ProductVariantOptionsEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_ProductVariantOptionsEntity(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (List<String>) in.readArrayList(ProductVariantOptionsEntity.class.getClassLoader()));
    }

    @Override
    public AutoValue_ProductVariantOptionsEntity[] newArray(int size) {
      return new AutoValue_ProductVariantOptionsEntity[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (option() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(option());
    }
    dest.writeList(values());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
