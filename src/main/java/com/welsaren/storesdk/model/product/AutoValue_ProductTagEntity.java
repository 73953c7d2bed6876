/*
 * Makes the tag value a Parcelable by writing its three fields in a fixed order and reading them
 * back in the same order in CREATOR, so both sides must change together.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductTagEntity extends $AutoValue_ProductTagEntity {

   public static final Parcelable.Creator<AutoValue_ProductTagEntity> CREATOR
      = new Parcelable.Creator<AutoValue_ProductTagEntity>() {
      @Override
      public AutoValue_ProductTagEntity createFromParcel(Parcel in) {
         // Trace: isDeleted true, id null and storeTagId "x" are written as 0,1 then 1 then "x".
         // Reading gets flag 0 and value 1 for TRUE, then flag 1 for a null id, then the string.
         return new AutoValue_ProductTagEntity(
            in.readInt() == 0 ?
               Boolean.valueOf(in.readInt() == 1) : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readString()
         );
      }

      @Override
      public AutoValue_ProductTagEntity[] newArray(int size) {
         return new AutoValue_ProductTagEntity[size];
      }
   };

   AutoValue_ProductTagEntity(
      Boolean isDeleted,
      String id,
      String storeTagId
   ) {
      super(isDeleted, id, storeTagId);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Nullable values are preceded by a flag: 1 for null, 0 when the value follows
      if (isDeleted() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeInt(isDeleted() ? 1 : 0);
      }
      if (id() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeString(id());
      }
      // storeTagId needs no flag because Parcel.writeString records null itself.
      dest.writeString(storeTagId());
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
