/*
 * Lets a SubscriptionApplicableToEntity pass through an Android Parcel. writeToParcel writes the
 * eight properties in a fixed order and CREATOR reads them back in the same order, so both sides
 * must change together; a mismatch shifts every later read. Four nullable values sit behind an int
 * marker, where 0 means a value follows and 1 means null.
 */
package com.welsaren.storesdk.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SubscriptionApplicableToEntity extends $AutoValue_SubscriptionApplicableToEntity {
    public static final Parcelable.Creator<AutoValue_SubscriptionApplicableToEntity> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionApplicableToEntity>() {
        @Override
        public AutoValue_SubscriptionApplicableToEntity createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in exactly the order writeToParcel wrote it.
            return new AutoValue_SubscriptionApplicableToEntity(
                    in.readString(),
                    (com.welsaren.storesdk.model.subscription.SubscriptionProductEntity) in.readParcelable(com.welsaren.storesdk.model.subscription.SubscriptionApplicableToEntity.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readDouble() : null,
                    in.readInt() == 0 ? in.readDouble() : null,
                    in.readInt() == 0 ? in.readDouble() : null,
                    in.readArrayList(com.welsaren.storesdk.model.subscription.SubscriptionApplicableToEntity.class.getClassLoader()), (SubscriptionDeliveryDataEntity) in.readParcelable(SubscriptionApplicableToEntity.class.getClassLoader()));
        }

        @Override
        public AutoValue_SubscriptionApplicableToEntity[] newArray(int size) {
            return new AutoValue_SubscriptionApplicableToEntity[size];
        }
    };

    AutoValue_SubscriptionApplicableToEntity(
            String id,
            SubscriptionProductEntity product,
            String selectedProductVariantId,
            Double quantity,
            Double totalQuantity,
            Double availableQuantity,
            List<SubscriptionRequestOptionEntity> requestOptions,
            SubscriptionDeliveryDataEntity deliveryData) {
        super(id, product, selectedProductVariantId, quantity, totalQuantity, availableQuantity, requestOptions, deliveryData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeParcelable(product(), flags);

        // For null only the marker 1 is written, so the reader must not expect a string after it.
        if (selectedProductVariantId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(selectedProductVariantId());
        }

        // A quantity of 2.5 writes 0 then 2.5, while a null quantity writes just 1.
        if (quantity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(quantity());
        }

        if (totalQuantity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(totalQuantity());
        }

        if (availableQuantity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(availableQuantity());
        }

        // id, product, requestOptions and deliveryData get no marker, because the Parcel's own
        // string, list and parcelable encodings record null themselves.
        dest.writeList(requestOptions());
        dest.writeParcelable(deliveryData(), flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}
