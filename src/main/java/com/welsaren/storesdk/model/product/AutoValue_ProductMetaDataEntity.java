/*
 * Lets ProductMetaDataEntity travel through an Android Parcel. isDeleted and id are each written
 * behind a 0-present/1-null int flag, followed by the name and value strings. createFromParcel
 * reads the same four items in the same order.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductMetaDataEntity extends $AutoValue_ProductMetaDataEntity {
  public static final Parcelable.Creator<AutoValue_ProductMetaDataEntity> CREATOR = new Parcelable.Creator<AutoValue_ProductMetaDataEntity>() {
    @Override
    public AutoValue_ProductMetaDataEntity createFromParcel(Parcel in) {
      return new AutoValue_ProductMetaDataEntity(
          in.readInt() == 0 ? (in.readInt() == 1) : null,
          in.readInt() == 0 ? in.readString() : null,
          (String) in.readString(),
          (String) in.readString()
      );
    }

    @Override
    public AutoValue_ProductMetaDataEntity[] newArray(int size) {
      return new AutoValue_ProductMetaDataEntity[size];
    }
  };

  AutoValue_ProductMetaDataEntity(
      Boolean isDeleted,
      String id,
      String productMetaName,
      String productMetaValue) {
    super(
        isDeleted,
        id,
        productMetaName,
        productMetaValue);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: isDeleted false writes 0 then 0, and null writes a single 1.
    if (this.isDeleted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(this.isDeleted() ? 1 : 0);
    }
    if (this.id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.id());
    }
    // The name and value strings carry no flag because writeString handles null itself. Reordering
    // these two lines would swap the two values on read.
    dest.writeString(this.productMetaName());
    dest.writeString(this.productMetaValue());
  }
}
