/*
 * Makes a product variant Parcelable: writeToParcel writes thirteen values in declaration order,
 * and CREATOR reads them back by position into the constructor, which hands them to the
 * superclass. Nullable fields carry a leading int flag, while primitives and lists are written
 * bare. Any change to a field, its type or its order must be made the same way in both methods, or
 * every later value is read from the wrong bytes.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;

import java.util.List;

final class AutoValue_ProductVariantEntity extends $AutoValue_ProductVariantEntity {

   public static final Parcelable.Creator<AutoValue_ProductVariantEntity> CREATOR
      = new Parcelable.Creator<AutoValue_ProductVariantEntity>() {
      @Override
      public AutoValue_ProductVariantEntity createFromParcel(Parcel in) {
         // Arguments are evaluated left to right, so each readInt here takes the flag just before
         // its value. Both lists use ProductVariantEntity's class loader to resolve their element
         // classes.
         return new AutoValue_ProductVariantEntity(
            in.readArrayList(
               ProductVariantEntity.class
                  .getClassLoader()
            ),
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readString(),
            in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
            in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
            in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
            in.readFloat(),
            in.readInt() == 1,
            in.readFloat(),
            in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readArrayList(
               ProductVariantEntity.class
                  .getClassLoader()
            )
         );
      }

      @Override
      public AutoValue_ProductVariantEntity[] newArray(int size) {
         return new AutoValue_ProductVariantEntity[size];
      }
   };

   AutoValue_ProductVariantEntity(
      List<ProductImageEntity> images,
      String id,
      String sku,
      String variantName,
      Float purchasePrice,
      Float sellingPrice,
      Float compareAtPrice,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      Boolean isAvailable,
      String storeLocationId,
      List<DeliverySlotEntity> slots) {
      super(
         images,
         id,
         sku,
         variantName,
         purchasePrice,
         sellingPrice,
         compareAtPrice,
         quantity,
         trackQuantity,
         alertStockQuantity,
         isAvailable,
         storeLocationId,
         slots
      );
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Nullable values are preceded by a flag: 1 for null, 0 when the value follows
      dest.writeList(images());
      if (id() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeString(id());
      }
      if (sku() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeString(sku());
      }
      // variantName has no flag because Parcel.writeString already records null, and the reader
      // uses a plain readString to match.
      dest.writeString(variantName());
      // Example: a purchasePrice of 9.5 becomes int 0 then float 9.5, while null becomes only int
      // 1, so the reader reads a float only after it sees 0.
      if (purchasePrice() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeFloat(purchasePrice());
      }
      if (sellingPrice() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeFloat(sellingPrice());
      }
      if (compareAtPrice() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeFloat(compareAtPrice());
      }
      // quantity and alertStockQuantity are primitive floats, so they can't be null and are
      // written without a flag.
      dest.writeFloat(quantity());
      // trackQuantity is stored as 1 or 0 and is read back as true only when the int is 1.
      dest.writeInt(trackQuantity() ? 1 : 0);
      dest.writeFloat(alertStockQuantity());
      if (isAvailable() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeInt(isAvailable() ? 1 : 0);
      }
      if (storeLocationId() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeString(storeLocationId());
      }
      dest.writeList(slots());
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
