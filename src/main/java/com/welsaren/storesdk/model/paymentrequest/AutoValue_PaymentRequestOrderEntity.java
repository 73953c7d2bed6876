/*
 * Parcelable form of PaymentRequestOrderEntity: writeToParcel writes id, deliveryDate, total and
 * orderNumber in that order, and CREATOR reads them back in the same order.
 */
package com.welsaren.storesdk.model.paymentrequest;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaymentRequestOrderEntity extends $AutoValue_PaymentRequestOrderEntity {
    public static final Parcelable.Creator<AutoValue_PaymentRequestOrderEntity> CREATOR = new Parcelable.Creator<AutoValue_PaymentRequestOrderEntity>() {
        @Override
        public AutoValue_PaymentRequestOrderEntity createFromParcel(final Parcel parcel) {
            // Reads match writeToParcel field by field: two strings, then a double boxed into the
            // Double total, then the int order number.
            return new AutoValue_PaymentRequestOrderEntity(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt());
        }
        
        @Override
        public AutoValue_PaymentRequestOrderEntity[] newArray(final int n) {
            return new AutoValue_PaymentRequestOrderEntity[n];
        }
    };
    
    /**
     * Only forwards to the superclass constructor, in the same parameter order that CREATOR uses.
     */
    AutoValue_PaymentRequestOrderEntity(final String id, final String deliveryDate, final Double total, final int orderNumber) {
        super(id, deliveryDate, total, orderNumber);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.id());
        parcel.writeString(this.deliveryDate());
        parcel.writeDouble(this.total());
        parcel.writeInt(this.orderNumber());
    }
}
