/*
 * Makes product group products Android Parcelable by writing each of the eighteen values into a
 * Parcel and rebuilding them in the same sequence. writeToParcel and the CREATOR's
 * createFromParcel must stay in lockstep: every read consumes exactly what the matching write
 * produced, so adding, removing or reordering a field on one side alone shifts every later value.
 * Nullable booleans, strings and floats travel behind an int flag, while the SEO entity, the name
 * and the four lists rely on Parcel's own null handling.
 */
package com.welsaren.storesdk.model.productgroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductTagEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;

import java.util.List;

final class AutoValue_ProductGroupProductEntity extends $AutoValue_ProductGroupProductEntity {

    /**
     * Android locates this static field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<AutoValue_ProductGroupProductEntity> CREATOR
            = new Parcelable.Creator<AutoValue_ProductGroupProductEntity>() {
        @Override
        public AutoValue_ProductGroupProductEntity createFromParcel(Parcel in) {
            return new AutoValue_ProductGroupProductEntity(
                    (ProductSeoEntity) in.readParcelable(ProductGroupProductEntity.class.getClassLoader()),
                    in.readInt() == 0 ? (in.readInt() == 1) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (in.readInt() == 1) : null,
                    in.readArrayList(ProductGroupProductEntity.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readArrayList(ProductGroupProductEntity.class.getClassLoader()),
                    in.readArrayList(ProductGroupProductEntity.class.getClassLoader()),
                    in.readArrayList(ProductGroupProductEntity.class.getClassLoader()),
                    in.readArrayList(ProductGroupProductEntity.class.getClassLoader())
            );

        }

        @Override
        public AutoValue_ProductGroupProductEntity[] newArray(int size) {
            return new AutoValue_ProductGroupProductEntity[size];
        }
    };

    AutoValue_ProductGroupProductEntity(ProductSeoEntity productSeo, Boolean isDeleted, String id, String name, String urlSlug, String description, String productCategoryId, Boolean isTaxIncluded, List<TaxEntity> taxes, Boolean isAvailable, Float displayPrice, Float purchasePrice, Float sellingPrice, Float compareAtPrice, List<ProductVariantEntity> productVariants, List<ProductImageEntity> productImages, List<ProductMetaDataEntity> productMetaData, List<ProductTagEntity> productTags) {
        super(productSeo, isDeleted, id, name, urlSlug, description, productCategoryId, isTaxIncluded, taxes, isAvailable, displayPrice, purchasePrice, sellingPrice, compareAtPrice, productVariants, productImages, productMetaData, productTags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The name is written with writeString alone and has no flag; the reader takes it back with a
     * single readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable values are preceded by a flag: 1 when null, 0 when a value follows.
        dest.writeParcelable(productSeo(), flags);

        // A present Boolean costs two ints: the flag 0, then 1 or 0 for the value.
        if (isDeleted() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(isDeleted() ? 1 : 0);
        }

        if (id() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(id());
        }

        // writeString stores null natively, which is why no flag precedes the name.
        dest.writeString(name());

        if (urlSlug() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(urlSlug());
        }

        if (description() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(description());
        }

        if (productCategoryId() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(productCategoryId());
        }

        if (isTaxIncluded() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(isTaxIncluded() ? 1 : 0);
        }

        // writeList writes each element by Parcel's generic value rules, and the reader rebuilds
        // the list with readArrayList using this class's loader.
        dest.writeList(taxes());
        // isAvailable goes out as a bare 1 or 0 with no null flag, and the reader treats only 1 as
        // true.
        dest.writeInt(isAvailable() ? 1 : 0);

        // Prices are Float objects; a present price costs the flag plus one float.
        if (displayPrice() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeFloat(displayPrice());
        }

        if (purchasePrice() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeFloat(purchasePrice());
        }

        if (sellingPrice() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeFloat(sellingPrice());
        }

        if (compareAtPrice() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeFloat(compareAtPrice());
        }

        // The four lists are written last, in the order the constructor expects them back.
        dest.writeList(productVariants());
        dest.writeList(productImages());
        dest.writeList(productMetaData());
        dest.writeList(productTags());
    }
}
