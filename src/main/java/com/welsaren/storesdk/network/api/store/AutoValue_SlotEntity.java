/*
 * Parcelable carrier for one delivery time slot. writeToParcel and CREATOR share one field order.
 * The two nullable values, isAvailable and id, each travel behind a marker int so that null
 * survives the round trip, while the three time strings are written directly.
 */
package com.welsaren.storesdk.network.api.store;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SlotEntity extends $AutoValue_SlotEntity {
    public static final Parcelable.Creator<AutoValue_SlotEntity> CREATOR = new Parcelable.Creator<AutoValue_SlotEntity>() {
        @Override
        public AutoValue_SlotEntity createFromParcel(Parcel in) {
            // A marker of 0 means a value follows and 1 means null, so each conditional read
            // consumes either one or two entries.
            return new AutoValue_SlotEntity(
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_SlotEntity[] newArray(int size) {
            return new AutoValue_SlotEntity[size];
        }
    };

    AutoValue_SlotEntity(String startTime, boolean isActive, Boolean isAvailable, String endTime, String cutOffTime, String id) {
        super(startTime, isActive, isAvailable, endTime, cutOffTime, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTime());
        dest.writeInt(isActive() ? 1 : 0);
        // isAvailable null writes just 1; false writes 0 then 0; true writes 0 then 1.
        if (isAvailable() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isAvailable() ? 1: 0);
        }
        dest.writeString(endTime());
        dest.writeString(cutOffTime());
        // id uses the same marker scheme before its string.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
    }
}
