/*
 * Flattens a SubscriptionProductEntity into an Android Parcel and rebuilds it, so it can be passed
 * wherever a Parcelable is accepted. writeToParcel writes the 24 properties in constructor order,
 * and CREATOR.createFromParcel reads them back by position in that same order into the
 * constructor. Parcels carry no field names, so the two sequences and the null-flag layout must
 * change together, or every later value is misread. Nested product objects and lists go through
 * the Parcel's own writeParcelable and writeList.
 */
package com.welsaren.storesdk.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;

import java.util.List;

/**
 * Parcelable form of SubscriptionProductEntity. A nullable value is written behind a flag, 0 when a
 * value follows and 1 for null; createFromParcel reads in the same order as writeToParcel.
 */
final class AutoValue_SubscriptionProductEntity extends $AutoValue_SubscriptionProductEntity {

  /**
   * quantity, trackQuantity and alertStockQuantity are primitives and can never be null, so they
   * are parceled without a flag; the other boxed values may be null.
   */
  AutoValue_SubscriptionProductEntity(
      ProductSeoEntity productSeo,
      Boolean isDeleted,
      String id,
      String name,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      String urlSlug,
      String description,
      String productCategoryId,
      Boolean isTaxIncluded,
      List<TaxEntity> taxes,
      Boolean isAvailable,
      Float displayPrice,
      Float purchasePrice,
      Float sellingPrice,
      Float compareAtPrice,
      Float totalSellingPrice,
      Float totalCompareAtPrice,
      List<ProductVariantEntity> productVariants,
      List<ProductImageEntity> productImages,
      List<ProductMetaDataEntity> productMetaData,
      String parentSku,
      List<ProductVariantOptionsEntity> variantOptions) {
    super(
        productSeo,
        isDeleted,
        id,
        name,
        quantity,
        trackQuantity,
        alertStockQuantity,
        urlSlug,
        description,
        productCategoryId,
        isTaxIncluded,
        taxes,
        isAvailable,
        displayPrice,
        purchasePrice,
        sellingPrice,
        compareAtPrice,
        totalSellingPrice,
        totalCompareAtPrice,
        productVariants,
        productImages,
        productMetaData,
        parentSku,
        variantOptions);
  }

  /**
   * Parcelable requires this public static CREATOR field; the Parcel finds it by name when
   * unmarshalling this class.
   */
  public static final Parcelable.Creator<AutoValue_SubscriptionProductEntity> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionProductEntity>() {
    // A Boolean takes one or two ints: flag 1 alone for null, or flag 0 followed by 1 for true or
    // 0 for false. For isDeleted false the reads see 0, 0 and yield Boolean.FALSE.
    @Override
    public AutoValue_SubscriptionProductEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order.
      return new AutoValue_SubscriptionProductEntity(
          (ProductSeoEntity) in.readParcelable(ProductSeoEntity.class.getClassLoader()),
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readFloat(),
          in.readInt() == 1,
          in.readFloat(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          (List<TaxEntity>) in.readArrayList(SubscriptionProductEntity.class.getClassLoader()),
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
          in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
          in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
          in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
          in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
          in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
          (List<ProductVariantEntity>) in.readArrayList(SubscriptionProductEntity.class.getClassLoader()),
          (List<ProductImageEntity>) in.readArrayList(SubscriptionProductEntity.class.getClassLoader()),
          (List<ProductMetaDataEntity>) in.readArrayList(SubscriptionProductEntity.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          (List<ProductVariantOptionsEntity>) in.readArrayList(SubscriptionProductEntity.class.getClassLoader()));
    }

    @Override
    public AutoValue_SubscriptionProductEntity[] newArray(int size) {
      // Returns an array of nulls with the requested length, as the Creator contract asks.
      return new AutoValue_SubscriptionProductEntity[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable handles a null productSeo itself, so this field needs no separate flag.
    dest.writeParcelable(productSeo(), flags);
    if (isDeleted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDeleted() ? 1 : 0);
    }
    // Strings that may be null get a flag; name below is written without one and relies on
    // writeString, which can also carry null.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    dest.writeString(name());
    // Primitive floats are written raw, with no flag.
    dest.writeFloat(quantity());
    dest.writeInt(trackQuantity() ? 1 : 0);
    dest.writeFloat(alertStockQuantity());
    if (urlSlug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(urlSlug());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (productCategoryId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productCategoryId());
    }
    if (isTaxIncluded() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isTaxIncluded() ? 1 : 0);
    }
    // writeList records the list length and each element's type, so readArrayList on the other
    // side returns an ArrayList, or null for a null list.
    dest.writeList(taxes());
    if (isAvailable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isAvailable() ? 1 : 0);
    }
    // A null displayPrice costs one int; a price such as 9.5 costs the 0 flag plus the float, and
    // the reader then wraps it back with Float.valueOf.
    if (displayPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(displayPrice());
    }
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
    if (totalSellingPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(totalSellingPrice());
    }
    if (totalCompareAtPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(totalCompareAtPrice());
    }
    // The three lists are written back to back; their elements must be types that writeValue can
    // handle, or writeList throws.
    dest.writeList(productVariants());
    dest.writeList(productImages());
    dest.writeList(productMetaData());
    if (parentSku() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(parentSku());
    }
    // variantOptions is the final value; anything appended after it must also be read last in
    // createFromParcel.
    dest.writeList(variantOptions());
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

}
