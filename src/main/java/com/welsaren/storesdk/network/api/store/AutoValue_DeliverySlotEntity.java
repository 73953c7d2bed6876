/*
 * Parcelable carrier for one day's delivery slot data: writeToParcel flattens the slot list, the
 * isActive and isDeleted flags and the day string into a Parcel, and CREATOR rebuilds an instance
 * by reading them back in the same order and passing them to the $AutoValue_DeliverySlotEntity
 * constructor.
 */
package com.welsaren.storesdk.network.api.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DeliverySlotEntity extends $AutoValue_DeliverySlotEntity {

    public static final Parcelable.Creator<AutoValue_DeliverySlotEntity> CREATOR = new Parcelable.Creator<AutoValue_DeliverySlotEntity>() {
        @Override
        public AutoValue_DeliverySlotEntity createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly (list, isActive, isDeleted, day);
            // swapping any two would misread the stream, because a Parcel holds values only in
            // sequence.
            return new AutoValue_DeliverySlotEntity(
                    in.readArrayList(DeliverySlotEntity.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readString()
            );
        }

        @Override
        public AutoValue_DeliverySlotEntity[] newArray(int size) {
            return new AutoValue_DeliverySlotEntity[size];
        }
    };

    AutoValue_DeliverySlotEntity(List<SlotEntity> slots, boolean isActive, boolean isDeleted, String day) {
        super(slots, isActive, isDeleted, day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(slots());
        dest.writeInt(isActive() ? 1 : 0);
        dest.writeInt(isDeleted() ? 1 : 0);
        dest.writeString(day());
    }
}
