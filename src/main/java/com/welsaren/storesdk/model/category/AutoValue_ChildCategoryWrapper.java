/*
 * Lets ChildCategoryWrapper values travel through an Android Parcel: a null-flagged id, then the
 * nested ChildCategoryEntity written as a Parcelable. CREATOR reads the two back in that same
 * order.
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChildCategoryWrapper extends $AutoValue_ChildCategoryWrapper {

    AutoValue_ChildCategoryWrapper(
            String id,
            ChildCategoryEntity categoryId) {
        super(
                id,
                categoryId);
    }

    public static final Parcelable.Creator<AutoValue_ChildCategoryWrapper> CREATOR = new Parcelable.Creator<AutoValue_ChildCategoryWrapper>() {
        @Override
        public AutoValue_ChildCategoryWrapper createFromParcel(Parcel in) {
            // First the int flag (0 means an id string follows), then the nested entity, which is
            // cast because readParcelable returns the generic Parcelable type.
            return new AutoValue_ChildCategoryWrapper(
                in.readInt() == 0 ? in.readString() : null,
                (ChildCategoryEntity) in.readParcelable(ChildCategoryWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChildCategoryWrapper[] newArray(int size) {
            return new AutoValue_ChildCategoryWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 1 marks a null id; 0 is followed by the string.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        // writeParcelable records the object's class so readParcelable can find its CREATOR;
        // nested flags are passed on unchanged.
        dest.writeParcelable(categoryId(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
