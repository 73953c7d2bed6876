/*
 * Writes ProductCategoryIdEntity into an Android Parcel and rebuilds it from one, where field
 * order is the only framing. writeToParcel emits the values in declaration order, putting a
 * presence int before most strings. CREATOR.createFromParcel must consume exactly the same
 * sequence of ints and strings. Adding, removing or reordering a field therefore needs matching
 * edits on both sides.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ProductCategoryIdEntity. A nullable value is written behind a flag, 0 when a
 * value follows and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_ProductCategoryIdEntity extends $AutoValue_ProductCategoryIdEntity {

  AutoValue_ProductCategoryIdEntity(
      String storeId,
      String image,
      String createdAt,
      boolean isDeleted,
      String name,
      String description,
      String id,
      boolean isParent,
      String createdBy,
      String updatedAt) {
    super(
        storeId,
        image,
        createdAt,
        isDeleted,
        name,
        description,
        id,
        isParent,
        createdBy,
        updatedAt);
  }

  /**
   * CREATOR is the static field Android looks up to rebuild instances of this Parcelable class.
   */
  public static final Parcelable.Creator<AutoValue_ProductCategoryIdEntity> CREATOR = new Parcelable.Creator<AutoValue_ProductCategoryIdEntity>() {
    @Override
    public AutoValue_ProductCategoryIdEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_ProductCategoryIdEntity(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ProductCategoryIdEntity[] newArray(int size) {
      return new AutoValue_ProductCategoryIdEntity[size];
    }
  };

  /**
   * Example: storeId "s1" and image null produce 0, "s1", 1. The reader sees 0 and reads "s1",
   * then sees 1 and reads no string for image.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (storeId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeId());
    }
    if (image() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(image());
    }
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
    // The flags are stored as 1 or 0 with no presence int and read back as readInt() == 1.
    dest.writeInt(isDeleted() ? 1 : 0);
    // name has no presence int. It is written with writeString directly, and createFromParcel
    // reads it back with a bare readString in the same position.
    dest.writeString(name());
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    dest.writeInt(isParent() ? 1 : 0);
    if (createdBy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdBy());
    }
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(updatedAt());
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel carries no file descriptors.
    return 0;
  }

}
