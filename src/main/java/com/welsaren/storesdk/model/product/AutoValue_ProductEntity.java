/*
 * Makes ProductEntity transferable through an Android Parcel. writeToParcel flattens the
 * twenty-five properties in a fixed sequence, and CREATOR.createFromParcel reads them back in that
 * same sequence and hands them to the constructor, which forwards them to the superclass. Nullable
 * strings, Booleans and Floats are each preceded by an int flag, 0 for present and 1 for null.
 * Primitives, name, nested Parcelables and lists go in without a flag. Parcel data carries no
 * field names, so the read and write sequences must always change together.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.welsaren.storesdk.model.category.TaxEntity;

import java.util.List;

final class AutoValue_ProductEntity extends $AutoValue_ProductEntity {
  /**
   * Android finds this field by its name to rebuild instances, so it must stay public static and
   * be named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_ProductEntity> CREATOR = new Parcelable.Creator<AutoValue_ProductEntity>() {
    @Override
    public AutoValue_ProductEntity createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which keeps each read in step with
      // writeToParcel. A flagged Boolean like isDeleted reads 0 then 1 for true, or a single 1 for
      // null. The class loader passed to readParcelable and readArrayList is used to resolve the
      // nested element classes.
      return new AutoValue_ProductEntity(
          (ProductSeoEntity) in.readParcelable(ProductEntity.class.getClassLoader()),
          in.readInt() == 0 ? (in.readInt() == 1) : null,
          in.readInt() == 0 ? in.readString() : null,
          (String) in.readString(),
          (float) in.readFloat(),
          in.readInt() == 1,
          (float) in.readFloat(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (ProductCategoryIdEntity) in.readParcelable(ProductEntity.class.getClassLoader()),
          in.readInt() == 0 ? (in.readInt() == 1) : null,
          (List<TaxEntity>) in.readArrayList(ProductEntity.class.getClassLoader()),
          in.readInt() == 0 ? (in.readInt() == 1) : null,
          in.readInt() == 0 ? in.readFloat() : null,
          in.readInt() == 0 ? in.readFloat() : null,
          in.readInt() == 0 ? in.readFloat() : null,
          in.readInt() == 0 ? in.readFloat() : null,
          in.readInt() == 0 ? in.readFloat() : null,
          in.readInt() == 0 ? in.readFloat() : null,
          (List<ProductVariantEntity>) in.readArrayList(ProductEntity.class.getClassLoader()),
          (List<ProductImageEntity>) in.readArrayList(ProductEntity.class.getClassLoader()),
          (List<ProductMetaDataEntity>) in.readArrayList(ProductEntity.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          (List<ProductVariantOptionsEntity>) in.readArrayList(ProductEntity.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_ProductEntity[] newArray(int size) {
      return new AutoValue_ProductEntity[size];
    }
  };

  AutoValue_ProductEntity(
      ProductSeoEntity productSeo,
      Boolean isDeleted,
      String id,
      String name,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      String urlSlug,
      String description,
      ProductCategoryIdEntity productCategoryId,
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
      List<ProductVariantOptionsEntity> variantOptions,
      String metaData) {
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
        variantOptions,
        metaData);
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records the class along with the data and encodes null on its own, so
    // productSeo and productCategoryId need no separate flag.
    dest.writeParcelable(this.productSeo(), flags);
    // Example: isDeleted TRUE writes 0 then 1, FALSE writes 0 then 0, and null writes only 1.
    // createFromParcel reverses this.
    if (this.isDeleted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(this.isDeleted() ? 1 : 0);
    }
    if (this.id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.id());
    }
    // name gets no flag because writeString encodes null itself. The primitives that follow are
    // written directly, with trackQuantity stored as 1 or 0.
    dest.writeString(this.name());
    dest.writeFloat(this.quantity());
    dest.writeInt(this.trackQuantity() ? 1 : 0);
    dest.writeFloat(this.alertStockQuantity());
    if (this.urlSlug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.urlSlug());
    }
    if (this.description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.description());
    }
    dest.writeParcelable(this.productCategoryId(), flags);
    if (this.isTaxIncluded() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(this.isTaxIncluded() ? 1 : 0);
    }
    // writeList encodes a null list itself. Every element must be a type Parcel can write, such as
    // a Parcelable.
    dest.writeList(this.taxes());
    if (this.isAvailable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(this.isAvailable() ? 1 : 0);
    }
    if (this.displayPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(this.displayPrice());
    }
    if (this.purchasePrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(this.purchasePrice());
    }
    if (this.sellingPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(this.sellingPrice());
    }
    if (this.compareAtPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(this.compareAtPrice());
    }
    if (this.totalSellingPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(this.totalSellingPrice());
    }
    if (this.totalCompareAtPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(this.totalCompareAtPrice());
    }
    // These three lists are read back by three readArrayList calls in this same order.
    dest.writeList(this.productVariants());
    dest.writeList(this.productImages());
    dest.writeList(this.productMetaData());
    if (this.parentSku() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.parentSku());
    }
    dest.writeList(this.variantOptions());
    // metaData comes last on both sides. A new field has to be added at the same position here and
    // in createFromParcel.
    if (this.metaData() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.metaData());
    }
  }
}
