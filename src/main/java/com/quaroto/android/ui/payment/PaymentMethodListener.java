/*
 * Carries the tapped card's method keyword from the adapter to the activity.
 */
package com.quaroto.android.ui.payment;

public interface PaymentMethodListener {
    void onPaymentMethodSelected(String methodId);
}
