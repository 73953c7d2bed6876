/*
 * Lets a two-flag delivery setting travel through an Android Parcel, with each Boolean stored as
 * an int.
 */
package com.welsaren.storesdk.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubscriptionDeliveryDataEntity extends $AutoValue_SubscriptionDeliveryDataEntity {
    public static final Parcelable.Creator<AutoValue_SubscriptionDeliveryDataEntity> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionDeliveryDataEntity>() {
        @Override
        public AutoValue_SubscriptionDeliveryDataEntity createFromParcel(Parcel in) {
            // The reads happen in argument order, matching writeToParcel. Only 1 gives true, so 0
            // or any other int gives false.
            return new AutoValue_SubscriptionDeliveryDataEntity(
                    in.readInt() == 1,
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_SubscriptionDeliveryDataEntity[] newArray(int size) {
            return new AutoValue_SubscriptionDeliveryDataEntity[size];
        }
    };

    AutoValue_SubscriptionDeliveryDataEntity(Boolean allowScheduled, Boolean allowExpress) {
        super(allowScheduled, allowExpress);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both accessors are unboxed, so each flag must be non-null before parceling. True writes
        // 1 and false writes 0.
        dest.writeInt(allowScheduled() ? 1 : 0);
        dest.writeInt(allowExpress() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
