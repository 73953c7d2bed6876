/*
 * Makes the SEO keyword value a Parcelable: it writes its one keyword list to a Parcel and
 * rebuilds an instance from it through CREATOR, while the superclass holds the value.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ProductSeoEntity extends $AutoValue_ProductSeoEntity {

   public static final Parcelable.Creator<AutoValue_ProductSeoEntity> CREATOR
      = new Parcelable.Creator<AutoValue_ProductSeoEntity>() {
      @Override
      public AutoValue_ProductSeoEntity createFromParcel(Parcel in) {
         // The list is read with ProductSeoEntity's class loader, and this read must mirror the
         // single writeList in writeToParcel.
         return new AutoValue_ProductSeoEntity(
            in.readArrayList(
               ProductSeoEntity.class
                  .getClassLoader()
            )
         );
      }

      @Override
      public AutoValue_ProductSeoEntity[] newArray(int size) {
         return new AutoValue_ProductSeoEntity[size];
      }
   };

   AutoValue_ProductSeoEntity(
      List<String> metaKeyword
   ) {
      super(metaKeyword);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeList(metaKeyword());
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
