/*
 * Writes the nine values of a child category into an Android Parcel and rebuilds the object from
 * them, with the constructor passing every value to the superclass. Five nullable Strings take a
 * presence flag, the two booleans take one int each, and name and id are written bare; CREATOR
 * mirrors that sequence exactly, so a change to one side must be made to the other.
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ChildCategoryEntity. A nullable value is written behind a flag, 0 when a value
 * follows and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_ChildCategoryEntity extends $AutoValue_ChildCategoryEntity {

  AutoValue_ChildCategoryEntity(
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
   * Android finds this static field by the name CREATOR when unparcelling, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_ChildCategoryEntity> CREATOR = new Parcelable.Creator<AutoValue_ChildCategoryEntity>() {
    @Override
    public AutoValue_ChildCategoryEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_ChildCategoryEntity(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ChildCategoryEntity[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for Android to fill with
      // parcelled entries.
      return new AutoValue_ChildCategoryEntity[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For image null and createdAt "t", the parcel starts 1, 0, "t", because a null value writes
    // only its flag.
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
    // A boolean takes one int, 1 for true and 0 for false; the reader treats only 1 as true.
    dest.writeInt(isDeleted() ? 1 : 0);
    // name has no flag, unlike the nullable values, so CREATOR reads it with a bare readString;
    // adding a flag here alone would shift every later read.
    dest.writeString(name());
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    dest.writeString(id());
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
    // Zero because no file descriptors are among the written values.
    return 0;
  }

}
