/*
 * Parcelable form of PaymentRequestSubscriptionEntity: writeToParcel writes id, subscriptionName,
 * startDate, endDate, price and subscriptionNumber, and CREATOR reads them back by position in
 * that order.
 */
package com.welsaren.storesdk.model.paymentrequest;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaymentRequestSubscriptionEntity extends $AutoValue_PaymentRequestSubscriptionEntity {
    public static final Parcelable.Creator<AutoValue_PaymentRequestSubscriptionEntity> CREATOR = new Parcelable.Creator<AutoValue_PaymentRequestSubscriptionEntity>() {
        @Override
        public AutoValue_PaymentRequestSubscriptionEntity createFromParcel(final Parcel parcel) {
            // The four readString calls fill id, subscriptionName, startDate and endDate in turn,
            // so swapping two string writes would swap those values without any error.
            return new AutoValue_PaymentRequestSubscriptionEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt());
        }
        
        @Override
        public AutoValue_PaymentRequestSubscriptionEntity[] newArray(final int n) {
            return new AutoValue_PaymentRequestSubscriptionEntity[n];
        }
    };
    
    /**
     * Passes all six values unchanged to the superclass constructor, whose parameter order CREATOR
     * relies on.
     */
    AutoValue_PaymentRequestSubscriptionEntity(final String id, final String subscriptionName, final String startDate, final String endDate, final Double price, final int subscriptionNumber) {
        super(id, subscriptionName, startDate, endDate, price, subscriptionNumber);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.id());
        parcel.writeString(this.subscriptionName());
        parcel.writeString(this.startDate());
        parcel.writeString(this.endDate());
        parcel.writeDouble(this.price());
        parcel.writeInt(this.subscriptionNumber());
    }
}
