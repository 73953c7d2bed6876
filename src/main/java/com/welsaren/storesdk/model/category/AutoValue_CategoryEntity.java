/*
 * Lets CategoryEntity values travel through an Android Parcel. writeToParcel writes fields in a
 * fixed sequence, and CREATOR reads them back in that same sequence. Each field with a null guard
 * is preceded by an int flag, where 0 means a value follows and 1 means null. Any change to one
 * side's order or flags must be mirrored on the other, or every later field is read from the wrong
 * position.
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CategoryEntity extends $AutoValue_CategoryEntity {

    AutoValue_CategoryEntity(
            String image,
            String createdAt,
            boolean isDeleted,
            String name,
            String description,
            String id,
            boolean isParent,
            String createdBy,
            String updatedAt,
            List<ChildCategoryWrapper> childCategories,
            Integer productsCount) {
        super(
                image,
                createdAt,
                isDeleted,
                name,
                description,
                id,
                isParent,
                createdBy,
                updatedAt,
                childCategories,
                productsCount);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_CategoryEntity> CREATOR = new Parcelable.Creator<AutoValue_CategoryEntity>() {
        @Override
        public AutoValue_CategoryEntity createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in parameter order,
            // matching writeToParcel. name and id are read without a flag, and booleans come back
            // as true only for the int 1.
            return new AutoValue_CategoryEntity(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.readString(),
                in.readInt() == 1,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readArrayList(CategoryEntity.class.getClassLoader()),
                in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_CategoryEntity[] newArray(int size) {
            return new AutoValue_CategoryEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag pattern: image "a.png" is written as int 0 then the string, while a null image is
        // written as int 1 alone.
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
        // Primitive booleans are stored as int 1 or 0 with no null flag, since they cannot be
        // null.
        dest.writeInt(isDeleted() ? 1 : 0);
        // name and id skip the flag and rely on Parcel.writeString's own null encoding, so the
        // reader must not expect a flag here.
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
        // The list goes out through writeList, so each ChildCategoryWrapper element is written as
        // a Parcelable and read back by readArrayList in createFromParcel.
        dest.writeList(childCategories());
        // The unboxing in writeInt happens only on the non-null branch, so a null count never
        // throws.
        if (productsCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(productsCount());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
