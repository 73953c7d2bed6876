/*
 * Android Parcelable form of PaymentRequestEntity. writeToParcel flattens the six properties in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order into a new
 * instance. A change to either sequence must be made to the other as well, or values land in the
 * wrong fields.
 */
package com.welsaren.storesdk.model.paymentrequest;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaymentRequestEntity extends $AutoValue_PaymentRequestEntity {
    public static final Parcelable.Creator<AutoValue_PaymentRequestEntity> CREATOR = new Parcelable.Creator<AutoValue_PaymentRequestEntity>() {
        @Override
        public AutoValue_PaymentRequestEntity createFromParcel(final Parcel parcel) {
            // The PaymentRequestEntity class loader lets the nested order and subscription
            // parcelables be resolved, and the double that is read is boxed into the Double
            // amount.
            final AutoValue_PaymentRequestEntity autoValue_PaymentRequestEntity = new AutoValue_PaymentRequestEntity(parcel.readString(), parcel.readDouble(), parcel.readString(), (PaymentRequestOrderEntity)parcel.readParcelable(PaymentRequestEntity.class.getClassLoader()), (PaymentRequestSubscriptionEntity)parcel.readParcelable(PaymentRequestEntity.class.getClassLoader()), (parcel.readInt() == 0) ? parcel.readString() : null);
            return autoValue_PaymentRequestEntity;
        }
        
        @Override
        public AutoValue_PaymentRequestEntity[] newArray(final int n) {
            return new AutoValue_PaymentRequestEntity[n];
        }
    };
    
    AutoValue_PaymentRequestEntity(final String id, final Double amount, final String status, final PaymentRequestOrderEntity order, final PaymentRequestSubscriptionEntity subscription, final String remarks) {
        super(id, amount, status, order, subscription, remarks);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.id());
        parcel.writeDouble(this.amount());
        parcel.writeString(this.status());
        parcel.writeParcelable(this.order(), n);
        parcel.writeParcelable(this.subscription(), n);
        // Remarks carry a flag first: 1 means null and nothing follows, 0 means a string follows.
        // For example, remarks "x" writes 0 then "x", and reading 0 then reads "x".
        if (this.remarks() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.remarks());
        }
    }
}
