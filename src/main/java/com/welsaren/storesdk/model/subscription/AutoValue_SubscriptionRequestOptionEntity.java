package com.welsaren.storesdk.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of SubscriptionRequestOptionEntity. A nullable value is written behind a flag, 0
 * when a value follows and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_SubscriptionRequestOptionEntity extends $AutoValue_SubscriptionRequestOptionEntity {

  AutoValue_SubscriptionRequestOptionEntity(
      String name,
      String type,
      List<String> options) {
    super(
        name,
        type,
        options);
  }

  public static final Parcelable.Creator<AutoValue_SubscriptionRequestOptionEntity> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionRequestOptionEntity>() {
    @Override
    public AutoValue_SubscriptionRequestOptionEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_SubscriptionRequestOptionEntity(
          in.readString(),
          in.readString(),
          (List<String>) in.readArrayList(SubscriptionRequestOptionEntity.class.getClassLoader()));
    }

    @Override
    public AutoValue_SubscriptionRequestOptionEntity[] newArray(int size) {
      return new AutoValue_SubscriptionRequestOptionEntity[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(type());
    dest.writeList(options());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
